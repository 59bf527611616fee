/*
 * Builds the shared data and helpers that the pivot tests use. createRows empties and refills the
 * sales table, the shop lookup table and this app's BISETUP rows; field then reads those setups
 * back, and home carries the same app code. A test usually calls createRows once and takes a model
 * bound to a new JTable. It then adds fields, and build runs the model's building thread to its
 * end. texts reads the finished grid as formatted strings. The two find methods poll the windows
 * on show and walk their component trees to reach popups and dialogs that a test has opened.
 */
package com.solrolin.epbpvt;

import static com.solrolin.testutil.Screens.sql;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbpvt.control.DataField;
import com.solrolin.epbpvt.internal.ExtendedBisetup;
import com.solrolin.epbpvt.model.PivotTableModel;
import com.solrolin.epbpvt.model.ProgressThread;
import com.solrolin.testutil.DialogCloser;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTable;

/**
 * BI rows typed in for the pivot tests: the app PVTTEST, its setups over the BI table
 * BI_PVT_SALES, and the shop names of PVT_SHOP, whose sort numbers put S2 before S1.
 */
public final class PivotFixture {
    /**
     * The BISETUP rows are stored under this code, and home puts it on the ApplicationHomeVariable
     * as the app code.
     */
    public static final String APP_CODE = "PVTTEST";
    public static final String BI_TABLE = "BI_PVT_SALES";

    private PivotFixture() {
    }

    /**
     * Every table is emptied before it is filled, so the method can be called again after a test
     * has changed rows. The CREATE ... IF NOT EXISTS statements let it run on a database that
     * lacks the tables. Only BISETUP rows of this app are deleted.
     */
    public static void createRows() throws Exception {
        sql("CREATE TABLE IF NOT EXISTS BI_PVT_SALES (REGION VARCHAR, SHOP_ID VARCHAR, MON VARCHAR, AMT NUMBER, QTY NUMBER, APP_CODE VARCHAR, LOC_ID VARCHAR, DOC_ID VARCHAR)");
        sql("CREATE TABLE IF NOT EXISTS PVT_SHOP (SHOP_ID VARCHAR, NAME VARCHAR, SORT_NO NUMBER)");
        sql("DELETE FROM BI_PVT_SALES");
        sql("DELETE FROM PVT_SHOP");
        sql("DELETE FROM BISETUP WHERE APP_CODE = ?", APP_CODE);
        // Summed by region and month, these sales give N/01 = 10 + 30 = 40, N/02 = 20, S/01 = 40
        // and S/02 = 50 + 60 = 110, for 210 in all. The tests' expected grids rest on these sums.
        Object[][] sales = {{"N", "S1", "01", 10, 1, "XYZ", "01", "D1"}, {"N", "S1", "02", 20, 2, "XYZ", "01", "D2"}, {"N", "S2", "01", 30, 3, "XYZ", "01", "D3"},
            {"S", "S3", "01", 40, 4, "XYZ", "01", "D4"}, {"S", "S3", "02", 50, 5, "XYZ", "01", "D5"}, {"S", "S3", "02", 60, 6, "XYZ", "01", "D6"}};
        for (Object[] sale : sales) {
            sql("INSERT INTO BI_PVT_SALES VALUES (?, ?, ?, ?, ?, ?, ?, ?)", sale);
        }
        // S1 gets sort number 2 and S2 gets 1, so when shops are ordered by SORT_NO the Second
        // Shop comes before the First Shop.
        sql("INSERT INTO PVT_SHOP VALUES ('S1', 'First Shop', 2), ('S2', 'Second Shop', 1), ('S3', 'Third Shop', 3)");
        // Each setup holds its sort number, BI column, original table, original column, original
        // sort column, display name and total flag. Only SHOP_ID points at PVT_SHOP, so only shops
        // are shown by a looked-up NAME.
        Object[][] setups = {{1, "REGION", null, null, null, "Region", "Y"}, {2, "SHOP_ID", "PVT_SHOP", "NAME", "SORT_NO", "Shop", "N"}, {3, "MON", null, null, null, "Month", "N"},
            {4, "AMT", null, null, null, "Amount", "N"}, {5, "QTY", null, null, null, "Quantity", "N"}, {6, "DOC_ID", null, null, null, "Document", "N"},
            {7, "APP_CODE", null, null, null, "App", "N"}, {8, "LOC_ID", null, null, null, "Location", "N"}};
        for (Object[] setup : setups) {
            // REC_KEY is 9000 plus the sort number, for example 9002 for SHOP_ID, which keeps the
            // eight keys distinct.
            sql("INSERT INTO BISETUP (APP_CODE, BI_TABLE_NAME, SORT_NUM, BI_COLUMN_NAME, ORI_TABLE_NAME, ORI_COLUMN_NAME, ORI_SORT_COLUMN_NAME, DISP_NAME, TOTAL_FLG, REC_KEY) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                    APP_CODE, BI_TABLE, setup[0], setup[1], setup[2], setup[3], setup[4], setup[5], setup[6], 9000 + (Integer) setup[0]);
        }
    }

    public static ApplicationHomeVariable home() {
        ApplicationHomeVariable home = new ApplicationHomeVariable();
        home.setHomeAppCode(APP_CODE);
        home.setHomeUserId("Admin");
        home.setHomeLocId("01");
        home.setHomeOrgId("01");
        return home;
    }

    /**
     * The cast relies on intrudeTable having set a PivotTableModel as the table's model.
     */
    public static PivotTableModel model() {
        JTable table = new JTable();
        PivotTableModel.intrudeTable(BI_TABLE, home(), table, false);
        return (PivotTableModel) table.getModel();
    }

    /**
     * The setup's field of the BI column, titled with its display name.
     */
    public static AnalysisField field(String biColumnName, boolean subtotalRequired) {
        // The match is on the exact BI column name. A name with no setup ends in an
        // IllegalArgumentException that carries the name.
        for (ExtendedBisetup bisetup : ExtendedBisetup.findAll(home(), null)) {
            if (bisetup.getBiColumnName().equals(biColumnName)) {
                return bisetup.toAnalysisField(subtotalRequired);
            }
        }
        throw new IllegalArgumentException(biColumnName);
    }

    /**
     * In this plain SUM field both trailing flags are false. The tests set the first of them for a
     * sub-query field and the second for a custom formula.
     */
    public static DataField sum(String biColumnName) {
        return new DataField(biColumnName, BI_TABLE, "SUM", "N", false, false);
    }

    /**
     * Joining the thread means the caller sees the finished grid. DialogCloser.flush then runs
     * before any assertion, so dialogs raised by the build are dealt with first.
     */
    public static void build(PivotTableModel model) throws Exception {
        ProgressThread thread = model.getBuildingThread();
        thread.start();
        thread.join();
        DialogCloser.flush();
    }

    /**
     * The grid as the table shows it, one list of cell texts per row.
     */
    public static List<List<String>> texts(PivotTableModel model) {
        List<List<String>> rows = new ArrayList<List<String>>();
        for (int row = 0; row < model.getRowCount(); row++) {
            List<String> cells = new ArrayList<String>();
            for (int column = 0; column < model.getColumnCount(); column++) {
                // Cells go through ItemUtility.format, so the tests compare shown text, such as ""
                // for an empty cell, rather than raw values.
                cells.add(com.solrolin.epbpvt.utl.ItemUtility.format(model.getValueAt(row, column)));
            }
            rows.add(cells);
        }
        return rows;
    }

    /**
     * The first component of the type in a window on show, waiting up to five seconds for it.
     */
    public static <T> T find(Class<T> type) throws Exception {
        // Fifty tries with a 100 ms sleep between them make the five-second wait. Windows that are
        // not showing are skipped.
        for (int i = 0; i < 50; i++) {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                T found = window.isShowing() ? find(window, type) : null;
                if (found != null) {
                    return found;
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No " + type.getSimpleName() + " on show");
    }

    /**
     * Depth-first search that checks the container itself before its children. It returns null
     * when nothing of the type is found.
     */
    public static <T> T find(java.awt.Container container, Class<T> type) {
        if (type.isInstance(container)) {
            return type.cast(container);
        }
        for (java.awt.Component component : container.getComponents()) {
            T found = component instanceof java.awt.Container ? find((java.awt.Container) component, type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
