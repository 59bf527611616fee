package com.bririren.persistence.sc;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Shows the description of a code field instead of the code, from the EP_SYS_CONSTANT rows of its
 * table and column in the home charset; the rows are also the choices of the field.
 */
class SystemConstant implements TransformSupport {
    private static final String SQL = "SELECT VALUE, DESCRIPTION FROM EP_SYS_CONSTANT WHERE TABLE_NAME = ? AND COL_NAME = ? AND CHARSET = ? ORDER BY SORT_NUM, VALUE";
    private final String tableName;
    private final String fieldName;
    private final Map<String, Map<Object, String>> choicesByCharset = new ConcurrentHashMap<String, Map<Object, String>>();

    SystemConstant(String tableName, String fieldName) {
        this.tableName = tableName;
        this.fieldName = fieldName;
    }

    public String getTargetFieldName() {
        return fieldName;
    }

    public Object transform(Object bean, ValueContext[] contexts) {
        Object value;
        try {
            value = PropertyUtils.getProperty(bean, fieldName);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
        String description = value == null ? null : getChoices(contexts).get(value.toString());
        return description == null ? value : description;
    }

    /**
     * The codes (as text) and their descriptions, in their sort order.
     */
    public Map<Object, String> getChoices(ValueContext[] contexts) {
        ApplicationHome home = ValueContextUtility.findApplicationHome(contexts);
        String charset = String.valueOf(home == null ? null : home.getCharset());
        return choicesByCharset.computeIfAbsent(charset, key -> {
            Map<Object, String> choices = new LinkedHashMap<Object, String>();
            try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(SQL)) {
                EntityMapper.bind(statement, new Object[]{tableName, EntityMapper.toColumnName(fieldName), key});
                try (ResultSet resultSet = statement.executeQuery()) {
                    while (resultSet.next()) {
                        choices.put(resultSet.getString(1), resultSet.getString(2));
                    }
                }
            } catch (SQLException ex) {
                throw new IllegalStateException(SQL, ex);
            }
            return Collections.unmodifiableMap(choices);
        });
    }
}
