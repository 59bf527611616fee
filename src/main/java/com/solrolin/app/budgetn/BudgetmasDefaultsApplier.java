/*
 * Sets the header fields after the base class has applied its own defaults, so these values
 * replace any the base set for the same fields; organisation, location and user come from the
 * ApplicationHomeVariable given at construction.
 */
package com.solrolin.app.budgetn;

import com.bririren.framework.Document;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.Budgetmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new budget document: open, a budget (type A) of today, of the home organisation, location and
 * user.
 */
public class BudgetmasDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;

    public BudgetmasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Budgetmas budgetmas = (Budgetmas) applicant;
        budgetmas.setOrgId(applicationHomeVariable.getHomeOrgId());
        budgetmas.setLocId(applicationHomeVariable.getHomeLocId());
        budgetmas.setUserId(applicationHomeVariable.getHomeUserId());
        // Taken when applyDefaults runs, that is when the new document is created.
        budgetmas.setDocDate(BusinessUtility.today());
        budgetmas.setBudgetType('A');
        budgetmas.setStatusFlg(Document.STATUS_OPEN);
    }
}
