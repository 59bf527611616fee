package com.solrolin.testutil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Finds the windows that the code under test opens, and presses buttons on the event thread.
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

    /**
     * Runs the action later on the event thread (for actions that open a modal dialog).
     */
    public static void later(Runnable action) {
        SwingUtilities.invokeLater(action);
    }

    /**
     * Presses the button with the text inside the container, on the event thread.
     */
    public static void press(Container container, String text) throws Exception {
        final AbstractButton button = find(container, text);
        if (button == null) {
            throw new AssertionError("No button " + text);
        }
        SwingUtilities.invokeAndWait(button::doClick);
    }

    private static AbstractButton find(Container container, String text) {
        for (Component component : container.getComponents()) {
            if (component instanceof AbstractButton && text.equals(((AbstractButton) component).getText())) {
                return (AbstractButton) component;
            }
            AbstractButton button = component instanceof Container ? find((Container) component, text) : null;
            if (button != null) {
                return button;
            }
        }
        return null;
    }
}
