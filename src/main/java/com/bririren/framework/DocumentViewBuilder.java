package com.bririren.framework;

import java.util.Properties;

import javax.swing.Action;

/**
 * Builds the view of a document and installs what an application adds to it: the menus of its
 * function groups and the buttons of its actions.
 */
public class DocumentViewBuilder {
    /**
     * The view of the document, laid out by the application's config (see ConfigUtility).
     */
    public static View buildDocumentView(Document document, Properties appConfig) {
        return new DocumentView(document, appConfig);
    }

    /**
     * Adds a menu of the actions above the document.
     */
    public static void installMenu(View view, String menuName, Action[] actions) {
        ((DocumentView) view).installMenu(menuName, actions);
    }

    /**
     * Adds buttons of the actions to the block's tool bar. The flag (false at every caller) changes
     * nothing.
     */
    public static void installComponents(View view, Block block, Action[] actions, boolean reserved) {
        for (Action action : actions) {
            installComponent(view, block, action);
        }
    }

    public static void installComponent(View view, Block block, Action action) {
        MasterViewBuilder.installComponent(view, block, action);
    }

    /**
     * True lets a document that waits for approval be changed.
     */
    public static void setModifyWhileApprovingAllowed(View view, boolean allowed) {
        ((DocumentView) view).setModifyWhileApprovingAllowed(allowed);
    }
}
