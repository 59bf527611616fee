/*
 * The caller sets the table name, template code and application code, then calls initTemplateTable
 * before showing the dialog; that fills the parallel columnNames and referenceQueries lists and
 * titles the grid. Paste appends clipboard lines as rows, Clear empties the grid, and OK runs
 * importRows, reports success and closes. A failing row rolls back every insert and leaves the
 * rows in the grid.
 */
package com.solrolin.app.epbimport.ui;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.SysTransQueueData;
import com.solrolin.epbett.entity.SysTransQueueMas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

/**
 * Imports pasted rows into a master table by an import template (EP_IMP_TEMPLATE): the template
 * names the table's columns in the order of the pasted cells, and for a code the table and column
 * it must be found in. Each row is inserted with a REC_KEY
 * from the counter, the home organisation and the audit columns the table has, and with a
 * transfer-queue entry, all in one transaction.
 */
public class EpbImportTemplateDialog extends JDialog {
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Upper-cased column names in template LINE_NO order; index i is the grid's column i and the
     * i-th pasted cell.
     */
    private final List<String> columnNames = new ArrayList<String>();
    /**
     * Same index as columnNames: a COUNT query on the reference table and column, or null when
     * that template line names none.
     */
    private final List<String> referenceQueries = new ArrayList<String>();
    /**
     * The grid of pasted rows; it keeps them until a commit succeeds or Clear is pressed.
     */
    private final DefaultTableModel rowTableModel = new DefaultTableModel();
    private String masterTableName;
    private String itemTableName;
    private String templateCode;
    private String impAppCode;

    public EpbImportTemplateDialog(ApplicationHomeVariable applicationHomeVariable) {
        // Modal and owned by the shell frame, so setVisible blocks the caller until the dialog is
        // disposed.
        super(EpbSharedObjects.getShellFrame(), "Import", true);
        this.applicationHomeVariable = applicationHomeVariable;
        JButton pasteButton = new JButton("Paste");
        pasteButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                try {
                    // Only text on the clipboard works; any other content makes getData throw, and
                    // the message is shown instead.
                    paste((String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));
                } catch (Throwable throwable) {
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                }
            }
        });
        JButton clearButton = new JButton("Clear");
        clearButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                rowTableModel.setRowCount(0);
            }
        });
        JButton okButton = new JButton("OK");
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                try {
                    // Success is reported and the dialog closed only when importRows returns; on
                    // an exception the dialog stays open with its rows.
                    importRows();
                    EpbSimpleMessenger.showSimpleMessage(EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(),
                            applicationHomeVariable.getHomeAppCode(), EpbImportTemplateDialog.class.getSimpleName(), "MSG_ID_1", "Success", null).getMsg());
                    dispose();
                } catch (Throwable throwable) {
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                }
            }
        });
        JButton cancelButton = new JButton("Cancel");
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                dispose();
            }
        });
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        for (JButton button : new JButton[]{pasteButton, clearButton, okButton, cancelButton}) {
            button.setName(button.getText().toLowerCase() + "Button");
            buttonPanel.add(button);
        }
        JXTable rowTable = new JXTable(rowTableModel);
        rowTable.setColumnControlVisible(true);
        getContentPane().add(new JScrollPane(rowTable), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(760, 420);
    }

    public void setMasterTableName(String masterTableName) {
        this.masterTableName = masterTableName;
    }

    public void setItemTableName(String itemTableName) {
        this.itemTableName = itemTableName;
    }

    public void setTemplateCode(String templateCode) {
        this.templateCode = templateCode;
    }

    public void setImpAppCode(String impAppCode) {
        this.impAppCode = impAppCode;
    }

    /**
     * Shows one column per template line.
     */
    public void initTemplateTable() throws SQLException {
        List<Object> titles = new ArrayList<Object>();
        Connection connection = LocalPersistence.getSharedConnection();
        try (PreparedStatement statement = connection.prepareStatement(
                "SELECT COLUMN_NAME, COLUMN_TITLE, REF_TABLE_NAME, REF_COLUMN_NAME FROM EP_IMP_TEMPLATE WHERE TEMPLATE_CODE = ? AND TABLE_NAME = ? ORDER BY LINE_NO")) {
            statement.setString(1, templateCode);
            statement.setString(2, masterTableName);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    // Upper-cased so that the names match the default keys looked up in
                    // importRows, such as ORG_ID and CREATE_DATE.
                    columnNames.add(resultSet.getString(1).toUpperCase());
                    titles.add(resultSet.getString(2) == null ? resultSet.getString(1) : resultSet.getString(2));
                    // Built once per line here and run per cell in importRows, with the cell as
                    // its only parameter.
                    referenceQueries.add(resultSet.getString(3) == null ? null
                            : "SELECT COUNT(*) FROM " + resultSet.getString(3) + " WHERE " + resultSet.getString(4) + " = ?");
                }
            }
        }
        // Without template lines there are no columns to paste into, so this throws and the caller
        // never shows the dialog.
        if (columnNames.isEmpty()) {
            throw new SQLException("No import template " + templateCode + " for " + masterTableName);
        }
        rowTableModel.setColumnIdentifiers(titles.toArray());
        setTitle("Import " + templateCode);
    }

    /**
     * Adds the tab-separated lines as rows, cell by cell in the template's column order.
     */
    private void paste(String text) {
        // Splits on LF or CRLF, so either line ending gives the same rows; blank lines add
        // nothing.
        for (String line : text.split("\r?\n")) {
            if (!line.trim().isEmpty()) {
                // The -1 limit keeps trailing empty cells, and copyOf pads a short line with nulls
                // or cuts a long one to the column count: with three columns, a line of two cells
                // gets a null third cell and a line of four loses its fourth.
                rowTableModel.addRow(Arrays.copyOf(line.split("\t", -1), columnNames.size()));
            }
        }
    }

    /**
     * Inserts the rows with their transfer-queue entry; nothing is written when a row fails.
     */
    private void importRows() throws SQLException {
        // An empty grid writes nothing; this also guarantees at least one queue data entry for the
        // get(0) below.
        if (rowTableModel.getRowCount() == 0) {
            return;
        }
        Connection connection = LocalPersistence.getSharedConnection();
        // The connection is shared, so its monitor is held for the whole transaction; other code
        // that locks it waits until auto-commit is back on.
        synchronized (connection) {
            // Read before auto-commit is turned off; only columns in this set get a default value.
            Set<String> tableColumns = EntityMapper.tableColumns(connection, masterTableName);
            connection.setAutoCommit(false);
            try {
                Date now = new Date();
                SysTransQueueMas sysTransQueueMas = new SysTransQueueMas();
                for (int row = 0; row < rowTableModel.getRowCount(); row++) {
                    // A new REC_KEY per row, drawn even if the row then fails its checks; it is
                    // both the default REC_KEY and the key the queue entry records.
                    BigDecimal recKey = EntityMapper.nextRecKey(connection);
                    Map<String, Object> values = new LinkedHashMap<String, Object>();
                    for (int column = 0; column < columnNames.size(); column++) {
                        Object cell = rowTableModel.getValueAt(row, column);
                        // Cells are trimmed, and blank or padded cells become null, so they skip
                        // the reference check and can be filled by a default.
                        String value = cell == null || cell.toString().trim().isEmpty() ? null : cell.toString().trim();
                        if (value != null && referenceQueries.get(column) != null) {
                            try (PreparedStatement statement = connection.prepareStatement(referenceQueries.get(column))) {
                                statement.setString(1, value);
                                try (ResultSet resultSet = statement.executeQuery()) {
                                    // A count of 0 means the value is not in the reference table;
                                    // the exception ends the import and rolls back the rows
                                    // inserted before it.
                                    if (resultSet.next() && resultSet.getInt(1) == 0) {
                                        throw new SQLException("No such " + columnNames.get(column) + ": " + value);
                                    }
                                }
                            }
                        }
                        // A column named twice in the template keeps the later cell, since put
                        // replaces the earlier value.
                        values.put(columnNames.get(column), value);
                    }
                    Object[][] defaults = {{EntityMapper.REC_KEY, recKey}, {"ORG_ID", applicationHomeVariable.getHomeOrgId()}, {"CREATE_DATE", now},
                        {"CREATE_USER_ID", applicationHomeVariable.getHomeUserId()}, {"LASTUPDATE", now}, {"LASTUPDATE_USER_ID", applicationHomeVariable.getHomeUserId()}};
                    // A default is used only when the table has that column and the template gave
                    // no value: a pasted ORG_ID stays, an empty one becomes the home organisation.
                    for (Object[] columnDefault : defaults) {
                        if (tableColumns.contains(columnDefault[0]) && values.get(columnDefault[0]) == null) {
                            values.put((String) columnDefault[0], columnDefault[1]);
                        }
                    }
                    // The LinkedHashMap keeps insertion order, so the column list and the values
                    // array line up one to one.
                    EntityMapper.execute(connection, "INSERT INTO " + masterTableName + " (" + String.join(", ", values.keySet()) + ") VALUES ("
                            + String.join(", ", java.util.Collections.nCopies(values.size(), "?")) + ")", values.values().toArray());
                    SysTransQueueData sysTransQueueData = new SysTransQueueData();
                    sysTransQueueData.setCreateTime(now);
                    sysTransQueueData.setMainFlg('N');
                    // Each data entry points to the one master entry created before the loop; its
                    // old and new keys are both the inserted row's REC_KEY.
                    sysTransQueueData.setMasRecKey(sysTransQueueMas);
                    sysTransQueueData.setRecKeyOld(recKey.toBigInteger());
                    sysTransQueueData.setRecKeyNew(recKey.toBigInteger());
                    sysTransQueueData.setRecTable(masterTableName);
                    sysTransQueueMas.getSysTransQueueDataCollection().add(sysTransQueueData);
                }
                // The master entry's own key is drawn after all row keys; its old and new keys are
                // the first row's REC_KEY.
                sysTransQueueMas.setRecKey(EntityMapper.nextRecKey(connection));
                sysTransQueueMas.setAppCode(impAppCode);
                sysTransQueueMas.setCreateTime(now);
                sysTransQueueMas.setLocId(applicationHomeVariable.getHomeLocId());
                sysTransQueueMas.setOrgId(applicationHomeVariable.getHomeOrgId());
                sysTransQueueMas.setRecKeyOld(sysTransQueueMas.getSysTransQueueDataCollection().get(0).getRecKeyNew());
                sysTransQueueMas.setRecKeyNew(sysTransQueueMas.getRecKeyOld());
                sysTransQueueMas.setRecTable(masterTableName);
                sysTransQueueMas.setStatus('A');
                sysTransQueueMas.setUserId(applicationHomeVariable.getHomeUserId());
                // The master entry is inserted before its data entries, which refer to it.
                EntityMapper.insert(connection, sysTransQueueMas);
                for (SysTransQueueData sysTransQueueData : sysTransQueueMas.getSysTransQueueDataCollection()) {
                    sysTransQueueData.setRecKey(EntityMapper.nextRecKey(connection));
                    EntityMapper.insert(connection, sysTransQueueData);
                }
                // The grid is cleared only after the commit, so a failed import leaves the rows
                // for another try.
                connection.commit();
                rowTableModel.setRowCount(0);
            } catch (SQLException | RuntimeException ex) {
                // Undoes every insert of this import, then rethrows so the OK handler shows the
                // error.
                connection.rollback();
                throw ex;
            } finally {
                // Auto-commit is restored on every path through the try, so the shared connection
                // goes back to its usual mode.
                connection.setAutoCommit(true);
            }
        }
    }
}
