package com.solrolin.app.equipmentmas.internal;

import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbpqr.converter.PostQueryConverter.PostQueryEngine;

import java.util.Map;

/**
 * The names of the equipment list: ORG_NAME (EP_ORG) and ASSET_NAME (ASSETMAS of the row's
 * organisation), each from the id that its column holds; "" for a blank or unknown id.
 */
public class EquipmentmasRenderingConvertor implements RenderingConvertor {
    private final PostQueryEngine orgNameEngine = new PostQueryEngine("EpOrg", "orgId", "name");
    private final PostQueryEngine assetNameEngine = new PostQueryEngine("Assetmas", "assetId", "name");

    public String getConvertedValueString(String attributeName, Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        if ("ORG_NAME".equals(attributeName)) {
            return orgNameEngine.lookUp(value);
        } else if ("ASSET_NAME".equals(attributeName)) {
            assetNameEngine.setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
            assetNameEngine.setAdditionalWhereClauseColumnValues(new Object[]{rowMap.get("ORG_ID")});
            return assetNameEngine.lookUp(value);
        }
        return null;
    }

    public String getConvertedValueString(Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        throw new UnsupportedOperationException("The column is needed");
    }

    public void close() {
    }
}
