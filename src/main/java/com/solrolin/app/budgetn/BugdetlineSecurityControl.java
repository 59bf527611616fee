/*
 * Decides, field by field, whether a budget document may be edited, based on the master row's
 * budget type. Calls on a Budgetmas block store that row's type in shared state, and later calls
 * for Budgetline fields read it. The master row must therefore be checked before its lines for the
 * lines to see the right type.
 */
package com.solrolin.app.budgetn;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.pst.entity.Budgetline;
import com.bririren.pst.entity.Budgetmas;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

public class BugdetlineSecurityControl extends DefaultSecurityControl {

    @Override
    public boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName) {

        // The application home is looked up once and cached until cleanup; if none is found, every
        // field is allowed.
        applicationHome = (applicationHome == null) ? super.searchForApplicationHome(block) : applicationHome;
        if (applicationHome == null) {
            return true;
        }

        //To judge the budget type is ACTUAL / BUDGET hence ENABLE OR DISABLE THE VALUE
        if (Budgetmas.class.equals(block.getTemplateClass())) {
            // A master row of another type, or null, clears the stored type, which then locks both
            // the budget and the diffBudget fields of the lines.
            budgetType = rowObject instanceof Budgetmas ? ((Budgetmas) rowObject).getBudgetType() : null;
        }

        if (Budgetline.class.equals(block.getTemplateClass())) {
            if("budget01".equals(fieldName) || "budget02".equals(fieldName) || "budget03".equals(fieldName) ||
               "budget04".equals(fieldName) || "budget05".equals(fieldName) || "budget06".equals(fieldName) ||
               "budget07".equals(fieldName) || "budget08".equals(fieldName) || "budget09".equals(fieldName) ||
               "budget10".equals(fieldName) || "budget11".equals(fieldName) || "budget12".equals(fieldName)) {
               // budget01 to budget12 are editable only when the type is 'A', and diffBudget01 to
               // diffBudget12 only when it is 'B'.
               return new Character('A').equals(budgetType);
            } else if ("diffBudget01".equals(fieldName) || "diffBudget02".equals(fieldName) || "diffBudget03".equals(fieldName) ||
                       "diffBudget04".equals(fieldName) || "diffBudget05".equals(fieldName) || "diffBudget06".equals(fieldName) ||
                       "diffBudget07".equals(fieldName) || "diffBudget08".equals(fieldName) || "diffBudget09".equals(fieldName) ||
                       "diffBudget10".equals(fieldName) || "diffBudget11".equals(fieldName) || "diffBudget12".equals(fieldName)) {
               return new Character('B').equals(budgetType);
            }
        }
        return true;
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Clearing both cached values makes the next check look up the home again and start with
        // no budget type.
        budgetType = null;
        applicationHome = null;
    }    
    
    
    private Character budgetType = null;
    
    private ApplicationHome applicationHome = null;
}
