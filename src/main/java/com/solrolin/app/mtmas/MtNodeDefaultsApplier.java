package com.solrolin.app.mtmas;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.MtMap;
import com.bririren.pst.entity.MtNode;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigDecimal;

/**
 * A new node belongs to the current map and to the home organisation and location, with no markup,
 * rounding to whole numbers and its flags off.
 */
public class MtNodeDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;

    public MtNodeDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(MtMap.class, "mapId");
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        MtNode mtNode = (MtNode) applicant;
        mtNode.setOrgId(applicationHomeVariable.getHomeOrgId());
        mtNode.setLocId(applicationHomeVariable.getHomeLocId());
        mtNode.setMarkup(BigDecimal.ZERO);
        mtNode.setRoundPoint(BigDecimal.ZERO);
        mtNode.setAlertFlg('N');
        mtNode.setPostedFlg('N');
        mtNode.setOriDateFlg('N');
    }
}
