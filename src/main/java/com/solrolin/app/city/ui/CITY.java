/*
 * Provides a city master-file screen: a filter panel with city id, name, free-text search and two
 * wildcard checkboxes sits above a table whose model postInit replaces with an online or offline
 * EpbTableModel. Every query path (the query button, Enter in any of the three text fields,
 * toggling either checkbox, the query hot key and the general-search hot key) ends in
 * getQueryString, which builds SQL over EP_CITY and passes it to the table model's query. The four
 * toolbar buttons call the inherited doView, doDelete, doEdit and doAdd. There are two import
 * paths: one opens a template import dialog, and the other takes cities from EpCityImportDialog,
 * gets one record key per city from a web service, builds a transaction-queue master with one data
 * row per city, persists everything in one call and queries again. The constructor must run
 * preInit, initComponents and postInit in that order, because postInit reads components that
 * initComponents creates.
 */
package com.solrolin.app.city.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.app.city.internal.EpCityRenderingConvertor;
import com.solrolin.app.epbimport.ui.EpbImportTemplateDialog;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbett.entity.EpCity;
import com.solrolin.epbett.entity.EpMsg;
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
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EtchedBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * Fills the base class's getFactual* hooks for EpCity rows. Several of them return null, while the
 * rows on screen come from the EpbTableModel that postInit installs on epCityTable and that
 * query() fills using SQL from getQueryString.
 */
public class CITY extends AbstractMasterEpbApplication {
    
    /**
     * These are the default texts for MSG_ID_1 and MSG_ID_2. doImportButtonActionPerformed passes
     * the same words as literal fallbacks to EpbCommonQueryUtility.getMessage, so keep both places
     * in step if either text changes.
     */
    public static final String MSG_ID_1 = "Error talking to web service";
    public static final String MSG_ID_2 = "Success";

    /**
     * The same code "CITY" is also passed as the template code and the import app code in
     * doSpecialImportButtonActionPerformed.
     */
    @Override
    public String getFactualAppCode() {
        return "CITY";
    }

    @Override
    public BindingGroup getFactualBindingGroup() {
        return null;
    }

    /**
     * EpCity is also the class whose table annotation doImportButtonActionPerformed reads for the
     * RecTable values of the transaction-queue master and data rows.
     */
    @Override
    public Class getFactualEntityClass() {
        return EpCity.class;
    }

    @Override
    public List getFactualEntityInstanceList() {
        return null;
    }

    @Override
    public JXTable getFactualTable() {
        return null;
    }

    @Override
    public MasterFileToolBar getFactualMasterFileToolBar() {
        return null;
    }

    @Override
    public Class getFactualDetailEpbApplicationClass() {
        return EpCityDetailDialog.class;
    }

    /**
     * Both assembled-where hooks return null. The filtering on this screen is built instead in
     * getQueryString from cityIdTextField, nameTextField and the search clause.
     */
    @Override
    public String[] getFactualAssembledWhereClauseColumnNames() {
        return null;
    }

    @Override
    public String[] getFactualAssembledWhereClauseColumnValues() {
        return null;
    }

    /**
     * The send-out names and values are both empty, so the paired arrays stay the same length
     * (zero).
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{};
    }

    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }

    /**
     * This pairs index by index with the orderings below (cityId with ASC). It matches the ORDER
     * BY CITY_ID ASC that getQueryString appends to its own SQL.
     */
    @Override
    protected String[] getFactualOrderByClauseColumnNames() {
        return new String[]{ "cityId"};
    }

    @Override
    protected Ordering[] getFactualOrderByClauseColumnOrderings() {
        return new Ordering[]{ Ordering.ASC };
    }

    /**
     * The default where names and values are paired by index. Both are empty, so no default
     * condition is supplied through these hooks.
     */
    @Override
    protected String[] getFactualDefaultWhereClauseColumnNames() {
        return new String[]{};
    }

    @Override
    protected Object[] getFactualDefaultWhereClauseColumnValues() {
        return new Object[]{};
    }

    /**
     * The cast only works after postInit has swapped in an EpbTableModel. Before that, the table
     * holds the plain DefaultTableModel from initComponents, and this cast would throw
     * ClassCastException.
     */
    protected EpbTableModel getEpbTableModel() {
        return (EpbTableModel) epCityTable.getModel();
    }

    /**
     * Returns the field text exactly as typed, with no trimming or case change. By contrast, the
     * city id and name filters are upper-cased in getQueryString.
     */
    protected String getSearchText() {
        return searchTextField.getText();
    }
    
    /** Creates new form CITY */
    public CITY() {
        // The order matters: postInit uses epCityTable, epCityEpbTableToolBar, splitPane,
        // moreButton, mainPanel and queryButton, all of which initComponents creates.
        preInit();
        initComponents();
        postInit();
    }
    
    @Override
    public void postInit() {        
        // All setup shares one try block. If any step throws, the error is logged and shown, and
        // the remaining steps are skipped, leaving the screen partly wired (for example, with no
        // hot keys).
        try {
            // After either branch, epCityTable's model must be an EpbTableModel. The cast below
            // and every later cast in this class depend on that.
            if (isOnlineQueryEnabled()) {
                EpbTableModel.intrudeTableWithOnlineDataModel(epCityTable);
            } else {
                EpbTableModel.intrudeTableWithOfflineDataModel(epCityTable);
            }
            
            // set up epbTableModel for epCityEpbTableToolBar
            EpbTableModel epbTableModel = (EpbTableModel) epCityTable.getModel();
            // Five home-variable values are registered on the model under fixed keys. The same
            // model instance is then handed to the toolbar, so both share these parameters.
            epbTableModel.registerParameter("APP_CODE", applicationHomeVariable.getHomeAppCode());
            epbTableModel.registerParameter("CHARSET", applicationHomeVariable.getHomeCharset());
            epbTableModel.registerParameter("LOC_ID", applicationHomeVariable.getHomeLocId());
            epbTableModel.registerParameter("ORG_ID", applicationHomeVariable.getHomeOrgId());
            epbTableModel.registerParameter("USER_ID", applicationHomeVariable.getHomeUserId());
            epCityEpbTableToolBar.registerEpbTableModel(epbTableModel);
            
            // set up rendering convertor
            ((EpbTableModel) epCityTable.getModel()).registerRenderingConvertor("STATE_NAME", epCityRenderingConvertor);
            ((EpbTableModel) epCityTable.getModel()).registerRenderingConvertor("COUNTRY_NAME", epCityRenderingConvertor);
            ((EpbTableModel) epCityTable.getModel()).registerRenderingConvertor("WEATHER_CITY_NAME", epCityRenderingConvertor);
            // The three convertor registrations above use the aliases from getQueryString's select
            // list (STATE_ID AS STATE_NAME, COUNTRY_ID AS COUNTRY_NAME, WEATHER_CITY_CODE AS
            // WEATHER_CITY_NAME). They share the one epCityRenderingConvertor field, and the names
            // must match those aliases exactly.
            FormattingRenderingConvertor lineNumberFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber);
            // One date-time formatter serves both CREATE_DATE and LASTUPDATE, while REC_KEY gets
            // the line-number formatter. Each is keyed by the column name in the select list.
            FormattingRenderingConvertor dateTimeFormattingRenderingConvertor = new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime);
            ((EpbTableModel) epCityTable.getModel()).registerRenderingConvertor("CREATE_DATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) epCityTable.getModel()).registerRenderingConvertor("LASTUPDATE", dateTimeFormattingRenderingConvertor);
            ((EpbTableModel) epCityTable.getModel()).registerRenderingConvertor("REC_KEY", lineNumberFormattingRenderingConvertor);
            
            // add function buttons to the toolbar
            JButton viewButton = EpbApplicationUtility.getViewMasterButton();// set view button
            JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();//set delete button
            JButton editButton = EpbApplicationUtility.getEditMasterButton();//set edit button
            JButton addButton = EpbApplicationUtility.getAddMasterButton(); //set add button
            // The four buttons are added in the order view, delete, edit, add. Each then gets a
            // listener that calls the matching do* method, which this class takes from its
            // superclass rather than defining.
            epCityEpbTableToolBar.addFunctionButton(viewButton);
            epCityEpbTableToolBar.addFunctionButton(deleteButton);
            epCityEpbTableToolBar.addFunctionButton(editButton);
            epCityEpbTableToolBar.addFunctionButton(addButton);
            //to do action performed after the button is been clicked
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

            // This runs after the model swap, the convertor registration and the toolbar buttons,
            // and before the split pane and hot keys are set up. Moving it changes which of these
            // exist when the superclass code runs.
            super.postInit();
            
            // customize splitPane
            EpbApplicationUtility.customizeSplitPane(splitPane);

            // register general search hot key
            EpbFunctionProvider.provideGeneralSearchHotKey(epbTableModel, "EP_CITY", moreButton, new GeneralSearchHotKeyExecutor() {
                // The general-search hot key supplies a ready-made condition, which getQueryString
                // joins with AND after the city id, name and search filters. An empty condition
                // adds nothing.
                @Override
                public void executeGeneralSearch(String conditionString) {
                    try {
                        String queryString = getQueryString(conditionString);
                        
                        // A null result means getQueryString has already logged and shown the
                        // error, so the table is left as it was.
                        if (queryString == null) {
                            return;
                        }
                        
                        // The model is fetched from the table again rather than reusing the outer
                        // local variable, so a later model swap on epCityTable would still be
                        // picked up.
                        EpbTableModel epbTableModel = (EpbTableModel) epCityTable.getModel();
                        epbTableModel.query(queryString);
                    } catch (Throwable throwable) {
                        // Errors inside the hot-key callback are handled here, because they happen
                        // long after the outer try in postInit has finished.
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                        EpbExceptionMessenger.showExceptionMessage(throwable);
                    }
                }
            });

            // register query hot key
            EpbFunctionProvider.provideQueryHotKey(this, mainPanel, queryButton, new QueryHotKeyExecutor() {
                // The query hot key is registered on mainPanel together with queryButton and runs
                // the same query() as the button and the text fields.
                @Override
                public void executeQuery() {
                    query();
                }
            });
        } catch (Throwable throwable) {
            // This logs at the global logging level and then shows the error to the user. No
            // exception escapes postInit, so the constructor always completes.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    @Override
    public void query() {
        try {
            // Passing an empty condition means only the filter fields and the search clause narrow
            // the result.
            String queryString = getQueryString("");
            
            // A null result means building the SQL failed and the user has already seen the
            // message, so the current table contents stay.
            if (queryString == null) {
                return;
            }
            
            EpbTableModel epbTableModel = (EpbTableModel) epCityTable.getModel();
            epbTableModel.query(queryString);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    // get query string
    private String getQueryString(String conditionString) {
        // Builds the full SELECT over EP_CITY from the filter fields, the search clause and an
        // optional extra condition. It returns null after reporting any failure, which is why both
        // callers check for null.
        try {
            // The where columns, operators, values and flags are paired by index and must stay the
            // same length (three each). The constant "1" comes first, then UPPER(CITY_ID) and
            // UPPER(NAME) compared with the field texts upper-cased in Java, so both sides compare
            // in upper case. The three "AS" aliases repeat the id columns under the names that get
            // rendering convertors in postInit.
            String basicSql = EpbApplicationUtility.getAssembledSql(
                    "EP_CITY",
                    new String[]{"CITY_ID", "NAME", "STATE_ID", "STATE_ID AS STATE_NAME", "COUNTRY_ID", "COUNTRY_ID AS COUNTRY_NAME", "REMARK", "CREATE_DATE", "CREATE_USER_ID", "LASTUPDATE", "LASTUPDATE_USER_ID", "REC_KEY", "TIME_STAMP", "WEATHER_CITY_CODE", "WEATHER_CITY_CODE AS WEATHER_CITY_NAME"}, 
                    new String[]{"1", "UPPER(CITY_ID)", "UPPER(NAME)"}, 
                    new String[]{"=", "=", "="}, 
                    new Object[]{"1", this.cityIdTextField.getText().toUpperCase(), this.nameTextField.getText().toUpperCase()},
                    new boolean[]{false, false, false},
                    null,
                    new String[]{},
                    new boolean[]{});
            
            // The inherited getSearchClause receives the two checkbox states (both true at
            // startup). Its result is used with .length() below, so a null would throw inside this
            // try and end in the catch, which returns null.
            String searchClause = getSearchClause(spaceAsWildCardCheckBox.isSelected(), autoAppendWildCardCheckBox.isSelected());
            // Each part adds " AND " only when it is non-empty. With an empty search clause and
            // condition, the result is basicSql + " ORDER BY CITY_ID ASC". With clause X and
            // condition Y, it is basicSql + " AND X AND Y ORDER BY CITY_ID ASC".
            String completeSql = basicSql + (searchClause.length() == 0 ? "" : " AND ") + searchClause + (conditionString.length() == 0 ? "" : " AND ") + conditionString + " ORDER BY CITY_ID ASC";
            
            // Every query prints its full SQL to standard output, in addition to anything the
            // table model logs.
            System.out.println("completeSql: " + completeSql);
            return completeSql;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            // Callers treat null as "stop": query() and the general-search executor both return
            // without touching the table.
            return null;
        }
    }

    /**
     * Configures the template import for master table EP_CITY, with an empty item table and CITY
     * as both template and app code. initTemplateTable is called only after those setters, and the
     * dialog is centred on screen by the null argument. Unlike the other import path, nothing here
     * runs a new query afterwards.
     */
    private void doSpecialImportButtonActionPerformed() {
        try {
            EpbImportTemplateDialog importDialog = new EpbImportTemplateDialog(this.applicationHomeVariable);
            importDialog.setMasterTableName("EP_CITY");
            importDialog.setItemTableName("");
            importDialog.setTemplateCode("CITY");
            importDialog.setImpAppCode("CITY");
            importDialog.initTemplateTable();
            importDialog.setLocationRelativeTo(null);
            importDialog.setVisible(true);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    private void doImportButtonActionPerformed() {
        try {
            // The dialog's results are read right after setVisible(true) returns, starting with
            // the cancelled flag.
            EpCityImportDialog importDialog = new EpCityImportDialog(this.applicationHomeVariable);
            importDialog.setLocationRelativeTo(null);
            importDialog.setVisible(true);

            // If the dialog is cancelled, nothing changes, including the current table rows.
            if (importDialog.isCancelled()) {
                return;
            }

            ((EpbTableModel) this.epCityTable.getModel()).cleanUp();

            // The table has already been cleaned up at this point. If the dialog yields no cities,
            // the method returns with an empty table and does not run a new query.
            if (importDialog.getSatisfiedEpCityList() == null || importDialog.getSatisfiedEpCityList().isEmpty()) {
                return;
            }

            // Asks the web service for as many record keys as there are imported cities, with the
            // count sent as a decimal string (for example, 3 cities give "3").
            EpbWebServiceConsumer webServiceConsumer = new EpbWebServiceConsumer();
            ReturnValueManager returnValueManager = webServiceConsumer.consumeGetManyRecKey(this.applicationHomeVariable.getHomeCharset(),
                    Integer.toString(importDialog.getSatisfiedEpCityList().size()));

            // A null reply shows the localised MSG_ID_1 text, and a reply whose id is not "OK"
            // shows the formatted reply details. Both branches return before any city is modified
            // or saved.
            if (returnValueManager == null) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(this.applicationHomeVariable.getHomeCharset(), this.applicationHomeVariable.getHomeAppCode(),
                        this.getClass().getSimpleName(), "MSG_ID_1", "Error talking to web service", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            } else if (!"OK".equals(returnValueManager.getMsgID())) {
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                return;
            }

            // Keys are matched to cities by position: city i gets recKeys.get(i) parsed as a
            // BigDecimal. The list therefore needs at least as many numeric strings as there are
            // cities; otherwise the exception goes to the catch below and nothing is persisted.
            final List<String> recKeys = returnValueManager == null ? null : returnValueManager.getManyRecKey();

            for (int i = 0; i < importDialog.getSatisfiedEpCityList().size(); i++) {
                EpCity epCity = importDialog.getSatisfiedEpCityList().get(i);
                epCity.setRecKey(new BigDecimal(recKeys.get(i)));
            }

            // The first city's new key becomes both the old and the new key of the queue master.
            // The list is known to be non-empty here because of the check above.
            BigDecimal firstRecKey = importDialog.getSatisfiedEpCityList().get(0).getRecKey();

            // The queue master takes its app, location, organisation and user ids from the home
            // variables, and its table name from EpCity's table annotation.
            SysTransQueueMas sysTransQueueMas = new SysTransQueueMas();
            List<SysTransQueueData> sysTransQueueDatas = new ArrayList<SysTransQueueData>();

            sysTransQueueMas.setAppCode(this.applicationHomeVariable.getHomeAppCode());
            sysTransQueueMas.setCreateTime(new Date());
            sysTransQueueMas.setLocId(this.applicationHomeVariable.getHomeLocId());
            sysTransQueueMas.setOrgId(this.applicationHomeVariable.getHomeOrgId());
            sysTransQueueMas.setRecKeyOld(firstRecKey.toBigInteger());
            sysTransQueueMas.setRecKeyNew(firstRecKey.toBigInteger());
            sysTransQueueMas.setRecTable(EpbBeansUtility.parseTableAnnotation(EpCity.class));
            sysTransQueueMas.setStatus('A');
            sysTransQueueMas.setUserId(this.applicationHomeVariable.getHomeUserId());

            SysTransQueueData sysTransQueueData;
            // Adds one data row per imported city, each linked back to the master, with MainFlg
            // 'N' and the city's own key as both old and new key. For 3 cities, this gives 3 rows.
            for (EpCity epCity : importDialog.getSatisfiedEpCityList()) {
                sysTransQueueData = new SysTransQueueData();
                sysTransQueueData.setCreateTime(new Date());
                sysTransQueueData.setMainFlg('N');
                sysTransQueueData.setMasRecKey(sysTransQueueMas);
                sysTransQueueData.setRecKeyOld(epCity.getRecKey().toBigInteger());
                sysTransQueueData.setRecKeyNew(epCity.getRecKey().toBigInteger());
                sysTransQueueData.setRecTable(EpbBeansUtility.parseTableAnnotation(EpCity.class));
                sysTransQueueDatas.add(sysTransQueueData);
            }

            sysTransQueueMas.setSysTransQueueDataCollection(sysTransQueueDatas);

            // The cities come first and the queue master last, and all of them go to a single
            // mergeOrPersistEntityBeanWithRecKey call. The queue data rows are not listed
            // separately; they reach it only through the master's collection.
            List<Object> entitiesToMerge = new ArrayList();
            entitiesToMerge.addAll(importDialog.getSatisfiedEpCityList());
            entitiesToMerge.add(sysTransQueueMas);
            EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entitiesToMerge);
            // The localised MSG_ID_2 text, with "Success" as fallback, is shown only after the
            // persist call returns without throwing.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(this.applicationHomeVariable.getHomeCharset(), this.applicationHomeVariable.getHomeAppCode(),
                    this.getClass().getSimpleName(), "MSG_ID_2", "Success", null);
            EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
            // The event is not used by queryButtonActionPerformed, so passing null is fine. This
            // query refills the table that was cleaned up earlier in this method.
            queryButtonActionPerformed(null);
                             
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * A single instance serves all three name columns. As a field initializer, it runs before the
     * constructor body, so it already exists when postInit registers it.
     */
    private final EpCityRenderingConvertor epCityRenderingConvertor = new EpCityRenderingConvertor();
    
    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Only creates the widgets here. Their properties, listeners and layout follow, and pack()
        // at the end sizes the frame.
        mainPanel = new JPanel();
        splitPane = new JSplitPane();
        scrollPane = new JScrollPane();
        upperPanel = new JPanel();
        dualLabel1 = new JLabel();
        queryButton = new JButton();
        dualLabel2 = new JLabel();
        importButton = new JButton();
        searchLabel = new JLabel();
        searchTextField = new JTextField();
        spaceAsWildCardCheckBox = new JCheckBox();
        autoAppendWildCardCheckBox = new JCheckBox();
        nameTextField = new JTextField();
        cityIdTextField = new JTextField();
        nameLabel = new JLabel();
        cityIdLabel = new JLabel();
        moreButton = new JButton();
        specialImportButton = new JButton();
        lowerPanel = new JPanel();
        epCityTableScrollPane = new JScrollPane();
        epCityTable = new JTable();
        epCityEpbTableToolBar = new EpbTableToolBar();

        // With these flags the window can be closed, iconified, maximised and resized. The 800x650
        // preferred size is what pack() uses below.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("CITY");
        setName("CITY"); // NOI18N
        setPreferredSize(new Dimension(800, 650));

        splitPane.setBorder(null);
        // In a vertical split, this places the divider 38 pixels from the top and makes it 4
        // pixels thick, giving the filter panel a narrow initial band.
        splitPane.setDividerLocation(38);
        splitPane.setDividerSize(4);
        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

        scrollPane.setBorder(null);
        // The filter panel never shows a vertical scroll bar. Rows below the divider are simply
        // hidden until the divider is dragged down.
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);

        upperPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        upperPanel.setName("upperPanel"); // NOI18N

        dualLabel1.setName("dualLabel1"); // NOI18N

        queryButton.setFont(new Font("Arial", 1, 12));
        // The icon is loaded from the classpath at this absolute resource path, so the image must
        // ship in that package's resources folder.
        queryButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/city/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setMaximumSize(new Dimension(23, 23));
        queryButton.setMinimumSize(new Dimension(23, 23));
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setPreferredSize(new Dimension(23, 23));
        // The query button, Enter in the three text fields, and both checkboxes all lead to the
        // same query() call.
        queryButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });

        dualLabel2.setName("dualLabel2"); // NOI18N

        importButton.setFont(new Font("SansSerif", 1, 12));
        importButton.setText("Import");
        importButton.setMaximumSize(new Dimension(23, 23));
        importButton.setMinimumSize(new Dimension(23, 23));
        importButton.setName("queryButton"); // NOI18N
        importButton.setPreferredSize(new Dimension(23, 23));
        importButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                importButtonActionPerformed(evt);
            }
        });

        searchLabel.setFont(new Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setMaximumSize(new Dimension(120, 23));
        searchLabel.setMinimumSize(new Dimension(120, 23));
        searchLabel.setName("searchLabel"); // NOI18N
        searchLabel.setPreferredSize(new Dimension(120, 23));

        searchTextField.setFont(new Font("SansSerif", 0, 12));
        searchTextField.setName("searchTextField"); // NOI18N
        searchTextField.setPreferredSize(new Dimension(6, 23));
        searchTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                searchTextFieldActionPerformed(evt);
            }
        });

        // Both wildcard checkboxes start selected, so the first query passes true, true to
        // getSearchClause. Toggling either one runs a new query at once.
        spaceAsWildCardCheckBox.setSelected(true);
        spaceAsWildCardCheckBox.setToolTipText("Use white space as wild card");
        spaceAsWildCardCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                spaceAsWildCardCheckBoxActionPerformed(evt);
            }
        });

        autoAppendWildCardCheckBox.setSelected(true);
        autoAppendWildCardCheckBox.setToolTipText("Auto warp wild card");
        autoAppendWildCardCheckBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                autoAppendWildCardCheckBoxActionPerformed(evt);
            }
        });

        nameTextField.setFont(new Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new Dimension(6, 23));
        nameTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                nameTextFieldActionPerformed(evt);
            }
        });

        cityIdTextField.setFont(new Font("SansSerif", 0, 12));
        cityIdTextField.setName("cityIdTextField"); // NOI18N
        cityIdTextField.setPreferredSize(new Dimension(6, 23));
        cityIdTextField.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                cityIdTextFieldActionPerformed(evt);
            }
        });

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        cityIdLabel.setFont(new Font("SansSerif", 1, 12));
        cityIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        cityIdLabel.setText("City Id:");
        cityIdLabel.setMaximumSize(new Dimension(120, 23));
        cityIdLabel.setMinimumSize(new Dimension(120, 23));
        cityIdLabel.setName("cityIdLabel"); // NOI18N
        cityIdLabel.setPreferredSize(new Dimension(120, 23));

        moreButton.setFont(new Font("Arial", 1, 12));
        moreButton.setToolTipText("More");
        moreButton.setMaximumSize(new Dimension(23, 23));
        moreButton.setMinimumSize(new Dimension(23, 23));
        moreButton.setName("queryButton"); // NOI18N
        moreButton.setPreferredSize(new Dimension(23, 23));
        // The moreButton listener calls an empty handler here. The same button is also passed to
        // provideGeneralSearchHotKey in postInit.
        moreButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                moreButtonActionPerformed(evt);
            }
        });

        specialImportButton.setFont(new Font("SansSerif", 1, 12));
        specialImportButton.setText("Special Import");
        specialImportButton.setMaximumSize(new Dimension(23, 23));
        specialImportButton.setMinimumSize(new Dimension(23, 23));
        specialImportButton.setName("queryButton"); // NOI18N
        specialImportButton.setPreferredSize(new Dimension(23, 23));
        specialImportButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                specialImportButtonActionPerformed(evt);
            }
        });

        // The top row holds the search label (80), the search field (250), two 23-pixel
        // checkboxes, the query and more buttons, then a gap that stretches from 17 pixels to push
        // the two 116-pixel import buttons to the right. Below it, the city id and name rows each
        // have an 80-pixel label and a 150-pixel field.
        GroupLayout upperPanelLayout = new GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, upperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 250, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 17, Short.MAX_VALUE)
                .addComponent(specialImportButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 116, GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 705, Short.MAX_VALUE)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 695, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(cityIdLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(cityIdTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                .addContainerGap(461, Short.MAX_VALUE))
        );
        // From top to bottom: dualLabel1, a 4-pixel gap, the 23-pixel control row (import buttons
        // on the baseline, the rest centred), the city id row, the name row, then dualLabel2.
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(4, 4, 4)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(importButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(specialImportButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                        .addComponent(searchLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(searchTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(spaceAsWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(autoAppendWildCardCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(queryButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addComponent(moreButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(cityIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(cityIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(upperPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2)
                .addGap(0, 0, 0))
        );

        // The filter panel is wrapped in a scroll pane, and that scroll pane becomes the top half
        // of the split.
        scrollPane.setViewportView(upperPanel);

        splitPane.setTopComponent(scrollPane);

        lowerPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));
        lowerPanel.setName("lowerPanel"); // NOI18N

        // This empty placeholder model has no rows or columns. postInit replaces it with an
        // EpbTableModel before any cast in this class runs.
        epCityTable.setModel(new DefaultTableModel(new Object[][]{}, new String[] {}));
        epCityTableScrollPane.setViewportView(epCityTable);

        // The toolbar sits above the table, with no gaps between them. Only the table's scroll
        // pane grows vertically (from 553 pixels upward).
        GroupLayout lowerPanelLayout = new GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(lowerPanelLayout.createSequentialGroup()
                        .addComponent(epCityEpbTableToolBar, GroupLayout.DEFAULT_SIZE, 780, Short.MAX_VALUE)
                        .addContainerGap())
                    .addGroup(lowerPanelLayout.createSequentialGroup()
                        .addComponent(epCityTableScrollPane, GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
                        .addGap(0, 0, 0)))
            )
        );
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, lowerPanelLayout.createSequentialGroup()
                .addComponent(epCityEpbTableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(epCityTableScrollPane, GroupLayout.DEFAULT_SIZE, 553, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // In a vertical split, the right component is the bottom half, so the toolbar and table
        // sit below the filter panel.
        splitPane.setRightComponent(lowerPanel);

        // The main panel's layout stretches the split pane to fill it, with 794x624 as the base
        // size.
        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 794, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane)
                    .addGap(0, 0, 0))
            )
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 624, Short.MAX_VALUE)
            .addGroup(mainPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(mainPanelLayout.createSequentialGroup()
                    .addGap(0, 0, 0)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)
                    .addGap(0, 0, 0))
            )
        );

        // mainPanel fills the whole content pane in both directions, with zero gaps.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        // Sizes the frame to the preferred sizes set above. postInit runs only after this returns.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Delegates to query(). The null event passed from doImportButtonActionPerformed is never
     * read.
     */
    private void queryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        query();
    }//GEN-LAST:event_queryButtonActionPerformed

    /**
     * The Import button runs the EpCityImportDialog path, which gets record keys, writes the queue
     * entries and re-queries.
     */
    private void importButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_importButtonActionPerformed
        doImportButtonActionPerformed();
    }//GEN-LAST:event_importButtonActionPerformed

    private void searchTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_searchTextFieldActionPerformed
        query();
    }//GEN-LAST:event_searchTextFieldActionPerformed

    private void spaceAsWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_spaceAsWildCardCheckBoxActionPerformed
        query();
    }//GEN-LAST:event_spaceAsWildCardCheckBoxActionPerformed

    private void autoAppendWildCardCheckBoxActionPerformed(ActionEvent evt) {//GEN-FIRST:event_autoAppendWildCardCheckBoxActionPerformed
        query();
    }//GEN-LAST:event_autoAppendWildCardCheckBoxActionPerformed

    private void nameTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nameTextFieldActionPerformed
        query();
    }//GEN-LAST:event_nameTextFieldActionPerformed

    private void cityIdTextFieldActionPerformed(ActionEvent evt) {//GEN-FIRST:event_cityIdTextFieldActionPerformed
        query();
    }//GEN-LAST:event_cityIdTextFieldActionPerformed

    private void moreButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_moreButtonActionPerformed
    }//GEN-LAST:event_moreButtonActionPerformed

    /**
     * Special Import runs the template-dialog path instead, which does not refresh the table.
     */
    private void specialImportButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_specialImportButtonActionPerformed
        doSpecialImportButtonActionPerformed();
    }//GEN-LAST:event_specialImportButtonActionPerformed
    
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public JCheckBox autoAppendWildCardCheckBox;
    public JLabel cityIdLabel;
    /**
     * getQueryString reads and upper-cases this field for the UPPER(CITY_ID) condition, and Enter
     * here runs a query.
     */
    public JTextField cityIdTextField;
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public EpbTableToolBar epCityEpbTableToolBar;
    /**
     * This starts with the placeholder DefaultTableModel and holds an EpbTableModel once postInit
     * has run. getEpbTableModel, query and both import paths cast its model.
     */
    public JTable epCityTable;
    public JScrollPane epCityTableScrollPane;
    public JButton importButton;
    public JPanel lowerPanel;
    public JPanel mainPanel;
    public JButton moreButton;
    public JLabel nameLabel;
    /**
     * getQueryString reads and upper-cases this field for the UPPER(NAME) condition, and Enter
     * here runs a query.
     */
    public JTextField nameTextField;
    public JButton queryButton;
    public JScrollPane scrollPane;
    public JLabel searchLabel;
    /**
     * getSearchText returns this field's raw text, and Enter here runs a query.
     */
    public JTextField searchTextField;
    public JCheckBox spaceAsWildCardCheckBox;
    public JButton specialImportButton;
    public JSplitPane splitPane;
    public JPanel upperPanel;
    // End of variables declaration//GEN-END:variables
    
}
