/*
 * Lists, sorted, the distinct non-null line ids of one form's fields. It reads a derived table
 * over FORM_FIELD_META, filtered by FORM_ID, bound to the formId found under FormMeta's class
 * name.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.Block;
import com.bririren.pst.entity.FormMeta;

public class LINEMETA extends LOVDatabaseBufferingThread {
    @Override
    void initialize() {
        tableName = "(SELECT DISTINCT FORM_ID, LINE_ID FROM FORM_FIELD_META) LINES";
        // the line ids the fields of the current form use
        mandatoryClause = "FORM_ID = ? AND LINE_ID IS NOT NULL";
        parameters.add(super.findValueIn("formId", FormMeta.class.getName(), false));
        selectingFieldNames = new String[]{"lineId"};
    }

    public LINEMETA(Block block) {
        super(block);
    }
}
