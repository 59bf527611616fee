package com.solrolin.epbpvt.control;

import com.solrolin.epbett.entity.BisetupSub;

import java.util.ArrayList;
import java.util.List;

/**
 * A value field of the pivot: a column of the BI table summarised by a function (SUM, COUNT, AVG,
 * MAX, MIN), or with the function "-" a custom formula used as it is, such as
 * "SUM(AMT) / SUM(QTY)". A sub-query field summarises a scalar sub-query instead of a column; its
 * text is kept in BISETUP_SUB rows, joined in REC_KEY order, and may refer to the BI table's row
 * by the table's name.
 */
public class DataField {
    private final String columnName;
    private final String function;
    private final boolean subQuery;
    private final boolean custom;
    private final List<BisetupSub> bisetupSubs = new ArrayList<BisetupSub>();

    /**
     * The BI table and data type are the setup's; the query reads the model's BI table.
     */
    public DataField(String columnNameOrFormula, String biTableName, String function, String dataType, boolean subQuery, boolean custom) {
        this.columnName = columnNameOrFormula;
        this.function = function;
        this.subQuery = subQuery;
        this.custom = custom;
    }

    public String getColumnName() {
        return columnName;
    }

    public void addBisetupSub(BisetupSub bisetupSub) {
        bisetupSubs.add(bisetupSub);
    }

    /**
     * The title of the field; callers override it with the setup's display name.
     */
    public String getDisplayValue() {
        return custom ? columnName : function + " of " + columnName;//NOI18N
    }

    /**
     * The aggregate expression of the pivot query.
     */
    public String toExpression() {
        if (custom || "-".equals(function)) {//NOI18N
            return columnName;
        }
        if (function == null || !function.matches("[A-Za-z_]+")) {//NOI18N
            throw new IllegalArgumentException("Unknown function " + function + " on " + columnName);//NOI18N
        }
        if (!subQuery) {
            return function + "(" + columnName + ")";//NOI18N
        }
        StringBuilder subSql = new StringBuilder();
        for (BisetupSub bisetupSub : bisetupSubs) {
            subSql.append(bisetupSub.getSubSql() == null ? "" : bisetupSub.getSubSql());//NOI18N
        }
        return function + "((" + subSql + "))";//NOI18N
    }
}
