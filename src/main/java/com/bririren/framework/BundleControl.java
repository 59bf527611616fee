package com.bririren.framework;

import java.util.ResourceBundle;

/**
 * How the applications' bundles are found: properties files on the class path (an application's
 * folder src/main/resources), named by the bundle's base name.
 */
public class BundleControl {
    private static final ResourceBundle.Control CONTROL = ResourceBundle.Control.getControl(ResourceBundle.Control.FORMAT_PROPERTIES);

    public static ResourceBundle.Control getAppBundleControl() {
        return CONTROL;
    }

    /**
     * The same files as the applications' bundles.
     */
    public static ResourceBundle.Control getLibBundleControl() {
        return CONTROL;
    }
}
