package com.solrolin.epbtls.framework;

import com.bririren.framework.ValueContext;
import com.bririren.framework.View;

import java.util.List;
import java.util.Map;

/**
 * A request to a document application to open documents: the selection of another view, or sample
 * beans carrying their record keys, with the one to show first.
 */
public class OpenDocumentActionValueContext implements ValueContext {
    private final View sourceCompoundView;
    private final List<Object> sourceSampleBeans;
    private final int sourcePosition;
    private final boolean openForEdit;

    public OpenDocumentActionValueContext(View sourceCompoundView, List<Object> sourceSampleBeans, int sourcePosition, boolean openForEdit) {
        this.sourceCompoundView = sourceCompoundView;
        this.sourceSampleBeans = sourceSampleBeans;
        this.sourcePosition = sourcePosition;
        this.openForEdit = openForEdit;
    }

    /**
     * Adds the document to open as the parameters of the older applications name it: its app code,
     * its record key as text, and whether it opens for editing.
     */
    public static void setupLegacyParameters(Map<String, Object> parameters, String appCode, String recKey, boolean openForEdit) {
        parameters.put("APP_CODE", appCode);
        parameters.put("REC_KEY_STRING", recKey);
        parameters.put("EDITABLE", openForEdit);
    }

    public View getSourceCompoundView() {
        return sourceCompoundView;
    }

    public List<Object> getSourceSampleBeans() {
        return sourceSampleBeans;
    }

    public int getSourcePosition() {
        return sourcePosition;
    }

    public boolean isOpenForEdit() {
        return openForEdit;
    }

    public String getConextName() {
        return OpenDocumentActionValueContext.class.getName();
    }

    public Object getContextValue(String valueId) {
        return null;
    }
}
