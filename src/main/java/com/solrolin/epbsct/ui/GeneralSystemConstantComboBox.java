package com.solrolin.epbsct.ui;

import com.bririren.persistence.utl.BusinessUtility;

import java.awt.Component;
import java.util.HashMap;
import java.util.Map;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * A choice of the codes of one system constant (EP_SYS_CONSTANT rows of a table and column), shown
 * with their descriptions in the charset set. The items are the codes as Characters; with no table
 * or column nothing is loaded and the caller adds its own items.
 */
public class GeneralSystemConstantComboBox extends JComboBox<Object> {
    private String specifiedTableName;
    private String specifiedColName;
    private String charset;
    private final Map<Object, String> descriptions = new HashMap<>();

    public GeneralSystemConstantComboBox() {
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                String description = descriptions.get(value);
                return super.getListCellRendererComponent(list, description == null ? value : value + " - " + description, index, isSelected, cellHasFocus);
            }
        });
    }

    public void setSpecifiedTableName(String specifiedTableName) {
        this.specifiedTableName = specifiedTableName;
        load();
    }

    public void setSpecifiedColName(String specifiedColName) {
        this.specifiedColName = specifiedColName;
        load();
    }

    public void setCharset(String charset) {
        this.charset = charset;
        load();
    }

    private void load() {
        if (specifiedTableName == null || specifiedTableName.isEmpty() || specifiedColName == null || specifiedColName.isEmpty()) {
            return;
        }
        Object selected = getSelectedItem();
        removeAllItems();
        descriptions.clear();
        for (Map.Entry<String, String> constant : BusinessUtility.getSystemConstants(specifiedTableName, specifiedColName, charset == null ? "eng" : charset).entrySet()) {
            Character code = constant.getKey() == null || constant.getKey().isEmpty() ? null : constant.getKey().charAt(0);
            if (code != null && !descriptions.containsKey(code)) {
                descriptions.put(code, constant.getValue());
                addItem(code);
            }
        }
        setSelectedItem(selected);
    }
}
