/*
 * Builds the SQL and bound parameters for loading ExpProject rows. A home clause limits rows to
 * the home organisation, and user criteria are joined with OR in generic mode or with AND
 * otherwise. The two clauses are then ANDed, and results are ordered by the user's order items or
 * else by deptId.
 */
package com.solrolin.app.expproject;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.ExpProject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ExpProjectDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // genericMode is looked up in the master context with false as the fallback; a null result
        // is also treated as non-generic below.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode",
                Master.CONTEXT_NAME_MASTER, false);
        // One shared list collects parameters in clause order: home clause values go in first,
        // then criteria values, matching the order of placeholders in the final WHERE clause.
        List<Object> parameters = new ArrayList();
        String homeClause;
        String criteriaClause;
        if (applicationHome != null) {
            // restrict the query to the home organisation
            List<CriteriaItem> homedCriteriaItems = new ArrayList();
            CriteriaItem homedCriteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            homedCriteriaItem.setKeyWord("=");
            homedCriteriaItem.setValue(applicationHome.getOrgId());
            homedCriteriaItem.setIncludingNull(false);
            homedCriteriaItems.add(homedCriteriaItem);
            CriteriaItem[] homedCriteriaItemsArray = homedCriteriaItems.toArray(new CriteriaItem[0]);
            homeClause = SQLUtility.toClauseWithAnds(homedCriteriaItemsArray, parameters);
            homedCriteriaItems.clear();
            Arrays.fill(homedCriteriaItemsArray, null);
        } else {
            homeClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        if (genericMode != null && genericMode) {
            criteriaClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            criteriaClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        final String whereClause = SQLUtility.connectClausesWithAnds(new String[]{homeClause, criteriaClause});
        // With no order items, rows sort by deptId, passing an empty direction array.
        super.preparedStatementSQL = SQLUtility.toSQL(ExpProject.class, null, whereClause)
                + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"deptId"}, new boolean[0])
                        : SQLUtility.toOrderBy(super.getOrderItems()));
        // toArray copies the values, so clearing the list afterwards leaves the statement
        // parameters intact.
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
        parameters.clear();
    }
    private final static Log LOG = LogFactory.getLog(ExpProjectDBT.class);
    private final static String PROPERTY_ORG_ID = "orgId";

    public ExpProjectDBT(Block block) {
        super(block);
    }
}
