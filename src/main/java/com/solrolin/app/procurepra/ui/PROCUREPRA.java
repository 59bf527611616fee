/*
 * Swing internal frame for reviewing pooled pool lines. It has three tables: PR_POOL_ADV rows
 * found by a background search, the PR_POOL lines behind the selected adv row, and stock
 * quantities filled by QuantityRetrieverModule. Typing in the search field restarts
 * PrPoolAdvRetrieverThread. Selecting an adv row reloads the lines and the quantities. Editing the
 * check flag, the net price or a line's confirm quantity saves straight away through
 * EpbApplicationUtility merge calls. The tables are bound READ_WRITE to observable lists this
 * frame owns. Buttons auto-confirm all of the organisation's lines, zero the selected adv row, or
 * snapshot the pool into PR_POOL_LOG and then clear it.
 */
package com.solrolin.app.procurepra.ui;

import com.bririren.pst.entity.EpMsg;
import com.bririren.pst.entity.PrPool;
import com.bririren.pst.entity.PrPoolAdv;
import com.bririren.pst.entity.PrPoolLog;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.app.procurepra.internal.PrPoolAdvRetrieverThread;
import com.solrolin.app.procurepra.internal.QuantityRetrieverModule;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpqr.renderer.NumberToStringRenderer;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.beans.Beans;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.DefaultCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingx.table.TableColumnExt;

/**
 * Implements EpbApplication so a host can pass parameters, replace the home variable, embed the
 * frame through getApplicationView and read getOutputs. Every handler below wraps its body in a
 * try/catch on Throwable. The catch logs at EpbGlobalSetting's level and shows the error, so a
 * failure in one action is reported to the user instead of propagating onto the Swing event
 * thread.
 */
public class PROCUREPRA
        extends JInternalFrame
        implements EpbApplication {
    
    /**
     * Default English text for the two confirmation prompts. Each is passed to
     * EpbCommonQueryUtility.getMessage together with the literal key "MSG_ID_1" or "MSG_ID_2" and
     * a title, and the returned EpMsg supplies both the text and the title of the dialog.
     */
    public static final String MSG_ID_1 = "Do you want to auto-confirm all the items?";
    public static final String MSG_ID_2 = "Do you want to cancel the item?";
    
    /**
     * Returns the simple class name, "PROCUREPRA". preInit stores it as the home app code, and
     * later message and UI property lookups read it from the home variable.
     */
    public String getAppCode() {
        return PROCUREPRA.class.getSimpleName();
    }
    
    /**
     * Copies the caller's entries into this frame's own parameterMap instead of keeping a
     * reference to the caller's map, then calls postSetParameters.
     */
    public void setParameters(Map<String, Object> parameterMap) {
        EpbApplicationUtility.copyParameters(parameterMap, this.parameterMap);
        postSetParameters();
    }
    
    /**
     * The field is final and was handed to QuantityRetrieverModule and to every search thread. The
     * content is therefore replaced in place, and the reference those objects hold stays the same
     * instance.
     */
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }
    
    public Container getApplicationView() {
        return this;
    }
    
    /**
     * Returns the frame's own map itself, not a copy, so a caller sees any entries added later.
     */
    public Map<String, Object> getOutputs() {
        return outputMap;
    }
    
    /**
     * Runs before any component exists, because postInit later reads the title data and the home
     * user id from this variable. Errors are shown but do not stop construction.
     */
    private void preInit(ApplicationHomeVariable applicationHomeVariable) {
        try {
            // With no caller-supplied variable, the org, location, charset and user come from the
            // session values in EpbSharedObjects, and the app code comes from getAppCode.
            if (applicationHomeVariable == null) {
                EpbApplicationUtility.initializeApplicationHomeVariable(
                        this.applicationHomeVariable,
                        EpbSharedObjects.getOrgId(),
                        EpbSharedObjects.getLocId(),
                        EpbSharedObjects.getCharset(),
                        EpbSharedObjects.getUserId(),
                        getAppCode());
            } else {
                // A supplied variable is copied, then its home app code is forced to this frame's
                // code. Message and property lookups are then made for PROCUREPRA and not for the
                // calling application.
                EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
                this.applicationHomeVariable.setHomeAppCode(getAppCode());
            }
        } catch (Throwable t) {
            // Same handling as every catch block in this class: log with the stack trace at the
            // configured level, then show the message to the user. The caller carries on
            // afterwards.
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Must run after initComponents, because customizeUI, setupListeners and the focus setting all
     * reach into tables and fields created there. A failure in any step skips the steps after it
     * in this method only.
     */
    private void postInit() {
        try {
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
        
            // Editability is configured before the listeners are attached, so the first selection
            // event already meets the final column setup.
            customizeUI();
            setupListeners();
            setupTriggers();
            // Applies the home user's saved UI properties after the custom column controls are
            // installed, so those properties act on the final tables.
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            // Because the adv table cannot take keyboard focus, Up and Down stay with the search
            // field. There SearchTextFieldKeyAdapter turns them into row moves while the user
            // keeps typing.
            this.prPoolAdvTable.setFocusable(false);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    private void postSetParameters() {
    }
    
    /**
     * Limits in-place editing to the columns that have custom editors: model columns 0 (check
     * flag) and 13 (net price) in the adv table, and model column 5 (confirm UOM quantity) in the
     * details table. These indexes follow the order of the column bindings in initComponents, so
     * adding or reordering a binding shifts them.
     */
    private void customizeUI() {
        try {
            // Installs the framework's column control on all three tables; the stock-quantity
            // table gets no editability changes.
            EpbApplicationUtility.setCustomizedColumnControl(this.prPoolAdvTable);
            EpbApplicationUtility.setCustomizedColumnControl(this.prPoolTable);
            EpbApplicationUtility.setCustomizedColumnControl(this.tmpStkqtyTable);
        
            // The JXTable is first made editable as a whole, then each column is switched on or
            // off. Without the table-level flag, the per-column settings would have nothing to
            // enable.
            this.prPoolAdvTable.setEditable(true);
            // getColumnCount(true) includes hidden columns, so a column the user hid through the
            // column control still gets its editability set.
            for (int i = 0; i < this.prPoolAdvTable.getColumnCount(true); i++) {
                int columnIndex = this.prPoolAdvTable.convertColumnIndexToModel(i);
                TableColumnExt tableColumnExt = this.prPoolAdvTable.getColumnExt(columnIndex);
                // True for exactly two columns: the check box and the net price. Every other adv
                // column stays read-only even though the binding is READ_WRITE.
                tableColumnExt.setEditable(columnIndex == 0 || columnIndex == 13);
            }
            
            // Same pattern for the details table. Only Confirm Uom Qty, at model index 5, is
            // editable; the Net Price column there is filled from the adv row by
            // NetPriceTableCellEditor instead.
            this.prPoolTable.setEditable(true);
            for (int i = 0; i < this.prPoolTable.getColumnCount(true); i++) {
                final int columnIndex = this.prPoolTable.convertColumnIndexToModel(i);
                final TableColumnExt tableColumnExt = this.prPoolTable.getColumnExt(columnIndex);
                tableColumnExt.setEditable(columnIndex == 5);
            }
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Registers three listeners. Text changes start a search, adv-table selection changes reload
     * the details, and arrow keys in the search field move the adv selection.
     */
    private void setupListeners() {
        try {
            // Every insert, remove or attribute change of the search text starts a new search.
            // Typing "ab" therefore starts two searches, and the second replaces the first.
            this.searchTextField.getDocument().addDocumentListener(
                    new DocumentListener() {
                        public void insertUpdate(DocumentEvent e) {
                            startSearchingThread();
                        }
                        
                        public void removeUpdate(DocumentEvent e) {
                            startSearchingThread();
                        }
                        
                        public void changedUpdate(DocumentEvent e) {
                            startSearchingThread();
                        }
                    });
            // Listens on the table's row selection model; the listener instance is a field created
            // with the frame.
            this.prPoolAdvTable
                    .getSelectionModel()
                    .addListSelectionListener(
                            this.prPoolAdvTableSelectionListener);
            // Key events from the search field go to the adapter that moves the adv selection with
            // Up and Down.
            this.searchTextField
                    .addKeyListener(
                            this.searchTextFieldKeyAdapter);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    private void setupTriggers() {
    }
    
    /**
     * Keeps one current search thread. Any previous thread is interrupted and replaced by one
     * built from the current text and wildcard setting. Each thread gets the shared prPoolAdvList
     * and table; how an interrupted thread ends is up to PrPoolAdvRetrieverThread. The wildcard
     * box has no listener, so toggling it takes effect only on the next text change.
     */
    private void startSearchingThread() {
        try {
            // First search since the frame opened: there is no earlier thread to interrupt.
            if (this.prPoolAdvRetrieverThread == null) {
                this.prPoolAdvRetrieverThread =
                        new PrPoolAdvRetrieverThread(
                                this.prPoolAdvList,
                                this.prPoolAdvTable,
                                this.searchTextField.getText(),
                                this.wildcardCheckBox.isSelected(),
                                this.applicationHomeVariable);
                this.prPoolAdvRetrieverThread.start();
            } else {
                // The interrupt asks the running search to end before the new one starts. From
                // here on the field refers only to the new thread, which SearchTextFieldKeyAdapter
                // checks with isAlive.
                this.prPoolAdvRetrieverThread.interrupt();
                this.prPoolAdvRetrieverThread =
                        new PrPoolAdvRetrieverThread(
                                this.prPoolAdvList,
                                this.prPoolAdvTable,
                                this.searchTextField.getText(),
                                this.wildcardCheckBox.isSelected(),
                                this.applicationHomeVariable);
                this.prPoolAdvRetrieverThread.start();
            }
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Rebuilds the details list for the adv row selected in the upper table. It loads that row's
     * PR_POOL lines, overlays any matching PR_POOL_LOG content, and selects the first line. The
     * list is cleared first, so with no selection, an out-of-range index or a row without a rec
     * key, the details table ends up empty.
     */
    private void showDetail() {
        try {
            this.prPoolList.clear();
        
            // The selected view row is converted to a model index because the table may be sorted;
            // -1 for no selection is passed through unchanged.
            int rowIndex = this.prPoolAdvTable.getSelectedRow() == -1 ? -1 : this.prPoolAdvTable.convertRowIndexToModel(this.prPoolAdvTable.getSelectedRow());
            // Also rejects a selection that points past the end of prPoolAdvList, so get below
            // cannot go out of range.
            if ((rowIndex == -1) || (rowIndex >= this.prPoolAdvList.size())) {
                return;
            }
            
            PrPoolAdv prPoolAdv = this.prPoolAdvList.get(rowIndex);
            // A row without a rec key has no lines that could be looked up, so the empty list
            // stays.
            if (prPoolAdv == null || prPoolAdv.getRecKey() == null) {
                return;
            }
            
            // PR_POOL.ADV_REC_KEY is compared with the adv row's rec key, converted from
            // BigDecimal to BigInteger. Lines come back ordered by PLU_ID, then REC_KEY.
            List<PrPool> advPrPools =
                    EpbApplicationUtility.getEntityBeanResultList(
                    PrPool.class,
                    "SELECT * FROM PR_POOL " +
                    "WHERE " +
                    "ADV_REC_KEY = ? " +
                    "ORDER BY PLU_ID, REC_KEY ",
                    Arrays.asList(new Object[]{
                        prPoolAdv.getRecKey().toBigInteger()}));
            // A null result leaves the details table empty.
            if (advPrPools == null) {
                return;
            }
            
            // Each line whose rec key also exists in PR_POOL_LOG gets that log row's content
            // copied over it by EpbBeansUtility.tryToCopyContent, so the table shows the logged
            // values for those lines. A line with no log row keeps its PR_POOL values.
            for (PrPool prPool : advPrPools) {
                PrPoolLog prPoolLog = (PrPoolLog) EpbApplicationUtility.findEntityBeanWithRecKey(
                        PrPoolLog.class,
                        prPool.getRecKey());
                if (prPoolLog != null) {
                    EpbBeansUtility.tryToCopyContent(prPoolLog, prPool);
                }
            }
            
            // The lines are added with one addAll after the overlay, so the bound table receives
            // the final values in a single change.
            this.prPoolList.addAll(advPrPools);
            // Selects the first detail line when there is at least one; with zero lines nothing is
            // selected.
            if (this.prPoolList.size() >= 1) {
                this.prPoolTable.getSelectionModel().setSelectionInterval(0, 0);
            }
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Auto-confirm. After a yes/no prompt, every PR_POOL line of the home organisation gets
     * confirmUomQty = uomQty. Each adv row those lines point to gets confirmQty = the sum of its
     * lines' uomQty and chkFlg 'Y'. All beans are merged in one call, then the search is run
     * again.
     */
    private void doAutoConfirmButtonActionPerformed() {
        try {
            EpMsg msg = EpbCommonQueryUtility.getMessage(
                    applicationHomeVariable.getHomeCharset(),
                    applicationHomeVariable.getHomeAppCode(),
                    getClass().getSimpleName(),
                    "MSG_ID_1",
                    MSG_ID_1,
                    "Auto Confirm");
            
            // Any answer other than Yes, including closing the dialog, returns before anything is
            // read or changed.
            int decision = EpbSimpleMessenger.showSimpleConfirmation(
                    this,
                    msg.getMsg(),
                    msg.getMsgTitle(),
                    JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION != decision) {
                return ;
            }
            
            // Unlike showDetail, this loads every pool line of the organisation, not only those of
            // the selected adv row.
            List<PrPool> advPrPools =
                    EpbApplicationUtility.getEntityBeanResultList(
                        PrPool.class,
                        "SELECT * FROM PR_POOL " +
                        "WHERE " +
                        "ORG_ID = ? ",
                        Arrays.asList(new Object[]{
                            applicationHomeVariable.getHomeOrgId()}));
            // No lines means nothing to confirm, and the search is not rerun either.
            if (advPrPools == null || advPrPools.size() == 0) {
                return;
            }
            
            // Collects every bean to save, lines first and adv rows after, so all are merged in
            // one call.
            List<Object> entityBeanList = new ArrayList<Object>();
            // Running total of uomQty per ADV_REC_KEY. Example: lines (adv 7, qty 3), (adv 7, qty
            // null) and (adv 9, qty 2.5) give {7: 3, 9: 2.5}. A null quantity counts as 0 but
            // still creates the map entry.
            Map<BigInteger, BigDecimal> advRecKeyConfirmQtyMap = new HashMap<BigInteger, BigDecimal>();
            for (PrPool prPool : advPrPools) {
                // A line with a null uomQty gets a null confirmUomQty, while it adds 0 to its adv
                // row's total.
                prPool.setConfirmUomQty(prPool.getUomQty());
                entityBeanList.add(prPool);
            
                BigDecimal uomQty = (prPool.getUomQty() == null) ? (new BigDecimal("0")) : prPool.getUomQty();
                BigInteger advRecKey = prPool.getAdvRecKey();
                // Looks up the total so far for this adv key, or starts at 0 on the key's first
                // line.
                BigDecimal confirmQty = (advRecKeyConfirmQtyMap.containsKey(advRecKey)) ? (advRecKeyConfirmQtyMap.get(advRecKey)) : (new BigDecimal("0"));
                confirmQty = confirmQty.add(uomQty);
                advRecKeyConfirmQtyMap.put(advRecKey, confirmQty);
            }
            
            // Lines without an ADV_REC_KEY are summed under the null key, which HashMap allows.
            // They are skipped here, so those lines are saved but update no adv row.
            for (BigInteger advRecKey : advRecKeyConfirmQtyMap.keySet()) {
                if (advRecKey == null) {
                    continue;
                }
            
                // PrPoolAdv rec keys are BigDecimal while PrPool.advRecKey is BigInteger, hence
                // the conversion for the lookup.
                PrPoolAdv prPoolAdv = (PrPoolAdv) EpbApplicationUtility.findEntityBeanWithRecKey(
                        PrPoolAdv.class,
                        new BigDecimal(advRecKey));
                // The total replaces any earlier confirmQty, so values confirmed line by line in
                // the details table are overwritten by the full uomQty sum.
                prPoolAdv.setConfirmQty(advRecKeyConfirmQtyMap.get(advRecKey));
                prPoolAdv.setChkFlg(new Character('Y'));
                entityBeanList.add(prPoolAdv);
            }
            if (entityBeanList.size() == 0) {
                return;
            }
            
            // One merge call saves every changed line and adv row.
            EpbApplicationUtility.mergeEntityBeanWithRecKey(entityBeanList);
        
            // Two setText calls make the document fire events, so a new search starts even when
            // "%" was already the text; the last thread started searches with "%". The in-memory
            // adv rows are not updated here, so the refreshed table comes from that search.
            this.searchTextField.setText("");
            this.searchTextField.setText("%");
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Cancels the selected adv row. After a Yes, its confirmQty and every shown line's
     * confirmUomQty become 0, the adv row is flagged 'Y', and all of them are merged in one call.
     * It relies on prPoolList holding the lines of that same row, which holds because showDetail
     * runs on each selection change.
     */
    private void doCancelButtonActionPerformed() {
        try {
            int selectedRow = this.prPoolAdvTable.getSelectedRow();
            if (selectedRow == -1) {
                return;
            }
            
            // Converts the view row to a model index, as the table may be sorted; an index outside
            // the list stops here.
            int rowIndex = this.prPoolAdvTable.convertRowIndexToModel(selectedRow);
            if ((rowIndex < 0) || (rowIndex >= this.prPoolAdvList.size())) {
                return;
            }
            
            PrPoolAdv prPoolAdv = this.prPoolAdvList.get(rowIndex);
            if (prPoolAdv == null) {
                return;
            }
            
            // The prompt appears only after a valid row was found, so answering it always has a
            // target.
            EpMsg msg = EpbCommonQueryUtility.getMessage(
                    applicationHomeVariable.getHomeCharset(),
                    applicationHomeVariable.getHomeAppCode(),
                    getClass().getSimpleName(),
                    "MSG_ID_2",
                    MSG_ID_2,
                    "Cancel");
            
            int decision = EpbSimpleMessenger.showSimpleConfirmation(
                    this,
                    msg.getMsg(),
                    msg.getMsgTitle(),
                    JOptionPane.YES_NO_OPTION);
            if (JOptionPane.YES_OPTION != decision) {
                return ;
            }
            
            // Collects the adv row and all its lines for one merge call.
            List<Object> entityBeanList = new ArrayList<Object>();
            
            // The row is flagged even though its quantity is now 0.
            prPoolAdv.setChkFlg(new Character('Y'));
            prPoolAdv.setConfirmQty(new BigDecimal("0"));
            entityBeanList.add(prPoolAdv);
            // Setting the same element back into the observable list fires a replace event, so the
            // bound table redraws the row with the new values.
            this.prPoolAdvList.set(rowIndex, prPoolAdv);
            
            // Zeroes each detail line and sets it back into prPoolList, so the details table
            // redraws for the same reason.
            for (int i = 0; i < this.prPoolList.size(); i++) {
                PrPool prPool = this.prPoolList.get(i);
                prPool.setConfirmUomQty(new BigDecimal("0"));
                entityBeanList.add(prPool);
                this.prPoolList.set(i, prPool);
            }
            
            EpbApplicationUtility.mergeEntityBeanWithRecKey(entityBeanList);
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * View Log. Refreshes PR_POOL_LOG for the home organisation with a copy of each current
     * PR_POOL line, then opens PrPoolLogDialog. Only if the dialog reports it generated output are
     * the organisation's PR_POOL lines deleted and the screen emptied. PR_POOL is deleted only
     * after the log beans were persisted and the dialog returned true.
     */
    private void doViewLogButtonActionPerformed() {
        try {
            // Removes the organisation's old log rows first, so the log holds only this snapshot.
            EpbApplicationUtility.execute(
                    "DELETE FROM PR_POOL_LOG " +
                    "WHERE " +
                    "ORG_ID = ? ",
                    Arrays.asList(new Object[]{
                        applicationHomeVariable.getHomeOrgId()}));
            
            // One new log bean per pool line, collected for a single persist call.
            List<Object> entityBeanList = new ArrayList<Object>();
            List<PrPool> advPrPools =
                    EpbApplicationUtility.getEntityBeanResultList(
                            PrPool.class,
                            "SELECT * FROM PR_POOL " +
                            "WHERE " +
                            "ORG_ID = ? ",
                            Arrays.asList(new Object[]{
                                applicationHomeVariable.getHomeOrgId()}));
            // With no pool lines the dialog is not opened; the old log rows are already deleted at
            // this point.
            if (advPrPools == null || advPrPools.size() == 0) {
                return;
            }
            
            // Each new PrPoolLog receives the content of one PR_POOL line through
            // tryToCopyContent.
            for (PrPool prPool : advPrPools) {
                PrPoolLog prPoolLog = new PrPoolLog();
                EpbBeansUtility.tryToCopyContent(prPool, prPoolLog);
                entityBeanList.add(prPoolLog);
            }
            
            // A false result stops before the dialog, leaving PR_POOL untouched.
            if (EpbApplicationUtility.persistEntityBeanWithRecKey(entityBeanList) == false) {
                return;
            }
            
            // isGenerated is read right after setVisible returns, so the rest of this method acts
            // on the dialog's outcome. setLocationRelativeTo(null) centres the dialog on the
            // screen.
            PrPoolLogDialog dialog = new PrPoolLogDialog(applicationHomeVariable);
            dialog.setLocationRelativeTo(null);
            dialog.setVisible(true);
            
            // If the dialog did not generate output, the new log rows stay and the pool is kept.
            if (dialog.isGenerated() == false) {
                return;
            }
            
            // Deletes the organisation's pool lines only after the log snapshot and the dialog
            // both succeeded.
            EpbApplicationUtility.execute(
                    "DELETE FROM PR_POOL " +
                    "WHERE " +
                    "ORG_ID = ? ",
                    Arrays.asList(new Object[]{
                        applicationHomeVariable.getHomeOrgId()}));
            // Clearing prPoolAdvList empties the upper table at once, since the table is bound to
            // that list.
            this.prPoolAdvList.clear();
            // If the search text was not empty, clearing it fires a document event and starts a
            // new search.
            this.searchTextField.setText("");
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * The close button goes through here, because the default close operation is
     * DO_NOTHING_ON_CLOSE.
     */
    private void doFormWindowClosing() {
        try {
            dispose();
        } catch (Throwable t) {
            Logger.getLogger(this.getClass().getName()).log(
                    EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Reacts to selection changes in the adv table. It enables Cancel only while a row is
     * selected, then refreshes the details list and the quantity table.
     */
    private final class PrPoolAdvTableSelectionListener implements ListSelectionListener {
        
        public void valueChanged(ListSelectionEvent e) {
            try {
                // Skips intermediate events while a drag or repeated key is still changing the
                // selection, so the details load once per final selection.
                if (e.getValueIsAdjusting()) {
                    return;
                }
            
                // A view row is used here; showDetail does its own conversion to the model index.
                int selectedRow = PROCUREPRA.this.prPoolAdvTable.getSelectedRow();
                // With no selection Cancel is disabled, and showDetail still runs to empty the
                // details table.
                if (selectedRow == -1) {
                    PROCUREPRA.this.cancelButton.setEnabled(false);
                } else {
                    // A view row with no model row returns without refreshing anything.
                    int rowIndex = PROCUREPRA.this.prPoolAdvTable.convertRowIndexToModel(selectedRow);
                    if (rowIndex == -1) {
                        return;
                    }
                    PROCUREPRA.this.cancelButton.setEnabled(true);
                }
            
                // showDetail runs before retrieveQuantity. QuantityRetrieverModule was given
                // prPoolList in the constructor, so any use it makes of that list sees the lines
                // just loaded.
                PROCUREPRA.this.showDetail();
                PROCUREPRA.this.quantityRetrieverModule.retrieveQuantity();
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
        
    }
    
    /**
     * Lets Up and Down in the search field move the single selected row of the adv table, wrapping
     * at both ends, so the user can browse results without leaving the field.
     */
    private final class SearchTextFieldKeyAdapter extends KeyAdapter {
        
        @Override
        public void keyPressed(KeyEvent e) {
            try {
                // Any other key is ignored, so normal typing only triggers the document listener.
                if (e.getKeyCode() != KeyEvent.VK_UP && e.getKeyCode() != KeyEvent.VK_DOWN) {
                    return;
                }
            
                // Ignored while a search is still running, since that thread may be changing
                // prPoolAdvList and the row count.
                if (PROCUREPRA.this.prPoolAdvRetrieverThread != null && PROCUREPRA.this.prPoolAdvRetrieverThread.isAlive()) {
                    return;
                }
            
                // An empty table has no row to move to.
                if (PROCUREPRA.this.prPoolAdvTable.getRowCount() == 0) {
                    return;
                }
            
                // When every row is selected there is no single row to move from.
                if (PROCUREPRA.this.prPoolAdvTable.getRowCount() == PROCUREPRA.this.prPoolAdvTable.getSelectedRowCount()) {
                    return;
                }
            
                // With nothing selected, Up jumps to the last row and Down to the first.
                if (PROCUREPRA.this.prPoolAdvTable.getSelectedRowCount() == 0) {
                    int rowIndex = (e.getKeyCode() == KeyEvent.VK_UP) ? (PROCUREPRA.this.prPoolAdvTable.getRowCount() - 1) : (0);
                    PROCUREPRA.this.prPoolAdvTable.getSelectionModel().setSelectionInterval(rowIndex, rowIndex);
                } else {
                    // Moves one row with wrap-around; adding the row count before the modulo keeps
                    // the index non-negative. Example with 5 rows: row 0 and Up gives (0 - 1 + 5)
                    // % 5 = 4; row 4 and Down gives (4 + 1 + 5) % 5 = 0. Both indexes are view
                    // rows, as setSelectionInterval expects.
                    int rowIndex = (PROCUREPRA.this.prPoolAdvTable.getSelectedRow() + (e.getKeyCode() == KeyEvent.VK_UP ? (-1) : (1)) + PROCUREPRA.this.prPoolAdvTable.getRowCount()) % PROCUREPRA.this.prPoolAdvTable.getRowCount();
                    PROCUREPRA.this.prPoolAdvTable.getSelectionModel().setSelectionInterval(rowIndex, rowIndex);
                }
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
        
    }
    
    /**
     * Check-box editor for the adv table's flag column, storing 'Y' or 'N' as a Character. When
     * editing stops, the table writes the value into the PrPoolAdv bean through the binding, and
     * the editor then merges that bean into the database.
     */
    private final class ChkFlgTableCellEditor
            extends DefaultCellEditor
            implements ItemListener {
        
        /**
         * Value handed back to the table. It starts as the cell's current value and changes to 'Y'
         * or 'N' when the user toggles the box.
         */
        private Object editingValue;
        
        /**
         * View row being edited, kept for the save in fireEditingStopped.
         */
        private int editingRow;
        
        /**
         * SELECTED maps to 'Y' and DESELECTED to 'N'.
         */
        public void itemStateChanged(ItemEvent event) {
            try {
                this.editingValue = (ItemEvent.SELECTED == event.getStateChange()) ? (new Character('Y')) : (new Character('N'));
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
        
        @Override
        public Object getCellEditorValue() {
            // Returns the tracked value rather than the check box state, so an untouched cell
            // keeps its original value, including null.
            return this.editingValue;
        }
        
        @Override
        public Component getTableCellEditorComponent(
                JTable table,
                Object object,
                boolean isSelected,
                int row,
                int column) {
            // Remembers the cell's value and row before the box is updated.
            this.editingValue = object;
            this.editingRow = row;
            
            Component component = this.getComponent();
            // The listener is removed while setSelected syncs the box to the cell, so this
            // programmatic change does not overwrite editingValue. A null or non-'Y' value shows
            // unchecked. The listener is then put back to catch the user's click.
            try {
                ((JCheckBox) component).removeItemListener(this);
                ((JCheckBox) component).setSelected(
                        (object == null) ?
                            (false) :
                            (((Character) object).equals(Character.valueOf('Y'))));
                ((JCheckBox) component).addItemListener(this);
            
                return component;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                
                return component;
            }
        }
        
        @Override
        protected void fireEditingStopped() {
            // super.fireEditingStopped comes first. It makes the table store getCellEditorValue
            // into the model, so the bean merged below already carries the new flag.
            super.fireEditingStopped();
            
            try {
                // A negative row means no row was recorded, so there is nothing to save.
                if (this.editingRow < 0) {
                    return;
                }
                
                // editingRow is a view row and is converted in case the table is sorted; a row
                // outside the list is skipped.
                int rowIndex = PROCUREPRA.this.prPoolAdvTable.convertRowIndexToModel(this.editingRow);
                if (rowIndex < 0 || rowIndex >= PROCUREPRA.this.prPoolAdvList.size()) {
                    return;
                }
                
                PrPoolAdv prPoolAdv = PROCUREPRA.this.prPoolAdvList.get(rowIndex);
                if (prPoolAdv == null) {
                    return;
                }
                
                // Saves only this adv row; detail lines are not touched by a flag change.
                EpbApplicationUtility.mergeEntityBeanWithRecKey(Arrays.asList(new Object[]{
                    prPoolAdv}));
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
        
        /**
         * The listener is attached once here; getTableCellEditorComponent only detaches and
         * reattaches it around its own update.
         */
        private ChkFlgTableCellEditor() {
            super(new JCheckBox());
            
            ((JCheckBox) this.getComponent()).addItemListener(this);
        }
        
    }
    
    /**
     * Shows the flag column as a check box: checked for 'Y', unchecked for null or any other
     * character.
     */
    private final class ChkFlgTableCellRenderer extends DefaultTableCellRenderer {
        
        @Override
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            // A new check box is made on each call, so no state carries over between cells. A
            // value that is not a Character lands in the catch and is shown unchecked.
            JCheckBox component = new JCheckBox();
            try {
                component.setSelected(
                        (value == null) ? (false) : (((Character) value).equals(Character.valueOf('Y'))));
                return component;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                
                return component;
            }
        }
        
    }
    
    /**
     * Renders Stk Id in red bold when the adv row's confirmed quantity exceeds its stock quantity;
     * otherwise it uses the table's String renderer. It reads the row's bean directly from
     * prPoolAdvList, so it depends on the table being bound to that list.
     */
    private final class StkIdTableCellRenderer extends DefaultTableCellRenderer {
        
        @Override
        public Component getTableCellRendererComponent(
                JTable table,
                Object value,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            try {
                Component superComponent = super.getTableCellRendererComponent(
                        table,
                        value,
                        isSelected,
                        hasFocus,
                        row,
                        column);
                // The table's default String renderer is used as the base so the cell keeps that
                // renderer's look. superComponent is the fallback when there is no default renderer
                // or it is not a JLabel.
                TableCellRenderer tcr = table.getDefaultRenderer(String.class);
                if (tcr == null) {
                    return superComponent;
                }
                
                Component stringRendererComponent = tcr.getTableCellRendererComponent(
                        table,
                        value,
                        isSelected,
                        hasFocus,
                        row,
                        column);
                // Only a JLabel result can have its text, border and font copied into the red
                // label further down.
                if (stringRendererComponent == null || (stringRendererComponent instanceof JLabel) == false) {
                    return superComponent;
                }
                
                // Converts to the model row to find the bean; a row outside the list keeps the
                // normal look.
                int rowIndex = table.convertRowIndexToModel(row);
                if (rowIndex < 0 || rowIndex >= PROCUREPRA.this.prPoolAdvList.size()) {
                    return stringRendererComponent;
                }
                
                PrPoolAdv prPoolAdv = PROCUREPRA.this.prPoolAdvList.get(rowIndex);
                if (prPoolAdv == null) {
                    return stringRendererComponent;
                }
                
                // Null quantities count as zero. Example: stkQty 10 with confirmQty 12 turns red;
                // confirmQty 10 or null stays normal.
                BigDecimal stkQty = (prPoolAdv.getStkQty() == null) ? (new BigDecimal("0")) : (prPoolAdv.getStkQty());
                BigDecimal confirmQty = (prPoolAdv.getConfirmQty() == null) ? (new BigDecimal("0")) : (prPoolAdv.getConfirmQty());
                
                // Equal quantities are not highlighted; only a strictly larger confirmQty is.
                if (confirmQty.compareTo(stkQty) <= 0) {
                    return stringRendererComponent;
                }
                
                // A new label is built rather than changing stringRendererComponent, so the shared
                // default renderer component is not left red and bold for the cells painted after
                // this one.
                JLabel label = new JLabel();
                // Text, background and border are taken from the String renderer, so selection
                // colours stay; only the colour and the bold font differ.
                label.setText(((JLabel)stringRendererComponent).getText());
                label.setBackground(stringRendererComponent.getBackground());
                label.setForeground(redColor);
                label.setBorder(((JLabel)stringRendererComponent).getBorder());
                label.setFont(stringRendererComponent.getFont().deriveFont(Font.BOLD));
                label.setOpaque(true);
                
                return label;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                
                return super.getTableCellRendererComponent(
                        table,
                        value,
                        isSelected,
                        hasFocus,
                        row,
                        column);
            }
        }
        
        /**
         * Foreground for over-confirmed rows.
         */
        private final Color redColor = Color.RED;
        
    }
    
    /**
     * Text-field editor for Confirm Uom Qty in the details table. It shows the current value in
     * the shared quantity format with all text selected, and keeps the old value when the typed
     * text is not a whole number. After the commit it recomputes the selected adv row's confirmQty
     * and saves it together with the edited line.
     */
    private final class ConfirmQtyTableCellEditor extends DefaultCellEditor {
        
        /**
         * The cell's value when editing began; returned in place of text that fails the parse
         * check.
         */
        private Object editingValue;
        
        /**
         * View row of the details table being edited.
         */
        private int editingRow;
        
        @Override
        public Object getCellEditorValue() {
            // The super value is the text field's String. Example: "12" is returned as typed,
            // while "abc" returns the BigDecimal the cell had.
            Object value = super.getCellEditorValue();
            try {
                if (value != null) {
                    try {
                        // text that does not parse as a whole number keeps the value the cell had
                        new Integer((String) value);
                    } catch (NumberFormatException ex) {
                        System.out.println(ex);
                        // Prints the parse error to standard output, not to the logger, and hands
                        // back the old value.
                        return this.editingValue;
                    }
                }
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
            
            return value;
        }
        
        @Override
        public Component getTableCellEditorComponent(
                JTable table,
                Object object,
                boolean isSelected,
                int row,
                int column) {
            try {
                this.editingValue = object;
                this.editingRow = row;
            
                JTextField textField = (JTextField) this.getComponent();
                // Null shows as an empty field; otherwise the text uses the quantity format that
                // ConfirmQtyTableCellRenderer also uses, so editing starts from the text the user
                // saw.
                String text = (object == null) ? (null) : (EpbSharedObjects.getQuantityFormat().format(object));
                textField.setText(text);
                // Selecting all the text lets the first keystroke replace the old number.
                if (textField.getText() != null && textField.getText().length() != 0) {
                    textField.setSelectionStart(0);
                    textField.setSelectionEnd(textField.getText().length());
                }
            
                // Returns the editor's own text field, configured once in the constructor.
                return textField;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                
                return super.getTableCellEditorComponent(
                        table,
                        object,
                        isSelected,
                        row,
                        column);
            }
        }
        
        @Override
        protected void fireEditingStopped() {
            // super comes first and commits the typed value into the PrPool bean, so the sum below
            // includes it.
            super.fireEditingStopped();
            
            try {
                List<Object> entityBeanList = new ArrayList<Object>();
                
                // The lines in prPoolList belong to the adv row selected in the upper table, so
                // that row receives the new total.
                int advRowIndex = PROCUREPRA.this.prPoolAdvTable.convertRowIndexToModel(PROCUREPRA.this.prPoolAdvTable.getSelectedRow());
                PrPoolAdv prPoolAdv = PROCUREPRA.this.prPoolAdvList.get(advRowIndex);
                prPoolAdv.setChkFlg(new Character('Y'));
                BigDecimal confirmQty = new BigDecimal("0");
                for (PrPool prPool : PROCUREPRA.this.prPoolList) {
                    confirmQty = confirmQty.add(prPool.getConfirmUomQty() == null ? new BigDecimal("0") : prPool.getConfirmUomQty());
                }
                // Editing any line also flags the adv row 'Y'.
                prPoolAdv.setConfirmQty(confirmQty);
                entityBeanList.add(prPoolAdv);
                
                // editingRow is converted through the details table to pick the one line that
                // changed. Only that line and the adv row are merged, not every line.
                PrPool prPool = PROCUREPRA.this.prPoolList.get(PROCUREPRA.this.prPoolTable.convertRowIndexToModel(this.editingRow));
                entityBeanList.add(prPool);
                
                EpbApplicationUtility.mergeEntityBeanWithRecKey(entityBeanList);
                
                // Setting the element back into the observable list makes the adv table redraw the
                // new total and flag.
                PROCUREPRA.this.prPoolAdvList.set(advRowIndex, prPoolAdv);
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
        
        /**
         * The font and right alignment match ConfirmQtyTableCellRenderer, so the cell keeps its
         * look while being edited.
         */
        private ConfirmQtyTableCellEditor() {
            super(new JTextField());
            ((JTextField) this.getComponent()).setFont(PROCUREPRA.font);
            ((JTextField) this.getComponent()).setHorizontalAlignment(SwingConstants.TRAILING);
        }
        
    }
    
    /**
     * Displays a BigDecimal in the shared quantity format, bold and right-aligned. The colours
     * come from the table's default BigDecimal renderer, so selection and focus still show.
     */
    private final class ConfirmQtyTableCellRenderer extends DefaultTableCellRenderer {
        
        @Override
        public Component getTableCellRendererComponent(
                JTable table,
                Object object,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            try {
                // The default renderer is called to get this cell's background and foreground for
                // its selection state; its text is used only for null.
                JLabel component = (JLabel) table.getDefaultRenderer(BigDecimal.class).getTableCellRendererComponent(
                        table,
                        object,
                        isSelected,
                        hasFocus,
                        row,
                        column);
                // Null values get the default renderer's component unchanged.
                if (object == null) {
                    return component;
                }
            
                // One label per renderer instance is reused for every cell, as Swing paints cells
                // one at a time. Each property it relies on is set again on every call, so no cell
                // inherits another's state.
                label.setBackground(component.getBackground());
                label.setForeground(component.getForeground());
                label.setOpaque(true);
                label.setFont(PROCUREPRA.font);
                label.setHorizontalAlignment(SwingConstants.TRAILING);
                // Formats with EpbSharedObjects' quantity format, the same format the editor
                // shows.
                label.setText(EpbSharedObjects.getQuantityFormat().format(object));
                return label;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                
                return super.getTableCellRendererComponent(
                        table,
                        object,
                        isSelected,
                        hasFocus,
                        row,
                        column);
            }
        }
        
        /**
         * Shared label returned for every non-null cell this renderer paints.
         */
        private final JLabel label = new JLabel();
        
    }
    
    /**
     * Text-field editor for the adv table's Net Price. It shows the value in the unit price format
     * and rejects text that is not a decimal or is negative by returning the old value. After the
     * commit it copies the price to every detail line and saves them with the adv row.
     */
    private final class NetPriceTableCellEditor extends DefaultCellEditor {
        
        /**
         * The cell's value when editing began; returned for rejected text.
         */
        private Object editingValue;
        
        /**
         * View row of the adv table being edited.
         */
        private int editingRow;
        
        /**
         * Example: "12.50" and "0" are returned as typed, while "-1" and "x" return the value the
         * cell had. An empty field fails the parse and also returns the old value; only a null
         * from super comes back as null.
         */
        @Override
        public Object getCellEditorValue() {
            try {
                Object value = super.getCellEditorValue();
                if (null == value) {
                    return value;
                }
                try {
                    // BigDecimal parsing takes plain decimals, so text with a grouping comma such
                    // as "1,000" fails here too and keeps the old value.
                    BigDecimal bigDecimal = new BigDecimal((String) value);
                    // Zero is allowed; only values below zero are rejected.
                    if (bigDecimal.compareTo(new BigDecimal("0")) < 0) {
                        return this.editingValue;
                    }
                } catch (NumberFormatException ex) {
                    System.out.println(ex);
                    return this.editingValue;
                }
                return value;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                return super.getCellEditorValue();
            }
        }
        
        @Override
        public Component getTableCellEditorComponent(
                JTable table,
                Object object,
                boolean isSelected,
                int row,
                int column) {
            try {
                this.editingValue = object;
                this.editingRow = row;
            
                JTextField textField = (JTextField) this.getComponent();
                // Same select-all approach as the quantity editor, but with the unit price format.
                String text = (object == null) ? (null) : (EpbSharedObjects.getUnitPriceFormat().format(object));
                textField.setText(text);
                if (textField.getText() != null && textField.getText().length() != 0) {
                    textField.setSelectionStart(0);
                    textField.setSelectionEnd(textField.getText().length());
                }
            
                return textField;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                return super.getTableCellEditorComponent(
                        table,
                        object,
                        isSelected,
                        row,
                        column);
            }
        }
        
        @Override
        protected void fireEditingStopped() {
            // super comes first and writes the accepted price into the PrPoolAdv bean, so
            // getNetPrice below returns the new value.
            super.fireEditingStopped();
            
            try {
                // editingRow is a view row of the adv table; the converted index picks the bean
                // that was edited.
                int rowIndex = PROCUREPRA.this.prPoolAdvTable.convertRowIndexToModel(this.editingRow);
                PrPoolAdv prPoolAdv = PROCUREPRA.this.prPoolAdvList.get(rowIndex);
                // Any price edit also marks the row with chkFlg 'Y'.
                prPoolAdv.setChkFlg(new Character('Y'));
                PROCUREPRA.this.prPoolAdvList.set(rowIndex, prPoolAdv);
                
                List<Object> entityBeanList = new ArrayList<Object>();
                // The adv row goes first in the list, followed by each of its lines.
                entityBeanList.add(prPoolAdv);
                
                // Every detail line of the selected adv row gets the adv row's new net price. All
                // lines and the adv row are then merged in one call.
                for (int i = 0; i < PROCUREPRA.this.prPoolList.size(); i++) {
                    PrPool prPool = PROCUREPRA.this.prPoolList.get(i);
                    prPool.setNetPrice(prPoolAdv.getNetPrice());
                    PROCUREPRA.this.prPoolList.set(i, prPool);
                    entityBeanList.add(prPool);
                }
                
                EpbApplicationUtility.mergeEntityBeanWithRecKey(entityBeanList);
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
            }
        }
        
        /**
         * The bold shared font and right alignment match NetPriceTableCellRenderer.
         */
        private NetPriceTableCellEditor() {
            super(new JTextField());
            ((JTextField) this.getComponent()).setFont(PROCUREPRA.font);
            ((JTextField) this.getComponent()).setHorizontalAlignment(SwingConstants.TRAILING);
        }
        
    }
    
    /**
     * Same approach as ConfirmQtyTableCellRenderer but with the unit price format; it paints Net
     * Price in the adv table.
     */
    private final class NetPriceTableCellRenderer extends DefaultTableCellRenderer {
        
        @Override
        public Component getTableCellRendererComponent(
                JTable table,
                Object object,
                boolean isSelected,
                boolean hasFocus,
                int row,
                int column) {
            try {
                JLabel component = (JLabel) table.getDefaultRenderer(BigDecimal.class).getTableCellRendererComponent(
                        table,
                        object,
                        isSelected,
                        hasFocus,
                        row,
                        column);
                if (object == null) {
                    return component;
                }
            
                label.setBackground(component.getBackground());
                label.setForeground(component.getForeground());
                label.setOpaque(true);
                label.setFont(PROCUREPRA.font);
                label.setHorizontalAlignment(SwingConstants.TRAILING);
                // Formats with the same unit price format the editor shows.
                label.setText(EpbSharedObjects.getUnitPriceFormat().format(object));
                return label;
            } catch (Throwable t) {
                Logger.getLogger(this.getClass().getName()).log(
                        EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                EpbExceptionMessenger.showExceptionMessage(t);
                return super.getTableCellRendererComponent(
                        table,
                        object,
                        isSelected,
                        hasFocus,
                        row,
                        column);
            }
        }
        
        /**
         * Reused for every Net Price cell; the renderer above sets its properties on each call.
         */
        private final JLabel label = new JLabel();
        
    }
    
    /**
     * Standalone entry point: with null, preInit fills the home variable from the session values
     * in EpbSharedObjects.
     */
    public PROCUREPRA() {
        this(null);
    }
    
    /**
     * Construction order matters. Field initializers (lists, editors, renderers, listeners) run
     * first. Then preInit fills the home variable, initComponents builds the components and binds
     * them to the lists, postInit configures them and adds listeners, and the quantity module is
     * created last with the finished lists and tables.
     */
    public PROCUREPRA(ApplicationHomeVariable applicationHomeVariable) {
        preInit(applicationHomeVariable);
        initComponents();
        postInit();
        // The module receives the same list and table instances the frame uses, so it works on
        // what the user sees.
        this.quantityRetrieverModule = new QuantityRetrieverModule(
                this.prPoolAdvList,
                this.prPoolAdvTable,
                this.prPoolList,
                this.prPoolTable,
                this.tmpStkqtyList,
                this.tmpStkqtyTable,
                this.applicationHomeVariable);
    }
    
    /**
     * Returns the frame's own instance, not a copy.
     */
    public ApplicationHomeVariable getApplicationHomeVariable() {
        return this.applicationHomeVariable;
    }
    
    /**
     * Builds all components and binds each table to its observable list. The order of the
     * addColumnBinding calls fixes each column's model index, and customizeUI, the
     * setCellEditor/setCellRenderer calls below and the editors all rely on those indexes.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Holds the three table bindings; the group is bound at the end.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        mainPanel = new javax.swing.JPanel();
        splitPane = new javax.swing.JSplitPane();
        upperPanel = new javax.swing.JPanel();
        searchPanel = new javax.swing.JPanel();
        dualLabel1 = new javax.swing.JLabel();
        searchLabel = new javax.swing.JLabel();
        searchTextField = new javax.swing.JTextField();
        wildcardCheckBox = new javax.swing.JCheckBox();
        dualLabel2 = new javax.swing.JLabel();
        prPoolAdvPanel = new javax.swing.JPanel();
        prPoolAdvScrollPane = new javax.swing.JScrollPane();
        prPoolAdvTable = new org.jdesktop.swingx.JXTable();
        lowerPanel = new javax.swing.JPanel();
        prPoolPanel = new javax.swing.JPanel();
        dualLabel8 = new javax.swing.JLabel();
        quantityInformationLabel1 = new javax.swing.JLabel();
        prPoolScrollPane = new javax.swing.JScrollPane();
        prPoolTable = new org.jdesktop.swingx.JXTable();
        tmpStkqtyPanel = new javax.swing.JPanel();
        dualLabel7 = new javax.swing.JLabel();
        quantityInformationLabel = new javax.swing.JLabel();
        tmpStkqtyScrollPane = new javax.swing.JScrollPane();
        tmpStkqtyTable = new org.jdesktop.swingx.JXTable();
        buttonPanel = new javax.swing.JPanel();
        dualLabel9 = new javax.swing.JLabel();
        autoConfirmButton = new javax.swing.JButton();
        cancelButton = new javax.swing.JButton();
        viewLogButton = new javax.swing.JButton();
        dualLabel10 = new javax.swing.JLabel();

        setClosable(true);
        // Closing is routed through formInternalFrameClosing and doFormWindowClosing instead of
        // the frame's default close handling.
        setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("PROCUREPRA");
        setPreferredSize(new java.awt.Dimension(800, 650));
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
        });

        splitPane.setBorder(null);
        // The upper area (search and adv table) starts 350 pixels tall; the details and quantities
        // take the rest.
        splitPane.setDividerLocation(350);
        splitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);

        upperPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));

        searchPanel.setPreferredSize(new java.awt.Dimension(100, 31));

        searchLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        searchLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        searchLabel.setText("Search:");
        searchLabel.setPreferredSize(null);

        searchTextField.setFont(new java.awt.Font("SansSerif", 0, 12));

        // Wildcard wrapping is on by default; its state is read only when a search thread is
        // created.
        wildcardCheckBox.setSelected(true);
        wildcardCheckBox.setToolTipText("Wrap with wildcard");
        wildcardCheckBox.setMaximumSize(new java.awt.Dimension(23, 23));
        wildcardCheckBox.setMinimumSize(new java.awt.Dimension(23, 23));
        wildcardCheckBox.setPreferredSize(new java.awt.Dimension(23, 23));

        javax.swing.GroupLayout searchPanelLayout = new javax.swing.GroupLayout(searchPanel);
        searchPanel.setLayout(searchPanelLayout);
        searchPanelLayout.setHorizontalGroup(
            searchPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel1, javax.swing.GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
            .addGroup(searchPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(searchTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 696, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(wildcardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(7, 7, 7))
            .addComponent(dualLabel2, javax.swing.GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        searchPanelLayout.setVerticalGroup(
            searchPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(searchPanelLayout.createSequentialGroup()
                .addGroup(searchPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(searchPanelLayout.createSequentialGroup()
                        .addComponent(dualLabel1)
                        .addGap(4, 4, 4)
                        .addGroup(searchPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(searchTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(wildcardCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(searchPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(searchLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(4, 4, 4)
                .addComponent(dualLabel2))
        );

        prPoolAdvPanel.setPreferredSize(new java.awt.Dimension(100, 223));

        // Column control lets the user hide columns; customizeUI counts hidden ones as well.
        prPoolAdvTable.setColumnControlVisible(true);
        prPoolAdvTable.setColumnSelectionAllowed(true);
        prPoolAdvTable.setHorizontalScrollEnabled(true);

        // READ_WRITE: cell values come from the PrPoolAdv beans in prPoolAdvList, and values the
        // table writes go back into those beans. Adding, removing or replacing list elements
        // updates the rows.
        org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, prPoolAdvList, prPoolAdvTable);
        // Model column 0: chkFlg, a Character 'Y' or 'N', edited by ChkFlgTableCellEditor.
        org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${chkFlg}"));
        columnBinding.setColumnName("");
        columnBinding.setColumnClass(Character.class);
        // Model column 1: stkId, painted by StkIdTableCellRenderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkId}"));
        columnBinding.setColumnName("Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${model}"));
        columnBinding.setColumnName("Model");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkQty}"));
        columnBinding.setColumnName("Stk Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        // Model column 5: confirmQty, set by the auto-confirm, cancel and detail edits and
        // compared with stkQty by the Stk Id renderer.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${confirmQty}"));
        columnBinding.setColumnName("Confirm Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${totQty}"));
        columnBinding.setColumnName("Tot Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${onhandQty}"));
        columnBinding.setColumnName("Onhand Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${incomingQty}"));
        columnBinding.setColumnName("Incoming Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${uomId}"));
        columnBinding.setColumnName("Uom Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${suppId}"));
        columnBinding.setColumnName("Supp Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${suppName}"));
        columnBinding.setColumnName("Supp Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currId}"));
        columnBinding.setColumnName("Curr Id");
        columnBinding.setColumnClass(String.class);
        // Model column 13: netPrice, the only editable adv column besides the flag.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${netPrice}"));
        columnBinding.setColumnName("Net Price");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week1Qty}"));
        columnBinding.setColumnName("Week1 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week2Qty}"));
        columnBinding.setColumnName("Week2 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week3Qty}"));
        columnBinding.setColumnName("Week3 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week4Qty}"));
        columnBinding.setColumnName("Week4 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week5Qty}"));
        columnBinding.setColumnName("Week5 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week6Qty}"));
        columnBinding.setColumnName("Week6 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week7Qty}"));
        columnBinding.setColumnName("Week7 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${week8Qty}"));
        columnBinding.setColumnName("Week8 Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${handleType}"));
        columnBinding.setColumnName("Handle Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lineType}"));
        columnBinding.setColumnName("Line Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${locId}"));
        columnBinding.setColumnName("Loc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pluId}"));
        columnBinding.setColumnName("Plu Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${refStkId}"));
        columnBinding.setColumnName("Ref Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${siteNum}"));
        columnBinding.setColumnName("Site Num");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currRate}"));
        columnBinding.setColumnName("Curr Rate");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        prPoolAdvScrollPane.setViewportView(prPoolAdvTable);
        // This sets the column selection model to single selection. Rows use the table's own row
        // selection model, which the listener and key adapter work with.
        prPoolAdvTable.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Column 0 is fixed at 20 pixels, wide enough only for the check box.
        prPoolAdvTable.getColumnModel().getColumn(0).setMinWidth(20);
        prPoolAdvTable.getColumnModel().getColumn(0).setPreferredWidth(20);
        prPoolAdvTable.getColumnModel().getColumn(0).setMaxWidth(20);
        prPoolAdvTable.getColumnModel().getColumn(0).setCellEditor(chkFlgTableCellEditor);
        prPoolAdvTable.getColumnModel().getColumn(0).setCellRenderer(chkFlgTableCellRenderer);
        prPoolAdvTable.getColumnModel().getColumn(1).setCellRenderer(stkIdTableCellRenderer);
        // Quantity columns 4 to 8 (Stk Qty to Incoming Qty) and week columns 14 to 21 use the
        // quantity format; column 30 (Curr Rate) uses the currency rate format.
        prPoolAdvTable.getColumnModel().getColumn(4).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(5).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(6).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(7).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(8).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        // Column 13 (Net Price) gets the unit price editor and renderer; column 5 (Confirm Qty) is
        // display only in this table.
        prPoolAdvTable.getColumnModel().getColumn(13).setCellEditor(netPriceTableCellEditor);
        prPoolAdvTable.getColumnModel().getColumn(13).setCellRenderer(netPriceTableCellRenderer);
        prPoolAdvTable.getColumnModel().getColumn(14).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(15).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(16).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(17).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(18).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(19).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(20).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(21).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolAdvTable.getColumnModel().getColumn(30).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.CurrencyRate));

        javax.swing.GroupLayout prPoolAdvPanelLayout = new javax.swing.GroupLayout(prPoolAdvPanel);
        prPoolAdvPanel.setLayout(prPoolAdvPanelLayout);
        prPoolAdvPanelLayout.setHorizontalGroup(
            prPoolAdvPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(prPoolAdvScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        prPoolAdvPanelLayout.setVerticalGroup(
            prPoolAdvPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(prPoolAdvScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE)
        );

        javax.swing.GroupLayout upperPanelLayout = new javax.swing.GroupLayout(upperPanel);
        upperPanel.setLayout(upperPanelLayout);
        upperPanelLayout.setHorizontalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(searchPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
            .addComponent(prPoolAdvPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        upperPanelLayout.setVerticalGroup(
            upperPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(upperPanelLayout.createSequentialGroup()
                .addComponent(searchPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(prPoolAdvPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 315, Short.MAX_VALUE))
        );

        splitPane.setLeftComponent(upperPanel);

        prPoolPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));
        prPoolPanel.setMinimumSize(new java.awt.Dimension(0, 150));

        quantityInformationLabel1.setFont(new java.awt.Font("SansSerif", 1, 12));
        quantityInformationLabel1.setText("Details");
        quantityInformationLabel1.setMaximumSize(new java.awt.Dimension(150, 23));
        quantityInformationLabel1.setMinimumSize(new java.awt.Dimension(150, 23));
        quantityInformationLabel1.setPreferredSize(new java.awt.Dimension(150, 23));

        prPoolTable.setColumnControlVisible(true);
        prPoolTable.setHorizontalScrollEnabled(true);

        // The details table reuses the jTableBinding and columnBinding variables for prPoolList;
        // the upper table's binding is already in the group.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, prPoolList, prPoolTable);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${pluId}"));
        columnBinding.setColumnName("Plu Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${model}"));
        columnBinding.setColumnName("Model");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${uomId}"));
        columnBinding.setColumnName("Uom Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${uomQty}"));
        columnBinding.setColumnName("Uom Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        // Model column 5: confirmUomQty, the one editable column in this table.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${confirmUomQty}"));
        columnBinding.setColumnName("Confirm Uom Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${suppId}"));
        columnBinding.setColumnName("Supp Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${suppName}"));
        columnBinding.setColumnName("Supp Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${netPrice}"));
        columnBinding.setColumnName("Net Price");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${discNum}"));
        columnBinding.setColumnName("Disc Num");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${listPrice}"));
        columnBinding.setColumnName("List Price");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currId}"));
        columnBinding.setColumnName("Curr Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${currRate}"));
        columnBinding.setColumnName("Curr Rate");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${deptId}"));
        columnBinding.setColumnName("Dept Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${discChr}"));
        columnBinding.setColumnName("Disc Chr");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${docDate}"));
        columnBinding.setColumnName("Doc Date");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${docId}"));
        columnBinding.setColumnName("Doc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${empId}"));
        columnBinding.setColumnName("Emp Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${expDlyDate}"));
        columnBinding.setColumnName("Exp Dly Date");
        columnBinding.setColumnClass(java.util.Date.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${handleType}"));
        columnBinding.setColumnName("Handle Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lineNo}"));
        columnBinding.setColumnName("Line No");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lineType}"));
        columnBinding.setColumnName("Line Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${locId}"));
        columnBinding.setColumnName("Loc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prMasRecKey}"));
        columnBinding.setColumnName("Pr Mas Rec Key");
        columnBinding.setColumnClass(java.math.BigInteger.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${prRecKey}"));
        columnBinding.setColumnName("Pr Rec Key");
        columnBinding.setColumnClass(java.math.BigInteger.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${projId}"));
        columnBinding.setColumnName("Proj Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${purtypeId}"));
        columnBinding.setColumnName("Purtype Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${refStkId}"));
        columnBinding.setColumnName("Ref Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkId}"));
        columnBinding.setColumnName("Stk Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkQty}"));
        columnBinding.setColumnName("Stk Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr1}"));
        columnBinding.setColumnName("Stkattr1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr1Id}"));
        columnBinding.setColumnName("Stkattr1 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr2}"));
        columnBinding.setColumnName("Stkattr2");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr2Id}"));
        columnBinding.setColumnName("Stkattr2 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr3}"));
        columnBinding.setColumnName("Stkattr3");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr3Id}"));
        columnBinding.setColumnName("Stkattr3 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr4}"));
        columnBinding.setColumnName("Stkattr4");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr4Id}"));
        columnBinding.setColumnName("Stkattr4 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr5}"));
        columnBinding.setColumnName("Stkattr5");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${stkattr5Id}"));
        columnBinding.setColumnName("Stkattr5 Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${tradeId}"));
        columnBinding.setColumnName("Trade Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${transportId}"));
        columnBinding.setColumnName("Transport Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${uom}"));
        columnBinding.setColumnName("Uom");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${uomRatio}"));
        columnBinding.setColumnName("Uom Ratio");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${userId}"));
        columnBinding.setColumnName("User Id");
        columnBinding.setColumnClass(String.class);
        // advRecKey links each line to its PrPoolAdv row; showDetail queries by it and
        // auto-confirm sums by it.
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${advRecKey}"));
        columnBinding.setColumnName("Adv Rec Key");
        columnBinding.setColumnClass(java.math.BigInteger.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${siteNum}"));
        columnBinding.setColumnName("Site Num");
        columnBinding.setColumnClass(Integer.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${storeId}"));
        columnBinding.setColumnName("Store Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ourRef}"));
        columnBinding.setColumnName("Our Ref");
        columnBinding.setColumnClass(String.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        prPoolScrollPane.setViewportView(prPoolTable);
        // Formats by model index: 4 Uom Qty and 31 Stk Qty use the quantity format; 8 Net Price
        // and 10 List Price the unit price format; 9 Disc Num the line number format; 12 Curr Rate
        // the currency rate format; 45 Uom Ratio the UOM rate format.
        prPoolTable.getColumnModel().getColumn(4).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        // Column 5 gets the confirm quantity editor and renderer.
        prPoolTable.getColumnModel().getColumn(5).setCellEditor(confirmQtyTableCellEditor);
        prPoolTable.getColumnModel().getColumn(5).setCellRenderer(confirmQtyTableCellRendererForPrPoolTable);
        prPoolTable.getColumnModel().getColumn(8).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.UnitPrice));
        prPoolTable.getColumnModel().getColumn(9).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
        prPoolTable.getColumnModel().getColumn(10).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.UnitPrice));
        prPoolTable.getColumnModel().getColumn(12).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.CurrencyRate));
        prPoolTable.getColumnModel().getColumn(31).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        prPoolTable.getColumnModel().getColumn(45).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.UomRate));

        javax.swing.GroupLayout prPoolPanelLayout = new javax.swing.GroupLayout(prPoolPanel);
        prPoolPanel.setLayout(prPoolPanelLayout);
        prPoolPanelLayout.setHorizontalGroup(
            prPoolPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel8, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 440, Short.MAX_VALUE)
            .addGroup(prPoolPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(quantityInformationLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(280, Short.MAX_VALUE))
            .addComponent(prPoolScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 440, Short.MAX_VALUE)
        );
        prPoolPanelLayout.setVerticalGroup(
            prPoolPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(prPoolPanelLayout.createSequentialGroup()
                .addComponent(dualLabel8, javax.swing.GroupLayout.PREFERRED_SIZE, 0, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(quantityInformationLabel1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(prPoolScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE))
        );

        tmpStkqtyPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));

        quantityInformationLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        quantityInformationLabel.setText("Quantity Information");
        quantityInformationLabel.setMaximumSize(new java.awt.Dimension(150, 23));
        quantityInformationLabel.setMinimumSize(new java.awt.Dimension(150, 23));
        quantityInformationLabel.setPreferredSize(new java.awt.Dimension(150, 23));

        tmpStkqtyTable.setToolTipText("Double click to see stock level information");
        tmpStkqtyTable.setColumnControlVisible(true);
        tmpStkqtyTable.setHorizontalScrollEnabled(true);

        // Stock-quantity table bound to tmpStkqtyList, which QuantityRetrieverModule receives;
        // this class itself never adds to the list.
        jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, tmpStkqtyList, tmpStkqtyTable);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${qtyareaId}"));
        columnBinding.setColumnName("Qtyarea Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${name}"));
        columnBinding.setColumnName("Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${onhandQty}"));
        columnBinding.setColumnName("Onhand Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${requestQty}"));
        columnBinding.setColumnName("Request Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${incomingQty}"));
        columnBinding.setColumnName("Incoming Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${overallQty}"));
        columnBinding.setColumnName("Overall Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${reservedQty}"));
        columnBinding.setColumnName("Reserved Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${locatedQty}"));
        columnBinding.setColumnName("Located Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${backorderQty}"));
        columnBinding.setColumnName("Backorder Qty");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${bigTaskKey}"));
        columnBinding.setColumnName("Big Task Key");
        columnBinding.setColumnClass(java.math.BigInteger.class);
        columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(java.math.BigDecimal.class);
        bindingGroup.addBinding(jTableBinding);
        jTableBinding.bind();
        tmpStkqtyScrollPane.setViewportView(tmpStkqtyTable);
        // Columns 2 to 8 (Onhand Qty through Backorder Qty) use the quantity format.
        tmpStkqtyTable.getColumnModel().getColumn(2).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        tmpStkqtyTable.getColumnModel().getColumn(3).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        tmpStkqtyTable.getColumnModel().getColumn(4).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        tmpStkqtyTable.getColumnModel().getColumn(5).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        tmpStkqtyTable.getColumnModel().getColumn(6).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        tmpStkqtyTable.getColumnModel().getColumn(7).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));
        tmpStkqtyTable.getColumnModel().getColumn(8).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Quantity));

        javax.swing.GroupLayout tmpStkqtyPanelLayout = new javax.swing.GroupLayout(tmpStkqtyPanel);
        tmpStkqtyPanel.setLayout(tmpStkqtyPanelLayout);
        tmpStkqtyPanelLayout.setHorizontalGroup(
            tmpStkqtyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel7, javax.swing.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
            .addGroup(tmpStkqtyPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(quantityInformationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(180, Short.MAX_VALUE))
            .addComponent(tmpStkqtyScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 340, Short.MAX_VALUE)
        );
        tmpStkqtyPanelLayout.setVerticalGroup(
            tmpStkqtyPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(tmpStkqtyPanelLayout.createSequentialGroup()
                .addComponent(dualLabel7)
                .addGap(2, 2, 2)
                .addComponent(quantityInformationLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(tmpStkqtyScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 194, Short.MAX_VALUE))
        );

        buttonPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED));

        autoConfirmButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        autoConfirmButton.setText("Auto Confirm");
        autoConfirmButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                autoConfirmButtonActionPerformed(evt);
            }
        });

        cancelButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        cancelButton.setText("Cancel");
        // Disabled until a row is selected in the adv table; PrPoolAdvTableSelectionListener turns
        // it on and off.
        cancelButton.setEnabled(false);
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        viewLogButton.setFont(new java.awt.Font("SansSerif", 1, 12));
        viewLogButton.setText("View Log");
        viewLogButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                viewLogButtonActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout buttonPanelLayout = new javax.swing.GroupLayout(buttonPanel);
        buttonPanel.setLayout(buttonPanelLayout);
        buttonPanelLayout.setHorizontalGroup(
            buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, buttonPanelLayout.createSequentialGroup()
                .addComponent(dualLabel9, javax.swing.GroupLayout.DEFAULT_SIZE, 776, Short.MAX_VALUE)
                .addContainerGap())
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(autoConfirmButton, javax.swing.GroupLayout.PREFERRED_SIZE, 110, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 484, Short.MAX_VALUE)
                .addComponent(viewLogButton, javax.swing.GroupLayout.PREFERRED_SIZE, 90, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap())
            .addComponent(dualLabel10, javax.swing.GroupLayout.DEFAULT_SIZE, 786, Short.MAX_VALUE)
        );
        buttonPanelLayout.setVerticalGroup(
            buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(buttonPanelLayout.createSequentialGroup()
                .addComponent(dualLabel9)
                .addGap(4, 4, 4)
                .addGroup(buttonPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(autoConfirmButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cancelButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(viewLogButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(5, 5, 5)
                .addComponent(dualLabel10))
        );

        javax.swing.GroupLayout lowerPanelLayout = new javax.swing.GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addComponent(prPoolPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(2, 2, 2)
                .addComponent(tmpStkqtyPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
            .addComponent(buttonPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addGroup(lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(tmpStkqtyPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(prPoolPanel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addGap(2, 2, 2)
                .addComponent(buttonPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
        );

        splitPane.setRightComponent(lowerPanel);

        javax.swing.GroupLayout mainPanelLayout = new javax.swing.GroupLayout(mainPanel);
        mainPanel.setLayout(mainPanelLayout);
        mainPanelLayout.setHorizontalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 790, Short.MAX_VALUE)
        );
        mainPanelLayout.setVerticalGroup(
            mainPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(splitPane, javax.swing.GroupLayout.DEFAULT_SIZE, 618, Short.MAX_VALUE)
        );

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

        // Binds the group after all layouts are set; the three table bindings were already bound
        // individually above.
        bindingGroup.bind();

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * The generated handlers only forward to the do... methods, which hold the logic and error
     * handling.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
        doFormWindowClosing();
    }//GEN-LAST:event_formInternalFrameClosing

    private void viewLogButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_viewLogButtonActionPerformed
        doViewLogButtonActionPerformed();
    }//GEN-LAST:event_viewLogButtonActionPerformed

    private void autoConfirmButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_autoConfirmButtonActionPerformed
        doAutoConfirmButtonActionPerformed();
    }//GEN-LAST:event_autoConfirmButtonActionPerformed

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_cancelButtonActionPerformed
        doCancelButtonActionPerformed();
    }//GEN-LAST:event_cancelButtonActionPerformed
    
    /**
     * Final and filled in place by preInit and overWriteApplicationHomeVariable, so every object
     * holding this reference sees the same values.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    
    /**
     * The frame's own copy of the parameters passed to setParameters.
     */
    private final Map<String, Object> parameterMap = new HashMap<String, Object>();
    
    private final Map<String, Object> outputMap = new HashMap<String, Object>();
    
    /**
     * Listener instances are created with the frame and attached in setupListeners.
     */
    private final PrPoolAdvTableSelectionListener prPoolAdvTableSelectionListener = new PrPoolAdvTableSelectionListener();
    
    private final SearchTextFieldKeyAdapter searchTextFieldKeyAdapter = new SearchTextFieldKeyAdapter();
    
    /**
     * Assigned last in the constructor, so it is null while initComponents and postInit run.
     */
    private final QuantityRetrieverModule quantityRetrieverModule;
    
    /**
     * Shared by the confirm quantity and net price editors and renderers.
     */
    private static final Font font = new Font("SanSerif", Font.BOLD, 12);
    
    /**
     * One editor or renderer instance per column, created before initComponents installs them.
     * They are inner classes, so each one reads this frame's lists and tables directly.
     */
    private final ChkFlgTableCellEditor chkFlgTableCellEditor = new ChkFlgTableCellEditor();
    
    private final ChkFlgTableCellRenderer chkFlgTableCellRenderer = new ChkFlgTableCellRenderer();
    
    private final StkIdTableCellRenderer stkIdTableCellRenderer = new StkIdTableCellRenderer();
    
    private final ConfirmQtyTableCellEditor confirmQtyTableCellEditor = new ConfirmQtyTableCellEditor();
    
    private final ConfirmQtyTableCellRenderer confirmQtyTableCellRendererForPrPoolTable = new ConfirmQtyTableCellRenderer();
    
    private final NetPriceTableCellEditor netPriceTableCellEditor = new NetPriceTableCellEditor();
    
    private final NetPriceTableCellRenderer netPriceTableCellRenderer = new NetPriceTableCellRenderer();
    
    /**
     * The most recent search thread, or null before the first text change.
     */
    private PrPoolAdvRetrieverThread prPoolAdvRetrieverThread;
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JButton autoConfirmButton;
    public javax.swing.JPanel buttonPanel;
    public javax.swing.JButton cancelButton;
    public javax.swing.JLabel dualLabel1;
    public javax.swing.JLabel dualLabel10;
    public javax.swing.JLabel dualLabel2;
    public javax.swing.JLabel dualLabel7;
    public javax.swing.JLabel dualLabel8;
    public javax.swing.JLabel dualLabel9;
    public javax.swing.JPanel lowerPanel;
    public javax.swing.JPanel mainPanel;
    public javax.swing.JPanel prPoolAdvPanel;
    public javax.swing.JScrollPane prPoolAdvScrollPane;
    public org.jdesktop.swingx.JXTable prPoolAdvTable;
    public javax.swing.JPanel prPoolPanel;
    public javax.swing.JScrollPane prPoolScrollPane;
    public org.jdesktop.swingx.JXTable prPoolTable;
    public javax.swing.JLabel quantityInformationLabel;
    public javax.swing.JLabel quantityInformationLabel1;
    public javax.swing.JLabel searchLabel;
    public javax.swing.JPanel searchPanel;
    public javax.swing.JTextField searchTextField;
    public javax.swing.JSplitPane splitPane;
    public javax.swing.JPanel tmpStkqtyPanel;
    public javax.swing.JScrollPane tmpStkqtyScrollPane;
    public org.jdesktop.swingx.JXTable tmpStkqtyTable;
    public javax.swing.JPanel upperPanel;
    public javax.swing.JButton viewLogButton;
    public javax.swing.JCheckBox wildcardCheckBox;
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

	private final List<PrPoolAdv> prPoolAdvList = ObservableCollections
			.observableList(Beans.isDesignTime() ? Collections.<PrPoolAdv> emptyList() : new ArrayList<PrPoolAdv>());
	/**
	 * Like prPoolAdvList above, this list is wrapped by ObservableCollections, so the bound table
	 * tracks add, remove, set and clear. At design time an empty immutable list is used instead,
	 * and at run time an ArrayList. Instance initializers run before the constructor body, so all
	 * three lists exist before initComponents binds them.
	 */
	private final List<PrPool> prPoolList = ObservableCollections
			.observableList(Beans.isDesignTime() ? Collections.<PrPool> emptyList() : new ArrayList<PrPool>());
	/**
	 * Handed to QuantityRetrieverModule and shown in the Quantity Information table.
	 */
	private final List<TmpStkqty> tmpStkqtyList = ObservableCollections
			.observableList(Beans.isDesignTime() ? Collections.<TmpStkqty> emptyList() : new ArrayList<TmpStkqty>());
}
