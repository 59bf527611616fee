package com.bririren.persistence;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;

import java.util.ArrayList;
import java.util.List;

/**
 * The loader of a block that is searched by itself or follows its parent. Searched (master mode):
 * the rows that match the user's criteria, joined with OR in generic mode, and the mandatory
 * criterion; none without an application home. Loaded under its parent (detail mode, a block with
 * link fields that is not the one searched): the rows whose link fields equal the parent row's, the
 * first criterion of each; none when one is missing. Ordered by the order fields unless order items
 * are given.
 */
public abstract class LinkedDatabaseBufferingThread extends DatabaseBufferingThread {
    private final String[] linkFieldNames;
    private final String[] orderFieldNames;

    protected LinkedDatabaseBufferingThread(Block block, String[] linkFieldNames, String[] orderFieldNames) {
        super(block);
        this.linkFieldNames = linkFieldNames;
        this.orderFieldNames = orderFieldNames;
    }

    /**
     * A criterion every search must meet, such as the home organisation; null for none.
     */
    protected CriteriaItem getMandatoryCriteriaItem(ApplicationHome applicationHome) {
        return null;
    }

    @Override
    public void setup() {
        Block searchingBlock = (Block) super.findValueIn("searchingBlock", Master.CONTEXT_NAME_MASTER, false);
        List<Object> parameters = new ArrayList<Object>();
        String clause;
        if (linkFieldNames.length > 0 && searchingBlock.getTemplateClass() != super.getEffectiveTemplateClass()) {
            CriteriaItem[] linkCriteriaItems = new CriteriaItem[linkFieldNames.length];
            for (int i = 0; i < linkFieldNames.length; i++) {
                linkCriteriaItems[i] = CriteriaItem.NEVER_TRUE;
                for (CriteriaItem criteriaItem : super.getCriteriaItems()) {
                    if (linkFieldNames[i].equals(criteriaItem.getFieldName())) {
                        linkCriteriaItems[i] = criteriaItem;
                        break;
                    }
                }
            }
            clause = SQLUtility.toClauseWithAnds(linkCriteriaItems, parameters);
        } else {
            ApplicationHome applicationHome = super.findApplicationHome();
            CriteriaItem mandatoryCriteriaItem = applicationHome == null ? CriteriaItem.NEVER_TRUE : getMandatoryCriteriaItem(applicationHome);
            String mandatoryClause = mandatoryCriteriaItem == null ? null
                    : SQLUtility.toClauseWithAnds(new CriteriaItem[]{mandatoryCriteriaItem}, parameters);
            Boolean genericMode = (Boolean) super.findValueIn("genericMode", Master.CONTEXT_NAME_MASTER, false);
            String criteriaClause = genericMode != null && genericMode
                    ? SQLUtility.toClauseWithOrs(super.getCriteriaItems(), parameters)
                    : SQLUtility.toClauseWithAnds(super.getCriteriaItems(), parameters);
            clause = SQLUtility.connectClausesWithAnds(new String[]{mandatoryClause, criteriaClause});
        }
        super.preparedStatementSQL = SQLUtility.toSQL(super.getEffectiveTemplateClass(), null, clause)
                + SQLUtility.toOrderBy(super.getOrderItems().length == 0 ? orderFieldNames : super.getOrderItems());
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
