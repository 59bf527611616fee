package com.solrolin.app.mtmas;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the exceptions of the current map, or those that match the user's criteria, ordered by map and account.
 */
public class MtExceptionDBT extends LinkedDatabaseBufferingThread {

    public MtExceptionDBT(Block block) {
        super(block, new String[]{"mapId"}, new String[]{"mapId", "accId"});
    }
}
