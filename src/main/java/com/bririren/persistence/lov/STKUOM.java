/*
 * Selects uomId and name under an empty mandatory clause, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class STKUOM extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"uomId", "name"};
    }

    public STKUOM(Block block) {
        super(block);
    }
}
