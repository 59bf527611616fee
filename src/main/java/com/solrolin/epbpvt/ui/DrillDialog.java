/*
 * Shows a modal list of the BI setups that match none of the clicked cell's row or column fields,
 * under a label that names those fields. Pressing As Rows or As Columns turns each selected setup
 * into an AnalysisField, adds it to the matching list and hides the dialog. Once the dialog is
 * hidden, the caller reads isCancelled and the two lists.
 */
package com.solrolin.epbpvt.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbpvt.internal.ExtendedBisetup;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Offers the BI fields that the clicked cell is not yet broken down by; the chosen ones become new
 * row fields or new column fields.
 */
public class DrillDialog extends JDialog {
    private final JList<ExtendedBisetup> fieldList = new JList<ExtendedBisetup>();
    private final List<AnalysisField> selectedColumnFields = new ArrayList<AnalysisField>();
    private final List<AnalysisField> selectedRowFields = new ArrayList<AnalysisField>();
    private boolean cancelled = true;

    public DrillDialog(ApplicationHomeVariable applicationHomeVariable, String alternativePrivilegeControlAppCode, List<ExtendedBisetup> cellColumnFields, List<ExtendedBisetup> cellRowFields) {
        // Modal with no owner, so setVisible(true) blocks the caller until a button hides the
        // dialog.
        super((Frame) null, "New Drill", true);//NOI18N
        // Row fields come first and column fields after; this order also sets the order of the
        // names in the label.
        List<ExtendedBisetup> cellFields = new ArrayList<ExtendedBisetup>(cellRowFields);
        cellFields.addAll(cellColumnFields);
        List<ExtendedBisetup> offered = new ArrayList<ExtendedBisetup>();
        StringBuilder cell = new StringBuilder();
        for (ExtendedBisetup bisetup : ExtendedBisetup.findAll(applicationHomeVariable, alternativePrivilegeControlAppCode)) {
            boolean used = false;
            for (ExtendedBisetup cellField : cellFields) {
                // A setup counts as used when it describes any cell field by its BI and original
                // column names; once used is true, the || skips the remaining describes calls.
                used = used || bisetup.describes(cellField.getBiColumnName(), cellField.getOriColumnName());
            }
            if (!used) {
                offered.add(bisetup);
            }
        }
        for (ExtendedBisetup cellField : cellFields) {
            // Joins the display names with commas, so Region then Year gives "Region, Year" and
            // the label reads "Break down Region, Year by".
            cell.append(cell.length() == 0 ? "" : ", ").append(cellField.getDispName());//NOI18N
        }
        fieldList.setListData(offered.toArray(new ExtendedBisetup[0]));
        JScrollPane scrollPane = new JScrollPane(fieldList);
        scrollPane.setPreferredSize(new Dimension(300, 250));
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        JButton rowsButton = new JButton("As Rows");//NOI18N
        rowsButton.setName("As Rows");//NOI18N
        rowsButton.addActionListener(event -> drill(selectedRowFields));
        buttonPanel.add(rowsButton);
        JButton columnsButton = new JButton("As Columns");//NOI18N
        columnsButton.addActionListener(event -> drill(selectedColumnFields));
        buttonPanel.add(columnsButton);
        JButton cancelButton = new JButton("Cancel");//NOI18N
        cancelButton.addActionListener(event -> setVisible(false));
        buttonPanel.add(cancelButton);
        getContentPane().add(new JLabel("Break down " + cell + " by"), BorderLayout.NORTH);//NOI18N
        getContentPane().add(scrollPane, BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        pack();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public Iterable<AnalysisField> getSelectedColumnFields() {
        return selectedColumnFields;
    }

    public Iterable<AnalysisField> getSelectedRowFields() {
        return selectedRowFields;
    }

    private void drill(List<AnalysisField> fields) {
        for (ExtendedBisetup bisetup : fieldList.getSelectedValuesList()) {
            // A setup whose total flag is 'Y' gives a field with subtotals; a null flag gives
            // false, because equals is called on the constant.
            fields.add(bisetup.toAnalysisField(Character.valueOf('Y').equals(bisetup.getTotalFlg())));
        }
        // With nothing selected the dialog stays open and cancelled stays true, so after a
        // non-cancelled close exactly one of the lists is non-empty.
        if (!fields.isEmpty()) {
            cancelled = false;
            setVisible(false);
        }
    }
}
