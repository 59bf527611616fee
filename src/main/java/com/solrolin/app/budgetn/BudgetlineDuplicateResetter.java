/*
 * Keeps the header context found in initialize until cleanup, and in resetDuplicate changes only
 * the copy's line number, leaving every other copied field as it is.
 */
package com.solrolin.app.budgetn;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.Budgetline;
import com.bririren.pst.entity.Budgetmas;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.math.BigDecimal;
import java.util.Arrays;

/**
 * A copied line stays in its document and takes the number after the highest stored line of it.
 */
public class BudgetlineDuplicateResetter implements DuplicateResetter {
    private ValueContext budgetmasContext;

    public void initialize(ValueContext[] valueContexts) {
        // Null when no Budgetmas context is passed; resetDuplicate then numbers the copy 1.
        budgetmasContext = ValueContextUtility.findValueContext(valueContexts, Budgetmas.class.getName());
    }

    public void resetDuplicate(Object copy, ValueContext[] valueContexts) {
        // Reads MAX(LINE_NO) from the database into a Budgetline, so lines not yet saved are not
        // counted; without a header context no query runs.
        Budgetline last = budgetmasContext == null ? null : (Budgetline) EpbApplicationUtility.getSingleEntityBeanResult(Budgetline.class,
                "SELECT MAX(LINE_NO) LINE_NO FROM BUDGETLINE WHERE MAS_REC_KEY = ?", Arrays.asList(budgetmasContext.getContextValue("recKey")));
        ((Budgetline) copy).setLineNo(last == null || last.getLineNo() == null ? BigDecimal.ONE : last.getLineNo().add(BigDecimal.ONE));
    }

    public void cleanup() {
        budgetmasContext = null;
    }
}
