package com.solrolin.testutil;

import java.awt.Window;

/**
 * Finds the windows that the code under test opens.
 */
public final class Windows {
    private Windows() {
    }

    /**
     * The first showing window of the class, waiting up to five seconds for it.
     */
    public static <T extends Window> T waitFor(Class<T> type) throws Exception {
        for (int i = 0; i < 50; i++) {
            for (Window window : Window.getWindows()) {
                if (type.isInstance(window) && window.isShowing()) {
                    return type.cast(window);
                }
            }
            Thread.sleep(100);
        }
        throw new AssertionError("No " + type.getSimpleName() + " shown");
    }
}
