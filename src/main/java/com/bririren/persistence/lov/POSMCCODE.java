/*
 * Sets up a list over POS_MC_CODE that selects mcId and mcName, with an empty mandatory clause and
 * no parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class POSMCCODE extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "POS_MC_CODE";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"mcId", "mcName"};
    }

    public POSMCCODE(Block block) {
        super(block);
    }
}
