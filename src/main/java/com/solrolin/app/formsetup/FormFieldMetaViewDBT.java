package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the users who may view the current field, or those that match the user's criteria, in the
 * order they were added.
 */
public class FormFieldMetaViewDBT extends LinkedDatabaseBufferingThread {

    public FormFieldMetaViewDBT(Block block) {
        super(block, new String[]{"formId", "lineId", "columnName"}, new String[]{"formId", "lineId", "columnName", "recKey"});
    }
}
