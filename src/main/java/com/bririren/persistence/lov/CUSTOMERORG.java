/*
 * Runs the same query as CUSTOMER: custId and name of the home organisation's CUSTOMER rows,
 * sorted by custId. It names the table because the class-name default would be CUSTOMERORG.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class CUSTOMERORG extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "CUSTOMER";
        mandatoryClause = "ORG_ID = ?";
        // only the rows of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"custId", "name"};
    }

    public CUSTOMERORG(Block block) {
        super(block);
    }
}
