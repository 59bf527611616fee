package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the users and nodes that may edit the current field, or those that match the user's
 * criteria, in the order they were added.
 */
public class FormFieldMetaEditDBT extends LinkedDatabaseBufferingThread {

    public FormFieldMetaEditDBT(Block block) {
        super(block, new String[]{"formId", "lineId", "columnName"}, new String[]{"formId", "lineId", "columnName", "recKey"});
    }
}
