/*
 * Reads the documents of the home's organisation and location from the named table, drops the one
 * excluded, and shows them in a read-only table inside an OK/Cancel dialog. The rows keep the
 * order of the query, so a selected row index maps straight back to its bean. The status column
 * shows the value produced by the header block's transforms for statusFlg when there are any. The
 * named table must have ORG_ID, LOC_ID, DOC_DATE and REC_KEY columns.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

/**
 * Lets the user pick documents of the home organisation and location from a table: the newest
 * first, and selected.
 */
public final class DocumentPicker {
    /**
     * Only the static pick method is meant to be used, so no instance is created.
     */
    private DocumentPicker() {
    }

    /**
     * The documents picked, as beans of the header block's class read from the table; empty when
     * the user cancels or there are none.
     *
     * @param excludedRecKey a document not offered (the one open), or null
     */
    public static List<Object> pick(Block header, String tableName, Object excludedRecKey, String title) {
        ValueContext[] contexts = header.getValueContexts();
        ApplicationHome home = ValueContextUtility.findApplicationHome(contexts);
        // Without an ApplicationHome among the header's contexts no query runs, and the empty
        // result ends in the "no documents" message.
        List<?> found = home == null ? null : EpbApplicationUtility.getEntityBeanResultList(header.getTemplateClass(),
                "SELECT * FROM " + tableName + " WHERE ORG_ID = ? AND LOC_ID = ? ORDER BY DOC_DATE DESC, REC_KEY DESC",
                Arrays.asList(home.getOrgId(), home.getLocId()));
        List<Object> documents = new ArrayList<Object>();
        for (Object document : found == null ? Collections.emptyList() : found) {
            // Documents are matched to the excluded key with equals on their recKey, so the key
            // must be of the same type as the bean's field.
            if (excludedRecKey == null || !excludedRecKey.equals(header.getFieldValue(document, "recKey"))) {
                documents.add(document);
            }
        }
        if (documents.isEmpty()) {
            EpbSimpleMessenger.showSimpleMessage("There are no documents to pick.");
            return documents;
        }
        DefaultTableModel model = new DefaultTableModel(new Object[]{"Document", "Date", "Status", "Remark"}, 0) {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        for (Object document : documents) {
            Object status = header.getFieldValue(document, "statusFlg");
            // Each transform aimed at statusFlg replaces the stored status with its result; when
            // there are several, the last one wins.
            for (TransformSupport transformSupport : header.getTransformSupports()) {
                if ("statusFlg".equals(transformSupport.getTargetFieldName())) {
                    status = transformSupport.transform(document, contexts);
                }
            }
            Object date = header.getFieldValue(document, "docDate");
            model.addRow(new Object[]{header.getFieldValue(document, "docId"), date == null ? null : new SimpleDateFormat("yyyy-MM-dd").format(date),
                status, header.getFieldValue(document, "remark")});
        }
        JTable table = new JTable(model);
        table.setName("documentPicker");
        // The first row, the newest document, starts selected, so pressing OK at once picks it.
        table.setRowSelectionInterval(0, 0);
        JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.setPreferredSize(new Dimension(480, 200));
        List<Object> picked = new ArrayList<Object>();
        if (JOptionPane.showConfirmDialog(EpbSharedObjects.getShellFrame(), scrollPane, title, JOptionPane.OK_CANCEL_OPTION,
                JOptionPane.PLAIN_MESSAGE) == JOptionPane.OK_OPTION) {
            // The table has no sorter, so view row indices equal positions in documents; Cancel or
            // closing the dialog leaves the list empty.
            for (int row : table.getSelectedRows()) {
                picked.add(documents.get(row));
            }
        }
        return picked;
    }
}
