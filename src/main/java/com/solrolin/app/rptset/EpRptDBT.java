/*
 * Builds the prepared SQL and parameters for listing EpRpt rows. With an application home, the
 * mandatory clause is built from an empty criteria list; without one, NEVER_TRUE is used. That
 * clause is ANDed with the block's own criteria, which are joined by OR in generic mode and by AND
 * otherwise. The result is ordered by rptCode unless the block supplies its own order.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.EpRpt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpRptDBT extends DatabaseBufferingThread {

    public EpRptDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean)super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();

        String mandatoryClause;
        if (applicationHome != null) {
            // The list stays empty, so the mandatory clause comes from zero criteria. The later
            // clear and fill only drop references.
            List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();

            CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
            mandatoryClause = SQLUtility.toClauseWithAnds(criteriaItemsArray, parameters);
            criteriaItems.clear();
            Arrays.fill(criteriaItemsArray, null);
        } else {
            // With no application home, NEVER_TRUE makes the query match no rows.
            mandatoryClause =
                    SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }

        String preloadedClause;
        // A null genericMode counts as false, giving AND.
        if (genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String combinedClause =
            SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});

        // The query always targets the EpRpt table directly rather than the effective template
        // class.
        preparedStatementSQL =
                SQLUtility.toSQL(EpRpt.class, null, combinedClause) +
                ((super.getOrderItems().length == 0) ?
                 SQLUtility.toOrderBy(new String[]{"rptCode"},
                                      /*descs*/
                                      new boolean[0]) :
                 SQLUtility.toOrderBy(super.getOrderItems()));
        // Parameters follow clause-building order, and toArray copies them before the list is
        // cleared.
        preparedStatementParameters = parameters.toArray();
        local = Master.isLocalQuery();
        parameters.clear();

    }

    private static final Log LOG = LogFactory.getLog(EpRptDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";
}
