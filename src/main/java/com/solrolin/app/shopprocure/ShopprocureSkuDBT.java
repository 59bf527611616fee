/*
 * Builds the prepared SQL and parameters that load ShopprocureSku rows into a block. setup joins a
 * mandatory organisation filter with the block's own criteria, appends an ordering, and stores the
 * result in inherited fields for the buffering thread to run. One parameter list is shared by
 * every clause builder, so the parameter order follows the order in which the clauses are built.
 */
package com.solrolin.app.shopprocure;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.ShopprocureSku;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ShopprocureSkuDBT extends DatabaseBufferingThread {

    private static final Log LOG = LogFactory.getLog(ShopprocureSkuDBT.class);
    private static final String PROPERTY_ORG_ID = "orgId";

    public ShopprocureSkuDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        ApplicationHome applicationHome = super.findApplicationHome();
        // The genericMode flag comes from the master context and defaults to false when it is
        // absent.
        Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);

        // The mandatory clause is built first, so its orgId parameter is appended ahead of the
        // criteria parameters, matching its leftmost position in compositeClause.
        List<Object> parameters = new ArrayList<Object>();
        String mandatoryClause = null;
        if (applicationHome != null) {
            List<CriteriaItem> mandatoryCriteria = new ArrayList<CriteriaItem>();
            CriteriaItem orgIdCriteriaItem = new CriteriaItem(PROPERTY_ORG_ID, String.class);
            orgIdCriteriaItem.setKeyWord("=");
            orgIdCriteriaItem.setValue(applicationHome.getOrgId());
            orgIdCriteriaItem.setIncludingNull(false);
            mandatoryCriteria.add(orgIdCriteriaItem);
            
            CriteriaItem[] mandatoryCriteriaArray = mandatoryCriteria.toArray(new CriteriaItem[0]);
            mandatoryClause = SQLUtility.toClauseWithAnds(mandatoryCriteriaArray, parameters);
            mandatoryCriteria.clear();
            Arrays.fill(mandatoryCriteriaArray, null);
        }else{
            // With no application home, the CriteriaItem.NEVER_TRUE clause takes the place of the
            // organisation filter.
            mandatoryClause = SQLUtility.toClauseWithAnds(new CriteriaItem[]{CriteriaItem.NEVER_TRUE}, parameters);
        }

        String criteriaClause;
        // A null flag counts as false: criteria are then ANDed, and only generic mode ORs them.
        if (genericMode != null && genericMode) {
            criteriaClause = SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters);
        } else {
            criteriaClause = SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
        }
        String compositeClause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause});

        // With no order items, results are sorted by recKey, and the empty boolean array is passed
        // as the direction flags.
        super.preparedStatementSQL = SQLUtility.toSQL(ShopprocureSku.class, null, compositeClause) + (super.getOrderItems().length == 0 ? SQLUtility.toOrderBy(new String[]{"recKey"}, new boolean[0]) : SQLUtility.toOrderBy(super.getOrderItems()));
        super.preparedStatementParameters = parameters.toArray();
        super.local = false;
        // List.toArray has already copied the parameters into a new array, so clearing the list
        // leaves the stored parameters intact.
        parameters.clear();
    }
}
