/*
 * Runs TestViewAction.main on a thread of its own and drives the TEST dialog it opens. Entering
 * 315 in the type field and pressing Enter shows fields t1, t3 and t5 and hides the other three.
 * Escape in a field then closes the dialog, marks the view cancelled and lets main return.
 */
package com.solrolin.app.posioset;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.solrolin.app.reqn.ui.TestView;
import com.solrolin.testutil.Screens;
import com.solrolin.testutil.Windows;

import java.awt.event.KeyEvent;

import javax.swing.JDialog;

import org.junit.jupiter.api.Test;

class TestViewActionTest {

    @Test
    void theTestViewShowsInADialogWhereItsTypeFieldAndItsKeysWorkFromTheFields() throws Exception {
        // main runs off the test thread and must have returned after the Escape; a Throwable is
        // rethrown unchecked because a Runnable cannot throw checked exceptions.
        Thread main = new Thread(() -> {
            try {
                TestViewAction.main(new String[0]);
            } catch (Throwable throwable) {
                throw new IllegalStateException(throwable);
            }
        });
        main.start();
        JDialog dialog = Windows.waitFor(JDialog.class);
        TestView view = (TestView) dialog.getContentPane().getComponent(0);
        assertEquals("TEST", dialog.getTitle());
        Screens.onEdt(() -> {
            view.typeTextField.setText("315");
            // The key press is dispatched straight to the field on the event thread, so the
            // field's own key handling runs as it would for a typed Enter.
            view.typeTextField.dispatchEvent(new KeyEvent(view.typeTextField, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
            return null;
        });
        assertTrue(view.t1TextField.isVisible() && view.t3TextField.isVisible() && view.t5TextField.isVisible());
        assertFalse(view.t2TextField.isVisible() || view.t4TextField.isVisible() || view.t6TextField.isVisible());
        assertEquals("col1", view.t1Label.getText());

        // Enter in the type field also reached the view's own Pay; Escape in a field logs out.
        assertFalse(view.isCancelled());
        assertTrue(dialog.isShowing());
        Screens.onEdt(() -> {
            view.t1TextField.dispatchEvent(new KeyEvent(view.t1TextField, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
            return null;
        });
        // Waits up to 5 seconds for main to finish after the Escape.
        main.join(5000);
        assertFalse(dialog.isShowing());
        assertTrue(view.isCancelled());
        assertFalse(main.isAlive());
    }
}
