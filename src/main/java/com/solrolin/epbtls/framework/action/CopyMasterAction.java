package com.solrolin.epbtls.framework.action;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.Master;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Copies the selected master row with the rows of all its sub-blocks under the new key the user
 * gives: the key fields take the new values in every copy that has them, the other fields in the
 * master copy only. The master copy is checked like a saved row; all copies are stored in one
 * transaction, and the block is loaded again.
 */
public class CopyMasterAction extends SingleSelectAction {
    private final Block block;
    private final Properties appConfig;
    private final String[] keyFieldNames;
    private final String[] otherFieldNames;

    /**
     * @param appConfig the view's configuration, for the labels of the fields asked for
     */
    public CopyMasterAction(View view, Block block, Master master, Properties appConfig, String[] keyFieldNames, String[] otherFieldNames) {
        super(view, block);
        this.block = block;
        this.appConfig = appConfig;
        this.keyFieldNames = keyFieldNames;
        this.otherFieldNames = otherFieldNames;
        putValue(NAME, "Copy");
    }

    @Override
    public void act(Object bean) {
        Map<String, JTextField> fields = new LinkedHashMap<String, JTextField>();
        JPanel panel = new JPanel(new GridLayout(0, 2, 4, 4));
        for (String[] fieldNames : new String[][]{keyFieldNames, otherFieldNames}) {
            for (String fieldName : fieldNames) {
                fields.put(fieldName, new JTextField(16));
                panel.add(new JLabel(appConfig.getProperty(block.getTemplateClass().getSimpleName() + ".label." + fieldName, fieldName)));
                panel.add(fields.get(fieldName));
            }
        }
        if (JOptionPane.showConfirmDialog(EpbSharedObjects.getShellFrame(), panel, getValue(NAME).toString(), JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) != JOptionPane.OK_OPTION) {
            return;
        }
        Map<String, Object> values = new LinkedHashMap<String, Object>();
        for (Map.Entry<String, JTextField> field : fields.entrySet()) {
            String text = field.getValue().getText().trim();
            try {
                values.put(field.getKey(), text.isEmpty() ? null : EntityMapper.convert(text, block.getPropertyType(field.getKey())));
            } catch (Exception ex) {
                EpbSimpleMessenger.showSimpleMessage(field.getKey() + ": " + text + " is not a valid value.");
                return;
            }
        }
        copy(bean, values);
    }

    /**
     * Copies the row and the rows under it with the values given by field, and loads the block
     * again; a refusal or failure is shown.
     */
    public void copy(Object bean, Map<String, Object> values) {
        ApplicationHome home = getApplicationHome();
        if (home == null) {
            return;
        }
        try {
            Object copy = block.copyRow(bean);
            for (Map.Entry<String, Object> value : values.entrySet()) {
                PropertyUtils.setProperty(copy, value.getKey(), value.getValue());
            }
            String refusal = block.validate(copy);
            if (refusal != null) {
                EpbSimpleMessenger.showSimpleMessage(refusal);
                return;
            }
            List<Object> copies = new ArrayList<Object>();
            copies.add(copy);
            copySubRows(block, bean, copy, copies);
            for (Object stored : copies) {
                DatabaseDefaultsApplier.stamp(stored, home.getUserId());
            }
            if (!EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(copies)) {
                EpbSimpleMessenger.showSimpleMessage("The copy was not saved; the log tells why.");
                return;
            }
            block.refresh();
        } catch (Exception ex) {
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Copies the rows under the row into the list, each with the key values of the master copy.
     */
    private void copySubRows(Block parent, Object row, Object masterCopy, List<Object> copies) throws Exception {
        for (Block subBlock : parent.getSubBlocks()) {
            for (Object subRow : parent.fetchSubRows(subBlock, row)) {
                Object copy = subBlock.copyRow(subRow);
                for (String keyFieldName : keyFieldNames) {
                    if (subBlock.isProperty(keyFieldName)) {
                        PropertyUtils.setProperty(copy, keyFieldName, PropertyUtils.getProperty(masterCopy, keyFieldName));
                    }
                }
                copies.add(copy);
                copySubRows(subBlock, subRow, masterCopy, copies);
            }
        }
    }
}
