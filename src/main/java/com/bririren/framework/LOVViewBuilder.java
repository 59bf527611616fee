/*
 * Shows a list of values in a modal dialog and returns the keys the user picks. The fill task asks
 * the LOVBean for the rows that match the filter field, rebuilds the table from them and selects
 * again the rows whose first column is among the recovering keys. It runs once before the dialog
 * appears and again on Find or Enter in the filter field. The pick task, run by OK or a double
 * click, stores the first-column values of the selected rows in a one-slot holder and closes the
 * dialog, and the caller gets them once the modal dialog returns.
 */
package com.bririren.framework;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

/**
 * The picker of a list of values: a modal dialog with a filter and the rows of the list.
 */
public class LOVViewBuilder {
    public static Object[] showLOVDialog(String title, LOVBean lovBean, ValueContext[] contexts, boolean multipleSelection,
            String initialFilter, Object[] recoveringSelectionKeys) {
        // Passes false and null for the two trailing arguments.
        return showLOVDialog(title, lovBean, contexts, multipleSelection, initialFilter, recoveringSelectionKeys, false, null);
    }

    /**
     * Shows the rows of the list that contain the filter and returns the keys of the rows the user
     * picks, or null when the user cancels. Rows whose keys are among the recovering keys start
     * selected. The last two arguments (false and null at every caller) change nothing.
     */
    public static Object[] showLOVDialog(String title, final LOVBean lovBean, final ValueContext[] contexts, boolean multipleSelection,
            String initialFilter, Object[] recoveringSelectionKeys, boolean reserved, Object reservedReference) {
        // The dialog is modal and owned by the shell frame, so setVisible at the end blocks the
        // caller until the dialog is disposed.
        final JDialog dialog = new JDialog(EpbSharedObjects.getShellFrame(), title, true);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        final JTextField filterField = new JTextField(initialFilter == null ? "" : initialFilter, 20);
        // Cells are read-only, so a double click does not open a cell editor.
        final DefaultTableModel model = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        final JTable table = new JTable(model);
        table.setSelectionMode(multipleSelection ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
        // Null recovering keys become an empty list, so no row starts selected.
        final List<Object> keys = Arrays.asList(recoveringSelectionKeys == null ? new Object[0] : recoveringSelectionKeys);
        // A one-slot array lets the anonymous pick task hand out its result. It stays null when
        // the user cancels or closes the window, and that null is returned.
        final Object[][] picked = new Object[1][];
        Runnable fill = new Runnable() {
            public void run() {
                try {
                    List<Map<String, Object>> rows = lovBean.list(contexts, filterField.getText());
                    model.setRowCount(0);
                    // Clearing the columns too means an empty result shows no headers left over
                    // from the previous search.
                    model.setColumnCount(0);
                    if (!rows.isEmpty()) {
                        // Column names follow the first row's key order, and LOVBean rows put the
                        // key field first, so column 0 holds the keys that the recovery check and
                        // pick read.
                        model.setColumnIdentifiers(rows.get(0).keySet().toArray());
                    }
                    for (Map<String, Object> row : rows) {
                        model.addRow(row.values().toArray());
                        // Each row is added before it is tested. For example, with recovering keys
                        // [7] and rows keyed 5 and 7, only the row at index 1 gets selected.
                        if (keys.contains(model.getValueAt(model.getRowCount() - 1, 0))) {
                            table.addRowSelectionInterval(model.getRowCount() - 1, model.getRowCount() - 1);
                        }
                    }
                } catch (Exception ex) {
                    EpbExceptionMessenger.showExceptionMessage(ex);
                }
            }
        };
        Runnable pick = new Runnable() {
            public void run() {
                List<Object> selected = new ArrayList<Object>();
                for (int row : table.getSelectedRows()) {
                    // The view index is turned into a model index before the key is read.
                    selected.add(model.getValueAt(table.convertRowIndexToModel(row), 0));
                }
                // With nothing selected, OK returns an empty array, not null.
                picked[0] = selected.toArray();
                dialog.dispose();
            }
        };
        filterField.addActionListener(event -> fill.run());
        table.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent event) {
                if (event.getClickCount() == 2) {
                    pick.run();
                }
            }
        });
        JButton findButton = new JButton("Find");
        findButton.addActionListener(event -> fill.run());
        JButton okButton = new JButton("OK");
        okButton.addActionListener(event -> pick.run());
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(event -> dialog.dispose());
        JPanel filterPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        filterPanel.add(filterField);
        filterPanel.add(findButton);
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        dialog.getContentPane().add(filterPanel, BorderLayout.NORTH);
        dialog.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        dialog.getRootPane().setDefaultButton(okButton);
        // The table is filled before the dialog is shown, so the first rows match the initial
        // filter.
        fill.run();
        dialog.setSize(520, 400);
        dialog.setLocationRelativeTo(EpbSharedObjects.getShellFrame());
        dialog.setVisible(true);
        return picked[0];
    }
}
