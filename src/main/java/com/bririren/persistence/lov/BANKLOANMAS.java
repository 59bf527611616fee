/*
 * Configures a list-of-values lookup with an empty mandatory clause, selecting the loanId, bankId
 * and orgId fields.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class BANKLOANMAS extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        mandatoryClause = "";
        selectingFieldNames = new String[]{"loanId", "bankId", "orgId"};
    }

    public BANKLOANMAS(Block block) {
        super(block);
    }
}
