/*
 * Each DocumentFunction is a Swing action built from one row of the FUNCTIONS table, found by id
 * through create; a row with from-statuses and a to-status is a status transition, while ids 1,
 * 10, 14 and 30 run their own routines from actionPerformed. Every instance listens to the header
 * block and recomputes its enabled state on each change, so a menu follows the current row.
 * Transitions edit the header's statusFlg and save it, the line routines collect rows, write or
 * delete them by record key and then refresh the lines block, and the two reports build text for a
 * message box.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.Block;
import com.bririren.framework.Document;
import com.bririren.framework.MasterView;
import com.bririren.framework.View;
import com.bririren.persistence.EntityMapper;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.event.ActionEvent;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * One function of a document's menus, by its id. A transition changes the header's statusFlg (open
 * A, approving B, cancelled C, posted E, completed F) and stores it through the header block, whose
 * checks run again; the other functions act on the lines, or tell about the document. All act on
 * the current, stored document while nothing is being edited.
 */
final class DocumentFunction extends AbstractAction {
    /** id, name, the statuses a transition starts from and the status it leads to. */
    private static final Object[][] FUNCTIONS = {
        {0, "Post", "AB", 'E'},                     // an open or approving document with lines is posted
        {1, "Resequence Lines", null, null},        // numbers the lines 1, 2, ... in their order
        {2, "Undo Post", "E", 'A'},                 // a posted document is open again
        {3, "Cancel Document", "AB", 'C'},          // an open or approving document is cancelled
        {10, "Purge Lines", null, null},            // deletes the lines whose amounts are all empty or zero
        {11, "Complete", "E", 'F'},                 // a posted document is completed
        {12, "Undo Complete", "F", 'E'},            // a completed document is posted again
        {13, "Undo Cancel", "C", 'A'},              // a cancelled document is open again
        {14, "Line Totals", null, null},            // the totals of the lines' amounts
        {19, "Submit for Approval", "A", 'B'},      // an open document waits for approval
        {30, "Document Information", null, null},   // status, stamps and number of lines
    };
    /**
     * Picks the routine in actionPerformed and, for ids 1 and 10, the extra enabling rule.
     */
    private final int id;
    /**
     * The status letters a transition may start from, such as "AB"; null for functions that are
     * not transitions.
     */
    private final String fromStatuses;
    private final Character toStatus;
    private final Document document;
    private final Block header;
    /**
     * The first sub-block of the header, taken as the document's lines; null when the header has
     * no sub-blocks.
     */
    private final Block lines;

    private DocumentFunction(View view, Object[] function) {
        super((String) function[1]);
        this.id = (Integer) function[0];
        this.fromStatuses = (String) function[2];
        this.toStatus = (Character) function[3];
        // The view must be a MasterView whose master is a Document, or the casts fail here.
        this.document = (Document) ((MasterView) view).getMaster();
        this.header = document.getRootBlock();
        this.lines = header.getSubBlocks().isEmpty() ? null : header.getSubBlocks().get(0);
        // Registered before the first updateEnabled, so the action is re-evaluated on every later
        // change to the header, such as moving to another row or starting an edit.
        header.addChangeListener(event -> updateEnabled());
        updateEnabled();
    }

    /**
     * The functions of the ids, in their order.
     */
    static DocumentFunction[] create(View view, int[] ids) {
        // The result follows the order of ids, so {19, 0} gives Submit for Approval then Post; the
        // same id given twice yields two separate actions.
        DocumentFunction[] functions = new DocumentFunction[ids.length];
        for (int i = 0; i < ids.length; i++) {
            for (Object[] function : FUNCTIONS) {
                if ((Integer) function[0] == ids[i]) {
                    functions[i] = new DocumentFunction(view, function);
                }
            }
            // An id with no row in FUNCTIONS stops creation with an exception instead of leaving a
            // null slot in the menu.
            if (functions[i] == null) {
                throw new IllegalArgumentException("No document function " + ids[i]);
            }
        }
        return functions;
    }

    private void updateEnabled() {
        Object row = header.getCurrentRow();
        // A function is offered only for a stored document (a record key is present) while neither
        // the header nor its lines are being edited.
        boolean enabled = row != null && header.getFieldValue(row, "recKey") != null && !header.isEditingWithSubBlocks();
        if (enabled && fromStatuses != null) {
            Object status = header.getFieldValue(row, "statusFlg");
            // A missing status counts as open; for Post, which starts from "AB", status 'B' gives
            // index 1 and enables it, while 'E' gives -1 and disables it.
            enabled = fromStatuses.indexOf(status == null ? Document.STATUS_OPEN : (Character) status) >= 0;
        } else if (enabled && (id == 1 || id == 10)) {
            // Renumbering and purging also need a lines block and a document that is still
            // modifiable; Line Totals and Document Information need only the base condition.
            enabled = lines != null && document.isModifiable(row);
        }
        setEnabled(enabled);
    }

    public void actionPerformed(ActionEvent event) {
        try {
            if (id == 1) {
                resequence();
            } else if (id == 10) {
                purge();
            } else if (id == 14) {
                EpbSimpleMessenger.showSimpleMessage(totals());
            } else if (id == 30) {
                EpbSimpleMessenger.showSimpleMessage(information());
            } else {
                // Every id not handled above has a to-status in FUNCTIONS, so it goes through the
                // status transition.
                transit();
            }
        } catch (Exception ex) {
            // An edit that a routine left open is abandoned first, so the screen does not stay in
            // edit mode behind the error message.
            if (header.isEditing()) {
                header.cancelEdit();
            }
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void transit() throws Exception {
        Object row = header.getCurrentRow();
        // Posting is refused while the lines block has no rows; with no lines block at all, there
        // is nothing to check and the transition goes ahead.
        if (id == 0 && lines != null && lines.getRows().isEmpty()) {
            EpbSimpleMessenger.showSimpleMessage("The document has no lines to post.");
            return;
        }
        // The question is built from the action's name and the document id, for example "Post
        // document D001?"; any answer but Yes leaves the document untouched.
        if (EpbSimpleMessenger.showSimpleConfirmation(null, getValue(NAME) + " document " + text(header.getFieldValue(row, "docId")) + "?",
                (String) getValue(NAME), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }
        header.editRow();
        header.setFieldValue(row, "statusFlg", toStatus);
        // Saving through the header runs its checks again; a non-null result is the text of a
        // refusal, and cancelling the edit then restores the previous status.
        String refusal = header.save();
        if (refusal != null) {
            header.cancelEdit();
            EpbSimpleMessenger.showSimpleMessage(refusal);
        }
    }

    private void resequence() throws Exception {
        List<Object> changed = new ArrayList<Object>();
        // Numbers start at 1 and rise by one in the block's row order; for lines numbered 1, 3 and
        // 4, the second becomes 2 and the third becomes 3, and only those two lines are written.
        BigDecimal number = BigDecimal.ZERO;
        for (Object line : lines.getRows()) {
            number = number.add(BigDecimal.ONE);
            // BigDecimal.equals also compares scale, so a stored 1.0 differs from 1 and that line
            // is rewritten as 1.
            if (!number.equals(lines.getFieldValue(line, "lineNo"))) {
                PropertyUtils.setProperty(line, "lineNo", number);
                changed.add(line);
            }
        }
        if (!EpbApplicationUtility.mergeEntityBeanWithRecKey(changed)) {
            EpbSimpleMessenger.showSimpleMessage("The lines were not renumbered; the log tells why.");
        }
        // The block is reloaded even when the write fails, so it shows what is actually stored
        // rather than the numbers set in memory.
        lines.refresh();
    }

    private void purge() {
        List<Object> empty = new ArrayList<Object>();
        for (Object line : lines.getRows()) {
            boolean hasAmount = false;
            // A line counts as empty when every amount is null or zero; a lines class with no
            // amount columns makes every line empty.
            for (BigDecimal amount : amounts(line).values()) {
                hasAmount |= amount.signum() != 0;
            }
            if (!hasAmount) {
                empty.add(line);
            }
        }
        if (empty.isEmpty()) {
            EpbSimpleMessenger.showSimpleMessage("Every line has amounts.");
        } else if (EpbSimpleMessenger.showSimpleConfirmation(null, "Delete the " + empty.size() + " lines without amounts?", (String) getValue(NAME),
                JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
            // Only the confirmed lines are deleted by their record keys, and the block is
            // refreshed afterwards whether or not the delete succeeded.
            if (!EpbApplicationUtility.deleteEntityBeanWithRecKey(empty)) {
                EpbSimpleMessenger.showSimpleMessage("The lines were not deleted; the log tells why.");
            }
            lines.refresh();
        }
    }

    /**
     * Each amount of the lines (their number fields other than the line number and record keys)
     * summed over the lines.
     */
    private String totals() {
        Map<String, BigDecimal> totals = new LinkedHashMap<String, BigDecimal>();
        for (Object line : lines.getRows()) {
            for (Map.Entry<String, BigDecimal> amount : amounts(line).entrySet()) {
                // Amounts of the same column are added across lines in column order; quantities 2
                // and 3 on two lines give a total of 5.
                totals.merge(amount.getKey(), amount.getValue(), BigDecimal::add);
            }
        }
        StringBuilder text = new StringBuilder("Totals of " + lines.getRows().size() + " lines");
        for (Map.Entry<String, BigDecimal> total : totals.entrySet()) {
            // Columns whose total is zero are left out, so the message may show only the line
            // count.
            if (total.getValue().signum() != 0) {
                text.append('\n').append(total.getKey()).append(": ").append(total.getValue().toPlainString());
            }
        }
        return text.toString();
    }

    private String information() {
        Object row = header.getCurrentRow();
        return "Document " + text(header.getFieldValue(row, "docId"))
                + "\nStatus: " + text(header.getDisplayValue(row, "statusFlg"))
                + "\nCreated: " + text(header.getFieldValue(row, "createDate")) + " by " + text(header.getFieldValue(row, "createUserId"))
                + "\nUpdated: " + text(header.getFieldValue(row, "lastupdate")) + " by " + text(header.getFieldValue(row, "lastupdateUserId"))
                + "\nLines: " + (lines == null ? 0 : lines.getRows().size());
    }

    private Map<String, BigDecimal> amounts(Object line) {
        Map<String, BigDecimal> amounts = new LinkedHashMap<String, BigDecimal>();
        // Amounts are the BigDecimal columns of the lines' class other than lineNo and any name
        // ending in "reckey" in any case, such as recKey or mainRecKey.
        for (PropertyDescriptor descriptor : EntityMapper.columns(lines.getTemplateClass()).values()) {
            String name = descriptor.getName();
            if (descriptor.getPropertyType() == BigDecimal.class && !"lineNo".equals(name) && !name.matches("(?i).*reckey")) {
                Object value = lines.getFieldValue(line, name);
                // A null amount is counted as zero, so later sums and signum checks never meet
                // null.
                amounts.put(name, value == null ? BigDecimal.ZERO : (BigDecimal) value);
            }
        }
        return amounts;
    }

    private static String text(Object value) {
        // Dates are shown to the minute as yyyy-MM-dd HH:mm, and null becomes an empty string
        // instead of "null".
        return value instanceof Date ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format((Date) value) : String.valueOf(value == null ? "" : value);
    }
}
