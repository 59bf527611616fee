package com.solrolin.app.formsetup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormMeta;

/**
 * A new workflow row belongs to the current form.
 */
public class FormWfMetaDefaultsApplier extends DatabaseDefaultsApplier {

    public FormWfMetaDefaultsApplier() {
        super(FormMeta.class, "formId");
    }
}
