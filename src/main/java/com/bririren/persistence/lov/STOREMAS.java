/*
 * Selects storeId and name where ORG_ID equals the home orgId, leaving tableName as the base class
 * holds it.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class STOREMAS extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        // Its one ? is filled by the one parameter added next.
        mandatoryClause = "ORG_ID = ?";
        // only the rows of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"storeId", "name"};
    }

    public STOREMAS(Block block) {
        super(block);
    }
}
