/*
 * Checks that a referenced row exists. validate reads the bean's local fields by property name
 * through values and passes at once if any of them is empty. Otherwise it asks exists whether the
 * foreign entity's table holds a row whose paired columns equal those values. exists builds one
 * SELECT 1 query from the field names and binds the values as parameters on the shared connection.
 * UniqueDatabaseValidator also calls exists, with a record key to skip, and both classes build
 * their messages with text.
 */
package com.bririren.persistence.validator;

import com.bririren.framework.ValueContext;
import com.bririren.framework.Validator;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a row whose fields name no row of the foreign entity. A row with any of the fields empty
 * passes: the reference is optional.
 */
public class ForeignDatabaseValidator implements Validator {
    private final Class<?> foreignClass;
    /**
     * Paired by index with localFieldNames: the i-th local value is compared with the i-th foreign
     * column. A foreign array longer than the local one makes exists read past the end of the
     * values.
     */
    private final String[] foreignFieldNames;
    private final String[] localFieldNames;
    /**
     * Null from every constructor but the one that takes it; exists skips it when it is null or
     * blank.
     */
    private final String additionalClause;
    private final int level;

    /**
     * One name serves both sides, so the bean property and the foreign entity's property must be
     * named alike.
     */
    public ForeignDatabaseValidator(Class<?> foreignClass, String fieldName, int level) {
        this(foreignClass, new String[]{fieldName}, new String[]{fieldName}, null, level);
    }

    public ForeignDatabaseValidator(Class<?> foreignClass, String[] fieldNames, int level) {
        this(foreignClass, fieldNames, fieldNames, null, level);
    }

    public ForeignDatabaseValidator(Class<?> foreignClass, String foreignFieldName, String localFieldName, int level) {
        this(foreignClass, new String[]{foreignFieldName}, new String[]{localFieldName}, null, level);
    }

    public ForeignDatabaseValidator(Class<?> foreignClass, String[] foreignFieldNames, String[] localFieldNames, int level) {
        this(foreignClass, foreignFieldNames, localFieldNames, null, level);
    }

    /**
     * @param additionalClause SQL the foreign row must also satisfy, without placeholders
     */
    public ForeignDatabaseValidator(Class<?> foreignClass, String[] fieldNames, String additionalClause, int level) {
        this(foreignClass, fieldNames, fieldNames, additionalClause, level);
    }

    /**
     * Keeps the arrays it is given, not copies, so a caller that later changes an array changes
     * what this validator checks.
     */
    private ForeignDatabaseValidator(Class<?> foreignClass, String[] foreignFieldNames, String[] localFieldNames, String additionalClause, int level) {
        this.foreignClass = foreignClass;
        this.foreignFieldNames = foreignFieldNames;
        this.localFieldNames = localFieldNames;
        this.additionalClause = additionalClause;
        this.level = level;
    }

    public String validate(Object bean, ValueContext[] contexts) {
        Object[] values = values(bean, localFieldNames);
        // A null value, or one whose toString is empty, makes the whole check pass, so a partly
        // filled composite reference is not looked up at all.
        for (Object value : values) {
            if (value == null || value.toString().isEmpty()) {
                return null;
            }
        }
        // For local names {"accId"} and value "A9" with no matching row, the message is "accId A9
        // does not exist."; null means the row passes.
        return exists(foreignClass, foreignFieldNames, values, additionalClause, null) ? null
                : String.join(", ", localFieldNames) + " " + text(values) + " does not exist.";
    }

    public int getLevel() {
        return level;
    }

    static Object[] values(Object bean, String[] fieldNames) {
        Object[] values = new Object[fieldNames.length];
        for (int i = 0; i < fieldNames.length; i++) {
            try {
                // Reads through the bean's getter by property name, so renaming a getter on an
                // entity makes this throw an IllegalArgumentException naming the field.
                values[i] = PropertyUtils.getProperty(bean, fieldNames[i]);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(fieldNames[i], ex);
            }
        }
        return values;
    }

    static String text(Object[] values) {
        List<String> texts = new ArrayList<String>();
        for (Object value : values) {
            texts.add(String.valueOf(value));
        }
        return String.join(", ", texts);
    }

    /**
     * True when the table of the entity has a row whose columns equal the values (a null value
     * matches NULL), that satisfies the extra clause, and whose REC_KEY is not the one given.
     */
    static boolean exists(Class<?> entityClass, String[] fieldNames, Object[] values, String extraClause, Object otherThanRecKey) {
        List<String> conditions = new ArrayList<String>();
        List<Object> parameters = new ArrayList<Object>();
        for (int i = 0; i < fieldNames.length; i++) {
            // A null value becomes IS NULL and binds no parameter, so the parameter list can be
            // shorter than the field list and still follows the order of the placeholders.
            String column = EntityMapper.toColumnName(fieldNames[i]);
            if (values[i] == null) {
                conditions.add(column + " IS NULL");
            } else {
                conditions.add(column + " = ?");
                parameters.add(values[i]);
            }
        }
        if (extraClause != null && !extraClause.trim().isEmpty()) {
            conditions.add("(" + extraClause + ")");
        }
        if (otherThanRecKey != null) {
            conditions.add("REC_KEY <> ?");
            parameters.add(otherThanRecKey);
        }
        // For fields {a, b}, values {"X", null} and record key 7, with A and B as the fields'
        // columns and T as the table, this gives SELECT 1 FROM T WHERE A = ? AND B IS NULL AND
        // REC_KEY <> ? with parameters X and 7.
        String sql = "SELECT 1 FROM " + EntityMapper.tableName(entityClass) + " WHERE " + String.join(" AND ", conditions);
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters.toArray());
            try (ResultSet resultSet = statement.executeQuery()) {
                // Only whether a first row comes back matters; its content is never read.
                return resultSet.next();
            }
        } catch (SQLException ex) {
            // A database failure is rethrown unchecked with the SQL as its message, unlike the
            // look-ups in BusinessUtility, which log the failure and return no rows.
            throw new IllegalStateException(sql, ex);
        }
    }
}
