package com.solrolin.app.shopprocure;

import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.SQLUtility;
import com.bririren.pst.entity.ShopprocureSku;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the purchase and sales history (EpbChartPursaleDtl) of the current ShopprocureSku row: the
 * rows of its organisation, location and item, in date order.
 */
public class EpbChartPursaleDtlDBT extends DatabaseBufferingThread {
    private static final String[] LINK_FIELD_NAMES = {"orgId", "locId", "stkId"};

    public EpbChartPursaleDtlDBT(Block block) {
        super(block);
    }

    @Override
    public void setup() {
        // The history follows the parent row's item, not its record key, so the link fields are
        // read from the parent row's context; without an item nothing is loaded.
        List<CriteriaItem> criteriaItems = new ArrayList<CriteriaItem>();
        for (String fieldName : LINK_FIELD_NAMES) {
            Object value = super.findValueIn(fieldName, ShopprocureSku.class.getName(), false);
            if (value == null) {
                criteriaItems.clear();
                criteriaItems.add(CriteriaItem.NEVER_TRUE);
                break;
            }
            CriteriaItem criteriaItem = new CriteriaItem(fieldName, String.class);
            criteriaItem.setKeyWord("=");
            criteriaItem.setValue(value);
            criteriaItems.add(criteriaItem);
        }
        List<Object> parameters = new ArrayList<Object>();
        super.preparedStatementSQL = SQLUtility.toSQLWithAnds(super.getEffectiveTemplateClass(), null, criteriaItems.toArray(new CriteriaItem[0]), parameters)
                + SQLUtility.toOrderBy(new String[]{"chartId", "chartDate"}, new boolean[0]);
        super.preparedStatementParameters = parameters.toArray();
        super.local = Master.isLocalQuery();
    }
}
