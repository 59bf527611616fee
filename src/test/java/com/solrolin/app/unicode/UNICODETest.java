/*
 * Exercises the unique-code screen on a fixture built once for the class: a stock item, a store, a
 * budget document, and two codes whose detail lines are split between orgs 01 and 02. Each test
 * builds its own UNICODE app and reads its blocks and buttons. The signed-in user and the
 * application desktop are shared static state, so tests that change them set them back in finally
 * blocks. The checks cover a code's display names, searches kept to org 01, privilege-gated import
 * and delete, and the pivot shortcut.
 */
package com.solrolin.app.unicode;

import static com.solrolin.testutil.Screens.click;
import static com.solrolin.testutil.Screens.count;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.type;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.framework.Block;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.pst.entity.Budgetmas;
import com.bririren.pst.entity.Unicodemas;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbpvt.model.PivotTableModel;
import com.solrolin.epbpvt.ui.IntegratedPivotTablePanel;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDesktopPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class UNICODETest {
    @BeforeAll
    static void codes() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        sql("INSERT INTO STKMAS (STK_ID, NAME, MODEL, UOM_ID) VALUES ('S6', 'Serial Item', 'M-6', 'PCS')");
        sql("INSERT INTO STOREMAS (STORE_ID, ORG_ID, NAME) VALUES ('W6', '01', 'Main Store')");
        sql("INSERT INTO BUDGETMAS (DOC_ID, LOC_ID, ORG_ID, STATUS_FLG, REC_KEY) VALUES ('B6-U', '01', '01', 'A', 60101)");
        // U6A belongs to org 01 and points at the budget through SRC_REC_KEY 60101; U6B belongs to
        // org 02 and has no source.
        sql("INSERT INTO UNICODEMAS (UNICODE_ID, STK_ID, STORE_ID, ORG_ID, SRC_CODE, SRC_REC_KEY, SRC_LOC_ID, STATUS_FLG, REC_KEY) VALUES"
                + " ('U6A', 'S6', 'W6', '01', 'BUDGETN', 60101, '01', 'A', 60102), ('U6B', 'S6', NULL, '02', NULL, NULL, NULL, 'A', 60103)");
        // Two detail lines of U6A are in org 01 and one is in org 02.
        sql("INSERT INTO UNICODEDTL (UNICODE_ID, ORG_ID, STK_ID, SRC_CODE, SRC_REC_KEY, REC_KEY) VALUES"
                + " ('U6A', '01', 'S6', 'BUDGETN', 60101, 60104), ('U6A', '01', 'S6', 'BUDGETN', 60101, 60105), ('U6A', '02', 'S6', NULL, NULL, 60106)");
        // User U6 holds IMPORT for location 01 and DELETE with a NULL location; no privilege rows
        // are added for the user of Screens.signIn.
        sql("INSERT INTO EP_USER_PRIVILEGE (USER_ID, LOC_ID, APP_CODE, PRIVILEGE) VALUES ('U6', '01', 'UNICODE', 'IMPORT'), ('U6', NULL, 'UNICODE', 'DELETE')");
    }

    @Test
    void uniqueCodesOfTheHomeOrganisationWithTheirSources() throws Exception {
        UNICODE app = onEdt(UNICODE::new);
        View view = app.getApplicationView();
        Block codes = app.getBlocks()[0];
        Block lines = app.getBlocks()[1];
        // One code and two lines: U6B and the org 02 detail line are left out.
        waitFor(() -> codes.getRows().size() == 1 && lines.getRows().size() == 2);
        assertEquals("U6A", ((Unicodemas) codes.getCurrentRow()).getUnicodeId());
        assertEquals("Serial Item", codes.getDisplayValue(codes.getCurrentRow(), "stkName"));
        assertEquals("Main Store", codes.getDisplayValue(codes.getCurrentRow(), "storeName"));
        // The source code BUDGETN is expected to show as Budget.
        assertEquals("Budget", codes.getDisplayValue(codes.getCurrentRow(), "srcCodeName"));
        // The default signed-in user is expected to see neither Import nor Delete.
        assertEquals("[]", visibleButtons(view, "Import", "Delete").toString());
        assertTrue(visibleButtons(view, "Stock Quantity").get(0).isEnabled());

        JDesktopPane desktop = new JDesktopPane();
        // With a desktop set, the source screen opens as an internal frame on it, where the test
        // can reach it.
        EpbSharedObjects.setApplicationDesktop(desktop);
        try {
            press(visibleButtons(view, "View Source").get(0));
            waitFor(() -> desktop.getAllFrames().length == 1);
            // The first child of the frame's content pane is taken as a MasterView. Its root
            // block's current row is the budget whose REC_KEY the code names.
            Block header = ((MasterView) desktop.getAllFrames()[0].getContentPane().getComponent(0)).getMaster().getRootBlock();
            assertEquals("B6-U", ((Budgetmas) header.getCurrentRow()).getDocId());
        } finally {
            // Reset so later tests don't open frames on this desktop.
            EpbSharedObjects.setApplicationDesktop(null);
        }
        assertEquals(0, app.close(0));
    }

    @Test
    void everySearchKeepsToTheHomeOrganisation() throws Exception {
        UNICODE app = onEdt(UNICODE::new);
        View view = app.getApplicationView();
        Block codes = app.getBlocks()[0];
        waitFor(() -> codes.getRows().size() == 1);
        // Asking for org 02 must still return nothing, since each search is expected to keep to
        // org 01.
        type(view, "Unicodemas.criteria.orgId", "02");
        click(view, "Unicodemas.find");
        waitFor(() -> codes.getRows().isEmpty());
        // "U6" would match both codes, yet only the org 01 code comes back.
        type(view, "compoundSearch.text", "U6");
        click(view, "compoundSearch.search");
        waitFor(() -> codes.getRows().size() == 1);
        assertEquals("01", ((Unicodemas) codes.getCurrentRow()).getOrgId());
        assertEquals(0, app.close(0));
    }

    @Test
    void importAndDeleteNeedTheirPrivileges() throws Exception {
        // Switching to U6 grants import and delete; the finally block signs the default user in
        // again for the other tests.
        EpbSharedObjects.setUserId("U6");
        try {
            UNICODE app = onEdt(UNICODE::new);
            View view = app.getApplicationView();
            Block codes = app.getBlocks()[0];
            waitFor(() -> codes.getRows().size() == 1);
            ImportAction importAction = (ImportAction) visibleButtons(view, "Import").get(0).getAction();
            // The tab-separated first line is imported. The comma-separated second line is read as
            // U6A, which S6 already holds. The third names an unknown stock id, so only one code
            // counts.
            assertEquals("1 unique codes imported.\nLine 2: unicodeId U6A is held by stkId S6 already.\nLine 3: stkId NOSTK does not exist.",
                    onEdt(() -> importAction.importLines("U6C\tS6\tW6\tC\nU6A,S6\nU6D\tNOSTK\n")));
            // The fourth field, C, becomes ACC_TYPE, while org 01 and status A are filled in by
            // the screen.
            assertEquals(1, count("SELECT COUNT(*) FROM UNICODEMAS WHERE UNICODE_ID = 'U6C' AND ORG_ID = '01' AND STATUS_FLG = 'A' AND ACC_TYPE = 'C'"));

            // Delete is expected to remove U6C, the code just imported.
            press(visibleButtons(view, "Delete").get(0));
            assertEquals(0, count("SELECT COUNT(*) FROM UNICODEMAS WHERE UNICODE_ID = 'U6C'"));
            assertEquals(0, app.close(0));
        } finally {
            Screens.signIn();
        }
    }

    @Test
    void pivotTableOfTheCodesOpensOnTheDesktop() throws Exception {
        // One BISETUP row for UNICODE gives the pivot table a column; the finally block deletes it
        // again.
        sql("INSERT INTO BISETUP (APP_CODE, BI_TABLE_NAME, SORT_NUM, BI_COLUMN_NAME, DISP_NAME, REC_KEY) VALUES ('UNICODE', 'UNICODEMAS', 1, 'STK_ID', 'Item', 60110)");
        UNICODE app = onEdt(UNICODE::new);
        JDesktopPane desktop = new JDesktopPane();
        EpbSharedObjects.setApplicationDesktop(desktop);
        try {
            // The shortcut opens the pivot panel as the first internal frame on the desktop.
            click(app.getApplicationView(), "biShortCut");
            IntegratedPivotTablePanel panel = (IntegratedPivotTablePanel) desktop.getAllFrames()[0].getContentPane().getComponent(0);
            assertEquals("UNICODE", ((PivotTableModel) panel.pivotTableCandidate.getModel()).getApplicationHomeVariable().getHomeAppCode());
        } finally {
            EpbSharedObjects.setApplicationDesktop(null);
            sql("DELETE FROM BISETUP WHERE REC_KEY = 60110");
        }
        assertEquals(0, app.close(0));
    }

    private static void press(AbstractButton button) throws Exception {
        onEdt(() -> {
            button.doClick();
            return null;
        });
    }

    /**
     * The buttons of the view that show and carry one of the texts, in the order of the screen.
     */
    private static List<AbstractButton> visibleButtons(Container container, String... texts) throws Exception {
        // Matching buttons are collected without searching inside them, while any other container,
        // buttons included, is searched recursively. isVisible reads only the component's own
        // flag, not its parents'.
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && component.isVisible() && java.util.Arrays.asList(texts).contains(((AbstractButton) component).getText())) {
                buttons.add((AbstractButton) component);
            } else if (component instanceof Container) {
                buttons.addAll(visibleButtons((Container) component, texts));
            }
        }
        return buttons;
    }
}
