/*
 * Lists every appCode of table BI_APP_CODE in ascending order. The empty mandatory clause leaves
 * the query without a WHERE.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class BIAPPCODE extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "BI_APP_CODE";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"appCode"};
    }

    public BIAPPCODE(Block block) {
        super(block);
    }
}
