/*
 * Builds the standard id-to-name look-ups. Each enum constant names an entity, its key property
 * and the property to show. The factory turns a constant either into a binding Converter or into a
 * table cell renderer, and both run PostQueryConverter's engine.
 */
package com.solrolin.epbpqr.util;

import com.solrolin.epbpqr.converter.PostQueryConverter;

import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.beansbinding.Converter;

/**
 * The standard id-to-name look-ups.
 */
public class PostQueryFactory {

    /**
     * PostQueryEngine maps each constant's three strings to table and column names through
     * EntityMapper.
     */
    public static enum SupportedPostQuery {
        EpUser_Name("EpUser", "userId", "name"),
        EpCountry_Name("EpCountry", "countryId", "name"),
        EpState_Name("EpState", "stateId", "name"),
        EpWeatherCity_Name("EpWeatherCity", "cityCode", "name"),
        Projmas_Name("Projmas", "projId", "name"),
        EpEmp_Name("EpEmp", "empId", "name"),
        EpDept_Name("EpDept", "deptId", "name"),
        PosShopMas_ShopName("PosShopMas", "shopId", "shopName");

        private final String entityName;
        private final String keyProperty;
        private final String valueProperty;

        SupportedPostQuery(String entityName, String keyProperty, String valueProperty) {
            this.entityName = entityName;
            this.keyProperty = keyProperty;
            this.valueProperty = valueProperty;
        }
    }

    public static Converter createPostQueryConverter(SupportedPostQuery supportedPostQuery) {
        // Each call makes a new converter with its own engine and no extra where pairs.
        return new PostQueryConverter(supportedPostQuery.entityName, supportedPostQuery.keyProperty, supportedPostQuery.valueProperty);
    }

    public static TableCellRenderer createPostQueryRenderer(SupportedPostQuery supportedPostQuery) {
        // Empty arrays add no AND terms, so the look-up is by the key alone.
        return createPostQueryRenderer(supportedPostQuery, new String[0], new Object[0]);
    }

    /**
     * A table cell that shows the looked-up value of the id it holds, restricted by the where pairs.
     */
    public static TableCellRenderer createPostQueryRenderer(SupportedPostQuery supportedPostQuery, String[] whereNames, Object[] whereValues) {
        // This one engine serves every cell the renderer paints, so each painted cell runs one
        // query. Names are matched to values by index, so the values array needs at least as many
        // entries as the names array.
        final PostQueryConverter.PostQueryEngine postQueryEngine = new PostQueryConverter.PostQueryEngine(supportedPostQuery.entityName,
                supportedPostQuery.keyProperty, supportedPostQuery.valueProperty);
        postQueryEngine.setAdditionalWhereClauseColumnNames(whereNames);
        postQueryEngine.setAdditionalWhereClauseColumnValues(whereValues);
        return new DefaultTableCellRenderer() {
            @Override
            protected void setValue(Object value) {
                // Overriding setValue lets the cell show the name while the model keeps the id; a
                // blank or unknown id shows as empty text.
                super.setValue(postQueryEngine.lookUp(value));
            }
        };
    }
}
