/*
 * Builds the prepared SQL and parameters for loading report location rows, in one of two modes
 * chosen in setup. When the block being searched holds EpRptLoc records itself, the query applies
 * the user's criteria and sorts by appCode then locId. Otherwise the rows load as details of a
 * report, matched only on appCode and rptCode and sorted by locId. Both modes fill
 * preparedStatementSQL, preparedStatementParameters and local on the superclass, which runs the
 * query.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.EpRptLoc;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EpRptLocDBT extends DatabaseBufferingThread {

    public EpRptLocDBT(Block block) {
        super(block);
    }

    /**
     * The searchingBlock value must be present in the master context; a null result makes this
     * method throw NullPointerException.
     */
    @Override
    public void setup() {
        Block searchingBlock = (Block) findValueIn("searchingBlock", Master.CONTEXT_NAME_MASTER, false);

        if (searchingBlock.getTemplateClass() == EpRptLoc.class) {
            setupForMaster();
        } else {
            setupForDetail();
        }
    }

    private void setupForMaster() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();

        String mandatoryClause, criteriaClause, mainClause;
        // Without an application home no record is selected
        if (applicationHome != null) {
            mandatoryClause = null;
        } else {
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }

        // In generic mode a row matches when any criterion holds, in normal mode only when all of
        // them hold. The mandatory clause's values went into the same parameters list first, so
        // the placeholder order matches the joined clause.
        if (genericMode != null && genericMode) {
            criteriaClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            criteriaClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }

        mainClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause});
        // Order items from the caller replace the default sort only when at least one is given.
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, mainClause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{PROPERTY_APP_CODE, PROPERTY_LOC_ID}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
        // toArray has already copied the values into a new array, so clearing the list does not
        // empty the stored parameters.
        parameters.clear();
    }

    private void setupForDetail() {
        // Each key starts as NEVER_TRUE, so when the criteria lack appCode or rptCode the query
        // returns no rows. When a field appears twice, the last item wins.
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
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[]{appCodeCriteriaItem, rptCodeCriteriaItem}, feedBackParameters) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{PROPERTY_LOC_ID}) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        super.local = Master.isLocalQuery();
        feedBackParameters.clear();
    }
    // Fields, Properties and Constants
    private static final String PROPERTY_RPT_CODE = "rptCode";
    private static final String PROPERTY_APP_CODE = "appCode";
    private static final String PROPERTY_LOC_ID = "locId";
    private static final Log LOG = LogFactory.getLog(EpRptLocDBT.class);
}
