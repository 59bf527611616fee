package com.solrolin.app.formsetup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormFieldMeta;

/**
 * A new choice belongs to the current field.
 */
public class FormFieldMetaConstantDefaultsApplier extends DatabaseDefaultsApplier {

    public FormFieldMetaConstantDefaultsApplier() {
        super(FormFieldMeta.class, "formId", "lineId", "columnName");
    }
}
