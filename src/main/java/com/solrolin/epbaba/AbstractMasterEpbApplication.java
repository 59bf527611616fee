package com.solrolin.epbaba;

import com.bririren.persistence.EntityMapper;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JInternalFrame;
import javax.swing.JTable;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * A master-file screen: a list of records in a table model, queried by the subclass, and the
 * actions view, edit, add and delete, which open the detail dialog of the subclass or delete by
 * REC_KEY. The subclass answers the hooks; those of a bound list (binding group, entity list,
 * table, master-file toolbar, assembled where) are not used by this class.
 */
public abstract class AbstractMasterEpbApplication extends JInternalFrame {

    public static enum Ordering {
        ASC, DESC
    }

    protected ApplicationHomeVariable applicationHomeVariable;
    private String advancedCondition;

    public abstract String getFactualAppCode();

    public abstract BindingGroup getFactualBindingGroup();

    public abstract Class getFactualEntityClass();

    public abstract List getFactualEntityInstanceList();

    public abstract JXTable getFactualTable();

    public abstract MasterFileToolBar getFactualMasterFileToolBar();

    public abstract Class getFactualDetailEpbApplicationClass();

    public abstract String[] getFactualAssembledWhereClauseColumnNames();

    public abstract String[] getFactualAssembledWhereClauseColumnValues();

    /**
     * Properties set on a new record (pairs with getFactualSendOutColumnValues).
     */
    protected abstract String[] getFactualSendOutColumnNames();

    protected abstract Object[] getFactualSendOutColumnValues();

    protected abstract String[] getFactualOrderByClauseColumnNames();

    protected abstract Ordering[] getFactualOrderByClauseColumnOrderings();

    /**
     * Properties every record of this screen has (such as the home org); each record the screen
     * loads or deletes itself is restricted by them.
     */
    protected abstract String[] getFactualDefaultWhereClauseColumnNames();

    protected abstract Object[] getFactualDefaultWhereClauseColumnValues();

    /**
     * The model of the list; installed in postInit, so not earlier.
     */
    protected abstract EpbTableModel getEpbTableModel();

    protected abstract String getSearchText();

    /**
     * Lists the records of the screen's criteria.
     */
    public abstract void query();

    /**
     * The home of the screen: the session's values and the app code.
     */
    public void preInit() {
        applicationHomeVariable = new ApplicationHomeVariable();
        EpbApplicationUtility.initializeApplicationHomeVariable(applicationHomeVariable, EpbSharedObjects.getOrgId(), EpbSharedObjects.getLocId(),
                EpbSharedObjects.getCharset(), EpbSharedObjects.getUserId(), getFactualAppCode());
    }

    /**
     * Titles the screen and applies the user's settings; the subclass has installed its model.
     */
    public void postInit() {
        EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
        EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
    }

    /**
     * Whether the list is queried on the server (application setting ONLINEQUERY = Y).
     */
    public boolean isOnlineQueryEnabled() {
        return "Y".equals(EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "ONLINEQUERY"));
    }

    /**
     * The search text as a condition: an OR of UPPER(column) LIKE UPPER('pattern') over the entity's
     * text columns (the audit columns aside), "" for blank text. A space is a wild card if asked,
     * and the pattern is wrapped in wild cards if asked. A condition of the advanced query builder
     * in force is joined with AND.
     */
    public String getSearchClause(boolean spaceAsWildCard, boolean autoAppendWildCard) {
        String text = getSearchText() == null ? "" : getSearchText().trim();
        List<String> conditions = new ArrayList<String>();
        if (!text.isEmpty()) {
            String pattern = spaceAsWildCard ? text.replaceAll("\\s+", "%") : text;
            pattern = (autoAppendWildCard ? "%" + pattern + "%" : pattern).replace("'", "''");
            List<String> likes = new ArrayList<String>();
            for (Map.Entry<String, PropertyDescriptor> column : EntityMapper.columns(getFactualEntityClass()).entrySet()) {
                if (column.getValue().getPropertyType() == String.class && !column.getKey().endsWith("USER_ID") && !"TIME_STAMP".equals(column.getKey())) {
                    likes.add("UPPER(" + column.getKey() + ") LIKE UPPER('" + pattern + "')");
                }
            }
            conditions.add("(" + String.join(" OR ", likes) + ")");
        }
        if (advancedCondition != null && !advancedCondition.isEmpty()) {
            conditions.add("(" + advancedCondition + ")");
        }
        return String.join(" AND ", conditions);
    }

    /**
     * The advanced query builder: the user sets conditions on the columns of the entity's table,
     * and the list is queried once with them added.
     */
    public void showAdvancedQueryBuilderDialog() {
        String condition = EpbFunctionProvider.showGeneralSearchDialog(getRootPane(), EntityMapper.tableName(getFactualEntityClass()));
        if (condition == null) {
            return;
        }
        advancedCondition = condition;
        try {
            query();
        } finally {
            advancedCondition = null;
        }
    }

    public void doView() {
        openDetail(false, false);
    }

    public void doEdit() {
        openDetail(true, false);
    }

    public void doAdd() {
        openDetail(true, true);
    }

    /**
     * Deletes the selected record after the user confirms, with a transfer-queue entry, and lists
     * again.
     */
    public void doDelete() {
        try {
            JTable table = getEpbTableModel().getTable();
            if (table.getSelectedRow() < 0) {
                EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_1", "Please select a record", null).getMsg());
                return;
            }
            BigDecimal recKey = getRecKeyAt(table.getSelectedRow());
            EpMsg epMsg = getMessage("MSG_ID_2", "Are you sure to delete the record?", "Delete");
            if (JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)) {
                return;
            }
            Object entity = AbstractDetailEpbApplication.findRecord(getFactualEntityClass(), recKey, getFactualDefaultWhereClauseColumnNames(),
                    getFactualDefaultWhereClauseColumnValues(), false);
            if (entity != null) {
                List<Object> parameters = new ArrayList<Object>(Arrays.asList(recKey));
                if (!EpbApplicationUtility.execute("DELETE FROM " + EntityMapper.tableName(getFactualEntityClass()) + " WHERE REC_KEY = ?", parameters)
                        || !EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(AbstractDetailEpbApplication.newTransferQueue(applicationHomeVariable, entity, 'D')))) {
                    EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_3", "The record could not be deleted", null).getMsg());
                }
            }
            getEpbTableModel().refresh();
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Opens the detail dialog on the selected record (with the listed records to move through), or
     * on a new record carrying the send-out values.
     */
    private void openDetail(boolean editable, boolean add) {
        try {
            JTable table = getEpbTableModel().getTable();
            if (!add && table.getSelectedRow() < 0) {
                EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_1", "Please select a record", null).getMsg());
                return;
            }
            AbstractDetailEpbApplication detail = AbstractDetailEpbApplication.createDetail(getFactualDetailEpbApplicationClass(), applicationHomeVariable);
            detail.setRecordSource(getFactualDefaultWhereClauseColumnNames(), getFactualDefaultWhereClauseColumnValues(), new Runnable() {
                public void run() {
                    try {
                        getEpbTableModel().refresh();
                    } catch (Throwable throwable) {
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });
            if (add) {
                detail.showNewRecord(getFactualSendOutColumnNames(), getFactualSendOutColumnValues());
            } else {
                List<BigDecimal> recKeys = new ArrayList<BigDecimal>();
                for (int i = 0; i < table.getRowCount(); i++) {
                    recKeys.add(getRecKeyAt(i));
                }
                if (!detail.showRecord(recKeys, table.getSelectedRow(), editable)) {
                    detail.dispose();
                    return;
                }
            }
            detail.setLocationRelativeTo(this);
            detail.setVisible(true);
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The REC_KEY of a row of the table (view index).
     */
    private BigDecimal getRecKeyAt(int viewRow) throws Exception {
        JTable table = getEpbTableModel().getTable();
        Object recKey = getEpbTableModel().getRowMap(table.convertRowIndexToModel(viewRow)).get(EntityMapper.REC_KEY);
        return (BigDecimal) EntityMapper.convert(recKey, BigDecimal.class);
    }

    private EpMsg getMessage(String msgId, String defaultMsg, String defaultTitle) {
        return EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                AbstractMasterEpbApplication.class.getSimpleName(), msgId, defaultMsg, defaultTitle);
    }
}
