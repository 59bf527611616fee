package com.solrolin.app.formsetup;

import com.bririren.framework.Block;
import com.bririren.persistence.LinkedDatabaseBufferingThread;

/**
 * Loads the labels of the current field by language, or those that match the user's criteria,
 * ordered by charset.
 */
public class FormFieldMetaLangDBT extends LinkedDatabaseBufferingThread {

    public FormFieldMetaLangDBT(Block block) {
        super(block, new String[]{"formId", "lineId", "columnName"}, new String[]{"formId", "lineId", "columnName", "charset"});
    }
}
