/*
 * A toolbar that stays docked and holds eight buttons in three groups split by separators:
 * navigation, then edit, save and cancel, then close. It attaches no listeners of its own. The
 * owning dialog reaches each button through its public final field and adds the actions.
 */
package com.solrolin.epbrnt.ui;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The toolbar of a detail dialog: first, previous, next and last record, and edit, save, cancel
 * and close. The dialog gives the buttons their work.
 */
public class RecordNavigationToolBar extends JToolBar {
    /**
     * Field initializers run before the constructor body, so every button exists when the
     * constructor adds it.
     */
    public final JButton firstButton = createButton("|<", "First");
    public final JButton previousButton = createButton("<", "Previous");
    public final JButton nextButton = createButton(">", "Next");
    public final JButton lastButton = createButton(">|", "Last");
    public final JButton editButton = createButton("Edit", "Edit");
    public final JButton saveButton = createButton("Save", "Save");
    public final JButton cancelButton = createButton("Cancel", "Cancel");
    public final JButton closeButton = createButton("Close", "Close");

    public RecordNavigationToolBar() {
        setFloatable(false);
        add(firstButton);
        add(previousButton);
        add(nextButton);
        add(lastButton);
        addSeparator();
        add(editButton);
        add(saveButton);
        add(cancelButton);
        addSeparator();
        add(closeButton);
    }

    /**
     * Narrow margins of 1 and 4 pixels keep the buttons compact. A non-focusable button leaves
     * keyboard focus in the field being edited when clicked.
     */
    private JButton createButton(String text, String toolTipText) {
        JButton button = new JButton(text);
        button.setToolTipText(toolTipText);
        button.setMargin(new Insets(1, 4, 1, 4));
        button.setFocusable(false);
        return button;
    }
}
