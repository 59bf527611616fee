/*
 * Selects wfId and name under an empty mandatory clause, leaving tableName as the base class holds
 * it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class WFMAS extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"wfId", "name"};
    }

    public WFMAS(Block block) {
        super(block);
    }
}
