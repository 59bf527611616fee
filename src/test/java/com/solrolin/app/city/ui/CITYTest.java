/*
 * Exercises the CITY screen, its detail dialog and three import paths against a seeded database.
 * Country T9C, state T9S and weather city T9W are merged once, so lookups resolve to names. Each
 * test first deletes the cities with its own ID prefix, so a rerun starts from the same rows.
 * Dialogs are found with Windows.waitFor, and the texts shown to the user are read from
 * DialogCloser.MESSAGES. The import tests put tab-separated text on the system clipboard and then
 * press the dialog's paste button.
 */
package com.solrolin.app.city.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbtls.internal.GeneralSearchDialog;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.math.BigDecimal;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CITYTest {
    /**
     * MERGE with KEY inserts or updates by the key column, so these reference rows can be written
     * on every run without duplicate-key failures.
     */
    @BeforeAll
    static void session() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        Screens.sql("MERGE INTO EP_COUNTRY (COUNTRY_ID, NAME, REC_KEY) KEY (COUNTRY_ID) VALUES ('T9C', 'Nine Land', 90001)");
        Screens.sql("MERGE INTO EP_STATE (STATE_ID, COUNTRY_ID, NAME, REC_KEY) KEY (STATE_ID) VALUES ('T9S', 'T9C', 'Nine State', 90002)");
        Screens.sql("MERGE INTO EP_WEATHER_CITY (CITY_CODE, NAME, REC_KEY) KEY (CITY_CODE) VALUES ('T9W', 'Nine Weather', 90003)");
    }

    /**
     * Rows are separated by newlines and cells by tabs, the layout the paste buttons read.
     */
    private static void paste(String text) {
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(text), null);
    }

    /**
     * Maps a column label to its index with findColumn before reading the cell.
     */
    private static Object cell(EpbTableModel model, int row, String label) {
        return model.getValueAt(row, model.findColumn(label));
    }

    @Test
    void citiesAreQueriedViewedEditedAddedAndDeleted() throws Exception {
        Screens.sql("DELETE FROM EP_CITY WHERE CITY_ID LIKE 'T9Q%'");
        Screens.sql("INSERT INTO EP_CITY (CITY_ID, NAME, STATE_ID, COUNTRY_ID, WEATHER_CITY_CODE, REC_KEY) VALUES"
                + " ('T9QA', 'Alpha Town', 'T9S', 'T9C', 'T9W', 90011), ('T9QB', 'Beta Ville', NULL, 'T9C', NULL, 90012)");
        CITY city = new CITY();
        EpbTableModel model = (EpbTableModel) city.epCityTable.getModel();
        // The lowercase t9qa still finds T9QA. The single row carries the state, country and
        // weather city names looked up from their tables.
        city.cityIdTextField.setText("t9qa");
        city.queryButton.doClick();
        assertEquals(1, model.getRowCount());
        assertEquals("Nine State", cell(model, 0, "STATE_NAME"));
        assertEquals("Nine Land", cell(model, 0, "COUNTRY_NAME"));
        assertEquals("Nine Weather", cell(model, 0, "WEATHER_CITY_NAME"));

        // cityIdTextField is cleared so only the search text filters. "beta vil" finds Beta Ville
        // by part of its name regardless of case, and "T9Q" then matches both seeded rows.
        city.cityIdTextField.setText("");
        city.searchTextField.setText("beta vil");
        city.queryButton.doClick();
        assertEquals(1, model.getRowCount());
        assertEquals("T9QB", cell(model, 0, "CITY_ID"));

        city.searchTextField.setText("T9Q");
        city.queryButton.doClick();
        assertEquals(2, model.getRowCount());
        // The detail dialog opens read-only on the selected row, and nextButton steps to the
        // following row. Edit and then save writes the new name and sets LASTUPDATE_USER_ID to
        // Admin, after which the fields are read-only again.
        city.epCityTable.setRowSelectionInterval(0, 0);
        city.doView();
        EpCityDetailDialog detail = Windows.waitFor(EpCityDetailDialog.class);
        assertEquals("T9QA", detail.cityIdTextField.getText());
        assertEquals("Nine Land", detail.countryNameTextField.getText());
        assertFalse(detail.nameTextField.isEditable());
        detail.recordNavigationToolBar.nextButton.doClick();
        assertEquals("T9QB", detail.cityIdTextField.getText());
        detail.recordNavigationToolBar.editButton.doClick();
        assertTrue(detail.nameTextField.isEditable());
        detail.nameTextField.setText("Beta City");
        detail.recordNavigationToolBar.saveButton.doClick();
        assertFalse(detail.nameTextField.isEditable());
        assertEquals("Beta City", Screens.value("SELECT NAME FROM EP_CITY WHERE REC_KEY = 90012"));
        assertEquals("Admin", Screens.value("SELECT LASTUPDATE_USER_ID FROM EP_CITY WHERE REC_KEY = 90012"));
        detail.dispose();

        // doAdd opens an empty detail dialog. Saving it shows the stored REC_KEY in
        // redKeyTextField, writes CREATE_USER_ID and queues an EP_CITY entry with that key in
        // SYS_TRANS_QUEUE_MAS. The list grows to three rows.
        city.doAdd();
        detail = Windows.waitFor(EpCityDetailDialog.class);
        detail.cityIdTextField.setText("T9QN");
        detail.nameTextField.setText("New Town");
        detail.countryIdTextField.setText("T9C");
        detail.stateIdTextField.setText("T9S");
        detail.recordNavigationToolBar.saveButton.doClick();
        BigDecimal recKey = (BigDecimal) Screens.value("SELECT REC_KEY FROM EP_CITY WHERE CITY_ID = 'T9QN'");
        assertEquals(recKey.toPlainString(), detail.redKeyTextField.getText());
        assertEquals("Admin", Screens.value("SELECT CREATE_USER_ID FROM EP_CITY WHERE CITY_ID = 'T9QN'"));
        assertEquals(recKey, Screens.value("SELECT REC_KEY_NEW FROM SYS_TRANS_QUEUE_MAS WHERE REC_TABLE = 'EP_CITY' AND REC_KEY_NEW = ?", recKey));
        detail.dispose();
        assertEquals(3, model.getRowCount());

        // Deleting the third row, T9QN, removes it from EP_CITY, queues an entry with STATUS D and
        // brings the list back to two rows.
        city.epCityTable.setRowSelectionInterval(2, 2);
        SwingUtilities.invokeAndWait(city::doDelete);
        assertNull(Screens.value("SELECT CITY_ID FROM EP_CITY WHERE CITY_ID = 'T9QN'"));
        assertEquals("D", Screens.value("SELECT STATUS FROM SYS_TRANS_QUEUE_MAS WHERE REC_TABLE = 'EP_CITY' AND REC_KEY_NEW = ? AND STATUS = 'D'", recKey));
        assertEquals(2, model.getRowCount());
    }

    @Test
    void aCityWhoseIdIsTakenIsRefusedAndTheDialogKeepsWhatWasTyped() throws Exception {
        Screens.sql("DELETE FROM EP_CITY WHERE CITY_ID LIKE 'T9K%'");
        Screens.sql("INSERT INTO EP_CITY (CITY_ID, NAME, REC_KEY) VALUES ('T9KA', 'Taken', 90031)");
        CITY city = new CITY();
        city.doAdd();
        EpCityDetailDialog detail = Windows.waitFor(EpCityDetailDialog.class);
        detail.cityIdTextField.setText("T9KA");
        detail.nameTextField.setText("Second");
        DialogCloser.MESSAGES.clear();
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        assertTrue(DialogCloser.MESSAGES.get(0).contains("EP_CITY(CITY_ID"), DialogCloser.MESSAGES.get(0));
        assertTrue(detail.nameTextField.isEditable());
        assertEquals("Second", detail.nameTextField.getText());
        assertEquals(1, Screens.count("SELECT COUNT(*) FROM EP_CITY WHERE CITY_ID = 'T9KA'"));
        detail.dispose();
    }

    @Test
    void moreSearchesWithTheConditionBuilt() throws Exception {
        Screens.sql("DELETE FROM EP_CITY WHERE CITY_ID LIKE 'T9M%'");
        Screens.sql("INSERT INTO EP_CITY (CITY_ID, NAME, REC_KEY) VALUES ('T9MA', 'More One', 90021), ('T9MB', 'More Two', 90022)");
        CITY city = new CITY();
        SwingUtilities.invokeLater(city.moreButton::doClick);
        GeneralSearchDialog dialog = Windows.waitFor(GeneralSearchDialog.class);
        // Row 1 of the condition table is the NAME condition and column 2 holds its value. Setting
        // it to More Two and pressing OK leaves only T9MB in the list; DialogCloser.flush runs
        // before the model is read.
        JTable conditions = (JTable) Screens.find(dialog, "conditionTable");
        SwingUtilities.invokeAndWait(() -> conditions.setValueAt("More Two", 1, 2));
        assertEquals("NAME", conditions.getValueAt(1, 0));
        Screens.click(dialog, "okButton");
        DialogCloser.flush();
        EpbTableModel model = (EpbTableModel) city.epCityTable.getModel();
        assertEquals(1, model.getRowCount());
        assertEquals("T9MB", cell(model, 0, "CITY_ID"));
    }

    @Test
    void specialImportWritesTheTemplateColumns() throws Exception {
        Screens.sql("DELETE FROM EP_CITY WHERE CITY_ID LIKE 'T9P%'");
        CITY city = new CITY();
        SwingUtilities.invokeLater(city.specialImportButton::doClick);
        EpbImportTemplateDialog dialog = Windows.waitFor(EpbImportTemplateDialog.class);
        // The template columns are city ID, name, state, country, weather city and remark, as the
        // asserted NAME, STATE_ID and REMARK show. Country NOPE on the second row makes OK report
        // "No such COUNTRY_ID: NOPE", and nothing is written, not even the valid row T9PA.
        paste("T9PA\tPasted A\tT9S\tT9C\tT9W\tfirst\nT9PB\tPasted B\t\tNOPE\t\t\n");
        Screens.click(dialog, "pasteButton");
        Screens.click(dialog, "okButton");
        assertEquals("No such COUNTRY_ID: NOPE", DialogCloser.MESSAGES.get(DialogCloser.MESSAGES.size() - 1));
        assertNull(Screens.value("SELECT CITY_ID FROM EP_CITY WHERE CITY_ID = 'T9PA'"));
        // After a clear and a corrected paste, both rows are saved under Admin with their queue
        // data under one MAS_REC_KEY, hence the count of 2. The dialog then closes with Success.
        Screens.click(dialog, "clearButton");
        paste("T9PA\tPasted A\tT9S\tT9C\tT9W\tfirst\nT9PB\tPasted B\t\t\t\t\n");
        Screens.click(dialog, "pasteButton");
        Screens.click(dialog, "okButton");
        assertEquals("Pasted A", Screens.value("SELECT NAME FROM EP_CITY WHERE CITY_ID = 'T9PA' AND STATE_ID = 'T9S' AND REMARK = 'first'"));
        BigDecimal recKey = (BigDecimal) Screens.value("SELECT REC_KEY FROM EP_CITY WHERE CITY_ID = 'T9PB'");
        assertEquals("Admin", Screens.value("SELECT CREATE_USER_ID FROM EP_CITY WHERE CITY_ID = 'T9PB'"));
        assertEquals(2L, Screens.value("SELECT COUNT(*) FROM SYS_TRANS_QUEUE_DATA WHERE MAS_REC_KEY = "
                + "(SELECT MAS_REC_KEY FROM SYS_TRANS_QUEUE_DATA WHERE REC_TABLE = 'EP_CITY' AND REC_KEY_NEW = ?)", recKey));
        assertTrue(DialogCloser.MESSAGES.contains("Success"));
        assertFalse(dialog.isShowing());
    }

    @Test
    void pastedCitiesAreImportedWithKeysFromTheServerAndListedThere() throws Exception {
        Screens.sql("DELETE FROM EP_CITY WHERE CITY_ID LIKE 'T9J%'");
        // A local HTTP server is started on a free port (port 0), and epb.server.url points at it.
        // finally removes the ONLINEQUERY setting, stops the server and clears the property, so
        // later tests run without them.
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        // The list of this screen comes from the server.
        Screens.sql("INSERT INTO EP_APP_SETTING (APP_CODE, ORG_ID, LOC_ID, SETTING_ID, SETTING_VALUE) VALUES ('CITY', '01', '01', 'ONLINEQUERY', 'Y')");
        try {
            CITY city = new CITY();
            paste("T9JA\tImported A\tT9S\tT9C\tT9W\t\nT9JB\tImported B\t\t\t\t\n  \tBlank\t\t\t\t\n");
            SwingUtilities.invokeLater(city.importButton::doClick);
            EpCityImportDialog dialog = Windows.waitFor(EpCityImportDialog.class);
            SwingUtilities.invokeAndWait(dialog.pasteButton::doClick);
            // a blank city id is refused; an id its row gives up may be taken by another row
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            assertTrue(DialogCloser.MESSAGES.contains("Content is not valid"));
            // Row 1 (Imported B) becomes T9JC and row 2 (Blank) takes T9JB, so the stored rows
            // pair T9JB with Blank and T9JC with Imported B.
            SwingUtilities.invokeAndWait(() -> {
                dialog.epCityAdapterBeanTable.setValueAt("T9JC", 1, 0);
                dialog.epCityAdapterBeanTable.setValueAt("T9JB", 2, 0);
            });
            SwingUtilities.invokeAndWait(dialog.okButton::doClick);
            Screens.waitFor(() -> DialogCloser.MESSAGES.contains("Success"));
            assertEquals(1L, Screens.value("SELECT COUNT(*) FROM EP_CITY WHERE CITY_ID = 'T9JB' AND NAME = 'Blank'"));
            assertEquals(1L, Screens.value("SELECT COUNT(*) FROM EP_CITY WHERE CITY_ID = 'T9JC' AND NAME = 'Imported B'"));
            // All three imported rows share one queue master, found through T9JA's key as
            // REC_KEY_OLD, hence 3 data rows. A query for T9JA afterwards shows its name and the
            // looked-up state name.
            BigDecimal recKey = (BigDecimal) Screens.value("SELECT REC_KEY FROM EP_CITY WHERE CITY_ID = 'T9JA' AND NAME = 'Imported A' AND STATE_ID = 'T9S'");
            assertEquals(3L, Screens.value("SELECT COUNT(*) FROM SYS_TRANS_QUEUE_DATA WHERE MAS_REC_KEY = "
                    + "(SELECT REC_KEY FROM SYS_TRANS_QUEUE_MAS WHERE REC_TABLE = 'EP_CITY' AND REC_KEY_OLD = ?)", recKey));
            city.cityIdTextField.setText("T9JA");
            city.queryButton.doClick();
            assertEquals("Imported A", cell((EpbTableModel) city.epCityTable.getModel(), 0, "NAME"));
            assertEquals("Nine State", cell((EpbTableModel) city.epCityTable.getModel(), 0, "STATE_NAME"));
        } finally {
            Screens.sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'CITY' AND ORG_ID = '01'");
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }
}
