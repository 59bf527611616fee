package com.solrolin.app.mtmas;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the maps that match the user's criteria, ordered by map id.
 */
public class MtMapDBT extends LinkedDatabaseBufferingThread {

    public MtMapDBT(Block block) {
        super(block, new String[]{}, new String[]{"mapId"});
    }
}
