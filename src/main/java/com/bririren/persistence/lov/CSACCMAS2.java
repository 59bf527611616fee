/*
 * Lists csId and name from CSACCMAS for the home organisation only, its single ORG_ID placeholder
 * bound to the application home's orgId, sorted by csId.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;

public class CSACCMAS2 extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "CSACCMAS";
        mandatoryClause = "ORG_ID = ?";
        // only the rows of the home organisation
        parameters.add(super.findValueIn("orgId", ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        selectingFieldNames = new String[]{"csId", "name"};
    }

    public CSACCMAS2(Block block) {
        super(block);
    }
}
