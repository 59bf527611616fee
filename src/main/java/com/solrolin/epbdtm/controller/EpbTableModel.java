package com.solrolin.epbdtm.controller;

import com.bririren.persistence.LocalPersistence;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbdtm.view.RenderingConvertor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.sql.RowSet;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * The rows of a query, column by column label. Offline the query runs on the local database,
 * online on the server. A column with a rendering convertor shows its text, the others their raw
 * value; the raw values stay at hand for the screens (REC_KEY of the selected row).
 */
public class EpbTableModel extends AbstractTableModel {
    private final boolean online;
    private final JTable table;
    private final List<String> columnLabels = new ArrayList<String>();
    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private final Map<String, Object> parameters = new HashMap<String, Object>();
    private final Map<String, RenderingConvertor> renderingConvertors = new HashMap<String, RenderingConvertor>();
    private String lastSql;

    private EpbTableModel(JTable table, boolean online) {
        this.table = table;
        this.online = online;
    }

    /**
     * Puts a new model over the local database on the table.
     */
    public static void intrudeTableWithOfflineDataModel(JTable table) {
        table.setModel(new EpbTableModel(table, false));
    }

    /**
     * Puts a new model over the server's database on the table.
     */
    public static void intrudeTableWithOnlineDataModel(JTable table) {
        table.setModel(new EpbTableModel(table, true));
    }

    public JTable getTable() {
        return table;
    }

    public void registerParameter(String name, Object value) {
        parameters.put(name, value);
    }

    public void registerRenderingConvertor(String columnLabel, RenderingConvertor renderingConvertor) {
        renderingConvertors.put(columnLabel, renderingConvertor);
    }

    /**
     * Runs a complete SELECT and shows its columns and rows.
     */
    public void query(String sql) throws SQLException {
        columnLabels.clear();
        rows.clear();
        lastSql = sql;
        try {
            if (online) {
                List<RowSet> rowSets = EPBRemoteFunctionCall.pullRowSet(sql);
                if (rowSets == null) {
                    throw new SQLException("The server did not answer the query");
                }
                for (RowSet rowSet : rowSets) {
                    read(rowSet);
                }
            } else {
                Connection connection = LocalPersistence.getSharedConnection();
                try (Statement statement = connection.createStatement(); ResultSet resultSet = statement.executeQuery(sql)) {
                    read(resultSet);
                }
            }
        } finally {
            fireTableStructureChanged();
        }
    }

    /**
     * Runs the last query again, if there was one.
     */
    public void refresh() throws SQLException {
        if (lastSql != null) {
            query(lastSql);
        }
    }

    /**
     * Empties the rows; the columns and the registrations stay.
     */
    public void cleanUp() {
        rows.clear();
        fireTableDataChanged();
    }

    private void read(ResultSet resultSet) throws SQLException {
        ResultSetMetaData metaData = resultSet.getMetaData();
        if (columnLabels.isEmpty()) {
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                columnLabels.add(metaData.getColumnLabel(i).toUpperCase());
            }
        }
        while (resultSet.next()) {
            Map<String, Object> row = new LinkedHashMap<String, Object>();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                row.put(metaData.getColumnLabel(i).toUpperCase(), resultSet.getObject(i));
            }
            rows.add(row);
        }
    }

    /**
     * The raw values of a row (model index) by column label.
     */
    public Map<String, Object> getRowMap(int rowIndex) {
        return rows.get(rowIndex);
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getColumnCount() {
        return columnLabels.size();
    }

    @Override
    public String getColumnName(int columnIndex) {
        return columnLabels.get(columnIndex);
    }

    public Object getValueAt(int rowIndex, int columnIndex) {
        String columnLabel = columnLabels.get(columnIndex);
        Map<String, Object> row = rows.get(rowIndex);
        RenderingConvertor renderingConvertor = renderingConvertors.get(columnLabel);
        return renderingConvertor == null ? row.get(columnLabel)
                : renderingConvertor.getConvertedValueString(columnLabel, row.get(columnLabel), row, parameters);
    }
}
