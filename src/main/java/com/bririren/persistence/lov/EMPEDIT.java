/*
 * Lists empId and name of the home organisation's EP_EMP rows, filtered on ORG_ID by the
 * application home's orgId and sorted by empId. Unlike EMP, it leaves out deptId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class EMPEDIT extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_EMP";
        mandatoryClause = "ORG_ID = ?";
        // only the rows of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"empId", "name"};
    }

    public EMPEDIT(Block block) {
        super(block);
    }
}
