package com.bririren.framework;

import java.awt.Window;
import java.awt.event.KeyEvent;

import javax.swing.JDialog;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

/**
 * The screen of an application. Subclasses release their threads and resources in cleanup.
 */
public abstract class View extends JPanel {
    public static final KeyStroke KEY_STROKE_ENTER = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
    public static final KeyStroke KEY_STROKE_ESCAPE = KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0);

    /**
     * The keys a view puts into its own input map also work while a component inside it has the
     * focus.
     */
    protected View() {
        getInputMap(WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).setParent(getInputMap());
    }

    public abstract void cleanup();

    /**
     * Cleans up, then closes the window or internal frame that holds this view.
     */
    protected void cleanUpAndDisposeContainer() {
        cleanup();
        JInternalFrame frame = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, this);
        if (frame != null) {
            frame.dispose();
            return;
        }
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * Shows the view in a modal dialog and returns when the dialog is closed.
     */
    public static JDialog showDialog(View view, String title) {
        JDialog dialog = new JDialog((java.awt.Frame) null, title, true);
        dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        dialog.getContentPane().add(view);
        dialog.pack();
        dialog.setLocationRelativeTo(null);
        dialog.setVisible(true);
        return dialog;
    }
}
