/*
 * Builds a fixed toolbar of named buttons that do not take focus, plus a read-only position field,
 * and exposes each through a getter so that the header module can attach the actions. Each of the
 * two bound properties calls updateButtons before it fires its change event. The constructor also
 * calls updateButtons once, so the toolbar starts out not editing and with no status.
 * updateButtons never touches the input, back-to-back, cart and exit buttons, so they stay enabled
 * throughout.
 */
package com.solrolin.epbrnt.ui;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * The toolbar of a document header: new, edit, save and cancel, first, previous, next and last
 * document with the position among them, the input helpers and exit. The header module gives the
 * buttons their work; the toolbar enables them from the two bound properties: while the document
 * is edited only save and cancel work, and only an active document ('A') can be edited.
 */
public class HeaderRecordNavigationToolBar extends JToolBar {
    /**
     * A boxed Character, so ACTIVE.equals(status) is simply false when the status is null.
     */
    private static final Character ACTIVE = 'A';
    /**
     * The field initializers call createButton before the constructor body runs; this works
     * because createButton reads no instance state.
     */
    private final JButton newButton = createButton("New", "New document", "newButton");
    private final JButton editButton = createButton("Edit", "Edit the document", "editButton");
    private final JButton saveButton = createButton("Save", "Save the document", "saveButton");
    private final JButton cancelButton = createButton("Cancel", "Drop the changes", "cancelButton");
    private final JButton gotoFirstButton = createButton("|<", "First", "gotoFirstButton");
    private final JButton gotoPreviousButton = createButton("<", "Previous", "gotoPreviousButton");
    /**
     * Six columns wide, with the width capped by the maximum size set in the constructor.
     */
    private final JTextField positionTextField = new JTextField(6);
    private final JButton gotoNextButton = createButton(">", "Next", "gotoNextButton");
    private final JButton gotoLastButton = createButton(">|", "Last", "gotoLastButton");
    private final JButton generalInputButton = createButton("Input", "General input", "generalInputButton");
    private final JButton backToBackButton = createButton("B2B", "Back to back", "backToBackButton");
    private final JButton cartButton = createButton("Cart", "Cart", "cartButton");
    private final JButton exitButton = createButton("Exit", "Exit", "exitButton");
    /**
     * Starts as false, so the toolbar starts out not editing.
     */
    private boolean specifiedComponentAvailability;
    /**
     * Starts as null, so edit stays disabled until a status is set.
     */
    private Character specifiedDocumentStatusFlg;

    public HeaderRecordNavigationToolBar() {
        setFloatable(false);
        add(newButton);
        add(editButton);
        add(saveButton);
        add(cancelButton);
        addSeparator();
        add(gotoFirstButton);
        add(gotoPreviousButton);
        positionTextField.setEditable(false);
        positionTextField.setHorizontalAlignment(JTextField.CENTER);
        // Caps the size so the layout does not stretch the field to fill the spare width of the
        // toolbar.
        positionTextField.setMaximumSize(new Dimension(70, 24));
        positionTextField.setName("positionTextField");
        add(positionTextField);
        add(gotoNextButton);
        add(gotoLastButton);
        addSeparator();
        add(generalInputButton);
        add(backToBackButton);
        add(cartButton);
        addSeparator();
        add(exitButton);
        // Initial state: new and the four navigation buttons are enabled; edit, save and cancel
        // are disabled.
        updateButtons();
    }

    /**
     * True while the document is being entered or edited.
     */
    public boolean isSpecifiedComponentAvailability() {
        return specifiedComponentAvailability;
    }

    public void setSpecifiedComponentAvailability(boolean specifiedComponentAvailability) {
        boolean old = this.specifiedComponentAvailability;
        this.specifiedComponentAvailability = specifiedComponentAvailability;
        // The buttons are updated before the event fires, so listeners already see the new enabled
        // states; firePropertyChange sends nothing when the old and new values are equal.
        updateButtons();
        firePropertyChange("specifiedComponentAvailability", old, specifiedComponentAvailability);
    }

    public Character getSpecifiedDocumentStatusFlg() {
        return specifiedDocumentStatusFlg;
    }

    /**
     * 'A' enables edit while not editing; any other value, or null, disables it.
     */
    public void setSpecifiedDocumentStatusFlg(Character specifiedDocumentStatusFlg) {
        Character old = this.specifiedDocumentStatusFlg;
        this.specifiedDocumentStatusFlg = specifiedDocumentStatusFlg;
        updateButtons();
        firePropertyChange("specifiedDocumentStatusFlg", old, specifiedDocumentStatusFlg);
    }

    public JButton getNewButton() {
        return newButton;
    }

    public JButton getEditButton() {
        return editButton;
    }

    public JButton getSaveButton() {
        return saveButton;
    }

    public JButton getCancelButton() {
        return cancelButton;
    }

    public JButton getGotoFirstButton() {
        return gotoFirstButton;
    }

    public JButton getGotoPreviousButton() {
        return gotoPreviousButton;
    }

    public JTextField getPositionTextField() {
        return positionTextField;
    }

    public JButton getGotoNextButton() {
        return gotoNextButton;
    }

    public JButton getGotoLastButton() {
        return gotoLastButton;
    }

    public JButton getGeneralInputButton() {
        return generalInputButton;
    }

    public JButton getBackToBackButton() {
        return backToBackButton;
    }

    public JButton getCartButton() {
        return cartButton;
    }

    public JButton getExitButton() {
        return exitButton;
    }

    /**
     * Editing true enables only save and cancel among the managed buttons; editing false enables
     * new and the four navigation buttons, and enables edit only for status 'A'.
     */
    private void updateButtons() {
        boolean editing = specifiedComponentAvailability;
        newButton.setEnabled(!editing);
        editButton.setEnabled(!editing && ACTIVE.equals(specifiedDocumentStatusFlg));
        saveButton.setEnabled(editing);
        cancelButton.setEnabled(editing);
        for (JButton button : new JButton[]{gotoFirstButton, gotoPreviousButton, gotoNextButton, gotoLastButton}) {
            button.setEnabled(!editing);
        }
    }

    /**
     * Non-focusable, so a click does not move keyboard focus away from the current component; the
     * small margins keep the buttons compact.
     */
    private JButton createButton(String text, String toolTipText, String name) {
        JButton button = new JButton(text);
        button.setToolTipText(toolTipText);
        button.setName(name);
        button.setMargin(new Insets(1, 4, 1, 4));
        button.setFocusable(false);
        return button;
    }
}
