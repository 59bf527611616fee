/*
 * A button that, when clicked, looks up the query of its LOV id in a static table, binds the
 * organisation, location or parameter value the entry asks for, and shows the rows in a modal
 * dialog. Picking a row by OK or a double click writes its first column, and its second if
 * present, into the text fields registered on the button. isInList runs the same query to check a
 * typed code. getRows also records the column labels of the result, which showList reads right
 * after it to title the table, so the two must run in that order.
 */
package com.solrolin.epblovext.ui;

import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.JXTable;

/**
 * A button that opens a list of values and writes the first (and second) column of the picked row
 * into the registered text fields. The list is the one of the LOV id, scoped by the organisation,
 * location and parameter id set on the button.
 */
public class GeneralLovButton extends JButton {
    /**
     * Per LOV id: the query and what its parameters are (ORG, LOC or PARA). A blank scope value
     * binds as NULL, and COALESCE lets it match every row.
     */
    private static final Map<String, String[]> LISTS = new HashMap<String, String[]>();

    static {
        // Each entry holds the SQL at index 0 followed by one scope kind per ? in placeholder
        // order; an entry with only the SQL, as here, binds nothing.
        LISTS.put("USER", new String[]{"SELECT USER_ID, NAME FROM EP_USER ORDER BY USER_ID"});
        LISTS.put("COUNTRY", new String[]{"SELECT COUNTRY_ID, NAME FROM EP_COUNTRY ORDER BY COUNTRY_ID"});
        LISTS.put("STATE", new String[]{"SELECT STATE_ID, COUNTRY_ID, NAME FROM EP_STATE WHERE COUNTRY_ID = COALESCE(?, COUNTRY_ID) ORDER BY STATE_ID", "PARA"});
        LISTS.put("WEATHERCITY", new String[]{"SELECT CITY_CODE, NAME FROM EP_WEATHER_CITY ORDER BY CITY_CODE"});
        LISTS.put("POSSHOP", new String[]{"SELECT SHOP_ID, SHOP_NAME FROM POS_SHOP_MAS WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY SHOP_ID", "ORG"});
        LISTS.put("MALLEXPMAS", new String[]{"SELECT MALLEXP_ID, NAME FROM MALLEXPMAS WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY MALLEXP_ID", "ORG"});
        LISTS.put("ACCMASALL", new String[]{"SELECT ACC_ID, ACC_NAME FROM ACCMAS WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY ACC_ID", "ORG"});
        LISTS.put("EMP", new String[]{"SELECT EMP_ID, NAME FROM EP_EMP WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY EMP_ID", "ORG"});
        LISTS.put("DEPT", new String[]{"SELECT DEPT_ID, NAME FROM EP_DEPT WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY DEPT_ID", "ORG"});
        LISTS.put("PROJMAS", new String[]{"SELECT PROJ_ID, NAME FROM PROJMAS WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY PROJ_ID", "ORG"});
        LISTS.put("ASSETMAS", new String[]{"SELECT ASSET_ID, NAME FROM ASSETMAS WHERE ORG_ID = COALESCE(?, ORG_ID) ORDER BY ASSET_ID", "ORG"});
        // Two placeholders bound in order: with organisation 01 and parameter GLANAID03, the first
        // ? gets 01 and the second GLANAID03.
        LISTS.put("GLANA", new String[]{"SELECT ANA_ID, NAME FROM GLANA WHERE ORG_ID = COALESCE(?, ORG_ID) AND GLANA_ID = COALESCE(?, GLANA_ID) ORDER BY ANA_ID", "ORG", "PARA"});
    }

    /**
     * Must be a key of LISTS; any other value makes getRows throw, and a click then shows that
     * error instead of a list.
     */
    private String specifiedLovId;
    private String charset;
    private String specifiedLocId;
    private String specifiedOrgId;
    private String specifiedParaId;
    /**
     * Either field may be left null, and its column is then not written.
     */
    private JTextField textFieldForValueAtPosition1;
    private JTextField textFieldForValueAtPosition2;
    /**
     * Replaced by every query with the labels of its result; empty until the first one runs.
     */
    private String[] columnLabels = new String[0];

    public GeneralLovButton() {
        // The list must open even while the field holds a code that its check refuses.
        setVerifyInputWhenFocusTarget(false);
        addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                showList();
            }
        });
    }

    /**
     * The rows of the list in its current scope, each with its columns in order.
     */
    private List<Object[]> getRows() throws SQLException {
        String[] list = LISTS.get(specifiedLovId);
        if (list == null) {
            throw new SQLException("No list of values " + specifiedLovId);
        }
        Connection connection = LocalPersistence.getSharedConnection();
        List<Object[]> rows = new ArrayList<Object[]>();
        try (PreparedStatement statement = connection.prepareStatement(list[0])) {
            // Index i serves both the kind in the entry and the 1-based JDBC placeholder, so kind
            // i binds the i-th ?; any kind other than ORG or LOC takes the parameter id.
            for (int i = 1; i < list.length; i++) {
                String value = "ORG".equals(list[i]) ? specifiedOrgId : "LOC".equals(list[i]) ? specifiedLocId : specifiedParaId;
                // A null or blank value such as "  " is bound as SQL NULL, so COALESCE falls back
                // to the column itself.
                statement.setString(i, value == null || value.trim().isEmpty() ? null : value);
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                columnLabels = new String[resultSet.getMetaData().getColumnCount()];
                for (int i = 0; i < columnLabels.length; i++) {
                    columnLabels[i] = resultSet.getMetaData().getColumnLabel(i + 1);
                }
                // No matching row leaves the list empty, and the dialog then shows an empty table.
                while (resultSet.next()) {
                    Object[] row = new Object[resultSet.getMetaData().getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = resultSet.getObject(i + 1);
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    /**
     * Whether the list holds a row with this code in its first column.
     */
    public boolean isInList(String code) throws SQLException {
        // Runs the whole query on every call; a null code throws NullPointerException, and each
        // first column is compared through String.valueOf, so a null column compares as the text
        // null.
        for (Object[] row : getRows()) {
            if (code.equals(String.valueOf(row[0]))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Writes the values of a row into the registered fields.
     */
    private void pick(Object[] row) {
        if (textFieldForValueAtPosition1 != null) {
            textFieldForValueAtPosition1.setText(row[0] == null ? "" : row[0].toString());
        }
        // A one-column result leaves the second field untouched.
        if (textFieldForValueAtPosition2 != null && row.length > 1) {
            textFieldForValueAtPosition2.setText(row[1] == null ? "" : row[1].toString());
        }
    }

    private void showList() {
        try {
            // Must run before the model is built, since it fills columnLabels used as the header.
            final List<Object[]> rows = getRows();
            DefaultTableModel model = new DefaultTableModel(columnLabels, 0) {
                @Override
                public boolean isCellEditable(int row, int column) {
                    // No cell can be edited, so a double click picks the row instead of opening an
                    // editor.
                    return false;
                }
            };
            for (Object[] row : rows) {
                model.addRow(row);
            }
            final JXTable table = new JXTable(model);
            table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            final JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), specifiedLovId);
            // Being modal, setVisible below blocks until OK, a double click, Cancel or closing the
            // window disposes the dialog.
            dialog.setModal(true);
            dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
            final ActionListener pickAction = new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    // With no row selected OK does nothing and the dialog stays open.
                    if (table.getSelectedRow() >= 0) {
                        // The view order may differ from the model after sorting in JXTable; the
                        // model's rows were added in the order of rows, so the model index picks
                        // the right array.
                        pick(rows.get(table.convertRowIndexToModel(table.getSelectedRow())));
                        dialog.dispose();
                    }
                }
            };
            table.addMouseListener(new MouseAdapter() {
                @Override
                public void mouseClicked(MouseEvent event) {
                    if (event.getClickCount() == 2) {
                        // Reuses the OK action; the null event is never read by it.
                        pickAction.actionPerformed(null);
                    }
                }
            });
            JButton okButton = new JButton("OK");
            okButton.addActionListener(pickAction);
            JButton cancelButton = new JButton("Cancel");
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent event) {
                    dialog.dispose();
                }
            });
            JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
            buttonPanel.add(okButton);
            buttonPanel.add(cancelButton);
            dialog.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
            dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
            dialog.setSize(new Dimension(420, 320));
            dialog.setLocationRelativeTo(this);
            dialog.setVisible(true);
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    public String getSpecifiedLovId() {
        return specifiedLovId;
    }

    /**
     * Takes effect on the next click or isInList call, since each one queries again.
     */
    public void setSpecifiedLovId(String specifiedLovId) {
        this.specifiedLovId = specifiedLovId;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getSpecifiedLocId() {
        return specifiedLocId;
    }

    public void setSpecifiedLocId(String specifiedLocId) {
        this.specifiedLocId = specifiedLocId;
    }

    public String getSpecifiedOrgId() {
        return specifiedOrgId;
    }

    public void setSpecifiedOrgId(String specifiedOrgId) {
        this.specifiedOrgId = specifiedOrgId;
    }

    public String getSpecifiedParaId() {
        return specifiedParaId;
    }

    public void setSpecifiedParaId(String specifiedParaId) {
        this.specifiedParaId = specifiedParaId;
    }

    public void setTextFieldForValueAtPosition1(JTextField textField) {
        textFieldForValueAtPosition1 = textField;
    }

    public void setTextFieldForValueAtPosition2(JTextField textField) {
        textFieldForValueAtPosition2 = textField;
    }
}
