package com.solrolin.epbpqr.converter;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jdesktop.beansbinding.Converter;

/**
 * Turns an id into a value of the entity that has it, such as a country id into the country's
 * name; "" when there is none. Only one way: the reverse is refused, so the id is never
 * overwritten by the name.
 */
public class PostQueryConverter extends Converter<Object, String> {
    private final PostQueryEngine postQueryEngine;

    public PostQueryConverter(String entityName, String keyProperty, String valueProperty) {
        postQueryEngine = new PostQueryEngine(entityName, keyProperty, valueProperty);
    }

    /**
     * Called before each look-up; subclasses set the extra where pairs (such as the home org) here.
     */
    public void refreshAdditionalWhereClauseColumnPairs() {
    }

    public PostQueryEngine getPostQueryEngine() {
        return postQueryEngine;
    }

    @Override
    public String convertForward(Object id) {
        refreshAdditionalWhereClauseColumnPairs();
        return postQueryEngine.lookUp(id);
    }

    @Override
    public Object convertReverse(String value) {
        throw new UnsupportedOperationException("A looked-up value is not written back");
    }

    /**
     * Looks up the value property of the entity's table by the key property and the extra pairs.
     */
    public static class PostQueryEngine {
        private final String tableName;
        private final String keyColumnName;
        private final String valueColumnName;
        private String[] additionalWhereClauseColumnNames = new String[0];
        private Object[] additionalWhereClauseColumnValues = new Object[0];

        public PostQueryEngine(String entityName, String keyProperty, String valueProperty) {
            tableName = EntityMapper.toColumnName(entityName);
            keyColumnName = EntityMapper.toColumnName(keyProperty);
            valueColumnName = EntityMapper.toColumnName(valueProperty);
        }

        public void setAdditionalWhereClauseColumnNames(String[] names) {
            additionalWhereClauseColumnNames = names;
        }

        public void setAdditionalWhereClauseColumnValues(Object[] values) {
            additionalWhereClauseColumnValues = values;
        }

        public String lookUp(Object id) {
            if (id == null || id.toString().trim().isEmpty()) {
                return "";
            }
            StringBuilder sql = new StringBuilder("SELECT " + valueColumnName + " FROM " + tableName + " WHERE " + keyColumnName + " = ?");
            List<Object> parameters = new ArrayList<Object>();
            parameters.add(id.toString());
            for (int i = 0; i < additionalWhereClauseColumnNames.length; i++) {
                sql.append(" AND ").append(EntityMapper.toColumnName(additionalWhereClauseColumnNames[i])).append(" = ?");
                parameters.add(additionalWhereClauseColumnValues[i]);
            }
            try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql.toString())) {
                EntityMapper.bind(statement, parameters.toArray());
                try (ResultSet resultSet = statement.executeQuery()) {
                    String value = resultSet.next() ? resultSet.getString(1) : null;
                    return value == null ? "" : value;
                }
            } catch (Exception ex) {
                Logger.getLogger(PostQueryConverter.class.getName()).log(Level.SEVERE, sql.toString(), ex);
                return "";
            }
        }
    }
}
