/*
 * Drives the financial report format screen end to end against the database. It sets the shared
 * session ids, clears organisation T10F and seeds one account, then adds a format through its
 * detail dialog and two lines from that dialog. It then edits one line, deletes another and
 * finally deletes the format. Each button is clicked on the event thread with invokeAndWait, so
 * every database check after it sees the finished save or delete.
 */
package com.solrolin.app.frptformatmas.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.math.BigDecimal;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class FRPTFORMATMASTest {

    @Test
    void aFormatIsAddedWithLinesThatAreAddedViewedEditedAndDeletedAndItsDeleteTakesTheRest() throws Exception {
        EpbSharedObjects.setOrgId("T10F");
        EpbSharedObjects.setLocId("T10L");
        EpbSharedObjects.setUserId("T10USER");
        EpbSharedObjects.setCharset("eng");
        DialogCloser.start();
        // Formats, lines and accounts of T10F are cleared first, so the counts below start from
        // nothing on a rerun.
        Screens.sql("DELETE FROM FRPTFORMATMAS WHERE ORG_ID = 'T10F'");
        Screens.sql("DELETE FROM FRPTFORMATLINE WHERE ORG_ID = 'T10F'");
        Screens.sql("DELETE FROM ACCMAS WHERE ORG_ID = 'T10F'");
        Screens.sql("INSERT INTO ACCMAS (ACC_ID, ORG_ID, ACC_NAME) VALUES ('T10CA', 'T10F', 'Cash')");
        FRPTFORMATMAS frptformatmas = new FRPTFORMATMAS();
        // The master table is queried before adding; after the save its model must hold exactly
        // the one new format.
        frptformatmas.queryButton.doClick();
        frptformatmas.doAdd();
        FrptformatmasDetailDialog detail = Windows.waitFor(FrptformatmasDetailDialog.class);
        detail.frptformatIdTextField.setText("T10BS");
        detail.nameTextField.setText("Balance Sheet");
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        assertEquals("Balance Sheet", Screens.value("SELECT NAME FROM FRPTFORMATMAS WHERE FRPTFORMAT_ID = 'T10BS' AND ORG_ID = 'T10F'"));
        EpbTableModel model = (EpbTableModel) frptformatmas.frptformatmasTable.getModel();
        assertEquals(1, model.getRowCount());

        // Lines are added as 20 then 10, out of order, so finding 10 in the first table row shows
        // the detail table is ordered by line number and not by insertion.
        for (String lineNo : new String[]{"20", "10"}) {
            SwingUtilities.invokeAndWait(detail.masterFileToolBar.addButton::doClick);
            FrptformatlineDetailDialog line = Windows.waitFor(FrptformatlineDetailDialog.class);
            // A line dialog opened from the format's detail arrives with the format id already
            // filled in.
            assertEquals("T10BS", line.frptformatIdTextField.getText());
            line.lineNoTextField.setText(lineNo);
            line.lAccIdTextField.setText("T10CA");
            line.lAccNameTextField.setText("Cash");
            // A Character is selected here, and the query below finds 'A' stored in L_ACC_TYPE.
            line.lAccTypeComboBox.setSelectedItem('A');
            line.lSumFlgCheckBox.setSelected(true);
            line.lToLineNoTextField.setText("5");
            SwingUtilities.invokeAndWait(line.recordNavigationToolBar.saveButton::doClick);
            // Each line dialog is disposed after its save, and the next pass waits for a fresh
            // one.
            line.dispose();
        }
        assertEquals(2, Screens.count("SELECT COUNT(*) FROM FRPTFORMATLINE WHERE FRPTFORMAT_ID = 'T10BS' AND ORG_ID = 'T10F' AND L_ACC_ID = 'T10CA'"
                + " AND L_ACC_TYPE = 'A' AND L_SUM_FLG = 'Y' AND L_TO_LINE_NO = 5"));
        // The lines are listed in line order, the account type by its description.
        assertEquals(new BigDecimal("10"), detail.frptformatlineTable.getValueAt(0, 2));
        // The text comes from the prepared renderer at column 97, so the check covers what the
        // table draws rather than the raw model value.
        assertEquals("Account", Screens.onEdt(() -> ((javax.swing.JLabel) detail.frptformatlineTable.prepareRenderer(
                detail.frptformatlineTable.getCellRenderer(0, 97), 0, 97)).getText()));

        detail.frptformatlineTable.setRowSelectionInterval(1, 1);
        SwingUtilities.invokeAndWait(detail.masterFileToolBar.editButton::doClick);
        FrptformatlineDetailDialog line = Windows.waitFor(FrptformatlineDetailDialog.class);
        assertEquals("20", line.lineNoTextField.getText());
        assertTrue(line.rRefTextField.isEditable());
        line.rRefTextField.setText("R-20");
        SwingUtilities.invokeAndWait(line.recordNavigationToolBar.saveButton::doClick);
        line.dispose();
        assertEquals("R-20", Screens.value("SELECT R_REF FROM FRPTFORMATLINE WHERE FRPTFORMAT_ID = 'T10BS' AND LINE_NO = 20"));

        detail.frptformatlineTable.setRowSelectionInterval(0, 0);
        SwingUtilities.invokeAndWait(detail.masterFileToolBar.deleteButton::doClick);
        assertEquals(1, detail.frptformatlineTable.getRowCount());
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM FRPTFORMATLINE WHERE FRPTFORMAT_ID = 'T10BS'"));
        detail.dispose();

        // The format's delete takes its lines with it.
        frptformatmas.frptformatmasTable.setRowSelectionInterval(0, 0);
        SwingUtilities.invokeAndWait(frptformatmas::doDelete);
        // Only the format row was deleted, yet no line of T10BS remains.
        assertEquals(0, Screens.count("SELECT COUNT(*) FROM FRPTFORMATLINE WHERE FRPTFORMAT_ID = 'T10BS'"));
    }
}
