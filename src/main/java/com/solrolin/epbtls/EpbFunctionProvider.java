package com.solrolin.epbtls;

import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.internal.GeneralSearchDialog;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * Hot keys, the general search and the check of typed codes against their lists of values.
 */
public class EpbFunctionProvider {

    /**
     * F5 on the screen's main panel runs its query.
     */
    public static void provideQueryHotKey(JInternalFrame application, JComponent mainPanel, JButton queryButton, final QueryHotKeyExecutor queryHotKeyExecutor) {
        bind(mainPanel, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "query", new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                queryHotKeyExecutor.executeQuery();
            }
        });
        queryButton.setToolTipText(queryButton.getToolTipText() + " (F5)");
    }

    /**
     * The More button, and F3 in its window, open the general search over the table; its condition
     * goes to the executor.
     */
    public static void provideGeneralSearchHotKey(EpbTableModel epbTableModel, final String tableName, final JButton moreButton,
            final GeneralSearchHotKeyExecutor generalSearchHotKeyExecutor) {
        ActionListener generalSearch = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                String condition = showGeneralSearchDialog(moreButton, tableName);
                if (condition != null) {
                    generalSearchHotKeyExecutor.executeGeneralSearch(condition);
                }
            }
        };
        moreButton.addActionListener(generalSearch);
        JInternalFrame frame = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, moreButton);
        bind(frame == null ? moreButton : frame.getRootPane(), KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "generalSearch", generalSearch);
        moreButton.setToolTipText(moreButton.getToolTipText() + " (F3)");
    }

    /**
     * The condition the user builds over the table's columns, or null when cancelled.
     */
    public static String showGeneralSearchDialog(JComponent parent, String tableName) {
        try {
            GeneralSearchDialog dialog = new GeneralSearchDialog(SwingUtilities.getWindowAncestor(parent), tableName);
            dialog.setVisible(true);
            return dialog.isCancelled() ? null : dialog.getCondition();
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return null;
        }
    }

    /**
     * A code typed into the field must be in the list of the button (in the scope set on it); the
     * user cannot leave an editable field holding another code. Blank is accepted.
     */
    public static void provideValidateFromListFunctionFor(final JTextField textField, final GeneralLovButton lovButton) {
        textField.setInputVerifier(new InputVerifier() {
            @Override
            public boolean verify(JComponent input) {
                String code = textField.getText().trim();
                try {
                    return !textField.isEditable() || code.isEmpty() || lovButton.isInList(code);
                } catch (Exception ex) {
                    EpbExceptionMessenger.showExceptionMessage(ex);
                    return false;
                }
            }

            @Override
            public boolean shouldYieldFocus(JComponent input, JComponent target) {
                boolean valid = verify(input);
                if (!valid) {
                    EpbSimpleMessenger.showSimpleMessage("No such " + lovButton.getSpecifiedLovId() + ": " + textField.getText().trim());
                }
                return valid;
            }
        });
    }

    private static void bind(JComponent component, KeyStroke keyStroke, String name, final ActionListener listener) {
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, name);
        component.getActionMap().put(name, new AbstractAction() {
            public void actionPerformed(ActionEvent event) {
                listener.actionPerformed(event);
            }
        });
    }
}
