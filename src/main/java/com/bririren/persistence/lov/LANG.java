/*
 * Lists charset and description of all EP_LANG rows, sorted by charset, the first selected field
 * that ORDER BY 1 names.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class LANG extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_LANG";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"charset", "description"};
    }

    public LANG(Block block) {
        super(block);
    }
}
