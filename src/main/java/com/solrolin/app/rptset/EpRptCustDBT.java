/*
 * Builds the prepared SQL and its parameters for loading EpRptCust rows. setup chooses between two
 * modes by the template class of the master context's "searchingBlock". When that block itself
 * lists EpRptCust, the query is built from the block's criteria as a master list. Otherwise it is
 * a detail query tied to the parent report by appCode and rptCode. Both modes fill the inherited
 * preparedStatementSQL, preparedStatementParameters and local fields.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.EpRptCust;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpRptCustDBT extends DatabaseBufferingThread {

    public EpRptCustDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        // The mode depends on which block the master context records as searching, not on this
        // thread's own block.
        Block searchingBlock = (Block)super.findValueIn("searchingBlock", Master.CONTEXT_NAME_MASTER, false);
        if (searchingBlock.getTemplateClass() == EpRptCust.class) {
            setupForMaster();
        } else {
            setupForDetail();
        }
    }

    private void setupForMaster() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<>();
        String mandatoryClause;
        // With an application home no mandatory clause is added. Without one, NEVER_TRUE makes the
        // query match no rows.
        if(applicationHome != null) {
            mandatoryClause = null;
        }else{
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        String preloadedClause;
        // In generic mode a row matches if any criterion holds (OR); otherwise all must hold
        // (AND). A null flag counts as false.
        if(genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        }else{
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String combinedClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});
        // If no explicit order is given, rows sort by appCode then custId; the empty descs array
        // adds no descending columns.
        preparedStatementSQL =
            SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, combinedClause) +
            ((super.getOrderItems().length == 0) ?
             SQLUtility.toOrderBy(new String[]{PROPERTY_APP_CODE, PROPERTY_CUST_ID},
             /*descs*/new boolean[0]):
             SQLUtility.toOrderBy(super.getOrderItems()));
        // Parameters were appended while the clauses were built, so their order matches the
        // placeholders. toArray copies them, so the later clear leaves the array intact.
        preparedStatementParameters = parameters.toArray();
        local = Master.isLocalQuery();
        parameters.clear();
    }

    private void setupForDetail() {
        // Both keys start as NEVER_TRUE, so a detail query missing either criterion returns no
        // rows rather than every customer row. Other criteria are ignored, and a repeated field
        // name keeps its last item.
        CriteriaItem appCodeCriteriaItem = CriteriaItem.NEVER_TRUE;
        CriteriaItem rptCodeCriteriaItem = CriteriaItem.NEVER_TRUE;
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if (PROPERTY_APP_CODE.equals(criteriaItem.getFieldName())) {
                appCodeCriteriaItem = criteriaItem;
            } else if (PROPERTY_RPT_CODE.equals(criteriaItem.getFieldName())) {
                rptCodeCriteriaItem = criteriaItem;
            }
        }
        List<Object> feedBackParameters = new ArrayList<Object>();
        // By default detail rows sort by custId alone.
        preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[] {appCodeCriteriaItem,
                         rptCodeCriteriaItem}, feedBackParameters) +
                         ((super.getOrderItems().length == 0) ?
						  SQLUtility.toOrderBy(new String[]{PROPERTY_CUST_ID}, new boolean[0]):
						  SQLUtility.toOrderBy(super.getOrderItems()));
        preparedStatementParameters = feedBackParameters.toArray();
        local = Master.isLocalQuery();
        feedBackParameters.clear();
    }

    private static final Log LOG = LogFactory.getLog(EpRptCustDBT.class);
    private static final String PROPERTY_RPT_CODE = "rptCode";
    private static final String PROPERTY_APP_CODE = "appCode";
    private static final String PROPERTY_CUST_ID = "custId";

}
