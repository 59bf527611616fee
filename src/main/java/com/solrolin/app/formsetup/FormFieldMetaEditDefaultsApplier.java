package com.solrolin.app.formsetup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormFieldMeta;

/**
 * A new edit right belongs to the current field.
 */
public class FormFieldMetaEditDefaultsApplier extends DatabaseDefaultsApplier {

    public FormFieldMetaEditDefaultsApplier() {
        super(FormFieldMeta.class, "formId", "lineId", "columnName");
    }
}
