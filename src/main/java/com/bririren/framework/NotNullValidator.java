/*
 * Reads one bean property through commons-beanutils and refuses the row when that value is null or
 * its text is blank; the level is handed back unchanged so the block can order its checks.
 */
package com.bririren.framework;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Refuses a row whose field is null or empty.
 */
public class NotNullValidator implements Validator {
    private final String fieldName;
    private final int level;

    public NotNullValidator(String fieldName, int level) {
        this.fieldName = fieldName;
        this.level = level;
    }

    public String validate(Object bean, ValueContext[] contexts) {
        Object value;
        try {
            value = PropertyUtils.getProperty(bean, fieldName);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(fieldName, ex);
        }
        // Whitespace-only text counts as empty, so "  " gives the message while a value of 0
        // passes.
        return value == null || value.toString().trim().isEmpty() ? fieldName + " must not be empty." : null;
    }

    public int getLevel() {
        return level;
    }
}
