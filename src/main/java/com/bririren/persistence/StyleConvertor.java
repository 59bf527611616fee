package com.bririren.persistence;

import java.util.Locale;

/**
 * Turns column names into bean property names, the reverse of EntityMapper.toColumnName.
 */
public class StyleConvertor {

    /**
     * "DOC_ID" gives "docId", "REF_AMT1" gives "refAmt1".
     */
    public static String toJavaStyle(String columnName) {
        StringBuilder property = new StringBuilder();
        boolean upper = false;
        for (char c : columnName.toLowerCase(Locale.ROOT).toCharArray()) {
            if (c == '_') {
                upper = property.length() > 0;
            } else {
                property.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return property.toString();
    }
}
