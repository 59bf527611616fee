package com.bririren.framework;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * One condition of a query: a field compared with a value by a keyword ("=", "LIKE", " IS NULL ",
 * ...), or a raw SQL clause with ? placeholders and their values in order. SQLUtility turns items
 * into clauses.
 */
public class CriteriaItem {
    /** Matches no row. */
    public static final CriteriaItem NEVER_TRUE = new CriteriaItem("1 = 0");

    private final String rawClause;
    private final String fieldName;
    private final Class<?> valueType;
    private final List<Object> values = new ArrayList<Object>();
    private String keyWord = "=";
    private Object value;
    private boolean includingNull;
    private String displayName;

    public CriteriaItem(String rawClause) {
        this.rawClause = rawClause;
        this.fieldName = null;
        this.valueType = null;
    }

    public CriteriaItem(String fieldName, Class<?> valueType) {
        this.rawClause = null;
        this.fieldName = fieldName;
        this.valueType = valueType;
        this.displayName = fieldName;
    }

    /**
     * The value of the raw clause's next placeholder.
     */
    public void addValue(Object value) {
        values.add(value);
    }

    public List<Object> getValues() {
        return Collections.unmodifiableList(values);
    }

    public String getRawClause() {
        return rawClause;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Class<?> getValueType() {
        return valueType;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public boolean isIncludingNull() {
        return includingNull;
    }

    /**
     * True lets a row whose field is NULL match as well.
     */
    public void setIncludingNull(boolean includingNull) {
        this.includingNull = includingNull;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CriteriaItem)) {
            return false;
        }
        CriteriaItem item = (CriteriaItem) other;
        return Objects.equals(rawClause, item.rawClause) && Objects.equals(fieldName, item.fieldName) && Objects.equals(keyWord, item.keyWord)
                && Objects.equals(value, item.value) && values.equals(item.values) && includingNull == item.includingNull;
    }

    @Override
    public int hashCode() {
        return Objects.hash(rawClause, fieldName, keyWord, value, values, includingNull);
    }
}
