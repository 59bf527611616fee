/*
 * Builds the one Open action of a document view: the user picks stored documents of the root
 * block's table, and the first one opens in the view's document.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.Block;
import com.bririren.framework.Document;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

/**
 * The shortcuts of a document view: open stored documents of the home organisation and location.
 */
public class DocumentShortcutFunctionGroup {
    private final Action[] actions;

    public DocumentShortcutFunctionGroup(View view) {
        final Document document = (Document) ((MasterView) view).getMaster();
        final Block header = document.getRootBlock();
        final Action openAction = new AbstractAction("Open...") {
            public void actionPerformed(ActionEvent event) {
                List<Object> documents = DocumentPicker.pick(header, EntityMapper.tableName(header.getTemplateClass()), null, "Open Documents");
                // An empty pick opens nothing.
                if (!documents.isEmpty()) {
                    document.openDocument(documents, 0, false);
                }
            }
        };
        // This is checked again on each change of the root block, so Open is disabled while the
        // block or its sub-blocks are being edited; until the first change it stays enabled, which
        // is the AbstractAction default.
        header.addChangeListener(event -> openAction.setEnabled(!header.isEditingWithSubBlocks()));
        actions = new Action[]{openAction};
    }

    public Action[] getActions() {
        return actions.clone();
    }
}
