package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the choices of the current field, or those that match the user's criteria, ordered by line
 * number.
 */
public class FormFieldMetaConstantDBT extends LinkedDatabaseBufferingThread {

    public FormFieldMetaConstantDBT(Block block) {
        super(block, new String[]{"formId", "lineId", "columnName"}, new String[]{"formId", "lineId", "columnName", "lineNo"});
    }
}
