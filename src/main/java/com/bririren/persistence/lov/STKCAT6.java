/*
 * Selects cat6Id and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKCAT6 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"cat6Id", "name"};
    }

    public STKCAT6(Block block) {
        super(block);
    }
}
