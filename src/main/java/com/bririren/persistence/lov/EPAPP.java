/*
 * Lists appCode and appName of every EP_APP row, sorted by appCode. The empty clause adds no
 * WHERE.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class EPAPP extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_APP";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"appCode", "appName"};
    }

    public EPAPP(Block block) {
        super(block);
    }
}
