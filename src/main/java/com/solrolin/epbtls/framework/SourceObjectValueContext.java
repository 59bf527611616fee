package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;

/**
 * A request to an application to show what belongs to one object, such as an app code.
 */
public class SourceObjectValueContext implements ValueContext {
    private final Object sourceObject;

    public SourceObjectValueContext(Object sourceObject) {
        this.sourceObject = sourceObject;
    }

    public Object getSourceObject() {
        return sourceObject;
    }

    public String getConextName() {
        return SourceObjectValueContext.class.getName();
    }

    public Object getContextValue(String valueId) {
        return null;
    }
}
