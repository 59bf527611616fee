package com.solrolin.app.formsetup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormFieldMeta;

/**
 * A new view right belongs to the current field.
 */
public class FormFieldMetaViewDefaultsApplier extends DatabaseDefaultsApplier {

    public FormFieldMetaViewDefaultsApplier() {
        super(FormFieldMeta.class, "formId", "lineId", "columnName");
    }
}
