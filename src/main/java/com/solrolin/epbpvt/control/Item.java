package com.solrolin.epbpvt.control;

import com.solrolin.epbpvt.utl.ItemUtility;

/**
 * A header cell of the pivot: a value of a row or column field.
 */
public class Item {
    private final AnalysisField analysisField;
    private final Object key;
    private final Object text;

    /**
     * The text is the value's description from the field's original table, or null.
     */
    public Item(AnalysisField analysisField, Object key, Object text) {
        this.analysisField = analysisField;
        this.key = key;
        this.text = text;
    }

    public AnalysisField getAnalysisField() {
        return analysisField;
    }

    /**
     * The value of the field in the BI table.
     */
    public Object getKey() {
        return key;
    }

    /**
     * What the header shows: the description when there is one, else the value.
     */
    public String getText() {
        return ItemUtility.format(text == null ? key : text);
    }

    /**
     * The raw value, as the source document is looked up with it.
     */
    @Override
    public String toString() {
        return key == null ? "" : key.toString();//NOI18N
    }
}
