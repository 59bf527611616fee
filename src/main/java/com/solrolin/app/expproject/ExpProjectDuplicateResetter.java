/*
 * Prepares a copied ExpProject by clearing its account and department and resetting its type to
 * 'M', matching the new-record default; initialize and cleanup do nothing.
 */
package com.solrolin.app.expproject;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.ExpProject;

public class ExpProjectDuplicateResetter implements DuplicateResetter {

    @Override
    public void initialize(ValueContext[] contexts) {
    }

    @Override
    public void resetDuplicate(Object applicant, ValueContext[] contexts) {
        ExpProject expProject = (ExpProject) applicant;
        expProject.setAccId(null);
        expProject.setDeptId(null);
        expProject.setType(new Character('M'));
    }

    @Override
    public void cleanup() {
    }
}
