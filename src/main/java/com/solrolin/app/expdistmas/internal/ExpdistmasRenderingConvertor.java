package com.solrolin.app.expdistmas.internal;

import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbpqr.converter.PostQueryConverter.PostQueryEngine;

import java.util.HashMap;
import java.util.Map;

/**
 * The names of the expense distribution list, each from the id that its column holds: DR_ACC_NAME
 * and CR_ACC_NAME (ACCMAS), DEPT_NAME (EP_DEPT) and EMP_NAME (EP_EMP) of the organisation of the
 * parameter ORG_ID, and PROJ_NAME (PROJMAS); "" for a blank or unknown id.
 */
public class ExpdistmasRenderingConvertor implements RenderingConvertor {
    private final Map<String, PostQueryEngine> postQueryEngines = new HashMap<String, PostQueryEngine>();
    private final PostQueryEngine projectNameEngine = new PostQueryEngine("Projmas", "projId", "name");

    public ExpdistmasRenderingConvertor() {
        PostQueryEngine accountNameEngine = new PostQueryEngine("Accmas", "accId", "accName");
        postQueryEngines.put("DR_ACC_NAME", accountNameEngine);
        postQueryEngines.put("CR_ACC_NAME", accountNameEngine);
        postQueryEngines.put("DEPT_NAME", new PostQueryEngine("EpDept", "deptId", "name"));
        postQueryEngines.put("EMP_NAME", new PostQueryEngine("EpEmp", "empId", "name"));
    }

    public String getConvertedValueString(String attributeName, Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        if ("PROJ_NAME".equals(attributeName)) {
            return projectNameEngine.lookUp(value);
        }
        PostQueryEngine postQueryEngine = postQueryEngines.get(attributeName);
        if (postQueryEngine == null) {
            return null;
        }
        postQueryEngine.setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
        postQueryEngine.setAdditionalWhereClauseColumnValues(new Object[]{params.get("ORG_ID")});
        return postQueryEngine.lookUp(value);
    }

    public String getConvertedValueString(Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        throw new UnsupportedOperationException("The column is needed");
    }

    public void close() {
    }
}
