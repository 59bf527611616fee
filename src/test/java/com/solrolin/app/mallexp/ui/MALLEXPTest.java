/*
 * Checks the mall expense screen for home organisation T9O. Only that organisation's expenses are
 * listed, with names joined in from the organisation, expense and shop masters. A new expense is
 * added, and its names are looked up as the ids are typed. The list is then narrowed through the
 * quick view search, and the remaining row is edited and deleted. Expense id T9M exists for both
 * T9O and T9Z, so each name and count also shows that the other organisation is left out.
 */
package com.solrolin.app.mallexp.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.internal.GeneralSearchDialog;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.math.BigDecimal;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class MALLEXPTest {

    /**
     * Reads a cell by its column label through findColumn, so the checks do not depend on column
     * positions.
     */
    private static Object cell(EpbTableModel model, int row, String label) {
        return model.getValueAt(row, model.findColumn(label));
    }

    @Test
    void mallExpensesOfTheHomeOrgAreListedAddedEditedAndDeleted() throws Exception {
        EpbSharedObjects.setOrgId("T9O");
        EpbSharedObjects.setLocId("T9O");
        EpbSharedObjects.setUserId("T9USER");
        EpbSharedObjects.setCharset("eng");
        DialogCloser.start();
        // MERGE with a KEY clause inserts or updates, so reruns do not fail on rows left from
        // earlier runs; MALLEXP rows are instead deleted and inserted fresh.
        Screens.sql("MERGE INTO EP_ORG (ORG_ID, NAME, REC_KEY) KEY (ORG_ID) VALUES ('T9O', 'Nine Org', 90101)");
        Screens.sql("MERGE INTO POS_SHOP_MAS (SHOP_ID, SHOP_NAME, ORG_ID, REC_KEY) KEY (SHOP_ID) VALUES ('T9SH', 'Nine Shop', 'T9O', 90102), ('T9SI', 'Ninth Shop', 'T9O', 90103)");
        Screens.sql("MERGE INTO MALLEXPMAS (MALLEXP_ID, NAME, ORG_ID, REC_KEY) KEY (REC_KEY) VALUES ('T9M', 'Nine Fee', 'T9O', 90104), ('T9M', 'Other Fee', 'T9Z', 90105)");
        Screens.sql("DELETE FROM MALLEXP WHERE ORG_ID IN ('T9O', 'T9Z')");
        Screens.sql("INSERT INTO MALLEXP (MALLEXP_ID, SHOP_ID, ORG_ID, MONTH_FEE, REC_KEY) VALUES ('T9M', 'T9SH', 'T9O', 1500.5, 90111), ('T9M', 'T9SH', 'T9Z', 7, 90112)");

        MALLEXP mallexp = new MALLEXP();
        EpbTableModel model = (EpbTableModel) mallexp.mallexpTable.getModel();
        mallexp.queryButton.doClick();
        // Of the two seeded expenses only the T9O one is listed, and its fee shows as the string
        // "1500.5".
        assertEquals(1, model.getRowCount());
        assertEquals("Nine Org", cell(model, 0, "ORG_NAME"));
        assertEquals("Nine Fee", cell(model, 0, "MALLEXP_NAME"));
        assertEquals("Nine Shop", cell(model, 0, "SHOP_NAME"));
        assertEquals("1500.5", cell(model, 0, "MONTH_FEE"));

        mallexp.doAdd();
        MallexpDetailDialog detail = Windows.waitFor(MallexpDetailDialog.class);
        // A new expense starts with a fee of "0".
        assertEquals("0", detail.monthFeeTextField.getText());
        detail.mallexpIdTextField.setText("T9M");
        // Typing the id fills in the name from T9O's master, "Nine Fee", not T9Z's "Other Fee".
        assertEquals("Nine Fee", detail.mallexpNameTextField.getText());
        detail.shopIdTextField.setText("T9SI");
        assertEquals("Ninth Shop", detail.shopNameTextField.getText());
        detail.monthFeeTextField.setText("12.5");
        // Date(0) gives a fixed start date; the query below only checks that START_DATE was
        // stored.
        detail.startDateDatePicker.setDate(new Date(0));
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        assertEquals(new BigDecimal("12.5"), Screens.value("SELECT MONTH_FEE FROM MALLEXP WHERE SHOP_ID = 'T9SI' AND ORG_ID = 'T9O' AND START_DATE IS NOT NULL"));
        detail.dispose();
        // The saved expense joins the list, giving 2 rows.
        assertEquals(2, model.getRowCount());

        // invokeLater queues the click and returns at once, so the test thread can wait for the
        // search dialog rather than for the click to finish.
        SwingUtilities.invokeLater(mallexp.quickViewButton::doClick);
        GeneralSearchDialog dialog = Windows.waitFor(GeneralSearchDialog.class);
        JTable conditions = (JTable) Screens.find(dialog, "conditionTable");
        // Condition row 1 is the SHOP_ID condition, as asserted next, and T9SI goes into its value
        // column 2.
        SwingUtilities.invokeAndWait(() -> conditions.setValueAt("T9SI", 1, 2));
        assertEquals("SHOP_ID", conditions.getValueAt(1, 0));
        Screens.click(dialog, "okButton");
        DialogCloser.flush();
        // Only the T9SI expense matches the condition.
        assertEquals(1, model.getRowCount());
        assertEquals("Ninth Shop", cell(model, 0, "SHOP_NAME"));

        mallexp.mallexpTable.setRowSelectionInterval(0, 0);
        mallexp.doEdit();
        detail = Windows.waitFor(MallexpDetailDialog.class);
        detail.monthFeeTextField.setText("20");
        SwingUtilities.invokeAndWait(detail.recordNavigationToolBar.saveButton::doClick);
        // Screens.value returns COUNT(*) as a Long, hence 1L.
        assertEquals(1L, Screens.value("SELECT COUNT(*) FROM MALLEXP WHERE SHOP_ID = 'T9SI' AND MONTH_FEE = 20"));
        detail.dispose();

        mallexp.mallexpTable.setRowSelectionInterval(0, 0);
        SwingUtilities.invokeAndWait(mallexp::doDelete);
        assertNull(Screens.value("SELECT MALLEXP_ID FROM MALLEXP WHERE SHOP_ID = 'T9SI'"));
        assertEquals(0, model.getRowCount());
    }
}
