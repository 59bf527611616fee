package com.solrolin.epbtls.framework.action;

import com.bririren.framework.Block;
import com.bririren.framework.Document;
import com.bririren.framework.MasterView;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.DocumentPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Imports the lines of another document into the current one: the user picks a document of the
 * source (whose table is named by the source app code), and each of its lines (rows of the lines'
 * table whose MAS_REC_KEY is that document's) becomes a new line with its defaults, the fields the
 * config names copied, and the lines' checks run. The config key
 * &lt;lines entity&gt;.import.&lt;source app code&gt; lists the fields copied, each as field=source field
 * or field alone when the names are the same.
 */
public class PushImportDocumentLineAction extends SingleSelectAction {
    private final Document document;
    private final String sourceAppCode;
    private final Block header;
    private final Block lines;
    private final String[] mappings;

    /**
     * @param block the block whose selected row is the document (the header)
     */
    public PushImportDocumentLineAction(View view, Block block, Properties appConfig, String sourceAppCode, Block header, Block lines) {
        super(view, block);
        this.document = (Document) ((MasterView) view).getMaster();
        this.sourceAppCode = sourceAppCode;
        this.header = header;
        this.lines = lines;
        this.mappings = appConfig.getProperty(lines.getTemplateClass().getSimpleName() + ".import." + sourceAppCode, "").split(",");
        putValue(NAME, "Import Lines");
    }

    @Override
    public boolean furtherCheckEnabled(Object bean) {
        return header.getFieldValue(bean, "recKey") != null && !header.isEditingWithSubBlocks() && document.isModifiable(bean);
    }

    @Override
    public void act(Object bean) {
        List<Object> picked = DocumentPicker.pick(header, sourceAppCode, header.getFieldValue(bean, "recKey"), "Import Lines from " + sourceAppCode);
        if (!picked.isEmpty()) {
            importLines(picked.get(0));
        }
    }

    private void importLines(Object source) {
        List<?> sourceLines = EpbApplicationUtility.getEntityBeanResultList(lines.getTemplateClass(), "SELECT * FROM "
                + EntityMapper.tableName(lines.getTemplateClass()) + " WHERE MAS_REC_KEY = ? ORDER BY LINE_NO, REC_KEY",
                Arrays.asList(header.getFieldValue(source, "recKey")));
        int imported = 0;
        List<String> refusals = new ArrayList<String>();
        try {
            for (Object sourceLine : sourceLines) {
                lines.addRow();
                Object line = lines.getEditingRow();
                for (String mapping : mappings) {
                    String[] fields = mapping.split("=");
                    if (!fields[0].trim().isEmpty()) {
                        lines.setFieldValue(line, fields[0].trim(), lines.getFieldValue(sourceLine, fields[fields.length - 1].trim()));
                    }
                }
                String refusal = lines.save();
                if (refusal == null) {
                    imported++;
                } else {
                    lines.cancelEdit();
                    refusals.add("Line " + lines.getFieldValue(sourceLine, "lineNo") + ": " + refusal);
                }
            }
        } catch (Exception ex) {
            if (lines.isEditing()) {
                lines.cancelEdit();
            }
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        refusals.add(0, imported + " of " + sourceLines.size() + " lines imported from " + header.getFieldValue(source, "docId") + ".");
        EpbSimpleMessenger.showSimpleMessage(String.join("\n", refusals));
    }
}
