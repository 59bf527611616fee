package com.bririren.framework;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * An action on the one selected row of a block: enabled only while exactly one row is selected and
 * furtherCheckEnabled allows that row.
 */
public abstract class SingleSelectAction extends AbstractAction {
    private final Block block;

    /**
     * @param compoundView the view the action is installed in
     */
    public SingleSelectAction(View compoundView, Block block) {
        this.block = block;
        block.addChangeListener(event -> updateEnabled());
        updateEnabled();
    }

    public abstract void act(Object bean);

    /**
     * A further condition on the selected row; true by default.
     */
    public boolean furtherCheckEnabled(Object bean) {
        return true;
    }

    public void actionPerformed(ActionEvent event) {
        List<Object> selected = block.getSelectedRows();
        if (selected.size() == 1) {
            act(selected.get(0));
        }
    }

    /**
     * The ApplicationHome among the block's contexts, or null.
     */
    protected ApplicationHome getApplicationHome() {
        return ValueContextUtility.findApplicationHome(block.getValueContexts());
    }

    private void updateEnabled() {
        List<Object> selected = block.getSelectedRows();
        setEnabled(selected.size() == 1 && !block.isEditing() && furtherCheckEnabled(selected.get(0)));
    }
}
