/*
 * Lists csId and name of all CSMAS rows, with no organisation filter, sorted by csId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class CSMAS2 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "CSMAS";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"csId", "name"};
    }

    public CSMAS2(Block block) {
        super(block);
    }
}
