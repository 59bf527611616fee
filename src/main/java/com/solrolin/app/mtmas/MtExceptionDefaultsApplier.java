/*
 * Gives the base applier MtMap as the parent class and mapId as the one property to take from it;
 * applyDefaults is not overridden, so the base does all the work.
 */
package com.solrolin.app.mtmas;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.MtMap;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new exception belongs to the current map.
 */
public class MtExceptionDefaultsApplier extends DatabaseDefaultsApplier {

    public MtExceptionDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super(MtMap.class, "mapId");
    }
}
