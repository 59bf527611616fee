package com.bririren.persistence.lov;

import com.bririren.framework.Block;
import com.bririren.persistence.DatabaseBufferingThread;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The loader of a list of values. For each query the list gets a fresh parameter list, then
 * initialize sets mandatoryClause (empty for none, with ? placeholders whose values it appends to
 * parameters) and selectingFieldNames (the key field first); the rows of tableName that satisfy the
 * clause are handed on as maps of field to value, ordered by the key.
 */
public abstract class LOVDatabaseBufferingThread extends DatabaseBufferingThread {
    protected String mandatoryClause = "";
    protected List<Object> parameters = new ArrayList<Object>();
    protected String[] selectingFieldNames = new String[0];
    /** The table of the list; by default the list's own name. */
    protected String tableName = getClass().getSimpleName();

    public LOVDatabaseBufferingThread(Block block) {
        super(block);
    }

    abstract void initialize();

    @Override
    public void setup() {
        parameters = new ArrayList<Object>();
        initialize();
        List<String> columns = new ArrayList<String>();
        for (String fieldName : selectingFieldNames) {
            columns.add(EntityMapper.toColumnName(fieldName));
        }
        preparedStatementSQL = "SELECT " + String.join(", ", columns) + " FROM " + tableName
                + (mandatoryClause == null || mandatoryClause.trim().isEmpty() ? "" : " WHERE " + mandatoryClause) + " ORDER BY 1";
        preparedStatementParameters = parameters.toArray();
    }

    @Override
    public void doHeavyJob() {
        setup();
        List<Object> rows = new ArrayList<Object>();
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(preparedStatementSQL)) {
            EntityMapper.bind(statement, preparedStatementParameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    Map<String, Object> row = new LinkedHashMap<String, Object>();
                    for (int i = 0; i < selectingFieldNames.length; i++) {
                        row.put(selectingFieldNames[i], resultSet.getObject(i + 1));
                    }
                    rows.add(row);
                }
            }
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage() + ": " + preparedStatementSQL, ex);
        }
        fireBufferLoaded(rows.toArray());
    }
}
