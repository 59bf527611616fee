package com.solrolin.epbtls.framework;

import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;

import java.awt.Color;

/**
 * Marks the rows of a block's table (Block.setIndicationSwitch): a colour for the row and a hint
 * shown over it. This base marks nothing; applications override either method.
 */
public class StockImageIndicationSwitch {

    public StockImageIndicationSwitch() {
    }

    /**
     * The background of the row, or null for the table's own.
     */
    public Color getIndicationColor(Object rowObject, ValueContext[] valueContexts, TransformSupport[] transformSupports) {
        return null;
    }

    /**
     * The tool tip of the row, or null for none.
     */
    public String getIndicationHint(Object rowObject, ValueContext[] valueContexts, TransformSupport[] transformSupports) {
        return null;
    }
}
