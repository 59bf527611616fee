package com.solrolin.epbpvt.control;

/**
 * A row or column field of the pivot: a column of the BI table whose values become headers. When
 * an original table is named, the header text is its original column and the header order its
 * original sort column, looked up by the BI column's value (see PivotTableModel).
 */
public class AnalysisField {
    private final String biColumnName;
    private final String oriColumnName;
    private final String oriTableName;
    private final String oriWhere;
    private final String oriSortColumnName;
    private final boolean subtotalRequired;

    /**
     * The data type is the setup's; the header's own value decides how it is shown.
     */
    public AnalysisField(String biColumnName, String oriColumnName, String oriTableName, String oriWhere, String oriSortColumnName, boolean subtotalRequired, String dataType) {
        this.biColumnName = biColumnName;
        this.oriColumnName = oriColumnName;
        this.oriTableName = oriTableName;
        this.oriWhere = oriWhere;
        this.oriSortColumnName = oriSortColumnName;
        this.subtotalRequired = subtotalRequired;
    }

    public String getBiColumnName() {
        return biColumnName;
    }

    public String getOriColumnName() {
        return oriColumnName;
    }

    public String getOriTableName() {
        return oriTableName;
    }

    public String getOriWhere() {
        return oriWhere;
    }

    public String getOriSortColumnName() {
        return oriSortColumnName;
    }

    public boolean isSubtotalRequired() {
        return subtotalRequired;
    }

    /**
     * The title of the field; callers override it with the setup's display name.
     */
    public String getDisplayValue() {
        return biColumnName;
    }
}
