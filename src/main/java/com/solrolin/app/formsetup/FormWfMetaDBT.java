package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the workflows of the current form, or those that match the user's criteria, in the order
 * they were added.
 */
public class FormWfMetaDBT extends LinkedDatabaseBufferingThread {

    public FormWfMetaDBT(Block block) {
        super(block, new String[]{"formId"}, new String[]{"formId", "recKey"});
    }
}
