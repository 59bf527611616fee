package com.solrolin.app.timesales;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.enter;
import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.EcskuTimesale;
import com.bririren.pst.entity.Timesale;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.sun.net.httpserver.HttpServer;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Container;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class TIMESALESTest {
    /**
     * Depth-first search for the first button whose text equals the given one. It returns null
     * when none matches, and press would then fail on the null.
     */
    private static AbstractButton button(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            AbstractButton found = component instanceof Container ? button((Container) component, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void press(View view, String text) throws Exception {
        onEdt(() -> {
            button(view, text).doClick();
            return null;
        });
    }

    @Test
    void timeSalesCarryShopsAndItemsAndChangeTheirStatus() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        sql("INSERT INTO POS_SHOP_MAS (SHOP_ID, SHOP_NAME, ORG_ID) VALUES ('TSH1', 'Test Shop', '01')");
        sql("INSERT INTO STKMAS (STK_ID, NAME) VALUES ('TSK1', 'Test Item')");
        sql("INSERT INTO SHOPPROCURE_SKU (ORG_ID, LOC_ID, STK_ID, ONHAND_QTY, PO_QTY, REC_KEY) VALUES ('01', '01', 'TSK1', 7, 3, 25001)");
        TIMESALES app = onEdt(TIMESALES::new);
        View view = app.getApplicationView();
        // Block 0 holds time sales and block 2 their items; the new item below is expected to take
        // its timesaleId from the current time sale.
        Block timesaleBlock = app.getBlocks()[0];
        Block itemBlock = app.getBlocks()[2];

        click(view, "Timesale.new");
        // A new time sale is expected to default to org 01 and status A.
        assertEquals("01 A", ((Timesale) timesaleBlock.getCurrentRow()).getOrgId() + " " + ((Timesale) timesaleBlock.getCurrentRow()).getStatusFlg());
        enter(view, "Timesale.timesaleId", "TT1");
        enter(view, "Timesale.name", "Spring");
        click(view, "Timesale.save");
        click(view, "TimesaleShop.new");
        enter(view, "TimesaleShop.shopId", "TSH1");
        click(view, "TimesaleShop.save");
        // The shop line must be stored under time sale TT1 with shop TSH1.
        assertEquals(1, count("SELECT COUNT(*) FROM TIMESALE_SHOP WHERE TIMESALE_ID = 'TT1' AND SHOP_ID = 'TSH1'"));

        click(view, "EcskuTimesale.new");
        EcskuTimesale item = (EcskuTimesale) itemBlock.getCurrentRow();
        // Expected defaults of a new item: the current time sale's id, org 01, status A, price 0,
        // sold quantity 0 and quantity limit 1.
        assertEquals("TT1 01 A 0 0 1", item.getTimesaleId() + " " + item.getOrgId() + " " + item.getStatusFlg() + " " + item.getPrice()
                + " " + item.getSoldQty() + " " + item.getQtyLimit());
        assertFalse(((JTextField) find(view, "EcskuTimesale.soldQty")).isEditable());
        enter(view, "EcskuTimesale.stkId", "TSK1");
        enter(view, "EcskuTimesale.dateFrom", "2026-05-02");
        // dateTo lies one day before dateFrom, so the save must be refused with the date message.
        enter(view, "EcskuTimesale.dateTo", "2026-05-01");
        enter(view, "EcskuTimesale.timeFrom", "2026-05-02 10:30:00");
        enter(view, "EcskuTimesale.timeTo", "2026-05-02 12:00:00");
        click(view, "EcskuTimesale.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("dateTo must not be before dateFrom."));
        enter(view, "EcskuTimesale.dateTo", "2026-05-02");
        enter(view, "EcskuTimesale.price", "9.90");
        click(view, "EcskuTimesale.save");
        // BigDecimal.equals compares scale too, so the price must come back as 9.90, not 9.9.
        assertEquals(new BigDecimal("9.90"), item.getPrice());
        // the time automators keep the time of day only
        assertEquals("1970-01-01 10:30", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(item.getTimeFrom()));

        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        List<Object> shown = new ArrayList<Object>();
        // On each WINDOW_OPENED event the listener looks for a table named stockQuantityTable and
        // copies the cells of its first row. Other window events, and windows without that table,
        // add nothing.
        AWTEventListener listener = event -> {
            JTable table = event.getID() == WindowEvent.WINDOW_OPENED ? (JTable) find((Window) event.getSource(), "stockQuantityTable") : null;
            for (int column = 0; table != null && column < table.getColumnCount(); column++) {
                shown.add(table.getValueAt(0, column));
            }
        };
        Toolkit.getDefaultToolkit().addAWTEventListener(listener, AWTEvent.WINDOW_EVENT_MASK);
        try {
            press(view, "Stock Quantity");
            // Five values are the five columns of the first row.
            waitFor(() -> shown.size() == 5);
            // Location 01 with its name, ONHAND_QTY 7 and PO_QTY 3 as seeded, and 10, which is 7 +
            // 3.
            assertEquals("[01, Home Location, 7, 3, 10]", shown.toString());
        } finally {
            Toolkit.getDefaultToolkit().removeAWTEventListener(listener);
            server.stop(0);
            System.clearProperty("epb.server.url");
        }

        press(view, "Running");
        // Running stores status B. The status column then shows Running and the Running button is
        // disabled.
        assertEquals(1, count("SELECT COUNT(*) FROM TIMESALE WHERE TIMESALE_ID = 'TT1' AND STATUS_FLG = 'B'"));
        assertEquals("Running", timesaleBlock.getDisplayValue(timesaleBlock.getCurrentRow(), "statusFlg"));
        assertFalse(button(view, "Running").isEnabled());
        // a running time sale and its items are locked
        click(view, "Timesale.edit");
        assertFalse(((JTextField) find(view, "Timesale.name")).isEditable());
        click(view, "Timesale.cancel");
        // Active sets status A again, after which the name field is editable.
        press(view, "Active");
        click(view, "Timesale.edit");
        assertTrue(((JTextField) find(view, "Timesale.name")).isEditable());
        click(view, "Timesale.cancel");
        assertEquals(1, count("SELECT COUNT(*) FROM TIMESALE WHERE TIMESALE_ID = 'TT1' AND STATUS_FLG = 'A'"));
        assertEquals(0, app.close(0));
    }
}
