package com.solrolin.app.timesales;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the shops of the current time sale, or those that match the user's criteria, in the order
 * they were added.
 */
public class TimesaleShopDBT extends LinkedDatabaseBufferingThread {

    public TimesaleShopDBT(Block block) {
        super(block, new String[]{"timesaleId"}, new String[]{"timesaleId", "recKey"});
    }
}
