/*
 * Holds the same settings as ORG: table EP_ORG, an empty mandatory clause, selected fields orgId
 * and name, no parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class ORGVIEW extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_ORG";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"orgId", "name"};
    }

    public ORGVIEW(Block block) {
        super(block);
    }
}
