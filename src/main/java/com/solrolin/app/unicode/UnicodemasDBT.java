/*
 * Builds the master query from two clauses joined with AND: one from the UNICODE application's
 * mandatory criteria and one from the user's criteria. The result is then ordered, and setup
 * stores the SQL and its parameters in the inherited fields for the buffering thread.
 */
package com.solrolin.app.unicode;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the unique codes that match the user's criteria and, always, the mandatory criteria of the
 * UNICODE application (its home organisation), ordered by code; none without those.
 */
public class UnicodemasDBT extends DatabaseBufferingThread {

    public UnicodemasDBT(Block block) {
        super(block);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setup() {
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<CriteriaItem> mandatoryCriteriaItems = (List<CriteriaItem>) super.findValueIn("mandatoryCriteriaItems", UNICODE.class.getName(), false);
        List<Object> parameters = new ArrayList<Object>();
        // Without mandatory criteria or an application home, this clause never holds and nothing
        // is listed. It is built before the user's clause so that its parameters come first in the
        // shared list.
        String mandatoryClause = SQLUtility.toClauseWithAnds(mandatoryCriteriaItems == null || super.findApplicationHome() == null
                ? new CriteriaItem[]{CriteriaItem.NEVER_TRUE} : mandatoryCriteriaItems.toArray(new CriteriaItem[0]), parameters);
        // In generic mode a row matching any one user criterion is enough; otherwise it must match
        // all of them. A null mode counts as not generic.
        String criteriaClause = genericMode != null && genericMode
                ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null,
                SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause}))
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"unicodeId"}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
