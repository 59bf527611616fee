/*
 * Selects cat3Id and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class SHOPCAT3 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"cat3Id", "name"};
    }

    public SHOPCAT3(Block block) {
        super(block);
    }
}
