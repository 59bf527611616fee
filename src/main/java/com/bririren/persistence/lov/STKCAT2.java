/*
 * Selects cat2Id and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKCAT2 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"cat2Id", "name"};
    }

    public STKCAT2(Block block) {
        super(block);
    }
}
