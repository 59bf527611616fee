package com.solrolin.app.mtmas;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.MtNode;
import com.bririren.pst.entity.MtNodeProfit;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.math.BigDecimal;

/**
 * A new profit rate belongs to the current node, takes its organisation (whose customers it may
 * name) and starts at zero.
 */
public class MtNodeProfitDefaultsApplier extends DatabaseDefaultsApplier {

    public MtNodeProfitDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(MtNode.class, "mapId", "seqNo", "orgId");
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        ((MtNodeProfit) applicant).setProfitRate(BigDecimal.ZERO);
    }
}
