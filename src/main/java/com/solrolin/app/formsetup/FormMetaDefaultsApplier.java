package com.solrolin.app.formsetup;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.FormMeta;

/**
 * A new form is a user's form, not a system one.
 */
public class FormMetaDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        ((FormMeta) applicant).setSysFlg('N');
    }
}
