/*
 * Drives the BUDGETN screen through its Swing view against a seeded database. Master rows are
 * inserted once, then each test creates or opens a Budgetmas header with its Budgetline lines and
 * checks both the widgets and the rows found by SQL. A stored document is opened through an
 * OpenDocumentActionValueContext whose Budgetmas carries only a recKey. Status changes are made by
 * pressing items of the view's menu bar, which are found by walking its JMenuBar. Dialog texts are
 * collected by DialogCloser, so the tests wait for message strings instead of handling dialogs.
 */
package com.solrolin.app.budgetn;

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
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.Budgetline;
import com.bririren.pst.entity.Budgetmas;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.awt.Component;
import java.awt.Container;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BUDGETNTest {
    /**
     * Runs once before all tests: it signs in, starts collecting dialog messages into
     * DialogCloser.MESSAGES and seeds the rows the tests refer to by ID. D6X belongs to org 02, so
     * a lookup under org 01 fails, and the first test relies on that.
     */
    @BeforeAll
    static void masterData() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        sql("INSERT INTO EP_DEPT (DEPT_ID, ORG_ID, NAME) VALUES ('D6', '01', 'Budget Dept'), ('D6X', '02', 'Other Dept')");
        sql("INSERT INTO EP_EMP (EMP_ID, ORG_ID, NAME, DEPT_ID) VALUES ('E6', '01', 'Budget Keeper', 'D6')");
        sql("INSERT INTO ACCMAS (ACC_ID, ORG_ID, ACC_NAME) VALUES ('A6', '01', 'Travel'), ('A62', '01', 'Rent')");
    }

    @Test
    void budgetDocumentIsWrittenPostedAndOpenedAgain() throws Exception {
        // The screen is built on the event thread through onEdt. Index 0 of getBlocks is the
        // Budgetmas header block and index 1 the Budgetline block, as the casts below require.
        BUDGETN app = onEdt(BUDGETN::new);
        View view = app.getApplicationView();
        Block header = app.getBlocks()[0];
        Block lines = app.getBlocks()[1];

        // A new header comes with defaults: location 01, status and budget type A, a document
        // date, and a userId field that cannot be edited.
        click(view, "Budgetmas.new");
        Budgetmas document = (Budgetmas) header.getCurrentRow();
        assertEquals("01", document.getLocId());
        assertEquals(Character.valueOf('A'), document.getStatusFlg());
        assertEquals(Character.valueOf('A'), document.getBudgetType());
        assertNotNull(document.getDocDate());
        assertFalse(((JTextField) find(view, "Budgetmas.userId")).isEditable());
        type(view, "Budgetmas.docId", "B6-1");
        // D6X exists only under org 02, so this save raises a not-exists message. Clearing deptId
        // and entering employee E6 lets the next save end with deptId D6, the EP_EMP department of
        // E6.
        type(view, "Budgetmas.deptId", "D6X");
        click(view, "Budgetmas.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("deptId, orgId D6X, 01 does not exist."));
        type(view, "Budgetmas.deptId", "");
        type(view, "Budgetmas.empId", "E6");
        click(view, "Budgetmas.save");
        assertEquals("D6", document.getDeptId());
        assertEquals(1, count("SELECT COUNT(*) FROM BUDGETMAS WHERE DOC_ID = 'B6-1' AND EMP_ID = 'E6' AND STATUS_FLG = 'A'"));
        // empName is read through getDisplayValue and comes out as the EP_EMP name of E6.
        assertEquals("Budget Keeper", header.getDisplayValue(document, "empName"));

        // A new line gets line number 1, the header's recKey as masRecKey and the header's
        // department. For a status-A document budget01 can be edited while diffBudget01 cannot.
        click(view, "Budgetline.new");
        Budgetline first = (Budgetline) lines.getCurrentRow();
        assertEquals(BigDecimal.ONE, first.getLineNo());
        assertEquals(document.getRecKey(), first.getMasRecKey());
        assertEquals("D6", first.getDeptId());
        assertTrue(((JTextField) find(view, "Budgetline.budget01")).isEditable());
        assertFalse(((JTextField) find(view, "Budgetline.diffBudget01")).isEditable());
        // Saving without accId is refused, so this save only produces a message and the line stays
        // open for typing.
        click(view, "Budgetline.save");
        waitFor(() -> DialogCloser.MESSAGES.contains("accId must not be empty."));
        type(view, "Budgetline.accId", "A6");
        type(view, "Budgetline.budget01", "100");
        click(view, "Budgetline.save");
        // The second line is numbered 2, one more than the saved line. Both lines are then counted
        // in BUDGETLINE by the header's recKey, and the first one's accName resolves to the ACCMAS
        // name Travel.
        click(view, "Budgetline.new");
        assertEquals(new BigDecimal(2), ((Budgetline) lines.getCurrentRow()).getLineNo());
        type(view, "Budgetline.accId", "A62");
        click(view, "Budgetline.save");
        assertEquals(2, count("SELECT COUNT(*) FROM BUDGETLINE WHERE MAS_REC_KEY = ?", document.getRecKey()));
        assertEquals("Travel", lines.getDisplayValue(first, "accName"));

        // Posting moves STATUS_FLG to E, which is shown as Posted. After that the header edit
        // button and the line new button are both disabled.
        menu(view, "Post");
        assertEquals(1, count("SELECT COUNT(*) FROM BUDGETMAS WHERE DOC_ID = 'B6-1' AND STATUS_FLG = 'E'"));
        assertEquals("Posted", header.getDisplayValue(document, "statusFlg"));
        assertFalse(button(view, "Budgetmas.edit").isEnabled());
        assertFalse(button(view, "Budgetline.new").isEnabled());
        assertEquals(0, app.close(0));

        // A second screen instance opens the posted document from its recKey alone. The test waits
        // until both lines are present in block 1 before it reads the header's docId.
        BUDGETN other = onEdt(BUDGETN::new);
        Budgetmas sample = new Budgetmas();
        sample.setRecKey(document.getRecKey());
        onEdt(() -> other.action(new OpenDocumentActionValueContext(null, new ArrayList<Object>(Arrays.asList(sample)), 0, false)));
        waitFor(() -> other.getBlocks()[1].getRows().size() == 2);
        assertEquals("B6-1", ((Budgetmas) other.getBlocks()[0].getCurrentRow()).getDocId());
        assertEquals(0, other.close(0));
    }

    /**
     * Starts from a status-A header inserted by SQL. Posting it is refused while it has no lines.
     * A line is then inserted directly and the line block refreshed so the document can be posted.
     */
    @Test
    void statusesMoveOnlyAlongTheTransitions() throws Exception {
        sql("INSERT INTO BUDGETMAS (DOC_ID, DOC_DATE, BUDGET_TYPE, LOC_ID, ORG_ID, STATUS_FLG, REC_KEY) VALUES ('B6-2', DATE '2026-01-05', 'A', '01', '01', 'A', 60001)");
        BUDGETN app = open(60001);
        View view = app.getApplicationView();
        menu(view, "Post");
        waitFor(() -> DialogCloser.MESSAGES.contains("The document has no lines to post."));
        sql("INSERT INTO BUDGETLINE (LINE_NO, ACC_ID, DEPT_ID, ORG_ID, MAS_REC_KEY, REC_KEY) VALUES (1, 'A6', 'D6', '01', 60001, 60002)");
        click(view, "Budgetline.refresh");
        waitFor(() -> app.getBlocks()[1].getRows().size() == 1);
        // Maps each status to the enabled items of the Functions menu, in menu order and joined by
        // commas.
        Map<String, String> enabledIn = new LinkedHashMap<String, String>();
        enabledIn.put("A", "Post,Cancel Document,Submit for Approval");
        enabledIn.put("B", "Post,Cancel Document");
        enabledIn.put("E", "Undo Post,Complete");
        enabledIn.put("F", "Undo Complete");
        enabledIn.put("C", "Undo Cancel");
        String status = "A";
        // Each pair is a menu item to press and the status it should leave behind. The walk goes
        // A, B, E, F, E, A, C, A, so each of the five statuses is visited and the document ends in
        // A, where it started.
        for (String[] step : new String[][]{{"Submit for Approval", "B"}, {"Post", "E"}, {"Complete", "F"}, {"Undo Complete", "E"}, {"Undo Post", "A"},
            {"Cancel Document", "C"}, {"Undo Cancel", "A"}}) {
            // Before each press, the enabled items must match the entry for the current status.
            // After it, BUDGETMAS must hold the new status and Budgetline.new must be enabled only
            // in status A.
            assertEquals(enabledIn.get(status), String.join(",", enabledTransitions(view)), status);
            menu(view, step[0]);
            status = step[1];
            assertEquals(1, count("SELECT COUNT(*) FROM BUDGETMAS WHERE REC_KEY = 60001 AND STATUS_FLG = ?", status));
            assertEquals(status.equals("A"), button(view, "Budgetline.new").isEnabled(), step[0]);
        }
        assertEquals(0, app.close(0));
    }

    /**
     * Opens a status-B document of budget type B with no settings: the header cannot be edited and
     * the remark LOV is absent. The three EP_SETTING rows added afterwards are deleted in finally,
     * so later tests run without them.
     */
    @Test
    void adjustmentsEditOnlyTheirColumnsAndSettingsApply() throws Exception {
        sql("INSERT INTO BUDGETMAS (DOC_ID, DOC_DATE, BUDGET_TYPE, LOC_ID, ORG_ID, STATUS_FLG, REC_KEY) VALUES ('B6-3', DATE '2026-01-06', 'B', '01', '01', 'B', 60011)");
        sql("INSERT INTO BUDGETLINE (LINE_NO, ACC_ID, DEPT_ID, ORG_ID, MAS_REC_KEY, REC_KEY) VALUES (1, 'A6', 'D6', '01', 60011, 60012)");
        BUDGETN plain = open(60011);
        assertFalse(button(plain.getApplicationView(), "Budgetmas.edit").isEnabled());
        assertTrue(find(plain.getApplicationView(), "Budgetmas.remark.lov") == null);
        assertEquals(0, plain.close(0));

        // With the settings present, the remark field gets an LOV and the header can be edited,
        // but docDate stays read-only. A line of this status-B document accepts a value in
        // diffBudget01 while budget01 is locked, and the -20 is checked as stored.
        sql("INSERT INTO EP_SETTING (SETTING_ID, SETTING_VALUE) VALUES ('REMARKLOV', 'Y'), ('DOCDATE', 'Y'), ('APPROVINGEDIT', 'Y')");
        try {
            BUDGETN app = open(60011);
            View view = app.getApplicationView();
            assertNotNull(find(view, "Budgetmas.remark.lov"));
            click(view, "Budgetmas.edit");
            assertFalse(((JTextField) find(view, "Budgetmas.docDate")).isEditable());
            click(view, "Budgetmas.cancel");
            click(view, "Budgetline.edit");
            assertFalse(((JTextField) find(view, "Budgetline.budget01")).isEditable());
            assertTrue(((JTextField) find(view, "Budgetline.diffBudget01")).isEditable());
            type(view, "Budgetline.diffBudget01", "-20");
            click(view, "Budgetline.save");
            assertEquals(1, count("SELECT COUNT(*) FROM BUDGETLINE WHERE REC_KEY = 60012 AND DIFF_BUDGET01 = -20"));
            assertEquals(0, app.close(0));
        } finally {
            sql("DELETE FROM EP_SETTING WHERE SETTING_ID IN ('REMARKLOV', 'DOCDATE', 'APPROVINGEDIT')");
        }
    }

    @Test
    void linesComeInFromABudgetmasDocument() throws Exception {
        // B6-SRC is a status-E source with two lines, and its second line names the account NOACC,
        // which does not exist. B6-4 is the status-A target.
        sql("INSERT INTO BUDGETMAS (DOC_ID, DOC_DATE, BUDGET_TYPE, LOC_ID, ORG_ID, STATUS_FLG, REC_KEY) VALUES"
                + " ('B6-SRC', DATE '2099-01-01', 'A', '01', '01', 'E', 60021), ('B6-4', DATE '2026-01-07', 'B', '01', '01', 'A', 60022)");
        sql("INSERT INTO BUDGETLINE (LINE_NO, ACC_ID, DEPT_ID, ORG_ID, BUDGET01, BUDGET12, MAS_REC_KEY, REC_KEY) VALUES"
                + " (1, 'A6', 'D6', '01', 500, 70, 60021, 60023), (2, 'NOACC', 'D6', '01', 10, 0, 60021, 60024)");
        BUDGETN app = open(60022);
        View view = app.getApplicationView();
        // Messages are cleared first, so the awaited summary can only come from this import. The
        // Import Lines button sits in the same container as Budgetline.new and is found there by
        // its text.
        DialogCloser.MESSAGES.clear();
        onEdt(() -> {
            for (Component button : find(view, "Budgetline.new").getParent().getComponents()) {
                if (button instanceof AbstractButton && "Import Lines".equals(((AbstractButton) button).getText())) {
                    ((AbstractButton) button).doClick();
                }
            }
            return null;
        });
        waitFor(() -> DialogCloser.MESSAGES.contains("1 of 2 lines imported from B6-SRC.\nLine 2: accId, orgId NOACC, 01 does not exist."));
        Budgetline line = (Budgetline) app.getBlocks()[1].getRows().get(0);
        assertEquals(BigDecimal.ONE, line.getLineNo());
        assertEquals(new BigDecimal(500), line.getRefBudget01());
        assertEquals(new BigDecimal(70), line.getBudget12());
        assertEquals(1, count("SELECT COUNT(*) FROM BUDGETLINE WHERE MAS_REC_KEY = 60022 AND REF_BUDGET12 = 70 AND ACC_ID = 'A6'"));
        assertEquals(0, app.close(0));
    }

    /**
     * Builds a screen and opens the document with the given recKey, returning once the header
     * block has a current row. Callers that need the lines wait for block 1 themselves.
     */
    private static BUDGETN open(int recKey) throws Exception {
        BUDGETN app = onEdt(BUDGETN::new);
        Budgetmas sample = new Budgetmas();
        sample.setRecKey(new BigDecimal(recKey));
        onEdt(() -> app.action(new OpenDocumentActionValueContext(null, new ArrayList<Object>(Arrays.asList(sample)), 0, false)));
        waitFor(() -> app.getBlocks()[0].getCurrentRow() != null);
        return app;
    }

    /**
     * Presses the item of the document's menus.
     */
    static void menu(View view, String text) throws Exception {
        // Searches every menu of the bar, since menuName is null, and presses the first item whose
        // text matches. The item must be enabled or the assertion fails, and a text that matches
        // no item throws an AssertionError.
        for (AbstractButton item : menuItems(view, null)) {
            if (text.equals(item.getText())) {
                assertTrue(item.isEnabled(), text);
                onEdt(() -> {
                    item.doClick();
                    return null;
                });
                return;
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /**
     * Returns the texts of the enabled Functions menu items in menu order, in the form the
     * enabledIn entries are compared with.
     */
    private static List<String> enabledTransitions(View view) throws Exception {
        List<String> enabled = new ArrayList<String>();
        for (AbstractButton item : menuItems(view, "Functions")) {
            if (item.isEnabled()) {
                enabled.add(item.getText());
            }
        }
        return enabled;
    }

    /**
     * Collects items on the event thread from each JMenuBar that is a direct child of the view.
     * With a null menuName every menu counts; otherwise only the menu with that text does. The
     * casts require each entry of the bar to be a JMenu and each menu entry to be an
     * AbstractButton.
     */
    private static List<AbstractButton> menuItems(View view, String menuName) throws Exception {
        return onEdt(() -> {
            List<AbstractButton> items = new ArrayList<AbstractButton>();
            for (Component bar : view.getComponents()) {
                if (bar instanceof JMenuBar) {
                    for (Component menu : ((JMenuBar) bar).getComponents()) {
                        for (Component item : ((JMenu) menu).getMenuComponents()) {
                            if (menuName == null || menuName.equals(((JMenu) menu).getText())) {
                                items.add((AbstractButton) item);
                            }
                        }
                    }
                }
            }
            return items;
        });
    }

    /**
     * Finds a component by name and casts it, so the name must belong to a button.
     */
    static AbstractButton button(Container view, String name) {
        return (AbstractButton) find(view, name);
    }
}
