/*
 * Scans the model's cells below the header rows and keeps each NumberWrapper that holds a Number
 * and is not on a total line. Each kept value is added to a JFreeChart category dataset under a
 * series label and a category label built from the wrapper's header vectors. The chart is then
 * shown in its own 800 by 600 frame, centred on the screen and disposed on close.
 */
package com.solrolin.epbpvt.utl;

import com.solrolin.epbpvt.control.Item;
import com.solrolin.epbpvt.control.NumberWrapper;
import com.solrolin.epbpvt.control.SubTotal;
import com.solrolin.epbpvt.model.PivotTableModel;

import java.util.List;

import javax.swing.JFrame;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Charts the pivot on show: a bar chart in a new window, one category per row header line and one
 * series per column header line and data field; sub-totals and grand totals are left out.
 */
public class PivotTablePresenter {

    public static void present(PivotTableModel pivotTableModel) {
        DefaultCategoryDataset dataset = new DefaultCategoryDataset();
        // Rows before titleRow hold the column header lines, and titleRow holds the data field
        // titles; with two column fields, the titles are in row 2 and the data starts at row 3.
        int titleRow = pivotTableModel.getColumnFields().size();
        for (int row = titleRow + 1; row < pivotTableModel.getRowCount(); row++) {
            for (int column = 0; column < pivotTableModel.getColumnCount(); column++) {
                Object cell = pivotTableModel.getValueAt(row, column);
                if (!(cell instanceof NumberWrapper) || !(((NumberWrapper) cell).getValue() instanceof Number)) {
                    continue;
                }
                NumberWrapper numberWrapper = (NumberWrapper) cell;
                if (isTotal(numberWrapper.getRowFieldsHeadersVector(), pivotTableModel.getRowFields()) || isTotal(numberWrapper.getColumnFieldsHeadersVector(), pivotTableModel.getColumnFields())) {
                    continue;
                }
                // The series is the column header texts followed by this column's title cell, for
                // example "East / North Sum"; trim drops the space when either part is empty.
                String series = (text(numberWrapper.getColumnFieldsHeadersVector()) + " " + ItemUtility.format(pivotTableModel.getValueAt(titleRow, column))).trim();//NOI18N
                // A second value with the same series and category replaces the first in the
                // dataset instead of being added to it.
                dataset.addValue((Number) numberWrapper.getValue(), series, text(numberWrapper.getRowFieldsHeadersVector()));
            }
        }
        String title = pivotTableModel.getBasedOnQuery() == null ? "Pivot Table" : pivotTableModel.getBasedOnQuery().getName();//NOI18N
        // The chart has a legend and tooltips but no URLs, and its axes have empty labels.
        JFreeChart chart = ChartFactory.createBarChart(title, "", "", dataset, PlotOrientation.VERTICAL, true, true, false);//NOI18N
        JFrame frame = new JFrame(title);
        frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        frame.getContentPane().add(new ChartPanel(chart));
        frame.setSize(800, 600);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }

    /**
     * Null headers count as a total only when that axis has fields; with no fields, null is an
     * ordinary cell. Otherwise any SubTotal item marks a total.
     */
    private static boolean isTotal(List<Item> headers, List<?> fields) {
        if (headers == null) {
            return !fields.isEmpty();
        }
        for (Item item : headers) {
            if (item instanceof SubTotal) {
                return true;
            }
        }
        return false;
    }

    /**
     * Joins header texts with " / "; a null or empty list gives "".
     */
    private static String text(List<Item> headers) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; headers != null && i < headers.size(); i++) {
            text.append(i == 0 ? "" : " / ").append(headers.get(i).getText());//NOI18N
        }
        return text.toString();
    }
}
