/*
 * Pastes two tab-separated cost rows into the EXPCOST import dialog and checks what the dialog
 * does with each cell: the defaults it fills in, the values it replaces, and the tooltip reasons
 * it gives for cells that fail their checks. The test then corrects the failing row and imports
 * both rows. It checks the stored EXPCOST row, the transfer queue entries and the reloaded main
 * table. The session values, the database rows and the HTTP server port are all set up before the
 * EXPCOST screen is built.
 */
package com.solrolin.app.expcost.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.math.BigDecimal;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

class EXPCOSTTest {

    @Test
    void pastedCostsAreCheckedCellByCellGivenTheirDefaultsAndImported() throws Exception {
        EpbSharedObjects.setOrgId("T10C");
        EpbSharedObjects.setLocId("T10L");
        EpbSharedObjects.setUserId("T10USER");
        EpbSharedObjects.setCharset("eng");
        DialogCloser.start();
        // Earlier EXPCOST rows for this organisation are removed so that the counts of two below
        // hold on every run, and EP_DEPT gets the one department that the first pasted row names.
        Screens.sql("DELETE FROM EXPCOST WHERE ORG_ID = 'T10C'");
        Screens.sql("DELETE FROM EP_DEPT WHERE ORG_ID = 'T10C'");
        Screens.sql("INSERT INTO EP_DEPT (DEPT_ID, ORG_ID, NAME) VALUES ('T10DP', 'T10C', 'Ten Dept')");
        // Port 0 lets the system pick a free port, and the property points the application at
        // whichever port was chosen; the finally block clears the property so that later tests do
        // not see this URL.
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        try {
            EXPCOST expcost = new EXPCOST();
            // Row 0 leaves organisation, a cost and several type cells blank and puts X in column
            // 10; row 1 leaves the year blank and names an unknown organisation T10Z and
            // department NODEPT.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                    "2024\t3\t\tT10DP\t\t5\t\t\t\tH\tX\t\tfirst\n\t4\tT10Z\tNODEPT\t1\t2\t3\t4\tQ\tQ\tQ\tQ\t\n"), null);
            // invokeLater returns at once, so the test thread is free to wait for the import
            // dialog window.
            SwingUtilities.invokeLater(expcost.importButton::doClick);
            ExpcostImportDialog dialog = Windows.waitFor(ExpcostImportDialog.class);
            SwingUtilities.invokeAndWait(dialog.pasteButton::doClick);
            // Blank cells take defaults: the session organisation T10C, "0" for the cost and "Q"
            // for a type column; the pasted "H" is kept, and the unrecognised "X" also reads back
            // as "Q".
            assertEquals("T10C", value(dialog, 0, 2));
            assertEquals("0", value(dialog, 0, 4));
            assertEquals("Q", value(dialog, 0, 8));
            assertEquals("H", value(dialog, 0, 9));
            assertEquals("Q", value(dialog, 0, 10));
            // A cell that passes its check carries no tooltip, while a failing cell's tooltip
            // holds the reason.
            assertNull(tip(dialog, 0, 3));
            assertEquals("fyear is null.", tip(dialog, 1, 0));
            assertEquals("No vaild orgId:T10Z", tip(dialog, 1, 2));
            assertEquals("No such deptId:NODEPT", tip(dialog, 1, 3));
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            // While any cell fails its check, OK only reports that the content is not valid and
            // imports nothing.
            assertTrue(DialogCloser.MESSAGES.contains("Content is not valid"));
            // Giving row 1 a year and blanking its organisation and department lets both cells
            // take defaults and pass.
            SwingUtilities.invokeAndWait(() -> {
                dialog.expcostAdapterBeanTable.setValueAt("2024", 1, 0);
                dialog.expcostAdapterBeanTable.setValueAt("", 1, 2);
                dialog.expcostAdapterBeanTable.setValueAt("", 1, 3);
            });
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            // Polls for the success message, which may arrive after OK returns.
            Screens.waitFor(() -> DialogCloser.MESSAGES.contains("Success"));
            assertEquals(new BigDecimal("5"), Screens.value("SELECT FOH_COST FROM EXPCOST WHERE ORG_ID = 'T10C' AND FYEAR = 2024 AND FPERIOD = 3"
                    + " AND DEPT_ID = 'T10DP' AND LB_COST = 0 AND LB_DIS_TYPE = 'Q' AND FOH_DIS_TYPE = 'H' AND VOH_DIS_TYPE = 'Q' AND REMARK = 'first'"));
            // Each imported row leaves one queue entry whose REC_KEY_NEW is that row's key, so two
            // rows give two entries.
            assertEquals(2, Screens.count("SELECT COUNT(*) FROM SYS_TRANS_QUEUE_DATA WHERE REC_TABLE = 'EXPCOST' AND REC_KEY_NEW IN (SELECT REC_KEY FROM EXPCOST WHERE ORG_ID = 'T10C')"));
            EpbTableModel model = (EpbTableModel) expcost.expcostTable.getModel();
            assertEquals(2, model.getRowCount());
            // The main table shows the stored code H in column FOH_DIS_TYPE as the label "By
            // hours".
            assertEquals("By hours", model.getValueAt(0, model.findColumn("FOH_DIS_TYPE")));
        } finally {
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }

    private static Object value(ExpcostImportDialog dialog, int row, int column) throws Exception {
        return Screens.onEdt(() -> dialog.expcostAdapterBeanTable.getValueAt(row, column));
    }

    /**
     * Prepares the cell's renderer as the table does for painting, so the tooltip read here is the
     * one set from that cell's check result.
     */
    private static String tip(ExpcostImportDialog dialog, int row, int column) throws Exception {
        return Screens.onEdt(() -> ((JComponent) dialog.expcostAdapterBeanTable.prepareRenderer(
                dialog.expcostAdapterBeanTable.getCellRenderer(row, column), row, column)).getToolTipText());
    }
}
