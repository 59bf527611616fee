/*
 * Wires keyboard shortcuts and field checks onto Swing screens: F5 runs a query, F3 or a button
 * opens a condition dialog whose result goes to a callback, a text field's input verifier keeps
 * focus until its code is found through a list button, and Ctrl+Shift+G copies INSERT statements
 * for the bound entity beans to the clipboard. Every shortcut goes through bind, which stores a
 * name in the component's input map and a wrapping action under that name in its action map. The
 * provide methods share no state and only register listeners, verifiers, key bindings and tooltip
 * text on the components they are given.
 */
package com.solrolin.epbtls;

import com.bririren.persistence.EntityMapper;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.internal.GeneralSearchDialog;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.Container;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractAction;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * Hot keys, the general search and the check of typed codes against their lists of values.
 */
public class EpbFunctionProvider {

    /**
     * F5 on the screen's main panel runs its query.
     */
    public static void provideQueryHotKey(JInternalFrame application, JComponent mainPanel, JButton queryButton, final QueryHotKeyExecutor queryHotKeyExecutor) {
        // The binding sits on the main panel, so F5 works while focus is on any component inside
        // it, and the executor is called on the event thread.
        bind(mainPanel, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0), "query", new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                queryHotKeyExecutor.executeQuery();
            }
        });
        // A null tooltip becomes "(F5)"; an existing one such as "Query" becomes "Query (F5)".
        queryButton.setToolTipText(queryButton.getToolTipText() == null ? "(F5)" : queryButton.getToolTipText() + " (F5)");
    }

    /**
     * The More button, and F3 in its window, open the general search over the table; its condition
     * goes to the executor.
     */
    public static void provideGeneralSearchHotKey(EpbTableModel epbTableModel, final String tableName, final JButton moreButton,
            final GeneralSearchHotKeyExecutor generalSearchHotKeyExecutor) {
        // One listener serves both the button click and F3, so the two paths behave the same, and
        // a null condition from the dialog means no search runs.
        ActionListener generalSearch = new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                String condition = showGeneralSearchDialog(moreButton, tableName);
                if (condition != null) {
                    generalSearchHotKeyExecutor.executeGeneralSearch(condition);
                }
            }
        };
        moreButton.addActionListener(generalSearch);
        // The frame is looked up when this method runs, so the button must already be inside its
        // JInternalFrame for F3 to cover the whole window; otherwise F3 is bound on the button
        // alone and works only while focus is within it.
        JInternalFrame frame = (JInternalFrame) SwingUtilities.getAncestorOfClass(JInternalFrame.class, moreButton);
        bind(frame == null ? moreButton : frame.getRootPane(), KeyStroke.getKeyStroke(KeyEvent.VK_F3, 0), "generalSearch", generalSearch);
        moreButton.setToolTipText(moreButton.getToolTipText() == null ? "(F3)" : moreButton.getToolTipText() + " (F3)");
    }

    /**
     * The condition the user builds over the table's columns, or null when cancelled.
     */
    public static String showGeneralSearchDialog(JComponent parent, String tableName) {
        try {
            // The dialog is placed over the window that holds the parent component, and its result
            // is read once setVisible returns.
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
                // Surrounding spaces are ignored, so "  A01 " is looked up as "A01" and a field of
                // spaces counts as blank.
                String code = textField.getText().trim();
                try {
                    // A read-only field always passes, and so does a blank one; only a non-blank
                    // code in an editable field is checked against the list.
                    return !textField.isEditable() || code.isEmpty() || lovButton.isInList(code);
                } catch (Exception ex) {
                    EpbExceptionMessenger.showExceptionMessage(ex);
                    return false;
                }
            }

            @Override
            public boolean shouldYieldFocus(JComponent input, JComponent target) {
                // Swing calls this method when focus tries to leave, so the message is shown only
                // when the user moves away with a code that is not in the list.
                boolean valid = verify(input);
                if (!valid) {
                    EpbSimpleMessenger.showSimpleMessage("No such " + lovButton.getSpecifiedLovId() + ": " + textField.getText().trim());
                }
                return valid;
            }
        });
    }

    /**
     * Ctrl+Shift+G in the application puts on the clipboard an SQL script that writes the entity
     * beans its bindings show, as they are now: one INSERT a bean.
     */
    public static void provideScriptGenerationFunctionFor(Container application, final BindingGroup bindingGroup) {
        // The application must be either a RootPaneContainer, such as a frame, whose root pane
        // receives the binding, or a JComponent itself.
        JComponent component = application instanceof RootPaneContainer ? ((RootPaneContainer) application).getRootPane() : (JComponent) application;
        bind(component, KeyStroke.getKeyStroke(KeyEvent.VK_G, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "generateScript", new ActionListener() {
            public void actionPerformed(ActionEvent event) {
                try {
                    // The script is built when the keys are pressed, so it holds the beans' values
                    // at that moment rather than when the binding was made.
                    Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new StringSelection(generateScript(bindingGroup)), null);
                } catch (Throwable throwable) {
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                }
            }
        });
    }

    /**
     * Reads every readable column property of each bean by reflection, so a failing getter throws
     * and the caller shows the error instead of copying a partial script.
     */
    private static String generateScript(BindingGroup bindingGroup) throws ReflectiveOperationException {
        // A LinkedHashSet keeps each bean once even when several bindings point at it, in the
        // order its first binding appears.
        Set<Object> beans = new LinkedHashSet<Object>();
        for (Binding<?, ?, ?, ?> binding : bindingGroup.getBindings()) {
            // Only sources whose mapped columns include the record key column are scripted;
            // bindings without a source object, or on other kinds of object, are skipped.
            if (binding.getSourceObject() != null && EntityMapper.columns(binding.getSourceObject().getClass()).containsKey(EntityMapper.REC_KEY)) {
                beans.add(binding.getSourceObject());
            }
        }
        StringBuilder script = new StringBuilder();
        for (Object bean : beans) {
            List<String> literals = new ArrayList<String>();
            for (PropertyDescriptor descriptor : EntityMapper.columns(bean.getClass()).values()) {
                Object value = descriptor.getReadMethod().invoke(bean);
                // Literals by type: null gives NULL, BigDecimal is written without exponent (1E+3
                // gives 1000), other numbers as toString, dates as a TIMESTAMP literal to the
                // second, and anything else quoted with each single quote doubled, so O'Neil gives
                // 'O''Neil'.
                literals.add(value == null ? "NULL" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value instanceof Number ? value.toString()
                        : value instanceof Date ? "TIMESTAMP '" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value) + "'" : "'" + value.toString().replace("'", "''") + "'");
            }
            // The column list and the value list are both read from the same columns map of the
            // bean's class, so each value lines up with its column name.
            script.append("INSERT INTO ").append(EntityMapper.tableName(bean.getClass())).append(" (").append(String.join(", ", EntityMapper.columns(bean.getClass()).keySet()))
                    .append(") VALUES (").append(String.join(", ", literals)).append(");\n");
        }
        return script.toString();
    }

    /**
     * The listener is wrapped in an AbstractAction because the action map takes Actions; a second
     * bind with the same name on the same component replaces the first.
     */
    private static void bind(JComponent component, KeyStroke keyStroke, String name, final ActionListener listener) {
        // WHEN_ANCESTOR_OF_FOCUSED_COMPONENT makes the key fire while focus is on the component or
        // anything inside it.
        component.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(keyStroke, name);
        component.getActionMap().put(name, new AbstractAction() {
            public void actionPerformed(ActionEvent event) {
                listener.actionPerformed(event);
            }
        });
    }
}
