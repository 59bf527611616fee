package com.solrolin.app.equipmentmas.ui;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.app.equipmentmas.internal.EquipmentmasAdapterBean;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.Equipmentmas;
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
import java.util.List;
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
 * Imports equipment of the home organisation from rows pasted from a spreadsheet. Each cell is
 * checked as it is pasted or edited; OK hands on the rows as Equipmentmas only when no cell is
 * rejected.
 */
public class EquipmentmasImportDialog extends JDialog implements Translatable {
    public static final String MSG_ID_1 = "Content is not valid";
    public static final String MSG_ID_2 = "Are you sure to purge the content in this table";
    public static final String MSG_ID_3 = "Duplicate equipmentId:";
    public static final String MSG_ID_4 = "equipmentId is null.";
    public static final String MSG_ID_5 = "Already exists equipmentId:";
    public static final String MSG_ID_6 = "No such statusFlg:";
    public static final String MSG_ID_7 = "Not a number:";
    public static final String MSG_ID_8 = "No such assetId:";
    /**
     * The columns in the order of the pasted cells: property and title.
     */
    private static final String[][] COLUMNS = {{"equipmentId", "Equipment Id"}, {"description", "Description"}, {"statusFlg", "Status Flg"},
        {"qph", "Qph"}, {"assetId", "Asset Id"}, {"ref1", "Ref1"}, {"ref2", "Ref2"}, {"ref3", "Ref3"}, {"ref4", "Ref4"}, {"ref5", "Ref5"},
        {"ref6", "Ref6"}, {"ref7", "Ref7"}, {"ref8", "Ref8"}, {"remark", "Remark"}};

    private final ApplicationHomeVariable applicationHomeVariable;
    private final List<EquipmentmasAdapterBean> equipmentmasAdapterBeanList = ObservableCollections.observableList(new ArrayList<EquipmentmasAdapterBean>());
    private final List<Equipmentmas> satisfiedEquipmentmasList = new ArrayList<Equipmentmas>();
    private final BindingGroup bindingGroup = new BindingGroup();
    private SimpleExcelClipboardAdapter simpleExcelClipboardAdapter;
    private boolean cancelled = true;

    public JXTable equipmentmasAdapterBeanTable = new JXTable();
    public JButton formatButton = new JButton("Format");
    public JButton pasteButton = new JButton("Paste");
    public JButton clearButton = new JButton("Clear");
    public JButton okButton = new JButton("OK");
    public JButton cancelButton = new JButton("Cancel");

    public EquipmentmasImportDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(EpbSharedObjects.getShellFrame(), true);
        this.applicationHomeVariable = applicationHomeVariable;
        initComponents();
        postInit();
    }

    public String getAppCode() {
        return EQUIPMENTMAS.class.getSimpleName();
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * The rows taken by OK; the same list on every call.
     */
    public List<Equipmentmas> getSatisfiedEquipmentmasList() {
        return satisfiedEquipmentmasList;
    }

    private void postInit() {
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.setCustomizedColumnControl(equipmentmasAdapterBeanTable);
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            simpleExcelClipboardAdapter = new SimpleExcelClipboardAdapter(equipmentmasAdapterBeanTable, equipmentmasAdapterBeanList, bindingGroup,
                    EquipmentmasAdapterBean.class, Equipmentmas.class);
            simpleExcelClipboardAdapter.addValidator(new EquipmentmasValidator());
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Trims each cell into its row and checks it: the equipment id must be given, once, and not
     * be stored already; the status, the asset and the quantity per hour, when given, must exist
     * or be a number.
     */
    private final class EquipmentmasValidator implements SimpleExcelClipboardAdapter.Validator {
        public String getRejectReason(JTable table, List rows, BindingGroup bindingGroup, Class entityClass, String value, String propertyName, int row, int column) {
            try {
                EquipmentmasAdapterBean bean = (EquipmentmasAdapterBean) rows.get(row);
                String trimmedValue = value == null ? "" : value.trim();
                EpbBeansUtility.inject(bean, propertyName, trimmedValue);
                rows.set(row, bean);
                if ("equipmentId".equals(propertyName)) {
                    if (trimmedValue.isEmpty()) {
                        return getMessage("MSG_ID_4", MSG_ID_4);
                    }
                    for (int i = 0; i < rows.size(); i++) {
                        if (i != row && trimmedValue.equals(((EquipmentmasAdapterBean) rows.get(i)).getEquipmentId())) {
                            return getMessage("MSG_ID_3", MSG_ID_3) + trimmedValue;
                        }
                    }
                    if (exists("SELECT COUNT(*) FROM EQUIPMENTMAS WHERE ORG_ID = ? AND EQUIPMENT_ID = ?", applicationHomeVariable.getHomeOrgId(), trimmedValue)) {
                        return getMessage("MSG_ID_5", MSG_ID_5) + trimmedValue;
                    }
                } else if (trimmedValue.isEmpty()) {
                    return null;
                } else if ("statusFlg".equals(propertyName)
                        && !exists("SELECT COUNT(*) FROM EP_SYS_CONSTANT WHERE TABLE_NAME = 'EQUIPMENTMAS' AND COL_NAME = 'STATUS_FLG' AND VALUE = ?", trimmedValue)) {
                    return getMessage("MSG_ID_6", MSG_ID_6) + trimmedValue;
                } else if ("qph".equals(propertyName) && !trimmedValue.matches("-?\\d*\\.?\\d+")) {
                    return getMessage("MSG_ID_7", MSG_ID_7) + trimmedValue;
                } else if ("assetId".equals(propertyName)
                        && !exists("SELECT COUNT(*) FROM ASSETMAS WHERE ORG_ID = ? AND ASSET_ID = ?", applicationHomeVariable.getHomeOrgId(), trimmedValue)) {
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
        satisfiedEquipmentmasList.clear();
        for (EquipmentmasAdapterBean equipmentmasAdapterBean : equipmentmasAdapterBeanList) {
            Equipmentmas equipmentmas = new Equipmentmas();
            EpbBeansUtility.tryToCopyContentWithAutoTypeConvertion(equipmentmasAdapterBean, equipmentmas);
            equipmentmas.setOrgId(applicationHomeVariable.getHomeOrgId());
            satisfiedEquipmentmasList.add(equipmentmas);
        }
        cancelled = false;
        dispose();
    }

    private void doClearButtonActionPerformed() {
        if (equipmentmasAdapterBeanList.isEmpty()) {
            return;
        }
        EpMsg epMsg = getEpMsg("MSG_ID_2", MSG_ID_2, "Purge");
        if (JOptionPane.YES_OPTION == EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)) {
            equipmentmasAdapterBeanList.clear();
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
        equipmentmasAdapterBeanTable.setHorizontalScrollEnabled(true);
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, equipmentmasAdapterBeanList, equipmentmasAdapterBeanTable);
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
        getContentPane().add(new JScrollPane(equipmentmasAdapterBeanTable), BorderLayout.CENTER);
        getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        setSize(760, 420);
    }
}
