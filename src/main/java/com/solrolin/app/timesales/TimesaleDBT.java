package com.solrolin.app.timesales;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CriteriaItem;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the time sales of the home organisation that match the user's criteria, ordered by time
 * sale id.
 */
public class TimesaleDBT extends LinkedDatabaseBufferingThread {

    public TimesaleDBT(Block block) {
        super(block, new String[0], new String[]{"timesaleId"});
    }

    @Override
    protected CriteriaItem getMandatoryCriteriaItem(ApplicationHome applicationHome) {
        CriteriaItem criteriaItem = new CriteriaItem("orgId", String.class);
        criteriaItem.setValue(applicationHome.getOrgId());
        return criteriaItem;
    }
}
