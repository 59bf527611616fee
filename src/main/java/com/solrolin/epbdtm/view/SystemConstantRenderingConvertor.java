/*
 * Maps a column code to its text by asking BusinessUtility.getSystemConstants for the descriptions
 * of this table and column in one charset the first time that charset is met. Later rows reuse the
 * cached map, and both conversion overloads end in the same lookup.
 */
package com.solrolin.epbdtm.view;

import com.bririren.persistence.utl.BusinessUtility;

import java.util.HashMap;
import java.util.Map;

/**
 * Shows the description of a code (EP_SYS_CONSTANT of the table and column) in the charset of the
 * parameter CHARSET; a code without a description shows as it is.
 */
public class SystemConstantRenderingConvertor implements RenderingConvertor {
    private final String tableName;
    private final String columnName;
    /**
     * Cache keyed by the charset string, filled as charsets are met and kept for the life of the
     * instance.
     */
    private final Map<String, Map<String, String>> descriptionsByCharset = new HashMap<String, Map<String, String>>();

    public SystemConstantRenderingConvertor(String tableName, String columnName) {
        this.tableName = tableName;
        this.columnName = columnName;
    }

    public String getConvertedValueString(String attributeName, Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        return getConvertedValueString(value, rowMap, params);
    }

    public String getConvertedValueString(Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        if (value == null) {
            return "";
        }
        // A null params map or a missing CHARSET entry both fall back to "eng".
        Object charset = params == null || params.get("CHARSET") == null ? "eng" : params.get("CHARSET");
        Map<String, String> descriptions = descriptionsByCharset.get(charset.toString());
        if (descriptions == null) {
            descriptions = BusinessUtility.getSystemConstants(tableName, columnName, charset.toString());
            descriptionsByCharset.put(charset.toString(), descriptions);
        }
        // The code is matched by its string form, so an Integer 3 finds the entry keyed "3".
        String description = descriptions.get(value.toString());
        return description == null ? value.toString() : description;
    }

    public void close() {
    }
}
