/*
 * Lists the Expdistmas rows of the home organisation and imports new rows. The list is a JTable
 * whose model postInit replaces with an EpbTableModel; postInit also registers query parameters,
 * renderers and four toolbar buttons that call the inherited view, delete, edit and add actions.
 * getQueryString builds the SQL from the home organisation, the Ref Id and Description fields, the
 * search clause and an optional condition, and both query and the general-search hotkey run it.
 * The name columns are the id columns selected again under a name alias, and
 * ExpdistmasRenderingConvertor turns each into a name using the ORG_ID parameter. Import stores
 * the rows with record keys from the web service and one transfer-queue master built here, while
 * Special Import opens a template import dialog.
 */
package com.solrolin.app.expdistmas.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.app.expdistmas.internal.ExpdistmasRenderingConvertor;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.Expdistmas;
import com.solrolin.epbett.entity.SysTransQueueData;
import com.solrolin.epbett.entity.SysTransQueueMas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Master list for Expdistmas. Its Swing fields are public and stay null until initComponents runs.
 */
public class EXPDISTMAS
        extends AbstractMasterEpbApplication {

    /**
     * Shown when the record key call returns null. doImportButtonActionPerformed passes the same
     * default text as a literal.
     */
    public static final String MSG_ID_1 = "Error talking to web service";
    /**
     * Shown after the import store. doImportButtonActionPerformed passes the same default text as
     * a literal.
     */
    public static final String MSG_ID_2 = "Success";

    public String getFactualAppCode() {
        return "EXPDISTMAS";
    }

    /**
     * There is no binding group. The rows live in the table model.
     */
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    public Class getFactualEntityClass() {
        return Expdistmas.class;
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

    /**
     * ExpdistmasDetailDialog is the detail class for this master list.
     */
    public Class getFactualDetailEpbApplicationClass() {
        return ExpdistmasDetailDialog.class;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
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
     * One ascending key, matching the ORDER BY REF_ID ASC that getQueryString appends.
     */
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{"refId"};
    }

    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC};
    }

    /**
     * Default filter: orgId equal to the home organisation id.
     */
    protected String[] getFactualDefaultWhereClauseColumnNames() {

        return new String[]{"orgId"};
    }

    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * The cast only holds after postInit's intrudeTableWithOfflineDataModel. Before that, the
     * model is the empty DefaultTableModel from initComponents.
     */
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) expdistmasTable.getModel();
    }

    protected String getSearchText() {
        return this.searchTextField.getText();
    }

    /**
     * The order matters. Every Swing field is declared without an initializer, so postInit can
     * only use them after initComponents has created them. The rendering convertor field is set by
     * its initializer before this body runs.
     */
    public EXPDISTMAS() {

        this.preInit();
        this.initComponents();
        this.postInit();

    }

    @Override
    public void postInit() {
        // All setup shares one try block, so a failure at any step skips the remaining steps,
        // including super.postInit, and is logged and shown instead.
        try {
            // Replaces the table model. From here on, casting the model to EpbTableModel is valid.
            EpbTableModel.intrudeTableWithOfflineDataModel(this.expdistmasTable);
            EpbTableModel epbTableModel = (EpbTableModel) this.expdistmasTable.getModel();

            // Parameters made available to the model's renderers. ExpdistmasRenderingConvertor
            // reads ORG_ID from them to limit the account, department and employee name lookups to
            // the home organisation.
            epbTableModel.registerParameter("APP_CODE", this.applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", this.applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", this.applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", this.applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", this.applicationHomeVariable.getHomeUserId());

            // Registers the model with the table toolbar, which also receives the four function
            // buttons below.
            this.expdistmasEpbTableToolBar.registerEpbTableModel(epbTableModel);

            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("STATUS_FLG", new SystemConstantRenderingConvertor("EXPDISTMAS", "STATUS_FLG"));

            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("DR_ACC_NAME", expdistmasRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("CR_ACC_NAME", expdistmasRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("DEPT_NAME", expdistmasRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("PROJ_NAME", expdistmasRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("EMP_NAME", expdistmasRenderingConvertor);

            // Used for REC_KEY, DIST_NO and the four start and end year and period columns.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            // Used for CREATE_DATE, LASTUPDATE and EXP_DATE.
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            // Used for EXP_AMT.
            FormattingRenderingConvertor amoutFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.Amount);
            // Used for CURR_RATE.
            FormattingRenderingConvertor currencyRateFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.CurrencyRate);

            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("EXP_DATE", dateTimeFormattingRenderingConvertor);

            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("DIST_NO", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("START_YEAR", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("START_PERIOD", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("END_YEAR", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("END_PERIOD", lineNumberFormattingRenderingConvertor);

            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("CURR_RATE", currencyRateFormattingRenderingConvertor);

            ((EpbTableModel) this.expdistmasTable.getModel()).registerRenderingConvertor("EXP_AMT", amoutFormattingRenderingConvertor);

            //Toolbar
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            JButton editButton = EpbApplicationUtility.getEditMasterButton();
            JButton addButton = EpbApplicationUtility.getAddMasterButton();

            // Adds the buttons to the table toolbar in the order view, delete, edit, add.
            this.expdistmasEpbTableToolBar.addFunctionButton(viewButton);
            this.expdistmasEpbTableToolBar.addFunctionButton(deleteButton);
            this.expdistmasEpbTableToolBar.addFunctionButton(editButton);
            this.expdistmasEpbTableToolBar.addFunctionButton(addButton);

            // Each button calls the matching inherited action, which works on the list, with
            // ExpdistmasDetailDialog as the detail class.
            viewButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    doView();

                }
            });

            deleteButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    doDelete();

                }
            });

            editButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    doEdit();

                }
            });

            addButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {

                    doAdd();

                }
            });

            // The superclass setup runs after the model, renderers and buttons are ready.
            super.postInit();

            // The split pane is customized only after the superclass setup.
            EpbApplicationUtility.customizeSplitPane(this.splitPane);

            // The general-search hotkey is tied to the model and moreButton. The executor passes
            // the chosen condition to getQueryString and runs the result on the table model.
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "EXPDISTMAS", this.moreButton, new GeneralSearchHotKeyExecutor() {

                public void executeGeneralSearch(String conditionString) {

                    try {

                        // The outer instance is named explicitly because this code runs inside the
                        // anonymous executor.
                        String queryString = EXPDISTMAS.this.getQueryString(conditionString);

                        // A null result means getQueryString has already logged and shown its
                        // error, so nothing is queried.
                        if (queryString == null) {
                            return;
                        }

                        // The model is fetched again from the table instead of using postInit's
                        // local variable.
                        EpbTableModel epbTableModel = (EpbTableModel) EXPDISTMAS.this.expdistmasTable.getModel();
                        epbTableModel.query(queryString);

                    } catch (Throwable t) {

                        // Inside the anonymous class, this.getClass() names the anonymous class,
                        // so the log entry carries that name instead of EXPDISTMAS.
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);

                    }
                }
            });

            // The query hotkey works on mainPanel together with queryButton and runs query.
            EpbFunctionProvider.provideQueryHotKey(this, this.mainPanel, this.queryButton, new QueryHotKeyExecutor() {

                public void executeQuery() {
                    EXPDISTMAS.this.query();
                }
            });

        } catch (Throwable t) {
            // A failure here is logged and shown. The window still opens with whatever setup
            // finished before the failure.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);

        }

    }

    /**
     * Runs getQueryString with no extra condition and loads the result into the table model.
     */
    public void query() {
        try {

            // Passing "" adds no condition. null would fail inside getQueryString.
            String queryString = getQueryString("");
            // null means the SQL could not be built and the error was already shown.
            if (queryString == null) {
                return;
            }


            EpbTableModel epbTableModel = (EpbTableModel) expdistmasTable.getModel();
            epbTableModel.query(queryString);


        } catch (Throwable t) {

            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);

        }
    }

    /**
     * Builds the full SELECT. getAssembledSql gets the column list, the home organisation plus the
     * Ref Id and Description texts as equality pairs, a null search clause and empty ordering. The
     * search clause, conditionString and ORDER BY REF_ID ASC are then appended here.
     * conditionString must not be null; "" adds nothing.
     */
    private String getQueryString(String conditionString) {
        try {

            // DR_ACC_ID, CR_ACC_ID, EMP_ID, PROJ_ID and DEPT_ID are each selected twice. The copy
            // under the *_NAME alias is the column the shared convertor turns into a name, while
            // the plain id column stays as it is.
            String basicSql =
                    EpbApplicationUtility.getAssembledSql(
                    "EXPDISTMAS",
                    new String[]{"REF_ID", "DESCRIPTION", "STATUS_FLG", "ITEM_REF", "ORG_ID", "EXP_DATE", "EXP_AMT", "DR_ACC_ID", "DR_ACC_ID AS DR_ACC_NAME", "CR_ACC_ID", "CR_ACC_ID AS CR_ACC_NAME", "CURR_ID", "CURR_RATE", "DIST_NO", "START_YEAR", "START_PERIOD", "END_YEAR", "END_PERIOD", "EMP_ID", "EMP_ID AS EMP_NAME", "PROJ_ID", "PROJ_ID AS PROJ_NAME", "DEPT_ID", "DEPT_ID AS DEPT_NAME", "ANA_ID1", "ANA_ID2", "ANA_ID3", "ANA_ID4", "ANA_ID5", "ANA_ID6", "ANA_ID7", "ANA_ID8", "ANA_ID9", "ANA_ID10", "REF1", "REF2", "REF3", "REF4", "REMARK", "TIME_STAMP", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY"},
                    new String[]{"ORG_ID", "REF_ID", "DESCRIPTION"},
                    new String[]{"=", "=", "="},
                    new Object[]{this.applicationHomeVariable.getHomeOrgId(), this.refIdTextField.getText(), this.descriptionTextField.getText()},
                    new boolean[]{true, false, false},
                    null,
                    new String[]{},
                    new boolean[]{});

            // The two checkboxes supply the two flags of getSearchClause, so toggling either one
            // changes how the search text turns into a clause.
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // " AND " is added only before a non-empty part. With search clause S and condition
            // "", the result is basicSql + " AND " + S + " ORDER BY REF_ID ASC". With both empty,
            // it is basicSql + " ORDER BY REF_ID ASC".
            String completeSql = basicSql + (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY REF_ID ASC";


            //For Debug.
            System.out.println("completeSql: " + completeSql);

            // Callers pass this string straight to EpbTableModel.query.
            return completeSql;

        } catch (Throwable t) {

            // On any failure the error is logged and shown, and null is returned, which both
            // callers check before querying.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
            return null;

        }
    }

    /**
     * Opens the template import dialog for master table EXPDISTMAS with no item table, using
     * template and app code EXPDISTMAS. Nothing here queries the list again afterwards.
     */
    private void doSpecialImportButtonActionPerformed() {
        try {

            EpbImportTemplateDialog importDialog = new EpbImportTemplateDialog(this.applicationHomeVariable);
            importDialog.setMasterTableName("EXPDISTMAS");
            importDialog.setItemTableName("");
            importDialog.setTemplateCode("EXPDISTMAS");
            importDialog.setImpAppCode("EXPDISTMAS");
            // Runs after the table names and codes have been set.
            importDialog.initTemplateTable();
            importDialog.setLocationRelativeTo(null);
            importDialog.setVisible(true);


        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }

    }

    /**
     * Imports the rows accepted by ExpdistmasImportDialog. It fetches one record key per row,
     * builds one transfer-queue master with one data entry per row, stores rows and master in one
     * call, shows success and queries again. Every failure ends in the log-and-show block.
     */
    private void doImportButtonActionPerformed() {
        try {



            // The accepted rows are read right after setVisible returns.
            ExpdistmasImportDialog importDialog = new ExpdistmasImportDialog(this.applicationHomeVariable);
            importDialog.setLocationRelativeTo(null);
            importDialog.setVisible(true);

            // On cancel, the method returns before touching the table model.
            if (importDialog.isCancelled()) {
                return;

            }

            ((EpbTableModel) this.expdistmasTable.getModel()).cleanUp();

            // A null or empty list stops the import before any key is requested, with no message.
            if (importDialog.getSatisfiedExpdistmasList() == null || importDialog.getSatisfiedExpdistmasList().isEmpty()) {
                return;
            }

            // Requests as many keys as there are accepted rows; four rows send "4".
            ReturnValueManager returnValueManager = new EpbWebServiceConsumer().consumeGetManyRecKey(this.applicationHomeVariable.getHomeCharset(), Integer.toString(importDialog.getSatisfiedExpdistmasList().size()));

            // No reply from the service: show MSG_ID_1 and store nothing.
            if (returnValueManager == null) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(this.applicationHomeVariable.getHomeCharset(), this.applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", "Error talking to web service", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());

                return;

            }

            // Any message id other than "OK" shows the formatted reply and stores nothing.
            if (!"OK".equals(returnValueManager.getMsgID())) {

                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                return;

            }

            // After the checks above, returnValueManager is not null here.
            List<String> recKeys = returnValueManager == null ? null : returnValueManager.getManyRecKey();

            // Key i goes to row i, so the list of keys must have at least as many entries as there
            // are rows. Each key string must parse as a BigDecimal.
            for (int i = 0; i < importDialog.getSatisfiedExpdistmasList().size(); i++) {

                Expdistmas expdistmas = importDialog.getSatisfiedExpdistmasList().get(i);
                expdistmas.setRecKey(new BigDecimal(recKeys.get(i)));

            }

            SysTransQueueMas sysTransQueueMas;
            List<SysTransQueueData> sysTransQueueDatas;
            // The first row's key identifies the whole queue master.
            BigDecimal firstRecKey = importDialog.getSatisfiedExpdistmasList().get(0).getRecKey();

            // The master records the home app code, location, organisation and user, the current
            // time, the Expdistmas table name from its annotation, status 'A', and the first row's
            // key as both its old and new key.
            sysTransQueueMas = new SysTransQueueMas();
            sysTransQueueDatas = new ArrayList<SysTransQueueData>();
            sysTransQueueMas.setAppCode(this.applicationHomeVariable.getHomeAppCode());
            sysTransQueueMas.setCreateTime(new Date());
            sysTransQueueMas.setLocId(this.applicationHomeVariable.getHomeLocId());
            sysTransQueueMas.setOrgId(this.applicationHomeVariable.getHomeOrgId());
            sysTransQueueMas.setRecKeyOld(firstRecKey.toBigInteger());
            sysTransQueueMas.setRecKeyNew(firstRecKey.toBigInteger());
            sysTransQueueMas.setRecTable(EpbBeansUtility.parseTableAnnotation(Expdistmas.class));
            sysTransQueueMas.setStatus('A');
            sysTransQueueMas.setUserId(this.applicationHomeVariable.getHomeUserId());

            // Every row, the first one included, gets its own data entry with main flag 'N', its
            // own key as old and new key, and a link back to the master. Three rows give a master
            // keyed by row 1 with three data entries.
            for (Expdistmas expdistmas : importDialog.getSatisfiedExpdistmasList()) {

                SysTransQueueData sysTransQueueData = new SysTransQueueData();
                sysTransQueueData.setCreateTime(new Date());
                sysTransQueueData.setMainFlg('N');
                sysTransQueueData.setMasRecKey(sysTransQueueMas);
                sysTransQueueData.setRecKeyOld(expdistmas.getRecKey().toBigInteger());
                sysTransQueueData.setRecKeyNew(expdistmas.getRecKey().toBigInteger());
                sysTransQueueData.setRecTable(EpbBeansUtility.parseTableAnnotation(Expdistmas.class));
                sysTransQueueDatas.add(sysTransQueueData);
            }

            // The collection is attached only after every data entry is in it.
            sysTransQueueMas.setSysTransQueueDataCollection(sysTransQueueDatas);

            // The rows come first in the list and the master last, and they are stored in one
            // call.
            List<Object> entitiesToMerge = new ArrayList<Object>();
            entitiesToMerge.addAll(importDialog.getSatisfiedExpdistmasList());
            entitiesToMerge.add(sysTransQueueMas);
            EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entitiesToMerge);

            // The success text comes right after the store call.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(this.applicationHomeVariable.getHomeCharset(), this.applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", "Success", null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());

            // Queries again through the button handler. The event is never read, so null is
            // passed.
            this.queryButtonActionPerformed(null);


        } catch (Throwable t) {

            // Every failure, from a missing key to the store itself, ends here, where it is logged
            // and shown.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }

    }
    /**
     * One instance serves all five name columns registered in postInit. Its initializer runs
     * before the constructor body calls postInit.
     */
    private final ExpdistmasRenderingConvertor expdistmasRenderingConvertor = new ExpdistmasRenderingConvertor();

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        mainPanel = new javax.swing.JPanel();
        splitPane = new javax.swing.JSplitPane();
        scrollPane = new javax.swing.JScrollPane();
        upperPanel = new javax.swing.JPanel();
        dualLabel1 = new javax.swing.JLabel();
        queryButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();
        importButton = new javax.swing.JButton();
        searchLabel = new javax.swing.JLabel();
        searchTextField = new javax.swing.JTextField();
        spaceAsWildCardCheckBox = new javax.swing.JCheckBox();
        autoAppendWildCardCheckBox = new javax.swing.JCheckBox();
        refIdLabel = new javax.swing.JLabel();
        descriptionLabel = new javax.swing.JLabel();
        refIdTextField = new javax.swing.JTextField();
        descriptionTextField = new javax.swing.JTextField();
        specialImportButton = new javax.swing.JButton();
        moreButton = new javax.swing.JButton();
        lowerPanel = new javax.swing.JPanel();
        expdistmasTableScrollPane = new javax.swing.JScrollPane();
        expdistmasTable = new javax.swing.JTable();
        expdistmasEpbTableToolBar = new com.solrolin.epbdtm.util.EpbTableToolBar();

        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("EXPDISTMAS");
        // The frame's component name matches the app code.
        setName("EXPDISTMAS"); // NOI18N
        // pack at the end of the method uses this 800 by 650 preferred size.
        setPreferredSize(new java.awt.Dimension(800, 650));

        splitPane.setBorder(null);
        // In a vertical split, the top part holds the scrolled search panel at 35 pixels, and the
        // bottom part holds the list.
        splitPane.setDividerLocation(35);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // The top search area never shows a vertical scroll bar.
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        // Icon-only button of 23 by 23. Clicking it runs query through queryButtonActionPerformed.
        queryButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        queryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new java.awt.Dimension(23, 23));
        queryButton.setMinimumSize(new java.awt.Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new java.awt.Dimension(23, 23));
        queryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        // The min, max and preferred sizes are 23 by 23, but the horizontal GroupLayout entry
        // gives the button a fixed width of 116.
        importButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        importButton.setText("Import");
        importButton.setMaximumSize(new java.awt.Dimension(23, 23));
        importButton.setMinimumSize(new java.awt.Dimension(23, 23));
        importButton.setName("queryButton"); // NOI18N
        importButton.setPreferredSize(new java.awt.Dimension(23, 23));
        importButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        searchLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        searchLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // Pressing Enter in the search text runs query.
        searchTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wildcard options start selected. Changing either one runs query again right away.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        autoAppendWildCardCheckBox.setSelected(true);
        // The second checkbox supplies the second flag to getSearchClause.
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        refIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        refIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refIdLabel.setText("Ref Id:");
        refIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        refIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        refIdLabel.setName("refIdLabel"); // NOI18N
        refIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        descriptionLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        descriptionLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        descriptionLabel.setText("Description:");
        descriptionLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        descriptionLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        descriptionLabel.setName("descriptionLabel"); // NOI18N
        descriptionLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        refIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        refIdTextField.setName("refIdTextField"); // NOI18N
        refIdTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // Pressing Enter runs query. The field's text is the REF_ID value that getQueryString
        // passes to getAssembledSql.
        refIdTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                refIdTextFieldActionPerformed(evt);
            }
        });

        descriptionTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        descriptionTextField.setName("descriptionTextField"); // NOI18N
        descriptionTextField.setPreferredSize(new java.awt.Dimension(6, 23));
        // Pressing Enter runs query. The field's text is the DESCRIPTION value that getQueryString
        // passes to getAssembledSql.
        descriptionTextField.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                descriptionTextFieldActionPerformed(evt);
            }
        });

        // Also fixed to a width of 116 by the layout. Clicking it opens the template import
        // dialog.
        specialImportButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        specialImportButton.setText("Special Import");
        specialImportButton.setMaximumSize(new java.awt.Dimension(23, 23));
        specialImportButton.setMinimumSize(new java.awt.Dimension(23, 23));
        specialImportButton.setName("queryButton"); // NOI18N
        specialImportButton.setPreferredSize(new java.awt.Dimension(23, 23));
        specialImportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                specialImportButtonActionPerformed(evt);
            }
        });

        moreButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new java.awt.Dimension(23, 23));
        moreButton.setMinimumSize(new java.awt.Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new java.awt.Dimension(23, 23));
        // Its click handler is empty. postInit also passes this button to
        // provideGeneralSearchHotKey.
        moreButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        // Horizontally there is an 80-pixel label column, then the fields. The first row has the
        // 250-pixel search field, the two checkboxes, the Query and More buttons, a stretching gap
        // of at least 10, and the two 116-pixel import buttons. The Ref Id and Description fields
        // are 150 pixels each. The dual labels span the full width.
        javax.swing.GroupLayout upperPanelLayout = new javax.swing.GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addGap(10, 10, 10)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createSequentialGroup()
                        .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 250, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(spaceAsWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(autoAppendWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(moreButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 10, Short.MAX_VALUE)
                        .addComponent(specialImportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 116, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(refIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(descriptionTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 698, Short.MAX_VALUE)
        );
        // Vertically there are three 23-pixel rows, centred and 2 pixels apart, between the two
        // dual labels.
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(queryButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(importButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(spaceAsWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(autoAppendWildCardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(specialImportButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(moreButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(refIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(descriptionTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        // The upper panel scrolls inside scrollPane, which is the top of the split.
        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N

        // An empty placeholder model. postInit replaces it with an EpbTableModel before any query
        // runs.
        expdistmasTable.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        expdistmasTableScrollPane.setViewportView(expdistmasTable);

        javax.swing.GroupLayout lowerPanelLayout = new javax.swing.GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        // The toolbar and the table each fill the width of the lower panel.
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(expdistmasEpbTableToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
            .addComponent(expdistmasTableScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height, and the table takes all the remaining height.
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(expdistmasEpbTableToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(expdistmasTableScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 556, Short.MAX_VALUE))
        );

        // In a vertical split, the right component is the bottom one.
        splitPane.setRightComponent(lowerPanel);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The split pane fills mainPanel, with a preferred width of 794.
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 794, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane)
                    .addGap(0, 0, 0)))
        );
        // The split pane fills mainPanel, with a preferred height of 624.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 624, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)
                    .addGap(0, 0, 0)))
        );

        // mainPanel fills the whole content pane with no gaps.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        pack();
    }// </editor-fold>

    /**
     * The import code also calls this method, with a null event, to query again.
     */
    private void queryButtonActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    private void importButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doImportButtonActionPerformed();
    }

    private void searchTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    /**
     * Changing the wildcard option queries again at once, so the list follows the new search
     * clause.
     */
    private void spaceAsWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    private void autoAppendWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    private void refIdTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    /**
     * Pressing Enter in the Description field queries with its text as the DESCRIPTION value.
     */
    private void descriptionTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    /**
     * Opens the template import dialog. The list is not reloaded afterwards.
     */
    private void specialImportButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doSpecialImportButtonActionPerformed();
    }

    private void moreButtonActionPerformed(java.awt.event.ActionEvent evt) {
    }

    // Variables declaration - do not modify
    public javax.swing.JCheckBox autoAppendWildCardCheckBox;
    public javax.swing.JLabel descriptionLabel;
    /**
     * Its text supplies the DESCRIPTION value in getQueryString.
     */
    public javax.swing.JTextField descriptionTextField;
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel2;
    /**
     * Gets the table model and the four function buttons in postInit.
     */
    public com.solrolin.epbdtm.util.EpbTableToolBar expdistmasEpbTableToolBar;
    /**
     * Holds a DefaultTableModel until postInit replaces it with an EpbTableModel.
     */
    public javax.swing.JTable expdistmasTable;
    public javax.swing.JScrollPane expdistmasTableScrollPane;
    public javax.swing.JButton importButton;
    public javax.swing.JPanel lowerPanel;
    /**
     * postInit uses it for the query hotkey.
     */
    public javax.swing.JPanel mainPanel;
    /**
     * Handed to the general-search hotkey in postInit.
     */
    public javax.swing.JButton moreButton;
    public javax.swing.JButton queryButton;
    public javax.swing.JLabel refIdLabel;
    /**
     * Its text supplies the REF_ID value in getQueryString.
     */
    public javax.swing.JTextField refIdTextField;
    public javax.swing.JScrollPane scrollPane;
    public javax.swing.JLabel searchLabel;
    /**
     * getSearchText returns its text.
     */
    public javax.swing.JTextField searchTextField;
    /**
     * Its state is the first flag of getSearchClause.
     */
    public javax.swing.JCheckBox spaceAsWildCardCheckBox;
    public javax.swing.JButton specialImportButton;
    /**
     * postInit customizes it after the superclass setup.
     */
    public javax.swing.JSplitPane splitPane;
    public javax.swing.JPanel upperPanel;
    // End of variables declaration
}
