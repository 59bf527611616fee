/*
 * Builds a modal search dialog with one row per column of the named table and turns the filled-in
 * rows into a SQL condition. The column list comes from result-set metadata, and the operator
 * column gets a combo box editor. OK ends any edit in progress, clears the cancelled flag and
 * disposes the dialog. Callers show the dialog, then read isCancelled and, when it is false,
 * getCondition.
 */
package com.solrolin.epbtls.internal;

import com.bririren.persistence.LocalPersistence;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * The general search: one line per column of a table, with an operator and a value; the lines with
 * a value make the condition, joined with AND.
 */
public class GeneralSearchDialog extends JDialog {
    private static final String[] OPERATORS = {"=", "<>", ">", ">=", "<", "<=", "LIKE"};
    private final DefaultTableModel conditionTableModel = new DefaultTableModel(new String[]{"Column", "Operator", "Value"}, 0) {
        @Override
        public boolean isCellEditable(int row, int column) {
            // Only the operator and the value are editable; the column name in column 0 is fixed.
            return column > 0;
        }
    };
    private final JTable conditionTable = new JTable(conditionTableModel);
    /**
     * Stays true unless OK is pressed, so Cancel and closing the window both count as cancelling.
     */
    private boolean cancelled = true;

    public GeneralSearchDialog(Window owner, String tableName) throws SQLException {
        super(owner, "Search " + tableName, ModalityType.APPLICATION_MODAL);
        // The WHERE 1 = 0 query returns no rows, but its metadata still lists every column. The
        // statement and result set are closed here; the shared connection is not.
        try (Statement statement = LocalPersistence.getSharedConnection().createStatement();
                ResultSet resultSet = statement.executeQuery("SELECT * FROM " + tableName + " WHERE 1 = 0")) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                // Every line starts with the operator = and an empty value, which getCondition
                // skips until a value is typed.
                conditionTableModel.addRow(new Object[]{metaData.getColumnLabel(i), "=", ""});
            }
        }
        conditionTable.setName("conditionTable");
        conditionTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(new JComboBox<String>(OPERATORS)));
        JButton okButton = new JButton("OK");
        okButton.setName("okButton");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                // Stopping the editor first puts a value still being typed into the model;
                // otherwise getCondition would not see it.
                if (conditionTable.isEditing()) {
                    conditionTable.getCellEditor().stopCellEditing();
                }
                cancelled = false;
                dispose();
            }
        });
        JButton cancelButton = new JButton("Cancel");
        cancelButton.setName("cancelButton");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                dispose();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        getContentPane().add(new JScrollPane(conditionTable), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(460, 400);
        setLocationRelativeTo(owner);
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The condition of the lines with a value, "" when there is none; values are inlined as
     * quoted literals.
     */
    public String getCondition() {
        List<String> conditions = new ArrayList<String>();
        for (int i = 0; i < conditionTableModel.getRowCount(); i++) {
            Object value = conditionTableModel.getValueAt(i, 2);
            if (value != null && !value.toString().trim().isEmpty()) {
                // Each value is trimmed and written as a quoted literal with single quotes
                // doubled, whatever the column's type: CODE, LIKE, AB'C% gives CODE LIKE 'AB''C%'.
                conditions.add(conditionTableModel.getValueAt(i, 0) + " " + conditionTableModel.getValueAt(i, 1) + " '"
                        + value.toString().trim().replace("'", "''") + "'");
            }
        }
        // Two filled lines give A = 'x' AND B > '5'; with none the result is the empty string.
        return String.join(" AND ", conditions);
    }
}
