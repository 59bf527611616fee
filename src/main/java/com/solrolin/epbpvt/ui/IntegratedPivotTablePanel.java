/*
 * A Swing panel that runs pivot analyses. Choosing a saved query in the combo box turns its stored
 * condition rows into column, row, page and data field lists. The query button loads those lists
 * into the PivotTableModel behind the table and builds it on a ProgressThread while the toolbar is
 * disabled; the design button does the same with fields chosen in a setup dialog. Right-clicking a
 * value cell offers a drill that adds fields filtered by the cell's header keys, or a jump to the
 * source document found through a web service. Three parallel stacks keep one layout per drill for
 * the previous and next buttons. The constructor builds the widgets, and initialize must run after
 * it, before any action.
 */
package com.solrolin.epbpvt.ui;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.Biquery;
import com.solrolin.epbett.entity.BiqueryCondition;
import com.solrolin.epbett.entity.Bisetup;
import com.solrolin.epbett.entity.BisetupSub;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbfrw.Translatable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbpvt.control.DataField;
import com.solrolin.epbpvt.control.Item;
import com.solrolin.epbpvt.control.NumberWrapper;
import com.solrolin.epbpvt.control.PageField;
import com.solrolin.epbpvt.control.SubTotal;
import com.solrolin.epbpvt.internal.ExtendedBisetup;
import com.solrolin.epbpvt.model.FreeLanceConditionsGetter;
import com.solrolin.epbpvt.model.PivotTableModel;
import com.solrolin.epbpvt.model.ProgressThread;
import com.solrolin.epbpvt.model.ProgressThreadEvent;
import com.solrolin.epbpvt.model.ProgressThreadListener;
import com.solrolin.epbpvt.utl.ItemUtility;
import com.solrolin.epbpvt.utl.PivotTableExporter;
import com.solrolin.epbpvt.utl.PivotTableFreezer;
import com.solrolin.epbpvt.utl.PivotTablePresenter;
import com.solrolin.epbrui.BiqueryComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * Listens to mouse events on the table only to open the cell popup; getAppCode overrides a method
 * of Translatable, since JPanel has none.
 */
public class IntegratedPivotTablePanel extends javax.swing.JPanel implements Translatable, MouseListener{

    /**
     * Returns the fixed code that preInit and initialize store as the home application code of
     * this panel's own ApplicationHomeVariable, replacing whatever code the caller passed in.
     */
    @Override
    public String getAppCode() {
        return "EPBPVT";//NOI18N
    }

    /**
     * Swing reports the popup trigger on press on some platforms and on release on others, so both
     * press and release hand the event to showUpMenu, which ignores events that are not the
     * trigger.
     */
    @Override
    public void mousePressed(MouseEvent e) {
        //****************************
        showUpMenu(e);
        //****************************
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        //****************************
        showUpMenu(e);
        //****************************
    }

    /**
     * Clicks, entering and leaving need no handling; these methods exist only to satisfy
     * MouseListener.
     */
    @Override
    public void mouseClicked(MouseEvent e) {
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }
    
    /**
     * Binds the panel to a caller: copies the caller's session values into this panel's own
     * holder, fills the query combo box, creates the setup dialog, hands the table to the model
     * and registers the table popup. Call it once after construction and before any toolbar or
     * popup action.
     */
    public void initialize(String biTableName, final ApplicationHomeVariable callerApplicationHomeVariable, String alternativePrivilegeControlAppCode, FreeLanceConditionsGetter freeLanceConditionsGetter){
        try{
            //****************************
            //init vars:
            EpbBeansUtility.copyContent(callerApplicationHomeVariable, applicationHomeVariable);
            // The home app code is overwritten after the copy so this panel acts under its own
            // code, while callerAppCode keeps the caller's code; reloadConditions selects BISETUP
            // rows by that caller code and falls back to it for privilege checks.
            applicationHomeVariable.setHomeAppCode(getAppCode());
            callerAppCode = callerApplicationHomeVariable.getHomeAppCode();
            this.alternativePrivilegeControlAppCode = alternativePrivilegeControlAppCode;
            // Null is allowed; the query and design actions then set no free-lance conditions on
            // the model.
            this.freeLanceConditionsGetter = freeLanceConditionsGetter;
            //****************************
            //UI components
            biqueryComboBox.load(callerApplicationHomeVariable);
            //****************************
            pivotTableSetupDialog = new PivotTableSetupDialog(callerApplicationHomeVariable, alternativePrivilegeControlAppCode);
            // The popup and toolbar actions all expect a PivotTableModel on this table afterward;
            // while the DefaultTableModel from initComponents is still in place, their casts throw
            // and the error is shown.
            PivotTableModel.intrudeTable(pivotTableSetupDialog.getBiTableName(), callerApplicationHomeVariable, pivotTableCandidate, /*standardCursor*/false);
            // Registering the listener here, not in postInit, means no popup is offered until
            // initialize has run.
            pivotTableCandidate.addMouseListener(this);
            //****************************
            //UI appears
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
            //****************************
        }
        catch (Throwable t){
            // A failure is logged and shown but not rethrown, so the panel may be left partly
            // bound; a missing setup dialog, for example, makes the design button do nothing.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs in the constructor before the widgets exist and fills the panel's holder from the
     * shared session values; initialize later overwrites these with the caller's copy.
     */
    private void preInit(){
        try{
            //****************************
            //init vars:
            applicationHomeVariable.setHomeAppCode(getAppCode());
            applicationHomeVariable.setHomeCharset(EpbSharedObjects.getCharset());
            applicationHomeVariable.setHomeOrgId(EpbSharedObjects.getOrgId());
            applicationHomeVariable.setHomeLocId(EpbSharedObjects.getLocId());
            applicationHomeVariable.setHomeUserId(EpbSharedObjects.getUserId());
            //****************************
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Runs after initComponents, since it needs the combo box and navigation buttons to exist.
     */
    private void postInit(){
        try{
            //****************************
            //UI components
            biqueryComboBox.addItemListener(new ItemListener(){
                @Override
                public void itemStateChanged(ItemEvent e) {
                    try {
                        // Changing the selection fires a DESELECTED event for the old item and a
                        // SELECTED event for the new one; only the second reloads, so each choice
                        // reads the database once.
                        if (e.getStateChange() == ItemEvent.DESELECTED) {
                            return;
                        }

                        // A selection that is not a Biquery empties the four field lists, which
                        // makes the query button return without building; link-relative sources,
                        // totals and selectedQuery keep their previous values.
                        if(!(e.getItem() instanceof Biquery)){
                            selectedColumnFields.clear();
                            selectedRowFields.clear();
                            selectedPageFields.clear();
                            selectedDataFields.clear();
                            return;
                        }
                        // Field lists are rebuilt at selection time, so the query button later
                        // works from data read now rather than rereading the database.
                        reloadConditions((Biquery)e.getItem());
                        
                    } catch (Throwable t) {
                        Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
                        EpbExceptionMessenger.showExceptionMessage(t);
                    }
                }
            });
            //****************************
            previousButton.setEnabled(false);
            // Both navigation buttons start off; they are only enabled once a drill has pushed a
            // second layout snapshot.
            nextButton.setEnabled(false);
            //****************************
            //UI appears
            //****************************
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void showUpMenu(MouseEvent e) {
        try{
            if(!e.isPopupTrigger()){
                return;
            }
            // Until a PivotTableModel is on the table there are no header Items or values to act
            // on, so no menu is shown.
            if(!(pivotTableCandidate.getModel() instanceof PivotTableModel)){
                return;
            }
            final int row = pivotTableCandidate.rowAtPoint(e.getPoint());
            final int column = pivotTableCandidate.columnAtPoint(e.getPoint());
            // rowAtPoint and columnAtPoint return -1 when the point is outside the table's rows or
            // columns, for example below the last row.
            if(row < 0 || column < 0){
                return;
            }
            // The clicked cell is selected so the user can see which cell the menu will act on.
            pivotTableCandidate.getSelectionModel().setSelectionInterval(row, row);
            pivotTableCandidate.getColumnModel().getSelectionModel().setSelectionInterval(column, column);
            // Row, column and model are captured as finals when the menu opens; the menu actions
            // use these values even if the selection changes before an item is chosen.
            final PivotTableModel pivotTableModel = (PivotTableModel)pivotTableCandidate.getModel();
            //****************************
            final JPopupMenu popupMenu = new JPopupMenu();
            // Menu labels are fixed English strings marked NOI18N and use the panel's bold font.
            JMenuItem menuItem = new JMenuItem("New Drill");//NOI18N
            menuItem.setFont(font);
            menuItem.addActionListener(new java.awt.event.ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    newDrill(row, column, pivotTableModel);
                }
            });
            popupMenu.add(menuItem);
            menuItem = new JMenuItem("Goto Source");//NOI18N
            menuItem.setFont(font);
            menuItem.addActionListener(new java.awt.event.ActionListener(){
                @Override
                public void actionPerformed(ActionEvent e) {
                    gotoSource(row, column, pivotTableModel);
                }
            });
            popupMenu.add(menuItem);
            //****************************
            popupMenu.show(pivotTableCandidate, e.getX(), e.getY());
        }
        catch (Throwable t){
            Logger.getLogger(ItemUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Drills into one value cell: finds the header Items that locate it, offers their fields in a
     * DrillDialog, then appends the chosen fields and one equality filter per header to the
     * current layout. The new layout is pushed on the navigation stacks and the table is rebuilt.
     */
    private void newDrill(int row, int column, PivotTableModel pivotTableModel) {
        try{
            Object cellValue = pivotTableModel.getValueAt(row, column);
            // Header cells hold Item objects and empty cells hold null; neither can be drilled.
            if(cellValue==null||cellValue instanceof Item){
                return;
            }
            // Scans the clicked row from the left for the first Item and takes its column as the
            // first row-header column. With row headers in columns 0 and 1 and a click on column
            // 4, the scan stops at 0.
            int rowFieldsFirstColumnIndex = -1;
            for(int i = 0; i < column; i++){
                if (pivotTableModel.getValueAt(row, i) instanceof Item) {
                    rowFieldsFirstColumnIndex = i;
                    break;
                }
            }
            // No header to the left means the cell lies outside the row-header area, so there is
            // nothing to filter on.
            if (rowFieldsFirstColumnIndex == -1) {
                return;
            }
            // Scans the clicked column from the top for the first Item, taken as the first
            // column-header row; none found means no column headers to filter on.
            int columnFieldsFirstRowIndex = -1;
            for(int i = 0; i < row; i++){
                if (pivotTableModel.getValueAt(i, column) instanceof Item) {
                    columnFieldsFirstRowIndex = i;
                    break;
                }
            }
            if (columnFieldsFirstRowIndex == -1) {
                return;
            }
            // Collects one equality filter per header Item; row and column filters go into this
            // one list and become page fields of the drilled layout.
            final List<PageField> filteredPageFields = new ArrayList<PageField>();
            // Candidate row fields for the DrillDialog, built from the clicked row's header Items.
            final List<ExtendedBisetup> filteredRowFields = new ArrayList<ExtendedBisetup>();
            for(int i = 0; i < pivotTableModel.getRowFields().size(); i++){
                // Row field i is expected at consecutive columns starting at the first row-header
                // column; a cell there that is not an Item throws ClassCastException, which the
                // catch below logs and shows.
                final Item item = (Item)pivotTableModel.getValueAt(row, rowFieldsFirstColumnIndex+i);
                ExtendedBisetup extendedBisetup = new ExtendedBisetup();
                extendedBisetup.setBiColumnName(item.getAnalysisField().getBiColumnName());
                extendedBisetup.setOriColumnName(item.getAnalysisField().getOriColumnName());
                extendedBisetup.setDispName(item.getAnalysisField().getDisplayValue());
                filteredRowFields.add(extendedBisetup);
                // The filter compares the header's BI column with '=' against the Item's key and
                // reuses the header field's display name.
                PageField pageField = new PageField(item.getAnalysisField().getBiColumnName(), item.getAnalysisField().getOriColumnName(), "=", item.getKey()) {//NOI18N
                    @Override
                    public String getDisplayValue() {
                        return item.getAnalysisField().getDisplayValue();
                    }
                };
                // The filter is added before the SubTotal test, so a subtotal header still filters
                // on its own key while the fields after it get no filter and no candidate. With
                // row fields A, B and C and a SubTotal at B's position, only A and B are filtered.
                filteredPageFields.add(pageField);
                // stop at a subtotal header
                if(item instanceof SubTotal){
                    break;
                }
            }
            final List<ExtendedBisetup> filteredColumnFields = new ArrayList<ExtendedBisetup>();
            for(int i = 0; i < pivotTableModel.getColumnFields().size(); i++){
                // Column field i is read down the clicked column from the first column-header row,
                // mirroring the row-header loop.
                final Item item = (Item)pivotTableModel.getValueAt(columnFieldsFirstRowIndex+i, column);
                ExtendedBisetup extendedBisetup = new ExtendedBisetup();
                extendedBisetup.setBiColumnName(item.getAnalysisField().getBiColumnName());
                extendedBisetup.setOriColumnName(item.getAnalysisField().getOriColumnName());
                extendedBisetup.setDispName(item.getAnalysisField().getDisplayValue());
                filteredColumnFields.add(extendedBisetup);
                PageField pageField = new PageField(item.getAnalysisField().getBiColumnName(), item.getAnalysisField().getOriColumnName(), "=", item.getKey()) {//NOI18N
                    @Override
                    public String getDisplayValue() {
                        return item.getAnalysisField().getDisplayValue();
                    }
                };
                // As with row headers, a SubTotal in the column headers ends the scan after its
                // own filter is added.
                filteredPageFields.add(pageField);
                // stop at a subtotal header
                if(item instanceof SubTotal){
                    break;
                }
            }
            // Both lists are empty only when the model has no row and no column fields.
            if (filteredColumnFields.size() == 0 && filteredRowFields.size() == 0) {
                return;
            }
            // isCancelled is read right after setVisible, so the code relies on the dialog
            // blocking until the user closes it.
            DrillDialog drillDialog = new DrillDialog(pivotTableModel.getApplicationHomeVariable(), alternativePrivilegeControlAppCode, filteredColumnFields, filteredRowFields);
            drillDialog.setLocationRelativeTo(null);
            drillDialog.setVisible(true);
            if ( drillDialog.isCancelled()) {
                return;
            }
            // Snapshots after the current index are dropped before the new one is pushed, as in
            // browser history. With three snapshots and stackIndex 0, entries 2 and 1 go and the
            // drilled layout becomes entry 1; before any query stackIndex is -1, so every entry
            // goes.
            for(int i = columnFieldsStack.size() - 1; i > stackIndex; i--){
                columnFieldsStack.remove(i);
            }
            for(int i = rowFieldsStack.size() - 1; i > stackIndex; i--){
                rowFieldsStack.remove(i);
            }
            for(int i = pageFieldsStack.size() - 1; i > stackIndex; i--){
                pageFieldsStack.remove(i);
            }
            // Chosen fields are appended to the model's current lists, which hold the layout at
            // stackIndex, so a drill extends the layout on screen rather than starting over.
            for(AnalysisField analysisField : drillDialog.getSelectedColumnFields()){
                pivotTableModel.addColumnField(analysisField);
            }
            for(AnalysisField analysisField : drillDialog.getSelectedRowFields()){
                pivotTableModel.addRowField(analysisField);
            }
            // The filters from both header loops are added last, narrowing the drilled view to the
            // clicked cell's header keys.
            for(PageField pageField : filteredPageFields){
                pivotTableModel.addPageField(pageField);
            }
            // The layout is stored with the drilled fields added. A new
            // ArrayList is used, so the clear() calls that navigation makes on the model's
            // returned lists cannot empty a saved snapshot.
            columnFieldsStack.add(new ArrayList<AnalysisField>(pivotTableModel.getColumnFields()));
            rowFieldsStack.add(new ArrayList<AnalysisField>(pivotTableModel.getRowFields()));
            pageFieldsStack.add(new ArrayList<PageField>(pivotTableModel.getPageFields()));
            // build records these states and restores them when the thread finishes; previous is
            // on because an earlier snapshot exists, next is off because the new snapshot is last.
            previousButton.setEnabled(true);
            nextButton.setEnabled(false);
            // stackIndex now points at the snapshot just pushed.
            stackIndex = columnFieldsStack.size() - 1;
            build(pivotTableModel.getBuildingThread());
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }

    }

    /**
     * Opens the document behind a value cell: the cell's APP_CODE, LOC_ID and DOC_ID header values
     * identify it, a web service turns them into a record key, and the application named by
     * APP_CODE is called with that key.
     */
    private void gotoSource(int row, int column, PivotTableModel pivotTableModel) {
        try{
            Object cellValue = pivotTableModel.getValueAt(row, column);
            // Only NumberWrapper cells carry the header vectors needed here; header and empty
            // cells are ignored.
            if(!(cellValue instanceof NumberWrapper)){
                return;
            }
            final NumberWrapper numberWrapper = (NumberWrapper)cellValue;
            if(numberWrapper.getRowFieldsHeadersVector()==null&&numberWrapper.getColumnFieldsHeadersVector() == null){
                return;
            }
            // Row headers are added before column headers, so when both name the same BI column
            // the column header's value is kept.
            Vector<Item> headerItems = new Vector<Item>();
            if(numberWrapper.getRowFieldsHeadersVector()!=null){
                headerItems.addAll(numberWrapper.getRowFieldsHeadersVector());
            }
            if(numberWrapper.getColumnFieldsHeadersVector() != null){
                headerItems.addAll(numberWrapper.getColumnFieldsHeadersVector());
            }
            //****************************
            String appCodeCandidate = null;
            // The three candidates stay null until a header with the matching BI column name is
            // seen.
            String locIdCandidate = null;
            String docIdCandidate = null;
            for(Item item : headerItems){
                // Null-safe at each step, then trimmed and upper-cased, so a name stored as '
                // doc_id ' matches DOC_ID.
                String biColumnName = item == null?null:item.getAnalysisField() == null?null:item.getAnalysisField().getBiColumnName() == null?null:item.getAnalysisField().getBiColumnName().trim().toUpperCase();
                // Each value is the header Item's string form; a later header with the same name
                // replaces an earlier one.
                if("APP_CODE".equals(biColumnName)){//NOI18N
                    appCodeCandidate = item.toString();
                    continue;
                }
                if("LOC_ID".equals(biColumnName)){//NOI18N
                    locIdCandidate = item.toString();
                    continue;
                }
                if("DOC_ID".equals(biColumnName)){//NOI18N
                    docIdCandidate = item.toString();
                }
            }
            // All three values are needed; if any is missing the method returns without a message.
            if(appCodeCandidate == null || locIdCandidate == null || docIdCandidate == null){
                return;
            }
            // The lookup uses the shared session charset rather than the panel's holder.
            ReturnValueManager rvm = new EpbWebServiceConsumer().consumeGetDocRecKey(EpbSharedObjects.getCharset(), appCodeCandidate, locIdCandidate, docIdCandidate);
            //****************************
            if(rvm == null){
                // A null result is treated as a failed call; any message id other than OK is shown
                // through the formatter's text and nothing is opened.
                EpbSimpleMessenger.showSimpleMessage("Error talking to web service");//NOI18N
                return;
            }
            else if(!"OK".equals(rvm.getMsgID())){//NOI18N
                EpbSimpleMessenger.showSimpleMessage(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(rvm));
                return;
            }
            //****************************
            final BigDecimal recKey = new BigDecimal(rvm.getMasNo());
            final Map<String, Object> paramaters = new HashMap<String, Object>();
            // getMasNo is parsed as a BigDecimal, so a non-numeric value throws
            // NumberFormatException and is shown by the catch; the key is passed under REC_KEY to
            // the application named by APP_CODE.
            paramaters.put("REC_KEY", recKey);//NOI18N
            //****************************
            //call target application
            EpbApplicationUtility.callEpbApplication(appCodeCandidate, paramaters, null);
            //****************************
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * Starts a model build on the given thread and disables all toolbar controls until it reports
     * done; a listener on the thread restores them and drives the progress bar.
     */
    private void build(final ProgressThread progressThread){
        try {
            biqueryComboBox.setEnabled(false);
            queryButton.setEnabled(false);
            designButton.setEnabled(false);
            exportButton.setEnabled(false);
            switchButton.setEnabled(false);
            freezeButton.setEnabled(false);
            chartButton.setEnabled(false);
            // The navigation states are saved before disabling so the listener can restore exactly
            // what the caller set, for example previous on and next off after a drill.
            final boolean previousButtonEnabled = previousButton.isEnabled();
            final boolean nextButtonEnabled = nextButton.isEnabled();
            previousButton.setEnabled(false);
            nextButton.setEnabled(false);
            // The listener is registered before start so the thread's first events reach it.
            progressThread.addProgressThreadEventListener(new ProgressThreadListener(){
                @Override
                public void progressThreadEventReceived(ProgressThreadEvent progressThreadEvent) {
                    // Every event recomputes all controls from isDone: while the build runs they
                    // stay off, and on the done event they come back on, with previous and next
                    // only if they were on before.
                    ProgressThread thread = (ProgressThread) progressThreadEvent.getSource();
                    biqueryComboBox.setEnabled(thread.isDone());
                    queryButton.setEnabled(thread.isDone());
                    designButton.setEnabled(thread.isDone());
                    exportButton.setEnabled(thread.isDone());
                    switchButton.setEnabled(thread.isDone());
                    freezeButton.setEnabled(thread.isDone());
                    chartButton.setEnabled(thread.isDone());
                    previousButton.setEnabled(thread.isDone() && previousButtonEnabled);
                    nextButton.setEnabled(thread.isDone() && nextButtonEnabled);
                    // A determinate stage paints its text and percent in the bar; an indeterminate
                    // stage shows the animated bar with no painted string. On done the animation
                    // stops and the string is emptied.
                    progressBar.setStringPainted(!thread.isIndeterminate());
                    progressBar.setIndeterminate(thread.isDone()? false:thread.isIndeterminate());
                    // The stage value is appended straight after the stage text, so stage text
                    // 'Loading ' with value 40 shows 'Loading 40%'.
                    progressBar.setString(thread.isDone()?"":thread.isIndeterminate()?thread.getStageText():thread.getStageText() + thread.getStageValue() + "%");
                }
            });
            progressThread.start();
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Turns a saved query into the panel's field lists: reads the caller's BISETUP rows, drops
     * those the user lacks privilege for, then maps each BIQUERY_CONDITION row to a column, row,
     * page or data field by its type letter. Totals, link-relative settings and sources are also
     * taken from the query. Nothing is built here; the query button later loads these lists into
     * the model.
     */
    private void reloadConditions(Biquery biquery){
        try {
            selectedColumnFields.clear();
            selectedRowFields.clear();
            selectedPageFields.clear();
            selectedDataFields.clear();
            linkRelativeSources.clear();
            // Lists and link sources are emptied first, so an early return or failure leaves no
            // fields of the previously chosen query.
            selectedQuery = biquery;
            //*************************************************
            List<Bisetup> bisetups = EpbApplicationUtility.getEntityBeanResultList(Bisetup.class, "SELECT * FROM BISETUP WHERE APP_CODE = ? ", Arrays.asList(new Object[]{callerAppCode}));//NOI18N
            // Setup rows are selected by the caller's app code. With none, the method returns with
            // empty lists, while grand totals and link-relative settings keep their earlier
            // values.
            if (bisetups == null || bisetups.size() == 0) {
                return;
            }
            //user right to apply
            List<Bisetup> removingBisetups = new ArrayList<Bisetup>();
            // An alternative code, when given, replaces the caller's code for privilege checks
            // only; setups are still selected by callerAppCode.
            String privilegeControlAppCode = alternativePrivilegeControlAppCode == null ? callerAppCode : alternativePrivilegeControlAppCode;
            System.out.println("privilegeControlAppCode: " + privilegeControlAppCode);

            // User and location come from the panel's holder, which initialize copies from the
            // caller.
            String userId = applicationHomeVariable.getHomeUserId();
            String locId = applicationHomeVariable.getHomeLocId();

            for(Bisetup bisetup : bisetups){
                String privilegeCol = bisetup.getPrivilegeCol();
                //because itis allowed all by default
                if(privilegeCol == null || privilegeCol.length() == 0){
                    continue;
                }
                System.out.println("privilegeCol: " + privilegeCol);
                // checkPrivilege is asked once per restricted setup; a setup the user may use
                // stays, otherwise it is marked for removal.
                if(EpbApplicationUtility.checkPrivilege(userId, locId, privilegeControlAppCode, privilegeCol)){
                    continue;
                }
                System.out.println("Removing Bisetup: " + bisetup);
                removingBisetups.add(bisetup);

            }
            // Conditions that refer only to a removed setup are skipped below.
            if (removingBisetups.size() != 0) {
                // From here bisetups holds only setups the user may use.
                bisetups.removeAll(removingBisetups);
            }
            //*************************************************
            List<BiqueryCondition> biqueryConditions = EpbApplicationUtility.getEntityBeanResultList(BiqueryCondition.class, "SELECT * FROM BIQUERY_CONDITION WHERE MAIN_REC_KEY = ? ORDER BY TYPE, LINE_NO", Arrays.asList(new Object[]{biquery.getRecKey().toBigInteger()}));//NOI18N
            // Rows come ordered by TYPE, then LINE_NO, so fields of each kind are added in line
            // order.
            for (BiqueryCondition biqueryCondition : biqueryConditions) {
                Bisetup targetBisetup = null;
                // Null column names become empty strings so they compare equal to null names on
                // the setup side.
                String biColName = biqueryCondition.getBiColName() == null ? "" : biqueryCondition.getBiColName();//NOI18N
                String oriColName  = biqueryCondition.getOriColName() == null ? "" : biqueryCondition.getOriColName();//NOI18N
                // A setup matches when both BI and original column names agree; without a break
                // the last matching setup wins.
                for(Bisetup bisetup : bisetups){
                    String biColumnName = bisetup.getBiColumnName() == null ? "" : bisetup.getBiColumnName();//NOI18N
                    String oriColumnName = bisetup.getOriColumnName() == null ? "" : bisetup.getOriColumnName();//NOI18N
                    if(!biColName.equals(biColumnName) || !oriColName.equals(oriColumnName)){
                        continue;
                    }
                    targetBisetup = bisetup;
                }
                // restricted is set when the same name pair belongs to a removed setup.
                boolean restricted = false;
                for(Bisetup bisetup : removingBisetups){
                    String biColumnName = bisetup.getBiColumnName() == null ? "" : bisetup.getBiColumnName();//NOI18N
                    String oriColumnName = bisetup.getOriColumnName() == null ? "" : bisetup.getOriColumnName();//NOI18N
                    if(biColName.equals(biColumnName) && oriColName.equals(oriColumnName)){
                        restricted = true;
                    }
                }
                // A condition without a permitted setup is still used when no removed setup
                // matches either; its table name, original table, where clause, sort column,
                // display name and data type are then empty strings.
                if(targetBisetup == null && restricted){
                    continue;
                }
                //*************************************************
                String biColumnName = biqueryCondition.getBiColName();
                String biTableName = targetBisetup == null ? "" : targetBisetup.getBiTableName();//NOI18N
                String oriColumnName = biqueryCondition.getOriColName();
                String condition = biqueryCondition.getColCon();
                String columnValue = biqueryCondition.getColVal();
                //*************************************************
                String oriTableName = targetBisetup == null ? "" : targetBisetup.getOriTableName();//NOI18N
                String oriWhere = targetBisetup == null ? "" : targetBisetup.getOriWhere();//NOI18N
                String orisortColumn = targetBisetup == null ? "" : targetBisetup.getOriSortColumnName();//NOI18N
                String displayValue = targetBisetup == null ? "" : targetBisetup.getDispName();//NOI18N
                String dataType = targetBisetup == null  || targetBisetup.getDataType() == null ? "" : targetBisetup.getDataType().toString();//NOI18N
                // subtotalRequired is true only for flag 'Y'; null or any other value gives false.
                boolean subtotalRequired = new Character('Y').equals(biqueryCondition.getSubTotalFlg());//NOI18N
                //*************************************************
                if (new Character('C').equals(biqueryCondition.getType()) || new Character('R').equals(biqueryCondition.getType())) {//NOI18N
                    // Type C or R becomes an AnalysisField whose display value is the setup's
                    // display name, captured by the anonymous subclass.
                    AnalysisField analysisField = new AnalysisField(biColumnName, oriColumnName, oriTableName, oriWhere, orisortColumn, subtotalRequired, dataType) {
                        @Override
                        public String getDisplayValue() {
                            return displayValue;
                        }
                    };
                    if (new Character('C').equals(biqueryCondition.getType())) {//NOI18N
                        selectedColumnFields.add(analysisField);
                    } else if (new Character('R').equals(biqueryCondition.getType())) {//NOI18N
                        selectedRowFields.add(analysisField);
                    }
                    //*************************************************
                } else if (new Character('P').equals(biqueryCondition.getType())) {//NOI18N
                    // Type P becomes a filter built from the condition's operator and value; type
                    // letters other than C, R, P and D are ignored.
                    PageField pageField = new PageField(biColumnName, oriColumnName, condition, columnValue) {
                        @Override
                        public String getDisplayValue() {
                            return displayValue;
                        }
                    };
                    selectedPageFields.add(pageField);
                    //*************************************************
                } else if (new Character('D').equals(biqueryCondition.getType())) {//NOI18N
                    DataField dataField;
                    // A custom data field, flag 'Y', uses its formula where a column name goes,
                    // '-' as its function and the custom name for display; it never gets subquery
                    // rows.
                    boolean isCustomDesigned = new Character('Y').equals(biqueryCondition.getCustomFlg());//NOI18N
                    if (isCustomDesigned) {
                        String customFormula = biqueryCondition.getCustomFormula();
                        String customName = biqueryCondition.getCustomName();
                        dataField = new DataField(customFormula, biTableName, "-", dataType, false, true){//NOI18N
                            @Override
                            public String getDisplayValue(){
                                return customName;
                            }
                        };
                    } else {
                        // Without a stored function the data field sums its column.
                        String function = biqueryCondition.getFuncVal() == null?"SUM":biqueryCondition.getFuncVal();//NOI18N
                        // Subquery mode needs a permitted matching setup flagged 'Y'; a condition
                        // with no setup is never a subquery.
                        boolean isSubQuery = targetBisetup != null && new Character('Y').equals(targetBisetup.getSubQueryFlg());//NOI18N
                        dataField = new DataField(biColumnName, biTableName, function, dataType, isSubQuery, false){
                            @Override
                            public String getDisplayValue(){
                                return displayValue;
                            }
                        };
                        if (isSubQuery) {
                            // Sub-setup rows are selected by the setup's app code and sort number
                            // and attached in REC_KEY order.
                            List<BisetupSub> bisetupSubs = EpbApplicationUtility.getEntityBeanResultList(BisetupSub.class, "SELECT * FROM BISETUP_SUB WHERE APP_CODE = ? AND SORT_NUM = ? ORDER BY REC_KEY", Arrays.asList(new Object[]{targetBisetup.getAppCode(), targetBisetup.getSortNum()}));//NOI18N
                            if(bisetupSubs != null && bisetupSubs.size() != 0){
                                for (BisetupSub bisetupSub : bisetupSubs) {
                                    dataField.addBisetupSub(bisetupSub);
                                }
                            }
                        }
                    }
                    selectedDataFields.add(dataField);
                }
            }
            // With no column field a placeholder is added whose column expression is a quoted
            // blank and whose display value is empty, so after a full load the model always gets
            // at least one column field.
            if (selectedColumnFields.size() == 0) {
                AnalysisField analysisField = new AnalysisField("' '", "", "", "", "", false, ""){//NOI18N
                    @Override
                    public String getDisplayValue(){
                        return "";//NOI18N
                    }
                };
                selectedColumnFields.add(analysisField);
            }
            rowGrandTotalRequired = new Character('Y').equals(biquery.getRowGrantTotal());//NOI18N
            // Each grand-total flag is true only for 'Y'. The link-relative type and mode that
            // follow map a letter to the enum constant of the same letter, A to F for type and C
            // or S for mode, falling back to A and C for null or other letters.
            columnGrandTotalRequired = new Character('Y').equals(biquery.getColGrantTotal());//NOI18N
            //*************************************************
            linkRelativeType = new Character('A').equals(biquery.getLinkRelativeType()) ? PivotTableModel.LinkRelativeType.A : new Character('B').equals(biquery.getLinkRelativeType()) ? PivotTableModel.LinkRelativeType.B : new Character('C').equals(biquery.getLinkRelativeType()) ? PivotTableModel.LinkRelativeType.C : new Character('D').equals(biquery.getLinkRelativeType()) ? PivotTableModel.LinkRelativeType.D : new Character('E').equals(biquery.getLinkRelativeType()) ? PivotTableModel.LinkRelativeType.E : new Character('F').equals(biquery.getLinkRelativeType()) ? PivotTableModel.LinkRelativeType.F : PivotTableModel.LinkRelativeType.A;//NOI18N
            //*************************************************
            linkRelativeMode = new Character('C').equals(biquery.getLinkRelativeMode()) ? PivotTableModel.LinkRelativeMode.C : new Character('S').equals(biquery.getLinkRelativeMode()) ? PivotTableModel.LinkRelativeMode.S : PivotTableModel.LinkRelativeMode.C;//NOI18N
            //*************************************************
            String linkRelativeSourcesString = biquery.getLinkRelativeSources() == null || biquery.getLinkRelativeSources().length() == 0 ? null : biquery.getLinkRelativeSources();//NOI18N
            // Sources are a comma-separated list of data-field column names with no trimming:
            // 'QTY,AMT' with only an AMT data field yields one source, AMT, and ' AMT' after a
            // space would match nothing.
            if(linkRelativeSourcesString != null){
                String[] sources = linkRelativeSourcesString.split(",");//NOI18N
                for(String source : sources){
                    DataField matchingDataField = null;
                    // The first data field with that column name is taken; a name listed twice
                    // yields two sources.
                    for(DataField dataField : selectedDataFields){
                        if(source.equals(dataField.getColumnName())){
                            matchingDataField = dataField;
                            break;
                        }
                    }
                    if(matchingDataField != null){
                        // The source passed to the model is a new Bisetup carrying only the BI
                        // column name.
                        Bisetup bisetup = new Bisetup();
                        bisetup.setBiColumnName(matchingDataField.getColumnName());
                        linkRelativeSources.add(bisetup);
                    }
                }
            }
            //*************************************************
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Makes the current model layout the only navigation snapshot, at index 0, with both
     * navigation buttons off; callers run it after repopulating the model and before the build.
     */
    private void resetStack() {
        try{
            PivotTableModel pivotTableModel = (PivotTableModel)pivotTableCandidate.getModel();
            columnFieldsStack.clear();
            rowFieldsStack.clear();
            pageFieldsStack.clear();
            columnFieldsStack.add(new ArrayList<AnalysisField>(pivotTableModel.getColumnFields()));
            rowFieldsStack.add(new ArrayList<AnalysisField>(pivotTableModel.getRowFields()));
            pageFieldsStack.add(new ArrayList<PageField>(pivotTableModel.getPageFields()));
            previousButton.setEnabled(false);
            nextButton.setEnabled(false);
            stackIndex = 0;
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Loads the selected query's fields into the model and builds; needs at least one column or
     * row field and at least one data field, otherwise returns silently.
     */
    private void doQueryButtonActionPerformed(){
        try{
            if(selectedColumnFields.isEmpty()&&selectedRowFields.isEmpty()){
                return;
            }
            if (selectedDataFields.isEmpty()) {
                return;
            }
            // A frozen table is unfrozen before its model is reset and rebuilt; export, switch and
            // chart do the same before reading the table.
            if (PivotTableFreezer.isFreezed(pivotTablePanel)) {
                PivotTableFreezer.switchFreezing(pivotTablePanel);
            }
            final PivotTableModel pivotTableModel = (PivotTableModel) pivotTableCandidate.getModel();
            pivotTableModel.reset();
            //*************************************************
            for (AnalysisField analysisField : selectedColumnFields) {
                pivotTableModel.addColumnField(analysisField);
            }
            for (AnalysisField analysisField : selectedRowFields) {
                pivotTableModel.addRowField(analysisField);
            }
            for (PageField pageField : selectedPageFields) {
                pivotTableModel.addPageField(pageField);
            }
            for (DataField dataField : selectedDataFields) {
                pivotTableModel.addDataField(dataField);
            }
            //*************************************************
            pivotTableModel.setShowRowGrandTotal(rowGrandTotalRequired);
            pivotTableModel.setShowColumnGrandTotal(columnGrandTotalRequired);
            //*************************************************
            pivotTableModel.setLinkRelativeMode(linkRelativeMode);
            pivotTableModel.setLinkRelativeType(linkRelativeType);
            // Link sources are added one by one after the mode and type are set.
            for(Bisetup linkRelativeSource : linkRelativeSources){
                pivotTableModel.addLinkRelativeSource(linkRelativeSource);
            }
            pivotTableModel.setBasedOnQuery(selectedQuery);
            // Free-lance conditions are fetched from the getter at each query, so they reflect the
            // caller's state at that moment.
            if(freeLanceConditionsGetter!=null){
                pivotTableModel.setFreeLanceConditions(freeLanceConditionsGetter.getFreeLanceConditions());
            }
            // resetStack runs after the model holds the new layout, so snapshot 0 is that layout.
            resetStack();
            build(pivotTableModel.getBuildingThread());
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Builds from the fields chosen in the setup dialog instead of the selected query; the query's
     * field lists are left as they are, so the query button still uses them.
     */
    private void doDesignButtonActionPerformed() {
        try {
            // The dialog is null until initialize has run without failure.
            if(pivotTableSetupDialog == null){
                return;
            }
            pivotTableSetupDialog.setLocationRelativeTo(null);
            pivotTableSetupDialog.setVisible(true);
            // A cancelled dialog leaves the model and table unchanged.
            if (pivotTableSetupDialog.isCancelled()) {
                return;
            }
            if (PivotTableFreezer.isFreezed(pivotTablePanel)) {
                PivotTableFreezer.switchFreezing(pivotTablePanel);
            }
            final PivotTableModel pivotTableModel = (PivotTableModel) pivotTableCandidate.getModel();
            pivotTableModel.reset();
            //*************************************************
            for(AnalysisField analysisField : pivotTableSetupDialog.getSelectedColumnFields()){
                pivotTableModel.addColumnField(analysisField);
            }
            for(AnalysisField analysisField : pivotTableSetupDialog.getSelectedRowFields()){
                pivotTableModel.addRowField(analysisField);
            }
            for(PageField pageField : pivotTableSetupDialog.getSelectedPageFields()){
                pivotTableModel.addPageField(pageField);
            }
            for(DataField dataField : pivotTableSetupDialog.getSelectedDataFields()){
                pivotTableModel.addDataField(dataField);
            }
            //*************************************************
            pivotTableModel.setShowRowGrandTotal(pivotTableSetupDialog.getShowRowGrandTotal());
            pivotTableModel.setShowColumnGrandTotal(pivotTableSetupDialog.getShowColumnGrandTotal());
            //*************************************************
            pivotTableModel.setLinkRelativeType(pivotTableSetupDialog.getLinkRelativeType());
            pivotTableModel.setLinkRelativeMode(pivotTableSetupDialog.getLinkRelativeMode());
            // Sources from the dialog go through the same model call as the query's sources.
            for(ExtendedBisetup linkRelativeSource : pivotTableSetupDialog.getLinkRelativeSources()){
                pivotTableModel.addLinkRelativeSource(linkRelativeSource);
            }
            pivotTableModel.setBasedOnQuery(pivotTableSetupDialog.getSelectedQuery());
            if(freeLanceConditionsGetter!=null){
                pivotTableModel.setFreeLanceConditions(freeLanceConditionsGetter.getFreeLanceConditions());
            }
            resetStack();
            build(pivotTableModel.getBuildingThread());
        } catch (Throwable t) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    private void doExportButtonActionPerformed(){
        try{
            if(PivotTableFreezer.isFreezed(pivotTablePanel)){
                PivotTableFreezer.switchFreezing(pivotTablePanel);
            }
            // The exporter receives the table and the panel's holder.
            new PivotTableExporter().exportPivotTable(pivotTableCandidate, applicationHomeVariable);
        }
        catch(Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    private void doSwitchButtonActionPerformed(){
        try{
            if (PivotTableFreezer.isFreezed(pivotTablePanel)) {
                PivotTableFreezer.switchFreezing(pivotTablePanel);
            }
            final PivotTableModel pivotTableModel = (PivotTableModel)pivotTableCandidate.getModel();
            // switchMode changes the model in place; no build thread is started here and the
            // navigation stacks are untouched.
            pivotTableModel.switchMode();
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    private void doFreezeButtonActionPerformed(){
        try{
            // Toggles freezing on the panel that wraps the scroll pane; the other actions turn it
            // off before they change or read the table.
            PivotTableFreezer.switchFreezing(pivotTablePanel);
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    private void doChartButtonActionPerformed(){
        try{
            if(PivotTableFreezer.isFreezed(pivotTablePanel)){
                PivotTableFreezer.switchFreezing(pivotTablePanel);
            }
            final PivotTableModel pivotTableModel = (PivotTableModel)pivotTableCandidate.getModel();
            // The chart is drawn from the model's current contents.
            PivotTablePresenter.present(pivotTableModel);
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }

    /**
     * Moves one step through the layout snapshots and rebuilds; next true steps forward, false
     * steps back. Only the column, row and page lists are restored, while data fields, totals and
     * link settings stay as the model has them.
     */
    private void doNatigateButtonActionPerformed(boolean next){
        try{
            if(next){
                // At either end the call returns without change. With three snapshots and
                // stackIndex 2, next does nothing, while previous moves to 1.
                if(stackIndex >= columnFieldsStack.size()-1){
                    return;
                }
                stackIndex++;
            }
            else{
                if(stackIndex <= 0){
                    return;
                }
                stackIndex--;
            }
            List<AnalysisField> columnFields = columnFieldsStack.get(stackIndex);
            List<AnalysisField> rowFields = rowFieldsStack.get(stackIndex);
            List<PageField> pageFields = pageFieldsStack.get(stackIndex);
            final PivotTableModel pivotTableModel = (PivotTableModel)pivotTableCandidate.getModel();
            // The model's own lists are emptied and refilled from the snapshot.
            pivotTableModel.getColumnFields().clear();
            pivotTableModel.getRowFields().clear();
            pivotTableModel.getPageFields().clear();
            for(AnalysisField analysisField : columnFields){
                pivotTableModel.addColumnField(analysisField);
            }
            for(AnalysisField analysisField : rowFields){
                pivotTableModel.addRowField(analysisField);
            }
            for(PageField pageField : pageFields){
                pivotTableModel.addPageField(pageField);
            }
            // After a step forward previous is on and next is on unless the last snapshot is
            // reached; after a step back the reverse holds.
            if(next){
                previousButton.setEnabled(true);
                nextButton.setEnabled(stackIndex == columnFieldsStack.size() - 1 ? false:true);
            }
            else{
                previousButton.setEnabled(stackIndex == 0 ? false:true);
                nextButton.setEnabled(true);
            }
            // build saves the button states just set and restores them once the thread is done.
            build(pivotTableModel.getBuildingThread());
        }
        catch (Throwable t){
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), t.getMessage(), t);
            EpbExceptionMessenger.showExceptionMessage(t);
        }
    }
    
    /**
     * The panel's own copy of the session values; its home app code is this panel's code, not the
     * caller's.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Optional source of extra conditions; null means none are set on the model.
     */
    private FreeLanceConditionsGetter freeLanceConditionsGetter;
    /**
     * Created in initialize and null before that, which the design action checks.
     */
    private PivotTableSetupDialog pivotTableSetupDialog;
    /**
     * The caller's home app code, used to select setups and as the default privilege code.
     */
    private String callerAppCode;
    /**
     * When non-null, replaces callerAppCode in privilege checks and is passed to the setup and
     * drill dialogs.
     */
    private String alternativePrivilegeControlAppCode;
    /**
     * Field lists built by reloadConditions from the selected query and loaded into the model by
     * the query button.
     */
    private final List<AnalysisField> selectedColumnFields = new ArrayList<AnalysisField>();
    private final List<AnalysisField> selectedRowFields = new ArrayList<AnalysisField>();
    private final List<PageField> selectedPageFields = new ArrayList<PageField>();
    private final List<DataField> selectedDataFields = new ArrayList<DataField>();
    /**
     * Defaults until a query sets them: row grand total on, column grand total off.
     */
    private boolean rowGrandTotalRequired = true;
    private boolean columnGrandTotalRequired = false;
    private PivotTableModel.LinkRelativeType linkRelativeType = PivotTableModel.LinkRelativeType.A;
    private PivotTableModel.LinkRelativeMode linkRelativeMode = PivotTableModel.LinkRelativeMode.C;
    /**
     * Link-relative sources from the selected query, each a Bisetup holding only a BI column name.
     */
    private final List<Bisetup> linkRelativeSources = new ArrayList<Bisetup>();
    /**
     * The query whose fields were loaded, passed to the model as its base query; null until one is
     * chosen.
     */
    private Biquery selectedQuery = null;
    /**
     * Bold font for the popup menu items.
     */
    private final Font font = new Font("SansSerif", Font.BOLD, 12);//NOI18N
    /**
     * Three parallel stacks of layout snapshots; entry i of each forms one snapshot, and the three
     * keep the same size because they are pushed, cleared and trimmed together.
     */
    private final List<List<AnalysisField>> columnFieldsStack = new ArrayList<List<AnalysisField>>();
    private final List<List<AnalysisField>> rowFieldsStack = new ArrayList<List<AnalysisField>>();
    private final List<List<PageField>> pageFieldsStack = new ArrayList<List<PageField>>();
    /**
     * Index of the snapshot on screen; -1 before the first query or drill, 0 after resetStack.
     */
    private int stackIndex = -1;

    /** Creates new form IntegratedPivotTablePanel */
    public IntegratedPivotTablePanel() {
        // preInit fills the holder before any widget exists, initComponents creates the widgets,
        // and postInit then wires the combo box and disables navigation; postInit needs those
        // widgets, so it must come last.
        preInit();
        initComponents();
        postInit();
    }

    /** This method is called from within the constructor to
     * initialize the form.
     * WARNING: Do NOT modify this code. The content of this method is
     * always regenerated by the Form Editor.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        toolBar = new JToolBar();
        biqueryComboBox = new BiqueryComboBox();
        queryButton = new JButton();
        separator1 = new JToolBar.Separator();
        designButton = new JButton();
        separator2 = new JToolBar.Separator();
        exportButton = new JButton();
        switchButton = new JButton();
        freezeButton = new JButton();
        chartButton = new JButton();
        separator3 = new JToolBar.Separator();
        previousButton = new JButton();
        nextButton = new JButton();
        // Takes the toolbar space between the navigation buttons and the progress bar; it is made
        // uneditable, borderless, unfocusable and transparent so it shows nothing.
        glue = new JTextField();
        progressBar = new JProgressBar();
        pivotTablePanel = new JPanel();
        scrollPane = new JScrollPane();
        pivotTableCandidate = new JTable();

        toolBar.setFloatable(false);
        toolBar.setRollover(true);
        toolBar.setName("toolBar"); // NOI18N

        biqueryComboBox.setName("biqueryComboBox"); // NOI18N
        biqueryComboBox.setPreferredSize(new java.awt.Dimension(400, 20));
        toolBar.add(biqueryComboBox);

        queryButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        queryButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/query.gif"))); // NOI18N
        queryButton.setToolTipText("Query");
        queryButton.setHorizontalTextPosition(SwingConstants.CENTER);
        queryButton.setName("queryButton"); // NOI18N
        queryButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        queryButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                queryButtonActionPerformed(evt);
            }
        });
        toolBar.add(queryButton);

        separator1.setName("separator1"); // NOI18N
        toolBar.add(separator1);

        designButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        designButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/enqsum.png"))); // NOI18N
        designButton.setToolTipText("Design");
        designButton.setHorizontalTextPosition(SwingConstants.CENTER);
        designButton.setName("designButton"); // NOI18N
        designButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        designButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                designButtonActionPerformed(evt);
            }
        });
        toolBar.add(designButton);

        separator2.setName("separator2"); // NOI18N
        toolBar.add(separator2);

        exportButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        exportButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/export.png"))); // NOI18N
        exportButton.setToolTipText("Export");
        exportButton.setHorizontalTextPosition(SwingConstants.CENTER);
        exportButton.setName("exportButton"); // NOI18N
        exportButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        exportButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                exportButtonActionPerformed(evt);
            }
        });
        toolBar.add(exportButton);

        switchButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        switchButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/switch.png"))); // NOI18N
        switchButton.setToolTipText("Switch");
        switchButton.setHorizontalTextPosition(SwingConstants.CENTER);
        switchButton.setName("switchButton"); // NOI18N
        switchButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        switchButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                switchButtonActionPerformed(evt);
            }
        });
        toolBar.add(switchButton);

        freezeButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        freezeButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/freeze.png"))); // NOI18N
        freezeButton.setToolTipText("Freeze");
        freezeButton.setHorizontalTextPosition(SwingConstants.CENTER);
        freezeButton.setName("freezeButton"); // NOI18N
        freezeButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        freezeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                freezeButtonActionPerformed(evt);
            }
        });
        toolBar.add(freezeButton);

        chartButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        chartButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/chart.png"))); // NOI18N
        chartButton.setToolTipText("Chart");
        chartButton.setHorizontalTextPosition(SwingConstants.CENTER);
        chartButton.setName("chartButton"); // NOI18N
        chartButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        chartButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                chartButtonActionPerformed(evt);
            }
        });
        toolBar.add(chartButton);

        separator3.setName("separator3"); // NOI18N
        toolBar.add(separator3);

        previousButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        previousButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/go-previous.png"))); // NOI18N
        previousButton.setToolTipText("Previous");
        previousButton.setHorizontalTextPosition(SwingConstants.CENTER);
        previousButton.setName("previousButton"); // NOI18N
        previousButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        previousButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                previousButtonActionPerformed(evt);
            }
        });
        toolBar.add(previousButton);

        nextButton.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        nextButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/epbpvt/ui/resources/go-next.png"))); // NOI18N
        nextButton.setToolTipText("Next");
        nextButton.setHorizontalTextPosition(SwingConstants.CENTER);
        nextButton.setName("nextButton"); // NOI18N
        nextButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        nextButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                nextButtonActionPerformed(evt);
            }
        });
        toolBar.add(nextButton);

        glue.setEditable(false);
        glue.setBorder(null);
        glue.setFocusable(false);
        glue.setName("glue"); // NOI18N
        glue.setOpaque(false);
        toolBar.add(glue);

        progressBar.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        progressBar.setForeground(new java.awt.Color(0, 0, 0));
        progressBar.setName("progressBar"); // NOI18N
        toolBar.add(progressBar);

        pivotTablePanel.setName("pivotTablePanel"); // NOI18N

        scrollPane.setName("scrollPane"); // NOI18N

        // The table starts with an empty DefaultTableModel; until another model is set, the popup
        // shows nothing and the actions that cast to PivotTableModel fail and show an error.
        pivotTableCandidate.setModel(new DefaultTableModel(
            new Object [][] {

            },
            new String [] {

            }
        ));
        pivotTableCandidate.setName("pivotTableCandidate"); // NOI18N
        // Column reordering is off, so the view column from columnAtPoint equals the model column
        // that the popup actions pass to getValueAt.
        pivotTableCandidate.getTableHeader().setReorderingAllowed(false);
        scrollPane.setViewportView(pivotTableCandidate);

        GroupLayout pivotTablePanelLayout = new GroupLayout(pivotTablePanel);
        pivotTablePanel.setLayout(pivotTablePanelLayout);
        // The scroll pane prefers 750 by 275 pixels and grows with the panel.
        pivotTablePanelLayout.setHorizontalGroup(
            pivotTablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 750, Short.MAX_VALUE)
        );
        pivotTablePanelLayout.setVerticalGroup(
            pivotTablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 275, Short.MAX_VALUE)
        );

        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(toolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(pivotTablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        // The toolbar keeps a fixed height of 25 pixels with no gap; the table panel takes the
        // rest of the height.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, 25, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(pivotTablePanel, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
    }// </editor-fold>//GEN-END:initComponents

    private void designButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_designButtonActionPerformed
        doDesignButtonActionPerformed();
    }//GEN-LAST:event_designButtonActionPerformed

    private void exportButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_exportButtonActionPerformed
        doExportButtonActionPerformed();
    }//GEN-LAST:event_exportButtonActionPerformed

    private void switchButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_switchButtonActionPerformed
        doSwitchButtonActionPerformed();
    }//GEN-LAST:event_switchButtonActionPerformed

    private void freezeButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_freezeButtonActionPerformed
        doFreezeButtonActionPerformed();
    }//GEN-LAST:event_freezeButtonActionPerformed

    private void chartButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_chartButtonActionPerformed
        doChartButtonActionPerformed();
    }//GEN-LAST:event_chartButtonActionPerformed

    private void queryButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_queryButtonActionPerformed
        doQueryButtonActionPerformed();
    }//GEN-LAST:event_queryButtonActionPerformed

    /**
     * Previous and next share one handler and differ only in the direction flag.
     */
    private void previousButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_previousButtonActionPerformed
        doNatigateButtonActionPerformed(false);
    }//GEN-LAST:event_previousButtonActionPerformed

    private void nextButtonActionPerformed(ActionEvent evt) {//GEN-FIRST:event_nextButtonActionPerformed
        doNatigateButtonActionPerformed(true);
    }//GEN-LAST:event_nextButtonActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    public BiqueryComboBox biqueryComboBox;
    /**
     * Public widget fields let outside code reach the toolbar controls directly, while build and
     * navigation change their enabled state.
     */
    public JButton chartButton;
    public JButton designButton;
    public JButton exportButton;
    public JButton freezeButton;
    public JTextField glue;
    public JButton nextButton;
    /**
     * The table whose model the toolbar and popup actions all operate on.
     */
    public JTable pivotTableCandidate;
    /**
     * Unlike the other widgets this one is private; it is the component PivotTableFreezer toggles.
     */
    private JPanel pivotTablePanel;
    public JButton previousButton;
    public JProgressBar progressBar;
    public JButton queryButton;
    public JScrollPane scrollPane;
    public JToolBar.Separator separator1;
    public JToolBar.Separator separator2;
    public JToolBar.Separator separator3;
    public JButton switchButton;
    public JToolBar toolBar;
    // End of variables declaration//GEN-END:variables

}
