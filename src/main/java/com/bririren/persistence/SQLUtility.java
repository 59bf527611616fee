package com.bririren.persistence;

import com.bririren.framework.CriteriaItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the SQL of the loaders from entity classes and criteria. Field names are bean properties
 * and become UPPER_SNAKE columns; the value of each placeholder is appended to the given list in
 * placeholder order.
 */
public class SQLUtility {
    /**
     * SELECT of the named fields (all when null) of the entity's table, with the clause when it is
     * not empty.
     */
    public static String toSQL(Class<?> entityClass, String[] fieldNames, String whereClause) {
        String columns = "*";
        if (fieldNames != null) {
            List<String> names = new ArrayList<String>();
            for (String fieldName : fieldNames) {
                names.add(EntityMapper.toColumnName(fieldName));
            }
            columns = String.join(", ", names);
        }
        String sql = "SELECT " + columns + " FROM " + EntityMapper.tableName(entityClass);
        return whereClause == null || whereClause.trim().isEmpty() ? sql : sql + " WHERE " + whereClause;
    }

    public static String toSQLWithAnds(Class<?> entityClass, String[] fieldNames, CriteriaItem[] criteriaItems, List<Object> parameters) {
        return toSQL(entityClass, fieldNames, toClauseWithAnds(criteriaItems, parameters));
    }

    /**
     * The items joined with AND; null when there are none.
     */
    public static String toClauseWithAnds(CriteriaItem[] criteriaItems, List<Object> parameters) {
        return toClause(criteriaItems, " AND ", parameters);
    }

    /**
     * The items joined with OR; null when there are none.
     */
    public static String toClauseWithOrs(CriteriaItem[] criteriaItems, List<Object> parameters) {
        return toClause(criteriaItems, " OR ", parameters);
    }

    /**
     * The clauses that are not empty, each in parentheses, joined with AND; null when none is left.
     */
    public static String connectClausesWithAnds(String[] clauses) {
        List<String> parts = new ArrayList<String>();
        for (String clause : clauses) {
            if (clause != null && !clause.trim().isEmpty()) {
                parts.add("(" + clause + ")");
            }
        }
        return parts.isEmpty() ? null : String.join(" AND ", parts);
    }

    /**
     * " ORDER BY" over the fields, ascending.
     */
    public static String toOrderBy(String[] fieldNames) {
        return toOrderBy(fieldNames, new boolean[0]);
    }

    /**
     * " ORDER BY" over the fields; a field whose flag is true sorts descending, the others (and
     * those without a flag) ascending.
     */
    public static String toOrderBy(String[] fieldNames, boolean[] descending) {
        List<String> parts = new ArrayList<String>();
        for (int i = 0; i < fieldNames.length; i++) {
            parts.add(EntityMapper.toColumnName(fieldNames[i]) + (i < descending.length && descending[i] ? " DESC" : " ASC"));
        }
        return parts.isEmpty() ? "" : " ORDER BY " + String.join(", ", parts);
    }

    private static String toClause(CriteriaItem[] criteriaItems, String joint, List<Object> parameters) {
        List<String> parts = new ArrayList<String>();
        for (CriteriaItem item : criteriaItems == null ? new CriteriaItem[0] : criteriaItems) {
            parts.add(toClause(item, parameters));
        }
        return parts.isEmpty() ? null : String.join(joint, parts);
    }

    /**
     * A raw clause in parentheses with its values; else COLUMN keyword ?, or COLUMN IS [NOT] NULL
     * without a value, widened by OR COLUMN IS NULL when the item includes NULL.
     */
    private static String toClause(CriteriaItem item, List<Object> parameters) {
        if (item.getRawClause() != null) {
            parameters.addAll(item.getValues());
            return "(" + item.getRawClause() + ")";
        }
        String column = EntityMapper.toColumnName(item.getFieldName());
        String keyWord = item.getKeyWord().trim().toUpperCase();
        String clause;
        if (keyWord.endsWith("NULL")) {
            clause = column + " " + keyWord;
        } else {
            clause = column + " " + keyWord + " ?";
            parameters.add(item.getValue());
        }
        return item.isIncludingNull() ? "(" + clause + " OR " + column + " IS NULL)" : clause;
    }
}
