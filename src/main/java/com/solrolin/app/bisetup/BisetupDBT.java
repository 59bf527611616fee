/*
 * Builds the prepared-statement SQL and parameters that the buffering thread runs to load Bisetup
 * rows. A static clause and the user's criteria clause are joined with AND. Parameters for both
 * are gathered into one list in clause order. Rows are sorted by appCode unless order items are
 * given.
 */
package com.solrolin.app.bisetup;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Bisetup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BisetupDBT extends DatabaseBufferingThread {

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        String staticClause;
        // When an ApplicationHome is present, no fixed criteria are added, so the static clause
        // comes from an empty array; without one, NEVER_TRUE makes the query match no rows.
        if (null != applicationHome) {
            List<CriteriaItem> staticCriteriaItems = new ArrayList<CriteriaItem>();
            CriteriaItem[] staticCriteria = staticCriteriaItems.toArray(new CriteriaItem[staticCriteriaItems.size()]);
            staticClause = SQLUtility.toClauseWithAnds(staticCriteria, parameters);
            staticCriteriaItems.clear();
            Arrays.fill(staticCriteria, null);
        } else {
            staticClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        String dynamicClause;
        // genericMode is read from the master context and defaults to false; when it is true, the
        // user's criteria are combined with OR, otherwise with AND.
        if (null != genericMode && genericMode) {
            dynamicClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            dynamicClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String clause = SQLUtility.connectClausesWithAnds(new String[]{staticClause, dynamicClause});

        // With no order items, the default sort is appCode alone, passed with an empty direction
        // array.
        super.preparedStatementSQL = SQLUtility.toSQL(Bisetup.class, null, clause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"appCode"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        // Static parameters were appended before dynamic ones, matching the placeholder order in
        // the clause, so the shared list must not be reordered.
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
        parameters.clear();
    }

    public BisetupDBT(Block block) {
        super(block);
    }
    private static final Log LOG = LogFactory.getLog(BisetupDBT.class);
}
