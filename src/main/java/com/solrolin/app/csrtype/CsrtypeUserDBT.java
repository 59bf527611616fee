/*
 * Builds the SELECT statement and its parameters for CsrtypeUser rows and stores them in the
 * inherited preparedStatementSQL, preparedStatementParameters and local fields. setup picks one of
 * two paths from the template class of the searchingBlock context value. A search on CsrtypeUser
 * itself combines all the user's criteria, and any other searching block loads the rows of one
 * csrtype as details.
 */
package com.solrolin.app.csrtype;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.CsrtypeUser;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CsrtypeUserDBT extends DatabaseBufferingThread {

    public CsrtypeUserDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        // searching on this block itself, or loading it as a detail of its csrtype
        Block searchingBlock = (Block) super.findValueIn("searchingBlock", Master.CONTEXT_NAME_MASTER, false);
        // searchingBlock is dereferenced directly, so the master context must hold it when setup
        // runs.
        if (searchingBlock.getTemplateClass() == CsrtypeUser.class) {
            setupForMaster();
        } else {
            setupForDetail();
        }
    }

    private void setupForMaster() {
        ApplicationHome applicationHome = super.findApplicationHome();
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        String mandatoryClause;
        // A mandatory clause from CriteriaItem.NEVER_TRUE is added only when no ApplicationHome is
        // found; otherwise only the criteria restrict the search.
        if (applicationHome != null) {
            mandatoryClause = null;
        } else {
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }
        String preloadedClause;
        // A null genericMode counts as false; true joins the criteria with OR, so one matching
        // item is enough, and false joins them with AND.
        if (genericMode != null && genericMode) {
            preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        // Both clauses append to the same parameters list in the order they are built, mandatory
        // then preloaded, which matches the order of their placeholders in the combined clause.
        String combinedClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});
        // Without requested order items, the rows are sorted by csrtypeId and then userId.
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, combinedClause)
                + (super.getOrderItems().length == 0
                ? SQLUtility.toOrderBy(new String[]{PROPERTY_CSRTYPE_ID, PROPERTY_USER_ID}, new boolean[0])
                : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
        // toArray made a separate array, so clearing the list does not empty the stored
        // parameters.
        parameters.clear();
    }

    private void setupForDetail() {
        // Only the first csrtypeId criterion is used and any others are ignored; if none exists,
        // NEVER_TRUE takes its place.
        CriteriaItem csrtypeIdCriteriaItem = CriteriaItem.NEVER_TRUE;
        for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
            if (PROPERTY_CSRTYPE_ID.equals(criteriaItem.getFieldName())) {
                csrtypeIdCriteriaItem = criteriaItem;
                break;
            }
        }
        List<Object> feedBackParameters = new ArrayList<Object>();
        // Detail rows default to recKey order when no order items are set.
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, new CriteriaItem[]{csrtypeIdCriteriaItem}, feedBackParameters) + (super.getOrderItems().length == 0
                ? SQLUtility.toOrderBy(new String[]{PROPERTY_REC_KEY}, new boolean[0])
                : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = feedBackParameters.toArray();
        super.local = Master.isLocalQuery();
        feedBackParameters.clear();
    }

    private static final Log LOG = LogFactory.getLog(CsrtypeUserDBT.class);
    private static final String PROPERTY_CSRTYPE_ID = "csrtypeId";
    private static final String PROPERTY_USER_ID = "userId";
    private static final String PROPERTY_REC_KEY = "recKey";

}
