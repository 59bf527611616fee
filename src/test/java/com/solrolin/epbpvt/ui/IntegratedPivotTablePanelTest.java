/*
 * Drives the pivot panel on screen. Once for the class, it creates the fixture rows, one XYZMAS
 * document row and two saved queries, then starts a server whose URL is put in a system property.
 * Each test opens a fresh panel in a visible frame on the event dispatch thread and disposes the
 * frame afterwards. build waits for a table model event and then for the query button to be
 * enabled again. popup sends a right-click to a cell and clicks a menu item. find and
 * Windows.waitFor reach the dialogs and choosers that clicks open.
 */
package com.solrolin.epbpvt.ui;

import static com.solrolin.epbpvt.PivotFixture.find;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.epbpvt.PivotFixture.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.app.xyz.ui.XYZ;
import com.solrolin.epbett.entity.Biquery;
import com.solrolin.epbett.entity.BiqueryCondition;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbpvt.PivotFixture;
import com.solrolin.epbpvt.model.PivotTableModel;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;
import com.sun.net.httpserver.HttpServer;

import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelListener;

import org.jfree.chart.ChartPanel;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The pivot panel's jobs as a user runs them, on an app whose BI setups and saved queries are typed
 * in, with the server stand-in for Goto Source.
 */
class IntegratedPivotTablePanelTest {
    /**
     * This is the grid of the "Sales by region" query. Its data titles show the display name
     * "Amount" rather than "SUM of AMT". It has a grand total row but no grand total column.
     */
    private static final List<List<String>> BY_REGION = Arrays.asList(
            Arrays.asList("", "Month", "01", "02"),
            Arrays.asList("Region", "Shop", "Amount", "Amount"),
            Arrays.asList("N", "Second Shop", "30", ""),
            Arrays.asList("N", "First Shop", "10", "20"),
            Arrays.asList("N Total", "", "40", "20"),
            Arrays.asList("S", "Third Shop", "40", "110"),
            Arrays.asList("S Total", "", "40", "110"),
            Arrays.asList("Grand Total", "", "80", "130"));
    private static HttpServer server;
    private IntegratedPivotTablePanel panel;
    private JFrame frame;

    @BeforeAll
    static void rows() throws Exception {
        PivotFixture.createRows();
        sql("CREATE TABLE IF NOT EXISTS XYZMAS (LOC_ID VARCHAR, DOC_ID VARCHAR, REC_KEY NUMBER)");
        sql("DELETE FROM XYZMAS");
        // This document row has location 01 and document D4, like the D4 sale. The Goto Source
        // test expects its REC_KEY of 777.
        sql("INSERT INTO XYZMAS VALUES ('01', 'D4', 777)");
        // Only these two queries of the app are deleted before they are saved again, so each run
        // stores them afresh.
        sql("DELETE FROM BIQUERY WHERE APP_CODE = ? AND NAME IN ('Sales by region', 'Documents')", PivotFixture.APP_CODE);
        save("Sales by region", "R REGION Y", "R SHOP_ID N NAME", "C MON N", "D AMT N");
        save("Documents", "R DOC_ID N", "R APP_CODE N", "R LOC_ID N", "D AMT N");
        // Port 0 lets the system pick a free port, and the URL is built from the port actually
        // bound.
        server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
    }

    /**
     * A saved query of the app with row grand totals; each condition is "type column sub-total",
     * then the original column when the setup has one.
     */
    private static void save(String name, String... conditions) {
        Biquery biquery = new Biquery();
        biquery.setAppCode(PivotFixture.APP_CODE);
        biquery.setName(name);
        biquery.setRowGrantTotal('Y');
        // The query is stored before its conditions, because each condition is linked to it
        // through the query's REC_KEY.
        assertTrue(EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(biquery)));
        List<BiqueryCondition> biqueryConditions = new ArrayList<BiqueryCondition>();
        for (String condition : conditions) {
            String[] parts = condition.split(" ");
            BiqueryCondition biqueryCondition = new BiqueryCondition();
            biqueryCondition.setMainRecKey(biquery.getRecKey().toBigInteger());
            biqueryCondition.setType(parts[0].charAt(0));
            // Line numbers count from 1 in the order the conditions are given.
            biqueryCondition.setLineNo(new BigDecimal(biqueryConditions.size() + 1));
            biqueryCondition.setBiColName(parts[1]);
            biqueryCondition.setOriColName(parts.length > 3 ? parts[3] : null);
            biqueryCondition.setSubTotalFlg(parts[2].charAt(0));
            biqueryConditions.add(biqueryCondition);
        }
        assertTrue(EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(biqueryConditions));
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
    }

    @BeforeEach
    void openPanel() throws Exception {
        DialogCloser.start();
        // The panel is built and initialized on the event dispatch thread. The frame is made
        // visible so that popups and dialogs opened from the panel can show.
        SwingUtilities.invokeAndWait(() -> {
            panel = new IntegratedPivotTablePanel();
            frame = new JFrame();
            frame.add(panel);
            frame.setSize(900, 500);
            frame.setVisible(true);
            panel.initialize(PivotFixture.BI_TABLE, PivotFixture.home(), null, null);
        });
    }

    @AfterEach
    void closePanel() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
    }

    private PivotTableModel model() {
        return (PivotTableModel) panel.pivotTableCandidate.getModel();
    }

    /**
     * Runs the action on the event dispatch thread and waits until the build it starts has shown
     * its pivot and enabled the toolbar again.
     */
    private void build(Runnable action) throws Exception {
        final CountDownLatch shown = new CountDownLatch(1);
        // The listener is added before the action, so an event fired at once is not missed. It is
        // removed afterwards, so later events do not touch a spent latch. If no event comes within
        // ten seconds, the assertion fails.
        TableModelListener listener = event -> shown.countDown();
        model().addTableModelListener(listener);
        SwingUtilities.invokeAndWait(action);
        assertTrue(shown.await(10, TimeUnit.SECONDS));
        model().removeTableModelListener(listener);
        // Waits at most ten seconds, in 100 ms steps, for the query button to be enabled again.
        for (int i = 0; i < 100 && !panel.queryButton.isEnabled(); i++) {
            Thread.sleep(100);
        }
        DialogCloser.flush();
    }

    private void pressAndWait(JButton button) throws Exception {
        build(() -> button.doClick());
    }

    private void query(String name) throws Exception {
        build(() -> {
            select(name);
            panel.queryButton.doClick();
        });
    }

    private void select(String name) {
        // Only Biquery items are compared by name. If none matches, the selection stays as it was.
        for (int i = 0; i < panel.biqueryComboBox.getItemCount(); i++) {
            Object item = panel.biqueryComboBox.getItemAt(i);
            if (item instanceof Biquery && name.equals(((Biquery) item).getName())) {
                panel.biqueryComboBox.setSelectedIndex(i);
            }
        }
    }

    /**
     * Opens the popup menu on a cell and picks the item, without waiting for what it opens.
     */
    private void popup(int row, int column, String itemText) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            JTable table = panel.pivotTableCandidate;
            Rectangle cell = table.getCellRect(row, column, true);
            // A right-button press with popupTrigger set, two pixels inside the cell, is what the
            // table's mouse handling sees as a request for its popup.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, cell.x + 2, cell.y + 2, 1, true, MouseEvent.BUTTON3));
        });
        JPopupMenu popupMenu = find(JPopupMenu.class);
        for (java.awt.Component item : popupMenu.getComponents()) {
            if (itemText.equals(((JMenuItem) item).getText())) {
                // The item is clicked with invokeLater, so the test thread is not held up by
                // whatever the item opens.
                SwingUtilities.invokeLater(() -> ((JMenuItem) item).doClick());
            }
        }
    }

    @Test
    void queryBuildsTheSavedQueryWithSubTotalsShowingProgress() throws Exception {
        // The one-element array lets the lambda record the state. It is read right after doClick
        // on the event dispatch thread, while the build is still running.
        final boolean[] disabledWhileBuilding = new boolean[1];
        build(() -> {
            select("Sales by region");
            panel.queryButton.doClick();
            disabledWhileBuilding[0] = !panel.designButton.isEnabled() && !panel.biqueryComboBox.isEnabled();
        });
        assertTrue(disabledWhileBuilding[0]);
        assertEquals(BY_REGION, texts(model()));
        // After the build, the progress text is empty. The previous button stays disabled because
        // there is no history yet.
        assertEquals("", panel.progressBar.getString());
        assertFalse(panel.previousButton.isEnabled());
    }

    @Test
    void aSavedQueryLeavesOutTheFieldOfASetupTheUserMayNotSee() throws Exception {
        // Giving the MON setup a privilege column makes the saved query leave out its column
        // field. Amounts then sum across months, for example First Shop 10 + 20 = 30. The finally
        // block clears the privilege column of every setup of the app.
        sql("UPDATE BISETUP SET PRIVILEGE_COL = 'SEEMONTH' WHERE APP_CODE = ? AND BI_COLUMN_NAME = 'MON'", PivotFixture.APP_CODE);
        try {
            query("Sales by region");
            assertEquals(Arrays.asList(
                    Arrays.asList("", "", " "),
                    Arrays.asList("Region", "Shop", "Amount"),
                    Arrays.asList("N", "Second Shop", "30"),
                    Arrays.asList("N", "First Shop", "30"),
                    Arrays.asList("N Total", "", "60"),
                    Arrays.asList("S", "Third Shop", "150"),
                    Arrays.asList("S Total", "", "150"),
                    Arrays.asList("Grand Total", "", "210")), texts(model()));
        } finally {
            sql("UPDATE BISETUP SET PRIVILEGE_COL = NULL WHERE APP_CODE = ?", PivotFixture.APP_CODE);
        }
    }

    @Test
    void designRebuildsWithTheFieldsChosenInTheSetupDialog() throws Exception {
        // The click is queued rather than waited on, and the dialog is then awaited from the test
        // thread.
        SwingUtilities.invokeLater(() -> panel.designButton.doClick());
        final PivotTableSetupDialog dialog = Windows.waitFor(PivotTableSetupDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            // With the setups listed in sort-number order, index 2 is Month, which goes to Row,
            // and index 4 is Quantity, which goes to Data. Quantities are 1 + 3 + 4 = 8 in month
            // 01 and 2 + 5 + 6 = 13 in month 02, for a total of 21.
            find(dialog, JList.class).setSelectedIndex(2);
            ((JButton) Screens.find(dialog, "Row")).doClick();
            find(dialog, JList.class).setSelectedIndex(4);
            ((JButton) Screens.find(dialog, "Data")).doClick();
        });
        pressAndWait(((JButton) Screens.find(dialog, "OK")));
        assertEquals(Arrays.asList(
                Arrays.asList("", " "),
                Arrays.asList("Month", "Quantity"),
                Arrays.asList("01", "8"),
                Arrays.asList("02", "13"),
                Arrays.asList("Grand Total", "21")), texts(model()));
    }

    @Test
    void exportWritesThePivotToTheChosenFile() throws Exception {
        query("Sales by region");
        File file = File.createTempFile("pivot", ".csv");
        SwingUtilities.invokeLater(() -> panel.exportButton.doClick());
        final JFileChooser fileChooser = find(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            fileChooser.setSelectedFile(file);
            fileChooser.approveSelection();
        });
        DialogCloser.flush();
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals(8, lines.size());
        assertEquals("\"S Total\",\"\",\"40\",\"110\"", lines.get(6));
        file.delete();
    }

    @Test
    void switchSwapsRowsAndColumns() throws Exception {
        query("Sales by region");
        SwingUtilities.invokeAndWait(() -> panel.switchButton.doClick());
        // After the switch, row 0 holds Region with the region values, their subtotals and the
        // grand total. Row 3 holds month 01, with S2 30, S1 10, N Total 40, S3 40, S Total 40 and
        // 80 in all.
        assertEquals(Arrays.asList("Region", "N", "N", "N Total", "S", "S Total", "Grand Total"), texts(model()).get(0));
        assertEquals(Arrays.asList("01", "30", "10", "40", "40", "40", "80"), texts(model()).get(3));
    }

    @Test
    void freezeFreezesTheRowHeadersAndUnfreezes() throws Exception {
        query("Sales by region");
        SwingUtilities.invokeAndWait(() -> panel.freezeButton.doClick());
        JTable frozenTable = (JTable) panel.scrollPane.getRowHeader().getView();
        // The frozen row header holds the two row field columns, Region and Shop. The second click
        // removes it again.
        assertEquals(2, frozenTable.getColumnCount());
        SwingUtilities.invokeAndWait(() -> panel.freezeButton.doClick());
        assertNull(panel.scrollPane.getRowHeader().getView());
    }

    @Test
    void chartShowsThePivot() throws Exception {
        query("Sales by region");
        SwingUtilities.invokeAndWait(() -> panel.chartButton.doClick());
        ChartPanel chartPanel = find(ChartPanel.class);
        assertEquals("Sales by region", chartPanel.getChart().getTitle().getText());
        // The chart takes its title from the query name. The 02 Amount of category "S / Third
        // Shop" is 50 + 60 = 110. The chart window is closed so it does not linger into later
        // tests.
        assertEquals(110, chartPanel.getChart().getCategoryPlot().getDataset().getValue("02 Amount", "S / Third Shop").intValue());
        SwingUtilities.getWindowAncestor(chartPanel).dispose();
    }

    @Test
    void newDrillThenPreviousAndNextMoveThroughTheHistory() throws Exception {
        query("Sales by region");
        // the cell of N, First Shop in month 01
        popup(3, 2, "New Drill");
        final DrillDialog drillDialog = Windows.waitFor(DrillDialog.class);
        SwingUtilities.invokeAndWait(() -> {
            JList<?> fields = find(drillDialog, JList.class);
            for (int i = 0; i < fields.getModel().getSize(); i++) {
                // This sets the index only where the item reads "Document". Everywhere else it
                // sets the current index back, so at the end just Document is selected.
                fields.setSelectedIndex("Document".equals(fields.getModel().getElementAt(i).toString()) ? i : fields.getSelectedIndex());
            }
        });
        pressAndWait(((JButton) Screens.find(drillDialog, "As Rows")));
        List<List<String>> drilled = Arrays.asList(
                Arrays.asList("", "", "Month", "01"),
                Arrays.asList("Region", "Shop", "Document", "Amount"),
                Arrays.asList("N", "First Shop", "D1", "10"),
                Arrays.asList("N Total", "", "", "10"),
                Arrays.asList("Grand Total", "", "", "10"));
        // Drilling the cell N, First Shop, 01 as rows adds Document as a row field and keeps only
        // that cell's sale, D1 with 10.
        assertEquals(drilled, texts(model()));
        assertTrue(panel.previousButton.isEnabled());
        assertFalse(panel.nextButton.isEnabled());
        // Previous shows the query grid again and Next the drilled one, and each press flips which
        // of the two buttons is enabled.
        pressAndWait(panel.previousButton);
        assertEquals(BY_REGION, texts(model()));
        assertFalse(panel.previousButton.isEnabled());
        assertTrue(panel.nextButton.isEnabled());
        pressAndWait(panel.nextButton);
        assertEquals(drilled, texts(model()));
        assertTrue(panel.previousButton.isEnabled());
        assertFalse(panel.nextButton.isEnabled());
    }

    @Test
    void gotoSourceOpensTheDocumentOfTheCell() throws Exception {
        JDesktopPane desktop = new JDesktopPane();
        // A desktop is set so the document that Goto Source opens is placed on it, where the test
        // can look for it.
        EpbSharedObjects.setApplicationDesktop(desktop);
        try {
            query("Documents");
            // the Amount of document D4: two header rows (a blank column and the titles)
            assertEquals("D4", texts(model()).get(5).get(0));
            popup(5, 3, "Goto Source");
            XYZ document = null;
            // Waits up to five seconds, in 100 ms steps, for the document frame to appear on the
            // desktop.
            for (int i = 0; i < 50 && document == null; i++) {
                Thread.sleep(100);
                document = desktop.getComponentCount() == 0 ? null : (XYZ) desktop.getComponent(0);
            }
            // 777 is the REC_KEY of the XYZMAS row that has location 01 and document D4, the same
            // values as the D4 sale.
            assertEquals(new BigDecimal(777), document.parameters.get("REC_KEY"));
        } finally {
            // The desktop is cleared afterwards so later tests do not open windows on it.
            EpbSharedObjects.setApplicationDesktop(null);
        }
    }
}
