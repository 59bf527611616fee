package com.solrolin.epbtls.framework.pool;

import com.bririren.framework.Block;

/**
 * Shows the value of a field of the row under the mouse as the tool tip of a block's table.
 */
public class ColumnValueToolTipSwitch {
    private final String fieldName;

    public ColumnValueToolTipSwitch(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getToolTipText(Block block, Object row) {
        Object value = block.getDisplayValue(row, fieldName);
        return value == null ? "" : value.toString();
    }
}
