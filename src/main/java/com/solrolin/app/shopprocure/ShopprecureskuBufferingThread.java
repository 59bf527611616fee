/*
 * Loads the rows of the SKU block in the background. The search always ANDs an organisation clause
 * with the block's own criteria. It runs the SQL against ShopprocureSkuView through a remote call
 * and copies each result into a ShopprocureSku bean. The beans are then delivered through
 * fireBufferLoaded. One parameters list collects bind values as each clause is built, so the order
 * in which clauses are built must match their order in the final SQL.
 */
package com.solrolin.app.shopprocure;

import com.bririren.beans.ShopprocureSkuView;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BufferingThread;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.ShopprocureSku;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.util.EpbBeansUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopprecureskuBufferingThread extends BufferingThread {

    public ShopprecureskuBufferingThread(Block coupledBlock) {
        super(coupledBlock);

    }

    @Override
    public void doHeavyJob() {
        try {
            final ApplicationHome applicationHome = super.findApplicationHome();
            // genericMode is read from the master context. A null value counts as false.
            final Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
            final List<Object> parameters = new ArrayList<Object>();
            final String mandatoryClause;
            // With a home, the clause binds the home's org id and excludes rows with a null orgId.
            // Without one, the never-true item makes the search return no rows.
            if (applicationHome != null) {
                final List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
                {
                    final CriteriaItem criteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
                    criteriaItem.setKeyWord("=");
                    criteriaItem.setValue(applicationHome.getOrgId());
                    criteriaItem.setIncludingNull(false);
                    criteriaItems.add(criteriaItem);
                }
                final CriteriaItem[] criteriaItemsArray = criteriaItems.toArray(new CriteriaItem[0]);
                // The mandatory clause adds its values first, which matches its first position
                // when the clauses are connected below.
                mandatoryClause = SQLUtility.toClauseWithAnds(criteriaItemsArray, parameters);
                criteriaItems.clear();
                Arrays.fill(criteriaItemsArray, null);
            } else {
                mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
            }
            final String preloadedClause;
            // In generic mode the block's criteria are joined with OR, otherwise with AND. Either
            // way the result is ANDed with the org clause, so OR never reaches past the
            // organisation.
            if (genericMode != null && genericMode) {
                preloadedClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
            } else {
                preloadedClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
            }
            final String finalSearchClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, preloadedClause});
            // With no order items, rows are sorted by recKey. The empty boolean array passes no
            // direction flags.
            final String preparedStatementSQL = SQLUtility.toSQL(ShopprocureSkuView.class, null, finalSearchClause)
                    + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
            final Object[] preparedStatementParameters = parameters.toArray();
            parameters.clear();
            LOG.debug("----search SQL = :" + preparedStatementSQL);
            final List<Object> entities = EPBRemoteFunctionCall.pullEntities(preparedStatementSQL, preparedStatementParameters, ShopprocureSkuView.class);
            // A null or empty result returns without calling fireBufferLoaded.
            if (entities == null || entities.isEmpty()) {
                return;
            }
            final List<Object> shopprocureskuBeans = new ArrayList<Object>();
            // Each view row is copied into a new ShopprocureSku, and the whole batch is handed on
            // in one array.
            for (Object shopprocureskuView : entities) {
                ShopprocureSku shopprocureskuBean = new ShopprocureSku();
                EpbBeansUtility.tryToCopyContent(shopprocureskuView, shopprocureskuBean, false);
                shopprocureskuBeans.add(shopprocureskuBean);
            }
            entities.clear();
            super.fireBufferLoaded(shopprocureskuBeans.toArray());
        } catch (Throwable ex) {
            // Errors are logged and not rethrown. In that case the buffer is not loaded.
            LOG.error("error doing heavy job", ex);
        }
    }

    public void cleanup() {
    }
    private static final Log LOG = LogFactory.getLog(ShopprecureskuBufferingThread.class);
    private static final String PROPERTY_ORG_ID = "orgId";
    private static final String EMPTY = "";
}
