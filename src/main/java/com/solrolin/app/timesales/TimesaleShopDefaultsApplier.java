package com.solrolin.app.timesales;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Timesale;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new shop row belongs to the current time sale.
 */
public class TimesaleShopDefaultsApplier extends DatabaseDefaultsApplier {

    public TimesaleShopDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(Timesale.class, "timesaleId");
    }
}
