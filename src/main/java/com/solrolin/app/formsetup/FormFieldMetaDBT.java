package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the fields of the current form, or those that match the user's criteria, ordered by line
 * and line number.
 */
public class FormFieldMetaDBT extends LinkedDatabaseBufferingThread {

    public FormFieldMetaDBT(Block block) {
        super(block, new String[]{"formId"}, new String[]{"formId", "lineId", "lineNo", "columnName"});
    }
}
