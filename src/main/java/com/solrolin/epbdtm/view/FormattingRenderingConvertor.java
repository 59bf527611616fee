package com.solrolin.epbdtm.view;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Shows numbers and dates of a table-model column in one of the standard formats.
 */
public class FormattingRenderingConvertor implements RenderingConvertor {

    public static enum FormatterType {
        LineNumber, DateTime, Amount, CurrencyRate
    }

    private final FormatterType formatterType;

    public FormattingRenderingConvertor(FormatterType formatterType) {
        this.formatterType = formatterType;
    }

    public String getConvertedValueString(String attributeName, Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        return getConvertedValueString(value, rowMap, params);
    }

    public String getConvertedValueString(Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        if (value == null) {
            return "";
        }
        if (formatterType == FormatterType.DateTime) {
            return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) : value.toString();
        }
        if (!(value instanceof Number)) {
            return value.toString();
        }
        // Line numbers and keys have no grouping; a fraction, should a column carry one, is kept.
        String pattern = formatterType == FormatterType.Amount ? "#,##0.00" : formatterType == FormatterType.CurrencyRate ? "0.0000####" : "0.##########";
        return new DecimalFormat(pattern).format(value);
    }

    public void close() {
    }
}
