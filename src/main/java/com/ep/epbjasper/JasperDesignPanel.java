/*
 * Mouse positions are divided by the scale into page units, and press, drag and paintComponent all
 * walk the same band list from bands(), each band's top being the top margin plus the heights of
 * the bands above it. Press picks the element and records where the press happened and the
 * element's geometry at that moment; each drag recomputes position or size from those recorded
 * values. The Delete action reads the same fields. The selection and these recorded values are the
 * state shared between the mouse handlers, the Delete action and painting. fitToPage keeps the
 * preferred size equal to the scaled page after each change of design, zoom or fields.
 */
package com.ep.epbjasper;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.KeyStroke;

import net.sf.jasperreports.engine.JRBand;
import net.sf.jasperreports.engine.JRElement;
import net.sf.jasperreports.engine.JRField;
import net.sf.jasperreports.engine.JRStaticText;
import net.sf.jasperreports.engine.JRTextField;
import net.sf.jasperreports.engine.design.JRDesignBand;
import net.sf.jasperreports.engine.design.JRDesignElement;
import net.sf.jasperreports.engine.design.JRDesignExpression;
import net.sf.jasperreports.engine.design.JRDesignSection;
import net.sf.jasperreports.engine.design.JRDesignStaticText;
import net.sf.jasperreports.engine.design.JRDesignTextField;
import net.sf.jasperreports.engine.design.JasperDesign;

/**
 * The page of a report design: its bands one below the other with their elements. Dragging an
 * element moves it, dragging its lower right corner resizes it, both snapped to the grid and kept
 * inside the band; the changes go straight into the JasperDesign. Delete removes the selected
 * element. The context menu lays out the fields that no text field shows yet (a label in the column
 * header, a text field in the detail band) and zooms: Zoom Out shows the page larger, Zoom In brings
 * it back to its size.
 */
public class JasperDesignPanel extends JPanel {
    /**
     * The scale the Zoom Out menu item sets; any scale above 1 makes zoom() notify ZoomOut rather
     * than ZoomIn.
     */
    private static final double ZOOM_OUT_SCALE = 1.6;
    /**
     * Side, in page units, of the square resize handle drawn in the selected element's lower right
     * corner and of the area there that starts a resize.
     */
    private static final int HANDLE = 6;
    private final List<JasperDesignZoomListener> zoomListeners = new ArrayList<JasperDesignZoomListener>();
    private JasperDesign jasperDesign;
    /**
     * Grid steps in page units: the snap step for moves and sizes, the smallest width and height a
     * resize allows, and the cell size addFields lays fields out in.
     */
    private int gridX = 20;
    private int gridY = 20;
    /**
     * Pixels per page unit, used by paintComponent, by the mouse handlers to convert back, and by
     * fitToPage.
     */
    private double scale = 1;
    private JRDesignElement selected;
    /**
     * The band holding the selected element; drag clamps Y and height to its height, and Delete
     * removes the element from it.
     */
    private JRDesignBand selectedBand;
    private boolean resizing;
    /**
     * Press point and the element's geometry at press; each drag measures its offset from these,
     * so repeated snapping and rounding never accumulate across events.
     */
    private double pressX;
    private double pressY;
    private int startX;
    private int startY;
    private int startWidth;
    private int startHeight;

    public JasperDesignPanel() {
        setBackground(Color.GRAY);
        // Key bindings from getInputMap() only fire while the panel has focus, which press
        // requests on each click.
        setFocusable(true);
        MouseAdapter mouse = new MouseAdapter() {
            @Override
            public void mousePressed(MouseEvent e) {
                // Converts to page units, e.g. pixel 160 at scale 1.6 is page unit 100.
                press(e.getX() / scale, e.getY() / scale);
            }

            @Override
            public void mouseDragged(MouseEvent e) {
                drag(e.getX() / scale, e.getY() / scale);
            }
        };
        // One adapter serves both listener kinds, since MouseAdapter implements both interfaces.
        addMouseListener(mouse);
        addMouseMotionListener(mouse);
        JPopupMenu menu = new JPopupMenu();
        menu.add(new AbstractAction("Add Fields") {
            public void actionPerformed(ActionEvent e) {
                addFields();
            }
        });
        menu.add(new AbstractAction("Zoom Out") {
            public void actionPerformed(ActionEvent e) {
                zoom(ZOOM_OUT_SCALE);
            }
        });
        menu.add(new AbstractAction("Zoom In") {
            public void actionPerformed(ActionEvent e) {
                zoom(1);
            }
        });
        setComponentPopupMenu(menu);
        getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
        getActionMap().put("delete", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                // selectedBand is always set together with selected in press, so it is the band
                // holding the element; clearing the selection stops a later drag from moving the
                // removed element.
                if (selected != null) {
                    selectedBand.removeElement(selected);
                    selected = null;
                    repaint();
                }
            }
        });
    }

    /**
     * Shows this design and edits it from now on.
     */
    public void setJasperDesign(JasperDesign jasperDesign) {
        this.jasperDesign = jasperDesign;
        // Any previous selection belongs to the old design and must not be dragged into the new
        // one.
        selected = null;
        fitToPage();
    }

    /**
     * Only later snaps and added fields use the new step; elements already placed are not
     * realigned.
     */
    public void setGRID_X(int gridX) {
        this.gridX = gridX;
    }

    public void setGRID_Y(int gridY) {
        this.gridY = gridY;
    }

    public void addJasperDesignZoomListener(JasperDesignZoomListener listener) {
        zoomListeners.add(listener);
    }

    /**
     * The bands the page shows, in page order.
     */
    private List<JRDesignBand> bands() {
        // Lists only title, page header, column header, the detail bands, column footer, page
        // footer and summary, in page order; absent bands are skipped.
        List<JRBand> bands = new ArrayList<JRBand>();
        if (jasperDesign != null) {
            bands.addAll(Arrays.asList(jasperDesign.getTitle(), jasperDesign.getPageHeader(), jasperDesign.getColumnHeader()));
            bands.addAll(Arrays.asList(jasperDesign.getDetailSection().getBands()));
            bands.addAll(Arrays.asList(jasperDesign.getColumnFooter(), jasperDesign.getPageFooter(), jasperDesign.getSummary()));
        }
        List<JRDesignBand> designBands = new ArrayList<JRDesignBand>();
        for (JRBand band : bands) {
            if (band != null) {
                designBands.add((JRDesignBand) band);
            }
        }
        return designBands;
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (jasperDesign == null) {
            return;
        }
        // A copy of the Graphics is used so that the scale does not leak to the caller; it is
        // disposed at the end.
        Graphics2D g2 = (Graphics2D) g.create();
        g2.scale(scale, scale);
        g2.setFont(new Font("SansSerif", Font.PLAIN, 10));
        g2.setColor(Color.WHITE);
        // The whole page, margins included, is filled white in page units.
        g2.fillRect(0, 0, jasperDesign.getPageWidth(), jasperDesign.getPageHeight());
        // Element coordinates are relative to their band, so the left margin and the running band
        // top are added to them.
        int left = jasperDesign.getLeftMargin();
        int top = jasperDesign.getTopMargin();
        for (JRDesignBand band : bands()) {
            g2.setColor(Color.LIGHT_GRAY);
            // The light line marks the bottom edge of each band.
            g2.drawLine(0, top + band.getHeight(), jasperDesign.getPageWidth(), top + band.getHeight());
            if (band.getOrigin() != null) {
                String name = band.getOrigin().getBandTypeValue().getName();
                // The band type name is right-aligned against the right margin, 2 units above the
                // band's bottom line.
                g2.drawString(name, jasperDesign.getPageWidth() - jasperDesign.getRightMargin() - g2.getFontMetrics().stringWidth(name), top + band.getHeight() - 2);
            }
            for (JRElement element : band.getElements()) {
                int x = left + element.getX();
                int y = top + element.getY();
                g2.setColor(element == selected ? Color.BLUE : Color.DARK_GRAY);
                g2.drawRect(x, y, element.getWidth(), element.getHeight());
                if (element == selected) {
                    g2.fillRect(x + element.getWidth() - HANDLE, y + element.getHeight() - HANDLE, HANDLE, HANDLE);
                }
                // Drawing into a copy clipped to the element keeps long labels inside its box; the
                // baseline is 12, or height minus 2 for short elements, e.g. 8 for height 10.
                Graphics2D elementGraphics = (Graphics2D) g2.create(x, y, element.getWidth(), element.getHeight());
                elementGraphics.drawString(label(element), 2, Math.min(12, element.getHeight() - 2));
                elementGraphics.dispose();
            }
            top += band.getHeight();
        }
        g2.dispose();
    }

    private static String label(JRElement element) {
        if (element instanceof JRStaticText) {
            return Objects.toString(((JRStaticText) element).getText(), "");
        }
        if (element instanceof JRTextField && ((JRTextField) element).getExpression() != null) {
            return ((JRTextField) element).getExpression().getText();
        }
        // Other elements show their class name without the prefix, e.g. JRDesignLine shows as
        // Line.
        return element.getClass().getSimpleName().replace("JRDesign", "");
    }

    /**
     * Selects the topmost element under the point (page coordinates); its lower right corner starts
     * a resize, the rest a move.
     */
    private void press(double x, double y) {
        requestFocusInWindow();
        // Clearing first means a press on empty space deselects.
        selected = null;
        if (jasperDesign != null) {
            int top = jasperDesign.getTopMargin();
            for (JRDesignBand band : bands()) {
                JRElement[] elements = band.getElements();
                // Walks the elements from last to first, since later ones are painted over earlier
                // ones; after a hit the outer loop still runs but the inner loops test nothing
                // more.
                for (int i = elements.length - 1; i >= 0 && selected == null; i--) {
                    JRElement element = elements[i];
                    double right = jasperDesign.getLeftMargin() + element.getX() + element.getWidth();
                    double bottom = top + element.getY() + element.getHeight();
                    // Edges are inclusive; the left edge is right minus width, i.e. left margin
                    // plus X.
                    if (x >= right - element.getWidth() && x <= right && y >= bottom - element.getHeight() && y <= bottom) {
                        selected = (JRDesignElement) element;
                        selectedBand = band;
                        // For an element spanning page x 100 to 200 and y 50 to 70, a press at
                        // (197, 68) resizes and one at (150, 60) moves.
                        resizing = x >= right - HANDLE && y >= bottom - HANDLE;
                        pressX = x;
                        pressY = y;
                        startX = element.getX();
                        startY = element.getY();
                        startWidth = element.getWidth();
                        startHeight = element.getHeight();
                    }
                }
                top += band.getHeight();
            }
        }
        repaint();
    }

    private void drag(double x, double y) {
        // Drags that began on empty space do nothing.
        if (selected == null) {
            return;
        }
        int dx = (int) Math.round(x - pressX);
        int dy = (int) Math.round(y - pressY);
        // X is measured from the left margin, so the room for elements is the page width minus
        // both margins.
        int printableWidth = jasperDesign.getPageWidth() - jasperDesign.getLeftMargin() - jasperDesign.getRightMargin();
        if (resizing) {
            // With gridX 20, startWidth 100 and dx 33, 133 snaps to 140; at X 400 with printable
            // width 555 the limit is 155, so the width becomes 140.
            selected.setWidth(clamp(snap(startWidth + dx, gridX), gridX, printableWidth - selected.getX()));
            selected.setHeight(clamp(snap(startHeight + dy, gridY), gridY, selectedBand.getHeight() - selected.getY()));
        } else {
            // Moves keep the whole element inside the printable width and inside its band.
            selected.setX(clamp(snap(startX + dx, gridX), 0, printableWidth - selected.getWidth()));
            selected.setY(clamp(snap(startY + dy, gridY), 0, selectedBand.getHeight() - selected.getHeight()));
        }
        repaint();
    }

    private static int snap(int value, int grid) {
        // Rounds to the nearest multiple, halves upward: 30 on grid 20 gives 40, 29 gives 20.
        return Math.round((float) value / grid) * grid;
    }

    private static int clamp(int value, int min, int max) {
        // Max is applied last, so it wins when max is below min, e.g. when little room is left
        // below or to the right of an element.
        return Math.min(Math.max(value, min), max);
    }

    /**
     * Lays out, below what the bands hold, each field that no text field shows yet: its name in the
     * column header and its text field in the first detail band, five grid steps wide, in rows
     * across the page.
     */
    void addFields() {
        if (jasperDesign == null) {
            return;
        }
        // A field counts as shown only when a text field's expression is exactly $F{name}; an
        // expression such as $F{a} + 1 does not count.
        Set<String> shown = new HashSet<String>();
        for (JRDesignBand band : bands()) {
            for (JRElement element : band.getElements()) {
                if (element instanceof JRTextField && ((JRTextField) element).getExpression() != null) {
                    shown.add(((JRTextField) element).getExpression().getText());
                }
            }
        }
        JRDesignBand header = (JRDesignBand) jasperDesign.getColumnHeader();
        if (header == null) {
            header = new JRDesignBand();
            jasperDesign.setColumnHeader(header);
        }
        JRDesignSection detailSection = (JRDesignSection) jasperDesign.getDetailSection();
        if (detailSection.getBands().length == 0) {
            detailSection.addBand(new JRDesignBand());
        }
        JRDesignBand detail = (JRDesignBand) detailSection.getBands()[0];
        // New elements start at each band's current height, below what the band holds; the bands
        // grow afterwards.
        int headerTop = header.getHeight();
        int detailTop = detail.getHeight();
        // With gridX 20 and column width 555, width is 100 and perRow 5; 7 new fields fill x 0 to
        // 400 at y 0 and x 0 to 100 at y 20.
        int width = Math.min(5 * gridX, jasperDesign.getColumnWidth());
        int perRow = Math.max(1, jasperDesign.getColumnWidth() / width);
        int count = 0;
        for (JRField field : jasperDesign.getFieldsList()) {
            String expression = "$F{" + field.getName() + "}";
            if (shown.contains(expression)) {
                continue;
            }
            // count only counts added fields, so skipped fields leave no gaps.
            int x = count % perRow * width;
            int y = count / perRow * gridY;
            JRDesignStaticText name = new JRDesignStaticText();
            name.setText(field.getName());
            place(name, x, headerTop + y, width);
            header.addElement(name);
            JRDesignTextField value = new JRDesignTextField();
            value.setExpression(new JRDesignExpression(expression));
            place(value, x, detailTop + y, width);
            detail.addElement(value);
            count++;
        }
        // Rounds up: 7 fields at 5 per row give 2 rows, so both bands grow by 2 grid steps; with
        // no new fields both keep their heights.
        int rows = (count + perRow - 1) / perRow;
        header.setHeight(headerTop + rows * gridY);
        detail.setHeight(detailTop + rows * gridY);
        fitToPage();
    }

    private void place(JRDesignElement element, int x, int y, int width) {
        element.setX(x);
        element.setY(y);
        element.setWidth(width);
        // Every added element is one grid step high, matching the row step used by addFields.
        element.setHeight(gridY);
    }

    private void zoom(double newScale) {
        scale = newScale;
        fitToPage();
        JasperDesignZoomEvent event = new JasperDesignZoomEvent(this);
        // Each listener is notified even when the scale did not change: ZoomOut for any scale
        // above 1, otherwise ZoomIn.
        for (JasperDesignZoomListener listener : zoomListeners) {
            if (scale > 1) {
                listener.ZoomOut(event);
            } else {
                listener.ZoomIn(event);
            }
        }
    }

    private void fitToPage() {
        if (jasperDesign != null) {
            // A 595 by 842 page at scale 1.6 asks for 952 by 1347 pixels; revalidate lets an
            // enclosing scroll pane lay out again.
            setPreferredSize(new Dimension((int) (jasperDesign.getPageWidth() * scale), (int) (jasperDesign.getPageHeight() * scale)));
            revalidate();
        }
        repaint();
    }
}
