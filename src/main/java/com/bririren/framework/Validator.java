package com.bririren.framework;

/**
 * A check a block runs on a row before it is saved. The block runs the checks of the higher levels
 * first (level 2: checks of the row itself and of rows it refers to; level 1: checks against the
 * other stored rows); the first refusal stops the save.
 */
public interface Validator {
    /**
     * The reason the row is refused, naming the field, or null when it passes.
     */
    String validate(Object bean, ValueContext[] contexts);

    int getLevel();
}
