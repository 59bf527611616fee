/*
 * Lists the Expcost rows of the home organisation in a JTable backed by an EpbTableModel, and
 * imports new rows. postInit replaces the table model and registers the column renderers before
 * the superclass setup runs. query builds SQL limited to the home organisation, adds the search
 * clause and orders by year, period and department. Import opens ExpcostImportDialog, fetches one
 * record key per accepted row from the web service, stores the rows with one transfer-queue
 * master, then queries again. Several getFactual methods return null, and the rows are held only
 * by the table model.
 */
package com.solrolin.app.expcost.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.entity.Expcost;
import com.solrolin.epbett.entity.SysTransQueueData;
import com.solrolin.epbett.entity.SysTransQueueMas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * The expense costs of the home organisation: listed, searched, and imported from pasted rows
 * through ExpcostImportDialog with record keys from the server.
 */
public class EXPCOST extends AbstractMasterEpbApplication {
    /**
     * Shown when the record key call returns nothing at all.
     */
    public static final String MSG_ID_1 = "Error talking to web service";
    /**
     * Shown when the store of rows and queue succeeds.
     */
    public static final String MSG_ID_2 = "Success";

    public JTextField searchTextField = new JTextField(20);
    public JButton queryButton = new JButton("Query");
    public JButton importButton = new JButton("Import");
    public EpbTableToolBar expcostEpbTableToolBar = new EpbTableToolBar();
    /**
     * Begins with JTable's default model. postInit replaces it, and getEpbTableModel depends on
     * that.
     */
    public JTable expcostTable = new JTable();

    /**
     * preInit runs first, then initComponents creates the layout, then postInit reworks the table
     * model that initComponents placed.
     */
    public EXPCOST() {
        preInit();
        initComponents();
        postInit();
    }

    public String getFactualAppCode() {
        return "EXPCOST";
    }

    /**
     * Returns null. The listed rows are held by expcostTable's EpbTableModel, and there is no
     * binding group, entity list, JXTable, toolbar or detail dialog class here.
     */
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    public Class getFactualEntityClass() {
        return Expcost.class;
    }

    public List getFactualEntityInstanceList() {
        return null;
    }

    public JXTable getFactualTable() {
        return null;
    }

    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    public Class getFactualDetailEpbApplicationClass() {
        return null;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /**
     * The names and values are parallel arrays: orgId is paired with the home organisation id.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{"orgId"};
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * Three ascending keys, the same as the ORDER BY that query builds.
     */
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{"fyear", "fperiod", "deptId"};
    }

    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC, Ordering.ASC, Ordering.ASC};
    }

    /**
     * Default filter: orgId equal to the home organisation id, again as parallel arrays.
     */
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{"orgId"};
    }

    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * The cast only holds after postInit, because JTable's default model is a DefaultTableModel.
     */
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) expcostTable.getModel();
    }

    protected String getSearchText() {
        return searchTextField.getText();
    }

    @Override
    public void postInit() {
        // Must come first, because every line after it goes through getEpbTableModel.
        EpbTableModel.intrudeTableWithOfflineDataModel(expcostTable);
        EpbTableModel epbTableModel = getEpbTableModel();
        epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
        expcostEpbTableToolBar.registerEpbTableModel(epbTableModel);
        FormattingRenderingConvertor amountFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Amount);
        // For "LB", this registers LB_COST with the shared amount formatter and LB_DIS_TYPE with
        // the EXPCOST system constants for that column, and likewise for FOH, VOH and OPT.
        for (String cost : new String[]{"LB", "FOH", "VOH", "OPT"}) {
            epbTableModel.registerRenderingConvertor(cost + "_COST", amountFormattingRenderingConvertor);
            epbTableModel.registerRenderingConvertor(cost + "_DIS_TYPE", new SystemConstantRenderingConvertor("EXPCOST", cost + "_DIS_TYPE"));
        }
        // The record key is shown in LineNumber format.
        epbTableModel.registerRenderingConvertor("REC_KEY", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber));
        // The superclass setup runs once the model, toolbar and renderers are ready.
        super.postInit();
    }

    public void query() {
        try {
            // Both search options are fixed to true, with no checkboxes to change them.
            String searchClause = getSearchClause(true, true);
            // Selects fourteen columns where ORG_ID equals the home organisation, adds the search
            // clause, and orders ascending by FYEAR, FPERIOD and DEPT_ID.
            getEpbTableModel().query(EpbApplicationUtility.getAssembledSql("EXPCOST",
                    new String[]{"FYEAR", "FPERIOD", "ORG_ID", "DEPT_ID", "LB_COST", "LB_DIS_TYPE", "FOH_COST", "FOH_DIS_TYPE", "VOH_COST", "VOH_DIS_TYPE",
                        "OPT_COST", "OPT_DIS_TYPE", "REMARK", "REC_KEY"},
                    new String[]{"ORG_ID"}, new String[]{"="}, new Object[]{applicationHomeVariable.getHomeOrgId()}, new boolean[]{true}, searchClause,
                    new String[]{"FYEAR", "FPERIOD", "DEPT_ID"}, new boolean[]{true, true, true}));
        } catch (Throwable t) {
            // Any failure is logged at the global level and shown to the user, and query returns
            // normally.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * The checked rows of the import dialog get record keys from the server and are stored with one
     * transfer-queue entry; then the list shows them.
     */
    private void doImportButtonActionPerformed() {
        // A cancel or an empty result stores nothing. Every failure, including a failure to store,
        // ends in the same log-and-show block.
        try {
            ExpcostImportDialog dialog = new ExpcostImportDialog(applicationHomeVariable);
            dialog.setLocationRelativeTo(null);
            dialog.setVisible(true);
            // Read only after setVisible returns.
            List<Expcost> expcosts = dialog.getSatisfiedExpcostList();
            if (dialog.isCancelled() || expcosts.isEmpty()) {
                return;
            }
            // Requests as many keys as there are rows, as text; three rows send "3".
            ReturnValueManager rvm = new EpbWebServiceConsumer().consumeGetManyRecKey(applicationHomeVariable.getHomeCharset(), Integer.toString(expcosts.size()));
            // Null means the service could not be reached, so MSG_ID_1 is shown. Any message id
            // other than "OK" shows the formatted reply instead. Either way nothing is stored.
            if (rvm == null || !"OK".equals(rvm.getMsgID())) {
                EpbSimpleMessenger.showSimpleMessage(rvm == null ? getMessage("MSG_ID_1", MSG_ID_1) : ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(rvm));
                return;
            }
            // Key i goes to row i, so the list of keys must have at least as many entries as there
            // are rows.
            for (int i = 0; i < expcosts.size(); i++) {
                expcosts.get(i).setRecKey(new BigDecimal(rvm.getManyRecKey().get(i)));
            }
            // The master is built from the first row, and the first queue entry built for each
            // later row is moved under it. With three rows, rows 2 and 3 are added to the master's
            // collection. With one row, the sublist is empty.
            SysTransQueueMas sysTransQueueMas = AbstractDetailEpbApplication.newTransferQueue(applicationHomeVariable, expcosts.get(0), 'A');
            for (Expcost expcost : expcosts.subList(1, expcosts.size())) {
                SysTransQueueData sysTransQueueData = AbstractDetailEpbApplication.newTransferQueue(applicationHomeVariable, expcost, 'A').getSysTransQueueDataCollection().get(0);
                sysTransQueueData.setMasRecKey(sysTransQueueMas);
                sysTransQueueMas.getSysTransQueueDataCollection().add(sysTransQueueData);
            }
            // The rows come first in the list, with the queue master last, and they are stored in
            // one call.
            List<Object> entities = new ArrayList<Object>(expcosts);
            entities.add(sysTransQueueMas);
            // Success is shown only when the store reports true, but the list is queried again in
            // both cases.
            if (EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entities)) {
                EpbSimpleMessenger.showSimpleMessage(getMessage("MSG_ID_2", MSG_ID_2));
            }
            query();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Looks the text up by charset, home app code, this class's simple name and message id,
     * passing the constant text along as the default.
     */
    private String getMessage(String msgId, String defaultMsg) {
        return EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(),
                msgId, defaultMsg, null).getMsg();
    }

    private void initComponents() {
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("EXPCOST");
        setPreferredSize(new Dimension(800, 500));
        JPanel upperPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
        upperPanel.add(new JLabel("Search:"));
        upperPanel.add(searchTextField);
        upperPanel.add(queryButton);
        upperPanel.add(importButton);
        // Pressing Enter in the search field runs the same query as the button.
        searchTextField.addActionListener(event -> query());
        queryButton.addActionListener(event -> query());
        importButton.addActionListener(event -> doImportButtonActionPerformed());
        JPanel lowerPanel = new JPanel(new BorderLayout());
        lowerPanel.add(expcostEpbTableToolBar, BorderLayout.NORTH);
        lowerPanel.add(new JScrollPane(expcostTable), BorderLayout.CENTER);
        getContentPane().add(upperPanel, BorderLayout.NORTH);
        getContentPane().add(lowerPanel, BorderLayout.CENTER);
        pack();
    }
}
