/*
 * Reads one Date property of a bean by reflection, moves its date part to 1 January 1970 while
 * keeping the time of day, and writes it back to the same property. The field is both its own
 * source and its only target. initialize and cleanup do nothing, so each action call stands alone.
 */
package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Keeps only the time of day of a time field after it changes: its date becomes 1 January 1970, so
 * that times compare by the time alone.
 */
class DateTimeAutomator implements Automator {
    private final String fieldName;

    DateTimeAutomator(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getSourceFieldName() {
        return fieldName;
    }

    public String[] getTargetFieldNames() {
        return new String[]{fieldName};
    }

    public void initialize(ValueContext[] contexts) {
    }

    public void action(Object bean, ValueContext[] contexts) {
        try {
            Date value = (Date) PropertyUtils.getProperty(bean, fieldName);
            if (value != null) {
                // Calendar.getInstance uses the default time zone, so the local clock time of the
                // value is what stays.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(value);
                // set(year, month, date) changes only those three fields, so the time fields
                // copied in by setTime stay.
                calendar.set(1970, Calendar.JANUARY, 1);
                PropertyUtils.setProperty(bean, fieldName, calendar.getTime());
            }
        } catch (ReflectiveOperationException ex) {
            // Reflection failures are rethrown unchecked, with the field name as the message.
            throw new IllegalArgumentException(fieldName, ex);
        }
    }

    public void cleanup() {
    }
}
