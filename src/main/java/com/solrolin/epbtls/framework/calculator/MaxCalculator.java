/*
 * Each calculate call scans the rows and stores the largest non-null value of one property by
 * natural order. getValue returns that result until the next call. It is null before the first
 * call, for an empty list, or when every value is null.
 */
package com.solrolin.epbtls.framework.calculator;

import com.bririren.framework.Calculator;

import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The highest value of a field over the rows; empty values are passed over.
 */
class MaxCalculator implements Calculator {
    private final String fieldName;
    private Comparable<Object> value;

    MaxCalculator(String fieldName) {
        this.fieldName = fieldName;
    }

    @SuppressWarnings("unchecked")
    public void calculate(List<Object> rows) {
        Comparable<Object> max = null;
        for (Object row : rows) {
            try {
                Comparable<Object> rowValue = (Comparable<Object>) PropertyUtils.getProperty(row, fieldName);
                // Strict > keeps the first of equal maxima; for 3, null, 7 the result is 7.
                if (rowValue != null && (max == null || rowValue.compareTo(max) > 0)) {
                    max = rowValue;
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(fieldName, ex);
            }
        }
        // Stored only after the loop, so a failure midway keeps the previous result.
        value = max;
    }

    public Object getValue() {
        return value;
    }
}
