package com.solrolin.epbtls.framework.calculator;

import com.bririren.framework.Calculator;

/**
 * The calculators the applications add to their blocks.
 */
public class CalculatorMarks {
    /**
     * The highest value of the field over the block's rows, such as the last line number.
     */
    public static Calculator MaxCalculator(String fieldName) {
        return new MaxCalculator(fieldName);
    }
}
