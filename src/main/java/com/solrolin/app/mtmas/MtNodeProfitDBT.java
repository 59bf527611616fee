package com.solrolin.app.mtmas;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the profit rates of the current node, or those that match the user's criteria, in the order they were added.
 */
public class MtNodeProfitDBT extends LinkedDatabaseBufferingThread {

    public MtNodeProfitDBT(Block block) {
        super(block, new String[]{"mapId", "seqNo"}, new String[]{"mapId", "seqNo", "recKey"});
    }
}
