package com.bririren.framework;

/**
 * Clears what a copied row must not repeat (its business keys); the block itself clears the record
 * key and the stamps.
 */
public interface DuplicateResetter {
    void initialize(ValueContext[] contexts);

    void resetDuplicate(Object copy, ValueContext[] contexts);

    void cleanup();
}
