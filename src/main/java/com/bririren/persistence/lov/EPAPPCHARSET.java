/*
 * Builds the same unfiltered query as EPAPP: appCode and appName of all EP_APP rows, sorted by
 * appCode.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class EPAPPCHARSET extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_APP";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"appCode", "appName"};
    }

    public EPAPPCHARSET(Block block) {
        super(block);
    }
}
