package com.solrolin.epbaba;

import java.beans.PropertyChangeListener;

/**
 * A detail dialog of a header with lines: the modules that show the lines hear of every header the
 * dialog shows (loaded, moved to, new or saved) as the property change "transferSource", whose new
 * value is the header.
 */
public abstract class AbstractComplexDetailEpbApplication extends AbstractDetailEpbApplication {
    public static final String TRANSFER_SOURCE = "transferSource";

    /**
     * Creates the line modules and registers them with addTransferSourceListener; called once by
     * postInit.
     */
    protected abstract void setupTransferableMasterFunctionModules();

    public void addTransferSourceListener(PropertyChangeListener module) {
        addPropertyChangeListener(TRANSFER_SOURCE, module);
    }

    @Override
    public void postInit() {
        super.postInit();
        setupTransferableMasterFunctionModules();
    }

    @Override
    protected void switchEntity(Object entity) {
        Object old = getFactualComponentBindingSource();
        super.switchEntity(entity);
        firePropertyChange(TRANSFER_SOURCE, old, entity);
    }
}
