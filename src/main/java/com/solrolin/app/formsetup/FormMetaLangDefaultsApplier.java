package com.solrolin.app.formsetup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormMeta;

/**
 * A new name by language belongs to the current form.
 */
public class FormMetaLangDefaultsApplier extends DatabaseDefaultsApplier {

    public FormMetaLangDefaultsApplier() {
        super(FormMeta.class, "formId");
    }
}
