/*
 * Sets orgId on each new CSR type from the ApplicationHomeVariable it was built with.
 */
package com.solrolin.app.csrtype;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Csrtype;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new CSR type belongs to the home organisation.
 */
public class CsrtypeDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;

    public CsrtypeDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // The base defaults are applied first, so the orgId set next replaces any value they gave
        // it.
        super.applyDefaults(applicant, valueContexts);
        ((Csrtype) applicant).setOrgId(applicationHomeVariable.getHomeOrgId());
    }
}
