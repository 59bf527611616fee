/*
 * Tests the pivot model directly, without the panel. Each test takes a fresh model from the
 * fixture, adds row, column, data and page fields, builds it on its building thread and compares
 * the text grid. The rows are created once for the class. The switch test deletes rows and
 * restores them with createRows in a finally block, so later tests see the full data. Every
 * expected number can be traced to the six fixture sales.
 */
package com.solrolin.epbpvt.model;

import static com.solrolin.epbpvt.PivotFixture.build;
import static com.solrolin.epbpvt.PivotFixture.field;
import static com.solrolin.epbpvt.PivotFixture.sum;
import static com.solrolin.epbpvt.PivotFixture.texts;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.epbett.entity.Bisetup;
import com.solrolin.epbett.entity.BisetupSub;
import com.solrolin.epbpvt.PivotFixture;
import com.solrolin.epbpvt.control.DataField;
import com.solrolin.epbpvt.control.PageField;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.util.ArrayList;
import java.util.List;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PivotTableModelTest {

    @BeforeAll
    static void rows() throws Exception {
        PivotFixture.createRows();
    }

    @Test
    void buildsSubTotalsAndGrandTotals() throws Exception {
        PivotTableModel model = PivotFixture.model();
        // REGION has subtotals and SHOP_ID does not, which gives "N Total" and "S Total" rows but
        // no per-shop total rows.
        model.addRowField(field("REGION", true));
        model.addRowField(field("SHOP_ID", false));
        model.addColumnField(field("MON", false));
        model.addDataField(sum("AMT"));
        model.setShowColumnGrandTotal(true);
        build(model);
        // The first two rows are headers: the column field title with its month values, then the
        // row field titles with the data field title. The Second Shop comes first because of its
        // sort number. In month 01, N Total is 30 + 10 = 40.
        assertEquals(Arrays.asList(
                Arrays.asList("", "Month", "01", "02", "Grand Total"),
                Arrays.asList("Region", "Shop", "SUM of AMT", "SUM of AMT", "SUM of AMT"),
                Arrays.asList("N", "Second Shop", "30", "", "30"),
                Arrays.asList("N", "First Shop", "10", "20", "30"),
                Arrays.asList("N Total", "", "40", "20", "60"),
                Arrays.asList("S", "Third Shop", "40", "110", "150"),
                Arrays.asList("S Total", "", "40", "110", "150"),
                Arrays.asList("Grand Total", "", "80", "130", "210")), texts(model));
        // The subtotal cell holds a SubTotal object rather than a string. The shop cell shows
        // "Second Shop", but its toString gives the id S2.
        assertTrue(model.getValueAt(4, 0) instanceof com.solrolin.epbpvt.control.SubTotal);
        assertEquals("S2", model.getValueAt(2, 1).toString());
    }

    @Test
    void switchSwapsRowsAndColumnsWithoutQuery() throws Exception {
        PivotTableModel model = PivotFixture.model();
        model.addRowField(field("REGION", false));
        model.addColumnField(field("MON", false));
        model.addDataField(sum("AMT"));
        build(model);
        // Region S is deleted after the build and before switchMode. The expected grid still holds
        // S's 40 and 110, which shows that the switch works on the data already built and does not
        // query again.
        Screens.sql("DELETE FROM BI_PVT_SALES WHERE REGION = 'S'");
        try {
            model.switchMode();
        } finally {
            // The rows are restored even if switchMode throws, so the other tests still see all
            // six sales.
            PivotFixture.createRows();
        }
        assertEquals(Arrays.asList(
                Arrays.asList("Region", "N", "S", "Grand Total"),
                Arrays.asList("Month", "SUM of AMT", "SUM of AMT", "SUM of AMT"),
                Arrays.asList("01", "40", "40", "80"),
                Arrays.asList("02", "20", "110", "130")), texts(model));
        // Besides swapping the grid, the switch also exchanges the row field list and the column
        // field list.
        assertEquals("Month", model.getRowFields().get(0).getDisplayValue());
        assertEquals("Region", model.getColumnFields().get(0).getDisplayValue());
    }

    @Test
    void functionsAndCustomFormulaTotalByQuery() throws Exception {
        PivotTableModel model = PivotFixture.model();
        model.addRowField(field("SHOP_ID", false));
        model.addDataField(new DataField("AMT", PivotFixture.BI_TABLE, "AVG", "N", false, false));
        model.addDataField(new DataField("AMT", PivotFixture.BI_TABLE, "COUNT", "N", false, false));
        // This is a custom formula field, flagged by the last argument. Its formula text is also
        // its column title. Per shop it gives S2 30 − 3 = 27, S1 30 − 3 = 27 and S3 150 − 15 =
        // 135.
        model.addDataField(new DataField("SUM(AMT) - SUM(QTY)", PivotFixture.BI_TABLE, "-", "", false, true));
        build(model);
        // The grand total row is computed from all rows, not from the shop rows. AVG is 210 / 6 =
        // 35, not the mean of 30, 15 and 50. COUNT is 6, and the formula gives 210 − 21 = 189.
        assertEquals(Arrays.asList(
                Arrays.asList("Shop", "AVG of AMT", "COUNT of AMT", "SUM(AMT) - SUM(QTY)"),
                Arrays.asList("Second Shop", "30", "1", "27"),
                Arrays.asList("First Shop", "15", "2", "27"),
                Arrays.asList("Third Shop", "50", "3", "135"),
                Arrays.asList("Grand Total", "35", "6", "189")), texts(model));
    }

    @Test
    void subQueryDataFieldJoinsItsPieces() throws Exception {
        PivotTableModel model = PivotFixture.model();
        model.addRowField(field("REGION", false));
        // This is a sub-query data field, flagged by the fifth argument. The two pieces added
        // below form one correlated sub-query that looks up the sort number of each sale's shop.
        DataField dataField = new DataField("SORTS", PivotFixture.BI_TABLE, "SUM", "N", true, false);
        for (String piece : new String[]{"SELECT SORT_NO FROM PVT_SHOP ", "WHERE PVT_SHOP.SHOP_ID = BI_PVT_SALES.SHOP_ID"}) {
            BisetupSub bisetupSub = new BisetupSub();
            bisetupSub.setSubSql(piece);
            dataField.addBisetupSub(bisetupSub);
        }
        model.addDataField(dataField);
        // With no grand total row, rows 1 and 2 of the grid are N and S, after the single header
        // row.
        model.setShowRowGrandTotal(false);
        build(model);
        // N: S1 twice (2 + 2) and S2 once (1); S: S3 three times
        assertEquals(Arrays.asList("N", "5"), texts(model).get(1));
        assertEquals(Arrays.asList("S", "9"), texts(model).get(2));
    }

    @Test
    void pageFieldsFilterTheRows() throws Exception {
        PivotTableModel model = PivotFixture.model();
        model.addRowField(field("SHOP_ID", false));
        model.addDataField(sum("AMT"));
        // REGION = N keeps the S1 and S2 sales, and MON IN "01, 03" keeps month 01, since no sale
        // has month 03. The expected sums show that the QTY field, with an empty operator and
        // value, filters nothing. The free-lance AMT BETWEEN 5 and 35 keeps 10 and 30. The result
        // is S2 30, S1 10 and a total of 40.
        model.addPageField(new PageField("REGION", "", "=", "N"));
        model.addPageField(new PageField("MON", "", "IN", "01, 03"));
        model.addPageField(new PageField("QTY", "", "", ""));
        model.setFreeLanceConditions(Arrays.asList(new PageField("AMT", "", "BETWEEN", "5,35")));
        build(model);
        assertEquals(Arrays.asList(
                Arrays.asList("Shop", "SUM of AMT"),
                Arrays.asList("Second Shop", "30"),
                Arrays.asList("First Shop", "10"),
                Arrays.asList("Grand Total", "40")), texts(model));
    }

    @Test
    void pageFieldConditions() {
        List<Object> parameters = new ArrayList<Object>();
        // With "=", a null value becomes IS NULL and binds no parameter. The lower-case "is not
        // null" is accepted too. A null operator with a blank value gives no clause at all. LIKE
        // binds its value, so afterwards the list holds only "D%". An operator text such as "= 1
        // OR 1 =" throws instead of being put into the clause.
        assertEquals("DOC_ID IS NULL", new PageField("DOC_ID", "", "=", null).toClause(parameters));
        assertEquals("DOC_ID IS NOT NULL", new PageField("DOC_ID", "", "is not null", null).toClause(parameters));
        assertEquals(null, new PageField("DOC_ID", "", null, " ").toClause(parameters));
        assertEquals("DOC_ID LIKE ?", new PageField("DOC_ID", "", "like", "D%").toClause(parameters));
        assertEquals(Arrays.asList("D%"), parameters);
        assertThrows(IllegalArgumentException.class, () -> new PageField("DOC_ID", "", "= 1 OR 1 =", "x").toClause(parameters));
    }

    @Test
    void linkRelativeFigureFollowsItsDataField() throws Exception {
        PivotTableModel model = PivotFixture.model();
        model.addRowField(field("REGION", false));
        model.addColumnField(field("MON", false));
        model.addDataField(sum("AMT"));
        // Type B with AMT as its source adds a "Difference" column after each month's AMT. Month
        // 01 has no previous month, so it is blank. In month 02, N gives 20 − 40 = −20 and the
        // grand total gives 130 − 80 = 50.
        model.setLinkRelativeType(PivotTableModel.LinkRelativeType.B);
        Bisetup source = new Bisetup();
        source.setBiColumnName("AMT");
        model.addLinkRelativeSource(source);
        build(model);
        assertEquals(Arrays.asList("Month", "01", "01", "02", "02"), texts(model).get(0));
        assertEquals(Arrays.asList("Region", "SUM of AMT", "SUM of AMT Difference", "SUM of AMT", "SUM of AMT Difference"), texts(model).get(1));
        assertEquals(Arrays.asList("N", "40", "", "20", "-20"), texts(model).get(2));
        assertEquals(Arrays.asList("Grand Total", "80", "", "130", "50"), texts(model).get(4));
    }

    @Test
    void failedBuildIsShownAndReportsDone() throws Exception {
        // DialogCloser starts collecting the text of dialogs shown from here on. Summing a column
        // that does not exist makes the build fail.
        DialogCloser.start();
        PivotTableModel model = PivotFixture.model();
        model.addRowField(field("REGION", false));
        model.addDataField(sum("NO_SUCH_COLUMN"));
        ProgressThread thread = model.getBuildingThread();
        final List<Boolean> done = new ArrayList<Boolean>();
        // The listener records isDone at each progress event. The last recorded value is checked,
        // so the thread must report done even when the build fails.
        thread.addProgressThreadEventListener(event -> done.add(((ProgressThread) event.getSource()).isDone()));
        thread.start();
        thread.join();
        DialogCloser.flush();
        assertTrue(done.get(done.size() - 1));
        assertEquals(0, model.getRowCount());
        // The error dialog may show after the thread has ended, so the test polls up to five
        // seconds for its message.
        for (int i = 0; i < 50 && DialogCloser.MESSAGES.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertTrue(DialogCloser.MESSAGES.get(0).contains("NO_SUCH_COLUMN"), DialogCloser.MESSAGES.toString());
    }
}
