package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the names of the current form by language, or those that match the user's criteria,
 * ordered by charset.
 */
public class FormMetaLangDBT extends LinkedDatabaseBufferingThread {

    public FormMetaLangDBT(Block block) {
        super(block, new String[]{"formId"}, new String[]{"formId", "charset"});
    }
}
