package com.solrolin.epbpqr.converter;

import com.solrolin.epblovext.ui.AnalysisLovButton;

/**
 * Turns an analysis code into its name, within the analysis id and organisation of the button
 * that picks the code.
 */
public abstract class AnalysisPostQueryConverter extends PostQueryConverter {

    public AnalysisPostQueryConverter() {
        super("Glana", "anaId", "name");
    }

    public abstract AnalysisLovButton getFactualAnalysisLovButton();

    @Override
    public void refreshAdditionalWhereClauseColumnPairs() {
        AnalysisLovButton analysisLovButton = getFactualAnalysisLovButton();
        getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"glanaId", "orgId"});
        getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{analysisLovButton.getSpecifiedParaId(), analysisLovButton.getSpecifiedOrgId()});
    }
}
