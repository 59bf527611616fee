/*
 * Lists formId and formName of every FORM_META row, sorted by formId. There is no WHERE because
 * the clause is empty.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;

public class FORMMETA extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "FORM_META";
        mandatoryClause = "";
        selectingFieldNames = new String[]{"formId", "formName"};
    }

    public FORMMETA(Block block) {
        super(block);
    }
}
