package com.solrolin.app.timesales;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the items of the current time sale, or those that match the user's criteria, ordered by
 * item and time window.
 */
public class EcskuTimesaleDBT extends LinkedDatabaseBufferingThread {

    public EcskuTimesaleDBT(Block block) {
        super(block, new String[]{"timesaleId"}, new String[]{"timesaleId", "stkId", "dateFrom", "timeFrom"});
    }
}
