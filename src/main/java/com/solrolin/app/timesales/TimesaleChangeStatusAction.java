package com.solrolin.app.timesales;

import com.bririren.framework.Block;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.pst.entity.Timesale;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.util.Objects;

/**
 * Sets the status of the selected time sale (A active, B running, C block, D inactive) and saves
 * it; enabled while the one selected time sale has another status and nothing of it is being
 * edited. The action is named by the status's description.
 */
public class TimesaleChangeStatusAction extends SingleSelectAction {
    private final Block block;
    private final Character newStatus;

    public TimesaleChangeStatusAction(View view, Block block, char newStatus) {
        super(view, block);
        this.block = block;
        this.newStatus = newStatus;
        String description = SystemConstantMarks.Timesale_StatusFlg().getChoices(block.getValueContexts()).get(String.valueOf(newStatus));
        putValue(NAME, description == null ? String.valueOf(newStatus) : description);
    }

    @Override
    public boolean furtherCheckEnabled(Object bean) {
        return !block.isEditingWithSubBlocks() && !Objects.equals(((Timesale) bean).getStatusFlg(), newStatus);
    }

    @Override
    public void act(Object bean) {
        try {
            block.editRow();
            block.setFieldValue(bean, "statusFlg", newStatus);
            String refusal = block.save();
            if (refusal != null) {
                EpbSimpleMessenger.showSimpleMessage(refusal);
            }
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        } finally {
            if (block.isEditing()) {
                block.cancelEdit();
            }
        }
    }
}
