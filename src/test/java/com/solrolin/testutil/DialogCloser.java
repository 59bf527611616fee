package com.solrolin.testutil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Answers the option-pane dialogs that the code under test shows, so that tests do not wait for a
 * user, and keeps their messages for the test to read.
 */
public final class DialogCloser {
    public static final List<String> MESSAGES = Collections.synchronizedList(new ArrayList<String>());
    /** The answer given to the next dialogs, such as JOptionPane.YES_OPTION. */
    public static volatile int answer = JOptionPane.YES_OPTION;
    private static Timer timer;

    private DialogCloser() {
    }

    public static synchronized void start() {
        MESSAGES.clear();
        answer = JOptionPane.YES_OPTION;
        if (timer == null) {
            timer = new Timer(100, event -> {
                for (Window window : Window.getWindows()) {
                    JOptionPane pane = window instanceof JDialog && window.isShowing() ? find((JDialog) window) : null;
                    if (pane != null) {
                        MESSAGES.add(String.valueOf(pane.getMessage()));
                        pane.setValue(answer);
                    }
                }
            });
            timer.start();
        }
    }

    /**
     * Waits until the event queue has run what was posted so far.
     */
    public static void flush() throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
    }

    private static JOptionPane find(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JOptionPane) {
                return (JOptionPane) component;
            }
            if (component instanceof Container) {
                JOptionPane pane = find((Container) component);
                if (pane != null) {
                    return pane;
                }
            }
        }
        return null;
    }
}
