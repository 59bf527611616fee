/*
 * Sets up a list over EP_USER that selects userId and name, with an empty mandatory clause and no
 * parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class USER extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_USER";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"userId", "name"};
    }

    public USER(Block block) {
        super(block);
    }
}
