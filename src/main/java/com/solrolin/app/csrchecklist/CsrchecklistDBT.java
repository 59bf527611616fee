package com.solrolin.app.csrchecklist;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the checklists of the home organisation or of none that match the user's criteria, ordered
 * by checklist id.
 */
public class CsrchecklistDBT extends LinkedDatabaseBufferingThread {

    public CsrchecklistDBT(Block block) {
        super(block, new String[0], new String[]{"csrchkId"});
    }

    @Override
    protected CriteriaItem getMandatoryCriteriaItem(ApplicationHome applicationHome) {
        CriteriaItem criteriaItem = new CriteriaItem("ORG_ID = ? OR ORG_ID IS NULL");
        criteriaItem.addValue(applicationHome.getOrgId());
        return criteriaItem;
    }
}
