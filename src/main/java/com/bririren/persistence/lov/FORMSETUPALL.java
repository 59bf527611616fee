/*
 * Builds the same query as FORMMETA: formId and formName of all FORM_META rows, sorted by formId,
 * with no filter.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class FORMSETUPALL extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "FORM_META";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"formId", "formName"};
    }

    public FORMSETUPALL(Block block) {
        super(block);
    }
}
