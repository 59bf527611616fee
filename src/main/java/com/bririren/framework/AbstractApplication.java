package com.bririren.framework;

/**
 * An application of the framework: its blocks and the view built from them. The shell shows the
 * view in a window and calls close when the window closes.
 */
public abstract class AbstractApplication {
    public abstract ApplicationHome getApplicationHome();

    public abstract View getApplicationView();

    public abstract Block[] getBlocks();

    /**
     * Releases the view; 0 lets the window close.
     */
    public abstract int close(int closeCondition);

    /**
     * A request from another application, such as opening a document; null when nothing is handed
     * back.
     */
    public ValueContext action(ValueContext valueContext) {
        return null;
    }
}
