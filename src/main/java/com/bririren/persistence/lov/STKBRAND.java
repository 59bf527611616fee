/*
 * Selects brandId and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKBRAND extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"brandId", "name"};
    }

    public STKBRAND(Block block) {
        super(block);
    }
}
