package com.solrolin.epbtls.framework;

import com.bririren.framework.View;

import javax.swing.Action;

/**
 * A named menu of document functions, chosen by their ids (see DocumentFunction).
 */
class DocumentFunctionGroup {
    private final String name;
    private final Action[] actions;

    DocumentFunctionGroup(String name, View view, int[] functionIds) {
        this.name = name;
        this.actions = DocumentFunction.create(view, functionIds);
    }

    public String getName() {
        return name;
    }

    public Action[] getActions() {
        return actions.clone();
    }
}
