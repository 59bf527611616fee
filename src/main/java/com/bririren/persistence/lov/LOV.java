/*
 * Lists lovId and name of every row of table LOV, named after the class, sorted by lovId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class LOV extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"lovId", "name"};
    }

    public LOV(Block block) {
        super(block);
    }
}
