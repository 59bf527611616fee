/*
 * Fills default flag values on a new Bisetup after the base DatabaseDefaultsApplier has run: the
 * display and total flags become Y, and the other four flags become N.
 */
package com.solrolin.app.bisetup;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Bisetup;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class BisetupDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] contexts) {
        // The base defaults run first, so the flag values set below override anything the base
        // class put in these fields.
        super.applyDefaults(applicant, contexts);
        Bisetup bean = (Bisetup) applicant;
        bean.setDisplayFlg(characterY);
        bean.setSubQueryFlg(characterN);
        bean.setAsIsFlg(characterN);
        bean.setTotalFlg(characterY);
        bean.setConstantFlg(characterN);
        bean.setSysFlg(characterN);
    }

    @Override
    public void initialize(ValueContext[] contexts) {
        super.initialize(contexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }

    public BisetupDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        super();
        this.applicationHomeVariable = applicationHomeVariable;
    }
    /**
     * These Character instances are shared by every applyDefaults call.
     */
    private final Character characterY = new Character('Y');
    private final Character characterN = new Character('N');
    private final ApplicationHomeVariable applicationHomeVariable;
}
