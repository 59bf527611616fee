/*
 * Collects city rows pasted or typed into a table, checks them cell by cell, and hands them to the
 * caller as EpCity objects. The constructor builds the bound table in initComponents, then
 * postInit wraps it in a SimpleExcelClipboardAdapter and registers the inner EpCityValidator. The
 * buttons pass COPY and PASTE commands to that adapter, purge the rows, or close the modal dialog.
 * All of these share epCityAdapterBeanList. After the dialog is disposed, the caller reads
 * isCancelled and getSatisfiedEpCityList, which OK fills only when the adapter reports valid
 * content.
 */
package com.solrolin.app.city.ui;

import com.solrolin.app.city.internal.EpCityAdapterBean;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpCity;
import com.solrolin.epbett.entity.EpCountry;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.EpState;
import com.solrolin.epbett.entity.EpWeatherCity;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.SimpleExcelClipboardAdapter;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Modal, owned by the shell frame. Closing with the window button or Cancel leaves cancelled true,
 * and only a successful OK sets it false.
 */
public class EpCityImportDialog extends JDialog implements Translatable {
    /**
     * Each constant is passed as the default text to EpbCommonQueryUtility.getMessage together
     * with its key name, e.g. "MSG_ID_3". Messages 3 to 7 are prefixes: the offending value is
     * appended, giving for example "Duplicate cityId:A1".
     */
    public static final String MSG_ID_1 = "Content is not valid";
    public static final String MSG_ID_2 = "Are you sure to purge the content in this table";
    public static final String MSG_ID_3 = "Duplicate cityId:";
    public static final String MSG_ID_4 = "cityId is null.";
    public static final String MSG_ID_5 = "No such counrtyId:";
    public static final String MSG_ID_6 = "No such stateId:";
    public static final String MSG_ID_7 = "No such weatherCityCode:";

    /**
     * Supplies the charset, app code and user id used for message lookup, the title and UI
     * properties. It must be assigned before epCityValidator is created, because the validator's
     * message fields read it during construction.
     */
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Built once in the constructor and registered with the clipboard adapter in postInit.
     */
    private final EpCityValidator epCityValidator;

    public String getAppCode(){
        return CITY.class.getSimpleName();
    }

    /**
     * Validates one pasted or edited cell at a time. It returns null to accept the cell, or a
     * message that becomes the reject reason. A cityId is checked against the ids the other rows
     * of the table hold now, so a duplicate is caught against every row, not only within one
     * paste, and an id that no row holds any more is free.
     */
    private final class EpCityValidator implements SimpleExcelClipboardAdapter.Validator{

        /**
         * Looks up the EpCity field type for the column. If it is String, the trimmed text is
         * written into the row's bean before any check, so the bean keeps the trimmed value even
         * when the cell is then rejected. The column name picks the rule: cityId must be non-empty
         * and unique across rows; countryId, stateId and weatherCityCode may be empty but
         * otherwise must exist in the database; any other column is accepted.
         */
        public String getRejectReason(JTable jTable, List tableEntityList, BindingGroup bindingGroup, Class entityType, String columnValue, String columnName, int row, int column) {
            try {
                // The row index is used directly on the bean list, so the table row and the list
                // index are taken to be the same.
                EpCityAdapterBean epCityAdapterBean = (EpCityAdapterBean)tableEntityList.get(row);
                Class fieldType = EpbBeansUtility.getFieldType(EpCity.class, columnName);
                if(fieldType.equals(String.class)){
                    String trimmedValue = (columnValue == null ? null : columnValue.trim());
                    EpbBeansUtility.inject(epCityAdapterBean, columnName, trimmedValue);
                    // Puts the same bean back at the same index so listeners on the observable
                    // list see the row change.
                    tableEntityList.set(row, epCityAdapterBean);
                }
                if("cityId".equals(columnName)){
                    // The empty check uses the trimmed cell text.
                    if(columnValue == null || columnValue.trim().length() == 0){
                        return epMsg4.getMsg() + columnValue;
                    }else{
                        // check for duplicate cityId
                        String cityId = epCityAdapterBean.getCityId();
                        // Collects every other row's id, skipping the row being edited so that a
                        // cell never clashes with its own old value. Rows without an id add null
                        // to the set.
                        Set<String> otherCityIds = new HashSet<String>();
                        for(int i = 0; i < tableEntityList.size(); i++){
                            if(i != row){
                                otherCityIds.add(((EpCityAdapterBean)tableEntityList.get(i)).getCityId());
                            }
                        }
                        // Example: rows 0 and 2 hold "A1" and "B2", and " B2 " is pasted into row
                        // 1. The trimmed "B2" is found in {A1, B2}, so the reason is the MSG_ID_3
                        // text followed by "B2".
                        if(otherCityIds.contains(cityId)){
                            return epMsg3.getMsg() + cityId;
                        }else{
                            return null;
                        }
                    }
                }else if("countryId".equals(columnName)){
                    // An optional reference: null or zero-length text is accepted without a query.
                    // The length is taken before trimming, so a cell of only spaces is not empty
                    // here and is looked up as an empty id.
                    if(columnValue == null || columnValue.length() == 0){
                        return null;
                    }
                    // Parameterised lookup with the trimmed id. A null result means no matching
                    // country row, and the message then shows the untrimmed cell text.
                    EpCountry countryResult  = (EpCountry) EpbApplicationUtility.getSingleEntityBeanResult(EpCountry.class, "SELECT * FROM EP_COUNTRY WHERE COUNTRY_ID = ?", Arrays.asList(new Object[]{columnValue.trim()}));
                    if(countryResult == null){
                        return epMsg5.getMsg() + columnValue;
                    }else{
                        return null;
                    }
                }else if("stateId".equals(columnName)){
                    // Same rule as countryId: an empty cell is accepted, and any other value must
                    // match a state row.
                    if(columnValue == null || columnValue.length() == 0){
                        return null;
                    }
                    EpState stateResult  = (EpState) EpbApplicationUtility.getSingleEntityBeanResult(EpState.class, "SELECT * FROM EP_STATE WHERE STATE_ID = ?", Arrays.asList(new Object[]{columnValue.trim()}));
                    if(stateResult == null){
                        return epMsg6.getMsg() + columnValue;
                    }else{
                        return null;
                    }
                }else if("weatherCityCode".equals(columnName)){
                    // Same rule again: an empty cell is accepted, and any other value must match a
                    // weather city by its CITY_CODE.
                    if(columnValue == null || columnValue.length() == 0){
                        return null;
                    }
                    EpWeatherCity epWeatherCityResult  = (EpWeatherCity) EpbApplicationUtility.getSingleEntityBeanResult(EpWeatherCity.class, "SELECT * FROM EP_WEATHER_CITY WHERE CITY_CODE = ?", Arrays.asList(new Object[]{columnValue.trim()}));
                    if(epWeatherCityResult == null){
                        return epMsg7.getMsg() + columnValue;
                    }else{
                        return null;
                    }
                }
            } catch (Throwable ex) {
                // Any failure, including a database error during a lookup, is logged and shown,
                // and the exception message becomes the reject reason for the cell.
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
                EpbExceptionMessenger.showExceptionMessage(ex);
                return ex.getMessage();
            }
            // Reached by name, remark and every other column that has no rule.
            return null;
        }

        /**
         * These message fields are initialised when the validator is constructed, so each lookup
         * runs once per dialog, not once per cell. They are keyed by home charset, app code, this
         * dialog's simple class name and the message id.
         */
        final EpMsg epMsg3 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_3", MSG_ID_3, null);
        final EpMsg epMsg4 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_4", MSG_ID_4, null);
        final EpMsg epMsg5 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_5", MSG_ID_5, null);
        final EpMsg epMsg6 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_6", MSG_ID_6, null);
        final EpMsg epMsg7 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_7", MSG_ID_7, null);
    }

    /**
     * Must run after initComponents, because the adapter needs the table, the bean list and the
     * binding group created there. A failure here is shown to the user, but the dialog is still
     * built, and the later button actions then depend on simpleExcelClipboardAdapter having been
     * set.
     */
    private void postInit() {
        try {
            // set window title
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            // Applies the custom column control to the table before the user's saved UI properties
            // are applied.
            EpbApplicationUtility.setCustomizedColumnControl(this.epCityAdapterBeanTable);
            // apply ui property
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            // The adapter gets both the row bean class and the EpCity entity class. The validator
            // uses the same pairing: it reads field types from EpCity while writing into
            // EpCityAdapterBean.
            this.simpleExcelClipboardAdapter = new SimpleExcelClipboardAdapter(epCityAdapterBeanTable, epCityAdapterBeanList, bindingGroup, EpCityAdapterBean.class, EpCity.class);
            // From here on, the adapter can call epCityValidator.getRejectReason for cells it
            // checks.
            this.simpleExcelClipboardAdapter.addValidator(this.epCityValidator);
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Converts the rows only after the adapter reports valid content. Otherwise it shows the
     * MSG_ID_1 message and keeps the dialog open so the user can correct cells.
     */
    private void doOkButtonActionPerformed() {
        try {
            if(this.simpleExcelClipboardAdapter.isContentValid() == false){
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_1", MSG_ID_1, null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }
            // Emptied first so the result holds exactly one EpCity per current row, even if an
            // earlier attempt failed part way through the loop.
            satisfiedEpCityList.clear();
            for(EpCityAdapterBean epCityAdapterBean : this.epCityAdapterBeanList){
                EpCity epCity = new EpCity();
                // Copies matching properties from the bean into a new entity, converting types
                // where they differ. If this throws, the catch below leaves cancelled true and the
                // dialog open, and the list may hold only part of the rows.
                EpbBeansUtility.tryToCopyContentWithAutoTypeConvertion(epCityAdapterBean, epCity);
                satisfiedEpCityList.add(epCity);
            }
            // Set before dispose so that a caller resuming after the modal dialog closes sees OK
            // as the outcome.
            cancelled = false;
            dispose();
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Marks the result as cancelled and closes. Anything left in satisfiedEpCityList from an
     * earlier failed OK stays there, so callers should check isCancelled first.
     */
    private void doCancelButtonActionPerformed() {
        try {
            cancelled = true;
            dispose();
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * With no rows there is nothing to purge, so it returns before asking for confirmation.
     */
    private void doClearButtonActionPerformed() {
        try {
            if(this.epCityAdapterBeanList.size() == 0){
                return;
            }
            // The last argument, "Purge", is passed to getMessage alongside the default text. The
            // returned message supplies both the question and the dialog title.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), EpCityImportDialog.this.getClass().getSimpleName(), "MSG_ID_2", MSG_ID_2, "Purge");
            // Any answer other than Yes leaves the rows in place.
            if(JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)){
                return;
            }
            // Clearing the observable list empties the bound table as well. The validator's
            // duplicate check then finds no other ids.
            this.epCityAdapterBeanList.clear();
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * The Format button sends the adapter a "COPY" action command, with this dialog as the source
     * and id 0.
     */
    private void doFormatButtonActionPerformed() {
        try {
            this.simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "COPY"));
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Sends the adapter a "PASTE" action command. Pasted cells reach the validator through the
     * adapter registered in postInit.
     */
    private void doPasteButtonActionPerformed() {
        try {
            this.simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "PASTE"));
        } catch (Throwable ex) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Filled only by doOkButtonActionPerformed. The getter returns this same list, not a copy, so
     * later changes made through it are visible here.
     */
    private final List<EpCity> satisfiedEpCityList = new ArrayList<EpCity>();
    /**
     * Starts true, so a dialog closed by any route other than a successful OK reports
     * cancellation.
     */
    private boolean cancelled = true;
    /**
     * Stays null if postInit fails before it is assigned.
     */
    private SimpleExcelClipboardAdapter simpleExcelClipboardAdapter;

    /** Creates new form EpCityImportDialog */
    public EpCityImportDialog(ApplicationHomeVariable applicationHomeVariable) {
        // Modal with the shared shell frame as its owner.
        super(EpbSharedObjects.getShellFrame(), true);
        this.applicationHomeVariable = applicationHomeVariable;
        // Created after applicationHomeVariable is set and before postInit registers it. Reversing
        // either order would break message lookup or leave the adapter without its validator.
        this.epCityValidator = new EpCityValidator();
        initComponents();
        postInit();
    }

    /**
     * False only after OK has passed validation and copied every row.
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * Meaningful only when isCancelled is false.
     */
    public List<EpCity> getSatisfiedEpCityList() {
        return satisfiedEpCityList;
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    private void initComponents() {

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // At design time an empty list stands in for the rows. At run time it is an observable
        // ArrayList that the table binding, clipboard adapter, validator and OK handler all share.
        epCityAdapterBeanList = org.jdesktop.observablecollections.ObservableCollections.observableList(java.beans.Beans.isDesignTime()?java.util.Collections.EMPTY_LIST:new ArrayList());
        mainPanel = new javax.swing.JPanel();
        scrollPane = new javax.swing.JScrollPane();
        epCityAdapterBeanTable = new org.jdesktop.swingx.JXTable();
        formatButton = new javax.swing.JButton();
        pasteButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();

        // The window's close button does nothing by itself. The listener below disposes the dialog
        // without changing cancelled, so closing counts as a cancel.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("CART");
        setModal(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        epCityAdapterBeanTable.setColumnControlVisible(true);
        epCityAdapterBeanTable.setHorizontalScrollEnabled(true);

        // READ_WRITE means edits in the table are written back to the EpCityAdapterBean
        // properties, which the OK handler later copies.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, epCityAdapterBeanList, epCityAdapterBeanTable);
        // Six String columns follow, in the order cityId, name, stateId, countryId,
        // weatherCityCode and remark. The validator switches on these property names, not on the
        // displayed column titles.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${cityId}"));
        columnBinding.setColumnName("City Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stateId}"));
        columnBinding.setColumnName("State Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${countryId}"));
        columnBinding.setColumnName("Country Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${weatherCityCode}"));
        columnBinding.setColumnName("Weather City Code");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remark}"));
        columnBinding.setColumnName("Remark");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        scrollPane.setViewportView(epCityAdapterBeanTable);

        formatButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        formatButton.setText("Format");
        formatButton.setMaximumSize(new java.awt.Dimension(80, 23));
        formatButton.setMinimumSize(new java.awt.Dimension(80, 23));
        formatButton.setPreferredSize(new java.awt.Dimension(80, 23));
        formatButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                formatButtonActionPerformed(evt);
            }
        });

        pasteButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        pasteButton.setText("Paste");
        pasteButton.setMaximumSize(new java.awt.Dimension(80, 23));
        pasteButton.setMinimumSize(new java.awt.Dimension(80, 23));
        pasteButton.setPreferredSize(new java.awt.Dimension(80, 23));
        pasteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pasteButtonActionPerformed(evt);
            }
        });

        clearButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        clearButton.setText("Clear");
        clearButton.setMaximumSize(new java.awt.Dimension(80, 23));
        clearButton.setMinimumSize(new java.awt.Dimension(80, 23));
        clearButton.setPreferredSize(new java.awt.Dimension(80, 23));
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        okButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        okButton.setText("OK");
        okButton.setPreferredSize(new java.awt.Dimension(80, 23));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        cancelButton.setText("Cancel");
        cancelButton.setPreferredSize(new java.awt.Dimension(80, 23));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        // Format, Paste and Clear sit on the left and OK and Cancel on the right, separated by a
        // stretchable gap. The table fills the width above them.
        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(formatButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(pasteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(clearButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 174, Short.MAX_VALUE)
                .addComponent(okButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(dualLabel2, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 600, Short.MAX_VALUE)
        );
        // Only the table's scroll pane grows vertically. The button row keeps its 23-pixel height,
        // and the label sits below it.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, mainPanelLayout.createSequentialGroup()
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 448, Short.MAX_VALUE)
                .addGap(4, 4, 4)
                .addGroup(mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(okButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(formatButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(clearButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pasteButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel2))
        );

        // The main panel fills the whole content pane in both directions.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(mainPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Activates the table binding added to the group above, so the table shows the current
        // contents of the list.
        bindingGroup.bind();

        // Sizes the dialog to the layout's preferred sizes: 600 wide for the table, and 448 for
        // the scroll pane plus the button row.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Disposes without touching cancelled, which keeps its current value, true unless OK has
     * already succeeded.
     */
    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        dispose();
    }//GEN-LAST:event_formWindowClosing

    /**
     * The generated handlers below only forward to the do-methods, which hold the logic and the
     * error handling.
     */
    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        doCancelButtonActionPerformed();
    }//GEN-LAST:event_cancelButtonActionPerformed

    private void okButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_okButtonActionPerformed
        doOkButtonActionPerformed();
    }//GEN-LAST:event_okButtonActionPerformed

    private void clearButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_clearButtonActionPerformed
        doClearButtonActionPerformed();
    }//GEN-LAST:event_clearButtonActionPerformed

    private void formatButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_formatButtonActionPerformed
        doFormatButtonActionPerformed();
    }//GEN-LAST:event_formatButtonActionPerformed

    private void pasteButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_pasteButtonActionPerformed
        doPasteButtonActionPerformed();
    }//GEN-LAST:event_pasteButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JButton cancelButton;
    public javax.swing.JButton clearButton;
    public javax.swing.JLabel dualLabel2;
    /**
     * The single row store. Index i matches table row i, as the validator assumes when it casts
     * the element at the given row.
     */
    private java.util.List<com.solrolin.app.city.internal.EpCityAdapterBean> epCityAdapterBeanList;
    public org.jdesktop.swingx.JXTable epCityAdapterBeanTable;
    public javax.swing.JButton formatButton;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JButton okButton;
    public javax.swing.JButton pasteButton;
    public javax.swing.JScrollPane scrollPane;
    /**
     * Holds the table binding, and is passed to the clipboard adapter and on to the validator.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
