/*
 * Builds the query in setup from a mandatory organisation clause and the user's criteria clause,
 * joined with AND. Both fill one shared parameter list in order, and an ORDER BY follows.
 */
package com.solrolin.app.payapilog;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the log rows of the home organisation that match the user's criteria, the latest first;
 * none without an application home.
 */
public class PayApiLogDBT extends DatabaseBufferingThread {

    public PayApiLogDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        // Without a home, NEVER_TRUE makes the mandatory clause exclude every row.
        CriteriaItem orgIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        if (applicationHome != null) {
            orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        }
        // Built before the criteria clause, so the organisation parameter comes first in
        // parameters, as its placeholder does in the SQL.
        String mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{orgIdCriteriaItem}, parameters);
        // Generic mode joins the user's criteria with OR, otherwise with AND. Either way the
        // organisation clause is ANDed on, so OR never reaches other organisations.
        String criteriaClause = genericMode != null && genericMode
                ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        // Without user-chosen order items, the rows sort on recKey.
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null,
                SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause}))
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}, new boolean[]{true}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
