package com.solrolin.app.srcalendar;

import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bririren.ap.EpbServerStandIn;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.sun.net.httpserver.HttpServer;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTable;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SRCALENDARTest {
    private static HttpServer server;

    @BeforeAll
    static void startServer() throws Exception {
        server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
        // Cleared after all tests so later classes don't pick up a URL for a stopped server.
        System.clearProperty("epb.server.url");
    }

    /**
     * The requests of the home organisation show on their days, the chosen user's only when one is
     * chosen; Next and Previous move a month, also to a month that spans six weeks, whose last day
     * shows its request too; picking a request says so when there is no SRN application.
     */
    @Test
    void requestsShowOnTheirDaysOfEachMonth() throws Exception {
        Screens.signIn();
        EpbSharedObjects.setOrgId("O8");
        DialogCloser.start();
        Date today = BusinessUtility.today();
        Calendar sixWeeks = Calendar.getInstance();
        sixWeeks.setTime(today);
        // months counts the Next clicks from today's month to the six-week month. It is 1 after
        // the first add and grows once per extra month, so it is 1 when next month already ends at
        // cell 35 or later.
        int months = 1;
        // Index 35 is the first cell of the sixth row of a seven-column grid, so the loop stops at
        // the first month that spans six weeks.
        for (sixWeeks.add(Calendar.MONTH, 1); cellIndex(lastDay(sixWeeks)) < 35; sixWeeks.add(Calendar.MONTH, 1)) {
            months++;
        }
        Date lastDay = lastDay(sixWeeks);
        sql("INSERT INTO EP_USER (USER_ID, NAME) VALUES ('U8A', 'Alice'), ('U8B', 'Bob')");
        // Only SR1 and SR2 are expected on today's cell: SR3 has status B, SR4 belongs to org O9,
        // and SR5 sits on the last day of the six-week month with a NULL time.
        sql("INSERT INTO SRMAS (ORG_ID, LOC_ID, DOC_ID, ACC_NAME, ASSIGN_USER_ID, ASSIGN_TIME, ASSIGN_DATE, STATUS_FLG, REC_KEY) VALUES"
                + " ('O8', '01', 'SR1', 'Acme', 'U8A', '14:00', ?, 'A', 80001), ('O8', '01', 'SR2', 'Bolt', 'U8B', '09:30', ?, 'A', 80002),"
                + " ('O8', '01', 'SR3', 'Void', 'U8A', '10:00', ?, 'B', 80003), ('O9', '01', 'SR4', 'Else', 'U8A', '11:00', ?, 'A', 80004),"
                + " ('O8', '01', 'SR5', 'Last', 'U8A', NULL, ?, 'A', 80005)", today, today, today, today, lastDay);
        SRCALENDAR app = onEdt(SRCALENDAR::new);
        CalendarView view = (CalendarView) app.getApplicationView();
        JFrame frame = onEdt(() -> {
            JFrame shown = new JFrame();
            shown.add(view);
            // The frame is shown at a fixed size so the table is laid out; getCellRect below needs
            // real geometry for the mouse event to land in a cell.
            shown.setSize(900, 700);
            shown.setVisible(true);
            return shown;
        });
        // Text is null, so find matches on type alone and never casts the JTable to a button.
        JTable table = (JTable) find(view, JTable.class, null);
        // The expected order is by time, 09:30 before 14:00, and each subject reads as bracketed
        // time, user name, slash, account name.
        waitFor(() -> subjects(table, today).equals("[09:30]Bob/Bolt,[14:00]Alice/Acme"));

        onEdt(() -> {
            // Typing Alice's id leaves only her request on today.
            view.userIdTextField.setText("U8A");
            return null;
        });
        waitFor(() -> subjects(table, today).equals("[14:00]Alice/Acme"));

        for (int i = 0; i < months; i++) {
            onEdt(() -> {
                ((AbstractButton) find(view, AbstractButton.class, "Next")).doClick();
                return null;
            });
        }
        // The last-day request carries no bracketed time, matching its NULL ASSIGN_TIME.
        waitFor(() -> subjects(table, lastDay).equals("Alice/Last"));
        // In the six-week month the grid cell where today sat holds no request, so cellValue gives
        // null.
        assertNull(onEdt(() -> cellValue(table, today)));
        for (int i = 0; i < months; i++) {
            onEdt(() -> {
                ((AbstractButton) find(view, AbstractButton.class, "Previous")).doClick();
                return null;
            });
        }
        waitFor(() -> subjects(table, today).equals("[14:00]Alice/Acme"));

        onEdt(() -> {
            // Row is index / 7 and column index % 7. With a Sunday-first week and a month starting
            // on Tuesday, the 10th gives 9 + 3 - 1 = 11, so row 1, column 4.
            Rectangle cell = table.getCellRect(cellIndex(today) / 7, cellIndex(today) % 7, true);
            // A MOUSE_RELEASED with click count 2, five pixels inside the cell, is dispatched
            // straight to the table.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, cell.x + 5, cell.y + 5, 2, false));
            return null;
        });
        JMenuItem item = onEdt(() -> {
            Component found = null;
            // The menu may live in its own window, so every showing window is searched and the
            // first match is kept.
            for (Window window : Window.getWindows()) {
                found = found == null && window.isShowing() ? find(window, JMenuItem.class, "[14:00]Alice/Acme") : found;
            }
            return (JMenuItem) found;
        });
        onEdt(() -> {
            item.doClick();
            return null;
        });
        // Choosing the request tries to open SRN, and the message of the resulting dialog is
        // caught by DialogCloser.
        waitFor(() -> DialogCloser.MESSAGES.contains("Application SRN is not available"));
        assertEquals(0, app.close(0));
        onEdt(() -> {
            frame.dispose();
            return null;
        });
    }

    /**
     * Works on a clone so the caller's calendar is not moved, and uses the actual maximum, e.g. 29
     * for February of a leap year.
     */
    private static Date lastDay(Calendar month) {
        Calendar calendar = (Calendar) month.clone();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /**
     * The place of the date in the grid of its month, counted from its first cell.
     */
    private static int cellIndex(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Adds the weekday offset of the 1st to day - 1. With Sunday as first day of week (1) and
        // a month starting on Saturday (7), the 31st gives 30 + 7 - 1 = 36, so row 5, column 1.
        return day - 1 + calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek();
    }

    private static Object cellValue(JTable table, Date date) {
        int index = cellIndex(date);
        // An index past the table's last row gives null instead of an out-of-range lookup, as when
        // a five-week month is shown.
        return index / 7 < table.getRowCount() ? table.getValueAt(index / 7, index % 7) : null;
    }

    private static String subjects(JTable table, Date date) {
        Object value = cellValue(table, date);
        StringBuilder text = new StringBuilder();
        // A cell holding anything but a List, null included, gives the empty string.
        if (value instanceof List) {
            for (Object event : (List<?>) value) {
                // The comma goes before every event but the first, so two events give "a,b".
                text.append(text.length() == 0 ? "" : ",").append(((CalendarEvent) event).getSubject());
            }
        }
        return text.toString();
    }

    /**
     * The first component of the type (with the text, when one is given) under the container.
     */
    private static Component find(Container container, Class<?> type, String text) {
        for (Component component : container.getComponents()) {
            // With a text given, a match of the type is cast to AbstractButton, so text searches
            // suit only button types. Each component is tested before its children, which makes
            // the search depth-first.
            if (type.isInstance(component) && (text == null || text.equals(((AbstractButton) component).getText()))) {
                return component;
            }
            if (component instanceof Container) {
                Component found = find((Container) component, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
