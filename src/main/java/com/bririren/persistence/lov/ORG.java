/*
 * Sets up a list over EP_ORG that selects orgId and name, with an empty mandatory clause and no
 * parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class ORG extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_ORG";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"orgId", "name"};
    }

    public ORG(Block block) {
        super(block);
    }
}
