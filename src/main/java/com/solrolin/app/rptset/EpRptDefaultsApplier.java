/*
 * Sets defaults for a new EpRpt after the base defaults: status Y, report type "iReport",
 * customer, system, location and scanback flags N, and one copy. initialize and cleanup only
 * delegate to the base class.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.EpRpt;

public class EpRptDefaultsApplier extends DatabaseDefaultsApplier {

    public EpRptDefaultsApplier() {
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        EpRpt epRpt = (EpRpt)applicant;

        // The base defaults run first, so these values override anything the base set for the same
        // fields.
        epRpt.setStatusFlg(characterY);
        epRpt.setRptType(rpttype);
        epRpt.setCustFlg(characterN);
        epRpt.setSysFlg(characterN);
        epRpt.setLocFlg(characterN);
        epRpt.setNoofcopy(Short.valueOf("1"));
        epRpt.setScanbackFlg(characterN);
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }

    /**
     * One Character instance of each flag is reused on every call, since the values are fixed.
     */
    private final Character characterY = new Character('Y');
    private final Character characterN = new Character('N');
    private final String rpttype = "iReport";
}
