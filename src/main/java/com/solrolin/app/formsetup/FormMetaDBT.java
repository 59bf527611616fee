package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the forms that match the user's criteria, ordered by form id.
 */
public class FormMetaDBT extends LinkedDatabaseBufferingThread {

    public FormMetaDBT(Block block) {
        super(block, new String[]{}, new String[]{"formId"});
    }
}
