package com.solrolin.app.formsetup;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormFieldMeta;

/**
 * A new label by language belongs to the current field.
 */
public class FormFieldMetaLangDefaultsApplier extends DatabaseDefaultsApplier {

    public FormFieldMetaLangDefaultsApplier() {
        super(FormFieldMeta.class, "formId", "lineId", "columnName");
    }
}
