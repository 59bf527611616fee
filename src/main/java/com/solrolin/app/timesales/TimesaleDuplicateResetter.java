package com.solrolin.app.timesales;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.EcskuTimesale;
import com.bririren.pst.entity.Timesale;
import com.bririren.pst.entity.TimesaleShop;

import java.math.BigDecimal;

/**
 * Clears the key a copied row would repeat: the id of a time sale, the shop of a shop row, the item
 * of an item row; a copied time sale or item is active, and a copied item has sold nothing. The
 * time sale id of shop and item rows stays, so the copy remains under the same time sale.
 */
public class TimesaleDuplicateResetter implements DuplicateResetter {

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        if (applicant instanceof Timesale) {
            ((Timesale) applicant).setTimesaleId(null);
            ((Timesale) applicant).setStatusFlg('A');
        } else if (applicant instanceof TimesaleShop) {
            ((TimesaleShop) applicant).setShopId(null);
        } else if (applicant instanceof EcskuTimesale) {
            ((EcskuTimesale) applicant).setStkId(null);
            ((EcskuTimesale) applicant).setStatusFlg('A');
            ((EcskuTimesale) applicant).setSoldQty(BigDecimal.ZERO);
        }
    }

    @Override
    public void cleanup() {
    }
}
