package com.solrolin.epbpvt.control;

/**
 * The header of a sub-total row or column: the field's value whose group it totals.
 */
public class SubTotal extends Item {

    public SubTotal(AnalysisField analysisField, Object key, Object text) {
        super(analysisField, key, text);
    }

    @Override
    public String getText() {
        return super.getText() + " Total";//NOI18N
    }
}
