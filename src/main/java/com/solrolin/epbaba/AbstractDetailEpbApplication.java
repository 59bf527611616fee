package com.solrolin.epbaba;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.SysTransQueueData;
import com.solrolin.epbett.entity.SysTransQueueMas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.text.JTextComponent;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * A dialog that shows one record of a master file: view it, edit it, add one, save or cancel, and
 * move through the records the master lists. The subclass binds its fields to an entity in its
 * form; this class swaps the entity behind the bindings, switches the fields between read-only and
 * editable, checks and stamps the record and saves it with a transfer-queue entry.
 */
public abstract class AbstractDetailEpbApplication extends JDialog {
    private static ApplicationHomeVariable openingHome;

    protected ApplicationHomeVariable applicationHomeVariable;
    private List<BigDecimal> recKeys = new ArrayList<BigDecimal>();
    private int position = -1;
    private boolean adding;
    private boolean editing;
    String[] restrictionNames = new String[0];
    Object[] restrictionValues = new Object[0];
    private Runnable changeListener;

    /**
     * Takes the home of the opener (see createDetail), else that of the session.
     */
    public AbstractDetailEpbApplication() {
        applicationHomeVariable = new ApplicationHomeVariable();
        if (openingHome != null) {
            EpbApplicationUtility.copyApplicationHomeVariable(openingHome, applicationHomeVariable);
        } else {
            EpbApplicationUtility.initializeApplicationHomeVariable(applicationHomeVariable, EpbSharedObjects.getOrgId(), EpbSharedObjects.getLocId(),
                    EpbSharedObjects.getCharset(), EpbSharedObjects.getUserId(), null);
        }
    }

    /**
     * Creates a detail dialog of the class with a copy of the opener's home.
     */
    public static AbstractDetailEpbApplication createDetail(Class<?> detailClass, ApplicationHomeVariable home) throws ReflectiveOperationException {
        synchronized (AbstractDetailEpbApplication.class) {
            openingHome = home;
            try {
                return (AbstractDetailEpbApplication) detailClass.getDeclaredConstructor().newInstance();
            } finally {
                openingHome = null;
            }
        }
    }

    public ApplicationHomeVariable getApplicationHomeVariable() {
        return applicationHomeVariable;
    }

    public void setApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    protected abstract Object getFactualComponentBindingSource();

    protected abstract void setFactualComponentBindingSource(Object entity);

    protected abstract BooleanBean getFactualComponentAvailabilityController();

    protected abstract BindingGroup getFactualBindingGroup();

    protected abstract RecordNavigationToolBar getFactualRecordNavigationToolBar();

    /**
     * Properties set on every new record (pairs with getFactualSendOutColumnValues).
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[0];
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[0];
    }

    /**
     * A new record: by default a new instance of the entity class.
     */
    protected Object getFactualNewEntityInstance() {
        try {
            return getFactualComponentBindingSource().getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Binds the form, wires the navigation toolbar and starts read-only.
     */
    public void postInit() {
        getFactualBindingGroup().bind();
        RecordNavigationToolBar toolBar = getFactualRecordNavigationToolBar();
        toolBar.firstButton.addActionListener(event -> moveTo(0));
        toolBar.previousButton.addActionListener(event -> moveTo(position - 1));
        toolBar.nextButton.addActionListener(event -> moveTo(position + 1));
        toolBar.lastButton.addActionListener(event -> moveTo(recKeys.size() - 1));
        toolBar.editButton.addActionListener(event -> doEdit());
        toolBar.saveButton.addActionListener(event -> doSave());
        toolBar.cancelButton.addActionListener(event -> doCancel());
        toolBar.closeButton.addActionListener(event -> dispose());
        setEditing(false);
    }

    /**
     * Where the records come from: each load is restricted by these pairs (the master's default
     * where), and the listener hears of every save.
     */
    public void setRecordSource(String[] names, Object[] values, Runnable changeListener) {
        restrictionNames = names;
        restrictionValues = values;
        this.changeListener = changeListener;
    }

    /**
     * Shows the record at the position of the list of record keys, read-only or editable.
     */
    public boolean showRecord(List<BigDecimal> recKeys, int position, boolean editable) {
        this.recKeys = new ArrayList<BigDecimal>(recKeys);
        adding = false;
        boolean loaded = load(position);
        setEditing(loaded && editable);
        return loaded;
    }

    /**
     * Shows a new record, editable, with the given properties set (such as the home org).
     */
    public void showNewRecord(String[] names, Object[] values) {
        Object entity = getFactualNewEntityInstance();
        setProperties(entity, names, values);
        setProperties(entity, getFactualSendOutColumnNames(), getFactualSendOutColumnValues());
        adding = true;
        switchEntity(entity);
        setEditing(true);
    }

    public void doEdit() {
        if (position >= 0 && !editing) {
            setEditing(true);
        }
    }

    /**
     * Drops the changes: shows the stored record again, or closes when a new one was not saved and
     * there is nothing to go back to.
     */
    public void doCancel() {
        adding = false;
        if (position < 0 || !load(position)) {
            dispose();
            return;
        }
        setEditing(false);
    }

    /**
     * Checks, stamps and saves the record, shows it as stored and tells the master. A check that
     * fails is shown and stops the save.
     */
    public boolean doSave() {
        try {
            String problem = check();
            if (problem != null) {
                if (!problem.isEmpty()) {
                    EpbSimpleMessenger.showSimpleMessage(problem);
                }
                return false;
            }
            Object entity = getFactualComponentBindingSource();
            Date now = new Date();
            if (adding) {
                setProperty(entity, "CREATE_DATE", now);
                setProperty(entity, "CREATE_USER_ID", applicationHomeVariable.getHomeUserId());
            }
            setProperty(entity, "LASTUPDATE", now);
            setProperty(entity, "LASTUPDATE_USER_ID", applicationHomeVariable.getHomeUserId());
            setProperty(entity, "TIME_STAMP", String.valueOf(now.getTime()));
            storeRecord(entity);
            if (adding) {
                recKeys.add(getRecKey(entity));
                position = recKeys.size() - 1;
                adding = false;
            }
            load(position);
            setEditing(false);
            if (changeListener != null) {
                changeListener.run();
            }
            return true;
        } catch (Throwable throwable) {
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return false;
        }
    }

    /**
     * Writes pending edits into the record and checks it: a value that does not convert, a code
     * not in its list (the field's own message) or an empty column that the table requires.
     * Null when all is well, "" when the message has been shown.
     */
    private String check() throws SQLException {
        Object entity = getFactualComponentBindingSource();
        for (Binding binding : getFactualBindingGroup().getBindings()) {
            if (binding.getSourceObject() == entity && binding.isBound() && binding instanceof AutoBinding
                    && ((AutoBinding) binding).getUpdateStrategy() == AutoBinding.UpdateStrategy.READ_WRITE) {
                if (binding.getTargetObject() instanceof JTextComponent) {
                    // A lazy text binding holds the typed text until the field loses the focus.
                    JTextComponent textComponent = (JTextComponent) binding.getTargetObject();
                    for (FocusListener listener : textComponent.getFocusListeners()) {
                        if (listener.getClass().getName().startsWith("org.jdesktop.swingbinding.")) {
                            listener.focusLost(new FocusEvent(textComponent, FocusEvent.FOCUS_LOST));
                        }
                    }
                }
                Binding.SyncFailure failure = binding.saveAndNotify();
                if (failure != null && failure.getType() == Binding.SyncFailureType.CONVERSION_FAILED
                        && binding.getTargetObject() instanceof JTextComponent && ((JTextComponent) binding.getTargetObject()).isEditable()) {
                    return getMessage("MSG_ID_1", "Invalid value: ") + ((JTextComponent) binding.getTargetObject()).getText();
                }
            }
        }
        if (!verifyInputs(getContentPane())) {
            return "";
        }
        String tableName = EntityMapper.tableName(entity.getClass());
        try (ResultSet columns = LocalPersistence.getSharedConnection().getMetaData().getColumns(null, null, tableName, null)) {
            while (columns.next()) {
                PropertyDescriptor descriptor = EntityMapper.columns(entity.getClass()).get(columns.getString("COLUMN_NAME"));
                if ("NO".equals(columns.getString("IS_NULLABLE")) && descriptor != null && !EntityMapper.REC_KEY.equals(columns.getString("COLUMN_NAME"))) {
                    Object value = getProperty(entity, descriptor);
                    if (value == null || value.toString().trim().isEmpty()) {
                        return getMessage("MSG_ID_2", "Please enter ") + descriptor.getName();
                    }
                }
            }
        }
        return null;
    }

    private boolean verifyInputs(Container container) {
        for (Component component : container.getComponents()) {
            InputVerifier verifier = component instanceof JComponent ? ((JComponent) component).getInputVerifier() : null;
            if (verifier != null && !verifier.shouldYieldFocus((JComponent) component, null)) {
                return false;
            }
            if (component instanceof Container && !verifyInputs((Container) component)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The stored record of the key (within the restriction), or null.
     */
    protected Object loadRecord(BigDecimal recKey) {
        return findRecord(getFactualComponentBindingSource().getClass(), recKey, restrictionNames, restrictionValues, false);
    }

    /**
     * The record of the class with the key, restricted by the property pairs, from the local
     * database or the server; null when there is none.
     */
    static Object findRecord(Class<?> entityClass, BigDecimal recKey, String[] restrictionNames, Object[] restrictionValues, boolean online) {
        StringBuilder sql = new StringBuilder("SELECT * FROM " + EntityMapper.tableName(entityClass) + " WHERE REC_KEY = ?");
        List<Object> parameters = new ArrayList<Object>();
        parameters.add(recKey);
        for (int i = 0; i < restrictionNames.length; i++) {
            sql.append(" AND ").append(EntityMapper.toColumnName(restrictionNames[i])).append(" = ?");
            parameters.add(restrictionValues[i]);
        }
        if (online) {
            List<Object> records = EPBRemoteFunctionCall.pullEntities(sql.toString(), parameters.toArray(), entityClass);
            return records.isEmpty() ? null : records.get(0);
        }
        return EpbApplicationUtility.getSingleEntityBeanResult(entityClass, sql.toString(), parameters);
    }

    /**
     * Stores the record (a new one gets its REC_KEY from the counter) with its transfer-queue entry,
     * in one transaction.
     */
    protected void storeRecord(Object entity) throws Exception {
        if (getRecKey(entity) == null) {
            setProperty(entity, EntityMapper.REC_KEY, EntityMapper.nextRecKey(LocalPersistence.getSharedConnection()));
        }
        if (!EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(entity, newTransferQueue(applicationHomeVariable, entity, 'A')))) {
            throw new SQLException("The record could not be saved");
        }
    }

    /**
     * A transfer-queue entry (with its one data row) for the record, by the home's user.
     */
    public static SysTransQueueMas newTransferQueue(ApplicationHomeVariable home, Object entity, char status) throws SQLException {
        java.math.BigInteger recKey = getRecKey(entity).toBigInteger();
        SysTransQueueMas sysTransQueueMas = new SysTransQueueMas();
        sysTransQueueMas.setAppCode(home.getHomeAppCode());
        sysTransQueueMas.setCreateTime(new Date());
        sysTransQueueMas.setLocId(home.getHomeLocId());
        sysTransQueueMas.setOrgId(home.getHomeOrgId());
        sysTransQueueMas.setRecKeyOld(recKey);
        sysTransQueueMas.setRecKeyNew(recKey);
        sysTransQueueMas.setRecTable(EntityMapper.tableName(entity.getClass()));
        sysTransQueueMas.setStatus(status);
        sysTransQueueMas.setUserId(home.getHomeUserId());
        SysTransQueueData sysTransQueueData = new SysTransQueueData();
        sysTransQueueData.setCreateTime(new Date());
        sysTransQueueData.setMainFlg('N');
        sysTransQueueData.setMasRecKey(sysTransQueueMas);
        sysTransQueueData.setRecKeyOld(recKey);
        sysTransQueueData.setRecKeyNew(recKey);
        sysTransQueueData.setRecTable(sysTransQueueMas.getRecTable());
        sysTransQueueMas.getSysTransQueueDataCollection().add(sysTransQueueData);
        return sysTransQueueMas;
    }

    /**
     * Puts the entity behind the form: the bindings whose source is the shown entity are moved to
     * the new one; the others (name look-ups, the home, the availability, line tables) stay bound.
     */
    protected void switchEntity(Object entity) {
        Object old = getFactualComponentBindingSource();
        setFactualComponentBindingSource(entity);
        for (Binding binding : getFactualBindingGroup().getBindings()) {
            if (binding.getSourceObject() == old) {
                binding.unbind();
                binding.setSourceObject(entity);
                binding.bind();
            }
        }
    }

    private boolean load(int newPosition) {
        if (newPosition < 0 || newPosition >= recKeys.size()) {
            return false;
        }
        Object entity = loadRecord(recKeys.get(newPosition));
        if (entity == null) {
            EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_3", "The record is no longer there"));
            return false;
        }
        position = newPosition;
        switchEntity(entity);
        return true;
    }

    private void moveTo(int newPosition) {
        if (!editing && load(newPosition)) {
            setEditing(false);
        }
    }

    private void setEditing(boolean editing) {
        this.editing = editing;
        getFactualComponentAvailabilityController().setEditable(editing);
        RecordNavigationToolBar toolBar = getFactualRecordNavigationToolBar();
        toolBar.firstButton.setEnabled(!editing && position > 0);
        toolBar.previousButton.setEnabled(!editing && position > 0);
        toolBar.nextButton.setEnabled(!editing && position >= 0 && position < recKeys.size() - 1);
        toolBar.lastButton.setEnabled(!editing && position >= 0 && position < recKeys.size() - 1);
        toolBar.editButton.setEnabled(!editing && position >= 0);
        toolBar.saveButton.setEnabled(editing);
        toolBar.cancelButton.setEnabled(editing);
    }

    private String getMessage(String msgId, String defaultMsg) {
        return EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                AbstractDetailEpbApplication.class.getSimpleName(), msgId, defaultMsg, null).getMsg();
    }

    static BigDecimal getRecKey(Object entity) throws SQLException {
        return (BigDecimal) getProperty(entity, EntityMapper.columns(entity.getClass()).get(EntityMapper.REC_KEY));
    }

    private static Object getProperty(Object entity, PropertyDescriptor descriptor) throws SQLException {
        try {
            return descriptor.getReadMethod().invoke(entity);
        } catch (ReflectiveOperationException ex) {
            throw new SQLException(descriptor.getName(), ex);
        }
    }

    /**
     * Sets the property of the column, if the entity has it.
     */
    static void setProperty(Object entity, String columnName, Object value) throws SQLException {
        PropertyDescriptor descriptor = EntityMapper.columns(entity.getClass()).get(columnName);
        if (descriptor != null) {
            try {
                descriptor.getWriteMethod().invoke(entity, EntityMapper.convert(value, descriptor.getPropertyType()));
            } catch (ReflectiveOperationException ex) {
                throw new SQLException(descriptor.getName(), ex);
            }
        }
    }

    private static void setProperties(Object entity, String[] names, Object[] values) {
        for (int i = 0; i < names.length; i++) {
            try {
                setProperty(entity, EntityMapper.toColumnName(names[i]), values[i]);
            } catch (SQLException ex) {
                throw new IllegalStateException(ex);
            }
        }
    }
}
