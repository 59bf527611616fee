/*
 * Tests the EQUIPMENTMAS screen under org T10O, location T10L and user T10USER, which are set
 * through EpbSharedObjects before each test. The list shows only equipment of that org, with org,
 * asset and status names. The detail dialog views, edits, adds and deletes rows. The import dialog
 * checks pasted cells one by one and shows each fault as a tooltip; after a local HTTP server is
 * started, it saves rows that each get a REC_KEY.
 */
package com.solrolin.app.equipmentmas.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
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

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class EQUIPMENTMASTest {

    @BeforeEach
    void session() throws Exception {
        EpbSharedObjects.setOrgId("T10O");
        EpbSharedObjects.setLocId("T10L");
        EpbSharedObjects.setUserId("T10USER");
        EpbSharedObjects.setCharset("eng");
        DialogCloser.start();
        Screens.sql("MERGE INTO EP_ORG (ORG_ID, NAME, REC_KEY) KEY (ORG_ID) VALUES ('T10O', 'Ten Org', 100001)");
        Screens.sql("DELETE FROM ASSETMAS WHERE ASSET_ID = 'T10A'");
        Screens.sql("INSERT INTO ASSETMAS (ASSET_ID, ORG_ID, NAME) VALUES ('T10A', 'T10O', 'Ten Lathe')");
    }

    private static Object cell(EpbTableModel model, int row, String label) {
        return model.getValueAt(row, model.findColumn(label));
    }

    @Test
    void equipmentOfTheHomeOrgIsQueriedViewedEditedAddedAndDeleted() throws Exception {
        Screens.sql("DELETE FROM EQUIPMENTMAS WHERE EQUIPMENT_ID LIKE 'T10E%'");
        Screens.sql("INSERT INTO EQUIPMENTMAS (EQUIPMENT_ID, DESCRIPTION, ORG_ID, STATUS_FLG, QPH, ASSET_ID, REC_KEY) VALUES"
                + " ('T10EA', 'Drill', 'T10O', 'A', 12, 'T10A', 100011), ('T10EB', 'Saw', 'T10O', 'I', NULL, NULL, 100012),"
                + " ('T10EC', 'Elsewhere', 'T10Z', 'A', NULL, NULL, 100013)");
        EQUIPMENTMAS equipmentmas = new EQUIPMENTMAS();
        EpbTableModel model = (EpbTableModel) equipmentmas.equipmentmasTable.getModel();
        equipmentmas.searchTextField.setText("T10E");
        equipmentmas.queryButton.doClick();
        assertEquals(2, model.getRowCount());
        assertEquals("Ten Org", cell(model, 0, "ORG_NAME"));
        assertEquals("Ten Lathe", cell(model, 0, "ASSET_NAME"));
        assertEquals("Active", cell(model, 0, "STATUS_FLG"));
        assertEquals("Inactive", cell(model, 1, "STATUS_FLG"));

        equipmentmas.equipmentmasTable.setRowSelectionInterval(0, 0);
        equipmentmas.doView();
        EquipmentmasDetailDialog detail = Windows.waitFor(EquipmentmasDetailDialog.class);
        assertEquals("T10EA", detail.equipmentIdTextField.getText());
        assertEquals("Ten Lathe", detail.assetNameTextField.getText());
        assertFalse(detail.descriptionTextField.isEditable());
        detail.recordNavigationToolBar.nextButton.doClick();
        assertEquals("T10EB", detail.equipmentIdTextField.getText());
        // Edit and then save, run through invokeAndWait, writes the description, a QPH of 7.5 and
        // the asset before the database is checked.
        detail.recordNavigationToolBar.editButton.doClick();
        detail.descriptionTextField.setText("Band Saw");
        detail.qphTextField.setText("7.5");
        detail.assetIdTextField.setText("T10A");
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        assertEquals("Band Saw", Screens.value("SELECT DESCRIPTION FROM EQUIPMENTMAS WHERE REC_KEY = 100012 AND QPH = 7.5 AND ASSET_ID = 'T10A'"));
        detail.dispose();

        // New equipment is stored under org T10O, taken from EpbSharedObjects. The key in
        // redKeyTextField must equal the stored REC_KEY, and the list grows to three rows.
        equipmentmas.doAdd();
        detail = Windows.waitFor(EquipmentmasDetailDialog.class);
        detail.equipmentIdTextField.setText("T10EN");
        detail.descriptionTextField.setText("New Press");
        detail.statusFlgComboBox.setSelectedItem('A');
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        BigDecimal recKey = (BigDecimal) Screens.value("SELECT REC_KEY FROM EQUIPMENTMAS WHERE EQUIPMENT_ID = 'T10EN' AND ORG_ID = 'T10O' AND STATUS_FLG = 'A'");
        assertEquals(recKey.toPlainString(), detail.redKeyTextField.getText());
        detail.dispose();
        assertEquals(3, model.getRowCount());

        // Row 2 is the added T10EN. Deleting it removes it from EQUIPMENTMAS and leaves two rows
        // in the list.
        equipmentmas.equipmentmasTable.setRowSelectionInterval(2, 2);
        SwingUtilities.invokeAndWait(equipmentmas::doDelete);
        assertNull(Screens.value("SELECT EQUIPMENT_ID FROM EQUIPMENTMAS WHERE EQUIPMENT_ID = 'T10EN'"));
        assertEquals(2, model.getRowCount());
    }

    @Test
    void pastedEquipmentIsCheckedCellByCellAndImportedWithKeysFromTheServer() throws Exception {
        Screens.sql("DELETE FROM EQUIPMENTMAS WHERE EQUIPMENT_ID LIKE 'T10I%'");
        // T10IX already exists, so its pasted row is refused. The pasted columns are ID,
        // description, status, QPH and asset. The rows are a space-padded T10IA, a second T10IA,
        // T10IX, and a row with no ID, status Z, QPH many and asset NOPE.
        Screens.sql("INSERT INTO EQUIPMENTMAS (EQUIPMENT_ID, ORG_ID, REC_KEY) VALUES ('T10IX', 'T10O', 100021)");
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        try {
            EQUIPMENTMAS equipmentmas = new EQUIPMENTMAS();
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                    " T10IA \tLathe\tA\t3.5\tT10A\nT10IA\tTwice\t\t\t\nT10IX\tStored\t\t\t\n\tNo id\tZ\tmany\tNOPE\n"), null);
            SwingUtilities.invokeLater(equipmentmas.importButton::doClick);
            EquipmentmasImportDialog dialog = Windows.waitFor(EquipmentmasImportDialog.class);
            SwingUtilities.invokeAndWait(dialog.pasteButton::doClick);
            // The padded ID reads back as T10IA. Each fault becomes a tooltip on its cell, such as
            // "Duplicate equipmentId:T10IA" at row 1, column 0. The valid asset at row 0, column 4
            // has no tooltip.
            assertEquals("T10IA", Screens.onEdt(() -> dialog.adapterBeanTable.getValueAt(0, 0)));
            assertEquals("Duplicate equipmentId:T10IA", tip(dialog, 1, 0));
            assertEquals("Already exists equipmentId:T10IX", tip(dialog, 2, 0));
            assertEquals("equipmentId is null.", tip(dialog, 3, 0));
            assertEquals("No such statusFlg:Z", tip(dialog, 3, 2));
            assertEquals("Not a number:many", tip(dialog, 3, 3));
            assertEquals("No such assetId:NOPE", tip(dialog, 3, 4));
            assertNull(tip(dialog, 0, 4));
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            assertTrue(DialogCloser.MESSAGES.contains("Content is not valid"));
            // Renaming row 0 to T10IB clears the duplicate tooltip on row 1, so the checks run
            // again after each edit.
            SwingUtilities.invokeAndWait(() -> dialog.adapterBeanTable.setValueAt("T10IB", 0, 0));
            assertNull(tip(dialog, 1, 0));

            SwingUtilities.invokeAndWait(() -> {
                // Rows 3 down to 1 get IDs T10I3, T10I2 and T10I1, and their status, QPH and asset
                // cells are emptied, leaving no faulty cell. OK then succeeds: row 0 keeps QPH 3.5
                // and asset T10A, each new row has a REC_KEY, and the list matches the count of
                // T10O rows.
                for (int row = 3; row > 0; row--) {
                    dialog.adapterBeanTable.setValueAt("T10I" + row, row, 0);
                    dialog.adapterBeanTable.setValueAt("", row, 2);
                    dialog.adapterBeanTable.setValueAt("", row, 3);
                    dialog.adapterBeanTable.setValueAt("", row, 4);
                }
            });
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            Screens.waitFor(() -> DialogCloser.MESSAGES.contains("Success"));
            assertEquals(new BigDecimal("3.5"), Screens.value("SELECT QPH FROM EQUIPMENTMAS WHERE EQUIPMENT_ID = 'T10IB' AND ORG_ID = 'T10O' AND ASSET_ID = 'T10A'"));
            assertEquals(3, Screens.count("SELECT COUNT(*) FROM EQUIPMENTMAS WHERE EQUIPMENT_ID IN ('T10I1', 'T10I2', 'T10I3') AND REC_KEY IS NOT NULL"));
            assertEquals(Screens.count("SELECT COUNT(*) FROM EQUIPMENTMAS WHERE ORG_ID = 'T10O'"), ((EpbTableModel) equipmentmas.equipmentmasTable.getModel()).getRowCount());
        } finally {
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }

    /**
     * Renders the cell with the table's own renderer on the event thread and returns that
     * component's tooltip, which is null for a cell without a fault.
     */
    private static String tip(EquipmentmasImportDialog dialog, int row, int column) throws Exception {
        return Screens.onEdt(() -> ((JComponent) dialog.adapterBeanTable.prepareRenderer(
                dialog.adapterBeanTable.getCellRenderer(row, column), row, column)).getToolTipText());
    }
}
