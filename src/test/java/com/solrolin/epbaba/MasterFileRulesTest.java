/*
 * Checks the master-file helpers outside any full screen, with the CITY application's dialogs as
 * the subject. A single home variable and two MERGE-seeded reference rows, country T9C and state
 * T9S, are set up once and shared by all tests. The tests call EpbApplicationUtility or build a
 * CITY screen, a detail dialog or an import dialog, and drive it through setters, clicks or
 * invokeAndWait. They then read back text, tooltips, the last message caught by DialogCloser, or a
 * count from EP_CITY.
 */
package com.solrolin.epbaba;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.app.city.ui.CITY;
import com.solrolin.app.city.ui.EpCityDetailDialog;
import com.solrolin.app.city.ui.EpCityImportDialog;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.EpCity;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.jdesktop.swingx.JXTable;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rules the master-file screens rest on: SQL assembly, the search clause, the entity switch
 * of the detail dialogs, the checks before a save and the checks of pasted rows.
 */
class MasterFileRulesTest {
    /**
     * Filled once in session and handed to every dialog created here.
     */
    private static final ApplicationHomeVariable HOME = new ApplicationHomeVariable();

    @BeforeAll
    static void session() throws Exception {
        Screens.signIn();
        EpbApplicationUtility.initializeApplicationHomeVariable(HOME, "01", "01", "eng", "Admin", "CITY");
        DialogCloser.start();
        // MERGE with KEY updates a row that already exists, so reruns on the same database don't
        // fail on duplicate keys.
        Screens.sql("MERGE INTO EP_COUNTRY (COUNTRY_ID, NAME, REC_KEY) KEY (COUNTRY_ID) VALUES ('T9C', 'Nine Land', 90001)");
        Screens.sql("MERGE INTO EP_STATE (STATE_ID, COUNTRY_ID, NAME, REC_KEY) KEY (STATE_ID) VALUES ('T9S', 'T9C', 'Nine State', 90002)");
    }

    @Test
    void assembledSqlKeepsMandatoryAndFilledConditionsWithQuotedValues() {
        // ORG_ID is mandatory, so its null value stays as an empty quoted string. X is optional
        // and blank, so it drops out. Y's apostrophe is doubled inside the quotes.
        assertEquals("SELECT A, B AS C FROM T WHERE ORG_ID = '' AND Y = 'O''Hara'", EpbApplicationUtility.getAssembledSql("T", new String[]{"A", "B AS C"},
                new String[]{"ORG_ID", "X", "Y"}, new String[]{"=", "=", "="}, new Object[]{null, " ", "O'Hara"}, new boolean[]{true, false, false},
                null, new String[0], new boolean[0]));
        // No condition survives, so the clause becomes WHERE 1 = 1; true maps to ASC and false to
        // DESC for each order column.
        assertEquals("SELECT A FROM T WHERE 1 = 1 ORDER BY A ASC, B DESC", EpbApplicationUtility.getAssembledSql("T", new String[]{"A"}, new String[]{"X"},
                new String[]{"="}, new Object[]{""}, new boolean[]{false}, null, new String[]{"A", "B"}, new boolean[]{true, false}));
    }

    @Test
    void searchClauseTurnsSpacesAndEndsIntoWildCards() {
        CITY city = new CITY();
        // The ends are trimmed and the inner run of two spaces becomes a single %, giving
        // %o''k%town% with both flags true.
        city.searchTextField.setText(" o'k  town ");
        String clause = city.getSearchClause(true, true);
        assertTrue(clause.startsWith("(UPPER(CITY_ID) LIKE UPPER('%o''k%town%') OR "), clause);
        assertTrue(clause.contains("UPPER(REMARK) LIKE"), clause);
        assertFalse(clause.contains("USER_ID"), clause);
        // With both flags false the trimmed text is kept as is, inner spaces included, and no wild
        // cards are added.
        assertTrue(city.getSearchClause(false, false).contains("UPPER(NAME) LIKE UPPER('o''k  town')"));
        city.searchTextField.setText("  ");
        // Blank text gives no clause at all.
        assertEquals("", city.getSearchClause(true, true));
    }

    @Test
    void detailBindingsFollowTheEntitySwitchedIn() throws Exception {
        EpCityDetailDialog detail = (EpCityDetailDialog) AbstractDetailEpbApplication.createDetail(EpCityDetailDialog.class, HOME);
        EpCity first = (EpCity) detail.getFactualComponentBindingSource();
        EpCity other = new EpCity();
        other.setCityId("T9X");
        other.setCountryId("T9C");
        // Switching in another entity moves the bindings: its id shows, and the country name is
        // looked up from T9C.
        detail.switchEntity(other);
        assertEquals("T9X", detail.cityIdTextField.getText());
        assertEquals("Nine Land", detail.countryNameTextField.getText());
        detail.getFactualComponentAvailabilityController().setEditable(true);
        detail.nameTextField.setText("Typed");
        // Setting the text alone doesn't reach the entity; the action event posted next does the
        // write-back.
        assertNull(other.getName());
        detail.nameTextField.postActionEvent();
        assertEquals("Typed", other.getName());
        // The entity bound before the switch is left untouched.
        assertNull(first.getName());
        detail.dispose();
    }

    @Test
    void saveRefusesAnEmptyRequiredFieldAndAnUnknownCode() throws Exception {
        // Rows named Refused are removed first, so the closing count checks only this test's save.
        Screens.sql("DELETE FROM EP_CITY WHERE NAME = 'Refused'");
        EpCityDetailDialog detail = (EpCityDetailDialog) AbstractDetailEpbApplication.createDetail(EpCityDetailDialog.class, HOME);
        detail.showNewRecord(new String[0], new Object[0]);
        detail.nameTextField.setText("Refused");
        AtomicBoolean saved = new AtomicBoolean(true);
        // doSave runs through invokeAndWait and hands its result out through an AtomicBoolean,
        // since a lambda can't assign a local.
        SwingUtilities.invokeAndWait(() -> saved.set(detail.doSave()));
        assertFalse(saved.get());
        // The last caught message names the empty required field.
        assertEquals("Please enter cityId", DialogCloser.MESSAGES.get(DialogCloser.MESSAGES.size() - 1));
        detail.cityIdTextField.setText("T9R");
        detail.countryIdTextField.setText("NOPE");
        SwingUtilities.invokeAndWait(() -> saved.set(detail.doSave()));
        assertFalse(saved.get());
        // With cityId filled, the unknown country code is refused next.
        assertEquals("No such COUNTRY: NOPE", DialogCloser.MESSAGES.get(DialogCloser.MESSAGES.size() - 1));
        assertEquals(0L, Screens.value("SELECT COUNT(*) FROM EP_CITY WHERE NAME = 'Refused'"));
        // After a refused save the save button stays enabled, so the user can correct and retry.
        assertTrue(detail.recordNavigationToolBar.saveButton.isEnabled());
        detail.dispose();
    }

    private static String reason(JXTable table, int row, int column) {
        // Renders the cell and reads the rendered component's tooltip, which carries the reason a
        // pasted cell failed its check, or null when it passed.
        return ((JComponent) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getToolTipText();
    }

    @Test
    void pastedCitiesAreCheckedCellByCell() throws Exception {
        Screens.sql("MERGE INTO EP_WEATHER_CITY (CITY_CODE, NAME, REC_KEY) KEY (CITY_CODE) VALUES ('T9W', 'Nine Weather', 90003)");
        EpCityImportDialog dialog = new EpCityImportDialog(HOME);
        // Four rows: a valid one, a second T9IA, one with no id, and one with an unknown state and
        // country in columns 2 and 3.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(
                "T9IA\tOne\t\tT9C\t\t\nT9IA\tTwice\t\t\t\t\n\tNo id\t\t\t\t\nT9IB\tBad\tNOSTATE\tNOPE\t\t\n"), null);
        SwingUtilities.invokeAndWait(dialog.pasteButton::doClick);
        JXTable table = dialog.epCityAdapterBeanTable;
        assertEquals(4, table.getRowCount());
        assertNull(reason(table, 0, 0));
        assertEquals("Duplicate cityId:T9IA", reason(table, 1, 0));
        assertEquals("cityId is null.", reason(table, 2, 0));
        assertEquals("No such stateId:NOSTATE", reason(table, 3, 2));
        assertEquals("No such counrtyId:NOPE", reason(table, 3, 3));
        // Giving the duplicate row a new id clears its reason.
        SwingUtilities.invokeAndWait(() -> table.setValueAt("T9IC", 1, 0));
        assertNull(reason(table, 1, 0));
        SwingUtilities.invokeAndWait(dialog.okButton::doClick);
        // The missing id and the unknown codes still fail, so OK is refused and the dialog counts
        // as cancelled.
        assertTrue(dialog.isCancelled());
        assertEquals("Content is not valid", DialogCloser.MESSAGES.get(DialogCloser.MESSAGES.size() - 1));

        EpCityImportDialog valid = new EpCityImportDialog(HOME);
        // A single row with padded id and name, and codes that are all seeded, including weather
        // city T9W.
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(" T9ID \t Trim Me \tT9S\tT9C\tT9W\tr\n"), null);
        SwingUtilities.invokeAndWait(valid.pasteButton::doClick);
        SwingUtilities.invokeAndWait(valid.okButton::doClick);
        assertFalse(valid.isCancelled());
        // Padding is trimmed from the saved id and name.
        assertEquals("T9ID", valid.getSatisfiedEpCityList().get(0).getCityId());
        assertEquals("Trim Me", valid.getSatisfiedEpCityList().get(0).getName());
    }
}
