package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Block;
import com.bririren.framework.LOVBean;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;

/**
 * Adds several rows of a sub-block at once: the user picks rows of a list of values, and each pick
 * becomes a row of the sub-block under the parent's current row, stored as a row added by hand
 * would be (defaults, automators, validators). The row takes the parent's keys, the picked fields
 * from the list row, and the extra fields from the list row where it holds them (else they keep
 * their defaults). Refused picks are told in one message.
 */
public class AssignAction extends AbstractAction {
    private final Block parentBlock;
    private final Block childBlock;
    private final String title;
    private final String[] parentKeys;
    private final String[] pickedFields;
    private final String[] extraFields;
    private final LOVBean lovBean;

    public AssignAction(View view, Block parentBlock, Properties config, Class<?> childClass, String[] parentKeys, String[] pickedFields, LOVBean lovBean) {
        this(view, parentBlock, config, childClass, parentKeys, pickedFields, new String[0], lovBean);
    }

    /**
     * @param config the application's view configuration; the sub-block's title names the list
     */
    public AssignAction(View view, Block parentBlock, Properties config, Class<?> childClass, String[] parentKeys, String[] pickedFields,
            String[] extraFields, LOVBean lovBean) {
        super("Assign");
        this.parentBlock = parentBlock;
        Block found = null;
        for (Block subBlock : parentBlock.getSubBlocks()) {
            if (subBlock.getTemplateClass() == childClass) {
                found = subBlock;
            }
        }
        this.childBlock = found;
        this.title = config.getProperty(childClass.getSimpleName() + ".title", childClass.getSimpleName());
        this.parentKeys = parentKeys;
        this.pickedFields = pickedFields;
        this.extraFields = extraFields;
        this.lovBean = lovBean;
        childBlock.addChangeListener(event -> setEnabled(childBlock.canAdd()));
        setEnabled(childBlock.canAdd());
    }

    public void actionPerformed(ActionEvent event) {
        ValueContext[] contexts = childBlock.getValueContexts();
        Object[] keys = LOVViewBuilder.showLOVDialog("Assign " + title, lovBean, contexts, true, "", null);
        if (keys == null || keys.length == 0) {
            return;
        }
        try {
            Object parentRow = parentBlock.getCurrentRow();
            List<String> refusals = new ArrayList<String>();
            for (Map<String, Object> listRow : lovBean.list(contexts, "")) {
                if (!Arrays.asList(keys).contains(listRow.values().iterator().next())) {
                    continue;
                }
                childBlock.addRow();
                Object row = childBlock.getEditingRow();
                for (String key : parentKeys) {
                    childBlock.setFieldValue(row, key, parentBlock.getFieldValue(parentRow, key));
                }
                for (String field : pickedFields) {
                    childBlock.setFieldValue(row, field, EntityMapper.convert(listRow.get(field), childBlock.getPropertyType(field)));
                }
                for (String field : extraFields) {
                    if (listRow.containsKey(field)) {
                        childBlock.setFieldValue(row, field, EntityMapper.convert(listRow.get(field), childBlock.getPropertyType(field)));
                    }
                }
                String refusal = childBlock.save();
                if (refusal != null) {
                    refusals.add(refusal);
                    childBlock.cancelEdit();
                }
            }
            childBlock.refresh();
            if (!refusals.isEmpty()) {
                EpbSimpleMessenger.showSimpleMessage(String.join("\n", refusals));
            }
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
}
