/*
 * actionPerformed collects the text in a dialog and shows the summary that importLines returns.
 * importLines takes plain text, so it can run without the dialog. For each non-blank line it adds
 * a row, sets the fields by position, converting each value to the property's type, and saves. A
 * refused line is cancelled and reported with its line number, and the import moves on to the next
 * line.
 */
package com.solrolin.app.unicode;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Imports unique codes typed or pasted by the user, one a line, the fields of the config key
 * Unicodemas.import in their order, separated by tabs or commas. Each line becomes a new row of
 * the block with its defaults and is stored when the block's checks pass.
 */
public class ImportAction extends AbstractAction {
    private final View view;
    private final Block block;
    private final ApplicationHome applicationHome;
    private final String[] fieldNames;

    public ImportAction(View view, Properties appConfig, Block block, ApplicationHome applicationHome) {
        super("Import");
        this.view = view;
        this.block = block;
        this.applicationHome = applicationHome;
        // Read once in the constructor from the key "<template class simple name>.import",
        // defaulting to unicodeId then stkId; names are trimmed at use, so "unicodeId, stkId" also
        // works.
        this.fieldNames = appConfig.getProperty(block.getTemplateClass().getSimpleName() + ".import", "unicodeId,stkId").split(",");
        // No initial setEnabled call is made, so the action starts enabled, as AbstractAction does
        // by default.
        block.addChangeListener(event -> setEnabled(!block.isEditing()));
    }

    public void actionPerformed(ActionEvent event) {
        JTextArea textArea = new JTextArea(10, 40);
        textArea.setName("importText");
        // Only OK imports; cancelling or closing the dialog discards the text.
        if (JOptionPane.showConfirmDialog(EpbSharedObjects.getShellFrame(), new Object[]{"Unique codes of organisation " + applicationHome.getOrgId()
                + ", one a line: " + String.join(", ", fieldNames), new JScrollPane(textArea)}, "Import", JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            EpbSimpleMessenger.showSimpleMessage(importLines(textArea.getText()));
        }
    }

    /**
     * Imports the lines of the text; tells how many were stored and why others were not.
     */
    String importLines(String text) {
        int imported = 0;
        List<String> refusals = new ArrayList<String>();
        // \R matches any line break, including \r\n; blank lines are skipped but still counted, so
        // reported line numbers match the pasted text.
        String[] lines = text.split("\\R");
        try {
            for (int i = 0; i < lines.length; i++) {
                if (lines[i].trim().isEmpty()) {
                    continue;
                }
                block.addRow();
                Object row = block.getEditingRow();
                // Tabs and commas may be mixed. Extra values beyond the field list are ignored,
                // and fields without a value keep their defaults; split drops trailing empty
                // strings, so "A1,," yields only "A1".
                String[] values = lines[i].split("[\t,]");
                for (int j = 0; j < fieldNames.length && j < values.length; j++) {
                    String value = values[j].trim();
                    String fieldName = fieldNames[j].trim();
                    // An empty value sets null instead of being converted; "A1,,X" leaves the
                    // second field null.
                    block.setFieldValue(row, fieldName, value.isEmpty() ? null : EntityMapper.convert(value, block.getPropertyType(fieldName)));
                }
                String refusal = block.save();
                if (refusal == null) {
                    imported++;
                } else {
                    // Cancelling the refused row lets the next addRow start from a clean state.
                    block.cancelEdit();
                    refusals.add("Line " + (i + 1) + ": " + refusal);
                }
            }
        } catch (Exception ex) {
            // An exception stops the remaining lines; any row still being edited is dropped, and
            // the summary still counts the lines saved before it.
            if (block.isEditing()) {
                block.cancelEdit();
            }
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        // The count goes first, ahead of the refusals.
        refusals.add(0, imported + " unique codes imported.");
        return String.join("\n", refusals);
    }
}
