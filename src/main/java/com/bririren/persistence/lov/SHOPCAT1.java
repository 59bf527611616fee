/*
 * Selects cat1Id and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class SHOPCAT1 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"cat1Id", "name"};
    }

    public SHOPCAT1(Block block) {
        super(block);
    }
}
