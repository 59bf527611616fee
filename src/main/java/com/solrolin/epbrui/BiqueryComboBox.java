/*
 * Fills a combo box with the BIQUERY rows of the caller's home app code, ordered by name. An empty
 * String comes first as the choice of none. The renderer shows each Biquery by its name and any
 * other item as blank.
 */
package com.solrolin.epbrui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Biquery;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JList;

/**
 * The saved pivot queries (BIQUERY) of an app, by name, after a blank entry for none.
 */
public class BiqueryComboBox extends JComboBox<Object> {

    public BiqueryComboBox() {
        setRenderer(new DefaultListCellRenderer() {
            @Override
            public Component getListCellRendererComponent(JList<?> list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                // Every item that is not a Biquery, including the leading "", is drawn as a single
                // space. A space, unlike an empty string, keeps the blank row at normal height.
                return super.getListCellRendererComponent(list, value instanceof Biquery ? ((Biquery) value).getName() : " ", index, isSelected, cellHasFocus);
            }
        });
    }

    /**
     * Lists the queries of the caller's app code.
     */
    public void load(ApplicationHomeVariable callerApplicationHomeVariable) {
        // Clearing first lets load be called again, for example for another caller, without
        // duplicating entries.
        removeAllItems();
        addItem("");//NOI18N
        List<Biquery> biqueries = EpbApplicationUtility.getEntityBeanResultList(Biquery.class, "SELECT * FROM BIQUERY WHERE APP_CODE = ? ORDER BY NAME", Arrays.asList(callerApplicationHomeVariable.getHomeAppCode()));//NOI18N
        for (Biquery biquery : biqueries) {
            addItem(biquery);
        }
    }
}
