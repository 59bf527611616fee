/*
 * Checks the freezer, the exporter and the presenter on one pivot of the fixture rows, with region
 * and shop as row fields, month as the column field and the sum of AMT as data. pivot() builds a
 * new table, panel and model for every call and keeps the table and panel in fields, so each test
 * calls it first and then reads those fields. The exporter runs from invokeLater while the test
 * answers its file chooser and then reads the written CSV.
 */
package com.solrolin.epbpvt.utl;

import static com.solrolin.epbpvt.PivotFixture.build;
import static com.solrolin.epbpvt.PivotFixture.field;
import static com.solrolin.epbpvt.PivotFixture.sum;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.epbpvt.PivotFixture;
import com.solrolin.epbpvt.model.PivotTableModel;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;

import org.jfree.chart.ChartPanel;
import org.jfree.data.category.CategoryDataset;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PivotTableUtlTest {
    private JTable table;
    private JPanel panel;

    @BeforeAll
    static void rows() throws Exception {
        PivotFixture.createRows();
    }

    private PivotTableModel pivot() throws Exception {
        table = new JTable();
        panel = new JPanel();
        panel.add(new JScrollPane(table));
        // intrudeTable installs a PivotTableModel on the table, which the cast on the next line
        // relies on.
        PivotTableModel.intrudeTable(PivotFixture.BI_TABLE, PivotFixture.home(), table, false);
        PivotTableModel model = (PivotTableModel) table.getModel();
        model.addRowField(field("REGION", true));
        model.addRowField(field("SHOP_ID", false));
        model.addColumnField(field("MON", false));
        model.addDataField(sum("AMT"));
        build(model);
        return model;
    }

    @Test
    void freezerFreezesRowHeadersAndRestoresTheTable() throws Exception {
        pivot();
        // Column 1 is the Shop row-header column; its preferred width of 140 is set so the restore
        // can be checked later.
        final TableColumn shop = table.getColumnModel().getColumn(1);
        shop.setPreferredWidth(140);
        // The first switch freezes the row headers and the second one unfreezes them.
        SwingUtilities.invokeAndWait(() -> PivotTableFreezer.switchFreezing(panel));
        assertTrue(PivotTableFreezer.isFreezed(panel));
        JScrollPane scrollPane = (JScrollPane) panel.getComponent(0);
        JTable frozenTable = (JTable) scrollPane.getRowHeader().getView();
        // The two row fields, region and shop, make up the frozen header.
        assertEquals(2, frozenTable.getColumnCount());
        assertEquals("Second Shop", ItemUtility.format(frozenTable.getValueAt(2, 1)));
        // In the main table the frozen column is hidden by a zero maximum width rather than
        // removed.
        assertEquals(0, shop.getMaxWidth());
        // the table keeps every column, so cell indexes stay those of the model
        assertEquals(table.getModel().getColumnCount(), table.getColumnCount());
        SwingUtilities.invokeAndWait(() -> PivotTableFreezer.switchFreezing(panel));
        assertFalse(PivotTableFreezer.isFreezed(panel));
        assertNull(scrollPane.getRowHeader().getView());
        // Unfreezing gives back the preferred width and resets the minimum and maximum to
        // TableColumn's defaults.
        assertEquals(140, shop.getPreferredWidth());
        assertEquals(new TableColumn().getMaxWidth(), shop.getMaxWidth());
        assertEquals(new TableColumn().getMinWidth(), shop.getMinWidth());
    }

    @Test
    void exporterWritesTheGridToTheChosenFile() throws Exception {
        pivot();
        final File file = File.createTempFile("pivot", ".csv");
        // invokeLater is used because the exporter waits on a file chooser that only this test
        // thread answers; invokeAndWait would leave both sides waiting.
        SwingUtilities.invokeLater(() -> {
            try {
                new PivotTableExporter().exportPivotTable(table, PivotFixture.home());
            } catch (Exception ex) {
                // Runnable cannot throw checked exceptions, so they are rethrown unchecked.
                throw new IllegalStateException(ex);
            }
        });
        final JFileChooser fileChooser = PivotFixture.find(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            fileChooser.setSelectedFile(file);
            fileChooser.approveSelection();
        });
        // The empty task runs only after the event that showed the chooser has ended, so the file
        // is written before it is read.
        SwingUtilities.invokeAndWait(() -> { });
        List<String> lines = Files.readAllLines(file.toPath());
        assertEquals("\"\",\"Month\",\"01\",\"02\"", lines.get(0));
        assertEquals("\"N\",\"Second Shop\",\"30\",\"\"", lines.get(2));
        // The last line holds the grand totals per month, 80 for month 01 and 130 for month 02.
        assertEquals("\"Grand Total\",\"\",\"80\",\"130\"", lines.get(lines.size() - 1));
        file.delete();
    }

    @Test
    void presenterChartsTheDetailCells() throws Exception {
        final PivotTableModel model = pivot();
        SwingUtilities.invokeAndWait(() -> PivotTablePresenter.present(model));
        ChartPanel chartPanel = PivotFixture.find(ChartPanel.class);
        CategoryDataset dataset = chartPanel.getChart().getCategoryPlot().getDataset();
        // Each series joins a month with the data field name, and each category joins the row
        // values with a slash, one per detail row.
        assertEquals(Arrays.asList("01 SUM of AMT", "02 SUM of AMT"), dataset.getRowKeys());
        assertEquals(Arrays.asList("N / Second Shop", "N / First Shop", "S / Third Shop"), dataset.getColumnKeys());
        assertEquals(110, dataset.getValue("02 SUM of AMT", "S / Third Shop").intValue());
        // The chart opens in its own window, which is disposed so that it does not outlive the
        // test.
        SwingUtilities.getWindowAncestor(chartPanel).dispose();
    }
}
