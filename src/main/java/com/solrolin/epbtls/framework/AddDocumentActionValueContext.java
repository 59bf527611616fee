package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.framework.View;

/**
 * A request to a document application to start a new document from another view.
 */
public class AddDocumentActionValueContext implements ValueContext {
    private final View sourceCompoundView;

    public AddDocumentActionValueContext(View sourceCompoundView) {
        this.sourceCompoundView = sourceCompoundView;
    }

    public View getSourceCompoundView() {
        return sourceCompoundView;
    }

    public String getConextName() {
        return AddDocumentActionValueContext.class.getName();
    }

    public Object getContextValue(String valueId) {
        return null;
    }
}
