/*
 * Selects cat4Id and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class SHOPCAT4 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"cat4Id", "name"};
    }

    public SHOPCAT4(Block block) {
        super(block);
    }
}
