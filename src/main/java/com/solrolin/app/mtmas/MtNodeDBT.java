package com.solrolin.app.mtmas;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the nodes of the current map, or those that match the user's criteria, ordered by map and sequence number.
 */
public class MtNodeDBT extends LinkedDatabaseBufferingThread {

    public MtNodeDBT(Block block) {
        super(block, new String[]{"mapId"}, new String[]{"mapId", "seqNo"});
    }
}
