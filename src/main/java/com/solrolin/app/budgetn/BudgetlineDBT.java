/*
 * Turns the header's recKey criterion into a masRecKey criterion and builds the whole query from
 * that single item, so any other criteria of the block are not used. The user's order items
 * replace the default lineNo, recKey order.
 */
package com.solrolin.app.budgetn;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the lines of the budget document the header shows (the link criterion on its recKey),
 * ordered by line number; none without a document.
 */
public class BudgetlineDBT extends DatabaseBufferingThread {

    public BudgetlineDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        CriteriaItem masRecKeyCriteriaItem = CriteriaItem.NEVER_TRUE;
        // Only the first recKey item is taken; with none, the NEVER_TRUE item stays in place and
        // the query yields no lines.
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if ("recKey".equals(criteriaItem.getFieldName())) {
                masRecKeyCriteriaItem = new CriteriaItem("masRecKey", BigDecimal.class);
                masRecKeyCriteriaItem.setValue(criteriaItem.getValue());
                break;
            }
        }
        List<Object> parameters = new ArrayList<Object>();
        // recKey after lineNo gives lines that share a line number a fixed order.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[]{masRecKeyCriteriaItem}, parameters)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"lineNo", "recKey"}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
