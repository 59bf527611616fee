/*
 * Selects three fields, nodeId, wfId and name, under an empty mandatory clause, leaving tableName
 * as the base class holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class WFNODE extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"nodeId", "wfId", "name"};
    }

    public WFNODE(Block block) {
        super(block);
    }
}
