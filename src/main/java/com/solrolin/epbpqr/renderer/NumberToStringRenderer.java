/*
 * Renders numeric table cells as right-aligned text. The constructor picks one Format per renderer
 * from the chosen kind, and each Number cell is formatted before the default renderer draws it.
 */
package com.solrolin.epbpqr.renderer;

import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;
import java.text.DecimalFormat;
import java.text.Format;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows numbers of a table column right-aligned in the format of their kind; quantities and unit
 * prices take the session's formats.
 */
public class NumberToStringRenderer extends DefaultTableCellRenderer {
    public static enum SupportedFormat {
        Quantity, LineNumber, UnitPrice, CurrencyRate, UomRate, Amount
    }

    private final Format format;

    public NumberToStringRenderer(SupportedFormat supportedFormat) {
        setHorizontalAlignment(SwingConstants.RIGHT);
        // Amount groups thousands with two places, so 1234.5 shows as "1,234.50"; LineNumber shows
        // whole numbers; CurrencyRate and UomRate keep four to eight decimals, so 1.5 shows as
        // "1.5000".
        format = supportedFormat == SupportedFormat.Quantity ? EpbSharedObjects.getQuantityFormat()
                : supportedFormat == SupportedFormat.UnitPrice ? EpbSharedObjects.getUnitPriceFormat()
                : new DecimalFormat(supportedFormat == SupportedFormat.Amount ? "#,##0.00"
                        : supportedFormat == SupportedFormat.LineNumber ? "0" : "0.0000####");
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Non-numbers, null included, pass through unchanged, so a text cell in a numeric column
        // still shows as it is.
        return super.getTableCellRendererComponent(table, value instanceof Number ? format.format(value) : value, isSelected, hasFocus, row, column);
    }
}
