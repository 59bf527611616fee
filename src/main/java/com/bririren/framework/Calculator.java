package com.bririren.framework;

import java.util.List;

/**
 * A figure worked out over the rows of a block, such as the highest line number; the block works it
 * out again each time its rows change.
 */
public interface Calculator {
    void calculate(List<Object> rows);

    /**
     * The figure of the last calculation; null while there was nothing to work it out from.
     */
    Object getValue();
}
