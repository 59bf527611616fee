package com.bririren.framework;

/**
 * Sets fields of a row after the user changes its source field. The block initializes it once,
 * before its first action, and cleans it up when the view closes.
 */
public interface Automator {
    String getSourceFieldName();

    String[] getTargetFieldNames();

    void initialize(ValueContext[] contexts);

    void action(Object bean, ValueContext[] contexts);

    void cleanup();
}
