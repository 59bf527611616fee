package com.bririren.framework;

/**
 * Fills a new row of a block: initialize, then applyDefaults, then cleanup, each time a row is
 * added.
 */
public interface DefaultsApplier {
    void initialize(ValueContext[] contexts);

    void applyDefaults(Object bean, ValueContext[] contexts);

    void cleanup();
}
