/*
 * Maps entity beans to SQL rows purely by naming convention. toColumnName derives the names, and
 * columns caches each class's read-write properties under them; toBeans uses that map to fill
 * beans, values uses it to read them back out. Reads go through query, which binds parameters,
 * runs the statement and converts each labelled column with convert. Writes go through insert,
 * update, merge and delete, whose SQL covers only the bean properties that match real table
 * columns as cached by tableColumns. Both caches are static and are shared by every connection.
 */
package com.bririren.persistence;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The one mapping between entity beans and tables. The table is the class name and each column the
 * property name, both in upper snake case (PrPoolAdv is PR_POOL_ADV, cat1Id is CAT1_ID). Rows are
 * mapped by column label, so partial selects and aliases fill what they name; rows are written and
 * removed by REC_KEY.
 */
public class EntityMapper {
    /**
     * The column that every update and delete finds a row by; a bean supplies it through a
     * property named recKey, which toColumnName turns into REC_KEY.
     */
    public static final String REC_KEY = "REC_KEY";

    /**
     * Filled by computeIfAbsent, so introspection runs only on the first call for each entity
     * class.
     */
    private static final Map<Class<?>, Map<String, PropertyDescriptor>> COLUMNS = new ConcurrentHashMap<>();
    /** The columns of each table written so far, read once from the database. */
    private static final Map<String, Set<String>> TABLE_COLUMNS = new ConcurrentHashMap<>();

    public static String tableName(Class<?> entityClass) {
        return toColumnName(entityClass.getSimpleName());
    }

    public static String toColumnName(String propertyName) {
        // The first alternative splits a lower-case letter or digit from a following capital
        // (cat1Id gives cat1_Id, then CAT1_ID); the second splits a run of capitals from a
        // capitalised word (URLName gives URL_Name, then URL_NAME).
        return propertyName.replaceAll("(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])", "_").toUpperCase();
    }

    /**
     * The readable and writable properties of a class, by column name.
     */
    public static Map<String, PropertyDescriptor> columns(Class<?> entityClass) {
        return COLUMNS.computeIfAbsent(entityClass, type -> {
            Map<String, PropertyDescriptor> columns = new LinkedHashMap<>();
            try {
                // Stopping introspection at Object leaves out getClass; a property with only a
                // getter or only a setter is skipped by the next line, so it is neither read nor
                // written.
                for (PropertyDescriptor descriptor : Introspector.getBeanInfo(type, Object.class).getPropertyDescriptors()) {
                    if (descriptor.getReadMethod() != null && descriptor.getWriteMethod() != null) {
                        columns.put(toColumnName(descriptor.getName()), descriptor);
                    }
                }
            } catch (IntrospectionException ex) {
                throw new IllegalArgumentException(type.getName(), ex);
            }
            return columns;
        });
    }

    /**
     * Turns a value read from the database (or typed as text) into the given property type.
     */
    public static Object convert(Object value, Class<?> type) throws SQLException {
        if (value instanceof Clob) {
            Clob clob = (Clob) value;
            // Clob positions start at 1, so this reads the whole text, which is then converted
            // like any other string.
            value = clob.getSubString(1, (int) clob.length());
        }
        // A value with unscaled 1 and scale -3 becomes 1000 with scale 0, so its text is plain
        // digits when the target type is String.
        if (value instanceof BigDecimal && ((BigDecimal) value).scale() < 0) {
            // H2 gives NUMBER values such as 1E+3; keys and amounts are written out in plain digits.
            value = ((BigDecimal) value).setScale(0);
        }
        // Null, and any value already of the target type, comes back unchanged; a Timestamp bound
        // for a Date property is the exception and is copied into a plain Date below.
        if (value == null || type.isInstance(value) && !(value instanceof Timestamp && type == Date.class)) {
            return value;
        }
        String text = value.toString();
        if (type == String.class) {
            return text;
        }
        if (type == Character.class || type == char.class) {
            // Empty text gives null; otherwise only the first character is kept.
            return text.isEmpty() ? null : text.charAt(0);
        }
        if (type == Date.class) {
            // Text of length 10 holds only a date, so midnight is appended before
            // Timestamp.valueOf parses it.
            return value instanceof Date ? new Date(((Date) value).getTime()) : Timestamp.valueOf(text.length() == 10 ? text + " 00:00:00" : text);
        }
        // Blank text for a numeric type gives null, which setProperty then skips for primitive
        // properties.
        if (text.trim().isEmpty()) {
            return null;
        }
        // Text that is not a number makes new BigDecimal throw NumberFormatException; the
        // narrowing below drops any fraction, so 2.7 gives 2 for an int property.
        BigDecimal number = value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal(text.trim());
        if (type == BigDecimal.class) {
            return number;
        } else if (type == BigInteger.class) {
            return number.toBigInteger();
        } else if (type == Short.class || type == short.class) {
            return number.shortValue();
        } else if (type == Integer.class || type == int.class) {
            return number.intValue();
        } else if (type == Long.class || type == long.class) {
            return number.longValue();
        } else if (type == Double.class || type == double.class) {
            return number.doubleValue();
        }
        // Types not handled above, such as Boolean, end here.
        throw new SQLException("Cannot turn " + value.getClass().getName() + " into " + type.getName());
    }

    /**
     * One new bean per row, filled from the columns whose labels name a property.
     */
    public static <T> List<T> toBeans(ResultSet resultSet, Class<T> entityClass) throws SQLException {
        Map<String, PropertyDescriptor> columns = columns(entityClass);
        ResultSetMetaData metaData = resultSet.getMetaData();
        List<T> beans = new ArrayList<>();
        while (resultSet.next()) {
            T bean;
            try {
                // Each entity class needs a no-argument constructor that can be called from here.
                bean = entityClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new SQLException("Cannot create " + entityClass.getName(), ex);
            }
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                // Labels are upper-cased so that an alias written as cat1_id still finds CAT1_ID;
                // columns that match no property are ignored.
                PropertyDescriptor descriptor = columns.get(metaData.getColumnLabel(i).toUpperCase());
                if (descriptor != null) {
                    setProperty(bean, descriptor, convert(resultSet.getObject(i), descriptor.getPropertyType()));
                }
            }
            beans.add(bean);
        }
        return beans;
    }

    public static void bind(PreparedStatement statement, Object[] parameters) throws SQLException {
        for (int i = 0; parameters != null && i < parameters.length; i++) {
            Object parameter = parameters[i];
            // A java.util.Date that is not already a JDBC date type is bound as a Timestamp with
            // the same milliseconds, and a Character as a one-letter String; JDBC parameters count
            // from 1, hence i + 1.
            if (parameter instanceof Date && !(parameter instanceof java.sql.Date || parameter instanceof Timestamp)) {
                parameter = new Timestamp(((Date) parameter).getTime());
            } else if (parameter instanceof Character) {
                parameter = parameter.toString();
            }
            statement.setObject(i + 1, parameter);
        }
    }

    public static <T> List<T> query(Connection connection, Class<T> entityClass, String sql, Object[] parameters) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                return toBeans(resultSet, entityClass);
            }
        }
    }

    public static int execute(Connection connection, String sql, Object[] parameters) throws SQLException {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            bind(statement, parameters);
            return statement.executeUpdate();
        }
    }

    /**
     * A key from the one counter of the database; no key is handed out twice.
     */
    public static BigDecimal nextRecKey(Connection connection) throws SQLException {
        // Draws from the sequence EPB_REC_KEY_SEQ, which must exist in the connection's database.
        try (Statement statement = connection.createStatement();
                ResultSet resultSet = statement.executeQuery("SELECT NEXT VALUE FOR EPB_REC_KEY_SEQ")) {
            resultSet.next();
            return resultSet.getBigDecimal(1);
        }
    }

    public static void insert(Connection connection, Object bean) throws SQLException {
        Map<String, Object> values = values(connection, bean);
        // The column list and the placeholders both follow the LinkedHashMap's order, so three
        // values give "(A, B, C) VALUES (?, ?, ?)".
        String sql = "INSERT INTO " + tableName(bean.getClass()) + " (" + String.join(", ", values.keySet())
                + ") VALUES (" + String.join(", ", java.util.Collections.nCopies(values.size(), "?")) + ")";
        execute(connection, sql, values.values().toArray());
    }

    /**
     * Writes every column of the bean to the row with its REC_KEY; returns the rows changed.
     */
    public static int update(Connection connection, Object bean) throws SQLException {
        Map<String, Object> values = values(connection, bean);
        // REC_KEY is taken out of the SET list and bound last, to match the placeholder in the
        // WHERE clause; a null key matches no row, so the update reports 0.
        Object recKey = values.remove(REC_KEY);
        List<Object> parameters = new ArrayList<>(values.values());
        parameters.add(recKey);
        // Joining with " = ?, " and appending a final " = ?" gives "A = ?, B = ?" for two columns.
        String sql = "UPDATE " + tableName(bean.getClass()) + " SET " + String.join(" = ?, ", values.keySet()) + " = ? WHERE REC_KEY = ?";
        return execute(connection, sql, parameters.toArray());
    }

    /**
     * Updates the row with the bean's REC_KEY, or inserts it when there is none.
     */
    public static void merge(Connection connection, Object bean) throws SQLException {
        // Zero rows changed, as for a bean whose key is null or not yet stored, falls through to
        // an insert.
        if (update(connection, bean) == 0) {
            insert(connection, bean);
        }
    }

    public static int delete(Connection connection, Object bean) throws SQLException {
        return execute(connection, "DELETE FROM " + tableName(bean.getClass()) + " WHERE REC_KEY = ?",
                new Object[]{getProperty(bean, columns(bean.getClass()).get(REC_KEY))});
    }

    /**
     * The columns of a table, in upper case; read from the database once.
     */
    public static Set<String> tableColumns(Connection connection, String tableName) throws SQLException {
        // Cached by table name alone, so the first connection to ask fixes the column set for
        // every later caller.
        Set<String> tableColumns = TABLE_COLUMNS.get(tableName);
        if (tableColumns == null) {
            tableColumns = new LinkedHashSet<>();
            try (Statement statement = connection.createStatement();
                    ResultSet resultSet = statement.executeQuery("SELECT * FROM " + tableName + " WHERE 1 = 0")) {
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    tableColumns.add(resultSet.getMetaData().getColumnLabel(i).toUpperCase());
                }
            }
            TABLE_COLUMNS.put(tableName, tableColumns);
        }
        return tableColumns;
    }

    /**
     * The bean's values for the columns its table has.
     */
    private static Map<String, Object> values(Connection connection, Object bean) throws SQLException {
        // Only properties with a matching table column are written, so extra bean properties are
        // left out of the SQL.
        Set<String> tableColumns = tableColumns(connection, tableName(bean.getClass()));
        Map<String, Object> values = new LinkedHashMap<>();
        for (Map.Entry<String, PropertyDescriptor> column : columns(bean.getClass()).entrySet()) {
            if (tableColumns.contains(column.getKey())) {
                Object value = getProperty(bean, column.getValue());
                // A property holding another entity, such as a queue row's master, stores its key.
                PropertyDescriptor recKeyProperty = value == null ? null : columns(value.getClass()).get(REC_KEY);
                values.put(column.getKey(), recKeyProperty == null ? value : getProperty(value, recKeyProperty));
            }
        }
        return values;
    }

    private static Object getProperty(Object bean, PropertyDescriptor descriptor) throws SQLException {
        try {
            return descriptor.getReadMethod().invoke(bean);
        } catch (ReflectiveOperationException ex) {
            throw new SQLException(descriptor.getName(), ex);
        }
    }

    private static void setProperty(Object bean, PropertyDescriptor descriptor, Object value) throws SQLException {
        // A null cannot be passed to a primitive setter, so the field keeps its default, such as 0
        // or false.
        if (value == null && descriptor.getPropertyType().isPrimitive()) {
            return;
        }
        try {
            descriptor.getWriteMethod().invoke(bean, value);
        } catch (ReflectiveOperationException ex) {
            throw new SQLException(descriptor.getName(), ex);
        }
    }
}
