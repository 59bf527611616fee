/*
 * isFreezed finds the first scroll pane in the panel and checks whether its row header view is a
 * JTable, and switchFreezing uses that same test to choose which way to switch. The frozen table
 * shares the model and the selection model with the main table. Each frozen column stores, in its
 * identifier, the main table's column and that column's maximum, minimum and preferred widths, and
 * unfreezing reads them back from there.
 */
package com.solrolin.epbpvt.utl;

import com.solrolin.epbpvt.model.PivotTableModel;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;

/**
 * Freezes the row headers of the pivot table in a panel: a second table showing the header columns
 * becomes the scroll pane's row header, and the table's own header columns shrink to nothing, so
 * that the table keeps its columns and their indexes. Unfreezing gives the columns their widths
 * back and removes the second table.
 */
public class PivotTableFreezer {

    /**
     * False when the panel holds no scroll pane, or when the row header is empty or holds
     * something other than a table.
     */
    public static boolean isFreezed(JPanel panel) {
        JScrollPane scrollPane = findScrollPane(panel);
        return scrollPane != null && scrollPane.getRowHeader() != null && scrollPane.getRowHeader().getView() instanceof JTable;
    }

    public static void switchFreezing(JPanel panel) {
        JScrollPane scrollPane = findScrollPane(panel);
        // The panel must contain a scroll pane whose viewport view is a JTable.
        JTable table = (JTable) scrollPane.getViewport().getView();
        if (isFreezed(panel)) {
            JTable frozenTable = (JTable) scrollPane.getRowHeader().getView();
            for (int i = 0; i < frozenTable.getColumnCount(); i++) {
                // the identifier holds the table's column and its widths
                Object[] saved = (Object[]) frozenTable.getColumnModel().getColumn(i).getIdentifier();
                TableColumn column = (TableColumn) saved[0];
                // The maximum is restored while the minimum is still 0, so it is not clipped
                // against the minimum.
                column.setMaxWidth((Integer) saved[1]);
                column.setMinWidth((Integer) saved[2]);
                column.setPreferredWidth((Integer) saved[3]);
            }
            // With the row header gone, isFreezed returns false on the next call.
            scrollPane.setRowHeaderView(null);
            scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, null);
            return;
        }
        // One frozen column for each row field, and at least one; with two row fields, columns 0
        // and 1 are frozen, and with any other model only column 0 is frozen.
        int count = table.getModel() instanceof PivotTableModel ? Math.max(((PivotTableModel) table.getModel()).getRowFields().size(), 1) : 1;
        // Supplying a column model turns off the automatic creation of columns, so the frozen
        // table shows only the columns added below.
        JTable frozenTable = new JTable(table.getModel(), new DefaultTableColumnModel());
        // The shared selection model keeps the row selection the same in both tables.
        frozenTable.setSelectionModel(table.getSelectionModel());
        frozenTable.setDefaultRenderer(Object.class, table.getDefaultRenderer(Object.class));
        frozenTable.setRowHeight(table.getRowHeight());
        frozenTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        frozenTable.setCellSelectionEnabled(table.getCellSelectionEnabled());
        // The min guards against a table with fewer columns than row fields.
        for (int i = 0; i < Math.min(count, table.getColumnCount()); i++) {
            TableColumn column = table.getColumnModel().getColumn(i);
            TableColumn frozenColumn = new TableColumn(column.getModelIndex(), column.getWidth());
            frozenColumn.setIdentifier(new Object[]{column, column.getMaxWidth(), column.getMinWidth(), column.getPreferredWidth()});
            frozenTable.addColumn(frozenColumn);
            // The minimum is set to 0 before the maximum, so the maximum is not held up by the old
            // minimum; at zero width the column stays in the table with the same index.
            column.setMinWidth(0);
            column.setMaxWidth(0);
            column.setPreferredWidth(0);
        }
        // Sizes the row header viewport to the total width of the frozen columns.
        frozenTable.setPreferredScrollableViewportSize(frozenTable.getPreferredSize());
        scrollPane.setRowHeaderView(frozenTable);
        // The frozen table's header goes in the upper-left corner so it sits above the frozen
        // columns.
        scrollPane.setCorner(ScrollPaneConstants.UPPER_LEFT_CORNER, frozenTable.getTableHeader());
    }

    /**
     * Depth-first search in component order: it returns the first scroll pane found, does not
     * search inside that pane, and returns null when there is none.
     */
    private static JScrollPane findScrollPane(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JScrollPane) {
                return (JScrollPane) component;
            }
            if (component instanceof Container) {
                JScrollPane scrollPane = findScrollPane((Container) component);
                if (scrollPane != null) {
                    return scrollPane;
                }
            }
        }
        return null;
    }
}
