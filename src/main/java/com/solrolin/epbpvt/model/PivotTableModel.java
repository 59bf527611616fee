/*
 * Builds a pivot of a BI table and shows it in a JTable. A caller installs the model with
 * intrudeTable, adds row, column, page and data fields, then starts the thread from
 * getBuildingThread. That thread copies the layout into a Pivot and runs one grouped query per
 * pair of row and column depths in load. It then sorts the header paths, and arrange turns the
 * Pivot into the Object grid that the table model serves. switchMode transposes an existing Pivot
 * without querying, and PivotCellRenderer styles the grid's headers, titles and values.
 */
package com.solrolin.epbpvt.model;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Biquery;
import com.solrolin.epbett.entity.Bisetup;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbpvt.control.DataField;
import com.solrolin.epbpvt.control.Item;
import com.solrolin.epbpvt.control.NumberWrapper;
import com.solrolin.epbpvt.control.PageField;
import com.solrolin.epbpvt.control.SubTotal;
import com.solrolin.epbpvt.utl.ItemUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Font;
import java.math.BigDecimal;
import java.math.MathContext;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The pivot of a BI table: its row, column and data fields, filtered by page fields, grouped by
 * one query per level of totals (so every function and custom formula totals correctly).
 * <p>
 * The grid: the first rows hold one row of column headers per column field, then a row of data
 * field titles; the first columns hold one column of row headers per row field (at least one
 * column); the value cells follow, one column per column header and data field. Header cells are
 * Items (SubTotal for a sub-total), value cells NumberWrappers, titles Strings.
 */
public class PivotTableModel extends AbstractTableModel {

    /**
     * The figure shown beside a link-relative data field: A none, B the difference from the
     * previous value, C the ratio to it, D the growth over it in percent, E the running total, F
     * the share of the line's total in percent.
     */
    public enum LinkRelativeType { A, B, C, D, E, F }

    /**
     * Where the previous value lies: C in the previous column, S in the previous row, of the same
     * level.
     */
    public enum LinkRelativeMode { C, S }

    /**
     * Indexed by LinkRelativeType ordinal, so the order must follow the enum: A has no name and F
     * is "Share %".
     */
    private static final String[] LINK_RELATIVE_NAMES = {"", "Difference", "Ratio", "Growth %", "Running Total", "Share %"};//NOI18N
    /**
     * Scales ratios to percent for types D and F.
     */
    private static final BigDecimal HUNDRED = new BigDecimal(100);
    private final String biTableName;
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Not final because switchMode swaps the row and column lists.
     */
    private List<AnalysisField> columnFields = new ArrayList<AnalysisField>();
    private List<AnalysisField> rowFields = new ArrayList<AnalysisField>();
    private final List<PageField> pageFields = new ArrayList<PageField>();
    private final List<DataField> dataFields = new ArrayList<DataField>();
    private final List<Bisetup> linkRelativeSources = new ArrayList<Bisetup>();
    /**
     * Null when the host gives none; each build appends these after the page fields.
     */
    private List<PageField> freeLanceConditions;
    private boolean showRowGrandTotal = true;
    /**
     * Off by default, while the row grand total starts on.
     */
    private boolean showColumnGrandTotal;
    private LinkRelativeType linkRelativeType = LinkRelativeType.A;
    private LinkRelativeMode linkRelativeMode = LinkRelativeMode.C;
    private Biquery basedOnQuery;
    /** The last built pivot and its grid; changed on the event dispatch thread only. */
    private Pivot pivot;
    /**
     * Empty until the first build, so the table shows no rows or columns until then.
     */
    private Object[][] grid = new Object[0][0];

    /**
     * Private: a model is made only through intrudeTable, which also installs the listener and the
     * renderer.
     */
    private PivotTableModel(String biTableName, ApplicationHomeVariable applicationHomeVariable) {
        this.biTableName = biTableName;
        this.applicationHomeVariable = applicationHomeVariable;
    }

    /**
     * Puts an empty pivot of the BI table into the table, with the pivot's cell renderer. Unless
     * standardCursor, the table shows a cross-hair cursor.
     */
    public static void intrudeTable(String biTableName, ApplicationHomeVariable callerApplicationHomeVariable, final JTable table, boolean standardCursor) {
        table.setModel(new PivotTableModel(biTableName, callerApplicationHomeVariable));
        // The listener is tied to this table, so each call adds one listener to a new model.
        table.getModel().addTableModelListener(new TableModelListener() {
            @Override
            public void tableChanged(TableModelEvent event) {
                // the table makes its new columns on the same event, so they are sized after it
                SwingUtilities.invokeLater(new Runnable() {
                    @Override
                    public void run() {
                        fitColumns(table);
                    }
                });
            }
        });
        // Registered for Object, the class AbstractTableModel reports for every column, so every
        // cell goes through the pivot renderer.
        table.setDefaultRenderer(Object.class, new PivotCellRenderer());
        // With auto-resize off, the preferred widths that fitColumns sets are kept, and a wide
        // grid scrolls sideways instead of squeezing its columns.
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        table.setCellSelectionEnabled(true);
        if (!standardCursor) {
            table.setCursor(Cursor.getPredefinedCursor(Cursor.CROSSHAIR_CURSOR));
        }
    }

    /**
     * Makes each column as wide as its widest cell.
     */
    private static void fitColumns(JTable table) {
        for (int column = 0; column < table.getColumnCount(); column++) {
            // Width starts at a floor of 40 pixels, and each measured width gets 6 pixels of
            // padding.
            int width = 40;
            for (int row = 0; row < table.getRowCount(); row++) {
                // prepareRenderer measures with the pivot renderer, so bold headers are measured
                // bold; every cell is rendered once, so the cost grows with the grid.
                width = Math.max(width, table.prepareRenderer(table.getCellRenderer(row, column), row, column).getPreferredSize().width + 6);
            }
            table.getColumnModel().getColumn(column).setPreferredWidth(width);
        }
    }

    @Override
    public int getRowCount() {
        return grid.length;
    }

    @Override
    public int getColumnCount() {
        // Every grid row has the same length, so the first row's length is the column count; an
        // empty grid has none.
        return grid.length == 0 ? 0 : grid[0].length;
    }

    @Override
    public String getColumnName(int column) {
        // Blank titles: the header text lives in the grid's first rows instead of the table
        // header.
        return "";//NOI18N
    }

    @Override
    public Object getValueAt(int row, int column) {
        return grid[row][column];
    }

    public ApplicationHomeVariable getApplicationHomeVariable() {
        return applicationHomeVariable;
    }

    /**
     * Returns the live list, not a copy, so changes through it reach the next build.
     */
    public List<AnalysisField> getColumnFields() {
        return columnFields;
    }

    public List<AnalysisField> getRowFields() {
        return rowFields;
    }

    public List<PageField> getPageFields() {
        return pageFields;
    }

    public void addColumnField(AnalysisField analysisField) {
        columnFields.add(analysisField);
    }

    public void addRowField(AnalysisField analysisField) {
        rowFields.add(analysisField);
    }

    public void addPageField(PageField pageField) {
        pageFields.add(pageField);
    }

    public void addDataField(DataField dataField) {
        dataFields.add(dataField);
    }

    /**
     * Data fields whose column is the source's BI column get the link-relative figure.
     */
    public void addLinkRelativeSource(Bisetup linkRelativeSource) {
        linkRelativeSources.add(linkRelativeSource);
    }

    public void setShowRowGrandTotal(boolean showRowGrandTotal) {
        this.showRowGrandTotal = showRowGrandTotal;
    }

    public void setShowColumnGrandTotal(boolean showColumnGrandTotal) {
        this.showColumnGrandTotal = showColumnGrandTotal;
    }

    public void setLinkRelativeType(LinkRelativeType linkRelativeType) {
        this.linkRelativeType = linkRelativeType;
    }

    public void setLinkRelativeMode(LinkRelativeMode linkRelativeMode) {
        this.linkRelativeMode = linkRelativeMode;
    }

    public void setBasedOnQuery(Biquery basedOnQuery) {
        this.basedOnQuery = basedOnQuery;
    }

    /**
     * The saved query the layout came from, or null.
     */
    public Biquery getBasedOnQuery() {
        return basedOnQuery;
    }

    /**
     * The host's own filters, added to the page fields of the next builds.
     */
    public void setFreeLanceConditions(List<PageField> freeLanceConditions) {
        this.freeLanceConditions = freeLanceConditions;
    }

    /**
     * Forgets the layout; the grid stays until the next build.
     */
    public void reset() {
        columnFields.clear();
        rowFields.clear();
        pageFields.clear();
        dataFields.clear();
        linkRelativeSources.clear();
        // Free-lance conditions must be set again after a reset before they filter a build.
        freeLanceConditions = null;
        basedOnQuery = null;
    }

    /**
     * Swaps rows and columns (with their grand totals) of the layout and of the grid on show,
     * without a query.
     */
    public void switchMode() {
        // Swapping the references also swaps what getRowFields and getColumnFields return from now
        // on.
        List<AnalysisField> fields = rowFields;
        rowFields = columnFields;
        columnFields = fields;
        boolean total = showRowGrandTotal;
        showRowGrandTotal = showColumnGrandTotal;
        showColumnGrandTotal = total;
        // The mode flips too, so the figures still run along the same data: what lay in previous
        // columns now lies in previous rows.
        linkRelativeMode = linkRelativeMode == LinkRelativeMode.C ? LinkRelativeMode.S : LinkRelativeMode.C;
        // Before the first build there is no pivot, so only the layout changes.
        if (pivot != null) {
            // Transposes the stored paths and values and arranges them again, with no database
            // access.
            pivot = pivot.switched();
            grid = arrange(pivot);
        }
        // A structure change, since row and column counts usually differ after the swap.
        fireTableStructureChanged();
    }

    /**
     * A new, unstarted thread that builds the current layout and then shows it.
     */
    public ProgressThread getBuildingThread() {
        // The layout is copied now, so edits to the model while the thread runs do not reach this
        // build.
        final Pivot building = new Pivot();
        building.rows = new ArrayList<AnalysisField>(rowFields);
        building.columns = new ArrayList<AnalysisField>(columnFields);
        building.data = new ArrayList<DataField>(dataFields);
        building.rowTotal = showRowGrandTotal;
        building.columnTotal = showColumnGrandTotal;
        building.type = linkRelativeType;
        building.mode = linkRelativeMode;
        // A data field gets a link-relative figure when a type other than A is chosen and any
        // source has its BI column. The contains check adds the field once even when several
        // sources match. For example, SUM of AMT with a source on AMT gets an extra figure column.
        for (DataField dataField : dataFields) {
            for (Bisetup linkRelativeSource : linkRelativeSources) {
                if (linkRelativeType != LinkRelativeType.A && dataField.getColumnName() != null && dataField.getColumnName().equals(linkRelativeSource.getBiColumnName())
                        && !building.linkSources.contains(dataField)) {
                    building.linkSources.add(dataField);
                }
            }
        }
        // Filters are copied too, with the free-lance conditions after the page fields.
        final List<PageField> filters = new ArrayList<PageField>(pageFields);
        if (freeLanceConditions != null) {
            filters.addAll(freeLanceConditions);
        }
        return new ProgressThread() {
            @Override
            protected void work() throws Exception {
                // Querying and arranging both run on this worker thread, away from the event
                // dispatch thread.
                load(this, building, filters);
                setStage("Arranging", 100, true);//NOI18N
                final Object[][] arranged = arrange(building);
                // invokeAndWait hands the finished pivot and grid over on the event dispatch
                // thread, keeping the rule that they change only there, and the thread ends only
                // after the table has been told.
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        pivot = building;
                        grid = arranged;
                        fireTableStructureChanged();
                    }
                });
            }
        };
    }

    private void load(ProgressThread thread, Pivot pivot, List<PageField> filters) throws SQLException {
        // One parameter list serves every query of the build, since all of them use the same where
        // clause.
        List<Object> parameters = new ArrayList<Object>();
        StringBuilder where = new StringBuilder();
        for (PageField filter : filters) {
            // toClause appends its values in clause order, so the placeholders and the bound
            // values line up.
            String clause = filter.toClause(parameters);
            if (clause != null) {
                where.append(where.length() == 0 ? " WHERE " : " AND ").append(clause);//NOI18N
            }
        }
        // Example: row fields A and B, with A sub-totalled and the row total on, give depths 2, 1
        // and 0; no column fields give only 0; so three queries run.
        List<Integer> rowLevels = levels(pivot.rows, pivot.rowTotal);
        List<Integer> columnLevels = levels(pivot.columns, pivot.columnTotal);
        // Insertion-ordered sets drop duplicate paths.
        Set<List<Object>> rowPaths = new LinkedHashSet<List<Object>>();
        Set<List<Object>> columnPaths = new LinkedHashSet<List<Object>>();
        // One shared connection serves all queries of the build and is not closed here.
        Connection connection = LocalPersistence.getSharedConnection();
        int done = 0;
        for (int rowLevel : rowLevels) {
            for (int columnLevel : columnLevels) {
                // Percent of queries started, in integer division: the second of six queries
                // reports 16.
                thread.setStage("Querying ", done++ * 100 / (rowLevels.size() * columnLevels.size()), false);//NOI18N
                List<String> groups = new ArrayList<String>();
                // Groups are the first rowLevel row fields, then the first columnLevel column
                // fields, so each result row splits at rowLevel into a row path and a column path.
                for (int i = 0; i < rowLevel; i++) {
                    groups.add(pivot.rows.get(i).getBiColumnName());
                }
                for (int i = 0; i < columnLevel; i++) {
                    groups.add(pivot.columns.get(i).getBiColumnName());
                }
                List<String> selected = new ArrayList<String>(groups);
                for (DataField dataField : pivot.data) {
                    selected.add(dataField.toExpression());
                }
                // Example: SELECT REGION, MONTH, SUM(AMT) FROM the BI table plus the where clause,
                // then GROUP BY REGION, MONTH. With no groups the query returns one row of totals
                // under empty paths. With no groups and no data fields it selects COUNT(*). Column
                // names and expressions go into the SQL text; only the filter values are bound.
                String sql = "SELECT " + (selected.isEmpty() ? "COUNT(*)" : String.join(", ", selected)) + " FROM " + biTableName + where//NOI18N
                        + (groups.isEmpty() ? "" : " GROUP BY " + String.join(", ", groups));//NOI18N
                try (PreparedStatement statement = connection.prepareStatement(sql)) {
                    EntityMapper.bind(statement, parameters.toArray());
                    try (ResultSet resultSet = statement.executeQuery()) {
                        while (resultSet.next()) {
                            List<Object> rowPath = new ArrayList<Object>();
                            List<Object> columnPath = new ArrayList<Object>();
                            for (int i = 0; i < groups.size(); i++) {
                                (i < rowLevel ? rowPath : columnPath).add(normalize(resultSet.getObject(i + 1)));
                            }
                            Object[] values = new Object[pivot.data.size()];
                            for (int i = 0; i < values.length; i++) {
                                // Data values follow the group columns in the result, hence the
                                // offset groups.size() + i + 1.
                                values[i] = normalize(resultSet.getObject(groups.size() + i + 1));
                            }
                            // Every depth shares one map, keyed by the pair of row and column
                            // paths: a shorter path marks a sub-total and an empty one a grand
                            // total. Lists compare by content, so a key built later from equal,
                            // normalized values finds the entry.
                            pivot.values.put(Arrays.asList(rowPath, columnPath), values);
                            // Only the full-depth query decides which header paths exist; entries
                            // derives the sub-total and grand-total lines later.
                            if (rowLevel == pivot.rows.size() && columnLevel == pivot.columns.size()) {
                                rowPaths.add(rowPath);
                                columnPaths.add(columnPath);
                            }
                        }
                    }
                }
            }
        }
        List<AnalysisField> analysisFields = new ArrayList<AnalysisField>(pivot.rows);
        analysisFields.addAll(pivot.columns);
        // A field gets a look-up only when both its original table and column are named; other
        // fields show and sort by their raw value.
        for (AnalysisField analysisField : analysisFields) {
            if (!blank(analysisField.getOriTableName()) && !blank(analysisField.getOriColumnName())) {
                pivot.lookups.put(analysisField, lookUp(connection, analysisField));
            }
        }
        pivot.rowPaths.addAll(rowPaths);
        // Sorting after the look-ups lets the original sort column decide the order.
        Collections.sort(pivot.rowPaths, order(pivot.rows, pivot.lookups));
        pivot.columnPaths.addAll(columnPaths);
        Collections.sort(pivot.columnPaths, order(pivot.columns, pivot.lookups));
    }

    /**
     * The description and sort value of each BI column value, from the field's original table,
     * whose column of the BI column's name holds the value.
     */
    private static Map<Object, Object[]> lookUp(Connection connection, AnalysisField analysisField) throws SQLException {
        // Example: BI column REGION, original column NAME, sort column SORT_NUM and original table
        // REGIONS give SELECT REGION, NAME, SORT_NUM FROM REGIONS. The BI column's name must also
        // be a column of the original table, which is read whole once per field per build.
        boolean sorted = !blank(analysisField.getOriSortColumnName());
        String sql = "SELECT " + analysisField.getBiColumnName() + ", " + analysisField.getOriColumnName() + (sorted ? ", " + analysisField.getOriSortColumnName() : "")//NOI18N
                + " FROM " + analysisField.getOriTableName() + (blank(analysisField.getOriWhere()) ? "" : " WHERE " + analysisField.getOriWhere());//NOI18N
        Map<Object, Object[]> lookup = new HashMap<Object, Object[]>();
        try (PreparedStatement statement = connection.prepareStatement(sql); ResultSet resultSet = statement.executeQuery()) {
            while (resultSet.next()) {
                // Keys are normalized like the pivot paths so numeric values match; a later row
                // with the same key replaces an earlier one.
                lookup.put(normalize(resultSet.getObject(1)), new Object[]{resultSet.getObject(2), sorted ? resultSet.getObject(3) : null});
            }
        }
        return lookup;
    }

    /**
     * The grouping depths to query: all fields, each sub-totalled field's, none for the grand
     * total.
     */
    private static List<Integer> levels(List<AnalysisField> fields, boolean total) {
        List<Integer> levels = new ArrayList<Integer>();
        // Full depth always comes first. The loop stops before the last field, whose sub-total
        // would equal the full depth.
        levels.add(fields.size());
        for (int i = 0; i < fields.size() - 1; i++) {
            if (fields.get(i).isSubtotalRequired()) {
                levels.add(i + 1);
            }
        }
        // A side with no fields adds no 0, since its full depth already is 0.
        if (total && !fields.isEmpty()) {
            levels.add(0);
        }
        return levels;
    }

    private static Comparator<List<Object>> order(final List<AnalysisField> fields, final Map<AnalysisField, Map<Object, Object[]>> lookups) {
        return new Comparator<List<Object>>() {
            @Override
            public int compare(List<Object> path, List<Object> otherPath) {
                // Each level compares the sort value first, then the raw value. The paths sorted
                // here are all full depth, so they have equal lengths.
                for (int i = 0; i < path.size(); i++) {
                    // Index 1 of a look-up entry is its sort value.
                    int result = compareValues(found(lookups, fields.get(i), path.get(i), 1), found(lookups, fields.get(i), otherPath.get(i), 1));
                    result = result != 0 ? result : compareValues(path.get(i), otherPath.get(i));
                    if (result != 0) {
                        return result;
                    }
                }
                return 0;
            }
        };
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compareValues(Object value, Object otherValue) {
        if (value == null || otherValue == null) {
            // Nulls sort last: a null against a non-null gives 1.
            return value == null ? (otherValue == null ? 0 : 1) : -1;
        }
        // Values of different classes, or values that are not Comparable, compare by their text,
        // where "10" comes before "9".
        return value.getClass() == otherValue.getClass() && value instanceof Comparable ? ((Comparable) value).compareTo(otherValue) : value.toString().compareTo(otherValue.toString());
    }

    private static Object found(Map<AnalysisField, Map<Object, Object[]>> lookups, AnalysisField analysisField, Object key, int index) {
        Map<Object, Object[]> lookup = lookups.get(analysisField);
        Object[] found = lookup == null ? null : lookup.get(key);
        // Null when the field has no look-up or its original table lacks the value.
        return found == null ? null : found[index];
    }

    private static Object[][] arrange(Pivot pivot) {
        List<Entry> rowEntries = entries(pivot.rows, pivot.rowPaths, pivot.rowTotal, pivot.lookups);
        List<Entry> columnEntries = entries(pivot.columns, pivot.columnPaths, pivot.columnTotal, pivot.lookups);
        // a slot is a data field's index, or -1 - index for its link-relative figure
        List<Integer> slots = new ArrayList<Integer>();
        for (int i = 0; i < pivot.data.size(); i++) {
            slots.add(i);
            if (pivot.linkSources.contains(pivot.data.get(i))) {
                slots.add(-1 - i);
            }
        }
        // At least one header column, so a pivot with no row fields still has a column for the
        // column field titles.
        int headerColumns = Math.max(pivot.rows.size(), 1);
        // One header row per column field, plus the row of data field titles.
        int headerRows = pivot.columns.size() + 1;
        // Example: two row fields, three column entries and two data fields, one of them with a
        // link figure, give three slots and 2 + 3 * 3 = 11 columns.
        Object[][] grid = new Object[headerRows + rowEntries.size()][headerColumns + columnEntries.size() * slots.size()];
        for (int i = 0; i < pivot.columns.size(); i++) {
            // Column field titles sit in the last header column, left of their header cells.
            grid[i][headerColumns - 1] = pivot.columns.get(i).getDisplayValue();
        }
        for (int i = 0; i < pivot.rows.size(); i++) {
            grid[headerRows - 1][i] = pivot.rows.get(i).getDisplayValue();
        }
        for (int e = 0; e < columnEntries.size(); e++) {
            for (int s = 0; s < slots.size(); s++) {
                // Entry 1, slot 2, with two header columns and three slots, lands in column 2 + 3
                // + 2 = 7.
                int column = headerColumns + e * slots.size() + s;
                for (int i = 0; i < pivot.columns.size(); i++) {
                    // Each slot's column repeats the full column header, so every value column
                    // carries its own headers.
                    grid[i][column] = header(columnEntries.get(e), i);
                }
                int slot = slots.get(s);
                // A negative slot decodes back to its data field through -1 - slot; -1 is field 0.
                grid[headerRows - 1][column] = slot >= 0 ? pivot.data.get(slot).getDisplayValue()
                        : pivot.data.get(-1 - slot).getDisplayValue() + " " + LINK_RELATIVE_NAMES[pivot.type.ordinal()];//NOI18N
            }
        }
        for (int r = 0; r < rowEntries.size(); r++) {
            Entry rowEntry = rowEntries.get(r);
            for (int i = 0; i < pivot.rows.size(); i++) {
                grid[headerRows + r][i] = header(rowEntry, i);
            }
            for (int e = 0; e < columnEntries.size(); e++) {
                Entry columnEntry = columnEntries.get(e);
                // Values come from the query of the matching depths. A pair with no result, such
                // as a region with no sales in a month, leaves its cells null.
                Object[] values = pivot.values.get(Arrays.asList(rowEntry.prefix, columnEntry.prefix));
                for (int s = 0; values != null && s < slots.size(); s++) {
                    int slot = slots.get(s);
                    Object value = slot >= 0 ? values[slot] : linkRelative(pivot, -1 - slot, rowEntries, columnEntries, rowEntry, columnEntry);
                    // Each wrapper carries its header vectors, so the cell can be traced to its
                    // row and column items.
                    grid[headerRows + r][headerColumns + e * slots.size() + s] = new NumberWrapper(value, rowEntry.items, columnEntry.items);
                }
            }
        }
        return grid;
    }

    /**
     * The header lines of one side: each path, a sub-total after each group of a sub-totalled
     * field, and the grand total last.
     */
    private static List<Entry> entries(List<AnalysisField> fields, List<List<Object>> paths, boolean total, Map<AnalysisField, Map<Object, Object[]>> lookups) {
        List<Entry> entries = new ArrayList<Entry>();
        for (int p = 0; p < paths.size(); p++) {
            List<Object> path = paths.get(p);
            // The full path comes first, then the sub-totals from the deepest sub-totalled field
            // outwards, each added when the next path leaves its group. For example, paths (N,a),
            // (N,b) and (S,c) with the first field sub-totalled give (N,a), (N,b), N Total, (S,c),
            // S Total.
            entries.add(new Entry(path, items(fields, path, false, lookups), false));
            for (int i = fields.size() - 2; i >= 0; i--) {
                List<Object> prefix = path.subList(0, i + 1);
                if (fields.get(i).isSubtotalRequired() && (p == paths.size() - 1 || !paths.get(p + 1).subList(0, i + 1).equals(prefix))) {
                    entries.add(new Entry(prefix, items(fields, prefix, true, lookups), false));
                }
            }
        }
        if (total && !fields.isEmpty()) {
            // The empty prefix matches the key of the depth-0 query; the grand total has no items.
            entries.add(new Entry(Collections.emptyList(), null, true));
        }
        return entries;
    }

    private static Vector<Item> items(List<AnalysisField> fields, List<Object> path, boolean subTotal, Map<AnalysisField, Map<Object, Object[]>> lookups) {
        if (path.isEmpty()) {
            // An empty path has no header cells.
            return null;
        }
        Vector<Item> items = new Vector<Item>();
        for (int i = 0; i < path.size(); i++) {
            Object text = found(lookups, fields.get(i), path.get(i), 0);
            // Only the last item of a sub-total becomes a SubTotal, so only that item shows the
            // Total suffix.
            items.add(subTotal && i == path.size() - 1 ? new SubTotal(fields.get(i), path.get(i), text) : new Item(fields.get(i), path.get(i), text));
        }
        return items;
    }

    private static Object header(Entry entry, int index) {
        if (entry.grand) {
            // "Grand Total" shows only in the first header line.
            return index == 0 ? "Grand Total" : null;//NOI18N
        }
        // A sub-total entry is shorter than the header count, so its deeper header cells stay
        // blank.
        return entry.items != null && index < entry.items.size() ? entry.items.get(index) : null;
    }

    /**
     * The link-relative figure of a data field at a cell, along the line of the same level.
     */
    private static BigDecimal linkRelative(Pivot pivot, int source, List<Entry> rowEntries, List<Entry> columnEntries, Entry rowEntry, Entry columnEntry) {
        // Mode C walks the column entries along the cell's row; mode S walks the row entries along
        // the cell's column.
        boolean alongColumns = pivot.mode == LinkRelativeMode.C;
        Entry at = alongColumns ? columnEntry : rowEntry;
        List<BigDecimal> line = new ArrayList<BigDecimal>();
        int position = 0;
        for (Entry entry : alongColumns ? columnEntries : rowEntries) {
            // Only entries of the same kind and depth form the line, so sub-totals are compared
            // only with sub-totals.
            if (entry.grand == at.grand && entry.prefix.size() == at.prefix.size()) {
                // Entries are matched by identity; position keeps the index where the cell's own
                // entry falls in the line.
                position = entry == at ? line.size() : position;
                Object[] values = pivot.values.get(alongColumns ? Arrays.asList(rowEntry.prefix, entry.prefix) : Arrays.asList(entry.prefix, columnEntry.prefix));
                // Missing or non-numeric values become nulls in the line.
                line.add(values == null || !(values[source] instanceof Number) ? null : new BigDecimal(values[source].toString()));
            }
        }
        BigDecimal value = line.get(position);
        BigDecimal previous = position == 0 ? null : line.get(position - 1);
        BigDecimal sum = BigDecimal.ZERO;
        BigDecimal running = BigDecimal.ZERO;
        // sum covers the whole line; running covers the values up to and including the cell's;
        // nulls are skipped in both.
        for (int i = 0; i < line.size(); i++) {
            sum = line.get(i) == null ? sum : sum.add(line.get(i));
            running = line.get(i) == null || i > position ? running : running.add(line.get(i));
        }
        if (value == null) {
            return null;
        }
        // Example with previous 80 and value 100: B gives 20, C gives 1.25 and D gives 25. F gives
        // the share of the line's sum, so 100 of 400 gives 25.
        boolean noPrevious = previous == null || previous.signum() == 0;
        switch (pivot.type) {
            case B:
                // B needs only a previous value, so a previous zero still gives a difference.
                return previous == null ? null : value.subtract(previous);
            case C:
                // DECIMAL64 caps the quotient at 16 significant digits, so an endless quotient
                // such as 1/3 does not throw.
                return noPrevious ? null : value.divide(previous, MathContext.DECIMAL64);
            case D:
                return noPrevious ? null : value.subtract(previous).multiply(HUNDRED).divide(previous, MathContext.DECIMAL64);
            case E:
                // Nulls up to the cell are skipped, so the running total counts only numeric
                // cells.
                return running;
            default:
                // F lands here; a zero line sum gives no share.
                return sum.signum() == 0 ? null : value.multiply(HUNDRED).divide(sum, MathContext.DECIMAL64);
        }
    }

    /**
     * Numbers as plain as they are equal: H2 gives NUMBER values such as 1E+3.
     */
    private static Object normalize(Object value) {
        if (!(value instanceof BigDecimal)) {
            return value;
        }
        // A value of 1000 strips to 1E+3 and setScale turns it back into 1000, while 2.50 becomes
        // 2.5, so equal numbers give equal keys.
        BigDecimal number = ((BigDecimal) value).stripTrailingZeros();
        return number.scale() < 0 ? number.setScale(0) : number;
    }

    private static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * What a build found: the layout it used, the sorted header paths of full depth, and the
     * values of each pair of row and column paths of every queried depth.
     */
    private static final class Pivot {
        /**
         * Lists copied at the build, independent of later edits to the model's own lists.
         */
        private List<AnalysisField> rows;
        private List<AnalysisField> columns;
        private List<DataField> data;
        private final List<DataField> linkSources = new ArrayList<DataField>();
        private boolean rowTotal;
        private boolean columnTotal;
        private LinkRelativeType type;
        private LinkRelativeMode mode;
        private final List<List<Object>> rowPaths = new ArrayList<List<Object>>();
        private final List<List<Object>> columnPaths = new ArrayList<List<Object>>();
        /**
         * Each key is a two-element list of a row path and a column path.
         */
        private final Map<List<List<Object>>, Object[]> values = new HashMap<List<List<Object>>, Object[]>();
        /**
         * AnalysisField has no equals of its own, so each field object is its own key.
         */
        private final Map<AnalysisField, Map<Object, Object[]>> lookups = new HashMap<AnalysisField, Map<Object, Object[]>>();

        /**
         * The switched pivot shares the data fields, look-ups and value arrays with this one; only
         * the key pairs are rebuilt in reverse.
         */
        private Pivot switched() {
            Pivot switched = new Pivot();
            switched.rows = columns;
            switched.columns = rows;
            switched.data = data;
            switched.linkSources.addAll(linkSources);
            switched.rowTotal = columnTotal;
            switched.columnTotal = rowTotal;
            switched.type = type;
            // The mode flips like the model's, so link figures keep running along the same fields.
            switched.mode = mode == LinkRelativeMode.C ? LinkRelativeMode.S : LinkRelativeMode.C;
            switched.rowPaths.addAll(columnPaths);
            switched.columnPaths.addAll(rowPaths);
            for (Map.Entry<List<List<Object>>, Object[]> value : values.entrySet()) {
                switched.values.put(Arrays.asList(value.getKey().get(1), value.getKey().get(0)), value.getValue());
            }
            switched.lookups.putAll(lookups);
            return switched;
        }
    }

    /**
     * A header line: its path (shorter for a sub-total, empty for the grand total) and header
     * cells.
     */
    private static final class Entry {
        private final List<Object> prefix;
        private final Vector<Item> items;
        private final boolean grand;

        private Entry(List<Object> prefix, Vector<Item> items, boolean grand) {
            this.prefix = prefix;
            this.items = items;
            this.grand = grand;
        }
    }

    /**
     * Headers and titles bold on grey, values right-aligned.
     */
    private static final class PivotCellRenderer extends DefaultTableCellRenderer {
        private static final Color HEADER_BACKGROUND = new Color(225, 228, 235);

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            // The label shows ItemUtility.format of the cell; the cell's own type then decides the
            // styling.
            super.getTableCellRendererComponent(table, ItemUtility.format(value), isSelected, hasFocus, row, column);
            // Titles, including "Grand Total", are Strings, and a SubTotal is an Item, so all of
            // them show bold.
            boolean header = value instanceof Item || value instanceof String;
            setHorizontalAlignment(value instanceof NumberWrapper ? SwingConstants.RIGHT : SwingConstants.LEFT);
            setFont(header ? table.getFont().deriveFont(Font.BOLD) : table.getFont());
            // Selected cells keep the selection colour the superclass set.
            if (!isSelected) {
                setBackground(header ? HEADER_BACKGROUND : table.getBackground());
            }
            return this;
        }
    }
}
