/*
 * Clears the key field of a duplicated record so the copy does not repeat an existing key:
 * csrtypeId on a Csrtype, userId on a CsrtypeUser.
 */
package com.solrolin.app.csrtype;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.CsrtypeUser;

public class CsrtypeDuplicateResetter implements DuplicateResetter {

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(valueContexts);
        // With no ApplicationHome among the contexts, the copy is left unchanged.
        if (applicationHome == null) {
            return;
        }
        if (applicant instanceof Csrtype) {
            Csrtype csrtype = (Csrtype)applicant;
            csrtype.setCsrtypeId(null);
        } else if (applicant instanceof CsrtypeUser) {
            CsrtypeUser csrtypeUser = (CsrtypeUser)applicant;
            // csrtypeId is kept so the copied link stays under the same parent, while clearing
            // userId breaks the unique csrtypeId and userId pair.
            csrtypeUser.setUserId(null);
        }
    }

    @Override
    public void cleanup() {
    }

}
