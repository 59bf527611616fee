/*
 * Drives the pivot setup dialog, the drill dialog, the saved-query combo box and the privilege
 * filter of field setups against the shared test database. A one-time step creates the fixture
 * rows and removes the saved queries of both test app codes, so every test starts with none. The
 * helper names turns any mix of setups and fields into their display text, and add selects list
 * rows and presses an area button on the event thread, as a user would. The setup test designs a
 * layout, feeds it into a pivot model, saves it as a query and reopens it through the combo box.
 */
package com.solrolin.epbpvt.ui;

import static com.solrolin.epbpvt.PivotFixture.build;
import static com.solrolin.epbpvt.PivotFixture.field;
import static com.solrolin.epbpvt.PivotFixture.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.epbett.entity.Biquery;
import com.solrolin.epbett.entity.BiqueryCondition;
import com.solrolin.epbpvt.PivotFixture;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbpvt.control.DataField;
import com.solrolin.epbpvt.control.PageField;
import com.solrolin.epbpvt.internal.ExtendedBisetup;
import com.solrolin.epbpvt.model.PivotTableModel;
import com.solrolin.epbrui.BiqueryComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;

import com.solrolin.testutil.Screens;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PivotDialogsTest {

    @BeforeAll
    static void rows() throws Exception {
        PivotFixture.createRows();
        // Conditions are found through their query's REC_KEY, so they must go before the queries;
        // deleting the queries first would leave these conditions out of reach of the subquery.
        Screens.sql("DELETE FROM BIQUERY_CONDITION WHERE MAIN_REC_KEY IN (SELECT REC_KEY FROM BIQUERY WHERE APP_CODE IN ('PVTTEST', 'PVTOTHER'))");
        Screens.sql("DELETE FROM BIQUERY WHERE APP_CODE IN ('PVTTEST', 'PVTOTHER')");
    }

    /**
     * The display text is chosen by runtime type; anything that is not a setup, analysis field or
     * page field is cast to DataField, so any other type throws ClassCastException.
     */
    private static List<String> names(Iterable<?> fields) {
        List<String> names = new ArrayList<String>();
        for (Object field : fields) {
            names.add(field instanceof ExtendedBisetup ? field.toString() : field instanceof AnalysisField ? ((AnalysisField) field).getDisplayValue() : field instanceof PageField ? ((PageField) field).getDisplayValue() : ((DataField) field).getDisplayValue());
        }
        return names;
    }

    @SuppressWarnings("unchecked")
    private static void add(PivotTableSetupDialog dialog, String area, int... fieldIndices) throws Exception {
        // invokeAndWait makes the selection and the click finish before the test reads the dialog.
        SwingUtilities.invokeAndWait(() -> {
            PivotFixture.find(dialog, JList.class).setSelectedIndices(fieldIndices);
            ((JButton) Screens.find(dialog, area)).doClick();
        });
    }

    @Test
    void setupDialogDesignsTheLayoutAndSavesIt() throws Exception {
        final PivotTableSetupDialog dialog = new PivotTableSetupDialog(PivotFixture.home(), null);
        assertEquals(PivotFixture.BI_TABLE, dialog.getBiTableName());
        // Indices 0 and 1 give Region and Shop, 2 gives Month and 3 gives Amount, as the
        // assertions below show; Region is added a second time as the page field.
        add(dialog, "Row", 0, 1);
        add(dialog, "Column", 2);
        add(dialog, "Page", 0);
        add(dialog, "Data", 3);
        add(dialog, "Formula");
        final JTable layoutTable = PivotFixture.find(dialog, JTable.class);
        SwingUtilities.invokeAndWait(() -> {
            // The layout rows follow the order of adding (rows 0 and 1, column 2, page 3, data 4,
            // formula 5), so this sets the page field's value to N and the formula row's
            // expression and display name.
            layoutTable.setValueAt("N", 3, 4);
            layoutTable.setValueAt("SUM(QTY) * 2", 5, 6);
            layoutTable.setValueAt("Double Qty", 5, 7);
        });
        assertEquals(Arrays.asList("Region", "Shop"), names(dialog.getSelectedRowFields()));
        assertEquals(Arrays.asList("Month"), names(dialog.getSelectedColumnFields()));
        assertEquals(Arrays.asList("Region"), names(dialog.getSelectedPageFields()));
        assertEquals(Arrays.asList("Amount", "Double Qty"), names(dialog.getSelectedDataFields()));
        PivotTableModel model = PivotFixture.model();
        // The model takes the fields in the same area order as the dialog lists them.
        dialog.getSelectedRowFields().forEach(model::addRowField);
        dialog.getSelectedColumnFields().forEach(model::addColumnField);
        dialog.getSelectedPageFields().forEach(model::addPageField);
        dialog.getSelectedDataFields().forEach(model::addDataField);
        build(model);
        // Region carries its setup's sub-total flag; the page field keeps region N only
        assertEquals(Arrays.asList("N Total", "", "40", "8", "20", "4"), texts(model).get(4));
        assertEquals(6, model.getRowCount());

        SwingUtilities.invokeAndWait(() -> {
            ((JTextField) Screens.find(dialog, "nameTextField")).setText("Regional");
            ((JButton) Screens.find(dialog, "Save")).doClick();
        });
        Biquery saved = dialog.getSelectedQuery();
        assertEquals("Regional", saved.getName());
        // Conditions come back sorted by TYPE, then LINE_NO, which is why the formula is at index
        // 2.
        List<BiqueryCondition> conditions = EpbApplicationUtility.getEntityBeanResultList(BiqueryCondition.class, "SELECT * FROM BIQUERY_CONDITION WHERE MAIN_REC_KEY = ? ORDER BY TYPE, LINE_NO", Arrays.asList(saved.getRecKey()));
        // Two row fields, one column field, one page field and two data fields give 2 + 1 + 1 + 2
        // = 6 conditions.
        assertEquals(6, conditions.size());
        assertEquals("SUM(QTY) * 2", conditions.get(2).getCustomFormula());

        // A fresh dialog sees the saved query only by loading it into its combo box; choosing it
        // there restores the layout.
        final PivotTableSetupDialog reopened = new PivotTableSetupDialog(PivotFixture.home(), null);
        SwingUtilities.invokeAndWait(() -> {
            BiqueryComboBox comboBox = PivotFixture.find(reopened, BiqueryComboBox.class);
            for (int i = 0; i < comboBox.getItemCount(); i++) {
                // The instanceof test skips items that are not queries, such as the empty first
                // entry.
                if (comboBox.getItemAt(i) instanceof Biquery && "Regional".equals(((Biquery) comboBox.getItemAt(i)).getName())) {
                    comboBox.setSelectedIndex(i);
                }
            }
        });
        assertEquals(saved.getRecKey(), reopened.getSelectedQuery().getRecKey());
        assertEquals(Arrays.asList("Region", "Shop"), names(reopened.getSelectedRowFields()));
        assertEquals("N", reopened.getSelectedPageFields().iterator().next().getValue());
        // No button was pressed on the reopened dialog, and it reports itself cancelled.
        assertTrue(reopened.isCancelled());
    }

    @Test
    void biqueryComboBoxListsTheQueriesOfTheApp() {
        Biquery other = new Biquery();
        other.setAppCode("PVTOTHER");
        other.setName("Other");
        Biquery mine = new Biquery();
        mine.setAppCode(PivotFixture.APP_CODE);
        mine.setName("Mine");
        // Both queries are stored in one call, each with its record key; the call reports success
        // as a boolean.
        assertTrue(EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(other, mine)));
        BiqueryComboBox comboBox = new BiqueryComboBox();
        comboBox.load(PivotFixture.home());
        // The list opens with an empty string before the queries, so the loop below starts at
        // index 1.
        assertEquals("", comboBox.getItemAt(0));
        List<String> names = new ArrayList<String>();
        for (int i = 1; i < comboBox.getItemCount(); i++) {
            names.add(((Biquery) comboBox.getItemAt(i)).getName());
        }
        assertTrue(names.contains("Mine"));
        // Only queries of the home's app code are listed, so the PVTOTHER query is left out.
        assertFalse(names.contains("Other"));
    }

    @Test
    void drillDialogOffersTheFieldsTheCellIsNotBrokenDownBy() throws Exception {
        ExtendedBisetup month = new ExtendedBisetup();
        month.setBiColumnName("MON");
        ExtendedBisetup region = new ExtendedBisetup();
        region.setBiColumnName("REGION");
        // Month and region are passed as the cell's current breakdown, so the list offers the
        // other fields, with Shop first and six in all.
        final DrillDialog dialog = new DrillDialog(PivotFixture.home(), null, Arrays.asList(month), Arrays.asList(region));
        final JList<?> list = PivotFixture.find(dialog, JList.class);
        assertEquals("Shop", list.getModel().getElementAt(0).toString());
        assertEquals(6, list.getModel().getSize());
        SwingUtilities.invokeAndWait(() -> {
            list.setSelectedIndex(0);
            ((JButton) Screens.find(dialog, "As Rows")).doClick();
        });
        assertFalse(dialog.isCancelled());
        assertEquals(Arrays.asList("Shop"), names(dialog.getSelectedRowFields()));
        assertFalse(dialog.getSelectedColumnFields().iterator().hasNext());
    }

    @Test
    void setupsNeedTheirPrivilegeOfTheCallerOrTheAlternativeCode() throws Exception {
        // The extra setup is guarded by privilege PVTSECRET, which Admin at location 01 holds only
        // under app code PVTALT.
        Screens.sql("INSERT INTO BISETUP (APP_CODE, BI_TABLE_NAME, SORT_NUM, BI_COLUMN_NAME, DISP_NAME, PRIVILEGE_COL, REC_KEY) VALUES (?, ?, 99, 'QTY', 'Secret', 'PVTSECRET', 9099)",
                PivotFixture.APP_CODE, PivotFixture.BI_TABLE);
        Screens.sql("INSERT INTO EP_USER_PRIVILEGE (USER_ID, LOC_ID, APP_CODE, PRIVILEGE) VALUES ('Admin', '01', 'PVTALT', 'PVTSECRET')");
        try {
            // Without an alternative code the setup is filtered out, while with PVTALT the granted
            // privilege lets it through.
            assertFalse(names(ExtendedBisetup.findAll(PivotFixture.home(), null)).contains("Secret"));
            assertTrue(names(ExtendedBisetup.findAll(PivotFixture.home(), "PVTALT")).contains("Secret"));
        } finally {
            // The finally block removes both rows, so the extra setup cannot show up in other
            // tests.
            Screens.sql("DELETE FROM BISETUP WHERE REC_KEY = 9099");
            Screens.sql("DELETE FROM EP_USER_PRIVILEGE WHERE APP_CODE = 'PVTALT'");
        }
    }
}
