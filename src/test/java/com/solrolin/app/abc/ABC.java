/*
 * A minimal application of the framework for tests: it has no home and no blocks, its view's
 * cleanup does nothing, and close returns 0 for every condition.
 */
package com.solrolin.app.abc;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.View;

/** An application of the framework family, in the layout without ui. */
public class ABC extends AbstractApplication {
    /**
     * Created once per instance, so getApplicationView returns the same view on each call.
     */
    private final View view = new View() {
        public void cleanup() {
        }
    };

    public ApplicationHome getApplicationHome() {
        return null;
    }

    public View getApplicationView() {
        return view;
    }

    public Block[] getBlocks() {
        return new Block[0];
    }

    public int close(int closeCondition) {
        return 0;
    }
}
