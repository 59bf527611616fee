/*
 * Sets up a list over POS_SHOP_MAS that selects shopId and shopName, filtered on ORG_ID by the
 * orgId from the application-home context.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class POSSHOP extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "POS_SHOP_MAS";
        // One ? only, matched by the one parameter added below, so both must change together.
        mandatoryClause = "ORG_ID = ?";
        // only the rows of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"shopId", "shopName"};
    }

    public POSSHOP(Block block) {
        super(block);
    }
}
