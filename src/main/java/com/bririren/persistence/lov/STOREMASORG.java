/*
 * Has the same filter and fields as STOREMAS, but sets the table name STOREMAS here instead of
 * leaving it to the base class.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class STOREMASORG extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "STOREMAS";
        // Its one ? is filled by the one parameter added next, so the two must change together.
        mandatoryClause = "ORG_ID = ?";
        // only the rows of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"storeId", "name"};
    }

    public STOREMASORG(Block block) {
        super(block);
    }
}
