/*
 * Lists bankId and name of every row of table BANKMAS, named after the class, sorted by bankId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class BANKMAS extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"bankId", "name"};
    }

    public BANKMAS(Block block) {
        super(block);
    }
}
