/*
 * Builds the same query as EPAPP: every EP_APP row's appCode and appName, unfiltered, sorted by
 * appCode.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class EPAPPALL extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_APP";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"appCode", "appName"};
    }

    public EPAPPALL(Block block) {
        super(block);
    }
}
