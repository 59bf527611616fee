/*
 * Fills defaults for a new EpRptCust: one copy and, when an EpRpt value context is present, that
 * report's appCode and rptCode, so the new row belongs to the current report. initialize looks up
 * the context and cleanup clears it. applyDefaults therefore sees the parent keys only between
 * those two calls.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRpt;
import com.bririren.pst.entity.EpRptCust;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class EpRptCustDefaultsApplier extends DatabaseDefaultsApplier {
    
    private final ApplicationHomeVariable applicationHomeVariable;
    
    public EpRptCustDefaultsApplier(ApplicationHomeVariable applicationHomeVariable){
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpRptCust epRptCust = (EpRptCust)applicant;
        // The copy count is set after the base defaults, so it overrides any value the base gave
        // it.
        epRptCust.setNoofcopy(new Short("1"));
        
        // Without an EpRpt context, including before initialize or after cleanup, appCode and
        // rptCode keep whatever the base applier left.
        if(epRptValueContext != null){
            epRptCust.setAppCode((String)epRptValueContext.getContextValue(PROPERTY_APP_CODE));
            epRptCust.setRptCode((String)epRptValueContext.getContextValue(PROPERTY_RPT_CODE));
        }
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
        // The context is found by the EpRpt class name, matching how the parent report's values
        // are registered.
        this.epRptValueContext = ValueContextUtility.findValueContext(valueContexts, EpRpt.class.getName());
    }

    @Override
    public void cleanup() {
        super.cleanup();
        epRptValueContext = null;
    }
    
    private static final String PROPERTY_APP_CODE = "appCode";
    private static final String PROPERTY_RPT_CODE = "rptCode";
    private ValueContext epRptValueContext;
    
}
