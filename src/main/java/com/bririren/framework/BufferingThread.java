package com.bririren.framework;

import com.solrolin.epbmsg.EpbExceptionMessenger;

/**
 * Loads the rows of a block off the event thread. The block creates one thread per load through
 * the public (Block) constructor, hands it the contexts and criteria of that load and starts it;
 * doHeavyJob finds the rows and hands them on with fireBufferLoaded. A thread that hands on nothing
 * leaves the block without rows.
 */
public abstract class BufferingThread extends Thread {
    private static final String[] NO_ORDER_ITEMS = new String[0];
    private final Block coupledBlock;
    private ValueContext[] valueContexts = new ValueContext[0];
    private CriteriaItem[] criteriaItems = new CriteriaItem[0];
    private Object[] loadedRows = new Object[0];
    private boolean delivering;
    private Throwable failure;

    public BufferingThread(Block coupledBlock) {
        this.coupledBlock = coupledBlock;
        setDaemon(true);
    }

    public abstract void doHeavyJob();

    public void cleanup() {
    }

    @Override
    public void run() {
        try {
            doHeavyJob();
        } catch (Throwable throwable) {
            failure = throwable;
            if (delivering) {
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        } finally {
            cleanup();
            if (delivering) {
                coupledBlock.loaded(this);
            }
        }
    }

    /**
     * Hands on the rows found.
     */
    protected void fireBufferLoaded(Object[] rows) {
        loadedRows = rows == null ? new Object[0] : rows;
    }

    protected Block getCoupledBlock() {
        return coupledBlock;
    }

    /**
     * The ApplicationHome among this load's contexts, or null.
     */
    protected ApplicationHome findApplicationHome() {
        return ValueContextUtility.findApplicationHome(valueContexts);
    }

    /**
     * A value of the named context of this load, or null when there is no such context. The third
     * argument is false at every caller and changes nothing.
     */
    protected Object findValueIn(String valueId, String contextName, boolean reserved) {
        ValueContext context = ValueContextUtility.findValueContext(valueContexts, contextName);
        return context == null ? null : context.getContextValue(valueId);
    }

    /**
     * The user's criteria, or the link to the parent row when the block follows its parent.
     */
    protected CriteriaItem[] getCriteriaItems() {
        return criteriaItems;
    }

    /**
     * The fields to order by; empty, so every loader uses its own default order.
     */
    protected String[] getOrderItems() {
        return NO_ORDER_ITEMS;
    }

    void prepare(ValueContext[] valueContexts, CriteriaItem[] criteriaItems, boolean delivering) {
        this.valueContexts = valueContexts;
        this.criteriaItems = criteriaItems;
        this.delivering = delivering;
    }

    Object[] getLoadedRows() {
        return loadedRows;
    }

    /**
     * Runs the load and waits for its rows, without handing them to the block; a failure of the load
     * is thrown here.
     */
    Object[] fetch(ValueContext[] valueContexts, CriteriaItem[] criteriaItems) throws InterruptedException {
        prepare(valueContexts, criteriaItems, false);
        start();
        join();
        if (failure != null) {
            throw new IllegalStateException(String.valueOf(failure.getMessage()), failure);
        }
        return loadedRows;
    }
}
