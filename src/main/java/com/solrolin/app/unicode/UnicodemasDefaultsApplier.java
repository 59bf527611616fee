/*
 * Fills in a new unique code. The framework's defaults are applied first; then the organisation is
 * taken from the home variable given to the constructor, and the status is set to 'A'.
 */
package com.solrolin.app.unicode;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Unicodemas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * A new unique code is active and belongs to the home organisation.
 */
public class UnicodemasDefaultsApplier extends DatabaseDefaultsApplier {
    private final ApplicationHomeVariable applicationHomeVariable;

    public UnicodemasDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // Runs first so that the two values set after it override whatever the generic defaults
        // put there.
        super.applyDefaults(applicant, valueContexts);
        ((Unicodemas) applicant).setOrgId(applicationHomeVariable.getHomeOrgId());
        ((Unicodemas) applicant).setStatusFlg('A');
    }
}
