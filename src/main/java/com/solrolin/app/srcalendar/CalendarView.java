/*
 * Shows a one-month calendar grid in Swing that lists the SRMAS assignment rows for the current
 * organisation on the day of each row's ASSIGN_DATE, optionally filtered by the user ID typed in
 * the toolbar. The constructor builds the toolbar actions and two table models; postInit wires
 * them to the widgets and then queues setMode(MODE_MONTH) on the event thread. setMode rebuilds
 * the table structure, row heights and scroll pane, then calls adjustRange, which relabels the
 * headers and calls reloadCalendarEvents to query the data into calendarEvents. The model and the
 * cell renderer turn each grid cell into a date and read sampleDate, mode and calendarEvents, so
 * any change to those fields must be followed by a fireTable call before the grid shows it. A
 * double click or popup trigger on a day lists that day's events, and each menu entry opens the
 * event's document through openSrDocument.
 */
package com.solrolin.app.srcalendar;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.Srmas;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * View subclass whose whole state is three fields: sampleDate (the month on display), mode, and
 * calendarEvents (the rows loaded for the current query window). The anonymous table models and
 * the renderer have no data of their own and compute every answer from these fields on each call.
 */
public class CalendarView extends View {

    private static final Log LOG = LogFactory.getLog(CalendarView.class);
    private static final int ROW_HEADER_WIDTH = 80;
    private static final int WEEK_ROW_MIN_HEIGHT = 25;
    /**
     * Lower bound in pixels for month-mode row height; adjustTableRowHeight keeps rows at least
     * this tall even when the panel is too short for six of them.
     */
    private static final int MONTH_ROW_MIN_HEIGHT = 50;
    /**
     * The only mode value set anywhere in this class; every method returns empty or null results
     * for any other value.
     */
    private static final int MODE_MONTH = 1;
    private static final String EMPTY = "";
    /**
     * Key under which openSrDocument puts the record key in the parameter map it passes to the
     * opened application.
     */
    private static final String PARAMETER_REC_KEY = "REC_KEY";

    private final ApplicationHome applicationHome;
    private final AbstractAction previousAction;
    private final AbstractAction nextAction;
    private final AbstractAction monthAction;
    private final AbstractAction refreshAction;
    private final AbstractAction selectUserIdAction;
    private final TableColumnModel calendarTableColumnModel;
    private final AbstractTableModel calendarTableModel;
    private final TableColumnModel rowHeaderTableColumnModel;
    private final AbstractTableModel rowHeaderTableModel;
    private final JTable rowHeaderTable;
    /**
     * Any date inside the month on display. It starts as BusinessUtility.today() and moveRange
     * changes its value in place, so the final reference always points at the current month.
     */
    private final Date sampleDate = BusinessUtility.today();
    /**
     * monthFormat produces the toolbar range label (abbreviated month and year), and dayFormat
     * produces the abbreviated weekday names used as column headers.
     */
    private final SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy"),
                monthFormat = new SimpleDateFormat("MMM yyyy"),
                dateFormat = new SimpleDateFormat("MMM d"),
                dayDateFormat = new SimpleDateFormat("E, MMM d"),
                dayFormat = new SimpleDateFormat("E");
    /**
     * Refilled from scratch by reloadCalendarEvents; getCalendarTableValueAt scans the whole list
     * once for each cell it is asked for.
     */
    private final List<CalendarEvent> calendarEvents = new ArrayList<CalendarEvent>();
    private int mode = MODE_MONTH;

    /** Creates new form CalendarView */
    public CalendarView(ApplicationHome applicationHome) {
        // The actions and table models are created before initComponents so that postInit, which
        // runs after the widgets exist, can attach them; if the calls are reordered, postInit will
        // dereference null widgets.
        this.applicationHome = applicationHome;
        this.previousAction = new AbstractAction("Previous", new ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/left16.png"))) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                doPreviousActionPerformed();
            }
        };
        this.nextAction = new AbstractAction("Next", new ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/right16.png"))) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                doNextActionPerformed();
            }
        };
        this.monthAction = new AbstractAction("Month", new ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/month16.png"))) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                doMonthActionPerformed();
            }
        };
        // The refresh and select-user actions have empty names, so once postInit attaches them
        // their buttons show only an icon.
        this.refreshAction = new AbstractAction("", new ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/refresh16.png"))) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                doRefreshActionPerformed();
            }
        };
        this.selectUserIdAction = new AbstractAction("", new ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/find16_2.png"))) {
            @Override
            public void actionPerformed(ActionEvent ae) {
                doSelectUserIdActionPerformed();
            }
        };
        // Seven columns, one per weekday. The header strings are placeholders that adjustRange
        // replaces with localized weekday names.
        this.calendarTableColumnModel = new DefaultTableColumnModel();
        for (int i = 0; i < 7; i++) {
            TableColumn tableColumn = new TableColumn(i);
            tableColumn.setHeaderValue("Column " + i);
            calendarTableColumnModel.addColumn(tableColumn);
        }
        // Delegates every call to private methods, so the row and column counts follow mode.
        // Because the table does not build columns from the model, getCalendarTableColumnCount
        // must stay in line with the seven TableColumns above.
        this.calendarTableModel = new AbstractTableModel() {
            
            @Override
            public int getRowCount() {
                return getCalendarTableRowCount();
            }
            
            @Override
            public int getColumnCount() {
                return getCalendarTableColumnCount();
            }
            
            @Override
            public Object getValueAt(int row, int column) {
                return getCalendarTableValueAt(row, column);
            }
        };
        this.rowHeaderTableColumnModel = new DefaultTableColumnModel();
        TableColumn tableColumn = new TableColumn(0);
        tableColumn.setHeaderValue(" ");
        rowHeaderTableColumnModel.addColumn(tableColumn);
        // Uses the same row count as the calendar model, so the two tables keep the same number of
        // rows.
        this.rowHeaderTableModel = new AbstractTableModel() {
            
            @Override
            public int getRowCount() {
                return getCalendarTableRowCount();
            }
            
            @Override
            public int getColumnCount() {
                return 1;
            }
            
            @Override
            public Object getValueAt(int row, int column) {
                return getRowHeaderTableValueAt(row, column);
            }
        };
        // Built here rather than in initComponents; postInit gives it a single-column model and
        // centred grey bold labels.
        this.rowHeaderTable = new JTable();
        initComponents();
        postInit();
    }
    
    private void postInit() {
        // manual customization
        rangeLabel.setFont(rangeLabel.getFont().deriveFont(Font.BOLD));
        calendarTableScrollPane.getViewport().setOpaque(false);
        calendarTableScrollPane.setOpaque(false);
        // The renderer draws each day as a MonthDayPanel from the List that
        // getCalendarTableValueAt returns for that cell.
        customizeContentTable(calendarTable, calendarTableModel, calendarTableColumnModel, new CalendarTableCellRenderer());
        customizeHeaderTable(rowHeaderTable, rowHeaderTableModel, rowHeaderTableColumnModel);
        previousRangeButton.setAction(previousAction);
        nextRangeButton.setAction(nextAction);
        monthToggleButton.setAction(monthAction);
        selectUserIdButton.setAction(selectUserIdAction);
        refreshButton.setAction(refreshAction);
        setupTriggers();
        // Recomputes row heights on every resize so the six week rows stretch to fill the panel's
        // height.
        addComponentListener(new ComponentAdapter() {

            @Override
            public void componentResized(ComponentEvent ce) {
                adjustTableRowHeight();
            }
            
        });
        // Acts on mouse release when the event is the platform popup trigger or the second (or
        // later) click, and opens a menu with the events of the cell under the pointer.
        MouseListener mouseListener = new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                if (e.isPopupTrigger() || e.getClickCount() >= 2) {
                    JTable sourceTable = (JTable)e.getSource();
                    int row = sourceTable.rowAtPoint(e.getPoint()), column = sourceTable.columnAtPoint(e.getPoint());
                    // Moves the selection to the clicked cell first, so the highlighted cell is
                    // the one whose events appear in the menu.
                    if (!sourceTable.isRowSelected(row) || !sourceTable.isColumnSelected(column)) {
                        sourceTable.changeSelection(row, column, false, false);
                    }
                    JPopupMenu menu = new JPopupMenu();
                    Object value = sourceTable.getValueAt(row, column);
                    // A day with events starts its menu with a separator; an empty day gets an
                    // empty popup.
                    if (value != null) {
                        menu.addSeparator();
                    }
                    // getCalendarTableValueAt returns either a List or null, so for this table the
                    // List branch is the one that adds items.
                    if (value instanceof CalendarEvent) {
                        final CalendarEvent calendarEvent = (CalendarEvent)value;
                        menu.add(new JMenuItem(new AbstractAction(calendarEvent.getSubject()) {
                            public void actionPerformed(ActionEvent e) {
                                CalendarView.this.openSrDocument(
                                        calendarEvent.getOrgId(),
                                        calendarEvent.getLocId(),
                                        calendarEvent.getRecKey()
                                        );
                            }
                        }));
                    } else if (value instanceof List) {
                        // One menu item per event, labelled with its subject and in the sorted
                        // order that the model returned.
                        for (Object calendarEvent : ((List)value)) {
                            menu.add(new JMenuItem(new AbstractAction(((CalendarEvent)calendarEvent).getSubject()) {
                                public void actionPerformed(ActionEvent e) {
                                    CalendarView.this.openSrDocument(
                                            ((CalendarEvent)calendarEvent).getOrgId(),
                                            ((CalendarEvent)calendarEvent).getLocId(),
                                            ((CalendarEvent)calendarEvent).getRecKey()
                                            );
                                }
                            }));
                        }
                    }
                    menu.show(e.getComponent(), e.getX(), e.getY());
                }
            }
        };
        calendarTable.addMouseListener(mouseListener);
        // The first month load runs later on the event thread, after a 100 ms sleep that holds up
        // that thread for the same time. setMode is in the finally block, so the load happens even
        // if the sleep throws.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                try {
                    Thread.sleep(100l);
                } catch (Throwable t) {
                    LOG.debug("", t);
                } finally {
                    setMode(MODE_MONTH);
                }
            }
            
        });
        
    }
    
    /**
     * Any insert, remove or attribute change in the user ID field reloads the events, so each
     * typed character starts a new remote query.
     */
    private void setupTriggers() {
        userIdTextField.getDocument().addDocumentListener(new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                reloadCalendarEvents();
            }

            public void removeUpdate(DocumentEvent e) {
                reloadCalendarEvents();
            }

            public void changedUpdate(DocumentEvent e) {
                reloadCalendarEvents();
            }
            
        });
    }
    
    /**
     * Turning off autoCreateColumnsFromModel is what keeps fireTableStructureChanged in setMode
     * from throwing away the supplied column model and its weekday headers. Columns cannot be
     * moved or resized, and selection is limited to a single cell.
     */
    private void customizeContentTable(JTable table, TableModel tableModel, TableColumnModel tableColumnModel, TableCellRenderer tableCellRenderer) {
        table.setAutoCreateColumnsFromModel(false);
        table.setAutoCreateRowSorter(false);
        table.setModel(tableModel);
        table.setColumnModel(tableColumnModel);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setDefaultRenderer(Object.class, tableCellRenderer);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().setResizingAllowed(false);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setCellSelectionEnabled(true);
        table.setOpaque(false);
        // Wraps the look-and-feel header renderer so that header text is centred; see
        // WrapperTableHeaderCellRenderer.
        table.getTableHeader().setDefaultRenderer(new WrapperTableHeaderCellRenderer(table.getTableHeader().getDefaultRenderer()));
    }
    
    /**
     * Uses the same table setup as customizeContentTable, but with no horizontal grid lines and a
     * renderer that always draws cells as not selected and not focused.
     */
    private void customizeHeaderTable(JTable table, TableModel tableModel, TableColumnModel tableColumnModel) {
        table.setAutoCreateColumnsFromModel(false);
        table.setAutoCreateRowSorter(false);
        table.setModel(tableModel);
        table.setColumnModel(tableColumnModel);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.getTableHeader().setReorderingAllowed(false);
        table.getTableHeader().setResizingAllowed(false);
        table.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        table.setCellSelectionEnabled(true);
        table.setOpaque(false);
        table.setShowHorizontalLines(false);
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {
            
            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                // Passing false for isSelected and hasFocus means a header cell never shows a
                // selection highlight, even though cell selection is enabled.
                JLabel label = (JLabel)super.getTableCellRendererComponent(table, value, false, false, row, column);
                label.setOpaque(false);
                if (!label.getFont().isBold()) {
                    label.setFont(label.getFont().deriveFont(Font.BOLD));
                    label.setForeground(Color.GRAY);
                    label.setHorizontalAlignment(JLabel.CENTER);
                }
                return label;
            }
            
        });
    }
    
    /**
     * Splits the height left after the toolbar and column header evenly across the grid rows. For
     * example, a panel 640 high with a 30 px toolbar and a 20 px header gives (640-30-20)/6 = 98
     * px; a panel 300 high gives 41, which is raised to 50. The header table gets the same height
     * so its rows stay aligned.
     */
    private void adjustTableRowHeight() {
        int rowHeight = Math.max(MONTH_ROW_MIN_HEIGHT, (getSize().height - toolBar.getSize().height - calendarTable.getTableHeader().getHeight()) / calendarTable.getRowCount());
        calendarTable.setRowHeight(rowHeight);
        rowHeaderTable.setRowHeight(rowHeight);
    }
    
    private void adjustScrollPane() {
        // In month mode the grid has no row header and a weekday column header, and the vertical
        // scroll bar is turned off because the rows are sized to fit the viewport.
        if (MODE_MONTH == mode) {
            calendarTableScrollPane.setRowHeader(null);
            calendarTableScrollPane.setColumnHeaderView(calendarTable.getTableHeader());
            calendarTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        }
        calendarTableScrollPane.repaint();
    }
    
    /**
     * Updates the range label and weekday headers from sampleDate, then reloads the data and
     * repaints. The header and table repaints come after the reload, so they draw the new events.
     */
    private void adjustRange() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sampleDate);
        if (MODE_MONTH == mode) {
            rangeLabel.setText(monthFormat.format(sampleDate));
            for (int i = 0; i < calendarTableColumnModel.getColumnCount(); i++) {
                // Counts from the locale's first weekday. Calendar is lenient by default, so a
                // value past Saturday (8 when the week starts on Monday) resolves to the next
                // Sunday; only the weekday name is used here.
                calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek() + i);
                Date dayOfWeek = calendar.getTime();
                TableColumn tableColumn = calendarTableColumnModel.getColumn(i);
                tableColumn.setHeaderValue(dayFormat.format(dayOfWeek));
            }
        }
        reloadCalendarEvents();
        calendarTable.getTableHeader().repaint();
        calendarTableModel.fireTableDataChanged();
    }
    
    /**
     * Month mode is a fixed 6 x 7 grid, that is 42 days starting with the week that holds the 1st,
     * enough for a month that spans six weeks. Any other mode has no rows.
     */
    private int getCalendarTableRowCount() {
        if (MODE_MONTH == mode) {
            return 6;
        }
        return 0;
    }
    
    /**
     * The seven returned in month mode matches the seven TableColumns built in the constructor.
     */
    private int getCalendarTableColumnCount() {
        switch (mode) {
            case MODE_MONTH:
                return 7;
            default:
                return 0;
        }
    }
    
    /**
     * Maps a cell to a date and returns that day's events, sorted, or null when there are none.
     */
    private Object getCalendarTableValueAt(int row, int column) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sampleDate);
        if (MODE_MONTH == mode) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            // baseIndex is how many columns the 1st is offset from the first weekday column. For
            // example, with Sunday first and the 1st on a Wednesday (DAY_OF_WEEK 4), (4-1+7)%7 =
            // 3, so cell (0,0) is the 1st minus 3 days and cell (0,3) is the 1st itself.
            int baseIndex = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
            calendar.add(Calendar.DAY_OF_MONTH, row * 7 + (column - baseIndex));
            // The date keeps sampleDate's time of day, and equals compares exact milliseconds, so
            // an event matches only if getDate carries the same time of day.
            Date date = calendar.getTime();
            // code to get calendar events
            List<CalendarEvent> events = new ArrayList<CalendarEvent>();
            for (CalendarEvent calendarEvent : calendarEvents) {
                if (calendarEvent.getDate().equals(date)) {
                    events.add(calendarEvent);
                }
            }
            if (!events.isEmpty()) {
                // Collections.sort uses CalendarEvent's natural ordering. The list is a new object
                // on every call, so the renderer and the popup each get their own copy.
                Collections.sort(events);
                return events;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }
    
    /**
     * Treats rows as half hours: odd rows are blank and even rows give hour labels. Row 0 gives
     * "12:00 AM", 2 gives "1:00 AM", 22 gives "11:00 AM", 24 gives "12:00 PM" and 26 gives "1:00
     * PM".
     */
    private Object getRowHeaderTableValueAt(int row, int column) {
        if (row % 2 != 0) {
            return null;
        }
        if (row < 24) {
            int hour = row == 0 ? 12 : row / 2;
            return hour + ":00 AM";
        } else {
            int hour = row == 24 ? 12 : (row / 2) % 12;
            return hour + ":00 PM";
        }
    }
    
    /**
     * Replaces calendarEvents with the SRMAS rows of the current organisation whose ASSIGN_DATE
     * falls within the window and whose STATUS_FLG is not 'B', then fires a data change.
     */
    private void reloadCalendarEvents() {
        String userId = userIdTextField.getText();
        calendarEvents.clear();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sampleDate);
        Date lowerEndDate, upperEndDate;
        if (MODE_MONTH == mode) {
            // The query window runs from the 1st of the previous month to the 1st of the month
            // after next, so days from the neighbouring months shown at the grid edges also get
            // events. For example, sampleDate 15 Mar gives 1 Feb to 1 May.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.add(Calendar.MONTH, -1);
            lowerEndDate = calendar.getTime();
            calendar.add(Calendar.MONTH, 3);
            upperEndDate = calendar.getTime();
        } else {
            lowerEndDate = upperEndDate = sampleDate;
        }
        // An empty field or a single "%" means all users. Any other text is bound to LIKE, so
        // wildcards typed into the field act as patterns.
        boolean filterByUser = !(userId == null || userId.length() == 0 || "%".equals(userId));
        // The SQL text and the parameter array must change together: four placeholders without the
        // user filter, five with it. The ORDER BY clause sits inside the filtered part of the
        // string, so only the filtered query is ordered by ASSIGN_TIME. Both bounds are inclusive.
        List<Object> myEventList = EPBRemoteFunctionCall.pullEntities(
                "SELECT * FROM SRMAS"+
                " WHERE ORG_ID = ?"+
                " AND ASSIGN_DATE >= ?"+
                " AND ASSIGN_DATE <= ?"+
                " AND STATUS_FLG != ?"+
                (filterByUser ? " AND ASSIGN_USER_ID LIKE ? "+
                " ORDER BY ASSIGN_TIME ASC" : ""),
                filterByUser
                        ? new Object[] { applicationHome.getOrgId(), lowerEndDate, upperEndDate, 'B', userId}
                        : new Object[] { applicationHome.getOrgId(), lowerEndDate, upperEndDate, 'B'},
                Srmas.class);
        LOG.debug("size:" + myEventList.size());
        
        // Each row becomes a CalendarEvent. This runs one EP_USER lookup per row, so a month with
        // many rows means many local queries.
        for (Object object : myEventList) {
            Srmas myEvent = (Srmas) object;
            CalendarEvent calendarEvent = new CalendarEvent();
            String userName = this.getUserName(myEvent.getAssignUserId());
            // getUserName returns "" when no user is found, and then the raw assign user ID is
            // shown instead.
            if(userName == null || userName.isEmpty()){
                userName = myEvent.getAssignUserId();
            }
            if(myEvent.getAssignTime() != null && myEvent.getAssignTime().length() != 0){
                // The subject reads "[time]name/account" when ASSIGN_TIME is set and
                // "name/account" otherwise; a null account name becomes an empty string.
                calendarEvent.setSubject("[" + myEvent.getAssignTime() + "]" + userName + "/" + (myEvent.getAccName() == null ? "" : myEvent.getAccName()));
            }else{
                calendarEvent.setSubject(userName + "/" + (myEvent.getAccName() == null ? "" : myEvent.getAccName()));
            }
            calendarEvent.setDate(myEvent.getAssignDate());
            calendarEvent.setAssignTime(myEvent.getAssignTime());
            calendarEvent.setAssignUserId(myEvent.getAssignUserId());
            calendarEvent.setAssignUserName(userName);
            calendarEvent.setAccId(myEvent.getAccId());
            calendarEvent.setAccName(myEvent.getAccName() == null ? "" : myEvent.getAccName());
            calendarEvent.setOrgId(myEvent.getOrgId());
            calendarEvent.setLocId(myEvent.getLocId());
            calendarEvent.setDocId(myEvent.getDocId());

            // Every event is marked full-day, with start and end both at
            // createTimeElementAtRow(0), that is hour 0, minute 0, AM.
            calendarEvent.setFullDay(true);
            int eventStart = 0, eventEnd = 0;

            calendarEvent.setStartTime(this.createTimeElementAtRow(0));
            calendarEvent.setEndTime(this.createTimeElementAtRow(0));

            calendarEvent.setRecKey(myEvent.getRecKey());
            calendarEvents.add(calendarEvent);
        }
        calendarTableModel.fireTableDataChanged();
    }

    /**
     * Opens the record in the "SRN" application, under the event's organisation and location and
     * the current user. recKey goes into the parameter map as a BigDecimal and into the legacy
     * parameters as a string. The method returns true on every path, and the popup callers ignore
     * the result.
     */
    private boolean openSrDocument(String orgId, String locId, BigDecimal recKey) {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put(PARAMETER_REC_KEY, recKey);
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
        applicationHomeVariable.setHomeAppCode("SRN");
        applicationHomeVariable.setHomeOrgId(orgId);
        applicationHomeVariable.setHomeLocId(locId);
        applicationHomeVariable.setHomeUserId(applicationHome.getUserId());
        EpbApplicationUtility.initializeApplicationHomeVariable(applicationHomeVariable,
                applicationHomeVariable.getHomeOrgId(),
                applicationHomeVariable.getHomeLocId(),
                applicationHomeVariable.getHomeCharset(),
                applicationHomeVariable.getHomeUserId(),
                applicationHomeVariable.getHomeAppCode());
        OpenDocumentActionValueContext.setupLegacyParameters(parameters, "SRN", recKey.toString(), false);

        EpbApplicationUtility.callEpbApplication("SRN", parameters, applicationHomeVariable);
        return true;

    }

    /**
     * The order of steps matters. The structure events make both tables re-read their row counts
     * first, adjustTableRowHeight then divides by the new count, and adjustRange reloads data for
     * the new layout. Selecting the toggle keeps the button in step when the mode is set from
     * code.
     */
    private void setMode(int mode) {
        this.mode = mode;
        if (MODE_MONTH == this.mode) {
            monthToggleButton.setSelected(true);
        }
        calendarTableModel.fireTableStructureChanged();
        rowHeaderTableModel.fireTableStructureChanged();
        adjustTableRowHeight();
        adjustScrollPane();
        adjustRange();
    }
    
    /**
     * Shifts sampleDate by one month. Calendar.add clamps the day, so the 31st moved forward into
     * a 30-day month lands on the 30th, and later moves keep that day. The new value is written
     * into the same Date object before adjustRange reloads.
     */
    private void moveRange(boolean next) {
        if (MODE_MONTH == mode) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sampleDate);
            calendar.add(Calendar.MONTH, next ? 1 : -1);
            sampleDate.setTime(calendar.getTimeInMillis());
            adjustRange();
        }
    }
    
    /**
     * Shows the user lookup dialog with the current field text as its filter and preselected key.
     * It returns the first selected value's text, or EMPTY when the dialog returns null or an
     * empty selection.
     */
    private String selectUserId() {
        String defaultUserId = userIdTextField.getText();
        // This local ApplicationHome hides the field of the same name. It is built from
        // EpbSharedObjects values with application code "SRCALENDAR" and is used only as the
        // dialog's value context.
        ApplicationHome applicationHome = new ApplicationHome("SRCALENDAR",
                EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(),
                EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        List<String> userIds = new ArrayList<String>();
        if (defaultUserId != null && defaultUserId.length() != 0) {
            userIds.add(defaultUserId);
        }
        String initialFilterString = defaultUserId;
        Object[] recoveringSelectionKeys = userIds.toArray();
        ValueContext[] valueContexts = new ValueContext[]{applicationHome};
        Object[] selections = LOVViewBuilder.showLOVDialog("Select User ID", LOVBeanMarks.USER(), valueContexts, false, initialFilterString, recoveringSelectionKeys, false, null);
        if (selections == null) {
            return EMPTY;
        } else {
            return selections.length > 0 ? selections[0].toString() : EMPTY;
        }
    }

    /**
     * Returns the NAME of the first EP_USER row with that ID, or "" for a null or empty ID or when
     * no row matches.
     */
    private String getUserName(String userId) {
        if (userId != null && userId.length() != 0) {
            List<Object> entities = LocalPersistence.getResultList(
                    EpUser.class,
                    "SELECT NAME FROM EP_USER WHERE USER_ID = ?",
                    new Object[]{userId});
            return entities.isEmpty() ? "" : ((EpUser) entities.get(0)).getName();
        } else {
            return "";
        }
    }

    private TimeElement createTimeElementAtRow(int row) {
        // Each row is a half hour: the hour is (row/2)%12, the minute is 0 or 30, and rows below
        // 24 are AM. For example, row 3 gives 1:30 AM and row 25 gives 0:30 PM.
        return new TimeElement((row / 2) % 12, (row % 2) * 30, row < 24);
    }
    
    @Override
    public void cleanup() {
        // do nothing
    }

    /**
     * Draws every month cell with one shared MonthDayPanel and one shared Calendar, updated on
     * each call. The date it computes for a cell must use the same formula as
     * getCalendarTableValueAt, or cells will show one day's events under another day's date.
     */
    private class CalendarTableCellRenderer extends DefaultTableCellRenderer {
        
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel defaultLabel = (JLabel)super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (!defaultLabel.getFont().isBold()) {
                defaultLabel.setFont(defaultLabel.getFont().deriveFont(Font.BOLD));
            }
            if (MODE_MONTH == mode) {
                calendar.setTime(sampleDate);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                int baseIndex = (calendar.get(Calendar.DAY_OF_WEEK) - calendar.getFirstDayOfWeek() + 7) % 7;
                calendar.add(Calendar.DAY_OF_MONTH, row * 7 + (column - baseIndex));
                Date presentingDate = calendar.getTime();
                // value is the List, or null, from getCalendarTableValueAt. The cast is unchecked,
                // so a cell holding any other kind of value would fail here.
                monthDayPanel.update(presentingDate, (List<CalendarEvent>)value, sampleDate, isSelected, defaultLabel);
                return monthDayPanel;
            } else {
                return defaultLabel;
            }
        }
        
        private final MonthDayPanel monthDayPanel = new MonthDayPanel();
        private final Calendar calendar = Calendar.getInstance();
        private final Color[] eventColors = new Color[]{new Color(0, 255, 0, 225), new Color(255, 255, 0, 225), new Color(255, 0, 0, 225)};
    }
    
    /**
     * Forces header text to be centred. When a header value is an Object[], element 0 is used as
     * the text and element 1 as the icon; adjustRange sets plain Strings, so for those only the
     * centring applies.
     */
    private class WrapperTableHeaderCellRenderer implements TableCellRenderer {
        
        private final TableCellRenderer embeddedRenderer;
        
        WrapperTableHeaderCellRenderer(TableCellRenderer embeddedRenderer) {
            this.embeddedRenderer = embeddedRenderer;
        }
        
        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            JLabel label = (JLabel)embeddedRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if (JLabel.CENTER != label.getHorizontalAlignment()) {
                label.setHorizontalAlignment(JLabel.CENTER);
            }
            if (value instanceof Object[]) {
                label.setText((String)((Object[])value)[0]);
                label.setIcon((Icon)((Object[])value)[1]);
            }
            return label;
        }
    } 

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        buttonGroup1 = new javax.swing.ButtonGroup();
        toolBar = new javax.swing.JToolBar();
        userIdTextField = new javax.swing.JTextField();
        selectUserIdButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();
        filler1 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        previousRangeButton = new javax.swing.JButton();
        filler3 = new javax.swing.Box.Filler(new java.awt.Dimension(16, 0), new java.awt.Dimension(16, 0), new java.awt.Dimension(16, 32767));
        rangeLabel = new javax.swing.JLabel();
        filler4 = new javax.swing.Box.Filler(new java.awt.Dimension(16, 0), new java.awt.Dimension(16, 0), new java.awt.Dimension(16, 32767));
        nextRangeButton = new javax.swing.JButton();
        filler2 = new javax.swing.Box.Filler(new java.awt.Dimension(0, 0), new java.awt.Dimension(0, 0), new java.awt.Dimension(32767, 0));
        monthToggleButton = new javax.swing.JToggleButton();
        separator = new javax.swing.JSeparator();
        calendarTableScrollPane = new javax.swing.JScrollPane();
        calendarTable = new javax.swing.JTable();

        setOpaque(false);

        toolBar.setFloatable(false);
        toolBar.setOpaque(false);

        userIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        userIdTextField.setMaximumSize(new java.awt.Dimension(80, 23));
        userIdTextField.setMinimumSize(new java.awt.Dimension(80, 23));
        userIdTextField.setName("userIdTextField"); // NOI18N
        userIdTextField.setPreferredSize(new java.awt.Dimension(120, 23));
        toolBar.add(userIdTextField);

        // The icons and texts set on these toolbar buttons are replaced by those of the
        // AbstractActions when postInit calls setAction.
        selectUserIdButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/find16_2.png"))); // NOI18N
        selectUserIdButton.setFocusable(false);
        selectUserIdButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        selectUserIdButton.setOpaque(false);
        selectUserIdButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolBar.add(selectUserIdButton);

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/srcalendar/resource/refresh16.png"))); // NOI18N
        refreshButton.setFocusable(false);
        refreshButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        refreshButton.setOpaque(false);
        refreshButton.setPreferredSize(new java.awt.Dimension(23, 23));
        refreshButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        toolBar.add(refreshButton);
        toolBar.add(filler1);

        previousRangeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/calendar/resource/left16.png"))); // NOI18N
        previousRangeButton.setText("Previous");
        previousRangeButton.setFocusable(false);
        previousRangeButton.setOpaque(false);
        toolBar.add(previousRangeButton);
        toolBar.add(filler3);

        rangeLabel.setText("Range");
        toolBar.add(rangeLabel);
        toolBar.add(filler4);

        nextRangeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/calendar/resource/right16.png"))); // NOI18N
        nextRangeButton.setText("Next");
        nextRangeButton.setFocusable(false);
        nextRangeButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
        nextRangeButton.setOpaque(false);
        toolBar.add(nextRangeButton);
        toolBar.add(filler2);

        // The toggle is the only button in its group, so the group keeps it selected; clicking it
        // again re-runs setMode(MODE_MONTH) and does not deselect it.
        buttonGroup1.add(monthToggleButton);
        monthToggleButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/calendar/resource/month16.png"))); // NOI18N
        monthToggleButton.setText("Month");
        monthToggleButton.setFocusable(false);
        toolBar.add(monthToggleButton);

        calendarTableScrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        calendarTableScrollPane.setOpaque(false);

        calendarTable.setOpaque(false);
        calendarTableScrollPane.setViewportView(calendarTable);

        // Stacks the toolbar, separator and scroll pane vertically with no gaps. Only the scroll
        // pane grows vertically, and adjustTableRowHeight depends on that height.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(toolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addComponent(separator)
            .addComponent(calendarTableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(toolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(separator, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(calendarTableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 581, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Both range buttons go through moveRange, which acts only in month mode.
     */
    private void doPreviousActionPerformed() {
        moveRange(false);
    }

    private void doNextActionPerformed() {
        moveRange(true);
    }

    /**
     * Selecting month mode rebuilds the grid and reloads, even when month mode is already active.
     */
    private void doMonthActionPerformed() {
        setMode(MODE_MONTH);
    }

    /**
     * Reloads with the current field text and sampleDate, picking up rows changed elsewhere since
     * the last query.
     */
    private void doRefreshActionPerformed() {
        reloadCalendarEvents();
    }

    private void doSelectUserIdActionPerformed() {
        // A cancelled or empty selection leaves the field and the loaded events as they are.
        // Setting the text also fires the document listener from setupTriggers, which reloads on
        // its own.
        String selectedUserId = selectUserId();
        if (selectedUserId != null && !EMPTY.equals(selectedUserId)) {
            userIdTextField.setText(selectedUserId);
            reloadCalendarEvents();
        }
    }


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JTable calendarTable;
    private javax.swing.JScrollPane calendarTableScrollPane;
    private javax.swing.ButtonGroup buttonGroup1;
    private javax.swing.Box.Filler filler1;
    private javax.swing.Box.Filler filler2;
    private javax.swing.Box.Filler filler3;
    private javax.swing.Box.Filler filler4;
    private javax.swing.JToggleButton monthToggleButton;
    private javax.swing.JButton nextRangeButton;
    private javax.swing.JButton previousRangeButton;
    private javax.swing.JLabel rangeLabel;
    private javax.swing.JButton refreshButton;
    private javax.swing.JButton selectUserIdButton;
    private javax.swing.JSeparator separator;
    private javax.swing.JToolBar toolBar;
    /**
     * Holds the user filter. It is public, and any text set on it reloads the calendar through the
     * document listener.
     */
    public javax.swing.JTextField userIdTextField;
    // End of variables declaration//GEN-END:variables
}
