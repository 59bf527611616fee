/*
 * Tests the SHOPPROCURE replenishment screen over SHOPPROCURE_SKU rows inserted by row; each test
 * uses its own location codes and record keys, so rows from other tests stay out of its grid. open
 * signs in as Admin at a location, optionally grants the ALLOWREP privilege and waits until the
 * grid holds the expected row count. The tests then check row filtering and colouring, confirmed
 * pack editing, the buttons the privilege brings, Generate and Reset through the HTTP server, the
 * history charts following the selected row, and the stock quantity dialog. WEEKDAY ties the
 * inserted day flags to the day the tests run.
 */
package com.solrolin.app.shopprocure;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.type;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.bririren.framework.Block;
import com.bririren.pst.entity.ShopprocureSku;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.sun.net.httpserver.HttpServer;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.ContainerEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.image.BufferedImage;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SHOPPROCURETest {
    /**
     * Calendar day of week, 1 (Sunday) to 7 (Saturday); row names its REP_WEEK flag columns from
     * it.
     */
    private static final int WEEKDAY = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    /**
     * Started once for all tests; its URL goes into epb.server.url, which the stop method clears.
     */
    private static HttpServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        // Stock, store and supplier rows shared by every test; the grid's storeName comes from the
        // STOREMAS row.
        sql("INSERT INTO STKMAS (STK_ID, NAME) VALUES ('I8S1', 'Tea'), ('I8S2', 'Rice')");
        sql("INSERT INTO STOREMAS (STORE_ID, ORG_ID, NAME) VALUES ('I8ST', '01', 'Store')");
        sql("INSERT INTO SUPPLIER (SUPP_ID, ORG_ID, NAME) VALUES ('I8SP', '01', 'Supplier')");
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
        System.clearProperty("epb.server.url");
    }

    /**
     * A replenishment row of Tea or Rice, for today (flag Y) or another day only, with the suggested
     * and confirmed packs and quantities (packs times moq).
     */
    private static void row(String orgId, String locId, String stkId, String todayFlg, Integer moq, int suggestPacks, Integer confirmPacks, long recKey) throws Exception {
        // Two day flags are set: today's column takes todayFlg and the next day's, WEEKDAY % 7 +
        // 1, is always Y; on Saturday WEEKDAY is 7, giving REP_WEEK7_FLG and REP_WEEK1_FLG.
        // Quantities are moq times packs, null when moq or the confirmed packs are null: moq 10
        // and 1 suggested pack give SUGGEST_REP_QTY 10. ONHAND_QTY is fixed at 5.
        sql("INSERT INTO SHOPPROCURE_SKU (ORG_ID, LOC_ID, STK_ID, NAME, UOM_ID, STORE_ID, SUPP_ID, STATUS_FLG, MOQ, REP_WEEK" + WEEKDAY + "_FLG,"
                + " REP_WEEK" + (WEEKDAY % 7 + 1) + "_FLG, SUGGEST_REP_PACK_QTY, SUGGEST_REP_QTY, CONFIRM_REP_PACK_QTY, CONFIRM_REP_QTY, ONHAND_QTY, REC_KEY)"
                + " VALUES (?, ?, ?, 'Item', 'PCS', 'I8ST', 'I8SP', 'A', ?, ?, 'Y', ?, ?, ?, ?, 5, ?)", orgId, locId, stkId, moq, todayFlg, suggestPacks,
                moq == null ? null : moq * suggestPacks, confirmPacks, confirmPacks == null || moq == null ? null : moq * confirmPacks, recKey);
    }

    /**
     * SHOPPROCURE opened by Admin at the location, once its grid holds the number of rows.
     */
    private static SHOPPROCURE open(String locId, boolean allowrep, int rows) throws Exception {
        Screens.signIn();
        // The location is set before the screen is built, so the grid loads that location's rows.
        EpbSharedObjects.setLocId(locId);
        DialogCloser.start();
        // The privilege row is never removed, so onlyAllowrepGeneratesResetsOrConfirms opens its
        // plain screen before the one that inserts it.
        if (allowrep) {
            sql("INSERT INTO EP_USER_PRIVILEGE (USER_ID, LOC_ID, APP_CODE, PRIVILEGE) VALUES ('Admin', ?, 'SHOPPROCURE', 'ALLOWREP')", locId);
        }
        SHOPPROCURE app = onEdt(SHOPPROCURE::new);
        // Waiting on the row count gives the grid time to finish loading before the caller reads
        // it.
        waitFor(() -> app.getBlocks()[0].getRows().size() == rows);
        return app;
    }

    /**
     * The first component of the type (with the text, when one is given) under the container.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Component> T component(Container container, Class<T> type, String text) {
        // Depth-first: a component is checked, then its descendants, before the next sibling.
        for (Component component : container.getComponents()) {
            // With text given, the match is cast to AbstractButton, so text suits button types
            // only.
            if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) {
                return (T) component;
            }
            T found = component instanceof Container ? component((Container) component, type, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Clicks the first button with exactly this text, on the screen thread; a missing button gives
     * a NullPointerException.
     */
    private static void press(Container view, String text) throws Exception {
        onEdt(() -> {
            component(view, AbstractButton.class, text).doClick();
            return null;
        });
    }

    private static BigDecimal confirmRepQty(Object row) {
        return ((ShopprocureSku) row).getConfirmRepQty();
    }

    @Test
    void gridListsTodaysRowsOfTheHomeLocationMarkedByStage() throws Exception {
        // Of five rows only 80101 and 80105 qualify: 80102 is not flagged for today, 80103 is at
        // another location and 80104 is in organisation 02, hence a count of 2.
        row("01", "L8A", "I8S1", "Y", 10, 1, null, 80101);
        row("01", "L8A", "I8S2", "N", 10, 1, null, 80102);
        row("01", "L8B", "I8S1", "Y", 10, 1, null, 80103);
        row("02", "L8A", "I8S1", "Y", 10, 1, null, 80104);
        row("01", "L8A", "I8S2", "Y", 10, 1, 2, 80105);
        SHOPPROCURE app = open("L8A", false, 2);
        Block block = app.getBlocks()[0];
        assertEquals(new BigDecimal("80101"), ((ShopprocureSku) block.getRows().get(0)).getRecKey());
        // Today's flag column displays as Yes.
        assertEquals("Yes", block.getDisplayValue(block.getRows().get(0), "repWeek" + WEEKDAY + "Flg"));
        assertEquals("Store", block.getDisplayValue(block.getRows().get(0), "storeName"));
        // The grid is the first JTable found in the view.
        JTable table = onEdt(() -> component(app.getApplicationView(), JTable.class, null));
        // A row with only suggested packs shows red and Suggested:10 (moq 10 times 1 pack); 80105
        // has 2 confirmed packs, so orange and Confirmed:20.
        assertEquals(Color.RED + " Suggested:10", onEdt(() -> indication(block, table, 0)));
        assertEquals(Color.ORANGE + " Confirmed:20", onEdt(() -> indication(block, table, 1)));
        assertEquals(0, app.close(0));
    }

    /**
     * The colour and tool tip of a row that is not selected.
     */
    private static String indication(Block block, JTable table, int row) {
        // Selection is cleared first because a selected row is painted with the selection colour
        // instead.
        table.clearSelection();
        return table.prepareRenderer(table.getCellRenderer(row, 0), row, 0).getBackground() + " " + block.getToolTipText(block.getRows().get(row));
    }

    @Test
    void confirmedPacksAreEditedIntoConfirmedQuantity() throws Exception {
        // 80201 has moq 12; 80202 has no moq, so its quantities start null.
        row("01", "L8C", "I8S1", "Y", 12, 2, 2, 80201);
        row("01", "L8C", "I8S2", "Y", null, 2, 2, 80202);
        SHOPPROCURE app = open("L8C", true, 2);
        Block block = app.getBlocks()[0];
        click(app.getApplicationView(), "ShopprocureSku.edit");
        // A value that does not fit is told of when its own field is left, not another, and on Save.
        type(app.getApplicationView(), "ShopprocureSku.confirmRepPackQty", "abc");
        // Only createDate's own focus listeners are run, so a message here would come from leaving
        // that field.
        onEdt(() -> {
            JTextField other = (JTextField) find(app.getApplicationView(), "ShopprocureSku.createDate");
            for (FocusListener listener : other.getFocusListeners()) {
                listener.focusLost(new FocusEvent(other, FocusEvent.FOCUS_LOST));
            }
            return null;
        });
        click(app.getApplicationView(), "ShopprocureSku.save");
        // The list holds a single message, the one from Save, so leaving createDate reported
        // nothing.
        assertEquals("[Confirmed Packs: abc is not a valid value.]", DialogCloser.MESSAGES.toString());
        // 3 packs times moq 12 gives 36, in the row and in the table.
        type(app.getApplicationView(), "ShopprocureSku.confirmRepPackQty", "3");
        click(app.getApplicationView(), "ShopprocureSku.save");
        assertEquals(new BigDecimal("36"), confirmRepQty(block.getRows().get(0)));
        assertEquals(1, count("SELECT COUNT(*) FROM SHOPPROCURE_SKU WHERE REC_KEY = 80201 AND CONFIRM_REP_PACK_QTY = 3 AND CONFIRM_REP_QTY = 36"));
        // without a moq the confirmed quantity stays as it was
        onEdt(() -> {
            // The value is set on the block directly; with moq null no product is formed and
            // CONFIRM_REP_QTY, inserted null, stays null.
            block.setSelection(new int[]{1});
            block.editRow();
            block.setFieldValue(block.getCurrentRow(), "confirmRepPackQty", new BigDecimal("5"));
            return null;
        });
        assertNull(confirmRepQty(block.getRows().get(1)));
        assertEquals(0, app.close(0));
    }

    @Test
    void onlyAllowrepGeneratesResetsOrConfirms() throws Exception {
        row("01", "L8D", "I8S1", "Y", 12, 2, 2, 80301);
        // Without ALLOWREP, Generate and Reset are absent and confirmed packs stay read-only even
        // in edit mode.
        SHOPPROCURE plain = open("L8D", false, 1);
        assertNull(component(plain.getApplicationView(), AbstractButton.class, "Generate"));
        assertNull(component(plain.getApplicationView(), AbstractButton.class, "Reset"));
        click(plain.getApplicationView(), "ShopprocureSku.edit");
        assertFalse(((JTextField) find(plain.getApplicationView(), "ShopprocureSku.confirmRepPackQty")).isEditable());
        assertEquals(0, plain.close(0));
        // open inserts the privilege this time, so a second screen at the same location gets both
        // buttons and an editable field.
        SHOPPROCURE allowed = open("L8D", true, 1);
        assertTrue(component(allowed.getApplicationView(), AbstractButton.class, "Generate") != null);
        assertTrue(component(allowed.getApplicationView(), AbstractButton.class, "Reset") != null);
        click(allowed.getApplicationView(), "ShopprocureSku.edit");
        assertTrue(((JTextField) find(allowed.getApplicationView(), "ShopprocureSku.confirmRepPackQty")).isEditable());
        assertEquals(0, allowed.close(0));
    }

    @Test
    void generateAndResetRunTheServersLogicOnTheLocation() throws Exception {
        // L8F holds the same data at another location; its untouched row shows the server worked
        // on L8E only.
        row("01", "L8E", "I8S1", "Y", 12, 2, 3, 80401);
        row("01", "L8F", "I8S1", "Y", 12, 2, 3, 80402);
        SHOPPROCURE app = open("L8E", true, 1);
        Block block = app.getBlocks()[0];
        // Generate sets REP_QTY 36 and REP_PACK_QTY 3 from the 3 confirmed packs times moq 12,
        // with Admin as last updater; the grid row is awaited.
        press(app.getApplicationView(), "Generate");
        waitFor(() -> new BigDecimal("36").equals(((ShopprocureSku) block.getRows().get(0)).getRepQty()));
        assertEquals(1, count("SELECT COUNT(*) FROM SHOPPROCURE_SKU WHERE REP_QTY = 36 AND REP_PACK_QTY = 3 AND LASTUPDATE_USER_ID = 'Admin'"));
        // Reset puts confirmed packs back to the suggested 2, so the confirmed quantity becomes 24
        // and Done. is reported.
        press(app.getApplicationView(), "Reset");
        waitFor(() -> new BigDecimal("24").equals(confirmRepQty(block.getRows().get(0))));
        assertEquals(1, count("SELECT COUNT(*) FROM SHOPPROCURE_SKU WHERE REC_KEY = 80401 AND CONFIRM_REP_PACK_QTY = 2"));
        // The L8F row keeps 3 confirmed packs and no REP_QTY.
        assertEquals(1, count("SELECT COUNT(*) FROM SHOPPROCURE_SKU WHERE REC_KEY = 80402 AND CONFIRM_REP_PACK_QTY = 3 AND REP_QTY IS NULL"));
        assertTrue(DialogCloser.MESSAGES.contains("Done."));
        assertEquals(0, app.close(0));
    }

    @Test
    void historyChartsFollowTheSelectedItem() throws Exception {
        row("01", "L8G", "I8S1", "Y", 12, 2, null, 80501);
        row("01", "L8G", "I8S2", "Y", 12, 2, null, 80502);
        // I8S1 at L8G has two monthly and one weekly entry, I8S2 one daily entry, and the L8H row
        // belongs to another location, so the first item gives 3 chart rows and the second 1.
        sql("INSERT INTO EPB_CHART_PURSALE_DTL (ORG_ID, LOC_ID, STK_ID, CHART_ID, CHART_DATE, PUR_QTY, SALES_QTY, REC_KEY) VALUES"
                + " ('01', 'L8G', 'I8S1', 'PURSALE_HISTORY_MONTH', DATE '2026-01-01', 40, 35, 80511), ('01', 'L8G', 'I8S1', 'PURSALE_HISTORY_MONTH', DATE '2026-02-01', 30, 38, 80512),"
                + " ('01', 'L8G', 'I8S1', 'PURSALE_HISTORY_WEEK', DATE '2026-02-02', 8, 9, 80513), ('01', 'L8G', 'I8S2', 'PURSALE_HISTORY_DAY', DATE '2026-02-03', 1, 2, 80514),"
                + " ('01', 'L8H', 'I8S1', 'PURSALE_HISTORY_DAY', DATE '2026-02-03', 1, 2, 80515)");
        SHOPPROCURE app = open("L8G", false, 2);
        Block skuBlock = app.getBlocks()[0];
        Block chartBlock = app.getBlocks()[1];
        waitFor(() -> chartBlock.getRows().size() == 3);
        // Charts by index: 0 is the monthly chart, named By Month, and 2 is the one that draws
        // I8S2's daily entry.
        JComponent month = chartBlock.getCharts().get(0);
        JComponent day = chartBlock.getCharts().get(2);
        assertEquals("By Month", month.getName());
        // The first item has monthly data but no daily, so the day chart draws no purchase pixels.
        assertTrue(seriesPixels(month) > 0);
        assertEquals(0, seriesPixels(day));
        onEdt(() -> {
            // Selecting the second row reloads the chart block for I8S2, moving the drawing from
            // the month chart to the day chart.
            skuBlock.setSelection(new int[]{1});
            return null;
        });
        waitFor(() -> chartBlock.getRows().size() == 1);
        assertEquals(0, seriesPixels(month));
        assertTrue(seriesPixels(day) > 0);
        assertEquals(0, app.close(0));
    }

    /**
     * The pixels of the purchase series in the chart as it is drawn.
     */
    private static int seriesPixels(JComponent chart) throws Exception {
        // Paints the chart at a fixed 560 by 200 into an image and counts pixels exactly equal to
        // HistoryChart.Y1_COLOR; the tests only compare the count with zero.
        BufferedImage image = new BufferedImage(560, 200, BufferedImage.TYPE_INT_RGB);
        onEdt(() -> {
            chart.setSize(560, 200);
            chart.paint(image.getGraphics());
            return null;
        });
        int pixels = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                pixels += image.getRGB(x, y) == HistoryChart.Y1_COLOR.getRGB() ? 1 : 0;
            }
        }
        return pixels;
    }

    @Test
    void stockQuantityOfTheSelectedItem() throws Exception {
        row("01", "L8J", "I8S1", "Y", 12, 2, null, 80601);
        SHOPPROCURE app = open("L8J", false, 1);
        List<String> quantities = new ArrayList<String>();
        // the table is read as the message dialog takes it in
        AWTEventListener listener = event -> {
            Component child = ((ContainerEvent) event).getChild();
            JTable table = (JTable) (child instanceof Container ? find((Container) child, "stockQuantityTable") : null);
            for (int row = 0; table != null && event.getID() == ContainerEvent.COMPONENT_ADDED && row < table.getRowCount(); row++) {
                quantities.add(table.getValueAt(row, 0) + "=" + table.getValueAt(row, 2));
            }
        };
        // Registered before the press and removed after it, so it only spans the dialog.
        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.CONTAINER_EVENT_MASK);
        press(app.getApplicationView(), "Stock Quantity");
        Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
        // Location L8J with ONHAND_QTY 5 must appear; the collected list is printed on failure.
        assertTrue(quantities.contains("L8J=5"), quantities.toString());
        // No TMP_STKQTY rows remain for L8J once the press returns.
        assertEquals(0, count("SELECT COUNT(*) FROM TMP_STKQTY WHERE QTYAREA_ID = 'L8J'"));
        assertEquals(0, app.close(0));
    }
}
