/*
 * Reads one column of a foreign row, matched on id fields of a bean, and hands it back as the
 * value of a display field. The constructor turns the field names into columns and builds one
 * parameterized SELECT. transform reads the bean's local id fields in order, binds them to the
 * placeholders by position and returns the first row's column, or null. The SQL is fixed at
 * construction, and no other state changes between calls.
 */
package com.bririren.persistence.pq;

import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Shows a column of the row a row refers to (such as the name of its bank) under a field of its
 * own; empty while any id field of the row is empty or no such row exists.
 */
public class PostQuery implements TransformSupport {
    private final String[] localFieldNames;
    private final String targetFieldName;
    /**
     * Built once per instance; one ? per foreign id field, in the order given.
     */
    private final String sql;

    /**
     * Resolves the table of foreignClass through EntityMapper and hands over to the table-name
     * constructor.
     */
    PostQuery(Class<?> foreignClass, String[] localFieldNames, String[] foreignFieldNames, String valueFieldName, String targetFieldName) {
        this(EntityMapper.tableName(foreignClass), localFieldNames, foreignFieldNames, valueFieldName, targetFieldName);
    }

    /**
     * Over a table of no entity class.
     */
    public PostQuery(String foreignTableName, String[] localFieldNames, String[] foreignFieldNames, String valueFieldName, String targetFieldName) {
        this.localFieldNames = localFieldNames;
        this.targetFieldName = targetFieldName;
        List<String> conditions = new ArrayList<String>();
        for (String foreignFieldName : foreignFieldNames) {
            conditions.add(EntityMapper.toColumnName(foreignFieldName) + " = ?");
        }
        // For EpDept_Name this gives SELECT of the name column FROM the EpDept table WHERE the
        // deptId column = ? AND the orgId column = ?.
        this.sql = "SELECT " + EntityMapper.toColumnName(valueFieldName) + " FROM " + foreignTableName
                + " WHERE " + String.join(" AND ", conditions);
    }

    public String getTargetFieldName() {
        return targetFieldName;
    }

    public Object transform(Object bean, ValueContext[] contexts) {
        Object[] values = new Object[localFieldNames.length];
        try {
            for (int i = 0; i < values.length; i++) {
                values[i] = PropertyUtils.getProperty(bean, localFieldNames[i]);
                // A null id ends the lookup with null before any statement is prepared.
                if (values[i] == null) {
                    return null;
                }
            }
            // Statement and result set close here; the shared connection itself is not closed by
            // this code.
            try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
                // Values bind in localFieldNames order, which must match the foreignFieldNames
                // order used for the placeholders.
                EntityMapper.bind(statement, values);
                try (ResultSet resultSet = statement.executeQuery()) {
                    // Only the first row counts; any further matches are ignored, and no match
                    // gives null.
                    return resultSet.next() ? resultSet.getObject(1) : null;
                }
            }
        } catch (ReflectiveOperationException | SQLException ex) {
            // Reflection and SQL failures surface unchecked, with the SQL text as the message.
            throw new IllegalStateException(sql, ex);
        }
    }

    public Map<Object, String> getChoices(ValueContext[] contexts) {
        // Returns no choices: a PostQuery only shows values and offers no list to pick from.
        return null;
    }
}
