/*
 * Sets a new map's organisation and location from the home variable and its status and consignment
 * flags to fixed values, after the base defaults run.
 */
package com.solrolin.app.mtmas;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.MtMap;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new map is active, not on consignment, and belongs to the home organisation and location.
 */
public class MtMapDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;

    public MtMapDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // Runs first so the four values set below replace any the base gave.
        super.applyDefaults(applicant, valueContexts);
        MtMap mtMap = (MtMap) applicant;
        mtMap.setOrgId(applicationHomeVariable.getHomeOrgId());
        mtMap.setLocId(applicationHomeVariable.getHomeLocId());
        mtMap.setStatusFlg('A');
        mtMap.setConsignmentFlg('N');
    }
}
