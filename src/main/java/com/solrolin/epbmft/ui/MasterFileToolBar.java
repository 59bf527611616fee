package com.solrolin.epbmft.ui;

import com.solrolin.epbtls.EpbApplicationUtility;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The add, view, edit and delete buttons over the lines of a master file; the module that owns
 * the lines gives them their work.
 */
public class MasterFileToolBar extends JToolBar {
    public final JButton addButton = EpbApplicationUtility.getAddMasterButton();
    public final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
    public final JButton editButton = EpbApplicationUtility.getEditMasterButton();
    public final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();

    public MasterFileToolBar() {
        setFloatable(false);
        add(addButton);
        add(viewButton);
        add(editButton);
        add(deleteButton);
    }
}
