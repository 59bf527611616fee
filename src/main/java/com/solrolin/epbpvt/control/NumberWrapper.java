package com.solrolin.epbpvt.control;

import com.solrolin.epbpvt.utl.ItemUtility;

import java.util.Vector;

/**
 * A value cell of the pivot with the row and column headers that lead to it. A header vector is
 * null for a grand total and for a side without fields.
 */
public class NumberWrapper {
    private final Object value;
    private final Vector<Item> rowFieldsHeadersVector;
    private final Vector<Item> columnFieldsHeadersVector;

    public NumberWrapper(Object value, Vector<Item> rowFieldsHeadersVector, Vector<Item> columnFieldsHeadersVector) {
        this.value = value;
        this.rowFieldsHeadersVector = rowFieldsHeadersVector;
        this.columnFieldsHeadersVector = columnFieldsHeadersVector;
    }

    public Object getValue() {
        return value;
    }

    public Vector<Item> getRowFieldsHeadersVector() {
        return rowFieldsHeadersVector;
    }

    public Vector<Item> getColumnFieldsHeadersVector() {
        return columnFieldsHeadersVector;
    }

    @Override
    public String toString() {
        return ItemUtility.format(value);
    }
}
