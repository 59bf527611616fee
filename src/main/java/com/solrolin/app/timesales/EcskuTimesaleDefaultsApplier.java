/*
 * Supplies the starting values for a new EcskuTimesale row: zero price and sold quantity, a
 * quantity limit of one, status 'A', and the organisation from the application home. initialize is
 * expected to run before applyDefaults, because it keeps the Timesale value context that
 * applyDefaults reads to copy the parent's timesaleId; cleanup clears that context again. If no
 * Timesale context is found, timesaleId is simply left unset.
 */
package com.solrolin.app.timesales;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EcskuTimesale;
import com.bririren.pst.entity.Timesale;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigDecimal;

public class EcskuTimesaleDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public EcskuTimesaleDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super();
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);

        // The cast fails with ClassCastException if the block hands over any entity other than
        // EcskuTimesale.
        final EcskuTimesale target = (EcskuTimesale) applicant;
        target.setPrice(BigDecimal.ZERO);
        target.setOrgId(applicationHomeVariable.getHomeOrgId());
        target.setStatusFlg(characterA);
        target.setSoldQty(BigDecimal.ZERO);
        target.setQtyLimit(BigDecimal.ONE);

        // The context is null when initialize found no Timesale entry or cleanup has already run,
        // so the timesaleId copy is skipped rather than failing.
        if (timesaleValueContext != null) {
            target.setTimesaleId((String) timesaleValueContext.getContextValue(PROPERTY_TIMESALE_ID));
        }
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
        // Looks up the context registered under the Timesale class name, the parent block's
        // entity, so new child rows can inherit its key.
        this.timesaleValueContext = ValueContextUtility.findValueContext(valueContexts, Timesale.class.getName());
    }

    @Override
    public void cleanup() {
        super.cleanup();
        this.timesaleValueContext = null;
    }
    private final Character characterA = new Character('A');
    private ValueContext timesaleValueContext;
    private static final String PROPERTY_TIMESALE_ID = "timesaleId";
}
