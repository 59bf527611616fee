package com.bririren.framework;

import com.solrolin.epbtls.framework.action.SearchCriteriaCompoundComponent;

import java.util.Properties;
import java.util.Set;

import javax.swing.Action;
import javax.swing.JComponent;

/**
 * Builds the view of an enquiry and installs what an application adds to it. The criteria methods
 * also serve a master view.
 */
public class EnquiryViewBuilder {
    /**
     * The view of the enquiry, laid out by the application's config (see ConfigUtility).
     */
    public static View buildEnquiryView(Enquiry enquiry, Properties appConfig) {
        return new EnquiryView(enquiry, appConfig);
    }

    /**
     * 0: the criteria of the root block are asked for when the user finds; 1: they stand above its
     * table.
     */
    public static void setSearchStyle(View view, int searchStyle) {
        if (view instanceof EnquiryView) {
            ((EnquiryView) view).setSearchStyle(searchStyle);
        } else {
            MasterViewBuilder.setSearchStyle(view, searchStyle);
        }
    }

    /**
     * Shows or hides the user's switch between the two search styles.
     */
    public static void setSwitchingSearchStyleVisible(View view, boolean visible) {
        ((EnquiryView) view).setSwitchingSearchStyleVisible(visible);
    }

    /**
     * Criteria every search of the root block starts from; the set stays the caller's.
     */
    public static void setPreloadedCriteriaItems(View view, Set<CriteriaItem> criteriaItems) {
        MasterViewBuilder.setPreloadedCriteriaItems(view, criteriaItems);
    }

    /**
     * Puts the items into the root block's criteria and runs the search; the set stays the
     * caller's.
     */
    public static void queryWithPreloaded(View view, Set<CriteriaItem> criteriaItems) {
        MasterViewBuilder.queryWithPreloaded(view, criteriaItems);
    }

    /**
     * Puts the component into the bar above the enquiry.
     */
    public static void installCriteriaComponent(View view, SearchCriteriaCompoundComponent component) {
        ((EnquiryView) view).installCriteriaComponent(component);
    }

    public static void installComponent(View view, Block block, Action action) {
        MasterViewBuilder.installComponent(view, block, action);
    }

    /**
     * Adds the component to the block's tool bar.
     */
    public static void installComponent(View view, Block block, JComponent component) {
        ((MasterView) view).getPanel(block).installComponent(component);
    }

    public static void installMenuItem(View view, Block block, Action[] actions) {
        MasterViewBuilder.installMenuItem(view, block, actions);
    }
}
