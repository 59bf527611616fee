/*
 * Prepares a copied Bankloanmas to be saved as a new record by clearing loanId, which must be
 * unique, and resetting the status flag to 'A'.
 */
package com.solrolin.app.bankloanmas;

import com.bririren.framework.DuplicateResetter;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.Bankloanmas;

public class BankloanmasDuplicateResetter implements DuplicateResetter {
    public void initialize(ValueContext[] valueContexts) {
    }

    public void resetDuplicate(Object applicant, ValueContext[] valueContexts) {
        Bankloanmas bankloanmas = (Bankloanmas) applicant;
        bankloanmas.setLoanId(null);
        bankloanmas.setStatusFlg(new Character('A'));
    }

    public void cleanup() {
    }
}
