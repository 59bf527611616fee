/*
 * Builds the prepared SQL, its parameter array and the local flag that the buffering thread base
 * class uses to load Csrcheckdtl rows. setup picks one of two paths from the template class of the
 * master's searching block. A master search combines an organisation restriction with the user's
 * criteria. A detail load filters only on the csrchkId criterion. Both paths add a default ORDER
 * BY when no order items are set, and collect parameters in the same order as their placeholders.
 */
package com.solrolin.app.csrchecklist;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.Csrcheckdtl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CsrcheckdtlDBT extends DatabaseBufferingThread {

    private static final Log LOG = LogFactory.getLog(CsrcheckdtlDBT.class);
    private static final String PROPERTY_CSRCHK_ID = "csrchkId";
    private static final String PROPERTY_ORG_ID = "orgId";
    private static final String PROPERTY_REC_KEY = "recKey";

    public CsrcheckdtlDBT(Block block) {
        super(block);
    }
    
    @Override
    public void setup() {
        Block searchingBlock = (Block) super.findValueIn("searchingBlock", Master.CONTEXT_NAME_MASTER, false);
        // When Csrcheckdtl itself is being searched, the full criteria apply; otherwise these rows
        // are loaded as details of a selected checklist.
        if (searchingBlock.getTemplateClass() == Csrcheckdtl.class) {
            this.setupForMaster();
        } else {
            this.setupForDetail();
        }
    }

    private void setupForMaster() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();

        String mandatoryClause;

        if (applicationHome != null) {
            // restrict to checklists of the current organisation or without an organisation
            List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
            CriteriaItem criteriaItem;
            criteriaItem = new CriteriaItem("CSRCHK_ID IN (SELECT CSRCHK_ID FROM CSRCHECKLIST WHERE ORG_ID =? OR ORG_ID IS NULL OR ORG_ID = '')");
            criteriaItem.addValue(applicationHome.getOrgId());
            criteriaItems.add(criteriaItem);
            CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
            // The mandatory clause is built first, so the organisation id lands in parameters
            // ahead of any values from the user's criteria, matching the placeholder order.
            mandatoryClause = SQLUtility.toClauseWithAnds(criteriaItemsArray, parameters);
            criteriaItems.clear();
            Arrays.fill(criteriaItemsArray, null);
        } else {
            // Without an application home there is no organisation to match, so a never-true
            // clause makes the query return no rows.
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }

        String preloadedClause;

        // A null genericMode counts as false: criteria are ANDed, whereas generic mode ORs them so
        // that matching any one criterion is enough.
        if (genericMode == null || !genericMode) {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        }

        // The organisation restriction is always ANDed on, even when the user's criteria are ORed.
        String combinedClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});

        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, combinedClause)
            + (
                super.getOrderItems().length == 0
                    ? SQLUtility.toOrderBy(new String[]{PROPERTY_CSRCHK_ID, PROPERTY_ORG_ID}, new boolean[0])
                    : SQLUtility.toOrderBy(super.getOrderItems())
            );
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();

        parameters.clear();
    }
    
    private void setupForDetail() {
        // Starts as never-true so that a detail load with no csrchkId criterion returns nothing
        // instead of every row; all other criteria are ignored.
        CriteriaItem csrchkIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        for (CriteriaItem criteriaItem: super.getCriteriaItems()) {
            if (PROPERTY_CSRCHK_ID.equals(criteriaItem.getFieldName())) {
                csrchkIdCriteriaItem = criteriaItem;
                // Only the first csrchkId criterion is used.
                break;
            }
        }

        List<Object> feedBackParameters = new ArrayList<Object>();
        
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[]{csrchkIdCriteriaItem}, feedBackParameters) + 
           (
              super.getOrderItems().length == 0
                 ? SQLUtility.toOrderBy(new String[]{PROPERTY_REC_KEY}, new boolean[0])
                 : SQLUtility.toOrderBy(super.getOrderItems())
           );
        super.preparedStatementParameters = feedBackParameters.toArray();
        super.local = Master.isLocalQuery();
        feedBackParameters.clear();
    }
}
