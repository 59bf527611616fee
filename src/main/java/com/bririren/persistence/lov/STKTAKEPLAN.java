/*
 * Configures a list-of-values lookup whose filter depends on the VIPCONT setting for the current
 * location and organisation. initialize reads that setting, then sets a clause with ? placeholders
 * and adds one parameter per placeholder, in the same order.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.persistence.utl.BusinessUtility;

public class STKTAKEPLAN extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        ApplicationHome applicationHome
                = super.findApplicationHome();
        String vipCon=BusinessUtility.getAppSetting("STKTAKEPLAN", applicationHome.getLocId(), applicationHome.getOrgId(), "VIPCONT");
        System.out.println("____devuser"+vipCon);
        // Only the exact value "Y" adds the location filter; null or any other value falls back to
        // filtering by organisation alone.
        if("Y".equals(vipCon)){
        mandatoryClause = "ORG_ID = ? AND LOC_ID = ? AND STATUS_FLG = 'A' ";
        parameters.add(super.findValueIn("orgId",
                ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        parameters.add(applicationHome.getLocId());
        }else{
        mandatoryClause = "ORG_ID = ? AND STATUS_FLG = 'A'";
        parameters.add(super.findValueIn("orgId",
                ApplicationHome.CONTEXT_NAME_APPLICATION_HOME, false));
        }
        selectingFieldNames = new String[]{"takeId", "name", "remark", "takeType", "lockDate", "lockUserId"};
    }

    public STKTAKEPLAN(Block block) {
        super(block);
    }
}
