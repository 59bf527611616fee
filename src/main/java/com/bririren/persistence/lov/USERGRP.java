/*
 * Sets up a list over EP_USER_GROUP that selects userGroupId and usergrpName, with an empty
 * mandatory clause and no parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class USERGRP extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_USER_GROUP";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"userGroupId", "usergrpName"};
    }

    public USERGRP(Block block) {
        super(block);
    }
}
