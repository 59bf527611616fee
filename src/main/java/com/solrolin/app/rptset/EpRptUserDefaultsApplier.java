/*
 * Fills defaults on a new report user record from the values of its enclosing report. initialize
 * must run first to locate the EpRpt value context. applyDefaults copies appCode and rptCode from
 * that context, and cleanup clears it.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRpt;
import com.bririren.pst.entity.EpRptUser;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class EpRptUserDefaultsApplier extends DatabaseDefaultsApplier {

    public EpRptUserDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpRptUser epRptUser = (EpRptUser) applicant;
        // When no EpRpt context was found, the key fields keep whatever the superclass applied.
        if (epRptValueContext != null) {
            epRptUser.setAppCode((String) epRptValueContext.getContextValue(PROPERTY_APP_CODE));
            epRptUser.setRptCode((String) epRptValueContext.getContextValue(PROPERTY_RPT_CODE));
        }
    }

    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);

        // Looks up the context by the EpRpt class name; a null result means later applyDefaults
        // calls skip copying the keys.
        epRptValueContext = ValueContextUtility.findValueContext(valueContexts, EpRpt.class.getName());
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // Clearing the reference stops a later use from copying keys out of a stale report context
        // until initialize runs again.
        epRptValueContext = null;
    }
    // Fields, Properties and Constants
    private final com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable;
    private ValueContext epRptValueContext;
    private static final String PROPERTY_APP_CODE = "appCode";
    private static final String PROPERTY_RPT_CODE = "rptCode";
}
