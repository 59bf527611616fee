package com.bririren.framework;

import java.util.Collections;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

/**
 * Builds the view of a master and installs what an application adds to it. The view holds per
 * block a table, a form and the standard actions (see BlockPanel); sub-blocks stand in tabs under
 * their parent.
 */
public class MasterViewBuilder {
    /**
     * The view of the master, laid out by the application's config (see ConfigUtility).
     */
    public static View buildMasterView(Master master, Properties appConfig) {
        return new MasterView(master, appConfig);
    }

    /**
     * Adds a button of the action to the block's tool bar.
     */
    public static void installComponent(View view, Block block, Action action) {
        panel(view, block).install(action);
    }

    /**
     * Adds a separator (separator true) or the action to the block's tool bar.
     */
    public static void installComponent(View view, Block block, Action action, boolean separator) {
        panel(view, block).install(separator ? null : action);
    }

    /**
     * Adds the actions to the pop-up menu of the block's table.
     */
    public static void installMenuItem(View view, Block block, Action[] actions) {
        panel(view, block).installMenuItems(actions);
    }

    /**
     * Puts the items into the root block's criteria and runs the search; the set stays the
     * caller's.
     */
    public static void queryWithPreloaded(View view, Set<CriteriaItem> criteriaItems) {
        BlockPanel rootPanel = ((MasterView) view).getRootPanel();
        rootPanel.applyCriteria(new HashSet<CriteriaItem>(criteriaItems));
        rootPanel.runQuery();
    }

    /**
     * Criteria every search of the root block starts from; the set stays the caller's.
     */
    public static void setPreloadedCriteriaItems(View view, Set<CriteriaItem> criteriaItems) {
        ((MasterView) view).getRootPanel().applyCriteria(new HashSet<CriteriaItem>(criteriaItems));
    }

    /**
     * 0: the criteria of the root block are asked for when the user finds; 1: they stand above its
     * table.
     */
    public static void setSearchStyle(View view, int searchStyle) {
        ((MasterView) view).getRootPanel().setSearchStyle(searchStyle);
    }

    public static void setDuplicateActionAvailable(View view, Block block, boolean available) {
        panel(view, block).setAvailable(Collections.singleton("duplicate"), available);
    }

    public static void setInsertActionAvailable(View view, Block block, boolean available) {
        panel(view, block).setAvailable(Collections.singleton("new"), available);
    }

    public static void setRemoveActionAvailable(View view, Block block, boolean available) {
        panel(view, block).setAvailable(Collections.singleton("delete"), available);
    }

    /**
     * False leaves the block's rows for reading only: no new, duplicate, edit, save, cancel or
     * delete.
     */
    public static void setStandardModificationEnabled(View view, Block block, boolean enabled) {
        panel(view, block).setStandardModificationEnabled(enabled);
    }

    private static BlockPanel panel(View view, Block block) {
        return ((MasterView) view).getPanel(block);
    }
}
