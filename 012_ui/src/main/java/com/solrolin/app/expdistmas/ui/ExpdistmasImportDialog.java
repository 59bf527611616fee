package com.solrolin.app.expdistmas.ui;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.app.expdistmas.internal.ExpdistmasAdapterBean;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.Expdistmas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.SimpleExcelClipboardAdapter;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.jdesktop.swingx.JXTable;

/**
 * Imports expense distributions of the home organisation from rows pasted from a spreadsheet.
 * Each cell is checked as it is pasted or edited; OK hands on the rows as Expdistmas only when no
 * cell is rejected.
 */
public class ExpdistmasImportDialog extends JDialog implements Translatable {
    public static final String MSG_ID_1 = "Content is not valid";
    public static final String MSG_ID_2 = "Are you sure to purge the content in this table";
    public static final String MSG_ID_3 = "Duplicate refId:";
    public static final String MSG_ID_4 = "refId is null.";
    public static final String MSG_ID_5 = "Already exists refId:";
    public static final String MSG_ID_6 = "No such ";
    public static final String MSG_ID_7 = "Not a number:";
    public static final String MSG_ID_8 = "Not a date (yyyy-mm-dd):";
    /**
     * The columns in the order of the pasted cells: property and title.
     */
    private static final String[][] COLUMNS = {{"refId", "Ref Id"}, {"description", "Description"}, {"statusFlg", "Status Flg"},
        {"itemRef", "Item Ref"}, {"expDate", "Exp Date"}, {"expAmt", "Exp Amt"}, {"drAccId", "Dr Acc Id"}, {"crAccId", "Cr Acc Id"},
        {"currId", "Curr Id"}, {"currRate", "Curr Rate"}, {"distNo", "Dist No"}, {"startYear", "Start Year"}, {"startPeriod", "Start Period"},
        {"endYear", "End Year"}, {"endPeriod", "End Period"}, {"empId", "Emp Id"}, {"projId", "Proj Id"}, {"deptId", "Dept Id"}, {"remark", "Remark"}};
    /**
     * Per code column: the query that counts the code (in the home organisation, where it has one).
     */
    private static final Map<String, String> CODE_QUERIES = new HashMap<String, String>();

    static {
        CODE_QUERIES.put("statusFlg", "SELECT COUNT(*) FROM EP_SYS_CONSTANT WHERE TABLE_NAME = 'EXPDISTMAS' AND COL_NAME = 'STATUS_FLG' AND VALUE = ?");
        CODE_QUERIES.put("drAccId", "SELECT COUNT(*) FROM ACCMAS WHERE ORG_ID = ? AND ACC_ID = ?");
        CODE_QUERIES.put("crAccId", CODE_QUERIES.get("drAccId"));
        CODE_QUERIES.put("currId", "SELECT COUNT(*) FROM EP_CURR WHERE ORG_ID = ? AND CURR_ID = ?");
        CODE_QUERIES.put("empId", "SELECT COUNT(*) FROM EP_EMP WHERE ORG_ID = ? AND EMP_ID = ?");
        CODE_QUERIES.put("projId", "SELECT COUNT(*) FROM PROJMAS WHERE ORG_ID = ? AND PROJ_ID = ?");
        CODE_QUERIES.put("deptId", "SELECT COUNT(*) FROM EP_DEPT WHERE ORG_ID = ? AND DEPT_ID = ?");
    }

    private final ApplicationHomeVariable applicationHomeVariable;
    private final List<ExpdistmasAdapterBean> expdistmasAdapterBeanList = ObservableCollections.observableList(new ArrayList<ExpdistmasAdapterBean>());
    private final List<Expdistmas> satisfiedExpdistmasList = new ArrayList<Expdistmas>();
    private final BindingGroup bindingGroup = new BindingGroup();
    private SimpleExcelClipboardAdapter simpleExcelClipboardAdapter;
    private boolean cancelled = true;

    public JXTable expdistmasAdapterBeanTable = new JXTable();
    public JButton formatButton = new JButton("Format");
    public JButton pasteButton = new JButton("Paste");
    public JButton clearButton = new JButton("Clear");
    public JButton okButton = new JButton("OK");
    public JButton cancelButton = new JButton("Cancel");

    public ExpdistmasImportDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(EpbSharedObjects.getShellFrame(), true);
        this.applicationHomeVariable = applicationHomeVariable;
        initComponents();
        postInit();
    }

    public String getAppCode() {
        return EXPDISTMAS.class.getSimpleName();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The rows taken by OK; the same list on every call.
     */
    public List<Expdistmas> getSatisfiedExpdistmasList() {
        return satisfiedExpdistmasList;
    }

    private void postInit() {
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.setCustomizedColumnControl(expdistmasAdapterBeanTable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            simpleExcelClipboardAdapter = new SimpleExcelClipboardAdapter(expdistmasAdapterBeanTable, expdistmasAdapterBeanList, bindingGroup,
                    ExpdistmasAdapterBean.class, Expdistmas.class);
            simpleExcelClipboardAdapter.addValidator(new ExpdistmasValidator());
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Trims each cell into its row and checks it: the ref id must be given, once, and not be
     * stored already; codes, when given, must exist in the home organisation, and numbers and
     * the date must read as such. A blank status is 'Y', a blank currency the home currency, a
     * blank rate that of the currency today and a blank amount 0, as a new record has them.
     */
    private final class ExpdistmasValidator implements SimpleExcelClipboardAdapter.Validator {
        public String getRejectReason(JTable table, List rows, BindingGroup bindingGroup, Class entityClass, String value, String propertyName, int row, int column) {
            try {
                ExpdistmasAdapterBean bean = (ExpdistmasAdapterBean) rows.get(row);
                String trimmedValue = value == null ? "" : value.trim();
                String orgId = applicationHomeVariable.getHomeOrgId();
                if (trimmedValue.isEmpty()) {
                    trimmedValue = "statusFlg".equals(propertyName) ? "Y" : "currId".equals(propertyName) ? String.valueOf(EpbCommonQueryUtility.getHomeCurrId(orgId))
                            : "currRate".equals(propertyName) ? EpbCommonQueryUtility.getCurrRate(orgId, bean.getCurrId(), new Date()).toPlainString()
                            : "expAmt".equals(propertyName) ? "0" : "";
                }
                EpbBeansUtility.inject(bean, propertyName, trimmedValue);
                rows.set(row, bean);
                Class<?> type = EpbBeansUtility.getFieldType(Expdistmas.class, propertyName);
                if ("refId".equals(propertyName)) {
                    if (trimmedValue.isEmpty()) {
                        return getMessage("MSG_ID_4", MSG_ID_4);
                    }
                    for (int i = 0; i < rows.size(); i++) {
                        if (i != row && trimmedValue.equals(((ExpdistmasAdapterBean) rows.get(i)).getRefId())) {
                            return getMessage("MSG_ID_3", MSG_ID_3) + trimmedValue;
                        }
                    }
                    if (exists("SELECT COUNT(*) FROM EXPDISTMAS WHERE ORG_ID = ? AND REF_ID = ?", orgId, trimmedValue)) {
                        return getMessage("MSG_ID_5", MSG_ID_5) + trimmedValue;
                    }
                } else if (trimmedValue.isEmpty()) {
                    return null;
                } else if (CODE_QUERIES.containsKey(propertyName) && !exists(CODE_QUERIES.get(propertyName),
                        CODE_QUERIES.get(propertyName).contains("ORG_ID") ? new Object[]{orgId, trimmedValue} : new Object[]{trimmedValue})) {
                    return getMessage("MSG_ID_6", MSG_ID_6) + propertyName + ": " + trimmedValue;
                } else if (Number.class.isAssignableFrom(type) && !trimmedValue.matches("-?\\d*\\.?\\d+")) {
                    return getMessage("MSG_ID_7", MSG_ID_7) + trimmedValue;
                } else if (type == Date.class && !trimmedValue.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return getMessage("MSG_ID_8", MSG_ID_8) + trimmedValue;
                }
                return null;
            } catch (Throwable throwable) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
                return throwable.getMessage();
            }
        }
    }

    private boolean exists(String sql, Object... parameters) throws Exception {
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() && resultSet.getInt(1) > 0;
            }
        }
    }

    private String getMessage(String msgId, String defaultMsg) {
        return getEpMsg(msgId, defaultMsg, null).getMsg();
    }

    private EpMsg getEpMsg(String msgId, String defaultMsg, String defaultTitle) {
        return EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(),
                msgId, defaultMsg, defaultTitle);
    }

    private void doOkButtonActionPerformed() {
        if (!simpleExcelClipboardAdapter.isContentValid()) {
            EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_1", MSG_ID_1));
            return;
        }
        satisfiedExpdistmasList.clear();
        for (ExpdistmasAdapterBean expdistmasAdapterBean : expdistmasAdapterBeanList) {
            Expdistmas expdistmas = new Expdistmas();
            EpbBeansUtility.tryToCopyContentWithAutoTypeConvertion(expdistmasAdapterBean, expdistmas);
            expdistmas.setOrgId(applicationHomeVariable.getHomeOrgId());
            satisfiedExpdistmasList.add(expdistmas);
        }
        cancelled = false;
        dispose();
    }

    private void doClearButtonActionPerformed() {
        if (expdistmasAdapterBeanList.isEmpty()) {
            return;
        }
        EpMsg epMsg = getEpMsg("MSG_ID_2", MSG_ID_2, "Purge");
        if (JOptionPane.YES_OPTION == EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)) {
            expdistmasAdapterBeanList.clear();
        }
    }

    /**
     * Runs a button's work; a failure is logged and shown.
     */
    private void perform(Runnable work) {
        try {
            work.run();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Import");
        expdistmasAdapterBeanTable.setHorizontalScrollEnabled(true);
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, expdistmasAdapterBeanList, expdistmasAdapterBeanTable);
        for (String[] column : COLUMNS) {
            JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${" + column[0] + "}"));
            columnBinding.setColumnName(column[1]);
            columnBinding.setColumnClass(String.class);
        }
        bindingGroup.addBinding(jTableBinding);
        bindingGroup.bind();
        formatButton.addActionListener(event -> perform(() -> simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "COPY"))));
        pasteButton.addActionListener(event -> perform(() -> simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "PASTE"))));
        clearButton.addActionListener(event -> perform(this::doClearButtonActionPerformed));
        okButton.addActionListener(event -> perform(this::doOkButtonActionPerformed));
        cancelButton.addActionListener(event -> dispose());
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.TRAILING));
        for (JButton button : new JButton[]{formatButton, pasteButton, clearButton, okButton, cancelButton}) {
            buttonPanel.add(button);
        }
        getContentPane().add(new JScrollPane(expdistmasAdapterBeanTable), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(760, 420);
    }
}
