/*
 * Fills in defaults for a new Bankloanmas. The parent's database-driven defaults run first, then
 * the status flag is forced to 'A'; initialization and cleanup only defer to the parent.
 */
package com.solrolin.app.bankloanmas;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Bankloanmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class BankloanmasDefaultsApplier extends DatabaseDefaultsApplier {
    
    

    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        super.applyDefaults(applicant, valueContexts);
        Bankloanmas bankloanmas = (Bankloanmas) applicant;
        // Set after the superclass call so it overrides any status the parent applied.
        bankloanmas.setStatusFlg(new Character('A'));
    }

    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    public void cleanup() {
        super.cleanup();
    }
    private final ApplicationHomeVariable applicationHomeVariable;

    public BankloanmasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
    
}
