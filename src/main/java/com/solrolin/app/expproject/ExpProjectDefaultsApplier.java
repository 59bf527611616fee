/*
 * Fills a new ExpProject with database defaults, then forces its organisation to the home
 * organisation and its type to 'M'.
 */
package com.solrolin.app.expproject;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.ExpProject;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class ExpProjectDefaultsApplier extends DatabaseDefaultsApplier {

    @Override
    public void applyDefaults(Object applicant, ValueContext[] contexts) {
        super.applyDefaults(applicant, contexts);
        ExpProject expProject = (ExpProject) applicant;
        // Runs after super.applyDefaults, so these two values overwrite whatever the base defaults
        // set for orgId and type.
        expProject.setOrgId(applicationHomeVariable.getHomeOrgId());
        expProject.setType(characterM);
    }

    @Override
    public void initialize(ValueContext[] contexts) {
        super.initialize(contexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }
    /**
     * Source of the home organisation id given to each new record.
     */
    private final ApplicationHomeVariable applicationHomeVariable;
    private final Character characterM = new Character('M');

    public ExpProjectDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
