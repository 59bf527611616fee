/*
 * Clears the other selection model once a selection settles in one of them; the same instance must
 * be added to both models for the rule to work both ways.
 */
package com.solrolin.app.form;

import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Keeps a selection in only one of two selection models: selecting in one clears the other.
 */
public class ExclusiveSelectionListener implements ListSelectionListener {
    private final ListSelectionModel first;
    private final ListSelectionModel second;

    public ExclusiveSelectionListener(ListSelectionModel first, ListSelectionModel second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void valueChanged(ListSelectionEvent event) {
        // The source is cast to a selection model, so the listener must be added to the models
        // themselves.
        ListSelectionModel source = (ListSelectionModel) event.getSource();
        // Adjusting events and the empty selection left by clearSelection are skipped, so clearing
        // one model does not clear back.
        if (!event.getValueIsAdjusting() && !source.isSelectionEmpty()) {
            (source == first ? second : first).clearSelection();
        }
    }
}
