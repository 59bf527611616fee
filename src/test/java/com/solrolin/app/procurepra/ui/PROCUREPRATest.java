/*
 * Tests the procurement pool screen and its log dialog against pool tables refilled before each
 * test, with a server whose address is set once for the whole class. Searches run on a retriever
 * thread, so the helpers wait for both the expected row count and the end of that thread before
 * any check. The tests cover the item list with its lines and stock, and edits of the check flag,
 * net price and confirmed quantity. They also cover auto confirm and cancel, generating the pool
 * into the log, the log dialog's financial period check and the starter class.
 */
package com.solrolin.app.procurepra.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.math.BigDecimal;

import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class PROCUREPRATest {
    private static HttpServer server;

    @BeforeAll
    static void session() throws Exception {
        Screens.signIn();
        // Site number 1 matches the SITE_NUM of the pool rows inserted before each test.
        EpbSharedObjects.setSiteNum("1");
        DialogCloser.start();
        server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
    }

    @AfterAll
    static void stop() {
        server.stop(0);
        System.clearProperty("epb.server.url");
    }

    /**
     * Two items of the pool, the first with two lines, their stock by location, two suppliers and a
     * financial period of today.
     */
    @BeforeEach
    void pool() throws Exception {
        // Messages are cleared so that each test's checks on DialogCloser.MESSAGES see only its
        // own messages.
        DialogCloser.MESSAGES.clear();
        // The pool tables are emptied completely, not just of T12 rows, because several tests
        // count every row in them.
        for (String table : new String[]{"PR_POOL", "PR_POOL_ADV", "PR_POOL_LOG"}) {
            Screens.sql("DELETE FROM " + table);
        }
        Screens.sql("DELETE FROM SUPPLIER WHERE SUPP_ID LIKE 'T12%'");
        Screens.sql("DELETE FROM SHOPPROCURE_SKU WHERE STK_ID LIKE 'T12%'");
        Screens.sql("DELETE FROM FPERIOD WHERE REC_KEY = 92301");
        Screens.sql("INSERT INTO SUPPLIER (SUPP_ID, ORG_ID, NAME, REC_KEY) VALUES ('T12S1', '01', 'Pens Ltd', 92001), ('T12S2', '01', 'Inks Ltd', 92002)");
        Screens.sql("INSERT INTO PR_POOL_ADV (CHK_FLG, STK_ID, NAME, STK_QTY, UOM_ID, SUPP_ID, NET_PRICE, ORG_ID, PLU_ID, SITE_NUM, REC_KEY) VALUES"
                + " ('N', 'T12PEN', 'Red Pen', 10, 'PCS', 'T12S1', 1.123456, '01', 'P1', 1, 92101), ('N', 'T12INK', 'Blue Ink', 4, 'BTL', 'T12S2', 3.5, '01', 'P2', 1, 92102)");
        // Item 92101, the red pen, has two pool lines, 10 at location 01 and 5 at 02; item 92102
        // has one line of 6.
        Screens.sql("INSERT INTO PR_POOL (PLU_ID, NAME, STK_ID, UOM_QTY, SUPP_ID, NET_PRICE, ORG_ID, LOC_ID, SITE_NUM, ADV_REC_KEY, REC_KEY) VALUES"
                + " ('P1', 'Red Pen', 'T12PEN', 10, 'T12S1', 1.123456, '01', '01', 1, 92101, 92201), ('P1', 'Red Pen', 'T12PEN', 5, 'T12S1', 1.123456, '01', '02', 1, 92101, 92202),"
                + " ('P2', 'Blue Ink', 'T12INK', 6, 'T12S2', 3.5, '01', '01', 1, 92102, 92203)");
        Screens.sql("INSERT INTO SHOPPROCURE_SKU (ORG_ID, LOC_ID, STK_ID, NAME, UOM_ID, ONHAND_QTY, PO_QTY, REC_KEY) VALUES"
                + " ('01', '01', 'T12PEN', 'Red Pen', 'PCS', 7, 3, 92401), ('01', 'T12L', 'T12PEN', 'Red Pen', 'PCS', 2, 0, 92402)");
        // The period runs from yesterday to today, so today lies inside it until a test moves
        // END_DATE.
        Screens.sql("INSERT INTO FPERIOD (ORG_ID, START_DATE, END_DATE, FYEAR, FPERIOD, REC_KEY) VALUES ('01', CURRENT_DATE - 1, CURRENT_DATE, 2026, 1, 92301)");
    }

    /**
     * Opens a new screen on the event thread and runs a search on it.
     */
    private static PROCUREPRA search(String text, int rows) throws Exception {
        PROCUREPRA app = Screens.onEdt(PROCUREPRA::new);
        search(app, text, rows);
        return app;
    }

    private static void search(PROCUREPRA app, String text, int rows) throws Exception {
        Screens.onEdt(() -> {
            app.searchTextField.setText(text);
            return null;
        });
        // The search runs in a thread of its own.
        Screens.waitFor(() -> app.prPoolAdvTable.getRowCount() == rows
                && Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread.getName().equals("PrPoolAdvRetrieverThread")));
    }

    /**
     * Wraps the checked exception of Screens.count in an unchecked one, so it can be called inside
     * waitFor conditions.
     */
    private static int count(String sql) {
        try {
            return Screens.count(sql);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    private static void select(JXTable table, int row) throws Exception {
        SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row, row));
    }

    /**
     * Goes through the cell editor, starting it, setting the text and stopping it, so the table
     * commits the value as it would a user's edit.
     */
    private static void edit(JXTable table, int row, int column, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            table.editCellAt(row, column);
            ((JTextField) table.getEditorComponent()).setText(text);
            table.getCellEditor().stopCellEditing();
        });
    }

    @Test
    void searchListsThePoolAndTheSelectedItemShowsItsLinesAndStock() throws Exception {
        PROCUREPRA app = search("red pen", 1);
        select(app.prPoolAdvTable, 0);
        assertEquals(2, app.prPoolTable.getRowCount());
        // Row 1 is the second red pen line, with quantity 5.
        assertEquals(new BigDecimal("5"), app.prPoolTable.getModel().getValueAt(1, 4));
        Screens.waitFor(() -> app.tmpStkqtyTable.getRowCount() == 2);
        assertEquals("T12L", app.tmpStkqtyTable.getModel().getValueAt(1, 0));
        assertEquals(new BigDecimal("10"), app.tmpStkqtyTable.getModel().getValueAt(0, 5));
        // Once loaded, the TMP_STKQTY rows of area T12L are removed from the database again.
        Screens.waitFor(() -> count("SELECT COUNT(*) FROM TMP_STKQTY WHERE QTYAREA_ID = 'T12L'") == 0);

        // Without a selection the lines and the stock are emptied quietly.
        SwingUtilities.invokeAndWait(app.prPoolAdvTable::clearSelection);
        assertEquals(0, app.prPoolTable.getRowCount());
        assertEquals(0, app.tmpStkqtyTable.getRowCount());
        assertFalse(app.cancelButton.isEnabled());
        // "[]" shows that clearing the selection raised no message.
        assertEquals("[]", DialogCloser.MESSAGES.toString());
    }

    @Test
    void itemsLeftWithoutPoolLinesOnTheServerAreDroppedBySearching() throws Exception {
        // With every pool line removed, searching "%" drops the pool items that have no lines
        // left, leaving PR_POOL_ADV empty.
        Screens.sql("DELETE FROM PR_POOL");
        search("%", 0);
        Screens.waitFor(() -> count("SELECT COUNT(*) FROM PR_POOL_ADV") == 0);
    }

    @Test
    void checkFlagNetPriceAndConfirmedQuantityEditsAreSaved() throws Exception {
        PROCUREPRA app = search("t12ink", 1);
        select(app.prPoolAdvTable, 0);
        SwingUtilities.invokeAndWait(() -> {
            // A single click through the editor of column 0 stores Y at once.
            app.prPoolAdvTable.editCellAt(0, 0);
            ((JCheckBox) app.prPoolAdvTable.getEditorComponent()).doClick();
        });
        assertEquals("Y", Screens.value("SELECT CHK_FLG FROM PR_POOL_ADV WHERE REC_KEY = 92102"));

        search(app, "red pen", 1);
        select(app.prPoolAdvTable, 0);
        // The price editor shows the price whole; left as it is, the price stays.
        SwingUtilities.invokeAndWait(() -> app.prPoolAdvTable.editCellAt(0, 13));
        assertEquals("1.123456", ((JTextField) app.prPoolAdvTable.getEditorComponent()).getText());
        SwingUtilities.invokeAndWait(() -> app.prPoolAdvTable.getCellEditor().stopCellEditing());
        // Stopping the editor without changing the text must keep all six decimals in the pool
        // line.
        assertEquals(0, new BigDecimal("1.123456").compareTo((BigDecimal) Screens.value("SELECT NET_PRICE FROM PR_POOL WHERE REC_KEY = 92202")));
        edit(app.prPoolAdvTable, 0, 13, "2.5");
        // The new item price is copied to both pool lines of the item, and the item ends with its
        // check flag set to Y.
        assertEquals(2, Screens.count("SELECT COUNT(*) FROM PR_POOL WHERE ADV_REC_KEY = 92101 AND NET_PRICE = 2.5"));
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM PR_POOL_ADV WHERE REC_KEY = 92101 AND NET_PRICE = 2.5 AND CHK_FLG = 'Y'"));

        edit(app.prPoolTable, 1, 5, "4");
        assertEquals(0, new BigDecimal("4").compareTo((BigDecimal) Screens.value("SELECT CONFIRM_UOM_QTY FROM PR_POOL WHERE REC_KEY = 92202")));
        assertEquals(0, new BigDecimal("4").compareTo((BigDecimal) Screens.value("SELECT CONFIRM_QTY FROM PR_POOL_ADV WHERE REC_KEY = 92101")));
    }

    @Test
    void autoConfirmConfirmsEveryLineAsRequested() throws Exception {
        PROCUREPRA app = search("red pen", 1);
        SwingUtilities.invokeAndWait(app.autoConfirmButton::doClick);
        // Every line gets its requested quantity confirmed, including the ink that the red pen
        // search did not list; the item totals are 10 + 5 = 15 for the pen and 6 for the ink, both
        // flagged Y.
        assertEquals(3, Screens.count("SELECT COUNT(*) FROM PR_POOL WHERE CONFIRM_UOM_QTY = UOM_QTY"));
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM PR_POOL_ADV WHERE REC_KEY = 92101 AND CONFIRM_QTY = 15 AND CHK_FLG = 'Y'"));
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM PR_POOL_ADV WHERE REC_KEY = 92102 AND CONFIRM_QTY = 6 AND CHK_FLG = 'Y'"));
        // The search runs again over the whole pool.
        Screens.waitFor(() -> app.prPoolAdvTable.getRowCount() == 2);
    }

    @Test
    void cancelConfirmsNothingOfTheSelectedItem() throws Exception {
        PROCUREPRA app = search("red pen", 1);
        select(app.prPoolAdvTable, 0);
        // Cancel sets both lines of the selected red pen, and its total, to 0 and flags the item
        // Y, while the ink's line stays NULL.
        SwingUtilities.invokeAndWait(app.cancelButton::doClick);
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM PR_POOL_ADV WHERE REC_KEY = 92101 AND CONFIRM_QTY = 0 AND CHK_FLG = 'Y'"));
        assertEquals(2, Screens.count("SELECT COUNT(*) FROM PR_POOL WHERE ADV_REC_KEY = 92101 AND CONFIRM_UOM_QTY = 0"));
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM PR_POOL WHERE CONFIRM_UOM_QTY IS NULL"));
    }

    @Test
    void viewLogGeneratesThePoolAsOneBatchOnTheServerAndEmptiesIt() throws Exception {
        PROCUREPRA app = search("%", 2);
        // invokeLater lets the test thread go on to wait for the log dialog.
        SwingUtilities.invokeLater(app.viewLogButton::doClick);
        PrPoolLogDialog dialog = Windows.waitFor(PrPoolLogDialog.class);
        assertEquals(2, dialog.supplierTable.getRowCount());
        assertEquals(2, dialog.prPoolLogTable.getRowCount());
        SwingUtilities.invokeAndWait(dialog.generateButton::doClick);
        assertTrue(dialog.isGenerated());
        // All three pool lines are logged with the same REC_KEY_REF 92201, and then the pool is
        // emptied.
        assertEquals(3, Screens.count("SELECT COUNT(*) FROM PR_POOL_LOG WHERE REC_KEY_REF = 92201"));
        Screens.waitFor(() -> app.prPoolAdvTable.getRowCount() == 0);
        assertEquals(0, Screens.count("SELECT COUNT(*) FROM PR_POOL"));
    }

    @Test
    void theLogDialogAloneGeneratesOnlyInAFinancialPeriod() throws Exception {
        // The pool lines are copied into the log with one extra column left NULL, so the dialog
        // has lines to show without an earlier generate.
        Screens.sql("INSERT INTO PR_POOL_LOG SELECT P.*, NULL FROM PR_POOL P");
        // Ending the period yesterday leaves today outside it.
        Screens.sql("UPDATE FPERIOD SET END_DATE = CURRENT_DATE - 1 WHERE REC_KEY = 92301");
        PrPoolLogDialog.main(null);
        PrPoolLogDialog dialog = Windows.waitFor(PrPoolLogDialog.class);
        assertEquals("T12S1", dialog.supplierTable.getValueAt(0, 0));
        SwingUtilities.invokeAndWait(dialog.generateButton::doClick);
        assertTrue(DialogCloser.MESSAGES.get(0).startsWith("No financial period of organisation 01"));
        // The refused generate stamps no log line.
        assertNull(Screens.value("SELECT MAX(REC_KEY_REF) FROM PR_POOL_LOG"));
        SwingUtilities.invokeAndWait(dialog.supplierTable::clearSelection);
        assertEquals(0, dialog.prPoolLogTable.getRowCount());
        // Clearing the supplier selection empties the lines without adding a second message.
        assertEquals(1, DialogCloser.MESSAGES.size());

        Screens.sql("UPDATE FPERIOD SET END_DATE = CURRENT_DATE WHERE REC_KEY = 92301");
        SwingUtilities.invokeAndWait(dialog.generateButton::doClick);
        // With the period restored, generating closes the dialog.
        assertFalse(dialog.isShowing());
        assertEquals(3, Screens.count("SELECT COUNT(*) FROM PR_POOL_LOG WHERE REC_KEY_REF = 92201"));
    }

    @Test
    void theStarterOpensTheScreenInItsOwnFrameOnTheServerOfTheSettings() throws Exception {
        // The starter is a separate class in the test package, loaded by name; setAccessible lets
        // its main be called even if it is not public.
        java.lang.reflect.Method main = Class.forName("com.solrolin.app.procurepra.test.PROCUREPRATest").getDeclaredMethod("main", String[].class);
        main.setAccessible(true);
        try {
            // main runs on the event thread, and any reflection failure is rethrown unchecked.
            SwingUtilities.invokeAndWait(() -> {
                try {
                    main.invoke(null, (Object) new String[0]);
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalStateException(ex);
                }
            });
            JDesktopPane desktop = EpbSharedObjects.getApplicationDesktop();
            assertTrue(desktop.isShowing());
            // The first internal frame of the shared desktop is the screen the starter opened.
            PROCUREPRA app = (PROCUREPRA) desktop.getAllFrames()[0];
            search(app, "blue", 1);
        } finally {
            // The shell frame and desktop are disposed and unset so that they do not carry over
            // into other tests.
            EpbSharedObjects.getShellFrame().dispose();
            EpbSharedObjects.setShellFrame(null);
            EpbSharedObjects.setApplicationDesktop(null);
        }
    }
}
