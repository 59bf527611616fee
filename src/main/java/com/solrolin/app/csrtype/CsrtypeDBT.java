/*
 * Builds the query for the CSR type block in setup: a mandatory clause that is NEVER_TRUE without
 * an application home and null with one, the user's criteria, and an order by csrtypeId unless the
 * user chose one.
 */
package com.solrolin.app.csrtype;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the CSR types that match the user's criteria, ordered by CSR type id; none without an
 * application home.
 */
public class CsrtypeDBT extends DatabaseBufferingThread {

    public CsrtypeDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        // One list collects the values of both clauses in the order they appear in the SQL,
        // mandatory clause first.
        List<Object> parameters = new ArrayList<Object>();
        String mandatoryClause = super.findApplicationHome() != null ? null
                : SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        // With genericMode true, any one criterion is enough; otherwise all of them must match.
        String criteriaClause = genericMode != null && genericMode
                ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null,
                SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause}))
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"csrtypeId"}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
