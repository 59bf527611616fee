/*
 * Sets up a list over POS_SHOPTYPE_MAS that selects shoptypeId and name, with an empty mandatory
 * clause and no parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class SHOPTYPE extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "POS_SHOPTYPE_MAS";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"shoptypeId", "name"};
    }

    public SHOPTYPE(Block block) {
        super(block);
    }
}
