package com.solrolin.epbrui;

import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.EpCurr;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * A choice of the currency ids (EP_CURR) of the organisation set. A currency asked for before the
 * ids are there, or not among them, is remembered and chosen as soon as the ids hold it; nothing
 * is ever chosen by itself.
 */
public class CurrencyComboBox extends JComboBox<String> {
    private String specifiedOrgId;
    private Object requestedItem;

    public String getSpecifiedOrgId() {
        return specifiedOrgId;
    }

    /**
     * Loads the currencies of the organisation (once per organisation).
     */
    public void setSpecifiedOrgId(String specifiedOrgId) {
        if (specifiedOrgId == null ? this.specifiedOrgId == null : specifiedOrgId.equals(this.specifiedOrgId)) {
            return;
        }
        this.specifiedOrgId = specifiedOrgId;
        DefaultComboBoxModel<String> model = new DefaultComboBoxModel<String>();
        for (Object epCurr : LocalPersistence.getResultList(EpCurr.class, "SELECT * FROM EP_CURR WHERE ORG_ID = ? ORDER BY CURR_ID", new Object[]{specifiedOrgId})) {
            model.addElement(((EpCurr) epCurr).getCurrId());
        }
        model.setSelectedItem(model.getIndexOf(requestedItem) >= 0 ? requestedItem : null);
        setModel(model);
    }

    @Override
    public void setSelectedItem(Object item) {
        requestedItem = item;
        super.setSelectedItem(item == null || ((DefaultComboBoxModel<?>) getModel()).getIndexOf(item) >= 0 ? item : null);
    }
}
