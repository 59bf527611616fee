/*
 * Lists locId, name and orgId of every EP_LOC row, across all organisations since the clause is
 * empty, sorted by locId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class LOC extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_LOC";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"locId", "name", "orgId"};
    }

    public LOC(Block block) {
        super(block);
    }
}
