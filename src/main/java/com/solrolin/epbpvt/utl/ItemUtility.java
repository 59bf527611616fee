package com.solrolin.epbpvt.utl;

import com.solrolin.epbpvt.control.Item;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * How the cells of the pivot read: the table, the export and the chart show the same text.
 */
public class ItemUtility {

    /**
     * The text of a cell or header value: a header's text, a date as yyyy-MM-dd, a number with
     * grouping and up to four decimals, nothing for null.
     */
    public static String format(Object value) {
        if (value == null) {
            return "";//NOI18N
        }
        if (value instanceof Item) {
            return ((Item) value).getText();
        }
        if (value instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd").format((Date) value);//NOI18N
        }
        if (value instanceof Number) {
            return new DecimalFormat("#,##0.####").format(value);//NOI18N
        }
        return value.toString();
    }
}
