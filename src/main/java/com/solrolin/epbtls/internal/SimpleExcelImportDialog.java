/*
 * Subclasses supply the adapter bean class, the entity class, the columns and the key property.
 * The constructor binds an observable list of adapter beans to the table. It then hands the table,
 * the list and the binding group to a SimpleExcelClipboardAdapter whose single validator, check,
 * both normalises a cell and decides whether it is rejected. Format and Paste send COPY and PASTE
 * to that adapter, and Clear empties the list after a confirmation. OK converts each bean into an
 * entity, but only when the adapter reports no rejected cell. Callers then read isCancelled, and
 * subclasses read getSatisfiedEntityList.
 */
package com.solrolin.epbtls.internal;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;

import org.apache.commons.beanutils.PropertyUtils;
import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.jdesktop.swingx.JXTable;

/**
 * Imports records of the home organisation from rows pasted from a spreadsheet, one column per
 * text property of the adapter bean. Each cell is trimmed into its row (a blank one takes the
 * subclass's default) and checked as it is pasted or edited: the key must be given, once, and not
 * be stored already; the subclass checks the other cells. OK hands on the rows as entities of the
 * home organisation only when no cell stands rejected.
 */
public abstract class SimpleExcelImportDialog<E> extends JDialog implements Translatable {
    /**
     * Fallback text passed with message id MSG_ID_1 when the content check fails.
     */
    public static final String MSG_ID_1 = "Content is not valid";
    /**
     * Fallback text passed with message id MSG_ID_2 for the Clear confirmation.
     */
    public static final String MSG_ID_2 = "Are you sure to purge the content in this table";

    protected final ApplicationHomeVariable applicationHomeVariable;
    private final Class<E> entityClass;
    private final String keyProperty;
    /**
     * Observable so the table binding sees additions, clears and set calls; the clipboard adapter
     * appends pasted beans to this same list.
     */
    private final List<Object> adapterBeanList = ObservableCollections.observableList(new ArrayList<Object>());
    /**
     * Emptied and refilled on each OK that passes the content check.
     */
    private final List<E> satisfiedEntityList = new ArrayList<E>();
    private final BindingGroup bindingGroup = new BindingGroup();
    private SimpleExcelClipboardAdapter simpleExcelClipboardAdapter;
    /**
     * Stays true unless OK finishes building the entities; Cancel and closing the window leave it
     * true.
     */
    private boolean cancelled = true;

    public JXTable adapterBeanTable = new JXTable();
    public JButton formatButton = new JButton("Format");
    public JButton pasteButton = new JButton("Paste");
    public JButton clearButton = new JButton("Clear");
    public JButton okButton = new JButton("OK");
    public JButton cancelButton = new JButton("Cancel");

    /**
     * @param columns the property and title of each column, in the order of the pasted cells
     */
    protected SimpleExcelImportDialog(ApplicationHomeVariable applicationHomeVariable, Class<?> adapterBeanClass, Class<E> entityClass, String[][] columns,
            String keyProperty) {
        // Modal and owned by the shell frame, so the caller's show blocks until the dialog is
        // disposed.
        super(EpbSharedObjects.getShellFrame(), true);
        this.applicationHomeVariable = applicationHomeVariable;
        this.entityClass = entityClass;
        this.keyProperty = keyProperty;
        // Must run before the clipboard adapter is created, because the adapter reads its column
        // properties from the table binding this adds to bindingGroup.
        initComponents(columns);
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.setCustomizedColumnControl(adapterBeanTable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            simpleExcelClipboardAdapter = new SimpleExcelClipboardAdapter(adapterBeanTable, adapterBeanList, bindingGroup, adapterBeanClass, entityClass);
            // Every cell goes through check; table, group and type are not used by it.
            simpleExcelClipboardAdapter.addValidator(new SimpleExcelClipboardAdapter.Validator() {
                public String getRejectReason(JTable table, List rows, BindingGroup group, Class type, String value, String propertyName, int row, int column) {
                    return check(rows, value, propertyName, row);
                }
            });
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The rows taken by OK; the same list on every call.
     */
    protected List<E> getSatisfiedEntityList() {
        return satisfiedEntityList;
    }

    /**
     * The value a blank cell of the row takes; "" by default.
     */
    protected String getDefaultValue(Object adapterBean, String propertyName) throws Exception {
        // A non-empty default is then checked like a typed value; an empty one is accepted for
        // other cells and rejected for the key.
        return "";
    }

    /**
     * Why a given cell other than the key is rejected, or null.
     */
    protected abstract String getRejectReason(Object adapterBean, String propertyName, String value) throws Exception;

    /**
     * Runs in order: trim, fall back to the default, write the result into the bean, then apply
     * the rules. Example: "  K1 " in the key column is stored as K1. It is then rejected if
     * another row already holds K1 or the home organisation already has a K1 record.
     */
    private String check(List rows, String value, String propertyName, int row) {
        try {
            Object adapterBean = rows.get(row);
            String trimmedValue = value == null ? "" : value.trim();
            if (trimmedValue.isEmpty()) {
                trimmedValue = getDefaultValue(adapterBean, propertyName);
            }
            EpbBeansUtility.inject(adapterBean, propertyName, trimmedValue);
            // Setting the same bean again makes the table show the trimmed value.
            rows.set(row, adapterBean);
            if (!keyProperty.equals(propertyName)) {
                // A blank non-key cell is accepted without asking the subclass.
                return trimmedValue.isEmpty() ? null : getRejectReason(adapterBean, propertyName, trimmedValue);
            } else if (trimmedValue.isEmpty()) {
                // The message is looked up by id, with the English text as fallback.
                return getMessage("MSG_ID_4", keyProperty + " is null.");
            }
            // Compares against the other rows' key values as they stand now. Rows 0 and 2 both
            // holding K1 are each rejected when checked; the adapter rechecks the other rejected
            // cells of the column after an edit.
            for (int i = 0; i < rows.size(); i++) {
                if (i != row && trimmedValue.equals(PropertyUtils.getSimpleProperty(rows.get(i), keyProperty))) {
                    return getMessage("MSG_ID_3", "Duplicate " + keyProperty + ":") + trimmedValue;
                }
            }
            // The table and column names come from EntityMapper for the entity class and key
            // property; the key is bound as a parameter.
            if (exists("SELECT COUNT(*) FROM " + EntityMapper.tableName(entityClass) + " WHERE ORG_ID = ? AND " + EntityMapper.toColumnName(keyProperty) + " = ?",
                    applicationHomeVariable.getHomeOrgId(), trimmedValue)) {
                return getMessage("MSG_ID_5", "Already exists " + keyProperty + ":") + trimmedValue;
            }
            return null;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return throwable.getMessage();
        }
    }

    /**
     * Whether the count the query gives is above 0.
     */
    protected boolean exists(String sql, Object... parameters) throws Exception {
        // The statement is closed after use; the shared connection stays open.
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                // A query that returns no row counts as "not existing".
                return resultSet.next() && resultSet.getInt(1) > 0;
            }
        }
    }

    protected String getMessage(String msgId, String defaultMsg) {
        return getEpMsg(msgId, defaultMsg, null).getMsg();
    }

    private EpMsg getEpMsg(String msgId, String defaultMsg, String defaultTitle) {
        // The lookup is keyed by the home charset, the home application code, the runtime class's
        // simple name (that is, the subclass) and the message id.
        return EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(),
                msgId, defaultMsg, defaultTitle);
    }

    private void doOkButtonActionPerformed() throws Exception {
        // Uses the reject states recorded during paste and edits; no cell is checked again here.
        if (!simpleExcelClipboardAdapter.isContentValid()) {
            EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_1", MSG_ID_1));
            return;
        }
        // Cleared first, so a repeated OK does not add the rows twice.
        satisfiedEntityList.clear();
        for (Object adapterBean : adapterBeanList) {
            E entity = entityClass.getDeclaredConstructor().newInstance();
            // Copies the bean's text properties into the entity with type conversion. orgId is
            // then set to the home organisation whatever was pasted.
            EpbBeansUtility.tryToCopyContentWithAutoTypeConvertion(adapterBean, entity);
            EpbBeansUtility.inject(entity, "orgId", applicationHomeVariable.getHomeOrgId());
            satisfiedEntityList.add(entity);
        }
        // Set only after every entity is built; a failure midway is caught by perform and leaves
        // the flag true and the dialog open.
        cancelled = false;
        dispose();
    }

    private void doClearButtonActionPerformed() {
        // With no rows there is nothing to purge, so no confirmation is shown.
        if (adapterBeanList.isEmpty()) {
            return;
        }
        EpMsg epMsg = getEpMsg("MSG_ID_2", MSG_ID_2, "Purge");
        if (JOptionPane.YES_OPTION == EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)) {
            // Only a Yes answer clears the list.
            adapterBeanList.clear();
        }
    }

    /**
     * Lets the button lambdas throw checked exceptions, which perform then handles.
     */
    private interface Work {
        void run() throws Exception;
    }

    /**
     * Runs a button's work; a failure is logged and shown.
     */
    private void perform(Work work) {
        // Catches every Throwable, so a button's failure never escapes into the event thread.
        try {
            work.run();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void initComponents(String[][] columns) {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Import");
        adapterBeanTable.setHorizontalScrollEnabled(true);
        // READ_WRITE writes table edits back into the beans, which fires the adapter's synced
        // listener and so the validators.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, adapterBeanList, adapterBeanTable);
        for (String[] column : columns) {
            // Each column binds ${property}; the adapter maps pasted cell i to the property of the
            // i-th binding, so the order of columns is the order of the pasted cells.
            JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${" + column[0] + "}"));
            columnBinding.setColumnName(column[1]);
            // A String column class keeps every cell edited as text, as check expects.
            columnBinding.setColumnClass(String.class);
        }
        bindingGroup.addBinding(jTableBinding);
        bindingGroup.bind();
        // Format puts the column titles on the clipboard as one tab-separated line, a template to
        // fill in a spreadsheet.
        formatButton.addActionListener(event -> perform(() -> simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "COPY"))));
        pasteButton.addActionListener(event -> perform(() -> simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "PASTE"))));
        clearButton.addActionListener(event -> perform(this::doClearButtonActionPerformed));
        okButton.addActionListener(event -> perform(this::doOkButtonActionPerformed));
        // Cancel only disposes, so cancelled keeps its current value.
        cancelButton.addActionListener(event -> dispose());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        for (JButton button : new JButton[]{formatButton, pasteButton, clearButton, okButton, cancelButton}) {
            buttonPanel.add(button);
        }
        getContentPane().add(new JScrollPane(adapterBeanTable), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(760, 420);
    }
}
