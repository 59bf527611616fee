package com.bririren.framework;

import java.awt.BorderLayout;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * The view of a document: the menus of its functions above the header's panel, whose lines stand
 * under it. The header has no loader: documents come in through opening them. While the current
 * document may not be changed (see Document.isModifiable), neither it nor its lines can be edited,
 * copied or deleted, and no lines added.
 */
final class DocumentView extends MasterView {
    private static final List<String> HEADER_MODIFICATIONS = Arrays.asList("duplicate", "edit", "delete");
    private static final List<String> LINE_MODIFICATIONS = Arrays.asList("new", "duplicate", "edit", "delete");
    private final Document document;
    private final JMenuBar menuBar = new JMenuBar();
    private Boolean modifiable;

    DocumentView(Document document, Properties config) {
        super(document, config, false);
        this.document = document;
        add(menuBar, BorderLayout.NORTH);
        getRootPanel().setAvailable(Arrays.asList("find", "refresh"), false);
        for (BlockPanel panel : getPanels()) {
            if (panel != getRootPanel()) {
                panel.setAvailable(Collections.singleton("find"), false);
            }
        }
        document.getRootBlock().addChangeListener(event -> applyStatus());
        applyStatus();
    }

    void installMenu(String menuName, Action[] actions) {
        JMenu menu = new JMenu(menuName);
        for (Action action : actions) {
            menu.add(action);
        }
        menuBar.add(menu);
        revalidate();
    }

    void setModifyWhileApprovingAllowed(boolean allowed) {
        document.setModifyWhileApprovingAllowed(allowed);
        modifiable = null;
        applyStatus();
    }

    private void applyStatus() {
        Object header = document.getRootBlock().getCurrentRow();
        Boolean now = header == null || document.isModifiable(header);
        if (now.equals(modifiable)) {
            return;
        }
        modifiable = now;
        for (BlockPanel panel : getPanels()) {
            panel.setAvailable(panel == getRootPanel() ? HEADER_MODIFICATIONS : LINE_MODIFICATIONS, now);
        }
    }
}
