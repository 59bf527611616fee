package com.bririren.persistence;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.DefaultsApplier;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;

import java.beans.PropertyDescriptor;
import java.util.Date;

/**
 * The defaults every new row gets before an application's own: the create and update stamps (home
 * user, now) on the properties the entity has and, for a row of a sub-block, the parent's key
 * fields. Subclasses call super first, then set their values.
 */
public class DatabaseDefaultsApplier implements DefaultsApplier {
    private final Class<?> parentClass;
    private final String[] parentFieldNames;

    public DatabaseDefaultsApplier() {
        this(null, new String[0]);
    }

    /**
     * Also copies the fields from the current row of the parent block of the entity class.
     */
    public DatabaseDefaultsApplier(Class<?> parentClass, String... parentFieldNames) {
        this.parentClass = parentClass;
        this.parentFieldNames = parentFieldNames;
    }

    public void initialize(ValueContext[] contexts) {
    }

    public void applyDefaults(Object bean, ValueContext[] contexts) {
        ApplicationHome home = ValueContextUtility.findApplicationHome(contexts);
        stamp(bean, home == null ? null : home.getUserId());
        ValueContext parent = parentClass == null ? null : ValueContextUtility.findValueContext(contexts, parentClass.getName());
        for (String fieldName : parent == null ? new String[0] : parentFieldNames) {
            try {
                PropertyDescriptor descriptor = EntityMapper.columns(bean.getClass()).get(EntityMapper.toColumnName(fieldName));
                descriptor.getWriteMethod().invoke(bean, parent.getContextValue(fieldName));
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(fieldName, ex);
            }
        }
    }

    public void cleanup() {
    }

    /**
     * Sets createDate and createUserId where they are empty, lastupdate and lastupdateUserId always,
     * on the properties the bean has.
     */
    public static void stamp(Object bean, String userId) {
        Date now = new Date();
        for (PropertyDescriptor descriptor : EntityMapper.columns(bean.getClass()).values()) {
            String name = descriptor.getName();
            try {
                boolean empty = descriptor.getReadMethod().invoke(bean) == null;
                if ("lastupdate".equals(name) || "createDate".equals(name) && empty) {
                    descriptor.getWriteMethod().invoke(bean, now);
                } else if ("lastupdateUserId".equals(name) || "createUserId".equals(name) && empty) {
                    descriptor.getWriteMethod().invoke(bean, userId);
                }
            } catch (ReflectiveOperationException ex) {
                throw new IllegalArgumentException(name, ex);
            }
        }
    }
}
