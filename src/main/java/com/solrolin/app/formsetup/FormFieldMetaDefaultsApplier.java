package com.solrolin.app.formsetup;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormFieldMeta;
import com.bririren.pst.entity.FormMeta;

/**
 * A new field belongs to the current form, is a user's field, and is selected and no place holder,
 * so that the form shows it.
 */
public class FormFieldMetaDefaultsApplier extends DatabaseDefaultsApplier {

    public FormFieldMetaDefaultsApplier() {
        super(FormMeta.class, "formId");
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        FormFieldMeta formFieldMeta = (FormFieldMeta) applicant;
        formFieldMeta.setSysFlg('N');
        formFieldMeta.setSelected('Y');
        formFieldMeta.setPlaceHolder('N');
    }
}
