/*
 * Builds table cell renderers that show a code's text in place of the stored code. Each enum
 * constant pairs a table with a column. The factory makes one SystemConstantRenderingConvertor and
 * one parameter map per renderer. Each setValue call then passes the raw cell value and that map
 * to the convertor and displays the returned string.
 */
package com.solrolin.epbsct.renderer;

import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;

import java.util.Collections;
import java.util.Map;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

/**
 * Table cells that show the description of a code instead of the code.
 */
public class SystemConstantRendererFactory {

    /**
     * The codes a cell can show: the table, then the column.
     */
    public static enum SupportedSystemConstantRenderer {
        /**
         * All four constants use the FRPTFORMATLINE table. Left and right variants exist for both
         * the account type and the move flag columns.
         */
        Frptformatline_lAccType("FRPTFORMATLINE", "L_ACC_TYPE"),
        Frptformatline_lMoveFlg("FRPTFORMATLINE", "L_MOVE_FLG"),
        Frptformatline_rAccType("FRPTFORMATLINE", "R_ACC_TYPE"),
        Frptformatline_rMoveFlg("FRPTFORMATLINE", "R_MOVE_FLG");

        private final String tableName;
        private final String columnName;

        SupportedSystemConstantRenderer(String tableName, String columnName) {
            this.tableName = tableName;
            this.columnName = columnName;
        }
    }

    public static TableCellRenderer createSystemConstantRenderer(SupportedSystemConstantRenderer supportedSystemConstantRenderer, String charset) {
        final SystemConstantRenderingConvertor convertor = new SystemConstantRenderingConvertor(supportedSystemConstantRenderer.tableName,
                supportedSystemConstantRenderer.columnName);
        // The map has exactly one entry, CHARSET. It is immutable and is built once, then shared
        // by every cell this renderer paints.
        final Map<String, Object> params = Collections.<String, Object>singletonMap("CHARSET", charset);
        return new DefaultTableCellRenderer() {
            @Override
            protected void setValue(Object value) {
                super.setValue(convertor.getConvertedValueString(value, null, params));
            }
        };
    }
}
