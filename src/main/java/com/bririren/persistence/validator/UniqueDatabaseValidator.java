package com.bririren.persistence.validator;

import com.bririren.framework.ValueContext;
import com.bririren.framework.Validator;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a row whose fields equal those of another stored row; empty members of the key count as
 * equal (NULL = NULL).
 */
public class UniqueDatabaseValidator implements Validator {
    private final Class<?> entityClass;
    private final String[] fieldNames;
    private final int level;

    public UniqueDatabaseValidator(Class<?> entityClass, String[] fieldNames, int level) {
        this.entityClass = entityClass;
        this.fieldNames = fieldNames;
        this.level = level;
    }

    public String validate(Object bean, ValueContext[] contexts) {
        Object[] values = ForeignDatabaseValidator.values(bean, fieldNames);
        Object recKey;
        try {
            recKey = PropertyUtils.getProperty(bean, "recKey");
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("recKey", ex);
        }
        return ForeignDatabaseValidator.exists(entityClass, fieldNames, values, null, recKey)
                ? String.join(", ", fieldNames) + " " + ForeignDatabaseValidator.text(values) + " already exists." : null;
    }

    public int getLevel() {
        return level;
    }

    /**
     * The fields of the key; a sub-block of this block follows its rows by them.
     */
    public String[] getFieldNames() {
        return fieldNames.clone();
    }
}
