package com.solrolin.epbbns.util;

import com.bririren.persistence.EntityMapper;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Field;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Copies and sets bean properties by name.
 */
public class EpbBeansUtility {

    /**
     * Copies every property of one bean into another of the same class.
     */
    public static void copyContent(Object from, Object to) throws Exception {
        PropertyUtils.copyProperties(to, from);
    }

    /**
     * Copies the like-named properties of the same type from one bean into another of any class;
     * a property that cannot be copied is skipped.
     */
    public static void tryToCopyContent(Object from, Object to) {
        copy(from, to, false);
    }

    /**
     * Copies the like-named properties from one bean into another, turning each value (text as a
     * rule) into the target property's type; a value that cannot be turned is skipped.
     */
    public static void tryToCopyContentWithAutoTypeConvertion(Object from, Object to) {
        copy(from, to, true);
    }

    private static void copy(Object from, Object to, boolean convert) {
        for (PropertyDescriptor target : PropertyUtils.getPropertyDescriptors(to)) {
            try {
                if (target.getWriteMethod() == null || !PropertyUtils.isReadable(from, target.getName())) {
                    continue;
                }
                Object value = PropertyUtils.getSimpleProperty(from, target.getName());
                if (convert) {
                    value = EntityMapper.convert(value, target.getPropertyType());
                }
                PropertyUtils.setSimpleProperty(to, target.getName(), value);
            } catch (Exception ex) {
                // the property stays as it was
            }
        }
    }

    /**
     * The table of an entity class.
     */
    public static String parseTableAnnotation(Class<?> entityClass) {
        return EntityMapper.tableName(entityClass);
    }

    /**
     * The declared type of the field behind a property.
     */
    public static Class<?> getFieldType(Class<?> entityClass, String propertyName) throws NoSuchFieldException {
        for (Class<?> type = entityClass; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(propertyName)) {
                    return field.getType();
                }
            }
        }
        throw new NoSuchFieldException(entityClass.getName() + "." + propertyName);
    }

    public static void inject(Object bean, String propertyName, Object value) throws Exception {
        PropertyUtils.setSimpleProperty(bean, propertyName, value);
    }
}
