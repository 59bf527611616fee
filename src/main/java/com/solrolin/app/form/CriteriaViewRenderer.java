/*
 * Renders every cell of the criteria table through the default label renderer, after turning the
 * value into display text. The row's CriteriaItem, read from model column -1, decides how a
 * value-column entry is shown. The display-name column is bold and aligned to the trailing edge;
 * the other columns are plain and aligned to the leading edge.
 */
package com.solrolin.app.form;

import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Formatting;
import com.bririren.persistence.EntityMapper;

import java.awt.Component;
import java.awt.Font;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a criteria table's rows: the field's name, the keyword, and the value as the field shows
 * it (a choice by its label, a date or number in its format).
 */
public class CriteriaViewRenderer extends DefaultTableCellRenderer {
    private static final int COLUMN_DISPLAY_NAME = 0;
    private static final int COLUMN_VALUE = 2;
    private final FormContext formContext;

    public CriteriaViewRenderer(FormContext formContext) {
        this.formContext = formContext;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        int modelColumn = table.convertColumnIndexToModel(column);
        CriteriaItem criteriaItem = (CriteriaItem) table.getModel().getValueAt(row, -1);
        // Null shows blank; other values are trimmed, and the trimmed text is also the key looked
        // up among the constants.
        String text = value == null ? "" : value.toString().trim();
        if (criteriaItem != null && modelColumn == COLUMN_VALUE && value != null) {
            Map<String, String> constants = formContext.colToConstantsMapping.get(EntityMapper.toColumnName(criteriaItem.getFieldName()));
            // Checks run in order: a constant key shows its label, a Date or BigDecimal goes
            // through the shared formats, and anything else keeps its trimmed text.
            text = constants != null && constants.containsKey(text) ? constants.get(text)
                    : value instanceof Date ? Formatting.getDateFormatInstance().format(value)
                    : value instanceof BigDecimal ? Formatting.getDecimalFormatInstance().format(value) : text;
        }
        JLabel label = (JLabel) super.getTableCellRendererComponent(table, text, isSelected, hasFocus, row, column);
        // Font and alignment are set on every call because the default renderer reuses one label
        // for all cells.
        label.setFont(label.getFont().deriveFont(modelColumn == COLUMN_DISPLAY_NAME ? Font.BOLD : Font.PLAIN));
        label.setHorizontalAlignment(modelColumn == COLUMN_DISPLAY_NAME ? JLabel.TRAILING : JLabel.LEADING);
        return label;
    }
}
