package com.bririren.persistence.sc;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.utl.BusinessUtility;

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
        return choicesByCharset.computeIfAbsent(charset, key -> Collections.unmodifiableMap(
                new LinkedHashMap<Object, String>(BusinessUtility.getSystemConstants(tableName, EntityMapper.toColumnName(fieldName), key))));
    }
}
