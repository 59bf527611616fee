/*
 * Exercises the RPTSET report setup screen, whose first block lists EP_RPT rows and whose
 * sub-blocks hold the users, customers and locations assigned to a report. The first test shows
 * EP_APP_SETTING rows choosing which sub-blocks appear and in what order, and an action carrying
 * an app code narrowing the report list. The second saves a report and fills its sub-blocks
 * through each Assign picker. The third runs the toolbar's Create, Design, Upload and Update Old
 * steps against files under a temporary folder, an FTP server and an HTTP server. Buttons that
 * open dialogs are pressed through invokeLater, and showing then waits for the dialog.
 */
package com.solrolin.app.rptset;

import static com.solrolin.testutil.Screens.button;
import static com.solrolin.testutil.Screens.choose;
import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.type;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.bririren.framework.Block;
import com.bririren.pst.entity.EpRpt;
import com.bririren.pst.entity.EpRptCust;
import com.bririren.pst.entity.EpRptLoc;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.SourceObjectValueContext;
import com.solrolin.stubs.ReportFtpServer;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.sun.net.httpserver.HttpServer;

import java.awt.Container;
import java.awt.Window;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.apache.ftpserver.FtpServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RPTSETTest {
    /**
     * JUnit supplies a fresh directory; the third test puts the shell launch path and the FTP root
     * under it.
     */
    @TempDir
    Path dir;

    @Test
    void settingsOrderAndHideTheSubBlocksAndAnAppShowsItsReports() throws Exception {
        Screens.signIn();
        // DISPEPRPTUSER N hides the user sub-block, and the numbers 2 and 1 put locations before
        // customers, as the sub-block order asserted below shows.
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('RPTSET', 'DISPEPRPTUSER', 'N'),"
                + " ('RPTSET', 'DISPEPRPTCUST', '2'), ('RPTSET', 'DISPEPRPTLOC', '1')");
        // Two reports under different app codes, so filtering by BISETUP must leave exactly one.
        sql("INSERT INTO EP_RPT (APP_CODE, RPT_CODE, USER_FLG, REC_KEY) VALUES ('BISETUP', 'RS0', 'N', 71001), ('CSRTYPE', 'RS0', 'N', 71002)");
        // The finally removes these settings so they do not shape the screens opened by the other
        // tests.
        try {
            RPTSET app = onEdt(RPTSET::new);
            Block reportBlock = app.getBlocks()[0];
            List<Block> subBlocks = reportBlock.getSubBlocks();
            // Two sub-blocks, not three, because the user sub-block is switched off.
            assertEquals(2, subBlocks.size());
            assertEquals(EpRptLoc.class, subBlocks.get(0).getTemplateClass());
            assertEquals(EpRptCust.class, subBlocks.get(1).getTemplateClass());
            // The action carries BISETUP as its source value, and the report block narrows to that
            // app's one report.
            onEdt(() -> app.action(new SourceObjectValueContext("BISETUP")));
            // Polled with waitFor, as the rows may change after action returns.
            waitFor(() -> reportBlock.getRows().size() == 1 && "BISETUP".equals(((EpRpt) reportBlock.getCurrentRow()).getAppCode()));
            assertEquals(0, app.close(0));
        } finally {
            sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'RPTSET'");
        }
    }

    @Test
    void aReportKeepsTheUsersCustomersAndLocationsAssignedFromTheirLists() throws Exception {
        Screens.signIn();
        // DialogCloser runs from here so the already exists message from the second pick of Admin
        // is captured.
        DialogCloser.start();
        sql("INSERT INTO CUSTOMER (CUST_ID, ORG_ID, NAME, REC_KEY) VALUES ('RC1', '01', 'Cust One', 71011), ('RC2', '01', 'Cust Two', 71012)");
        // RL7 belongs to organisation RO7, not 01, so saving it typed in shows where the
        // location's organisation comes from.
        sql("INSERT INTO EP_LOC (LOC_ID, ORG_ID, NAME, REC_KEY) VALUES ('RL7', 'RO7', 'Far Shop', 71013)");
        sql("INSERT INTO EP_ORG (ORG_ID, NAME, REC_KEY) VALUES ('RO7', 'Far Org', 71014)");
        RPTSET app = onEdt(RPTSET::new);
        Container view = app.getApplicationView();
        // Buttons and fields are found by names of the form Entity.field.
        click(view, "EpRpt.new");
        type(view, "EpRpt.appCode", "CSRTYPE");
        type(view, "EpRpt.rptCode", "RS2");
        // Index 1 of the user flag list stores USER_FLG Y, as the count below checks.
        choose(view, "EpRpt.userFlg", 1);
        click(view, "EpRpt.save");
        assertEquals(1, count("SELECT COUNT(*) FROM EP_RPT WHERE APP_CODE = 'CSRTYPE' AND RPT_CODE = 'RS2' AND USER_FLG = 'Y' AND STATUS_FLG = 'Y'"));

        // Each assign opens that block's picker and selects rows whose first column is one of the
        // keys; location 01 is picked here, and RL7 is added by typing next.
        assign(view, "EpRptUser", "Admin");
        assign(view, "EpRptCust", "RC1", "RC2");
        assign(view, "EpRptLoc", "01");
        // a location typed in takes its organisation from the location
        click(view, "EpRptLoc.new");
        type(view, "EpRptLoc.locId", "RL7");
        click(view, "EpRptLoc.save");
        // a second pick of an assigned user is refused by the block's unique check
        assign(view, "EpRptUser", "Admin");
        waitFor(() -> DialogCloser.MESSAGES.stream().anyMatch(message -> message.contains("already exists")));
        assertEquals(1, count("SELECT COUNT(*) FROM EP_RPT_USER WHERE APP_CODE = 'CSRTYPE' AND RPT_CODE = 'RS2' AND USER_ID = 'Admin'"));
        // Both picked customers are stored with ORG_ID 01 and NOOFCOPY 1.
        assertEquals(2, count("SELECT COUNT(*) FROM EP_RPT_CUST WHERE APP_CODE = 'CSRTYPE' AND RPT_CODE = 'RS2' AND ORG_ID = '01' AND NOOFCOPY = 1"));
        assertEquals(1, count("SELECT COUNT(*) FROM EP_RPT_LOC WHERE APP_CODE = 'CSRTYPE' AND RPT_CODE = 'RS2' AND LOC_ID = 'RL7' AND ORG_ID = 'RO7'"));
        assertEquals(1, count("SELECT COUNT(*) FROM EP_RPT_LOC WHERE APP_CODE = 'CSRTYPE' AND RPT_CODE = 'RS2' AND LOC_ID = '01' AND ORG_ID = '01'"));
        Block custBlock = app.getBlocks()[2];
        // The second row's custName must read Cust Two, the name held in CUSTOMER for RC2.
        waitFor(() -> custBlock.getRows().size() == 2 && "Cust Two".equals(custBlock.getDisplayValue(custBlock.getRows().get(1), "custName")));
        assertEquals(0, app.close(0));
    }

    @Test
    void aTemplateIsCreatedFromTheSqlDesignedSavedUploadedAndUpdated() throws Exception {
        // The HTTP server and FTP port are published as system properties before the screen opens;
        // the finally stops both servers and clears the properties even when an assertion fails.
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        int port;
        // A ServerSocket on port 0 gets a free port number and is closed at once so the FTP server
        // can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("epb.ftp.port", String.valueOf(port));
        FtpServer ftpServer = ReportFtpServer.start(port, dir.resolve("ftp").toFile());
        try {
            Screens.signIn();
            DialogCloser.start();
            Path report = dir.resolve("shell/report");
            // The launch path decides where templates are written: shell/report under the
            // temporary folder, which the file checks read.
            EpbSharedObjects.setApplicationLaunchPath(dir.resolve("shell").toFile());
            // The report's SQL selects LOC_ID and NAME, the columns Create turns into template
            // fields.
            sql("INSERT INTO EP_RPT (APP_CODE, RPT_CODE, RPT_SQL, USER_FLG, REC_KEY) VALUES ('CSRTYPE', 'RS3', ?, 'N', 71021)",
                    "SELECT LOC_ID, NAME FROM EP_LOC WHERE LOC_ID = '01'");
            RPTSET app = onEdt(RPTSET::new);
            Container view = app.getApplicationView();
            Block reportBlock = app.getBlocks()[0];
            // The RS3 row is awaited, then selected on the screen thread so the toolbar buttons
            // act on RS3.
            waitFor(() -> reportBlock.getRows().stream().anyMatch(row -> "RS3".equals(((EpRpt) row).getRptCode())));
            onEdt(() -> {
                List<Object> rows = reportBlock.getRows();
                for (int i = 0; i < rows.size(); i++) {
                    if ("RS3".equals(((EpRpt) rows.get(i)).getRptCode())) {
                        reportBlock.setSelection(new int[]{i});
                    }
                }
                return null;
            });
            // The report block's toolbar is the parent of its New button; Create, Design, Upload
            // and Update Old are looked up in it by their text.
            Container toolBar = find(view, "EpRpt.new").getParent();

            onEdt(() -> {
                button(toolBar, "Create").doClick();
                return null;
            });
            // Create writes RS3.jrxml with a field per SQL column, lower-cased as loc_id, plus
            // RS3.xml.
            assertTrue(Files.readString(report.resolve("RS3.jrxml")).contains("name=\"loc_id\""));
            assertTrue(Files.readString(report.resolve("RS3.xml")).contains("<name>Home Location</name>"));
            // not compiled yet: Upload says so and leaves no temp folder
            onEdt(() -> {
                button(toolBar, "Upload").doClick();
                return null;
            });
            assertTrue(DialogCloser.MESSAGES.contains("The report template does not exist; create it first."));
            assertFalse(Files.exists(report.resolve("temp")));

            // Design is pressed through invokeLater so this thread is free to wait for the dialog
            // with showing.
            SwingUtilities.invokeLater(() -> button(toolBar, "Design").doClick());
            EpRptDesignDialog designDialog = (EpRptDesignDialog) showing(EpRptDesignDialog.class);
            onEdt(() -> {
                // OK saves the design: RS3.jasper is compiled and both files are copied to
                // REPORT_BAK, as the checks below show.
                designDialog.okButton.doClick();
                designDialog.dispose();
                return null;
            });
            assertTrue(DialogCloser.MESSAGES.contains("Successfully saved!"));
            assertTrue(Files.exists(report.resolve("RS3.jasper")));
            assertTrue(Files.exists(report.resolve("REPORT_BAK/RS3.jrxml")));
            assertTrue(Files.exists(report.resolve("REPORT_BAK/RS3.jasper")));

            onEdt(() -> {
                button(toolBar, "Upload").doClick();
                return null;
            });
            // After Upload the FTP root's report folder holds RS3.jasper at the same size, plus
            // RS3.jrxml, and the temp folder is gone again.
            assertTrue(DialogCloser.MESSAGES.contains("The report is uploaded."));
            assertEquals(Files.size(report.resolve("RS3.jasper")), Files.size(dir.resolve("ftp/report/RS3.jasper")));
            assertTrue(Files.exists(dir.resolve("ftp/report/RS3.jrxml")));
            assertFalse(Files.exists(report.resolve("temp")));

            onEdt(() -> {
                button(toolBar, "Update Old").doClick();
                return null;
            });
            // showing polls until the Update Old dialog is visible.
            JDialog updateDialog = showing(EpRptUpdateOldDialog.class);
            // the report's SQL gains a column while the dialog is open: the old template gains its field
            sql("UPDATE EP_RPT SET RPT_SQL = ? WHERE REC_KEY = 71021", "SELECT LOC_ID, NAME, ORG_ID FROM EP_LOC WHERE LOC_ID = '01'");
            // Selecting RS3 and pressing Update rebuilds its template from the changed SQL.
            onEdt(() -> {
                ((JList<?>) find(updateDialog, "EpRptUpdateOldDialog.reports")).setSelectedValue("RS3", false);
                button(updateDialog, "Update").doClick();
                updateDialog.dispose();
                return null;
            });
            // Awaited because the result message may come after the click returns; it names the
            // count and the report updated.
            waitFor(() -> DialogCloser.MESSAGES.contains("1 of 1 reports updated [RS3]."));
            assertTrue(Files.readString(report.resolve("RS3.jrxml")).contains("name=\"org_id\""));
            assertEquals(0, app.close(0));
        } finally {
            ftpServer.stop();
            server.stop(0);
            System.clearProperty("epb.server.url");
            System.clearProperty("epb.ftp.port");
        }
    }

    /**
     * Presses the Assign button of the block and picks the rows of these keys in its list.
     */
    private static void assign(Container view, String entity, String... keys) throws Exception {
        // The block's toolbar is found as the parent of its Entity.new button.
        Container toolBar = find(view, entity + ".new").getParent();
        // Assign is pressed later on the screen thread so this thread can find the picker it
        // opens.
        SwingUtilities.invokeLater(() -> button(toolBar, "Assign").doClick());
        // With JDialog.class any visible dialog matches, and the last one listed wins, so the
        // picker must be the only dialog open.
        JDialog picker = showing(JDialog.class);
        onEdt(() -> {
            // The picker's table is expected in the scroll pane at content index 1; another layout
            // makes the casts fail.
            JTable table = (JTable) ((JScrollPane) picker.getContentPane().getComponent(1)).getViewport().getView();
            for (int row = 0; row < table.getRowCount(); row++) {
                // Rows are matched on column 0 and added one by one, so non-adjacent rows can be
                // picked together; keys with no row are passed over.
                if (Arrays.asList(keys).contains(table.getValueAt(row, 0))) {
                    table.addRowSelectionInterval(row, row);
                }
            }
            button(picker, "OK").doClick();
            return null;
        });
        // Waits for the picker to close so the next step does not overlap it.
        waitFor(() -> !picker.isShowing());
    }

    /**
     * Polls through waitFor over all open windows for a showing one of the given type; if several
     * match, the last in Window.getWindows order is returned. found is a one-slot array because
     * the lambda cannot assign a local.
     */
    private static JDialog showing(Class<?> type) throws Exception {
        JDialog[] found = new JDialog[1];
        waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    found[0] = (JDialog) window;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }
}
