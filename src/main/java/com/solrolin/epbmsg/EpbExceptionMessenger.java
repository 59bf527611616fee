package com.solrolin.epbmsg;

import com.solrolin.epbfrw.EpbSharedObjects;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows an exception to the user; may be called from any thread.
 */
public class EpbExceptionMessenger {
    public static void showExceptionMessage(final Throwable throwable) {
        Logger.getLogger(EpbExceptionMessenger.class.getName()).log(Level.SEVERE, String.valueOf(throwable), throwable);
        final String message = throwable.getMessage() == null ? throwable.toString() : throwable.getMessage();
        Runnable show = new Runnable() {
            public void run() {
                JOptionPane pane = new JOptionPane(message, JOptionPane.ERROR_MESSAGE) {
                    // A long message, such as the database's refusal, is wrapped to fit the screen.
                    @Override
                    public int getMaxCharactersPerLineCount() {
                        return 120;
                    }
                };
                JDialog dialog = pane.createDialog(EpbSharedObjects.getShellFrame(), "Error");
                dialog.setVisible(true);
                dialog.dispose();
            }
        };
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            SwingUtilities.invokeLater(show);
        }
    }
}
