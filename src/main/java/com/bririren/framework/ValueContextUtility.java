package com.bririren.framework;

/**
 * Finds contexts among those handed to threads, appliers and validators.
 */
public class ValueContextUtility {
    /**
     * The first ApplicationHome, or null.
     */
    public static ApplicationHome findApplicationHome(ValueContext[] contexts) {
        for (int i = 0; contexts != null && i < contexts.length; i++) {
            if (contexts[i] instanceof ApplicationHome) {
                return (ApplicationHome) contexts[i];
            }
        }
        return null;
    }

    /**
     * The first context of the name, or null.
     */
    public static ValueContext findValueContext(ValueContext[] contexts, String contextName) {
        for (int i = 0; contexts != null && i < contexts.length; i++) {
            if (contexts[i] != null && contextName.equals(contexts[i].getConextName())) {
                return contexts[i];
            }
        }
        return null;
    }
}
