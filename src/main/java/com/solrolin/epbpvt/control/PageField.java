package com.solrolin.epbpvt.control;

import java.util.Arrays;
import java.util.List;

/**
 * A filter on a column of the BI table: the column, a condition such as "=", "LIKE", "IN" or
 * "BETWEEN", and the value (a comma list for IN and BETWEEN). A blank condition means "="; a blank
 * condition with no value filters nothing.
 */
public class PageField {
    /** The conditions a page field may have. */
    public static final List<String> CONDITIONS = Arrays.asList("=", "<>", "!=", ">", ">=", "<", "<=", "LIKE", "NOT LIKE", "IN", "NOT IN", "BETWEEN", "IS NULL", "IS NOT NULL");//NOI18N
    private final String biColumnName;
    private final String oriColumnName;
    private final String condition;
    private final Object value;

    public PageField(String biColumnName, String oriColumnName, String condition, Object value) {
        this.biColumnName = biColumnName;
        this.oriColumnName = oriColumnName;
        this.condition = condition;
        this.value = value;
    }

    public String getBiColumnName() {
        return biColumnName;
    }

    public String getOriColumnName() {
        return oriColumnName;
    }

    public String getCondition() {
        return condition;
    }

    public Object getValue() {
        return value;
    }

    /**
     * The title of the field; callers override it with the setup's display name.
     */
    public String getDisplayValue() {
        return biColumnName;
    }

    /**
     * The SQL condition of this filter, its values added to the parameters, or null when it
     * filters nothing.
     */
    public String toClause(List<Object> parameters) {
        boolean noCondition = condition == null || condition.trim().isEmpty();
        if (noCondition && (value == null || value.toString().trim().isEmpty())) {
            return null;
        }
        String operator = noCondition ? "=" : condition.trim().toUpperCase();//NOI18N
        if (!CONDITIONS.contains(operator)) {
            throw new IllegalArgumentException("Unknown condition " + condition + " on " + biColumnName);//NOI18N
        }
        if (operator.startsWith("IS ") || value == null && "=".equals(operator)) {//NOI18N
            return biColumnName + (operator.startsWith("IS ") ? " " + operator : " IS NULL");//NOI18N
        }
        boolean between = "BETWEEN".equals(operator);//NOI18N
        if (between || operator.endsWith("IN")) {//NOI18N
            if (value == null) {
                return null;
            }
            StringBuilder marks = new StringBuilder();
            for (String each : value.toString().split(",")) {//NOI18N
                marks.append(marks.length() == 0 ? "?" : between ? " AND ?" : ", ?");//NOI18N
                parameters.add(each.trim());
            }
            return biColumnName + " " + operator + (between ? " " + marks : " (" + marks + ")");//NOI18N
        }
        parameters.add(value);
        return biColumnName + " " + operator + " ?";//NOI18N
    }
}
