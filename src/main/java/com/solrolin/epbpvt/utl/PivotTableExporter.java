/*
 * Shows a save dialog for the target file, then walks the table model row by row and column by
 * column, turning each cell into one quoted field and each model row into one line. Reading the
 * model, not the view, writes columns in model order, and it also writes columns that the freezer
 * has shrunk to zero width.
 */
package com.solrolin.epbpvt.utl;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbpvt.control.NumberWrapper;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.table.TableModel;

/**
 * Writes the grid of a pivot table, headers included, to a comma-separated file the user chooses:
 * headers as the table shows them, values as plain numbers.
 */
public class PivotTableExporter {

    public PivotTableExporter() {
    }

    public void exportPivotTable(JTable table, ApplicationHomeVariable applicationHomeVariable) throws IOException {
        JFileChooser fileChooser = new JFileChooser();
        // The suggested file name is the home application code plus ".csv"; the user can change it
        // in the dialog.
        fileChooser.setSelectedFile(new File(applicationHomeVariable.getHomeAppCode() + ".csv"));//NOI18N
        // Cancel, closing the dialog or a dialog error all return here, before any file is
        // created.
        if (fileChooser.showSaveDialog(table) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        TableModel model = table.getModel();
        // The file is created or truncated and written as UTF-8; try-with-resources closes it even
        // when a row fails.
        try (PrintWriter writer = new PrintWriter(fileChooser.getSelectedFile(), StandardCharsets.UTF_8.name())) {
            for (int row = 0; row < model.getRowCount(); row++) {
                StringBuilder line = new StringBuilder();
                for (int column = 0; column < model.getColumnCount(); column++) {
                    Object cell = model.getValueAt(row, column);
                    // Only a NumberWrapper yields a raw value; any other cell, or a wrapper
                    // holding null, is written as ItemUtility shows it.
                    Object value = cell instanceof NumberWrapper ? ((NumberWrapper) cell).getValue() : null;
                    // toPlainString keeps a BigDecimal out of exponent form, so 1E+3 is written as
                    // 1000, and raw values get no grouping, unlike the table's 1,000.
                    String text = value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value != null ? value.toString() : ItemUtility.format(cell);
                    // Every field is quoted and inner quotes are doubled, so a"b becomes "a""b"; a
                    // comma goes before every field except the first.
                    line.append(column == 0 ? "" : ",").append('"').append(text.replace("\"", "\"\"")).append('"');//NOI18N
                }
                writer.println(line);
            }
        }
    }
}
