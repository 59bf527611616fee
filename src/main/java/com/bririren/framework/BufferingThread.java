package com.bririren.framework;

/**
 * Loads the rows of a block off the event thread.
 */
public abstract class BufferingThread extends Thread {
    private final Block coupledBlock;

    public BufferingThread(Block coupledBlock) {
        this.coupledBlock = coupledBlock;
    }

    public abstract void doHeavyJob();

    @Override
    public void run() {
        doHeavyJob();
    }

    public void cleanup() {
    }
}
