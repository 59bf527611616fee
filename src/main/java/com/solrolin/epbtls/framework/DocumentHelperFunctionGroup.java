package com.solrolin.epbtls.framework;

import com.bririren.framework.View;

/**
 * The functions that help with a document's lines and tell about it.
 */
public class DocumentHelperFunctionGroup extends DocumentFunctionGroup {
    public DocumentHelperFunctionGroup(View view, int[] functionIds) {
        super("Tools", view, functionIds);
    }
}
