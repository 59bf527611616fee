package com.bririren.framework;

/**
 * A named bag of values that blocks, threads and appliers look values up in.
 */
public interface ValueContext {
    String getConextName();

    Object getContextValue(String valueId);
}
