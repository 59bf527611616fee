package com.solrolin.epbpqr.util;

import com.solrolin.epbpqr.converter.PostQueryConverter;

import org.jdesktop.beansbinding.Converter;

/**
 * The standard id-to-name look-ups.
 */
public class PostQueryFactory {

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
        return new PostQueryConverter(supportedPostQuery.entityName, supportedPostQuery.keyProperty, supportedPostQuery.valueProperty);
    }
}
