package com.solrolin.epblovext.ui;

/**
 * A list of the analysis codes of one analysis id (GLANAID01 to GLANAID10) of the organisation.
 */
public class AnalysisLovButton extends GeneralLovButton {

    public AnalysisLovButton() {
        setSpecifiedLovId("GLANA");
    }

    public void setSpecifiedGlanaId(String specifiedGlanaId) {
        setSpecifiedParaId(specifiedGlanaId);
    }
}
