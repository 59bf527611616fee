/*
 * Builds a generic form screen from FORM_FIELD_META rows and queries its stored masters and lines.
 * Setting a form id makes the screen build criteria tables and result tables from that form's
 * selected fields. The query applies operator and value criteria, shows choice codes by their
 * labels, and loads a selected master's lines. The two helpers walk the query panel for its tables
 * and read a cell's text as rendered. All Swing work runs through Screens.onEdt.
 */
package com.solrolin.app.form;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.ap.EpbServerStandIn;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;

class FORMTest {

    /**
     * Walks the component tree depth-first and collects each JTable in the order met; it does not
     * descend into a JTable itself.
     */
    private static void tables(Container container, List<JTable> found) {
        for (Component component : container.getComponents()) {
            if (component instanceof JTable) {
                found.add((JTable) component);
            } else if (component instanceof Container) {
                tables((Container) component, found);
            }
        }
    }

    /**
     * Returns the text the cell's renderer shows, which can differ from the model value, for
     * example a label instead of a code, or a grouped number.
     */
    private static String shown(JTable table, int row, int column) {
        return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
    }

    @Test
    void aFormIdBuildsCriteriaAndTablesFromItsFieldsAndQueryListsItsMastersWithTheirLines() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        Screens.sql("DELETE FROM FORM_FIELD_META WHERE FORM_ID = 'F11'");
        Screens.sql("DELETE FROM FORMMAS WHERE FORM_ID = 'F11'");
        Screens.sql("MERGE INTO FORM_META (FORM_ID, FORM_NAME) KEY (FORM_ID) VALUES ('F11', 'Eleven Visits')");
        // Header fields have a null LINE_ID and line fields have line L; HIDDEN is not selected,
        // DOC_DATE has type D, MOOD type S with no width, and QTY type N.
        Screens.sql("INSERT INTO FORM_FIELD_META (FORM_ID, LINE_ID, COLUMN_NAME, FIELD_LABEL, COMPONENT_TYPE, DG_W, DG_X, DG_Y, LINE_NO, SELECTED, PLACE_HOLDER) VALUES"
                + " ('F11', NULL, 'DOC_ID', 'Visit', NULL, 5, 1, 1, 1, 'Y', 'N'), ('F11', NULL, 'DOC_DATE', 'Day', 'D', 5, 2, 1, 2, 'Y', 'N'),"
                + " ('F11', NULL, 'MOOD', 'Mood', 'S', NULL, 1, 2, 3, 'Y', 'N'), ('F11', NULL, 'HIDDEN', 'Hidden', NULL, 5, 1, 3, 4, 'N', 'N'),"
                + " ('F11', 'L', 'REF1', 'Item', NULL, 6, 1, 1, 1, 'Y', 'N'), ('F11', 'L', 'QTY', 'Quantity', 'N', 4, 2, 1, 2, 'Y', 'N')");
        Screens.sql("DELETE FROM FORM_FIELD_META_CONSTANT WHERE FORM_ID = 'F11'");
        // MOOD offers two choices: code G shown as Glad and S shown as Sad.
        Screens.sql("INSERT INTO FORM_FIELD_META_CONSTANT (FORM_ID, COLUMN_NAME, CONSTANT_VALUE, CONSTANT_LABEL, LINE_NO) VALUES ('F11', 'MOOD', 'G', 'Glad', 1), ('F11', 'MOOD', 'S', 'Sad', 2)");
        Screens.sql("INSERT INTO FORMMAS (REC_KEY, FORM_ID, DOC_ID, DOC_DATE) VALUES (110101, 'F11', 'V1', DATE '2024-03-05'), (110102, 'F11', 'V2', DATE '2024-03-06')");
        // Master 110101 stores its mood under the lowercase name 'mood', while master 110102 uses
        // 'MOOD'.
        Screens.sql("INSERT INTO FORMMAS_EXT (MAS_REC_KEY, COLUMN_NAME, COLUMN_VALUE) VALUES (110101, 'mood', 'G'), (110102, 'MOOD', 'S')");
        // Master V2 owns lines Tea and Cake, with quantities 1200 and 2; master V1 owns line Soup.
        Screens.sql("INSERT INTO FORMLINE (REC_KEY, MAS_REC_KEY, REF1) VALUES (110111, 110102, 'Tea'), (110112, 110102, 'Cake'), (110113, 110101, 'Soup')");
        Screens.sql("INSERT INTO FORMLINE_EXT (MAS_REC_KEY, COLUMN_NAME, COLUMN_VALUE) VALUES (110111, 'QTY', '1200'), (110112, 'QTY', '2')");
        try {
            FORM form = Screens.onEdt(FORM::new);
            Screens.onEdt(() -> {
                // Setting the form id alone triggers the build of the criteria and result tables.
                form.formIdTextField.setText("F11");
                return null;
            });
            List<JTable> criteriaTables = new ArrayList<JTable>();
            tables(form.queryPanel, criteriaTables);
            JTable criteria1 = criteriaTables.get(0);
            // The first criteria table holds Visit, with "=" as its default operator, and Mood;
            // HIDDEN is left out, and the date field Day sits in the second table.
            assertEquals(2, criteria1.getRowCount());
            assertEquals("Visit|=|Mood", criteria1.getValueAt(0, 0) + "|" + criteria1.getValueAt(0, 1) + "|" + criteria1.getValueAt(1, 0));
            assertEquals("Day", criteriaTables.get(1).getValueAt(0, 0));

            Screens.onEdt(() -> {
                form.queryButton.doClick();
                return null;
            });
            assertEquals(2, form.formmasTable.getRowCount());
            assertEquals("Visit|Day|Mood", form.formmasTable.getColumnName(0) + "|" + form.formmasTable.getColumnName(1) + "|" + form.formmasTable.getColumnName(2));
            // Row 0 is V1; its date is shown as yyyy-mm-dd, and its lowercase 'mood' value G still
            // renders as Glad.
            assertEquals("2024-03-05|Glad", shown(form.formmasTable, 0, 1) + "|" + shown(form.formmasTable, 0, 2));

            Screens.onEdt(() -> {
                // Column 2 of the criteria table is the value column, so Mood = S leaves only V2;
                // selecting it loads its two lines.
                criteria1.setValueAt("S", 1, 2);
                form.queryButton.doClick();
                form.formmasTable.setRowSelectionInterval(0, 0);
                return null;
            });
            assertEquals(1, form.formmasTable.getRowCount());
            assertEquals("V2", form.formmasTable.getValueAt(0, 0));
            assertEquals("Sad", shown(criteria1, 1, 2));
            assertEquals(2, form.formlineTable.getRowCount());
            assertEquals("Item|Quantity", form.formlineTable.getColumnName(0) + "|" + form.formlineTable.getColumnName(1));
            // QTY of type N renders with grouping, so 1200 appears as "1,200".
            assertEquals("Tea|1,200", form.formlineTable.getValueAt(0, 0) + "|" + shown(form.formlineTable, 0, 1));
            // Building a second FORM is expected to leave the first form's choice labels
            // unchanged.
            Screens.onEdt(FORM::new);
            assertEquals("Sad|Sad", shown(criteria1, 1, 2) + "|" + shown(form.formmasTable, 0, 2));

            Screens.onEdt(() -> {
                // With " IS NULL " as the Visit operator, no master matches, because both have a
                // DOC_ID.
                criteria1.setValueAt(" IS NULL ", 0, 1);
                form.queryButton.doClick();
                return null;
            });
            assertEquals(0, form.formmasTable.getRowCount());
        } finally {
            server.stop(0);
        }
    }
}
