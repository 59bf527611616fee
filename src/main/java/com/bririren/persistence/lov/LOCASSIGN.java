package com.bririren.persistence.lov;

import com.bririren.framework.Block;

/**
 * The locations a row may be assigned to: those of the home organisation.
 */
public class LOCASSIGN extends LOCOFORG {
    public LOCASSIGN(Block block) {
        super(block);
    }
}
