/*
 * Gives each new CsrtypeUser the csrtypeId of its parent Csrtype. initialize must run first to
 * find the Csrtype value context by class name. applyDefaults then reads csrtypeId from that
 * context after the base defaults, and cleanup drops the reference.
 */
package com.solrolin.app.csrtype;

import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.CsrtypeUser;

public class CsrtypeUserDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // Base defaults run first so the parent's csrtypeId overrides any value they set; with no
        // Csrtype context, the field keeps whatever the base left.
        super.applyDefaults(applicant, valueContexts);
        CsrtypeUser csrtypeUser = (CsrtypeUser)applicant;
        if(this.csrtypeValueContext != null){
            csrtypeUser.setCsrtypeId((String)this.csrtypeValueContext.getContextValue(PROPERTY_CSRTYPE_ID));
        }
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
        this.csrtypeValueContext = ValueContextUtility.findValueContext(valueContexts, Csrtype.class.getName());
    }

    @Override
    public void cleanup() {
        super.cleanup();
        this.csrtypeValueContext = null;
    }

    private static final String PROPERTY_CSRTYPE_ID = "csrtypeId";
    private ValueContext csrtypeValueContext;

}
