/*
 * Shows, in a modal dialog, the suppliers of the home organisation that still have PR_POOL_LOG
 * rows with a null REC_KEY_REF, and lists the selected supplier's open rows. Pressing Generate
 * stamps every open row of the organisation with one shared reference key and pushes them to the
 * server. The constructor runs preInit, initComponents and postInit in that order: home context
 * first, then the bound tables, then the selection listener and the supplier load. The
 * supplierList and prPoolLogList observable lists are shared by the loading code and the table
 * bindings, so filling or clearing them redraws the tables. After the dialog closes, isGenerated
 * reports whether a push succeeded.
 */
package com.solrolin.app.procurepra.ui;

import com.bririren.pst.entity.PrPoolLog;
import com.bririren.pst.entity.Supplier;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonSysUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.renderer.NumberToStringRenderer;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.Beans;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.jdesktop.swingx.JXTable;

/**
 * Acts as an EpbApplication whose view is the dialog itself. Its context comes only from the
 * constructor argument, and its result is exposed through isGenerated rather than through
 * getOutputs.
 */
public class PrPoolLogDialog extends JDialog implements EpbApplication {
    
    /**
     * The simple class name of PROCUREPRA is the app code. preInit stores it in the home variable,
     * and doGenerateButtonActionPerformed sends it with every push, so both use the same
     * identifier.
     */
    @Override
    public String getAppCode() {
        return PROCUREPRA.class.getSimpleName();
    }

    /**
     * Parameters are ignored; the dialog reads its context only from the ApplicationHomeVariable
     * given to the constructor.
     */
    @Override
    public void setParameters(Map<String, Object> parameters) {
        // do nothing
    }

    /**
     * Ignored as well; the home variable is filled once in preInit and changed nowhere else in
     * this class.
     */
    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // do nothing
    }

    /**
     * The dialog is its own container, so the framework can embed or show it directly.
     */
    @Override
    public Container getApplicationView() {
        return this;
    }

    /**
     * Always null; callers learn the outcome from isGenerated instead of an output map.
     */
    @Override
    public Map<String, Object> getOutputs() {
        return null;
    }
    
    /**
     * Copies charset, location, organisation and user into this dialog's own
     * ApplicationHomeVariable. When the argument is null, as in main, the values come from
     * EpbSharedObjects. This must run before initComponents and postInit, because the title, UI
     * properties and every query read these fields.
     */
    private void preInit(ApplicationHomeVariable suppliedApplicationHomeVariable) {
        if (suppliedApplicationHomeVariable == null) {
            applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
        } else {
            applicationHomeVariable.setHomeCharset(suppliedApplicationHomeVariable.getHomeCharset());
            applicationHomeVariable.setHomeLocId(suppliedApplicationHomeVariable.getHomeLocId());
            applicationHomeVariable.setHomeOrgId(suppliedApplicationHomeVariable.getHomeOrgId());
            applicationHomeVariable.setHomeUserId(suppliedApplicationHomeVariable.getHomeUserId());
        }
        // The app code is always set from getAppCode, whichever source supplied the other four
        // fields.
        applicationHomeVariable.setHomeAppCode(getAppCode());
    }

    /**
     * Finishes setup after the components exist. setupTriggers must come before loadSuppliers,
     * because loadSuppliers selects the first supplier row and only an installed listener turns
     * that selection into item rows. A failure at any step is logged and shown, and the dialog is
     * still constructed with whatever was set up before it.
     */
    private void postInit() {
        try {
        EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
        EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
        // Both tables must already be built by initComponents; the column renderers were attached
        // there before this column control setup runs.
        EpbApplicationUtility.setCustomizedColumnControl(supplierTable);
        EpbApplicationUtility.setCustomizedColumnControl(prPoolLogTable);
        setupTriggers();
        loadSuppliers();
        } catch (Throwable th) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), th.getMessage(), th);
            EpbExceptionMessenger.showExceptionMessage(th);
        }
    }    
    
    /**
     * Fills the supplier table with suppliers of the home organisation that appear in at least one
     * pool log row whose REC_KEY_REF is null, ordered by SUPP_ID. Adding to the observable list
     * updates the bound table.
     */
    private void loadSuppliers() {
        try {
            List<Supplier> suppliers = EpbApplicationUtility.getEntityBeanResultList(Supplier.class, "SELECT * FROM SUPPLIER WHERE SUPP_ID IN (SELECT DISTINCT SUPP_ID FROM PR_POOL_LOG WHERE REC_KEY_REF IS NULL) AND ORG_ID = ? ORDER BY SUPP_ID ", Arrays.asList(new Object[]{applicationHomeVariable.getHomeOrgId()}));
            supplierList.addAll(suppliers);
            // Selecting row 0 fires the listener from setupTriggers, so the first supplier's items
            // show without a click. When the query returns no suppliers, nothing is selected and
            // the item table stays empty.
            if (supplierList.size() != 0) {
                supplierTable.getSelectionModel().setSelectionInterval(0, 0);
            }
        } catch (Throwable th) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), th.getMessage(), th);
            EpbExceptionMessenger.showExceptionMessage(th);
        }
    }

    /**
     * Installs the single listener that keeps the item table in step with the supplier selection.
     * Each completed selection change reloads the items from the database rather than reusing
     * cached rows.
     */
    private void setupTriggers() {
        try {
            supplierTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
                @Override
                public void valueChanged(ListSelectionEvent e) {
                    try {
                        // Events fired while the selection is still moving are skipped, so the
                        // query runs once per finished selection.
                        if (e.getValueIsAdjusting()) return;
                        // Clearing first means a cleared selection, an empty result or a failed
                        // query leaves an empty item table instead of the previous supplier's
                        // rows.
                        prPoolLogList.clear();
                        // The view row is converted to a model index because the JXTable can be
                        // sorted, so view order may differ from supplierList order. For example,
                        // after a descending sort on Name, view row 0 may map to model index 4,
                        // and supplierList.get(0) would pick the wrong supplier.
                        int modelIndex = supplierTable.getSelectedRow() == -1 ? -1 : supplierTable.convertRowIndexToModel(supplierTable.getSelectedRow());
                        if (modelIndex == -1) return;
                        Supplier supplier = supplierList.get(modelIndex);
                        // Only rows of this supplier in the home organisation that are not yet
                        // referenced are read, ordered by STK_ID. These are the same open rows
                        // that loadSuppliers counted when it listed the supplier.
                        List<PrPoolLog> prPoolLogs = EpbApplicationUtility.getEntityBeanResultList(PrPoolLog.class, "SELECT * FROM PR_POOL_LOG WHERE SUPP_ID = ? AND ORG_ID = ? AND REC_KEY_REF IS NULL ORDER BY STK_ID ", Arrays.asList(new Object[]{supplier.getSuppId(), applicationHomeVariable.getHomeOrgId()}));
                        // A null or empty result returns after the clear above, leaving the table
                        // empty.
                        if (prPoolLogs == null || prPoolLogs.size() == 0) return;
                        prPoolLogList.addAll(prPoolLogs);
                    } catch (Throwable th) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), th.getMessage(), th);
                        EpbExceptionMessenger.showExceptionMessage(th);
                    }
                }
            });
        } catch (Throwable th) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), th.getMessage(), th);
            EpbExceptionMessenger.showExceptionMessage(th);
        }
    }
    
    /**
     * Runs the Generate action. It does nothing when no supplier was loaded, or when checkGenDoc
     * rejects generation for the current date and home context. Otherwise it re-reads all open
     * rows of the organisation, for every supplier and not only the selected one or those shown in
     * the table. It then links them under one key and pushes them as a single batch.
     */
    private void doGenerateButtonActionPerformed() {
        try {
            if (supplierList.isEmpty()) return;
            if (!EpbCommonSysUtility.checkGenDoc(applicationHomeVariable, new Date())) return;
            // Ordering by REC_KEY puts the smallest key first, and that key becomes the shared
            // reference for the whole batch.
            List<PrPoolLog> prPoolLogs = EpbApplicationUtility.getEntityBeanResultList(PrPoolLog.class, "SELECT * FROM PR_POOL_LOG WHERE ORG_ID = ? AND REC_KEY_REF IS NULL ORDER BY REC_KEY ", Arrays.asList(new Object[]{applicationHomeVariable.getHomeOrgId()}));
            if (prPoolLogs == null || prPoolLogs.size() == 0) return;
            // Example: open rows with REC_KEY 101, 105 and 230 all receive RecKeyRef 101.
            // toBigInteger drops any fraction, so a key of 101.7 would become 101.
            BigDecimal firstRecKey = prPoolLogs.get(0).getRecKey();
            for (PrPoolLog prPoolLog : prPoolLogs) {
                // Setting the reference only changes the in-memory entities; nothing is stored
                // until pushEntities succeeds. It also marks the rows as no longer open for the
                // NULL filter used by the queries above.
                prPoolLog.setRecKeyRef(firstRecKey.toBigInteger());
            }
            List<Object> entities = new ArrayList<Object>();
            entities.addAll(prPoolLogs);
            // All modified rows go to the server in one call, using the home charset, app code,
            // organisation, location and user from preInit.
            Properties responseProperties = EPBRemoteFunctionCall.pushEntities(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(), applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeUserId(), entities);
            // The lists are cleared right after the call; from here on only the response
            // properties decide the outcome.
            prPoolLogs.clear();
            entities.clear();
            // When the server does not answer, or answers negatively, the method returns with
            // generated still false and the dialog left open, so the user can press Generate
            // again. A retry re-queries the rows that are still open.
            if (!EPBRemoteFunctionCall.isResponsive(responseProperties) || !EPBRemoteFunctionCall.isPositiveResponse(responseProperties)) return;
            // generated is set before dispose so the flag is already true when the modal dialog
            // closes and the caller's blocking show call returns.
            this.generated = true;
            dispose();
        } catch (Throwable th) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), th.getMessage(), th);
            EpbExceptionMessenger.showExceptionMessage(th);
        }
    }
    
    /**
     * This dialog's own home-context instance; it is final and filled once by preInit, so the
     * supplied object is copied from, not kept.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Defaults to false. Only a responsive, positive push sets it to true, so closing the window
     * or a failed push leaves it false.
     */
    private boolean generated;
    
    /**
     * Creates a modal dialog owned by the shared shell frame. The three init steps must keep this
     * order, because each relies on state built by the one before it.
     */
    public PrPoolLogDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(EpbSharedObjects.getShellFrame(), true);
        preInit(applicationHomeVariable);
        initComponents();
        postInit();
    }
    
    /**
     * Tells the caller, after the modal dialog has closed, whether the generated rows were
     * accepted by the server.
     */
    public boolean isGenerated() {
        return this.generated;
    }
    
    // Variables declaration - do not modify                     
    public JLabel dualLabel1;
    public JLabel dualLabel2;
    public JButton generateButton;
    public JLabel itemLabel;
    public JLabel jLabel2;
    public JPanel mainPanel;
    /**
     * Observable list bound to prPoolLogTable; the selection listener clears and refills it, and
     * the binding redraws the table.
     */
    private List<PrPoolLog> prPoolLogList;
    public JPanel prPoolLogPanel;
    public JScrollPane prPoolLogScrollPane;
    public JXTable prPoolLogTable;
    public JLabel supplierLabel;
    /**
     * Observable list bound to supplierTable; it is filled once by loadSuppliers, and its index
     * order is what convertRowIndexToModel maps back to.
     */
    private List<Supplier> supplierList;
    public JPanel supplierPanel;
    public JScrollPane supplierScrollPane;
    public JXTable supplierTable;
    private BindingGroup bindingGroup;
    // End of variables declaration                   

    private void initComponents() {

        bindingGroup = new BindingGroup();

        // At design time an empty list is used. At runtime an ArrayList is wrapped so that addAll
        // and clear notify the table bindings.
        supplierList = ObservableCollections.observableList(Beans.isDesignTime() ? Collections.emptyList() : new ArrayList<Supplier>());
        prPoolLogList = ObservableCollections.observableList(Beans.isDesignTime() ? Collections.emptyList() : new ArrayList<PrPoolLog>());
        mainPanel = new JPanel();
        supplierPanel = new JPanel();
        dualLabel1 = new JLabel();
        supplierLabel = new JLabel();
        supplierScrollPane = new JScrollPane();
        supplierTable = new JXTable();
        prPoolLogPanel = new JPanel();
        dualLabel2 = new JLabel();
        itemLabel = new JLabel();
        prPoolLogScrollPane = new JScrollPane();
        prPoolLogTable = new JXTable();
        generateButton = new JButton();
        jLabel2 = new JLabel();

        // Closing the window only disposes the dialog, so generated stays false unless Generate
        // succeeded first.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        supplierPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        supplierLabel.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        supplierLabel.setText("Supplier");

        supplierTable.setColumnControlVisible(true);
        supplierTable.setHorizontalScrollEnabled(true);
        // READ_WRITE binding maps each Supplier in supplierList to a row, and each EL property
        // below to a column, in the order added.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, supplierList, supplierTable);
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${suppId}"));
        columnBinding.setColumnName("Supp Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${address1}"));
        columnBinding.setColumnName("Address1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${address2}"));
        columnBinding.setColumnName("Address2");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${address3}"));
        columnBinding.setColumnName("Address3");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${address4}"));
        columnBinding.setColumnName("Address4");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        // Binding here, before the scroll pane and renderers are attached, creates the table
        // columns that later code looks up by index.
        jTableBinding.bind();
        supplierScrollPane.setViewportView(supplierTable);

        GroupLayout supplierPanelLayout = new GroupLayout(supplierPanel);
        supplierPanel.setLayout(supplierPanelLayout);
        // The label and scroll pane stretch with the panel width, and the trailing container gap
        // keeps the bold label at the left.
        supplierPanelLayout.setHorizontalGroup(
            supplierPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, 596, Short.MAX_VALUE)
            .addGroup(supplierPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(supplierLabel)
                .addContainerGap(539, Short.MAX_VALUE))
            .addComponent(supplierScrollPane, GroupLayout.DEFAULT_SIZE, 596, Short.MAX_VALUE)
        );
        // The supplier list scroll pane starts at 119 pixels high and is the only part of this
        // panel allowed to grow vertically.
        supplierPanelLayout.setVerticalGroup(
            supplierPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(supplierPanelLayout.createSequentialGroup()
                .addComponent(dualLabel1)
                .addGap(2, 2, 2)
                .addComponent(supplierLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(supplierScrollPane, GroupLayout.DEFAULT_SIZE, 119, Short.MAX_VALUE))
        );

        prPoolLogPanel.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.RAISED));

        itemLabel.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        itemLabel.setText("Item");

        prPoolLogTable.setColumnControlVisible(true);
        prPoolLogTable.setHorizontalScrollEnabled(true);
        // The same local variables are reused for the item table. The order of the column bindings
        // added below fixes the model column indexes that the renderers after them rely on.
        jTableBinding = SwingBindings.createJTableBinding(AutoBinding.UpdateStrategy.READ_WRITE, prPoolLogList, prPoolLogTable);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${suppId}"));
        columnBinding.setColumnName("Supp Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${suppName}"));
        columnBinding.setColumnName("Supp Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${uom}"));
        columnBinding.setColumnName("Uom");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${uomQty}"));
        columnBinding.setColumnName("Uom Qty");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${netPrice}"));
        columnBinding.setColumnName("Net Price");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${discNum}"));
        columnBinding.setColumnName("Disc Num");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${listPrice}"));
        columnBinding.setColumnName("List Price");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${confirmUomQty}"));
        columnBinding.setColumnName("Confirm Uom Qty");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${currId}"));
        columnBinding.setColumnName("Curr Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${currRate}"));
        columnBinding.setColumnName("Curr Rate");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${deptId}"));
        columnBinding.setColumnName("Dept Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${discChr}"));
        columnBinding.setColumnName("Disc Chr");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${docDate}"));
        columnBinding.setColumnName("Doc Date");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${docId}"));
        columnBinding.setColumnName("Doc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${empId}"));
        columnBinding.setColumnName("Emp Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${expDlyDate}"));
        columnBinding.setColumnName("Exp Dly Date");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${handleType}"));
        columnBinding.setColumnName("Handle Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lineNo}"));
        columnBinding.setColumnName("Line No");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lineType}"));
        columnBinding.setColumnName("Line Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${locId}"));
        columnBinding.setColumnName("Loc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${model}"));
        columnBinding.setColumnName("Model");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${pluId}"));
        columnBinding.setColumnName("Plu Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${prMasRecKey}"));
        columnBinding.setColumnName("Pr Mas Rec Key");
        columnBinding.setColumnClass(BigInteger.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${prRecKey}"));
        columnBinding.setColumnName("Pr Rec Key");
        columnBinding.setColumnClass(BigInteger.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${projId}"));
        columnBinding.setColumnName("Proj Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${purtypeId}"));
        columnBinding.setColumnName("Purtype Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${refStkId}"));
        columnBinding.setColumnName("Ref Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkId}"));
        columnBinding.setColumnName("Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkQty}"));
        columnBinding.setColumnName("Stk Qty");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr1}"));
        columnBinding.setColumnName("Stkattr1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr1Id}"));
        columnBinding.setColumnName("Stkattr1 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr2}"));
        columnBinding.setColumnName("Stkattr2");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr2Id}"));
        columnBinding.setColumnName("Stkattr2 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr3}"));
        columnBinding.setColumnName("Stkattr3");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr3Id}"));
        columnBinding.setColumnName("Stkattr3 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr4}"));
        columnBinding.setColumnName("Stkattr4");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr4Id}"));
        columnBinding.setColumnName("Stkattr4 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr5}"));
        columnBinding.setColumnName("Stkattr5");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${stkattr5Id}"));
        columnBinding.setColumnName("Stkattr5 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${tradeId}"));
        columnBinding.setColumnName("Trade Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${transportId}"));
        columnBinding.setColumnName("Transport Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${uomId}"));
        columnBinding.setColumnName("Uom Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${uomRatio}"));
        columnBinding.setColumnName("Uom Ratio");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${userId}"));
        columnBinding.setColumnName("User Id");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        prPoolLogScrollPane.setViewportView(prPoolLogTable);
        // Renderers are attached by index, so these numbers must match the binding order above: 3
        // uomQty, 4 netPrice, 5 discNum, 6 listPrice, 7 confirmUomQty, 9 currRate, 17 lineNo, 31
        // stkQty and 45 uomRatio. Adding, removing or moving a column binding shifts these indexes
        // and puts a format on the wrong column.
        prPoolLogTable.getColumnModel().getColumn(3).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolLogTable.getColumnModel().getColumn(4).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.UnitPrice));
        prPoolLogTable.getColumnModel().getColumn(5).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
        prPoolLogTable.getColumnModel().getColumn(6).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.UnitPrice));
        prPoolLogTable.getColumnModel().getColumn(7).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolLogTable.getColumnModel().getColumn(9).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.CurrencyRate));
        prPoolLogTable.getColumnModel().getColumn(17).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
        prPoolLogTable.getColumnModel().getColumn(31).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolLogTable.getColumnModel().getColumn(45).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.UomRate));

        generateButton.setFont(new Font("SansSerif", 1, 12)); // NOI18N
        generateButton.setText("Generate");
        // The button only forwards to generateButtonActionPerformed, which hands off to
        // doGenerateButtonActionPerformed where all the work and error handling live.
        generateButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                generateButtonActionPerformed(evt);
            }
        });

        GroupLayout prPoolLogPanelLayout = new GroupLayout(prPoolLogPanel);
        prPoolLogPanel.setLayout(prPoolLogPanelLayout);
        // Every row in this panel spans the full width. The label and the Generate button are held
        // at the left by growing trailing gaps.
        prPoolLogPanelLayout.setHorizontalGroup(
            prPoolLogPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(dualLabel2, GroupLayout.DEFAULT_SIZE, 596, Short.MAX_VALUE)
            .addGroup(prPoolLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(itemLabel)
                .addContainerGap(561, Short.MAX_VALUE))
            .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 596, Short.MAX_VALUE)
            .addGroup(prPoolLogPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(generateButton)
                .addContainerGap(501, Short.MAX_VALUE))
            .addComponent(prPoolLogScrollPane, GroupLayout.DEFAULT_SIZE, 596, Short.MAX_VALUE)
        );
        // From top to bottom: spacer label, Item label, the item scroll pane (starting at 283
        // pixels and the only part that grows), then the Generate button and the bottom label.
        prPoolLogPanelLayout.setVerticalGroup(
            prPoolLogPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(prPoolLogPanelLayout.createSequentialGroup()
                .addComponent(dualLabel2)
                .addGap(2, 2, 2)
                .addComponent(itemLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(prPoolLogScrollPane, GroupLayout.DEFAULT_SIZE, 283, Short.MAX_VALUE)
                .addGap(4, 4, 4)
                .addComponent(generateButton)
                .addGap(5, 5, 5)
                .addComponent(jLabel2))
        );

        GroupLayout mainPanelLayout = new GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(Alignment.LEADING)
            .addComponent(supplierPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(prPoolLogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The supplier panel is kept at its preferred height, so extra vertical space from
        // resizing goes to the item panel below it.
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(Alignment.LEADING)
            .addGroup(mainPanelLayout.createSequentialGroup()
                .addComponent(supplierPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(prPoolLogPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // The main panel fills the whole content pane in both directions.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
            .addComponent(mainPanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );

        // Binds the group that holds both table bindings, so the group can manage them together.
        bindingGroup.bind();

        // Sizes the dialog from the preferred sizes of its layouts before postInit sets the title,
        // UI properties and column controls.
        pack();
    }

    /**
     * Thin adapter from the Swing event; the event object itself is not used.
     */
    private void generateButtonActionPerformed(ActionEvent evt) {
        doGenerateButtonActionPerformed();
    }
    
    /**
     * Launches the dialog on the event dispatch thread with a null home variable, so preInit takes
     * its context from EpbSharedObjects.
     */
    public static void main(String args[]) {
        EventQueue.invokeLater(new Runnable() {

            public void run() {
                PrPoolLogDialog dialog = new PrPoolLogDialog(null);
                // Because the dialog only disposes itself on close, this listener ends the JVM
                // when the window is closed in standalone use.
                dialog.addWindowListener(new WindowAdapter() {

                    @Override
                    public void windowClosing(WindowEvent e) {
                        System.exit(0);
                    }
                });
                // The dialog is modal, so this call blocks until the dialog is disposed, either by
                // a successful Generate or by closing it.
                dialog.setVisible(true);
            }
        });
    }
}
