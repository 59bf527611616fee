/*
 * A master-file window for the equipment of the home organisation, which supplies
 * AbstractMasterEpbApplication, through the getFactual hooks, with the entity, the detail dialog,
 * an orgId filter and an order by equipmentId. The query button and the general-search hot key
 * both go through getQueryString, which builds a SELECT from the criteria fields and the search
 * box and runs it on the table's EpbTableModel. The table has that model only after postInit's
 * intrudeTableWithOfflineDataModel call, so preInit, initComponents and postInit run in that
 * order. The regular import saves entities from EquipmentmasImportDialog with web-service keys;
 * the special import hands over to EpbImportTemplateDialog.
 */
package com.solrolin.app.equipmentmas.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.app.equipmentmas.internal.EquipmentmasRenderingConvertor;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.Equipmentmas;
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

import java.awt.Dimension;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

public class EQUIPMENTMAS extends AbstractMasterEpbApplication {

    /**
     * The application code of this window; the special import uses the same text as its template
     * and application code.
     */
    public String getFactualAppCode() {
        return "EQUIPMENTMAS";
    }

    /**
     * Like the entity-list, table and toolbar hooks below, returns null; the list shown is
     * equipmentmasTable, reached through getEpbTableModel.
     */
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    public Class getFactualEntityClass() {
        return Equipmentmas.class;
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
     * EquipmentmasDetailDialog is the detail application handed to the base class.
     */
    public Class getFactualDetailEpbApplicationClass() {
        return EquipmentmasDetailDialog.class;
    }

    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    /**
     * Returns null, as does the column-name hook above it.
     */
    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /**
     * Pairs by index with getFactualSendOutColumnValues: orgId goes out with the home
     * organisation.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{"orgId"};
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * Pairs with the ordering below: equipmentId ascending, the same order getQueryString writes
     * into its own SQL.
     */
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{"equipmentId"};
    }

    /**
     * One ordering per order column: ASC for equipmentId.
     */
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{Ordering.ASC};
    }

    /**
     * orgId equal to the home organisation, the same restriction getQueryString puts into the SQL
     * it builds.
     */
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{"orgId"};
    }

    /**
     * One value per default column: the home organisation for orgId.
     */
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{applicationHomeVariable.getHomeOrgId()};
    }

    /**
     * The cast holds only once postInit has called intrudeTableWithOfflineDataModel;
     * initComponents installs a plain DefaultTableModel.
     */
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) equipmentmasTable.getModel();
    }

    protected String getSearchText() {
        return searchTextField.getText();
    }

    /**
     * One instance serves both ORG_NAME and ASSET_NAME and tells them apart by the attribute name
     * it is called with.
     */
    private final EquipmentmasRenderingConvertor equipmentmasRenderingConvertor = new EquipmentmasRenderingConvertor();

    /**
     * postInit has to come after initComponents because it uses the table, toolbar and buttons
     * that initComponents creates.
     */
    public EQUIPMENTMAS() {
        preInit();
        initComponents();
        postInit();
    }

    /**
     * Sets up the table model, its parameters and convertors, the toolbar buttons and the hot
     * keys, then lets the base class finish; any failure is logged and shown, and the steps after
     * it are skipped.
     */
    @Override
    public void postInit() {
        try {
            EpbTableModel.intrudeTableWithOfflineDataModel(equipmentmasTable);
            // From here on the table's model is cast to EpbTableModel; the parameters registered
            // on it are the home values of this session.
            EpbTableModel etm = (EpbTableModel) equipmentmasTable.getModel();
            etm.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            etm.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            etm.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            etm.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            etm.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            // The toolbar shares this model. The convertors after it are keyed by column name;
            // ORG_NAME and ASSET_NAME are the aliases getQueryString selects for ORG_ID and
            // ASSET_ID, so the convertor gets the id as its value.
            equipmentmasEpbTableToolBar.registerEpbTableModel(etm);
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("STATUS_FLG", new SystemConstantRenderingConvertor("EQUIPMENTMAS", "STATUS_FLG"));
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("ORG_NAME", this.equipmentmasRenderingConvertor);
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("ASSET_NAME", this.equipmentmasRenderingConvertor);
            // One formatter of each type is shared by the columns that use it: REC_KEY and QPH as
            // line numbers, CREATE_DATE and LASTUPDATE as date-times.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            ((EpbTableModel) equipmentmasTable.getModel()).registerRenderingConvertor("QPH", lineNumberFormattingRenderingConvertor);
            // Standard master buttons from EpbApplicationUtility; the toolbar gets them in the
            // order view, delete, edit, add.
            final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
            final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
            final JButton editButton = EpbApplicationUtility.getEditMasterButton();
            final JButton addButton = EpbApplicationUtility.getAddMasterButton();
            equipmentmasEpbTableToolBar.addFunctionButton(viewButton);
            equipmentmasEpbTableToolBar.addFunctionButton(deleteButton);
            equipmentmasEpbTableToolBar.addFunctionButton(editButton);
            equipmentmasEpbTableToolBar.addFunctionButton(addButton);
            // Each button calls the base class action of the same name: doView, doDelete, doEdit,
            // doAdd.
            viewButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    EQUIPMENTMAS.this.doView();
                }
            });
            deleteButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    EQUIPMENTMAS.this.doDelete();
                }
            });
            editButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    EQUIPMENTMAS.this.doEdit();
                }
            });
            addButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    EQUIPMENTMAS.this.doAdd();
                }
            });
            // The base class setup runs only after the model, convertors and buttons are in place.
            super.postInit();
            EpbApplicationUtility.customizeSplitPane(splitPane);
            // The general-search hot key passes its own clause, which is appended to the same
            // query the criteria fields and search box build.
            EpbFunctionProvider.provideGeneralSearchHotKey(etm, "EQUIPMENTMAS", moreButton, new GeneralSearchHotKeyExecutor() {

                @Override
                public void executeGeneralSearch(String clause) {
                    try {
                        // The hot key's clause takes the place of the empty string that query
                        // passes.
                        String assembledSql = getQueryString(clause);
                        // getQueryString has already logged and shown its error when it returns
                        // null.
                        if (assembledSql == null) {
                            return;
                        }
                        // The table's model is read when the hot key fires.
                        EpbTableModel etm = (EpbTableModel) (EQUIPMENTMAS.this.equipmentmasTable.getModel());
                        etm.query(assembledSql);
                    } catch (Throwable t) {
                        // Errors from the hot-key query are logged and shown but not rethrown.
                        Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            // The query hot key on mainPanel does the same as the query button.
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {

                @Override
                public void executeQuery() {
                    EQUIPMENTMAS.this.query();
                }
            });
        } catch (Throwable t) {
            // A failure here leaves the window only partly set up; it is logged at the global
            // logging level and shown.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs the criteria and the search box with no extra clause; the empty string adds no AND.
     */
    public void query() {
        try {
            String assembledSql = getQueryString("");
            if (assembledSql == null) {
                return;
            }
            // The finished SQL is handed to the table's EpbTableModel.
            EpbTableModel etm = (EpbTableModel) (this.equipmentmasTable.getModel());
            etm.query(assembledSql);
        } catch (Throwable t) {
            // Any failure, including one inside etm.query, is logged at the global logging level
            // and shown to the user.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }

    }

    /**
     * Builds the SELECT on EQUIPMENTMAS from the listed columns and three "=" filters, then
     * appends the search clause, the extra clause and the order; null means an error that has
     * already been logged and shown.
     */
    private String getQueryString(String conditionString) {
        try {
            // ORG_ID AS ORG_NAME and ASSET_ID AS ASSET_NAME select the ids a second time under
            // name columns for the rendering convertor; the ORG_ID filter takes the home
            // organisation, the other two the field texts.
            String assembledSql = EpbApplicationUtility.getAssembledSql("EQUIPMENTMAS",
                    new String[]{"EQUIPMENT_ID", "DESCRIPTION", "ORG_ID", "ORG_ID AS ORG_NAME", "STATUS_FLG", "QPH", "ASSET_ID",
                        "ASSET_ID AS ASSET_NAME", "REF1", "REF2", "REF3", "REF4", "REF5", "REF6", "REF7",
                        "REF8", "REMARK", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID",
                        "REC_KEY", "TIME_STAMP"},
                    new String[]{"ORG_ID", "EQUIPMENT_ID", "DESCRIPTION"},
                    new String[]{"=", "=", "="}, new Object[]{applicationHomeVariable.getHomeOrgId(), equipmentIdTextField.getText(), descriptionTextField.getText()}, new boolean[]{true, false, false}, null, new String[0], new boolean[0]);
            // The search clause depends on the two wildcard checkboxes, which is why toggling
            // either one re-runs the query.
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // Each non-empty part gets its own leading AND, and empty parts add nothing: with
            // search clause S and extra clause C the tail is " AND S AND C ORDER BY EQUIPMENT_ID
            // ASC"; with both empty it is just the ORDER BY.
            assembledSql += (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY " + "EQUIPMENT_ID" + " ASC";
            System.out.println("completeSql: " + assembledSql);
            // The assembled SQL is also printed to standard output before it is returned.
            return assembledSql;
        } catch (Throwable t) {
            // On failure the error is logged and shown here, so callers only need to stop on null.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
        return null;
    }

    /**
     * Opens the template import; initTemplateTable throws when no template lines exist, and the
     * catch shows that before the dialog is ever displayed.
     */
    private void doSpecialImportButtonActionPerformed() {
        try {
            EpbImportTemplateDialog dialog = new EpbImportTemplateDialog(applicationHomeVariable);
            // Table, template and application code are all EQUIPMENTMAS; the item table name is
            // empty.
            dialog.setMasterTableName("EQUIPMENTMAS");
            dialog.setItemTableName("");
            dialog.setTemplateCode("EQUIPMENTMAS");
            dialog.setImpAppCode("EQUIPMENTMAS");
            // Has to run before setVisible: the modal dialog blocks there until it is closed, and
            // its grid needs the template columns.
            dialog.initTemplateTable();
            // Centred on the screen, since the relative component is null.
            dialog.setLocationRelativeTo(null);
            dialog.setVisible(true);
        } catch (Throwable t) {
            // Also reached when initTemplateTable finds no template lines.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * The regular import: the dialog collects the entities, the web service supplies one REC_KEY
     * each, and the entities are saved together with one transfer-queue master and an entry per
     * entity.
     */
    private void doImportButtonActionPerformed() {
        try {
            EquipmentmasImportDialog dialog = new EquipmentmasImportDialog(applicationHomeVariable);
            dialog.setLocationRelativeTo(null);
            dialog.setVisible(true);
            // A cancelled dialog stops here, before the table model's cleanUp.
            if (dialog.isCancelled()) {
                return;
            }
            ((EpbTableModel) (equipmentmasTable.getModel())).cleanUp();
            // cleanUp has already run; a null or empty list then ends the import without a
            // web-service call.
            if (dialog.getSatisfiedEquipmentmasList() == null || dialog.getSatisfiedEquipmentmasList().isEmpty()) {
                return;
            }
            EpbWebServiceConsumer wsc = new EpbWebServiceConsumer();
            // The count is sent as a decimal string, e.g. "3" for three entities.
            ReturnValueManager rvm = wsc.consumeGetManyRecKey(applicationHomeVariable.getHomeCharset(), Integer.toString(dialog.getSatisfiedEquipmentmasList().size()));
            // No reply gives message MSG_ID_1; a reply whose id is not OK is shown as it came;
            // nothing is saved in either case.
            if (rvm == null) {
                EpMsg m = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_1", "Error talking to web service", null);
                EpbSimpleMessenger.showSimpleMessage(m.getMsg());
                return;
            } else if (!"OK".equals(rvm.getMsgID())) {
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(rvm));
                return;
            }

            // Keys are matched by position: with keys 101, 102 and 103 the first entity gets 101
            // and the third gets 103.
            List<String> manyRecKey = rvm == null ? null : rvm.getManyRecKey();
            for (int i = 0; i < dialog.getSatisfiedEquipmentmasList().size(); i++) {
                Equipmentmas equipmentmas = dialog.getSatisfiedEquipmentmasList().get(i);
                equipmentmas.setRecKey(new BigDecimal(manyRecKey.get(i)));
            }

            // The queue master records the first entity's key as both its old and its new key.
            BigDecimal firstRecKey = dialog.getSatisfiedEquipmentmasList().get(0).getRecKey();
            SysTransQueueMas mas = new SysTransQueueMas();
            List<SysTransQueueData> sysTransQueueDataList = new ArrayList<SysTransQueueData>();
            // The queue master takes the home application code, while the special import sets
            // EQUIPMENTMAS.
            mas.setAppCode(applicationHomeVariable.getHomeAppCode());
            mas.setCreateTime(new Date());
            mas.setLocId(applicationHomeVariable.getHomeLocId());
            mas.setOrgId(applicationHomeVariable.getHomeOrgId());
            mas.setRecKeyOld(firstRecKey.toBigInteger());
            mas.setRecKeyNew(firstRecKey.toBigInteger());
            // The table name is read from Equipmentmas's table annotation, so it follows the
            // entity mapping.
            mas.setRecTable(EpbBeansUtility.parseTableAnnotation(Equipmentmas.class));
            mas.setStatus('A');
            mas.setUserId(applicationHomeVariable.getHomeUserId());
            // A queue data entry per entity, all pointing at the one master through setMasRecKey.
            for (Equipmentmas equipmentmas : dialog.getSatisfiedEquipmentmasList()) {
                SysTransQueueData sysTransQueueData = new SysTransQueueData();
                sysTransQueueData.setCreateTime(new Date());
                // Each entry carries its entity's key as both old and new key and the same table
                // name; the flag and the timestamp are set per entry.
                sysTransQueueData.setMainFlg('N');
                sysTransQueueData.setMasRecKey(mas);
                sysTransQueueData.setRecKeyOld(equipmentmas.getRecKey().toBigInteger());
                sysTransQueueData.setRecKeyNew(equipmentmas.getRecKey().toBigInteger());
                sysTransQueueData.setRecTable(EpbBeansUtility.parseTableAnnotation(Equipmentmas.class));
                sysTransQueueDataList.add(sysTransQueueData);
            }

            // The queue data travel inside the master's collection.
            mas.setSysTransQueueDataCollection(sysTransQueueDataList);
            List<Object> entitiesToMerge = new ArrayList<Object>();
            entitiesToMerge.addAll(dialog.getSatisfiedEquipmentmasList());
            // The entities and the queue master go to mergeOrPersistEntityBeanWithRecKey in one
            // call, the master after the entities.
            entitiesToMerge.add(mas);
            EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entitiesToMerge);
            EpMsg msg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), this.getClass().getSimpleName(), "MSG_ID_2", "Success", null);
            EpbSimpleMessenger.showSimpleMessage(msg.getMsg());
            // Re-queries so the list shows the new rows; the event argument is not used, so null
            // is passed.
            queryButtonActionPerformed(null);
        } catch (Throwable t) {
            // A failure at any step, including the save, is logged and shown; nothing after it
            // runs.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Fallback texts for the two messages; the getMessage calls spell out the same texts
     * themselves.
     */
    public static final String MSG_ID_1 = "Error talking to web service"; //NOI18N
    public static final String MSG_ID_2 = "Success"; //NOI18N

    /**
     * Creates and lays out every component; the event handlers it attaches only forward to the
     * methods below.
     */
    private void initComponents() {

        mainPanel = new JPanel();
        splitPane = new JSplitPane();
        scrollPane = new JScrollPane();
        upperPanel = new JPanel();
        // Components are created first, then configured, then arranged with GroupLayout.
        dualLabel1 = new javax.swing.JLabel();
        queryButton = new JButton();
        dualLabel2 = new javax.swing.JLabel();
        importButton = new JButton();
        spaceAsWildCardCheckBox = new JCheckBox();
        searchTextField = new JTextField();
        autoAppendWildCardCheckBox = new JCheckBox();
        searchLabel = new JLabel();
        equipmentIdLabel = new JLabel();
        descriptionLabel = new JLabel();
        equipmentIdTextField = new JTextField();
        descriptionTextField = new JTextField();
        specialImportButton = new JButton();
        moreButton = new JButton();
        lowerPanel = new JPanel();
        equipmentmasTableScrollPane = new JScrollPane();
        // The table's model starts as a DefaultTableModel set further down.
        equipmentmasTable = new JTable();
        equipmentmasEpbTableToolBar = new EpbTableToolBar();

        // The window can be closed, iconified, maximised and resized; its preferred size is 800 by
        // 650 before pack.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("EQUIPMENT"); //NOI18N
        setName("EMP"); //NOI18N
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // Vertical split: criteria on top in a 35-pixel pane with a 4-pixel divider, the list
        // below.
        splitPane.setDividerLocation(35);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        // Raised etched borders mark off the criteria panel and, below, the list panel.
        upperPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        // An icon-only button, fixed at 23 by 23, that runs query.
        queryButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        queryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/equipmentmas/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query"); // NOI18N
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new Dimension(23, 23));
        queryButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        // Import runs the regular import; the horizontal layout gives it a fixed width of 116
        // pixels.
        importButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        importButton.setText("Import"); // NOI18N
        importButton.setMaximumSize(new Dimension(23, 23));
        importButton.setMinimumSize(new Dimension(23, 23));
        importButton.setName("queryButton"); // NOI18N
        importButton.setPreferredSize(new Dimension(23, 23));
        importButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        // Both wildcard checkboxes start selected, and clicking either one re-runs the query.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card"); // NOI18N
        spaceAsWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new Dimension(6, 23));
        // Pressing Enter in the search box runs the query; the two criteria fields below do the
        // same.
        searchTextField.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card"); // NOI18N
        autoAppendWildCardCheckBox.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        searchLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        searchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        searchLabel.setText("Search:"); // NOI18N
        searchLabel.setMaximumSize(new Dimension(120, 23));
        searchLabel.setMinimumSize(new Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new Dimension(120, 23));

        equipmentIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        equipmentIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        equipmentIdLabel.setText("Equipment Id:"); // NOI18N
        equipmentIdLabel.setMaximumSize(new Dimension(120, 23));
        equipmentIdLabel.setMinimumSize(new Dimension(120, 23));
        equipmentIdLabel.setName("equipmentIdLabel"); // NOI18N
        equipmentIdLabel.setPreferredSize(new Dimension(120, 23));

        descriptionLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        descriptionLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        descriptionLabel.setText("Description:"); // NOI18N
        descriptionLabel.setMaximumSize(new Dimension(120, 23));
        descriptionLabel.setMinimumSize(new Dimension(120, 23));
        descriptionLabel.setName("descriptionLabel"); // NOI18N
        descriptionLabel.setPreferredSize(new Dimension(120, 23));

        equipmentIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        equipmentIdTextField.setName("equipmentIdTextField"); // NOI18N
        equipmentIdTextField.setPreferredSize(new Dimension(6, 23));
        equipmentIdTextField.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                equipmentIdTextFieldActionPerformed(evt);
            }
        });

        descriptionTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        descriptionTextField.setName("descriptionTextField"); // NOI18N
        descriptionTextField.setPreferredSize(new Dimension(6, 23));
        descriptionTextField.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                descriptionTextFieldActionPerformed(evt);
            }
        });

        // Special Import opens the template import and is sized like Import.
        specialImportButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        specialImportButton.setText("Special Import"); // NOI18N
        specialImportButton.setMaximumSize(new Dimension(23, 23));
        specialImportButton.setMinimumSize(new Dimension(23, 23));
        specialImportButton.setName("queryButton"); // NOI18N
        specialImportButton.setPreferredSize(new Dimension(23, 23));
        specialImportButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                specialImportButtonActionPerformed(evt);
            }
        });

        moreButton.setFont(new java.awt.Font("Arial", 1, 12)); // NOI18N
        moreButton.setToolTipText("More"); // NOI18N
        moreButton.setMaximumSize(new Dimension(23, 23));
        moreButton.setMinimumSize(new Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new Dimension(23, 23));
        // The click handler is empty; postInit hands this button to the general-search hot key.
        moreButton.addActionListener(new java.awt.event.ActionListener() {

            public void actionPerformed(java.awt.event.ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        // Horizontally: an 80-pixel label column, then the 250-pixel search box with the
        // checkboxes, query and more buttons, a stretchable gap and the two 116-pixel import
        // buttons; the id and description fields are 150 wide, and the dual labels span the whole
        // width.
        upperPanelLayout.setHorizontalGroup(
                upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(upperPanelLayout.createSequentialGroup().addGap(10, 10, 10).addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addComponent(equipmentIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE).addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(upperPanelLayout.createSequentialGroup().addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED).addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 9, Short.MAX_VALUE).addComponent(specialImportButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE).addGap(2, 2, 2).addComponent(importButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)).addComponent(equipmentIdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE).addComponent(descriptionTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)).addContainerGap()).addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 697, Short.MAX_VALUE).addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 697, Short.MAX_VALUE));
        // Vertically: dual label, the 23-pixel search row, the id row and the description row 2
        // pixels apart, then the second dual label.
        upperPanelLayout.setVerticalGroup(
                upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(upperPanelLayout.createSequentialGroup().addComponent(dualLabel1).addGap(4, 4, 4).addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(importButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(specialImportButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(2, 2, 2).addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(equipmentIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(equipmentIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(2, 2, 2).addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER).addComponent(descriptionLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE).addComponent(descriptionTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)).addGap(5, 5, 5).addComponent(dualLabel2).addGap(0, 0, 0)));

        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N

        // A placeholder with no columns, until postInit's intrudeTableWithOfflineDataModel call.
        equipmentmasTable.setModel(new DefaultTableModel(new Object[][]{}, new String[]{}));
        equipmentmasTableScrollPane.setViewportView(equipmentmasTable);

        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
                lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addComponent(equipmentmasEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE).addComponent(equipmentmasTableScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE));
        // The toolbar sits directly above the table, which takes all remaining height.
        lowerPanelLayout.setVerticalGroup(
                lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(lowerPanelLayout.createSequentialGroup().addComponent(equipmentmasEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addGap(0, 0, 0).addComponent(equipmentmasTableScrollPane, GroupLayout.DEFAULT_SIZE, 556, Short.MAX_VALUE)));

        splitPane.setRightComponent(lowerPanel);

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // The split pane fills mainPanel edge to edge with no gaps.
        mainPanelLayout.setHorizontalGroup(
                mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 794, Short.MAX_VALUE).addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(mainPanelLayout.createSequentialGroup().addGap(0, 0, 0).addComponent(splitPane).addGap(0, 0, 0))));
        mainPanelLayout.setVerticalGroup(
                mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGap(0, 624, Short.MAX_VALUE).addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(mainPanelLayout.createSequentialGroup().addGap(0, 0, 0).addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE).addGap(0, 0, 0))));

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // mainPanel fills the content pane with no margins.
        layout.setHorizontalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(0, 0, 0).addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(0, 0, 0)));
        layout.setVerticalGroup(
                layout.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addGap(0, 0, 0).addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addGap(0, 0, 0)));

        // pack sizes the window from the preferred sizes set above.
        pack();
    }

    /**
     * Ignores the event, which is why the import can call it with null.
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
     * Toggling a wildcard option re-runs the query at once with the new setting.
     */
    private void spaceAsWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    private void autoAppendWildCardCheckBoxActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    /**
     * Enter in either criteria field re-runs the query with the fields' current texts.
     */
    private void equipmentIdTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    private void descriptionTextFieldActionPerformed(java.awt.event.ActionEvent evt) {
        query();
    }

    private void specialImportButtonActionPerformed(java.awt.event.ActionEvent evt) {
        doSpecialImportButtonActionPerformed();
    }

    private void moreButtonActionPerformed(java.awt.event.ActionEvent evt) {
    }

    /**
     * The components are public fields filled by initComponents; equipmentmasTable gets a
     * different model in postInit.
     */
    public JCheckBox autoAppendWildCardCheckBox;
    public javax.swing.JLabel descriptionLabel;
    public JTextField descriptionTextField;
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JLabel equipmentIdLabel;
    public JTextField equipmentIdTextField;
    public EpbTableToolBar equipmentmasEpbTableToolBar;
    public JTable equipmentmasTable;
    public JScrollPane equipmentmasTableScrollPane;
    public JButton importButton;
    public JPanel lowerPanel;
    public JPanel mainPanel;
    public JButton moreButton;
    public JButton queryButton;
    public JScrollPane scrollPane;
    public javax.swing.JLabel searchLabel;
    public JTextField searchTextField;
    public JCheckBox spaceAsWildCardCheckBox;
    public JButton specialImportButton;
    public JSplitPane splitPane;
    public JPanel upperPanel;
}
