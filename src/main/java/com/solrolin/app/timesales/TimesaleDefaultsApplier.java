/*
 * The parent's defaults are applied first and then three fields are overwritten, so these values
 * take precedence over anything the parent set.
 */
package com.solrolin.app.timesales;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Timesale;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new time sale is active, open to every shop and belongs to the home organisation.
 */
public class TimesaleDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;

    public TimesaleDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // This call must stay first; placed after the assignments, it could overwrite them.
        super.applyDefaults(applicant, valueContexts);
        Timesale timesale = (Timesale) applicant;
        // The home organisation is read from the variable on each call, not fixed when the applier
        // is built.
        timesale.setOrgId(applicationHomeVariable.getHomeOrgId());
        // 'A' is the status that TimesaleDuplicateResetter also gives a copied time sale.
        timesale.setStatusFlg('A');
        timesale.setShopContFlg('N');
    }
}
