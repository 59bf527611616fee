/*
 * Keeps a table of lines in step with whatever header the dialog reports and routes the four
 * toolbar buttons to a line dialog or a delete. propertyChange stores the new header and calls
 * reload, which empties the shared entityList, builds a SELECT from the link names and default
 * where names, binds the header's link values and the default values in that same order, and
 * refills the list. The add, view and edit handlers open the line dialog with these same
 * restrictions and hand it reload as its callback. The delete handler maps the table selection to
 * a model index, deletes that entry from entityList, then calls reload.
 */
package com.solrolin.epbaba.module;

import com.bririren.persistence.EntityMapper;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * The lines of a header in a header dialog. It hears of every header the dialog shows (the
 * property change "transferSource"), lists the lines whose link properties equal the header's
 * (and the default where pairs) in the given order, and gives the toolbar's add, view, edit and
 * delete their work through the line dialog class. A header not yet stored has no lines.
 */
public class TransferableMasterFunctionModule implements PropertyChangeListener {
    private final ApplicationHomeVariable applicationHomeVariable;
    private final Class entityClass;
    /**
     * Cleared and refilled in place by reload; openDetail and doDelete index into it with model
     * row indexes taken from the table.
     */
    private final List entityList;
    private final JXTable table;
    private final MasterFileToolBar masterFileToolBar;
    private final Class detailEpbApplicationClass;
    /**
     * Paired by index with defaultWhereClauseColumnValues; these pairs follow the link pairs in
     * the SQL placeholders and in the bound values.
     */
    private final String[] defaultWhereClauseColumnNames;
    private final Object[] defaultWhereClauseColumnValues;
    /**
     * Paired by index with orderByClauseColumnOrderings, which must be at least as long, or reload
     * fails with an index error shown to the user.
     */
    private final String[] orderByClauseColumnNames;
    private final AbstractMasterEpbApplication.Ordering[] orderByClauseColumnOrderings;
    /**
     * Extra name and value pairs given only to a new line, after the restriction pairs; they do
     * not filter the listing.
     */
    private final String[] sendOutColumnNames;
    private final Object[] sendOutColumnValues;
    /**
     * Paired by index with masterLinkProperties: a line is listed when its detailLinkProperties[i]
     * equals the header's masterLinkProperties[i], so both arrays need the same length for names
     * and values to line up.
     */
    private final String[] detailLinkProperties;
    private final String[] masterLinkProperties;
    /**
     * The header from the last propertyChange; null until one arrives or when the event carries
     * none.
     */
    private Object header;

    public TransferableMasterFunctionModule(ApplicationHomeVariable applicationHomeVariable, Class entityClass, List entityList, JXTable table,
            MasterFileToolBar masterFileToolBar, Class detailEpbApplicationClass, BindingGroup bindingGroup, String[] defaultWhereClauseColumnNames,
            Object[] defaultWhereClauseColumnValues, String[] orderByClauseColumnNames, AbstractMasterEpbApplication.Ordering[] orderByClauseColumnOrderings,
            String[] sendOutColumnNames, Object[] sendOutColumnValues, String[] detailLinkProperties, String[] masterLinkProperties) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.entityClass = entityClass;
        this.entityList = entityList;
        this.table = table;
        this.masterFileToolBar = masterFileToolBar;
        this.detailEpbApplicationClass = detailEpbApplicationClass;
        this.defaultWhereClauseColumnNames = defaultWhereClauseColumnNames;
        this.defaultWhereClauseColumnValues = defaultWhereClauseColumnValues;
        this.orderByClauseColumnNames = orderByClauseColumnNames;
        this.orderByClauseColumnOrderings = orderByClauseColumnOrderings;
        this.sendOutColumnNames = sendOutColumnNames;
        this.sendOutColumnValues = sendOutColumnValues;
        this.detailLinkProperties = detailLinkProperties;
        this.masterLinkProperties = masterLinkProperties;
        // Add opens an editable new line, view a read-only existing one, edit an editable existing
        // one.
        masterFileToolBar.addButton.addActionListener(event -> openDetail(true, true));
        masterFileToolBar.viewButton.addActionListener(event -> openDetail(false, false));
        masterFileToolBar.editButton.addActionListener(event -> openDetail(false, true));
        masterFileToolBar.deleteButton.addActionListener(event -> doDelete());
        // Disabled until reload sees a header with a recKey, so no button runs before a stored
        // header is shown.
        setToolBarEnabled(false);
    }

    /**
     * The header dialog shows another header: its lines are listed.
     */
    public void propertyChange(PropertyChangeEvent event) {
        header = event.getNewValue();
        reload();
    }

    /**
     * Lists the lines of the current header anew.
     */
    public void reload() {
        try {
            // Cleared first, so an unsaved header or a failed query leaves an empty list rather
            // than the previous header's lines.
            entityList.clear();
            // A header counts as stored once its recKey is non-null; a null or unsaved header ends
            // here with disabled buttons.
            boolean stored = header != null && PropertyUtils.getSimpleProperty(header, "recKey") != null;
            setToolBarEnabled(stored);
            if (!stored) {
                return;
            }
            String[] names = getRestrictionNames();
            // The WHERE 1 = 1 lets every restriction start with AND. With one link name a, one
            // default name b and one order column c, the text becomes SELECT * FROM <table> WHERE
            // 1 = 1 AND <column of a> = ? AND <column of b> = ? ORDER BY <column of c> <ordering
            // of c>.
            StringBuilder sql = new StringBuilder("SELECT * FROM " + EntityMapper.tableName(entityClass) + " WHERE 1 = 1");
            for (String name : names) {
                sql.append(" AND ").append(EntityMapper.toColumnName(name)).append(" = ?");
            }
            for (int i = 0; i < orderByClauseColumnNames.length; i++) {
                sql.append(i == 0 ? " ORDER BY " : ", ").append(EntityMapper.toColumnName(orderByClauseColumnNames[i])).append(' ').append(orderByClauseColumnOrderings[i]);
            }
            // The values come from getRestrictionValues in the same order as the placeholders; a
            // null result leaves the list empty.
            List lines = EpbApplicationUtility.getEntityBeanResultList(entityClass, sql.toString(), Arrays.asList(getRestrictionValues()));
            if (lines != null) {
                entityList.addAll(lines);
            }
        } catch (Throwable throwable) {
            // Any failure, a reflection error included, is shown to the user, and the list stays
            // as far as it was filled.
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void setToolBarEnabled(boolean enabled) {
        for (JButton button : new JButton[]{masterFileToolBar.addButton, masterFileToolBar.viewButton, masterFileToolBar.editButton, masterFileToolBar.deleteButton}) {
            button.setEnabled(enabled);
        }
    }

    /**
     * The link properties of the lines, then the default where pairs.
     */
    private String[] getRestrictionNames() {
        // Link names first, then default where names, the order getRestrictionValues also follows.
        List<String> names = new ArrayList<String>(Arrays.asList(detailLinkProperties));
        names.addAll(Arrays.asList(defaultWhereClauseColumnNames));
        return names.toArray(new String[0]);
    }

    private Object[] getRestrictionValues() throws ReflectiveOperationException {
        List<Object> values = new ArrayList<Object>();
        for (String masterLinkProperty : masterLinkProperties) {
            // Read from the current header at each call, so the values always belong to the header
            // last reported.
            values.add(PropertyUtils.getSimpleProperty(header, masterLinkProperty));
        }
        values.addAll(Arrays.asList(defaultWhereClauseColumnValues));
        return values.toArray();
    }

    /**
     * Opens the line dialog on the selected line (with the listed lines to move through), or on a
     * new line carrying the header's link values and the send-out values.
     */
    private void openDetail(boolean add, boolean editable) {
        try {
            // Add needs no selection; view and edit do.
            if (!add && table.getSelectedRow() < 0) {
                EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_1", "Please select a line", null).getMsg());
                return;
            }
            AbstractDetailEpbApplication detail = AbstractDetailEpbApplication.createDetail(detailEpbApplicationClass, applicationHomeVariable);
            // The line dialog gets the same restriction pairs as the listing, plus reload as its
            // callback.
            detail.setRecordSource(getRestrictionNames(), getRestrictionValues(), this::reload);
            if (add) {
                // A new line is seeded with the header's link values and default pairs, then the
                // send-out pairs.
                List<String> names = new ArrayList<String>(Arrays.asList(getRestrictionNames()));
                names.addAll(Arrays.asList(sendOutColumnNames));
                List<Object> values = new ArrayList<Object>(Arrays.asList(getRestrictionValues()));
                values.addAll(Arrays.asList(sendOutColumnValues));
                detail.showNewRecord(names.toArray(new String[0]), values.toArray());
            } else {
                // Collects the recKey of every row in view order, so the selected view row index
                // passed below points at the same line within recKeys.
                List<BigDecimal> recKeys = new ArrayList<BigDecimal>();
                for (int i = 0; i < table.getRowCount(); i++) {
                    recKeys.add((BigDecimal) PropertyUtils.getSimpleProperty(entityList.get(table.convertRowIndexToModel(i)), "recKey"));
                }
                // When showRecord returns false, the dialog is disposed without being shown.
                if (!detail.showRecord(recKeys, table.getSelectedRow(), editable)) {
                    detail.dispose();
                    return;
                }
            }
            detail.setLocationRelativeTo(table);
            detail.setVisible(true);
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Deletes the selected line after the user confirms, with a transfer-queue entry.
     */
    private void doDelete() {
        try {
            if (table.getSelectedRow() < 0) {
                EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_1", "Please select a line", null).getMsg());
                return;
            }
            // The view row is converted to a model index because sorting or filtering can order
            // the table differently from entityList.
            Object line = entityList.get(table.convertRowIndexToModel(table.getSelectedRow()));
            EpMsg epMsg = getMessage("MSG_ID_2", "Are you sure to delete the line?", "Delete");
            if (JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(table, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)) {
                return;
            }
            // Because of the short-circuit, the transfer-queue entry with code 'D' is written only
            // if the delete succeeded; either failure shows the same message.
            if (!EpbApplicationUtility.deleteEntityBeanWithRecKey(Arrays.asList(line)) || !EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(
                    Arrays.asList(AbstractDetailEpbApplication.newTransferQueue(applicationHomeVariable, line, 'D')))) {
                EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_3", "The line could not be deleted", null).getMsg());
            }
            // Reloads whether or not the delete succeeded, so the list shows what is actually
            // stored.
            reload();
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Looks the text up by charset, app code, this class's simple name and msgId, with the given
     * default text and title.
     */
    private EpMsg getMessage(String msgId, String defaultMsg, String defaultTitle) {
        return EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                TransferableMasterFunctionModule.class.getSimpleName(), msgId, defaultMsg, defaultTitle);
    }
}
