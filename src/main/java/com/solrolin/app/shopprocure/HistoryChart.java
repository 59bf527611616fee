package com.solrolin.app.shopprocure;

import com.bririren.framework.Block;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * A line chart of two quantities over time, drawn from the rows of the block it is added to whose
 * id field equals its chart key: SHOPPROCURE's purchase (blue) and sales (red) history of an item
 * by month, week or day.
 */
class HistoryChart extends JPanel implements ChangeListener {

    private static final Log LOG = LogFactory.getLog(HistoryChart.class);
    static final Color Y1_COLOR = Color.BLUE;
    static final Color Y2_COLOR = Color.RED;
    private static final int MARGIN = 36;
    private final String chartKey;
    private final String xFieldName;
    private final String y1FieldName;
    private final String y2FieldName;
    private final String idFieldName;
    private final SimpleDateFormat dateFormat;
    /** Per point: the date, the first and the second quantity. */
    private final List<Object[]> points = new ArrayList<Object[]>();

    /**
     * @param chartKey the id field's value of the rows drawn
     * @param title    the name of the chart's tab (the chart key when null)
     * @param index    the chart's place among those of its group: 0 (by month) labels the dates
     *                 with the month, the others with the day
     * @param group    the charts drawn from the same rows (all of SHOPPROCURE's share one)
     */
    HistoryChart(String chartKey, String title, int index, String xFieldName, String y1FieldName, String y2FieldName, String idFieldName, String group) {
        this.chartKey = chartKey;
        this.xFieldName = xFieldName;
        this.y1FieldName = y1FieldName;
        this.y2FieldName = y2FieldName;
        this.idFieldName = idFieldName;
        this.dateFormat = new SimpleDateFormat(index == 0 ? "yyyy-MM" : "MM-dd");
        setName(title == null ? chartKey : title);
        setBackground(Color.WHITE);
        setPreferredSize(new Dimension(560, 200));
        setMinimumSize(new Dimension(280, 160));
    }

    /**
     * Takes the points of this chart from the block's rows, in their order.
     */
    @Override
    public void stateChanged(ChangeEvent event) {
        points.clear();
        try {
            for (Object row : ((Block) event.getSource()).getRows()) {
                if (chartKey.equals(PropertyUtils.getSimpleProperty(row, idFieldName))) {
                    points.add(new Object[]{PropertyUtils.getSimpleProperty(row, xFieldName),
                        PropertyUtils.getSimpleProperty(row, y1FieldName), PropertyUtils.getSimpleProperty(row, y2FieldName)});
                }
            }
        } catch (Throwable ex) {
            LOG.error("error reading chart rows", ex);
        }
        repaint();
    }

    @Override
    protected void paintComponent(Graphics graphics) {
        super.paintComponent(graphics);
        Graphics2D g = (Graphics2D) graphics;
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        int width = getWidth() - 2 * MARGIN;
        int height = getHeight() - 2 * MARGIN;
        g.setColor(Color.GRAY);
        g.drawLine(MARGIN, MARGIN + height, MARGIN + width, MARGIN + height);
        g.drawLine(MARGIN, MARGIN, MARGIN, MARGIN + height);
        if (points.isEmpty()) {
            g.drawString("No history", MARGIN + 8, MARGIN + height / 2);
            return;
        }
        double max = 1;
        for (Object[] point : points) {
            max = Math.max(max, Math.max(quantity(point[1]), quantity(point[2])));
        }
        g.drawString(BigDecimal.valueOf(max).stripTrailingZeros().toPlainString(), 2, MARGIN + 4);
        g.setColor(Y1_COLOR);
        g.drawString(y1FieldName, MARGIN + width - 120, MARGIN - 8);
        g.setColor(Y2_COLOR);
        g.drawString(y2FieldName, MARGIN + width - 50, MARGIN - 8);
        int step = points.size() == 1 ? 0 : width / (points.size() - 1);
        for (int i = 0; i < points.size(); i++) {
            int x = MARGIN + (points.size() == 1 ? width / 2 : i * step);
            g.setColor(Color.GRAY);
            Object date = points.get(i)[0];
            g.drawString(date instanceof Date ? dateFormat.format((Date) date) : String.valueOf(date), x - 14, MARGIN + height + 16);
            for (int series = 1; series <= 2; series++) {
                g.setColor(series == 1 ? Y1_COLOR : Y2_COLOR);
                int y = MARGIN + height - (int) (quantity(points.get(i)[series]) / max * height);
                g.fillOval(x - 3, y - 3, 7, 7);
                if (i > 0) {
                    g.drawLine(x - step, MARGIN + height - (int) (quantity(points.get(i - 1)[series]) / max * height), x, y);
                }
            }
        }
    }

    private static double quantity(Object value) {
        return value == null ? 0 : ((BigDecimal) value).doubleValue();
    }
}
