/*
 * The check passes when either date is missing, and equal dates also pass, because only a strictly
 * earlier dateTo is refused.
 */
package com.solrolin.app.timesales;

import com.bririren.framework.Validator;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.EcskuTimesale;

/**
 * Refuses an item whose date to lies before its date from.
 */
public class CustomizeDateToValidator implements Validator {

    @Override
    public String validate(Object bean, ValueContext[] contexts) {
        EcskuTimesale ecskuTimesale = (EcskuTimesale) bean;
        // before is strict, so a dateTo equal to dateFrom is not refused.
        boolean early = ecskuTimesale.getDateFrom() != null && ecskuTimesale.getDateTo() != null
                && ecskuTimesale.getDateTo().before(ecskuTimesale.getDateFrom());
        return early ? "dateTo must not be before dateFrom." : null;
    }

    @Override
    public int getLevel() {
        return 2;
    }
}
