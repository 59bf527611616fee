/*
 * The framework calls initialize to find the header's context, applyDefaults for each new line,
 * and cleanup to drop the context, so applyDefaults sees the header only between the first and the
 * last of these calls. The line number comes from the injected calculator, not from a database
 * query.
 */
package com.solrolin.app.budgetn;

import com.bririren.framework.Calculator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Budgetline;
import com.bririren.pst.entity.Budgetmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigDecimal;

/**
 * A new line belongs to the document the header shows, with its organisation and department, and
 * takes the number after the highest of the document's lines.
 */
public class BudgetlineDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Read as the highest line number so far; a null from it is taken to mean the document has no
     * lines yet.
     */
    private final Calculator maxLineNoCalculator;
    private ValueContext budgetmasContext;

    public BudgetlineDefaultsApplier(ApplicationHomeVariable applicationHomeVariable, Calculator maxLineNoCalculator) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.maxLineNoCalculator = maxLineNoCalculator;
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
        budgetmasContext = ValueContextUtility.findValueContext(valueContexts, Budgetmas.class.getName());
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Budgetline budgetline = (Budgetline) applicant;
        BigDecimal maxLineNo = (BigDecimal) maxLineNoCalculator.getValue();
        // Null gives 1, otherwise one more: a highest line of 4 gives 5.
        budgetline.setLineNo(maxLineNo == null ? BigDecimal.ONE : maxLineNo.add(BigDecimal.ONE));
        // The home organisation is only a fallback; when the header context exists, its orgId
        // overwrites it below.
        budgetline.setOrgId(applicationHomeVariable.getHomeOrgId());
        if (budgetmasContext != null) {
            budgetline.setMasRecKey((BigDecimal) budgetmasContext.getContextValue("recKey"));
            // mainRecKey is set to the same header key as masRecKey.
            budgetline.setMainRecKey(budgetline.getMasRecKey());
            budgetline.setOrgId((String) budgetmasContext.getContextValue("orgId"));
            budgetline.setDeptId((String) budgetmasContext.getContextValue("deptId"));
        }
    }

    @Override
    public void cleanup() {
        super.cleanup();
        budgetmasContext = null;
    }
}
