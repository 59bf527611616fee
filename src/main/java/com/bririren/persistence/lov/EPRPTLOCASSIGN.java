/*
 * Lists locId, name and orgId of all EP_LOC rows across organisations, sorted by locId. This is
 * the same query as LOC.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class EPRPTLOCASSIGN extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_LOC";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"locId", "name", "orgId"};
    }

    public EPRPTLOCASSIGN(Block block) {
        super(block);
    }
}
