/*
 * Exercises the expense distribution screen in three ways. The first test adds a header through
 * its detail dialog and adds lines to it. The second pastes headers into the import dialog, and
 * the third imports a row through a template. The before-each method resets one organisation so
 * that every test starts from the same state. That state has a home currency and a second currency
 * with rates on three dates, and two fiscal periods placed around today. It also has one account
 * and two analysis rows. Expected years come from the run date, so the date-based defaults can be
 * checked on any day.
 */
package com.solrolin.app.expdistmas.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.math.BigDecimal;
import java.util.Calendar;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EXPDISTMASTest {
    /**
     * Read once from the clock when the class loads; it is the fiscal year of both FPERIOD rows
     * and of every expected year below.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    @BeforeEach
    void session() throws Exception {
        EpbSharedObjects.setOrgId("T10D");
        EpbSharedObjects.setLocId("T10L");
        EpbSharedObjects.setUserId("T10USER");
        EpbSharedObjects.setCharset("eng");
        DialogCloser.start();
        // MERGE keyed on ORG_ID updates the organisation if it exists instead of failing on a
        // second run, and sets T10H as its home currency.
        Screens.sql("MERGE INTO EP_ORG (ORG_ID, NAME, HOME_CURR_ID, REC_KEY) KEY (ORG_ID) VALUES ('T10D', 'Ten Dist', 'T10H', 100101)");
        Screens.sql("DELETE FROM EP_CURR WHERE ORG_ID = 'T10D'");
        Screens.sql("INSERT INTO EP_CURR (ORG_ID, CURR_ID, NAME) VALUES ('T10D', 'T10H', 'Home'), ('T10D', 'T10U', 'Other')");
        Screens.sql("DELETE FROM EP_CURR_RATE WHERE ORG_ID = 'T10D'");
        // The rate of today is the latest one dated on or before today.
        Screens.sql("INSERT INTO EP_CURR_RATE (ORG_ID, CURR_ID, RATE_DATE, CURR_RATE) VALUES ('T10D', 'T10U', CURRENT_DATE - 30, 7.7),"
                + " ('T10D', 'T10U', CURRENT_DATE - 1, 7.8), ('T10D', 'T10U', CURRENT_DATE + 5, 9)");
        Screens.sql("DELETE FROM FPERIOD WHERE ORG_ID = 'T10D'");
        // Period 3 lies wholly before today, while period 4 runs from two days before to two days
        // after, so period 4 is the one holding today.
        Screens.sql("INSERT INTO FPERIOD (ORG_ID, START_DATE, END_DATE, FYEAR, FPERIOD) VALUES ('T10D', CURRENT_DATE - 40, CURRENT_DATE - 20, ?, 3),"
                + " ('T10D', CURRENT_DATE - 2, CURRENT_DATE + 2, ?, 4)", YEAR, YEAR);
        Screens.sql("DELETE FROM ACCMAS WHERE ORG_ID = 'T10D'");
        Screens.sql("INSERT INTO ACCMAS (ACC_ID, ORG_ID, ACC_NAME) VALUES ('T10AC', 'T10D', 'Rent Expense')");
        Screens.sql("DELETE FROM GLANA WHERE ORG_ID = 'T10D'");
        // Both analysis rows share ANA_ID T10N, and the test expects typing T10N to fill the name
        // "North".
        Screens.sql("INSERT INTO GLANA (GLANA_ID, ANA_ID, ORG_ID, NAME) VALUES ('GLANAID01', 'T10N', 'T10D', 'North'), ('GLANAID02', 'T10N', 'T10D', 'Not one')");
    }

    @Test
    void distributionsAreAddedWithTheirDefaultsTheRateOfTodayAndTheirLines() throws Exception {
        Screens.sql("DELETE FROM EXPDISTMAS WHERE ORG_ID = 'T10D'");
        Screens.sql("DELETE FROM EXPDISTDTL WHERE ORG_ID = 'T10D'");
        // One stored header with two lines, amounts 5 and 6, so the query starts with exactly one
        // row and the later view has lines to show.
        Screens.sql("INSERT INTO EXPDISTMAS (REF_ID, ORG_ID, DESCRIPTION, REC_KEY) VALUES ('T10R1', 'T10D', 'Stored', 100111)");
        Screens.sql("INSERT INTO EXPDISTDTL (REF_ID, ORG_ID, LINE_NO, AMOUNT, REC_KEY) VALUES ('T10R1', 'T10D', 1, 5, 100112), ('T10R1', 'T10D', 2, 6, 100113)");
        EXPDISTMAS expdistmas = new EXPDISTMAS();
        expdistmas.queryButton.doClick();
        EpbTableModel model = (EpbTableModel) expdistmas.expdistmasTable.getModel();
        assertEquals(1, model.getRowCount());

        // A new header defaults to the home currency, status 'Y', and the year and period of
        // today, which is period 4.
        expdistmas.doAdd();
        ExpdistmasDetailDialog detail = Windows.waitFor(ExpdistmasDetailDialog.class);
        assertEquals("T10H", detail.currencyComboBox.getSelectedItem());
        assertEquals('Y', detail.statusFlgComboBox.getSelectedItem());
        assertEquals(String.valueOf(YEAR), detail.startYearTextField.getText());
        assertEquals("4", detail.startPeriodTextField.getText());
        // The add-line button stays off until the header is stored, because a line needs a saved
        // header to hang from.
        assertFalse(detail.masterFileToolBar.addButton.isEnabled());
        detail.refIdTextField.setText("T10R2");
        // Typing an account or analysis code fills its name field from ACCMAS or GLANA.
        detail.drAccIdTextField.setText("T10AC");
        assertEquals("Rent Expense", detail.drAccNameTextField.getText());
        detail.anaId1TextField.setText("T10N");
        assertEquals("North", detail.anaName1TextField.getText());
        // Of the three T10U rates, 7.7 is older and 9 is dated in the future, so picking T10U
        // gives yesterday's 7.8.
        SwingUtilities.invokeAndWait(() -> detail.currencyComboBox.setSelectedItem("T10U"));
        // BigDecimal.equals also compares scale, so the field text must read "7.8" exactly and not
        // "7.80".
        assertEquals(new BigDecimal("7.8"), new BigDecimal(detail.currRateTextField.getText()));
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        // END_YEAR was never typed yet is expected to be stored as the current year.
        assertEquals(new BigDecimal("7.8"), Screens.value("SELECT CURR_RATE FROM EXPDISTMAS WHERE REF_ID = 'T10R2' AND ORG_ID = 'T10D' AND CURR_ID = 'T10U'"
                + " AND STATUS_FLG = 'Y' AND START_PERIOD = 4 AND END_YEAR = ? AND ANA_ID1 = 'T10N'", YEAR));
        // After the save, the main table is re-read and lists both headers.
        assertEquals(2, model.getRowCount());

        // A stored header takes lines; a new line has the period of today and the header's keys.
        assertTrue(detail.masterFileToolBar.addButton.isEnabled());
        SwingUtilities.invokeAndWait(detail.masterFileToolBar.addButton::doClick);
        ExpdistdtlDetailDialog line = Windows.waitFor(ExpdistdtlDetailDialog.class);
        // The new line takes period 4, the current year, an open flag and a read-only key from the
        // saved header.
        assertEquals("4", line.fperiodTextField.getText());
        assertEquals(String.valueOf(YEAR), line.fyearTextField.getText());
        assertTrue(line.openFlgCheckBox.isSelected());
        assertFalse(line.redKeyTextField.isEditable());
        line.lineNoTextField.setText("1");
        line.amountTextField.setText("250.5");
        SwingUtilities.invokeAndWait(line.recordNavigationToolBar.saveButton::doClick);
        // Disposing the line dialog means the next wait for this dialog class finds the new one.
        line.dispose();
        assertEquals(new BigDecimal("250.5"), Screens.value("SELECT AMOUNT FROM EXPDISTDTL WHERE REF_ID = 'T10R2' AND ORG_ID = 'T10D' AND FYEAR = ? AND FPERIOD = 4 AND OPEN_FLG = 'Y'", YEAR));
        assertEquals(1, detail.expdistdtlTable.getRowCount());

        // With no period holding today, the year and period are typed.
        Screens.sql("DELETE FROM FPERIOD WHERE ORG_ID = 'T10D'");
        // With every FPERIOD row deleted, no defaults are filled, and period 5 is typed and saved
        // without a matching period row.
        SwingUtilities.invokeAndWait(detail.masterFileToolBar.addButton::doClick);
        ExpdistdtlDetailDialog typed = Windows.waitFor(ExpdistdtlDetailDialog.class);
        typed.lineNoTextField.setText("2");
        typed.fyearTextField.setText(String.valueOf(YEAR));
        typed.fperiodTextField.setText("5");
        SwingUtilities.invokeAndWait(typed.recordNavigationToolBar.saveButton::doClick);
        typed.dispose();
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM EXPDISTDTL WHERE REF_ID = 'T10R2' AND LINE_NO = 2 AND FYEAR = ? AND FPERIOD = 5", YEAR));
        assertEquals(2, detail.expdistdtlTable.getRowCount());

        detail.dispose();

        // The lines follow the header shown.
        expdistmas.expdistmasTable.setRowSelectionInterval(0, 0);
        expdistmas.doView();
        ExpdistmasDetailDialog view = Windows.waitFor(ExpdistmasDetailDialog.class);
        assertEquals("T10R1", view.refIdTextField.getText());
        assertEquals(2, view.expdistdtlTable.getRowCount());
        // Column 6 of the lines model holds the amount, so row 1 is the stored line with amount 6.
        assertEquals(new BigDecimal("6"), view.expdistdtlTable.getModel().getValueAt(1, 6));
        // Moving between headers reloads the lines for the header now shown.
        view.recordNavigationToolBar.nextButton.doClick();
        assertEquals("T10R2", view.refIdTextField.getText());
        assertEquals(new BigDecimal("250.5"), view.expdistdtlTable.getModel().getValueAt(0, 6));
        view.recordNavigationToolBar.previousButton.doClick();
        view.expdistdtlTable.setRowSelectionInterval(0, 0);
        // Deleting the selected line removes it from both the table and EXPDISTDTL.
        SwingUtilities.invokeAndWait(view.masterFileToolBar.deleteButton::doClick);
        assertEquals(1, view.expdistdtlTable.getRowCount());
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM EXPDISTDTL WHERE REF_ID = 'T10R1' AND ORG_ID = 'T10D'"));
        view.dispose();
    }

    @Test
    void pastedDistributionsAreCheckedCellByCellAndImported() throws Exception {
        Screens.sql("DELETE FROM EXPDISTMAS WHERE ORG_ID = 'T10D'");
        // Only the paste import needs the HTTP server; the property is cleared in the finally
        // block.
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        try {
            EXPDISTMAS expdistmas = new EXPDISTMAS();
            // Row 0 leaves status, a number cell and the rate blank and gives currency T10U; row 1
            // has status Q, a day-first date, "abc" as a number and an unknown account.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                    "T10P1\tFirst\t\t\t2024-01-31\t\tT10AC\t\tT10U\t\t12\n"
                    + "T10P2\tSecond\tQ\t\t31/01/2024\tabc\tNOPE\n"), null);
            SwingUtilities.invokeLater(expdistmas.importButton::doClick);
            ExpdistmasImportDialog dialog = Windows.waitFor(ExpdistmasImportDialog.class);
            SwingUtilities.invokeAndWait(dialog.pasteButton::doClick);
            // Blank cells take defaults: status "Y", "0" for the number, and for the rate the T10U
            // rate of today, "7.8", as text.
            assertEquals("Y", Screens.onEdt(() -> dialog.adapterBeanTable.getValueAt(0, 2)));
            assertEquals("0", Screens.onEdt(() -> dialog.adapterBeanTable.getValueAt(0, 5)));
            assertEquals("7.8", Screens.onEdt(() -> dialog.adapterBeanTable.getValueAt(0, 9)));
            assertEquals("No such statusFlg: Q", tip(dialog, 1, 2));
            assertEquals("Not a date (yyyy-mm-dd):31/01/2024", tip(dialog, 1, 4));
            assertEquals("Not a number:abc", tip(dialog, 1, 5));
            assertEquals("No such drAccId: NOPE", tip(dialog, 1, 6));
            // Giving row 1 the same refId as row 0 makes the check compare pasted rows with each
            // other.
            SwingUtilities.invokeAndWait(() -> dialog.adapterBeanTable.setValueAt("T10P1", 1, 0));
            assertEquals("Duplicate refId:T10P1", tip(dialog, 1, 0));
            SwingUtilities.invokeAndWait(() -> {
                dialog.adapterBeanTable.setValueAt("T10P2", 1, 0);
                // Clearing columns 2 to 6 replaces each failing value with its default or an empty
                // cell, so the row passes.
                for (int column = 2; column < 7; column++) {
                    dialog.adapterBeanTable.setValueAt("", 1, column);
                }
            });
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            Screens.waitFor(() -> DialogCloser.MESSAGES.contains("Success"));
            assertEquals(new BigDecimal("7.8"), Screens.value("SELECT CURR_RATE FROM EXPDISTMAS WHERE REF_ID = 'T10P1' AND ORG_ID = 'T10D'"
                    + " AND DIST_NO = 12 AND EXP_DATE = DATE '2024-01-31' AND STATUS_FLG = 'Y'"));
            // The cleared status of row 1 was stored as the default 'Y'.
            assertEquals("Y", Screens.value("SELECT STATUS_FLG FROM EXPDISTMAS WHERE REF_ID = 'T10P2' AND ORG_ID = 'T10D'"));
            assertEquals(2, ((EpbTableModel) expdistmas.expdistmasTable.getModel()).getRowCount());
        } finally {
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }

    @Test
    void specialImportFollowsTheTemplate() throws Exception {
        Screens.sql("DELETE FROM EXPDISTMAS WHERE ORG_ID = 'T10D'");
        EXPDISTMAS expdistmas = new EXPDISTMAS();
        // invokeLater frees the test thread to wait for the template dialog.
        SwingUtilities.invokeLater(expdistmas.specialImportButton::doClick);
        EpbImportTemplateDialog dialog = Windows.waitFor(EpbImportTemplateDialog.class);
        // The clipboard is filled after the dialog opens and before paste, with six tab-separated
        // values in the template's order.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection("T10S1\tSpecial\tY\t2024-02-29\t99.5\tT10AC\n"), null);
        // Screens.click finds the button inside the dialog by its component name.
        Screens.click(dialog, "pasteButton");
        Screens.click(dialog, "okButton");
        assertEquals(new BigDecimal("99.5"), Screens.value("SELECT EXP_AMT FROM EXPDISTMAS WHERE REF_ID = 'T10S1' AND ORG_ID = 'T10D' AND DR_ACC_ID = 'T10AC'"));
    }

    private static String tip(ExpdistmasImportDialog dialog, int row, int column) throws Exception {
        return Screens.onEdt(() -> ((JComponent) dialog.adapterBeanTable.prepareRenderer(
                dialog.adapterBeanTable.getCellRenderer(row, column), row, column)).getToolTipText());
    }
}
