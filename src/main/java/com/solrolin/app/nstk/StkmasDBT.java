package com.solrolin.app.nstk;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the items that match the user's criteria, ordered by item id.
 */
public class StkmasDBT extends LinkedDatabaseBufferingThread {

    public StkmasDBT(Block block) {
        super(block, new String[0], new String[]{"stkId"});
    }
}
