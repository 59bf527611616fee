/*
 * Drives the REQN requisition screen against rows seeded once in session() and an HTTP server
 * whose URL is published through the epb.server.url property, so session() must run before either
 * test. The first test opens a new requisition through EpbApplicationUtility on a temporary
 * desktop. It checks that the chosen requisition type decides which reference fields show and how
 * they are titled, then saves one. The second opens stored records by REC_KEY through
 * setParameters and exercises edit, post, recurring copy, list navigation and purge. Messages the
 * screen raises are read back from DialogCloser.MESSAGES.
 */
package com.solrolin.app.reqn.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.FunctionMenu;
import com.solrolin.epbtls.internal.GeneralFunctionMenu;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class REQNTest {
    /**
     * Shared by both tests: started in session() and stopped in stopServer().
     */
    private static HttpServer server;

    @BeforeAll
    static void session() throws Exception {
        // The saved row is later asserted to carry CREATE_USER_ID Admin, so the tests rely on the
        // user this sign-in makes current.
        Screens.signIn();
        DialogCloser.start();
        // The server is started on port 0, and the port it really got is read back from its
        // address so the property points at it.
        server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        // MERGE with KEY updates or inserts, so reruns keep one row per type; T11A belongs to
        // organisation 01 and T11R has none.
        Screens.sql("MERGE INTO REQTYPE (REQTYPE_ID, NAME, ORG_ID, SORT_NUM) KEY (REQTYPE_ID) VALUES ('T11A', 'Eleven Purchase', '01', 1)");
        Screens.sql("MERGE INTO REQTYPE (REQTYPE_ID, NAME, ORG_ID, SORT_NUM) KEY (REQTYPE_ID) VALUES ('T11R', 'Eleven Note', NULL, 2)");
        // The column rows are deleted before the insert below, so a rerun does not add a second
        // set for the same types.
        Screens.sql("DELETE FROM REQTYPE_COL WHERE REQTYPE_ID IN ('T11A', 'T11R')");
        // T11A gets REF1 and REMARK1 as required (Y) and REF_AMT1 as optional; T11R gets only an
        // optional REMARK1. The first test checks these: REF1 is titled *Supplier, and saving
        // without it reports Supplier is empty.
        Screens.sql("INSERT INTO REQTYPE_COL (REQTYPE_ID, REQCOL_NAME, REQCOL_TITLE, REQCOL_REQUIRED, SORT_NUM) VALUES"
                + " ('T11A', 'REF1', 'Supplier', 'Y', 1), ('T11A', 'REF_AMT1', 'Budget', 'N', 2), ('T11A', 'REMARK1', 'Reason', 'Y', 3), ('T11R', 'REMARK1', 'Note', 'N', 1)");
        // Employee T11E supplies the name Eleven Clerk that the form shows once the id is typed.
        Screens.sql("MERGE INTO EP_EMP (EMP_ID, ORG_ID, NAME, REC_KEY) KEY (EMP_ID, ORG_ID) VALUES ('T11E', '01', 'Eleven Clerk', 110090)");
    }

    @AfterAll
    static void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Builds and sizes a REQN through Screens.onEdt, then hands it the parameter map; the tests
     * read its fields straight after, so REC_KEY, EDITABLE and REC_KEY_LIST in the map already
     * shape what it shows.
     */
    private static REQN open(Map<String, Object> parameters) throws Exception {
        return Screens.onEdt(() -> {
            REQN reqn = new REQN();
            reqn.setSize(820, 600);
            reqn.setParameters(parameters);
            return reqn;
        });
    }

    /**
     * Reads a private REQN field by reflection, used for the functionMenu and generalFunctionMenu
     * the tests click; a renamed field makes getDeclaredField throw NoSuchFieldException.
     */
    private static Object field(REQN reqn, String name) throws Exception {
        Field field = REQN.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(reqn);
    }

    @Test
    void aNewRequisitionShowsTheFieldsOfItsTypeAndIsSavedOnlyWithTheRequiredOnes() throws Exception {
        // opened as the shell opens it, on its desktop
        JFrame shell = Screens.onEdt(() -> {
            // A frame whose content pane is a JDesktopPane, registered as the application desktop
            // so callEpbApplication has a desktop to open REQN on.
            JFrame frame = new JFrame();
            frame.setContentPane(new JDesktopPane());
            frame.setSize(1000, 900);
            frame.setVisible(true);
            EpbSharedObjects.setApplicationDesktop((JDesktopPane) frame.getContentPane());
            return frame;
        });
        // An empty parameter map carries no REC_KEY, so the screen opens on a new document.
        REQN reqn = Screens.onEdt(() -> (REQN) EpbApplicationUtility.callEpbApplication("REQN", new HashMap<String, Object>(), null));
        DialogCloser.flush();
        // The shared desktop is set back to null before the frame is disposed, so nothing later
        // opens on the disposed pane.
        EpbSharedObjects.setApplicationDesktop(null);
        shell.dispose();
        // the new document keeps the type chosen, so the form is laid out at the frame's width
        assertTrue(reqn.getHeight() > 0 && reqn.reqtypeIdComboBox.getSelectedItem() != null && reqn.reqtypeIdComboBox.getWidth() > 0);
        // a type of remarks only puts them below the type
        Screens.onEdt(() -> {
            reqn.reqtypeIdComboBox.setSelectedItem("T11R");
            return null;
        });
        // Visibility follows the REQTYPE_COL rows: T11R defines REMARK1 only, so REF1 stays
        // hidden.
        assertTrue(reqn.remark1TextField.isVisible() && !reqn.ref1TextField.isVisible());
        assertTrue(reqn.remark1TextField.getY() > reqn.reqtypeIdComboBox.getY());
        Screens.onEdt(() -> {
            // Switching back to T11A and typing the employee id happen together on the screen
            // thread before the checks.
            reqn.reqtypeIdComboBox.setSelectedItem("T11A");
            reqn.empIdTextField.setText("T11E");
            return null;
        });
        assertTrue(reqn.ref1TextField.isVisible() && reqn.refAmt1TextField.isVisible() && reqn.remark1TextField.isVisible());
        // REF2, REF_DATE1 and REMARK2 have no column row for T11A, so they stay hidden.
        assertFalse(reqn.ref2TextField.isVisible() || reqn.refDate1DatePicker.isVisible() || reqn.remark2TextField.isVisible());
        // A required column's title gets a leading asterisk; the optional Budget has none.
        assertEquals("*Supplier", reqn.ref1Label.getText());
        assertEquals("Budget", reqn.refAmt1Label.getText());
        assertEquals("Eleven Clerk", reqn.empNameTextField.getText());
        assertTrue(reqn.ref1TextField.isEditable());
        // A new document shows status Open, while the saved row holds STATUS_FLG A.
        assertEquals("Open", reqn.statusFlgTextField.getText());

        // This first save has REF1 empty, so the required check refuses it.
        Screens.click(reqn.headerRecordNavigationToolBar, "saveButton");
        assertTrue(DialogCloser.MESSAGES.contains("Supplier is empty"));
        // REMARK1 is required for T11A too, so it is filled before the second save.
        reqn.ref1TextField.setText("Eleven Supplies");
        reqn.refAmt1TextField.setText("250");
        reqn.remark1TextField.setText("Paper");
        Screens.click(reqn.headerRecordNavigationToolBar, "saveButton");

        // After a successful save the form is read-only, which REF1 no longer being editable
        // shows.
        assertFalse(reqn.ref1TextField.isEditable());
        // The new record key is parsed from the form and must be positive before it is used to
        // look up the stored row.
        BigDecimal recKey = new BigDecimal(reqn.recKeyTextField.getText());
        assertTrue(recKey.signum() > 0);
        assertEquals(reqn.docIdTextField.getText(), Screens.value("SELECT DOC_ID FROM REQMAS WHERE REC_KEY = ?", recKey));
        // Columns are joined with '|' in SQL so one comparison checks reference, remark, employee,
        // type, status A and creator Admin.
        assertEquals("Eleven Supplies|Paper|T11E|T11A|A|Admin", Screens.value("SELECT REF1 || '|' || REMARK1 || '|' || EMP_ID || '|' || REQTYPE_ID || '|'"
                + " || STATUS_FLG || '|' || CREATE_USER_ID FROM REQMAS WHERE REC_KEY = ?", recKey));
        // compareTo is used because BigDecimal.equals also compares scale, so 250 read back as
        // 250.00 would fail equals.
        assertEquals(0, new BigDecimal(250).compareTo((BigDecimal) Screens.value("SELECT REF_AMT1 FROM REQMAS WHERE REC_KEY = ?", recKey)));
    }

    @Test
    void aRequisitionOpensByItsKeyForViewOrEditAndItsFunctionsWorkOnIt() throws Exception {
        // Deleted first so the fixed keys 110001 and 110002 can be inserted again on a rerun.
        Screens.sql("DELETE FROM REQMAS WHERE REC_KEY IN (110001, 110002)");
        Screens.sql("INSERT INTO REQMAS (REC_KEY, DOC_ID, ORG_ID, LOC_ID, STATUS_FLG, REQTYPE_ID, REF1, REMARK1) VALUES"
                + " (110001, 'RQ11A', '01', '01', 'A', 'T11A', 'Old Supplier', 'Ink'), (110002, 'RQ11B', '01', '01', 'A', 'T11A', 'Gone', 'Gone')");
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("REC_KEY", new BigDecimal(110001));
        // With only REC_KEY given the record opens for viewing: REF1 shows but is read-only.
        REQN viewed = open(parameters);
        assertEquals("RQ11A", viewed.docIdTextField.getText());
        assertEquals("Old Supplier", viewed.ref1TextField.getText());
        assertTrue(viewed.ref1TextField.isVisible());
        assertFalse(viewed.ref1TextField.isEditable());

        // EDITABLE set to TRUE on the same map opens the record straight into edit mode.
        parameters.put("EDITABLE", Boolean.TRUE);
        REQN edited = open(parameters);
        assertTrue(edited.ref1TextField.isEditable());
        edited.ref1TextField.setText("New Supplier");
        Screens.click(edited.headerRecordNavigationToolBar, "saveButton");
        assertEquals("New Supplier", Screens.value("SELECT REF1 FROM REQMAS WHERE REC_KEY = 110001"));

        // The menu is read from the private field and clicked on the screen thread; posting sets
        // STATUS_FLG E and the status text Posted.
        FunctionMenu functionMenu = (FunctionMenu) field(edited, "functionMenu");
        Screens.onEdt(() -> {
            functionMenu.postMenuItem.doClick();
            return null;
        });
        assertEquals("E", Screens.value("SELECT STATUS_FLG FROM REQMAS WHERE REC_KEY = 110001"));
        assertEquals("Posted", edited.statusFlgTextField.getText());
        assertTrue(functionMenu.completeMenuItem.isEnabled() && !functionMenu.cancelMenuItem.isEnabled());
        // Edit on a posted record leaves REF1 read-only.
        Screens.click(edited.headerRecordNavigationToolBar, "editButton");
        assertFalse(edited.ref1TextField.isEditable());

        GeneralFunctionMenu generalFunctionMenu = (GeneralFunctionMenu) field(edited, "generalFunctionMenu");
        Screens.onEdt(() -> {
            // Recurring copies the record into a new document: the id is cleared, REF1 carried
            // over, status back to Open and fields editable.
            generalFunctionMenu.recurringMenuItem.doClick();
            return null;
        });
        assertEquals("", edited.docIdTextField.getText());
        assertEquals("New Supplier", edited.ref1TextField.getText());
        assertEquals("Open", edited.statusFlgTextField.getText());
        assertTrue(edited.ref1TextField.isEditable());

        // REC_KEY picks the record shown and REC_KEY_LIST the records the toolbar steps through;
        // 110002 is second of two, hence 2/2.
        parameters.put("REC_KEY", new BigDecimal(110002));
        parameters.put("REC_KEY_LIST", new ArrayList<BigDecimal>(Arrays.asList(new BigDecimal(110001), new BigDecimal(110002))));
        REQN purged = open(parameters);
        assertEquals("2/2", purged.headerRecordNavigationToolBar.getPositionTextField().getText());
        // EDITABLE is still TRUE in the map, so this record opened in edit mode; Cancel leaves
        // that mode before the navigation buttons are pressed.
        Screens.click(purged.headerRecordNavigationToolBar, "cancelButton");
        Screens.click(purged.headerRecordNavigationToolBar, "gotoPreviousButton");
        assertEquals("RQ11A|1/2", purged.docIdTextField.getText() + "|" + purged.headerRecordNavigationToolBar.getPositionTextField().getText());
        // Next returns to 110002, the record the purge acts on.
        Screens.click(purged.headerRecordNavigationToolBar, "gotoNextButton");
        FunctionMenu purgeMenu = (FunctionMenu) field(purged, "functionMenu");
        Screens.onEdt(() -> {
            purgeMenu.purgeMenuItem.doClick();
            return null;
        });
        // Purging deletes the row and drops it from the list: the screen falls back to RQ11A and
        // the position reads 1/1.
        assertNull(Screens.value("SELECT DOC_ID FROM REQMAS WHERE REC_KEY = 110002"));
        assertEquals("RQ11A|1/1", purged.docIdTextField.getText() + "|" + purged.headerRecordNavigationToolBar.getPositionTextField().getText());
    }
}
