/*
 * Enablement follows the block: a listener recomputes it on every change, and the action starts
 * disabled until the first change arrives. Rows are deleted one at a time by selecting each and
 * calling deleteRow.
 */
package com.solrolin.app.unicode;

import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Deletes the selected unique codes, each with its lines, after the user confirms.
 */
public class DeleteAction extends AbstractAction {
    private final View view;
    private final Block block;

    public DeleteAction(View view, Block block) {
        super("Delete");
        this.view = view;
        this.block = block;
        // Enabled only while at least one row is selected and no row is being edited.
        block.addChangeListener(event -> setEnabled(!block.getSelectedRows().isEmpty() && !block.isEditing()));
        setEnabled(false);
    }

    public void actionPerformed(ActionEvent event) {
        // The selection is captured before any deletion, so each row's position is looked up again
        // at the time it is deleted, since earlier deletions can shift positions.
        List<Object> selected = block.getSelectedRows();
        // An empty selection returns before any dialog is shown.
        if (selected.isEmpty() || EpbSimpleMessenger.showSimpleConfirmation(view, "Delete the " + selected.size()
                + " selected unique codes and their lines?", "Delete", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            for (Object row : selected) {
                block.setSelection(new int[]{block.getRows().indexOf(row)});
                block.deleteRow();
            }
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
}
