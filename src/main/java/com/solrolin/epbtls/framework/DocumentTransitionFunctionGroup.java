package com.solrolin.epbtls.framework;

import com.bririren.framework.View;

/**
 * The functions that move a document from one status to another (post, cancel, complete, ...).
 */
public class DocumentTransitionFunctionGroup extends DocumentFunctionGroup {
    public DocumentTransitionFunctionGroup(View view, int[] functionIds) {
        super("Functions", view, functionIds);
    }
}
