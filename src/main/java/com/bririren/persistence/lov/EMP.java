/*
 * Lists empId, name and deptId of the EP_EMP rows whose ORG_ID is the application home's orgId,
 * sorted by empId. Each row map keeps the three fields in that order.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class EMP extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_EMP";
        mandatoryClause = "ORG_ID = ?";
        // only the employees of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"empId", "name", "deptId"};
    }

    public EMP(Block block) {
        super(block);
    }
}
