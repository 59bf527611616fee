/*
 * Lists every remark of EP_REMARK, one field per row map, sorted by the remark text itself.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class EPREMARK extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "EP_REMARK";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"remark"};
    }

    public EPREMARK(Block block) {
        super(block);
    }
}
