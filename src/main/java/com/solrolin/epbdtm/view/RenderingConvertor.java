package com.solrolin.epbdtm.view;

import java.util.Map;

/**
 * Turns the raw value of a table-model column into the text shown. The row map holds the raw values
 * of the row by column label, the parameters those registered with the table model.
 */
public interface RenderingConvertor {
    String getConvertedValueString(String attributeName, Object value, Map<String, Object> rowMap, Map<String, Object> params);

    String getConvertedValueString(Object value, Map<String, Object> rowMap, Map<String, Object> params);

    void close();
}
