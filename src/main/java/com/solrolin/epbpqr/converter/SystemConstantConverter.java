package com.solrolin.epbpqr.converter;

import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jdesktop.beansbinding.Converter;

/**
 * Binds a code to a text field: the field shows the code's description from the system constants
 * (EP_SYS_CONSTANT) of a table and column in the home charset, or the code itself when it has none.
 */
public class SystemConstantConverter extends Converter<Character, String> {
    private final Map<Character, String> descriptions = new LinkedHashMap<Character, String>();

    public SystemConstantConverter(String tableName, String columnName, ApplicationHomeVariable applicationHomeVariable) {
        for (Map.Entry<String, String> constant : BusinessUtility.getSystemConstants(tableName, columnName, applicationHomeVariable.getHomeCharset()).entrySet()) {
            if (constant.getKey() != null && !constant.getKey().isEmpty()) {
                descriptions.put(constant.getKey().charAt(0), constant.getValue());
            }
        }
    }

    @Override
    public String convertForward(Character code) {
        String description = code == null ? "" : descriptions.get(code);
        return description == null ? code.toString() : description;
    }

    /**
     * The code of the description shown, or the first character of other text.
     */
    @Override
    public Character convertReverse(String text) {
        for (Map.Entry<Character, String> entry : descriptions.entrySet()) {
            if (entry.getValue() != null && entry.getValue().equals(text)) {
                return entry.getKey();
            }
        }
        return text == null || text.isEmpty() ? null : text.charAt(0);
    }
}
