package com.solrolin.app.ardtl.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

class ARDTLTest {

    @Test
    void aLineIsBlockedWithItsReasonStampedAndSavedOnTheServer() throws Exception {
        EpbSharedObjects.setOrgId("T10R");
        EpbSharedObjects.setLocId("T10L");
        EpbSharedObjects.setUserId("T10USER");
        EpbSharedObjects.setCharset("eng");
        DialogCloser.start();
        // Removes lines left by an earlier run so that the single-row count below holds.
        Screens.sql("DELETE FROM ARAPDTL WHERE ORG_ID IN ('T10R', 'T10Z')");
        // I2 belongs to organisation T10Z and must be kept out of the query result.
        Screens.sql("INSERT INTO ARAPDTL (DOC_ID, ORG_ID, ITEM_REF, AMOUNT, REC_KEY) VALUES ('T10DOC', 'T10R', 'I1', 100, 100201), ('T10DOC', 'T10Z', 'I2', 1, 100202)");
        // Port 0 lets the server take any free port; the port it actually got goes into
        // epb.server.url.
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        try {
            ARDTL ardtl = new ARDTL();
            ardtl.queryButton.doClick();
            EpbTableModel model = (EpbTableModel) ardtl.arapdtlTable.getModel();
            assertEquals(1, model.getRowCount());
            assertEquals("I1", model.getValueAt(0, model.findColumn("ITEM_REF")));

            ardtl.arapdtlTable.setRowSelectionInterval(0, 0);
            ardtl.doEdit();
            // The dialog is opened separately from doEdit, so the test waits for it to appear.
            ArdtlDetailDialog detail = Windows.waitFor(ArdtlDetailDialog.class);
            assertEquals("I1", detail.itemRefTextField.getText());
            assertFalse(detail.blockFlgCheckBox.isSelected());
            // The text is set and its action posted on the event thread, because the block
            // stamping reacts to the field's action event.
            SwingUtilities.invokeAndWait(() -> {
                detail.blockReasonTextField.setText("Disputed");
                detail.blockReasonTextField.postActionEvent();
            });
            assertEquals("T10USER", detail.blockUserIdTextField.getText());
            assertNotNull(detail.blockDateDatePicker.getDate());
            assertTrue(detail.blockFlgCheckBox.isSelected());
            detail.descriptionTextField.setText("Held");
            SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
            assertEquals("Y", Screens.value("SELECT BLOCK_FLG FROM ARAPDTL WHERE REC_KEY = 100201 AND BLOCK_REASON = 'Disputed'"
                    + " AND DESCRIPTION = 'Held' AND BLOCK_USER_ID = 'T10USER' AND BLOCK_DATE IS NOT NULL"));
            // The list model shows the saved flag without a new query.
            assertEquals("Y", model.getValueAt(0, model.findColumn("BLOCK_FLG")));

            // Without the server the line is neither read nor saved.
            server.stop(0);
            SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.editButton::doClick);
            SwingUtilities.invokeAndWait(() -> {
                detail.itemRefTextField.setText("I9");
                // Posting the action makes the dialog try a lookup that the stopped server cannot
                // answer.
                detail.itemRefTextField.postActionEvent();
            });
            SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
            DialogCloser.flush();
            assertNull(Screens.value("SELECT ITEM_REF FROM ARAPDTL WHERE ITEM_REF = 'I9'"));
            // An enabled save button shows the edit is still pending and was not taken as saved.
            assertTrue(detail.recordNavigationToolBar.saveButton.isEnabled());
            detail.dispose();
        } finally {
            // Stopping again in finally covers a failure before the earlier stop; clearing the URL
            // keeps later tests from using a dead server.
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }
}
