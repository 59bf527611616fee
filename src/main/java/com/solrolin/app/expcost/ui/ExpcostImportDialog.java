/*
 * A modal Swing dialog that takes expense-cost rows pasted from a spreadsheet into an editable
 * table, checks each pasted cell, and hands back Expcost entity objects. The table is bound
 * READ_WRITE to an observable list of adapter beans. A clipboard adapter created in postInit works
 * on that list and table and consults the inner validator about cells. The validator trims text,
 * fills defaults for blank columns, and checks organisation, department and distribution-type
 * values against the home settings and database lookups. On OK, when the adapter reports valid
 * content, every row is copied into a new Expcost, the cancelled flag is cleared and the dialog is
 * disposed, after which callers read isCancelled and getSatisfiedExpcostList.
 */
package com.solrolin.app.expcost.ui;

import com.solrolin.app.expcost.internal.ExpcostAdapterBean;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.EpDept;
import com.solrolin.epbett.entity.EpMsg;
import com.solrolin.epbett.entity.EpSysConstant;
import com.solrolin.epbett.entity.Expcost;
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

public class ExpcostImportDialog extends JDialog implements Translatable {

    /**
     * Default English texts for message ids MSG_ID_1 to MSG_ID_8. The same strings are repeated
     * inline as the default text in each EpbCommonQueryUtility.getMessage call, so editing one
     * without the other lets them drift apart.
     */
    public static final String MSG_ID_1 = "Content is not valid";
    public static final String MSG_ID_2 = "Are you sure to purge the content in this table";
    
    /**
     * Texts 5 to 8 become the prefix of a rejection reason, followed directly by the raw cell
     * value. For example, a department value "D7" yields the MSG_ID_8 text followed by D7, with no
     * added space.
     */
    public static final String MSG_ID_3 = "Already exists fyear,fperiod,orgId,deptId:";
    public static final String MSG_ID_4 = "Duplicate fyear:";
    public static final String MSG_ID_5 = "fyear is null.";
    public static final String MSG_ID_6 = "fperiod is null.";
    public static final String MSG_ID_7 = "No vaild orgId:";
    public static final String MSG_ID_8 = "No such deptId:";


    /**
     * Home context for the session. It supplies the charset and app code for message lookups, the
     * organisation id every row must match, and the user id for UI properties. The validator's
     * field initializers read it, so it must be assigned before the validator is constructed.
     */
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Single validator instance shared by the clipboard adapter and the Clear button, which both
     * reset its loadedFyears set.
     */
    private final ExpcostValidator expcostValidator;

    /**
     * Reports the simple name of the EXPCOST class as the application code, not this dialog's own
     * class name.
     */
    public String getAppCode() {
        return EXPCOST.class.getSimpleName();
    }

    /**
     * Runs after initComponents, once the table, bean list and binding group exist. Any failure is
     * logged and shown rather than rethrown, so construction still finishes, possibly without a
     * clipboard adapter.
     */
    private void postInit() {
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            EpbApplicationUtility.setCustomizedColumnControl(expcostAdapterBeanTable);
            // Applies per-user UI properties, keyed by the home user id, to the whole dialog.
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            // The adapter works on the same table, bound list and binding group built in
            // initComponents, and is given ExpcostAdapterBean as the row class and Expcost as the
            // entity class.
            simpleExcelClipboardAdapter = new SimpleExcelClipboardAdapter(expcostAdapterBeanTable, expostAdapterBeanList, bindingGroup, ExpcostAdapterBean.class, Expcost.class) {

                // Resets the validator's fyear set before the adapter's own paste handling runs,
                // so each paste starts with an empty set rather than carrying entries from an
                // earlier paste.
                @Override
                public void prePaste() {
                    expcostValidator.loadedFyears.clear();
                    super.prePaste();
                }
                
            };
            // Registers the validator, whose getRejectReason the adapter can call for each cell.
            simpleExcelClipboardAdapter.addValidator(expcostValidator);


        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Accepts the table only when the adapter reports its content valid. Otherwise it shows the
     * MSG_ID_1 text and keeps the dialog open with cancelled unchanged.
     */
    private void doOkButtonActionPerformed() {
        try {
            if (!simpleExcelClipboardAdapter.isContentValid()) {
                EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_1", "Content is not valid", null);
                EpbSimpleMessenger.showSimpleMessage(epMsg.getMsg());
                return;
            }

            // The result list is emptied first so that pressing OK again after a failed attempt
            // does not append the rows a second time.
            satisfiedExpcostList.clear();

            // Builds one Expcost per table row, in table order. With an empty but valid table, the
            // result is an empty list and the dialog still closes as not cancelled.
            for (ExpcostAdapterBean expcostAdapterBean : expostAdapterBeanList) {
                Expcost expcost = new Expcost();
                // Properties are copied by name with type conversion, since every table column is
                // bound as String. If a conversion throws, the catch below leaves the result list
                // partly filled, cancelled as before, and the dialog open.
                EpbBeansUtility.tryToCopyContentWithAutoTypeConvertion(expcostAdapterBean, expcost);
                satisfiedExpcostList.add(expcost);
            }
            // Cleared only after every row has been converted, so a caller reading isCancelled
            // after the modal dialog returns sees false only with a complete result.
            cancelled = false;
            // Disposing ends the modal show call made by whoever opened the dialog.
            dispose();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Marks the result as cancelled before closing and leaves satisfiedExpcostList untouched.
     */
    private void doCancelButtonActionPerformed() {
        try {
            cancelled = true;
            dispose();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Resets the fyear set first, so it is cleared even when the table is already empty or the
     * user declines the purge.
     */
    private void doClearButtonActionPerformed() {
        try {
            expcostValidator.loadedFyears.clear();
            
            // With nothing to purge, no confirmation is shown.
            if (expostAdapterBeanList.size() == 0) {
                return;
            }
            // Fetches the confirmation text and title, with "Purge" passed as the default title.
            EpMsg epMsg = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), getClass().getSimpleName(), "MSG_ID_2", "Are you sure to purge the content in this table", "Purge");
            // Any answer other than Yes, including closing the confirmation box, keeps the rows.
            if (JOptionPane.YES_OPTION != EpbSimpleMessenger.showSimpleConfirmation(this, epMsg.getMsg(), epMsg.getMsgTitle(), JOptionPane.YES_NO_OPTION)) {
                return;
            }
            // Clearing the observable list removes the rows from the bound table.
            expostAdapterBeanList.clear();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The Format button sends the adapter an action with command "COPY", using this dialog as the
     * event source and id 0.
     */
    private void doFormatButtonActionPerformed() {
        try {
            simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "COPY"));
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * The Paste button sends the adapter an action with command "PASTE", using this dialog as the
     * event source and id 0.
     */
    private void doPasteButtonActionPerformed() {
        try {
            simpleExcelClipboardAdapter.actionPerformed(new ActionEvent(this, 0, "PASTE"));
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }
    
    /**
     * Per-cell checker used by the adapter. It is an inner class so it can read the home variable
     * and the outer dialog's class name.
     */
    private final class ExpcostValidator implements SimpleExcelClipboardAdapter.Validator {
        /**
         * Set of fyear strings, emptied before every paste and by the Clear button.
         */
        private final Set<String> loadedFyears = new HashSet<String>();
        
        /**
         * Checks one value for the given model row and bean property and may rewrite that row's
         * bean. It returns null to accept, or otherwise a message string. Columns with no case
         * below, such as remark, are only trimmed and accepted.
         */
        @Override
        public String getRejectReason(JTable table, List targetList, BindingGroup bindingGroup, Class targetEntityClass, String value, String propertyName, int modelRow, int modelColumn) {
            try {
                // The row bean is read from targetList at modelRow. An out-of-range row throws,
                // which the catch below turns into a returned message.
                ExpcostAdapterBean eaBean = (ExpcostAdapterBean) targetList.get(modelRow);
                // The property type is read from the Expcost entity, not the adapter bean, so
                // trimming applies to fields that are String on the entity.
                Class<?> type = EpbBeansUtility.getFieldType(Expcost.class, propertyName);
                if (type.equals(String.class)) {
                    // Leading and trailing blanks are stripped before storing, so " D7 " is stored
                    // as "D7". The checks below still test the raw value, so a value made only of
                    // spaces is not blank to them.
                    String trimmedValue = (value == null) ? null : value.trim();
                    
                    EpbBeansUtility.inject(eaBean, propertyName, trimmedValue);
                    // Writing the same bean back into its slot makes an observable list report the
                    // element as replaced, so bound views can refresh.
                    targetList.set(modelRow, eaBean);
                }
                if ("orgId".equals(propertyName)) {
                    // A blank organisation defaults to the home organisation and is accepted.
                    if (value == null || value.length() == 0) {
                        eaBean.setOrgId(applicationHomeVariable.getHomeOrgId());
                        targetList.set(modelRow, eaBean);
                        return null;
                    } else {
                        // Only the home organisation passes, compared after trimming. With home
                        // org "A", a cell " A " passes, while "B" is rejected with the MSG_ID_7
                        // text followed by B.
                        if (!value.trim().equals(applicationHomeVariable.getHomeOrgId())) {
                            return epMsg7.getMsg() + value;
                        }
                    }
                    
                } else if ("fyear".equals(propertyName)) {
                    // A blank year is rejected. String concatenation appends a null value as the
                    // word "null".
                    if (value == null || value.length() == 0) {
                        return epMsg5.getMsg() + value;
                    }
                } else if ("fperiod".equals(propertyName)) {
                    // A blank period is rejected the same way as a blank year.
                    if (value == null || value.length() == 0) {
                        return epMsg6.getMsg() + value;
                    }
                } else if ("deptId".equals(propertyName)) {
                    // Department is optional, so a blank cell is accepted as it stands.
                    if (value == null || value.length() == 0) {
                        return null;
                    }
                    // Looks the department up under the home organisation, not the row's own
                    // orgId, using the trimmed value.
                    EpDept epDept = (EpDept) EpbApplicationUtility.getSingleEntityBeanResult(
                            EpDept.class,
                            "SELECT * FROM EP_DEPT WHERE ORG_ID = ? AND DEPT_ID = ?",
                            Arrays.asList( 
                            applicationHomeVariable.getHomeOrgId(),
                                    value.trim()));
                    // With no matching EP_DEPT row, the cell is rejected and the raw, untrimmed
                    // value is echoed in the message.
                    if (epDept == null) {
                        return epMsg8.getMsg() + value;
                    }
                } else if ("lbCost".equals(propertyName)) {
                    // Blank cost cells become "0" and are accepted, and non-blank cost text is not
                    // checked here. The other three cost columns below follow the same rule.
                    if (value == null || value.length() == 0) {
                        eaBean.setLbCost("0");
                        targetList.set(modelRow, eaBean);
                    }
                } else if ("fohCost".equals(propertyName)) {
                    if (value == null || value.length() == 0) {
                        eaBean.setFohCost("0");
                        targetList.set(modelRow, eaBean);
                    }
                } else if ("vohCost".equals(propertyName)) {
                    if (value == null || value.length() == 0) {
                        eaBean.setVohCost("0");
                        targetList.set(modelRow, eaBean);
                    }
                } else if ("optCost".equals(propertyName)) {
                    if (value == null || value.length() == 0) {
                        eaBean.setOptCost("0");
                        targetList.set(modelRow, eaBean);
                    }
                } else if ("lbDisType".equals(propertyName)) {
                    // Blank distribution types default to "Q" and are accepted.
                    if (value == null || value.length() == 0) {
                        eaBean.setLbDisType("Q");
                        targetList.set(modelRow, eaBean);
                    } else {
                        // A non-blank value is looked up in EP_SYS_CONSTANT for table EXPCOST and
                        // this column, using the trimmed value.
                        EpSysConstant epSysConstant = (EpSysConstant) EpbApplicationUtility.getSingleEntityBeanResult(
                                EpSysConstant.class,
                                "SELECT * FROM EP_SYS_CONSTANT WHERE  TABLE_NAME  = ? AND COL_NAME = ? AND VALUE  = ?",
                                Arrays.asList( "EXPCOST",
                                        "LB_DIS_TYPE",
                                        value.trim()));
                        // An unknown code is not rejected but replaced with "Q", so the cell is
                        // still accepted. The foh, voh and opt distribution-type columns below
                        // follow the same rule with their own column names.
                        if (epSysConstant == null) {
                            eaBean.setLbDisType("Q");
                            targetList.set(modelRow, eaBean);
                        }
                    }
                } else if ("fohDisType".equals(propertyName)) {
                    if (value == null || value.length() == 0) {
                        eaBean.setFohDisType("Q");
                        targetList.set(modelRow, eaBean);
                    } else {
                        EpSysConstant epSysConstant = (EpSysConstant) EpbApplicationUtility.getSingleEntityBeanResult(
                                EpSysConstant.class,
                                "SELECT * FROM EP_SYS_CONSTANT WHERE  TABLE_NAME  = ? AND COL_NAME = ? AND VALUE  = ?",
                                Arrays.asList( "EXPCOST",
                                        "FOH_DIS_TYPE",
                                        value.trim()));
                        if (epSysConstant == null) {
                            eaBean.setFohDisType("Q");
                            targetList.set(modelRow, eaBean);
                        }
                    }
                } else if ("vohDisType".equals(propertyName)) {
                    if (value == null || value.length() == 0) {
                        eaBean.setVohDisType("Q");
                        targetList.set(modelRow, eaBean);
                    } else {
                        EpSysConstant epSysConstant = (EpSysConstant) EpbApplicationUtility.getSingleEntityBeanResult(
                                EpSysConstant.class,
                                "SELECT * FROM EP_SYS_CONSTANT WHERE  TABLE_NAME  = ? AND COL_NAME = ? AND VALUE  = ?",
                                Arrays.asList( "EXPCOST",
                                        "VOH_DIS_TYPE",
                                        value.trim()));
                        if (epSysConstant == null) {
                            eaBean.setVohDisType("Q");
                            targetList.set(modelRow, eaBean);
                        }
                    }
                } else if ("optDisType".equals(propertyName)) {
                    if (value == null || value.length() == 0) {
                        eaBean.setOptDisType("Q");
                        targetList.set(modelRow, eaBean);
                    } else {
                        EpSysConstant epSysConstant = (EpSysConstant) EpbApplicationUtility.getSingleEntityBeanResult(
                                EpSysConstant.class,
                                "SELECT * FROM EP_SYS_CONSTANT WHERE  TABLE_NAME  = ? AND COL_NAME = ? AND VALUE  = ?",
                                Arrays.asList( "EXPCOST",
                                        "OPT_DIS_TYPE",
                                        value.trim()));
                        if (epSysConstant == null) {
                            eaBean.setOptDisType("Q");
                            targetList.set(modelRow, eaBean);
                        }
                    }
                } 
                
                // Reaching this point means the cell passed every check that applies to its
                // property.
                return null;
            } catch (Throwable throwable) {
                // Any failure, such as a database lookup error, is logged and shown, and its
                // message is returned as the method's result.
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
                return throwable.getMessage();
            }
        }

        /**
         * Message texts are fetched once, when the validator is constructed. The lookup uses the
         * home variable's charset and app code, keyed by the runtime simple name of the outer
         * dialog. Messages changed in storage afterwards are not seen until a new dialog is built.
         */
        final EpMsg epMsg3 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), ExpcostImportDialog.this.getClass().getSimpleName(), "MSG_ID_3", "Already exists fyear,fperiod,orgId,deptId:", null);
        final EpMsg epMsg4 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), ExpcostImportDialog.this.getClass().getSimpleName(), "MSG_ID_4", "Duplicate fyear:", null);
        final EpMsg epMsg5 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), ExpcostImportDialog.this.getClass().getSimpleName(), "MSG_ID_5", "fyear is null.", null);
        final EpMsg epMsg6 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), ExpcostImportDialog.this.getClass().getSimpleName(), "MSG_ID_6", "fperiod is null.", null);
        final EpMsg epMsg7 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), ExpcostImportDialog.this.getClass().getSimpleName(), "MSG_ID_7", "No vaild orgId:", null);
        final EpMsg epMsg8 = EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), ExpcostImportDialog.this.getClass().getSimpleName(), "MSG_ID_8", "No such deptId:", null);

    }

    /**
     * Opens as a modal child of the shared shell frame. The home variable is stored first because
     * the validator's field initializers read it, and the validator must exist before postInit
     * registers it. initComponents must run before postInit because the adapter needs the table,
     * list and binding group.
     */
    public ExpcostImportDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(EpbSharedObjects.getShellFrame(), true);
        this.applicationHomeVariable = applicationHomeVariable;
        this.expcostValidator = new ExpcostValidator();
        initComponents();
        postInit();
    }
    /**
     * Output of a successful OK. getSatisfiedExpcostList hands out this same list object, not a
     * copy.
     */
    private final List<Expcost> satisfiedExpcostList = new ArrayList<Expcost>();
    /**
     * Starts true, so any way of closing other than OK, including the window close box, reports
     * cancelled.
     */
    private boolean cancelled = true;

    public boolean isCancelled() {
        return cancelled;
    }

    public List<Expcost> getSatisfiedExpcostList() {
        return satisfiedExpcostList;
    }

    /**
     * Builds the table, buttons and layout, binds the table to the bean list, and packs the
     * window.
     */
    private void initComponents() {
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // Rows live in an observable list so the table binding sees additions, removals and
        // replacements. At design time the list is an empty immutable one instead.
        expostAdapterBeanList = org.jdesktop.observablecollections.ObservableCollections.observableList(java.beans.Beans.isDesignTime()?java.util.Collections.emptyList():new ArrayList<ExpcostAdapterBean>());
        mainPanel = new javax.swing.JPanel();
        scrollPane = new javax.swing.JScrollPane();
        expcostAdapterBeanTable = new org.jdesktop.swingx.JXTable();
        formatButton = new javax.swing.JButton();
        pasteButton = new javax.swing.JButton();
        clearButton = new javax.swing.JButton();
        okButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        dualLabel2 = new javax.swing.JLabel();

        // The close box does nothing by itself; the listener below disposes the dialog instead.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setTitle("CART");
        setModal(true);
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent evt) {
                formWindowClosing(evt);
            }
        });

        expcostAdapterBeanTable.setColumnControlVisible(true);
        expcostAdapterBeanTable.setHorizontalScrollEnabled(true);

        // READ_WRITE copies edits made in the table cells back into the row beans.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, expostAdapterBeanList, expcostAdapterBeanTable);
        // Thirteen columns, each bound to a bean property by EL expression and declared as String.
        // Their order is fyear, fperiod, orgId, deptId, four costs, four distribution types, then
        // remark.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fyear}"));
        columnBinding.setColumnName("Fyear");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fperiod}"));
        columnBinding.setColumnName("Fperiod");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${deptId}"));
        columnBinding.setColumnName("Dept Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lbCost}"));
        columnBinding.setColumnName("Lb Cost");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fohCost}"));
        columnBinding.setColumnName("Foh Cost");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${vohCost}"));
        columnBinding.setColumnName("Voh Cost");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${optCost}"));
        columnBinding.setColumnName("Opt Cost");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lbDisType}"));
        columnBinding.setColumnName("Lb Dis Type");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fohDisType}"));
        columnBinding.setColumnName("Foh Dis Type");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${vohDisType}"));
        columnBinding.setColumnName("Voh Dis Type");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${optDisType}"));
        columnBinding.setColumnName("Opt Dis Type");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remark}"));
        columnBinding.setColumnName("Remark");
        columnBinding.setColumnClass(String.class);
        // The table binding joins the group, which is bound again as a whole at the end of this
        // method.
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        scrollPane.setViewportView(expcostAdapterBeanTable);

        // Format, Paste and Clear are fixed at 80 by 23 pixels, while OK and Cancel only set that
        // as their preferred size.
        formatButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        formatButton.setText("Format");
        formatButton.setMaximumSize(new java.awt.Dimension(80, 23));
        formatButton.setMinimumSize(new java.awt.Dimension(80, 23));
        formatButton.setPreferredSize(new java.awt.Dimension(80, 23));
        formatButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                formatButtonActionPerformed(evt);
            }
        });

        pasteButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        pasteButton.setText("Paste");
        pasteButton.setMaximumSize(new java.awt.Dimension(80, 23));
        pasteButton.setMinimumSize(new java.awt.Dimension(80, 23));
        pasteButton.setPreferredSize(new java.awt.Dimension(80, 23));
        pasteButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                pasteButtonActionPerformed(evt);
            }
        });

        clearButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        clearButton.setText("Clear");
        clearButton.setMaximumSize(new java.awt.Dimension(80, 23));
        clearButton.setMinimumSize(new java.awt.Dimension(80, 23));
        clearButton.setPreferredSize(new java.awt.Dimension(80, 23));
        clearButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                clearButtonActionPerformed(evt);
            }
        });

        okButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        okButton.setText("OK");
        okButton.setPreferredSize(new java.awt.Dimension(80, 23));
        okButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                okButtonActionPerformed(evt);
            }
        });

        cancelButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        cancelButton.setText("Cancel");
        cancelButton.setPreferredSize(new java.awt.Dimension(80, 23));
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        // Format, Paste and Clear sit on the left and OK and Cancel on the right. A stretchable
        // gap with a preferred width of 174 pixels absorbs any extra width between them. The label
        // and the table span the full width.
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
        // Vertically, the table takes all spare height above the button row, and the label sits
        // below the buttons.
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

        bindingGroup.bind();

        // Sizes the window to the preferred sizes set above, about 600 by 448 pixels for the table
        // area.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    private void formWindowClosing(java.awt.event.WindowEvent evt) {//GEN-FIRST:event_formWindowClosing
        // Closing through the window frame skips doCancelButtonActionPerformed and only disposes.
        dispose();
    }//GEN-LAST:event_formWindowClosing

    /**
     * The generated handlers from here on only forward to the do methods above, where errors are
     * caught, logged and shown.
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
    /**
     * Created in postInit and used by the Format, Paste and OK actions. It stays null if postInit
     * fails before that point.
     */
    private SimpleExcelClipboardAdapter simpleExcelClipboardAdapter;
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JButton cancelButton;
    public javax.swing.JButton clearButton;
    public javax.swing.JLabel dualLabel2;
    public org.jdesktop.swingx.JXTable expcostAdapterBeanTable;
    /**
     * Row beans shown in the table and handed to the clipboard adapter in postInit. Clear empties
     * the list and OK converts it.
     */
    private java.util.List<ExpcostAdapterBean> expostAdapterBeanList;
    public javax.swing.JButton formatButton;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JButton okButton;
    public javax.swing.JButton pasteButton;
    public javax.swing.JScrollPane scrollPane;
    /**
     * Holds the table binding and is also handed to the clipboard adapter.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
