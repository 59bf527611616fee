/*
 * Fills defaults on a new report location record from the values of its enclosing report.
 * initialize must run first to find the EpRpt value context. applyDefaults then copies appCode and
 * rptCode from it, and cleanup drops it afterwards.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRpt;
import com.bririren.pst.entity.EpRptLoc;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class EpRptLocDefaultsApplier extends DatabaseDefaultsApplier {

    public EpRptLocDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpRptLoc epRptLoc = (EpRptLoc) applicant;
        // Without an EpRpt context the key fields are left as the superclass set them.
        if (epRptValueContext != null) {
            epRptLoc.setAppCode((String) epRptValueContext.getContextValue(PROPERTY_APP_CODE));
            epRptLoc.setRptCode((String) epRptValueContext.getContextValue(PROPERTY_RPT_CODE));
        }


       // Sets the copy count to 1 in every case, even when there is no report context.
       epRptLoc.setNoofcopy(new Short("1"));
    }

    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);

        // A null result here makes applyDefaults skip copying the keys.
        epRptValueContext = ValueContextUtility.findValueContext(valueContexts, EpRpt.class.getName());
    }

    @Override
    public void cleanup() {
        super.cleanup();
        epRptValueContext = null;
    }
    // Fields, Properties and Constants
    private final com.solrolin.epbbns.bean.ApplicationHomeVariable applicationHomeVariable;
    private ValueContext epRptValueContext;
    private static final String PROPERTY_APP_CODE = "appCode";
    private static final String PROPERTY_RPT_CODE = "rptCode";
}
