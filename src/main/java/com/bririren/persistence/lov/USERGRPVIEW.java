/*
 * Sets up a list over EP_USER_ALL that selects userId and name, with an empty mandatory clause and
 * no parameters added.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class USERGRPVIEW extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_USER_ALL";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"userId", "name"};
    }

    public USERGRPVIEW(Block block) {
        super(block);
    }
}
