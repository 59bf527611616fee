/*
 * Shows one REQMAS document in an internal frame whose fields are bound to a single Reqmas bean.
 * The header fields are fixed, while the optional date, text, amount and remark fields are shown,
 * titled and placed according to the REQTYPE_COL rows of the selected type. Construction runs
 * preInit, initComponents and postInit in that order, and postInit builds the header module that
 * supplies new entities, saves, exits and changes state. A caller then passes REC_KEY,
 * REC_KEY_LIST and EDITABLE through setParameters, which either starts a new document or copies
 * the loaded row into the bound bean and lays out its type. refreshUI places components by
 * absolute coordinates that relocation computes from the panel's current width, and it runs again
 * on type changes and on resizes of basicInformationPanel, while preSave checks the same
 * REQTYPE_COL rows for required fields before the header module saves.
 */
package com.solrolin.app.reqn.ui;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.Reqmas;
import com.bririren.pst.entity.Reqtype;
import com.bririren.pst.entity.ReqtypeCol;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbfrw.EpbApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.FunctionMenu;
import com.solrolin.epbtls.internal.GeneralFunctionMenu;
import com.solrolin.epbtls.module.FunctionModule;
import com.solrolin.epbtls.module.GeneralFunctionModule;
import com.solrolin.epbtls.module.OnlineCascadingModule;
import com.solrolin.epbtls.module.OnlineDocumentHeaderModule;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JInternalFrame;
import javax.swing.JList;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

/**
 * Serves as the EpbApplication for app code REQN. Callers get the frame itself as its view, hand
 * in parameters through setParameters and replace its home variable through
 * overWriteApplicationHomeVariable. The frame also receives component events from its own
 * basicInformationPanel, which is how a resize reaches refreshUI. Most widget fields are public,
 * so code outside this class can reach the widgets directly.
 */
public class REQN extends JInternalFrame implements EpbApplication, ActionListener, ComponentListener {

    /**
     * Parameter key whose value postSetParameters casts to BigDecimal. A value of any other type
     * ends in a ClassCastException inside that method's try block, which is logged and shown as an
     * error instead of opening a document.
     */
    public final static String PARAMETER_REC_KEY = "REC_KEY";
    /**
     * Parameter key for a List of BigDecimal keys that is handed to the header module through
     * fillRecKeyList. The caller's list object itself is passed on, not a new list, so the module
     * and the caller hold the same list.
     */
    public final static String PARAMETER_REC_KEY_LIST = "REC_KEY_LIST";
    /**
     * Parameter key read as a Boolean. Boolean.TRUE opens a loaded record through doEdit, and
     * false or an absent value opens it through doView. The key has no effect when REC_KEY is
     * absent, because a new document is started either way.
     */
    public final static String PARAMETER_EDITABLE = "EDITABLE";
    static final String COMMAND_LINE_COMPLETE = "LINE_COMPLETE";
    static final String COMMAND_PRICE_CALCULATION = "PRICE_CALCULATION";
    public final static String MSG_ID_1 = "No data found";
    public static final String MSG_ID_2 = "You can not edit this document because it is referenced by another source document";
    public static final String MSG_ID_3 = "Error talking to web service";
    public static final String MSG_ID_4 = "Error talking to web service in channel-2";
    public static final String MSG_ID_5 = "No such pluId:"; //followed by plu_id
    public static final String MSG_ID_6 = "Synch failed";
    public static final String MSG_ID_7 = "You can not edit this document, since its status is not Active";
    public static final String MSG_ID_8 = "Please select a record";
    public static final String MSG_ID_9 = "Do you want to complete the selected item?";
    public static final String MSG_ID_10 = "Please select a record";
    public static final String MSG_ID_16 = "Please save the document first";
    
    @Override
    public String getAppCode() {
        // The same code is passed to initializeApplicationHomeVariable and forced into an incoming
        // home variable in preInit, so the home variable's app code matches this frame whatever
        // the caller supplied.
        return "REQN";
    }

    public ApplicationHomeVariable getApplicationHomeVariable() {
        // Returns the live field rather than a copy. Changes a caller makes to the returned object
        // therefore reach the status converter, the modules, the lookup dialogs and the new
        // entities, all of which read this instance.
        return applicationHomeVariable;
    }

    /**
     * Copies into the existing instance rather than replacing it. The field is final, and the same
     * object has been handed to the status converter and the modules.
     */
    @Override
    public void overWriteApplicationHomeVariable(ApplicationHomeVariable applicationHomeVariable) {
        // The argument is the source and the field is the target. The window title is not
        // recomputed here, so it keeps what postInit or rollStateMachine last set until
        // rollStateMachine retitles the frame again.
        EpbApplicationUtility.copyApplicationHomeVariable(applicationHomeVariable, this.applicationHomeVariable);
    }

    /**
     * Only keys registered in preInit are taken; any other key is ignored without notice. Keys not
     * given keep their earlier value, so a second call without REC_KEY still sees the first one.
     * The map passed in must not be null.
     */
    @Override
    public void setParameters(Map<String, Object> parameterMap) {
        // The caller's map is only read. Its entries are copied one by one into this frame's own
        // map, which keeps its three registered keys and their values across calls.
        for (String key : parameterMap.keySet()) {
            // Uses containsKey rather than a null test, because the registered keys start out
            // mapped to null.
            if (this.parameterMap.containsKey(key)) {
                // A key passed with a null value is present in the caller's map, so it overwrites
                // the kept value with null, whereas leaving the key out keeps the old value. For
                // example, passing EDITABLE mapped to null turns an earlier true back into view
                // mode on the next load.
                this.parameterMap.put(key, parameterMap.get(key));
            }
        }
        // Runs after every call, even one that changed nothing, so each call loads the record
        // again or starts another new document through the header module.
        postSetParameters();
    }

    @Override
    public Map<String, Object> getOutputs() {
        // No outputs are produced. A caller gets null rather than an empty map and has to test for
        // it before reading entries.
        return null;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

    @Override
    public Container getApplicationView() {
        // The frame is its own view. exitUI in setupModules casts this result back to
        // JInternalFrame and disposes it, so that cast holds only while this method returns the
        // frame.
        return this;
    }

    /**
     * Uses the session's org, location, charset and user.
     */
    public REQN() {
        // Delegates with null. preInit then reads the EpbSharedObjects values a single time, so
        // later changes made there are not seen by this frame.
        this(null);
    }

    /**
     * The order matters. preInit fills applicationHomeVariable, initComponents creates and binds
     * the widgets, and postInit needs both. The lookup actions are set on their buttons only after
     * postInit, and they replace the icon given at design time.
     */
    public REQN(ApplicationHomeVariable applicationHomeVariable) {
        preInit(applicationHomeVariable);
        // initComponents ends with bindingGroup.bind(), so the empty Reqmas bean created there is
        // already shown in the fields before postInit or setParameters run.
        initComponents();
        // Seeds the menu with the binding source's status as it is at construction. popupAction
        // reads the current status again on every click.
        functionMenu.setSpecifiedDocumentStatusFlg(componentBindingSource.getStatusFlg());

        // Enabling is worked out on each click from the current status. Post is enabled only for
        // an active document ('A'). Undo Post is enabled for any other status, including none.
        popupAction = new AbstractAction("Action") {

            public void actionPerformed(ActionEvent e) {
                // Undo Post and Post are always enabled as opposites, so for any status exactly
                // one of the two can be clicked. A null status counts as not active, which enables
                // Undo Post and disables Post.
                functionMenu.undoPostMenuItem.setEnabled(!ACTIVE.equals(componentBindingSource.getStatusFlg()));
                functionMenu.postMenuItem.setEnabled(ACTIVE.equals(componentBindingSource.getStatusFlg()));
                // The popup opens at x 0 and y equal to the toggle button's height, so its top
                // edge sits at the bottom of the button.
                functionMenu.show(actionToggleButton, 0, actionToggleButton.getSize().height);
            }
        };

        // Unlike popupAction, nothing in the general function menu is re-enabled per click. Which
        // of its items appear is fixed once in customizeUI.
        popupFunction = new AbstractAction("Function") {

            public void actionPerformed(ActionEvent e) {
                generalFunctionMenu.show(functionToggleButton, 0, functionToggleButton.getSize().height);
            }
        };
        // setAction replaces each button's text with the action name, which is the same 'Action'
        // and 'Function' text given in initComponents. From here on a click runs these actions.
        actionToggleButton.setAction(popupAction);
        functionToggleButton.setAction(popupFunction);

        // The action carries an icon and an empty name, so the lookup button shows just the icon.
        // getResource looks the image up on the classpath. If it returns null the ImageIcon
        // constructor throws, and because this runs outside any try block the exception leaves the
        // constructor.
        selectEmpAction = new AbstractAction("", new ImageIcon(getClass().getResource("/com/bririren/start/resource/find16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doSelectEmp();
            }
        };

        selectDeptAction = new AbstractAction("", new ImageIcon(getClass().getResource("/com/bririren/start/resource/find16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doSelectDept();
            }
        };

        // postInit runs after both lookup actions exist but before they are attached. It registers
        // the two lookup buttons with componentEditable, and setting the actions next keeps the
        // same button objects, so that registration still applies.
        postInit();
        // setHideActionText was already set on both buttons in initComponents, so only the
        // action's icon shows once the action is attached.
        selectEmpIdButton.setAction(selectEmpAction);
        selectDeptIdButton.setAction(selectDeptAction);
    }

    /**
     * Without a caller's home variable, the session's org, location, charset and user are used.
     * With one, its content is copied and the app code is forced to REQN. This runs before
     * initComponents, which hands applicationHomeVariable to the status converter.
     */
    private void preInit(ApplicationHomeVariable applicationHomeVariable) {
        try {
            if (applicationHomeVariable == null) {
                // The app code passed here comes from getAppCode, so the home variable starts out
                // tagged REQN.
                EpbApplicationUtility.initializeApplicationHomeVariable(this.applicationHomeVariable, EpbSharedObjects.getOrgId(), EpbSharedObjects.getLocId(), EpbSharedObjects.getCharset(), EpbSharedObjects.getUserId(), getAppCode());
            } else {
                // The field stays a separate object from the caller's home variable. Changes the
                // caller later makes to its own object do not reach this frame, and location
                // switches made here by rollStateMachine do not reach the caller.
                EpbBeansUtility.copyContent(applicationHomeVariable, this.applicationHomeVariable);
                // Set after the copy, so any app code carried by the caller's object is
                // overwritten.
                this.applicationHomeVariable.setHomeAppCode(getAppCode());
            }
            // These three keys, mapped to null, are the only parameters setParameters accepts.
            parameterMap.put(PARAMETER_REC_KEY, null);
            parameterMap.put(PARAMETER_REC_KEY_LIST, null);
            parameterMap.put(PARAMETER_EDITABLE, null);
        } catch (Throwable throwable) {
            // A failure is logged at the level EpbGlobalSetting gives and shown in a dialog, and
            // construction carries on. initComponents still runs, with the home variable in
            // whatever state the failure left it.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Only the fields listed here are handed to componentEditable. Document id, user, status, the
     * name fields and the audit fields are left out.
     */
    private void postInit() {
        try {
            componentEditable.addComponent(docDateDatePicker);
            componentEditable.addComponent(empIdTextField);
            componentEditable.addComponent(selectEmpIdButton);
            componentEditable.addComponent(deptIdTextField);
            componentEditable.addComponent(selectDeptIdButton);
            
            // The type combo is registered together with the inputs. The reference and remark
            // fields are registered whether or not refreshUI later hides them for the chosen type.
            componentEditable.addComponent(reqtypeIdComboBox);
            componentEditable.addComponent(refDate1DatePicker);
            componentEditable.addComponent(refDate2DatePicker);
            componentEditable.addComponent(refDate3DatePicker);
            componentEditable.addComponent(refDate4DatePicker);
            componentEditable.addComponent(ref1TextField);
            componentEditable.addComponent(ref2TextField);
            componentEditable.addComponent(ref3TextField);
            componentEditable.addComponent(ref4TextField);
            componentEditable.addComponent(refAmt1TextField);
            componentEditable.addComponent(refAmt2TextField);
            componentEditable.addComponent(refAmt3TextField);
            componentEditable.addComponent(refAmt4TextField);
            componentEditable.addComponent(remark1TextField);
            componentEditable.addComponent(remark2TextField);
            componentEditable.addComponent(remark3TextField);
            componentEditable.addComponent(remark4TextField);

            // All steps share one try block. A failure before setupModules skips it, and
            // onlineDocumentHeaderModule then stays null.
            EpbApplicationUtility.setApplicationTitle(this, applicationHomeVariable);
            // Receives bindingGroup, which by now holds every binding made in initComponents, and
            // those bindings are already bound.
            EpbFunctionProvider.provideScriptGenerationFunctionFor(this, bindingGroup);
            
            // setupListner, setupTriggers and customizeUI run in this order. The selection
            // listener is therefore in place before the combo is filled, and any selection event
            // raised while it is filled already reaches selectReqtypeIdChanged.
            setupListner();
            setupTriggers();
            customizeUI();
            // setupModules runs after customizeUI, so the header module is created when the type
            // combo is already filled, and new entities can take their type from it.
            setupModules();
            
            // Runs last, after the menus and modules exist.
            EpbApplicationUtility.applyUiProperties(applicationHomeVariable.getHomeUserId(), this);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Applies the values given to setParameters. Without REC_KEY a new document is started. With
     * it, that REQMAS row is loaded and opened for edit when EDITABLE is true, otherwise for view.
     * A missing EDITABLE means view only.
     */
    private void postSetParameters() {
        try {
            // A REC_KEY of any other type fails the cast here, before the navigation list or the
            // form is touched.
            BigDecimal recKey = parameterMap.get(PARAMETER_REC_KEY) == null ? null : (BigDecimal) parameterMap.get(PARAMETER_REC_KEY);
            // A non-Boolean EDITABLE or a non-BigDecimal REC_KEY throws a ClassCastException,
            // which ends in the error dialog below.
            boolean editable = parameterMap.get(PARAMETER_EDITABLE) == null ? false : (Boolean) parameterMap.get(PARAMETER_EDITABLE);
            // A caller's list is used as is. When it is empty, REC_KEY is appended to it, so the
            // caller's own list changes. Without REC_KEY the appended entry is null.
            List<BigDecimal> recKeyList = parameterMap.get(PARAMETER_REC_KEY_LIST) == null ? new ArrayList() : (List) parameterMap.get(PARAMETER_REC_KEY_LIST);
            if (recKeyList.isEmpty()) {
                recKeyList.add(recKey);
            }
            // Every path fills the navigation list first, even when the record then turns out to
            // be missing.
            onlineDocumentHeaderModule.fillRecKeyList(recKeyList);
            // A null REC_KEY starts a new document even when a non-empty REC_KEY_LIST was given.
            // The list then serves navigation only.
            if (recKey == null) {
                onlineDocumentHeaderModule.doNew();
            } else {
                // The row is fetched through EPBRemoteFunctionCall, while the type and column
                // tables are read with LocalPersistence. The key is bound as a query parameter
                // rather than joined into the SQL text.
                List<Object> entities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM REQMAS WHERE REC_KEY = ?", new Object[]{recKey}, Reqmas.class);
                // An unknown key returns silently: no message, no new document, and the form keeps
                // what it showed before.
                if (entities == null || entities.isEmpty()) {
                    return;
                }
                // Copies into the existing binding source rather than replacing it, because every
                // binding made in initComponents holds this instance.
                EpbBeansUtility.copyContent(entities.get(0), componentBindingSource);
                // Lays out the loaded type's fields before the module switches to edit or view.
                refreshUI(((Reqmas)entities.get(0)).getReqtypeId());
                
                if (editable) {
                    onlineDocumentHeaderModule.doEdit();
                } else {
                    onlineDocumentHeaderModule.doView();
                }
            }
        } catch (Throwable throwable) {
            // A failure anywhere above, including one inside fillRecKeyList, doNew, doEdit or
            // doView, is logged and shown. Steps already done, such as filling the navigation list
            // or copying the row into the bean, are not undone.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Fixes which menu items and toolbar buttons this document offers, then fills the type combo.
     */
    private void customizeUI() {
        try {
            // The visibility chosen here lasts for the frame's life. After this, the only change
            // is to whether Post and Undo Post are enabled, and that is decided each time the
            // Action menu opens.
            functionMenu.postMenuItem.setVisible(true);
            functionMenu.undoPostMenuItem.setVisible(true);
            functionMenu.cancelMenuItem.setVisible(true);
            functionMenu.undoCancelMenuItem.setVisible(true);
            functionMenu.purgeMenuItem.setVisible(true);
            functionMenu.resequenceMenuItem.setVisible(true);
            functionMenu.completeMenuItem.setVisible(true);
            functionMenu.undoCompleteMenuItem.setVisible(true);
            // The voucher, enquiry and ageing items are hidden for this document, together with
            // the second separator of the general function menu.
            generalFunctionMenu.viewAccountVoucherMenuItem.setVisible(false);
            generalFunctionMenu.viewStockVoucherMenuItem.setVisible(false);
            generalFunctionMenu.separator2.setVisible(false);
            generalFunctionMenu.gotoEnquiryMenuItem.setVisible(false);
            generalFunctionMenu.viewARAgeingMenuItem.setVisible(false);
            // The special note and recurring items are made visible explicitly, so they appear
            // whatever the menu's own defaults are.
            generalFunctionMenu.specialNoteMenuItem.setVisible(true);
            generalFunctionMenu.recurringMenuItem.setVisible(true);

            // Only record movement remains on the navigation toolbar. Its exit button is hidden,
            // so closing goes through the frame's close control, which reaches doExit through
            // formInternalFrameClosing.
            headerRecordNavigationToolBar.getGeneralInputButton().setVisible(false);
            headerRecordNavigationToolBar.getBackToBackButton().setVisible(false);
            headerRecordNavigationToolBar.getCartButton().setVisible(false);
            headerRecordNavigationToolBar.getGotoFirstButton().setVisible(true);
            headerRecordNavigationToolBar.getGotoLastButton().setVisible(true);
            headerRecordNavigationToolBar.getPositionTextField().setVisible(true);
            headerRecordNavigationToolBar.getGotoNextButton().setVisible(true);
            headerRecordNavigationToolBar.getGotoPreviousButton().setVisible(true);
            headerRecordNavigationToolBar.getExitButton().setVisible(false);
            
            // Cleared first so that calling this again does not list the types twice.
            reqtypeIdComboBox.removeAllItems();
            // A new map is built on each call, and when types exist a new renderer captures it and
            // reads it on every paint. The local is final so that the anonymous renderer can
            // capture it.
            final Map<String, String> idToNameMapping = new HashMap<String, String>();
            // Types with no org, an empty org or the home org are offered, in SORT_NUM order.
            List<Object> entities = LocalPersistence.getResultList(Reqtype.class, "SELECT * FROM REQTYPE WHERE ORG_ID IS NULL OR ORG_ID = '' OR ORG_ID = ? ORDER BY SORT_NUM ASC", new Object[]{applicationHomeVariable.getHomeOrgId()});
            // With no type rows the combo stays empty, no renderer is installed, and new documents
            // get a null type.
            if(entities !=  null && ! entities.isEmpty()) {
                for(Object object : entities) {
                    Reqtype reqtype = (Reqtype)object;
                    // The combo holds type ids, which the reqtypeId binding reads and writes;
                    // names appear only through the renderer.
                    reqtypeIdComboBox.addItem(reqtype.getReqtypeId());
                    idToNameMapping.put(reqtype.getReqtypeId(), reqtype.getName());
                }
                // The result list is cleared after the ids and names have been copied into the
                // combo and the map, which keep everything the renderer needs.
                entities.clear();
                // The name renderer is installed only when types were found.
                reqtypeIdComboBox.setRenderer(new BasicComboBoxRenderer() {
                    @Override
                    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus){
                        // The superclass call supplies colours, border and selection state, and
                        // only the text is replaced afterwards. A null value, as for an empty
                        // selection, also shows blank, because the map holds no null key.
                        javax.swing.JLabel label = (javax.swing.JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                        // An id missing from the map shows as blank.
                        label.setText(idToNameMapping.get(value));
                        return label;
                    }	
                });
            }
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    
    private void setupListner()
    {
        // Registers this frame for component events of basicInformationPanel, so that a resize
        // relays out the form.
        basicInformationPanel.addComponentListener(this);
    }
    
    private void setupTriggers() {
        // Only selection changes ("comboBoxChanged") relay out the form; the combo's other action
        // commands are ignored.
        reqtypeIdComboBox.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // comboBoxChanged is the action command JComboBox uses when its selection changes.
                // Text typed into an editable combo arrives as comboBoxEdited and is ignored here.
                if ("comboBoxChanged".equals(e.getActionCommand())) {
                    // Each selection change reads REQTYPE_COL again for the new id and rebuilds
                    // the panel for it.
                    selectReqtypeIdChanged();
                }
            }
        });
        
        // Every insert or removal in the employee id runs the name lookup again, one query per
        // edit. This includes text set by the lookup dialog or by loading a record.
        empIdTextField.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                doGetEmpName();
            }

            public void removeUpdate(DocumentEvent e) {
                doGetEmpName();
            }

            // Plain text documents do not normally report attribute changes, but such a change is
            // treated like an edit all the same.
            public void changedUpdate(DocumentEvent e) {
                doGetEmpName();
            }

        });
        
    }

    /**
     * Builds the header module with no cascading detail modules and hooks save, exit and state
     * changes. The two menu modules act through it. It takes the toolbar, binding source and
     * binding group, so it must run after initComponents.
     */
    private void setupModules() {
        try {
            onlineDocumentHeaderModule = new OnlineDocumentHeaderModule(headerRecordNavigationToolBar, new OnlineCascadingModule[0], componentBindingSource, componentEditable, bindingGroup, applicationHomeVariable) {

                @Override
                public Object getFactualNewEntityInstance() {
                    // Delegates to the frame, so each new entity reads the home variable and the
                    // combo selection as they are at the moment the module asks for one.
                    return doGetFactualNewEntityInstanceForDocumentHeaderModule();
                }

                @Override
                public boolean doSave() {
                    // A non-empty message from preSave is shown and the save is refused. The
                    // framework save runs only when preSave returns null or "".
                    String msg = preSave();
                    if (msg != null && msg.length() != 0) {
                        // The message is shown in a simple dialog. By this point preSave has
                        // already moved focus to the field that caused it.
                        EpbSimpleMessenger.showSimpleMessage(msg);
                        return false;
                    }
                    // Reached only when validation passes. The framework's result is returned
                    // unchanged, so the module decides what a failed save means.
                    return super.doSave();
                }

                @Override
                public void exitUI() {
                    // Disposes this frame; getApplicationView returns this.
                    System.out.println("----exit");
                    //exit the REQN UI
                    ((JInternalFrame) REQN.this.getApplicationView()).dispose();

                }

                @Override
                public void rollStateMachine(OnlineDocumentHeaderModule.State state) {
                    // The framework transition runs before the checks below, so they see the
                    // document id and the bean's location as the transition left them.
                    super.rollStateMachine(state);
                    //disable the Doc Date date picker after doc id generation.
                    String docId = docIdTextField.getText();
                    // Once a document id exists the document date is locked. A blank or whitespace
                    // id leaves the picker as it is.
                    if(docId != null && docId.trim().length() > 0){
                        docDateDatePicker.setEditable(false);
                    }
                    
                    // A document with a location makes that location the home location for the
                    // rest of this frame's life and retitles the window. New documents and the
                    // lookup dialogs then use it.
                    if (!(REQN.this.componentBindingSource.getLocId() == null || "".equals(REQN.this.componentBindingSource.getLocId()))) {
                        REQN.this.applicationHomeVariable.setHomeLocId(REQN.this.componentBindingSource.getLocId());
                        EpbApplicationUtility.setApplicationTitle(REQN.this, REQN.this.applicationHomeVariable);
                    }
                }
            };
            // FunctionModule is built over the Action menu and GeneralFunctionModule over the
            // Function menu. Both receive the same header module, so menu commands act on the
            // document state the toolbar also drives.
            functionModule = new FunctionModule(functionMenu, onlineDocumentHeaderModule);
            generalFunctionModule = new GeneralFunctionModule(generalFunctionMenu, onlineDocumentHeaderModule);
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Builds the entity for a new document. It takes the home org, location and user, status 'A'
     * (the value ACTIVE tests), the current date as document date, a temporary record key, and the
     * type chosen, so that the form laid out for it keeps its place once the frame has its width.
     */
    private Object doGetFactualNewEntityInstanceForDocumentHeaderModule() {
        // A new Reqmas is built on each call. Fields not set here, such as the document id and the
        // audit fields, keep whatever a new Reqmas starts with.
        Reqmas mas = new Reqmas();
        mas.setOrgId(applicationHomeVariable.getHomeOrgId());
        // The home location may already have been replaced by the location of the last document
        // shown (see rollStateMachine). A new document then inherits that location.
        mas.setLocId(applicationHomeVariable.getHomeLocId());
        // With status 'A', popupAction enables Post and disables Undo Post while the new document
        // is shown.
        mas.setStatusFlg(new Character('A'));
        // The user comes from the home variable, not from the session, so a home variable passed
        // to the constructor decides the new document's user.
        mas.setUserId(applicationHomeVariable.getHomeUserId());
        // The Date carries the full time of the client clock, not midnight of the day.
        mas.setDocDate(new Date(System.currentTimeMillis()));
        // The key is the negated current time in milliseconds, so it is always negative; at
        // 1,000,000 ms it would be -1000000. Two new documents created in the same millisecond get
        // the same key.
        mas.setRecKey(new BigDecimal(System.currentTimeMillis() * -1));
        // The selected item is a type id String put there by customizeUI or by the reqtypeId
        // binding. With nothing selected the cast gives null, and the new document has no type.
        mas.setReqtypeId((String) reqtypeIdComboBox.getSelectedItem());
        
        return mas;
    }
    
    private void selectReqtypeIdChanged()
    {
        // The selection may be null, for example when no types were loaded. refreshUI then queries
        // REQTYPE_COL with a null id.
        String reqtypeId = (String) reqtypeIdComboBox.getSelectedItem();
        refreshUI(reqtypeId);
    }
    
    
    /**
     * Overload for callers that need no extra vertical offset.
     */
    private void relocation(int panelWidth, Component component, int rowNum, int seq, int totalCol, boolean isLeft, boolean isTitle, boolean isLov, boolean isRemark,
                                  int remarkSeq)
    {
        // Passes 0, so the component sits exactly at the top of its grid row.
        relocation(panelWidth, component, rowNum, seq, totalCol, isLeft, isTitle, isLov, isRemark, remarkSeq, 0);
    }
    
    /**
     * Places one component by absolute coordinates. The grid has 25-pixel rows, and each row is
     * split into a left half and a right half of the panel. rowNum starts at 1. Nothing is clipped
     * or checked, so the result is only as good as panelWidth. At panelWidth 800 each half is (800
     * - 2) / 2 = 399 wide and the right half starts at x 401. After a 120-pixel title the value
     * area is 399 - 120 - 2 - 25 = 252 wide. Row 3 sits at y 2 + 25 * 2 = 52.
     */
    private void relocation(int panelWidth, Component component, int rowNum, int seq, int totalCol, boolean isLeft, boolean isTitle, boolean isLov, boolean isRemark,
                                  int remarkSeq, int additionalHeight) //rowNum is from 1
    {
        
        // Integer division drops an odd pixel. At width 801 each half is still 399, and the extra
        // pixel is left over at the right edge.
        int singleGroupWidth = (panelWidth - 2)/ 2;
        // Components are 23 pixels high, the same height the design layout gives every row
        // component.
        int singleGroupHeight = 23;
        int rowHeight = 25;
        int lovWidth = 23;
        int gapHight = 2;
        int gapWidth = 2;
        
        // 120 matches the preferred width given to the labels in initComponents, so titles keep
        // their design-time width under absolute layout.
        int titleWidth = 120;
        // Title, gap, value area and the trailing lookup button with its gap must add up to
        // exactly one half. At panel width 800 that is 120 + 2 + 252 + 23 + 2 = 399. Changing
        // titleWidth or lovWidth shifts every field on the form.
        int singleTextWidth = singleGroupWidth - titleWidth - gapWidth - (lovWidth + gapWidth);
       
        int leftStartX = 0;
        int rightStartX = singleGroupWidth + 2;
        
        int componentX = 0;
        // The top of row n is 2 + 25 * (n - 1). Rows are 25 apart and components are 23 high,
        // which leaves a 2-pixel gap between rows.
        int componentY = gapHight + rowHeight * (rowNum -1) ;
        int componentWidth = 0;
        // A remark spans the full panel width rather than one half. isLeft and seq are ignored for
        // it.
        if(isRemark){
            if(isTitle){
                componentX = leftStartX;
                componentWidth = titleWidth;
            }else{
                // The remark value starts right after its title, at x 122, which is the same x as
                // a left-half value field.
                componentX = titleWidth + gapWidth;
                // The remark field takes the full width minus the title and the same 25 pixels a
                // lookup button would take. Its right edge then lines up with the other value
                // fields. At width 800 the width is 800 - 120 - 2 - 23 - 2 = 653, ending at x 775,
                // the same right edge as a right-half value field: 523 + 252 = 775.
                componentWidth = panelWidth - titleWidth - gapWidth - lovWidth - gapWidth;
            }
            // Callers put remark k on the row after remark k - 1. This pushes each later remark
            // down another 52 pixels on top of that row. The step between remarks is therefore 25
            // + 50 + 2 = 77 pixels against a height of 75, keeping a 2-pixel gap.
            component.setLocation(componentX, componentY + (remarkSeq - 1) * rowHeight * 2 + (remarkSeq -1) * gapHight );
            // Remarks are three rows tall, 75 pixels.
            component.resize(componentWidth, rowHeight * 3 );
            
        }else{
            // The branches are tested in order, so seq 1 and seq 2 win over isLov. A lookup button
            // must therefore be passed with another seq, as the callers do with 3. A combination
            // that matches no branch leaves x and width at 0.
            if(isLeft && isTitle) {
               // A left title sits at x 0 and is 120 wide at any panel width.
               componentX = leftStartX;
               componentWidth = titleWidth;
            }else if(isLeft && !isTitle && seq == 1){
               // At width 800 the left value starts at x 122. A single column is 252 wide and ends
               // at 374. With two columns, the 80-pixel first part ends at 202.
               componentX = titleWidth + gapWidth;
               // With one value column the field takes the whole value area. With two columns the
               // first part is a fixed 80 pixels, as for an id shown beside its name.
               if(totalCol == 1){
                   componentWidth = singleTextWidth;
               }else{
                   // 80 is also the width the design layout gives the id fields beside their
                   // names.
                   componentWidth = 80;
               }
            }else if(isLeft && !isTitle && seq == 2) {
               // The second part starts after the 80-pixel first part and a 2-pixel gap, and keeps
               // the rest of the value area minus another gap. At width 800: x 204, width 252 - 80
               // - 2 = 170, ending at 374, two pixels before the lookup button at 376.
               componentX = titleWidth + gapWidth + 80 + gapWidth;
               componentWidth = (singleTextWidth - 80) - gapWidth;
            }else if(isLeft && !isTitle && isLov){
               // Puts the button flush with the right edge of the left half: 399 - 23 = 376 at
               // width 800.
               componentX = singleGroupWidth - lovWidth;
               componentWidth = lovWidth;
            }else if(!isLeft && isTitle) {
               // At width 800 the right title runs from x 401 to 521.
               componentX = rightStartX;
               componentWidth = titleWidth;
            }else if(!isLeft && !isTitle && seq == 1){
               // At width 800 the right value starts at 401 + 122 = 523, and a single column then
               // ends at 523 + 252 = 775.
               componentX = rightStartX + titleWidth + gapWidth;
               if(totalCol == 1){
                   componentWidth = singleTextWidth;
               }else{
                   componentWidth = 80;
               }
              
            }else if(!isLeft && !isTitle && seq == 2) {
               // At width 800 the right second part starts at 523 + 80 + 2 = 605 and is 170 wide.
               // It ends at 775, two pixels before the lookup button at 777.
               componentX = rightStartX + titleWidth + gapWidth + 80 + gapWidth;
               componentWidth = (singleTextWidth - 80) - gapWidth;
            }else if(!isLeft && !isTitle && isLov){
                // Puts the button flush with the right edge of the right half, which is the panel
                // edge: 401 + 399 - 23 = 777 at width 800.
                componentX = rightStartX + singleGroupWidth - lovWidth;
                componentWidth = lovWidth;
            }
            // additionalHeight moves only single-row components; the remark branch ignores it.
            component.setLocation(componentX, componentY + additionalHeight);
            // Every single-row component is given height 23 whatever its preferred height. Sizing
            // a component this way ignores the minimum and maximum sizes set in initComponents.
            component.resize(componentWidth, singleGroupHeight);
        }
       

    }
    
    /**
     * Rebuilds the panel for the given requisition type from its REQTYPE_COL rows in SORT_NUM
     * order. The layout is: fixed header rows 1 to 4, then the configured reference fields two per
     * row, then the configured remarks, then the audit rows. This runs on type change, on record
     * load and on every resize of basicInformationPanel, so repeated calls must give the same
     * result.
     */
    private void refreshUI(String reqtypeId){
        // preSave runs the same query, so the order in which fields are laid out and the order in
        // which required fields are checked both follow SORT_NUM.
        List<Object> entities = LocalPersistence.getResultList(ReqtypeCol.class, "SELECT * FROM REQTYPE_COL WHERE REQTYPE_ID = ? ORDER BY SORT_NUM ASC", new Object[]{reqtypeId});
        // A type id without column rows changes nothing. Fields shown for the previous type stay
        // visible and keep their places.
        if(entities ==  null || entities.isEmpty()){
            return;
        }
      
        // Drops the generated GroupLayout. From here on, positions come only from relocation.
        basicInformationPanel.setLayout(null);
        
        // Every optional field is hidden first, so fields of the previously shown type disappear.
        // The loops below show only those the new type configures.
        refDate1Label.setVisible(false);
        refDate1DatePicker.setVisible(false);
        refDate2Label.setVisible(false);
        refDate2DatePicker.setVisible(false);
        refDate3Label.setVisible(false);
        refDate3DatePicker.setVisible(false);
        refDate4Label.setVisible(false);
        refDate4DatePicker.setVisible(false);
        ref1Label.setVisible(false);
        ref1TextField.setVisible(false);
        ref2Label.setVisible(false);
        ref2TextField.setVisible(false);
        ref3Label.setVisible(false);
        ref3TextField.setVisible(false);
        ref4Label.setVisible(false);
        ref4TextField.setVisible(false);
        refAmt1Label.setVisible(false);
        refAmt1TextField.setVisible(false);
        refAmt2Label.setVisible(false);
        refAmt2TextField.setVisible(false);
        refAmt3Label.setVisible(false);
        refAmt3TextField.setVisible(false);
        refAmt4Label.setVisible(false);
        refAmt4TextField.setVisible(false);
        // The remarks are hidden here too, even though the second pass places them, so a type
        // without remarks shows none.
        remark1Label.setVisible(false);
        remark2Label.setVisible(false);
        remark3Label.setVisible(false);
        remark4Label.setVisible(false);
        remark1TextField.setVisible(false);
        remark2TextField.setVisible(false);
        remark3TextField.setVisible(false);
        remark4TextField.setVisible(false);

        // Re-adding a component that is already a child of this panel moves it rather than
        // duplicating it, so repeated calls keep one copy of each. Components not listed here,
        // such as the employee and department fields, stay children from the generated layout and
        // are only repositioned below.
        basicInformationPanel.add(docIdLabel);
        basicInformationPanel.add(docIdTextField);
        basicInformationPanel.add(docDateLabel);
        basicInformationPanel.add(docDateDatePicker);
        basicInformationPanel.add(reqtypeIdLabel);
        basicInformationPanel.add(reqtypeIdComboBox);
        basicInformationPanel.add(userIdLabel);
        basicInformationPanel.add(userIdTextField);
        basicInformationPanel.add(refDate1Label);
        basicInformationPanel.add(refDate1DatePicker);
        basicInformationPanel.add(refDate2Label);
        basicInformationPanel.add(refDate2DatePicker);
        basicInformationPanel.add(refDate3Label);
        basicInformationPanel.add(refDate3DatePicker);
        basicInformationPanel.add(refDate4Label);
        basicInformationPanel.add(refDate4DatePicker);
        basicInformationPanel.add(ref1Label);
        basicInformationPanel.add(ref1TextField);
        basicInformationPanel.add(ref2Label);
        basicInformationPanel.add(ref2TextField);
        basicInformationPanel.add(ref3Label);
        basicInformationPanel.add(ref3TextField);
        basicInformationPanel.add(ref4Label);
        basicInformationPanel.add(ref4TextField);
        basicInformationPanel.add(refAmt1Label);
        basicInformationPanel.add(refAmt1TextField);
        basicInformationPanel.add(refAmt2Label);
        basicInformationPanel.add(refAmt2TextField);
        basicInformationPanel.add(refAmt3Label);
        basicInformationPanel.add(refAmt3TextField);
        basicInformationPanel.add(refAmt4Label);
        basicInformationPanel.add(refAmt4TextField);
        basicInformationPanel.add(remark1Label);
        basicInformationPanel.add(remark1TextField);
        basicInformationPanel.add(remark2Label);
        basicInformationPanel.add(remark2TextField);
        basicInformationPanel.add(remark3Label);
        basicInformationPanel.add(remark3TextField);
        basicInformationPanel.add(remark4Label);
        basicInformationPanel.add(remark4TextField);
        
        basicInformationPanel.setVisible(true);
        
        // Positions come from the panel's current width. Before the panel has been laid out the
        // width is 0, which gives negative widths. The resize listener runs this method again once
        // the real width is known.
        int panelWidth = basicInformationPanel.getWidth();
    
        // Rows 1 to 4 are fixed. They hold the document id and date, the user and status, the
        // employee and department with their lookup buttons, and the type selector.
        relocation(panelWidth, docIdLabel, 1, 0, 1, true, true, false, false, 0);
        relocation(panelWidth, docIdTextField, 1, 1, 1, true, false, false, false, 0);
        relocation(panelWidth, docDateLabel, 1, 0, 1, false, true, false, false, 0);
        relocation(panelWidth, docDateDatePicker, 1, 1, 1, false, false, false, false, 0);
        
        // User id and name split the left value area. At width 800 the id is 80 wide at x 122 and
        // the name is 170 wide at x 204, and the space a lookup button would take stays empty.
        relocation(panelWidth, userIdLabel, 2, 0, 2, true, true, false, false, 0);
        relocation(panelWidth, userIdTextField, 2, 1, 2, true, false, false, false, 0);
        relocation(panelWidth, userNameTextField, 2, 2, 2, true, false, false, false, 0);
        
        // Status takes the whole right value area of row 2 and shows the converted statusFlg text.
        relocation(panelWidth, statusFlgLabel, 2, 0, 1, false, true, false, false, 0);
        relocation(panelWidth, statusFlgTextField, 2, 1, 1, false, false, false, false, 0);
        
        // Employee id, name and lookup button exactly fill the left half from the value start: 80
        // + 2 + 170 + 2 + 23 covers x 122 to 399 at width 800.
        relocation(panelWidth, empIdLabel, 3, 0, 2, true, true, false, false, 0);
        relocation(panelWidth, empIdTextField, 3, 1, 2, true, false, false, false, 0);
        relocation(panelWidth, empNameTextField, 3, 2, 2, true, false, false, false, 0);
        relocation(panelWidth, selectEmpIdButton, 3, 3, 2, true, false, true, false, 0);

        // The department row mirrors the employee row in the right half, and its lookup button
        // ends at the panel's right edge.
        relocation(panelWidth, deptIdLabel, 3, 0, 2, false, true, false, false, 0);
        relocation(panelWidth, deptIdTextField, 3, 1, 2, false, false, false, false, 0);
        relocation(panelWidth, deptNameTextField, 3, 2, 2, false, false, false, false, 0);
        relocation(panelWidth, selectDeptIdButton, 3, 3, 2, false, false, true, false, 0);
        
        // The type combo fills the left value area of row 4. Nothing is placed in the right half
        // of that row.
        relocation(panelWidth, reqtypeIdLabel, 4, 0, 1, true, true, false, false, 0);
        relocation(panelWidth, reqtypeIdComboBox, 4, 1, 1, true, false, false, false, 0);

       
        // Configured reference fields start at row 5.
        int intRowNum = 5;
        int rowNum = 0;
        int slotNo = 0;
        boolean isLeft = false;

        // First pass: each non-remark column takes the next half-row slot in SORT_NUM order. Odd
        // counts go left and even counts go right. The 1st and 2nd fields share row 5, the 3rd
        // opens row 6 on the left, and 7 fields end on row 8.
        for (Object entity : entities) {
            ReqtypeCol reqtypeCol = (ReqtypeCol) entity;
            String colName = reqtypeCol.getReqcolName();
            if("REMARK1".equals(colName) || "REMARK2".equals(colName) || "REMARK3".equals(colName) || "REMARK4".equals(colName)){
                continue;
            }
            
            // The count rises before the name is matched. A column name not handled below still
            // uses up a slot and leaves an empty space in the grid.
            slotNo ++;
            rowNum = intRowNum + (slotNo - 1)/2;
            isLeft = (slotNo % 2) == 1;
            
            Component labelCom = null;
            Component valueCom = null;
            
            // Each branch shows the pair, retitles the label and names the pair for placement. If
            // a type lists the same column twice, the pair is placed at the later slot and the
            // earlier slot stays empty.
            if ("REF_DATE1".equals(colName)) {
                refDate1Label.setVisible(true);
                refDate1DatePicker.setVisible(true);
                // A required column gets REQUIRED_MARK in front of its configured title. The title
                // replaces the label text set at design time.
                refDate1Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refDate1Label;
                valueCom = refDate1DatePicker;
                
            }else if ("REF_DATE2".equals(colName)) {
                refDate2Label.setVisible(true);
                refDate2DatePicker.setVisible(true);
                refDate2Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refDate2Label;
                valueCom = refDate2DatePicker;
                
            }else if ("REF_DATE3".equals(colName)) {
                refDate3Label.setVisible(true);
                refDate3DatePicker.setVisible(true);
                refDate3Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refDate3Label;
                valueCom = refDate3DatePicker;
                
            }else if ("REF_DATE4".equals(colName)) {
                refDate4Label.setVisible(true);
                refDate4DatePicker.setVisible(true);
                refDate4Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refDate4Label;
                valueCom = refDate4DatePicker;
                
            }else if ("REF1".equals(colName)) {
                // Text reference pairs follow the same steps as the dates. Their values are bound
                // as plain text with no converter.
                ref1Label.setVisible(true);
                ref1TextField.setVisible(true);
                ref1Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = ref1Label;
                valueCom = ref1TextField;
                
            }else if ("REF2".equals(colName)) {
                ref2Label.setVisible(true);
                ref2TextField.setVisible(true);
                ref2Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = ref2Label;
                valueCom = ref2TextField;
                
            }else if ("REF3".equals(colName)) {
                ref3Label.setVisible(true);
                ref3TextField.setVisible(true);
                ref3Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = ref3Label;
                valueCom = ref3TextField;
                
            }else if ("REF4".equals(colName)) {
                ref4Label.setVisible(true);
                ref4TextField.setVisible(true);
                ref4Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = ref4Label;
                valueCom = ref4TextField;
                
            }else if ("REF_AMT1".equals(colName)) {
                // Amount pairs follow the same steps. Their value text goes through the amount
                // converter bound in initComponents.
                refAmt1Label.setVisible(true);
                refAmt1TextField.setVisible(true);
                refAmt1Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refAmt1Label;
                valueCom = refAmt1TextField;
                
            }else if ("REF_AMT2".equals(colName)) {
                refAmt2Label.setVisible(true);
                refAmt2TextField.setVisible(true);
                refAmt2Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refAmt2Label;
                valueCom = refAmt2TextField;
                
            }else if ("REF_AMT3".equals(colName)) {
                refAmt3Label.setVisible(true);
                refAmt3TextField.setVisible(true);
                refAmt3Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refAmt3Label;
                valueCom = refAmt3TextField;
                
            }else if ("REF_AMT4".equals(colName)) {
                refAmt4Label.setVisible(true);
                refAmt4TextField.setVisible(true);
                refAmt4Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = refAmt4Label;
                valueCom = refAmt4TextField;
                
            }
            
            // Only known column names reach here with both components set. The value component
            // takes the whole value area, as a single column.
            if(labelCom != null){
                relocation(panelWidth, labelCom, rowNum, 0, 1, isLeft, true, false, false, 0);
                relocation(panelWidth, valueCom, rowNum, 1, 1, isLeft, false, false, false, 0);
            }

        }
        //remark 1~4
        slotNo = 0;
        // rowNum now holds the row of the last reference field (0 when there is none, so the
        // type's row 4 is taken), and remarks are counted from there. singleRowNum keeps that
        // value for the audit rows.
        intRowNum = Math.max(rowNum, 4);
        int singleRowNum = intRowNum;
        // Second pass: remarks are laid out after all reference fields, whatever their SORT_NUM
        // among them. They always sit on the left at full width, in their own SORT_NUM order.
        for (Object entity : entities) {
            ReqtypeCol reqtypeCol = (ReqtypeCol) entity;
            String colName = reqtypeCol.getReqcolName();
            
            if(!"REMARK1".equals(colName) && !"REMARK2".equals(colName) && !"REMARK3".equals(colName) && !"REMARK4".equals(colName)){
                continue;
            }
            
            // Counting only remark rows makes the k-th remark in SORT_NUM order slot k, whatever
            // its REMARKn name. For example, REMARK3 listed first is placed first.
            slotNo ++;
            // Remark k is anchored one row below remark k - 1, and relocation adds the extra 52
            // pixels per remark so each one gets three rows. With the last field on row 6, the
            // first remark starts at y 2 + 25 * 6 = 152 and the second at 229.
            rowNum = intRowNum + slotNo;
            isLeft = true;
            
            Component labelCom = null;
            Component valueCom = null;
            
            // A remark listed twice is placed twice, and the later slot wins. The earlier three
            // rows stay empty but still count toward the position of the audit rows.
            if ("REMARK1".equals(colName)) {
                remark1Label.setVisible(true);
                remark1TextField.setVisible(true);
                remark1Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = remark1Label;
                valueCom = remark1TextField;
                
            }else if ("REMARK2".equals(colName)) {
                remark2Label.setVisible(true);
                remark2TextField.setVisible(true);
                remark2Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = remark2Label;
                valueCom = remark2TextField;
                
            }else if ("REMARK3".equals(colName)) {
                remark3Label.setVisible(true);
                remark3TextField.setVisible(true);
                remark3Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = remark3Label;
                valueCom = remark3TextField;
                
            }else if ("REMARK4".equals(colName)) {
                remark4Label.setVisible(true);
                remark4TextField.setVisible(true);
                remark4Label.setText((YES.equals(reqtypeCol.getReqcolRequired()) ? REQUIRED_MARK : EMPTY) + reqtypeCol.getReqcolTitle());
                labelCom = remark4Label;
                valueCom = remark4TextField;
            }
            
            if(labelCom != null){
                relocation(panelWidth, labelCom, rowNum, 0, 1, isLeft, true, false, true, slotNo);
                relocation(panelWidth, valueCom, rowNum, 1, 1, isLeft, false, false, true, slotNo);
            }
            
        }

        // Audit rows come after the remarks, counting three rows per remark. With the last field
        // on row 6 and two remarks, they land on rows 13 to 15. The extra 6 pixels cover the
        // 2-pixel gaps between remarks. With four remarks the fourth ends at y 458, which is
        // exactly where the first audit row starts: 2 + 25 * 18 + 6.
        relocation(panelWidth, recKeyLabel, (singleRowNum + slotNo * 3) + 1, 0, 1, true, true, false, false, 0, 6);
        // Every audit component gets the same extra 6 pixels. With one reference field and no
        // remarks, singleRowNum is 5 and the audit rows are rows 6 to 8, the first starting at y 2
        // + 25 * 5 + 6 = 133.
        relocation(panelWidth, recKeyTextField, (singleRowNum + slotNo * 3) + 1, 1, 1, true, false, false, false, 0, 6);
        relocation(panelWidth, timeStampLabel, (singleRowNum + slotNo * 3) + 1, 0, 1, false, true, false, false, 0, 6);
        relocation(panelWidth, timeStampTextField, (singleRowNum + slotNo * 3) + 1, 1, 1, false, false, false, false, 0, 6);

        // The second audit row holds the creation date on the left and the creator on the right.
        relocation(panelWidth, creatDateLabel, (singleRowNum + slotNo * 3) + 2, 0, 1, true, true, false, false, 0, 6);
        relocation(panelWidth, creatDateDatePicker, (singleRowNum + slotNo * 3) + 2, 1, 1, true, false, false, false, 0, 6);
        relocation(panelWidth, creatUserIdLabel, (singleRowNum + slotNo * 3) + 2, 0, 1, false, true, false, false, 0, 6);
        relocation(panelWidth, creatUserIdTextField, (singleRowNum + slotNo * 3) + 2, 1, 1, false, false, false, false, 0, 6);
        
        // The third and last audit row holds the last update date on the left and the last
        // updating user on the right. refreshUI places nothing below it.
        relocation(panelWidth, lastupdateLabel, (singleRowNum + slotNo * 3) + 3, 0, 1, true, true, false, false, 0, 6);
        relocation(panelWidth, lastupdateDatePicker, (singleRowNum + slotNo * 3) + 3, 1, 1, true, false, false, false, 0, 6);
        relocation(panelWidth, lastupdateUserIdLabel, (singleRowNum + slotNo * 3) + 3, 0, 1, false, true, false, false, 0, 6);
        relocation(panelWidth, lastupdateUserIdTextField, (singleRowNum + slotNo * 3) + 3, 1, 1, false, false, false, false, 0, 6);
    
    }
    
    /**
     * Checks the required columns of the selected type before saving. On the first problem it
     * moves focus to that field and returns a message; when everything required is filled it
     * returns "". Columns are checked in SORT_NUM order, remarks included, so the field reported
     * is the first required empty one in that order.
     */
    private String preSave()
    {
         // The selected item is turned into text, so a null selection becomes "" and is reported
         // as an empty type.
         String reqtypeId = reqtypeIdComboBox.getSelectedItem() == null ? "" : reqtypeIdComboBox.getSelectedItem() + "";
         
         if(reqtypeId == null || reqtypeId.isEmpty()) {
             return "reqtype is empty";
         }
         
         List<Object> entities = LocalPersistence.getResultList(ReqtypeCol.class, "SELECT * FROM REQTYPE_COL WHERE REQTYPE_ID = ? ORDER BY SORT_NUM ASC", new Object[]{reqtypeId});
         // A type with no column rows cannot be saved.
         if(entities ==  null || entities.isEmpty()){
            return "invalid reqtype";
         }
         
        // Columns the type does not list are not checked, even when their fields hold text left
        // from another type. A column name that matches none of the branches is skipped.
        for (Object entity : entities) {
            ReqtypeCol reqtypeCol = (ReqtypeCol) entity;
            String colName = reqtypeCol.getReqcolName();
            if ("REMARK1".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    // Whitespace-only text counts as empty.
                    if (remark1TextField.getText() == null || remark1TextField.getText().trim().length() == 0) {
                        remark1TextField.requestFocusInWindow();
                        // The message uses the configured title without the required mark. A null
                        // title gives the text 'null is empty'.
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REMARK2".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (remark2TextField.getText() == null || remark2TextField.getText().trim().length() == 0) {
                        remark2TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REMARK3".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (remark3TextField.getText() == null || remark3TextField.getText().trim().length() == 0) {
                        remark3TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REMARK4".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (remark4TextField.getText() == null || remark4TextField.getText().trim().length() == 0) {
                        remark4TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_DATE1".equals(colName)) {
               if(YES.equals(reqtypeCol.getReqcolRequired())){
                    // Dates are checked on the picker's date value; only an unset date fails.
                    if (refDate1DatePicker.getDate() == null) {
                        refDate1DatePicker.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_DATE2".equals(colName)) {
               if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (refDate2DatePicker.getDate() == null) {
                        refDate2DatePicker.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_DATE3".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (refDate3DatePicker.getDate() == null) {
                        refDate3DatePicker.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_DATE4".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (refDate4DatePicker.getDate() == null) {
                        refDate4DatePicker.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_AMT1".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    // Amounts are checked on the raw field text, not on the converted number in
                    // the bound entity. Any non-blank text passes here.
                    if (refAmt1TextField.getText() == null || refAmt1TextField.getText().trim().length() == 0) {
                        refAmt1TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
             }else if ("REF_AMT2".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (refAmt2TextField.getText() == null || refAmt2TextField.getText().trim().length() == 0) {
                        refAmt2TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_AMT3".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (refAmt3TextField.getText() == null || refAmt3TextField.getText().trim().length() == 0) {
                        refAmt3TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF_AMT4".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (refAmt4TextField.getText() == null || refAmt4TextField.getText().trim().length() == 0) {
                        refAmt4TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF1".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (ref1TextField.getText() == null || ref1TextField.getText().trim().length() == 0) {
                        ref1TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF2".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (ref2TextField.getText() == null || ref2TextField.getText().trim().length() == 0) {
                        ref2TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }else if ("REF3".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (ref3TextField.getText() == null || ref3TextField.getText().trim().length() == 0) {
                        ref3TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
           }else if ("REF4".equals(colName)) {
                if(YES.equals(reqtypeCol.getReqcolRequired())){
                    if (ref4TextField.getText() == null || ref4TextField.getText().trim().length() == 0) {
                        ref4TextField.requestFocusInWindow();
                        return reqtypeCol.getReqcolTitle() + " is empty";
                    }
                }
            }
        }
        // The empty string, not null, signals success; the save hook treats both as passed.
        return "";
    }

    /**
     * Shows the name of the employee with this id in the home org, or blank when there is none.
     */
    private void doGetEmpName() {
        String empId = empIdTextField.getText();
        if (empId == null || empId.trim().length() == 0) {
            empNameTextField.setText("");
        }

        // Only the first match is used.
        List<Object> entities = LocalPersistence.getResultList(EpEmp.class, "SELECT * FROM EP_EMP WHERE EMP_ID = ? AND ORG_ID = ?", new Object[]{empId, applicationHomeVariable.getHomeOrgId()});
        // When no employee in the home org has this id, the name field is cleared.
        empNameTextField.setText(entities != null && !entities.isEmpty() ? ((EpEmp) entities.get(0)).getName() : "");
    }

    /**
     * Opens the employee lookup with the current id as both filter and preselection. Cancel, which
     * returns null, leaves the field alone; an empty confirmed selection clears it. The new text
     * then triggers the name lookup through the document listener.
     */
    private void doSelectEmp() {
        String empId = empIdTextField.getText().trim();
        List<String> empIds = new ArrayList<String>();
        if (empId != null && empId.length() != 0) {
            // The list holds at most one id, so at most one row can be preselected in the dialog.
            empIds.add(empId);
        }
        // The trimmed id also serves as the initial filter, so an empty field opens the dialog
        // with an empty filter string.
        String initialFilterString = empId;
        Object[] recoveringSelectionKeys = empIds.toArray();
        // The lookup is scoped by the home location, org and user. The location may have been
        // switched to the current document's location.
        ApplicationHome applicationHome = new ApplicationHome("REQN", EpbSharedObjects.getCharset(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeUserId());
        // Only the first returned selection is used, whatever else the dialog returns.
        Object[] selections = LOVViewBuilder.showLOVDialog("Emp", LOVBeanMarks.EMP(), new ValueContext[]{applicationHome}, false, initialFilterString, recoveringSelectionKeys);

        if (selections == null) {
            return;
        }
        // Replacing the text fires a removal and then an insertion in the document, so the name
        // lookup can run twice for one selection. A null clears the field.
        empIdTextField.setText(selections.length > 0 ? selections[0].toString() : null);
    }

    /**
     * Department counterpart of doSelectEmp: same filter, preselection, cancel and clear rules.
     */
    private void doSelectDept() {
        String deptId = deptIdTextField.getText().trim();
        List<String> deptIds = new ArrayList<String>();
        if (deptId != null && deptId.length() != 0) {
            deptIds.add(deptId);
        }
        String initialFilterString = deptId;
        Object[] recoveringSelectionKeys = deptIds.toArray();
        // The department lookup uses the same home location, org and user as the employee lookup.
        ApplicationHome applicationHome = new ApplicationHome("REQN", EpbSharedObjects.getCharset(), applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeUserId());
        Object[] selections = LOVViewBuilder.showLOVDialog("Dept", LOVBeanMarks.DEPT(), new ValueContext[]{applicationHome}, false, initialFilterString, recoveringSelectionKeys);

        if (selections == null) {
            return;
        }
        // The chosen id reaches componentBindingSource.deptId through the READ_WRITE binding made
        // in initComponents.
        deptIdTextField.setText(selections.length > 0 ? selections[0].toString() : null);
    }



    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {//GEN-BEGIN:initComponents

        // binding is reused for each binding in turn. Each one is added to bindingGroup before the
        // variable is assigned again.
        org.jdesktop.beansbinding.Binding binding;

        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // componentEditable and componentBindingSource are created before any widget, because the
        // bindings below read from them.
        componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
        componentBindingSource = new com.bririren.pst.entity.Reqmas();
        functionToggleButtonGroup = new javax.swing.ButtonGroup();
        functionToolBar = new javax.swing.JToolBar();
        actionToggleButton = new javax.swing.JToggleButton();
        functionToggleButton = new javax.swing.JToggleButton();
        headerRecordNavigationToolBar = new com.solrolin.epbrnt.ui.HeaderRecordNavigationToolBar();
        jPanel = new javax.swing.JPanel();
        scrollPane = new javax.swing.JScrollPane();
        lowerPanel = new javax.swing.JPanel();
        basicInformationPanel = new javax.swing.JPanel();
        docIdLabel = new javax.swing.JLabel();
        docIdTextField = new javax.swing.JTextField();
        statusFlgLabel = new javax.swing.JLabel();
        statusFlgTextField = new javax.swing.JTextField();
        docDateLabel = new javax.swing.JLabel();
        // SwingX date picker. Its date property is the one the bindings use and the one preSave
        // tests.
        docDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        userIdLabel = new javax.swing.JLabel();
        userIdTextField = new javax.swing.JTextField();
        userNameTextField = new javax.swing.JTextField();
        deptIdLabel = new javax.swing.JLabel();
        deptIdTextField = new javax.swing.JTextField();
        deptNameTextField = new javax.swing.JTextField();
        selectDeptIdButton = new javax.swing.JButton();
        empIdLabel = new javax.swing.JLabel();
        empIdTextField = new javax.swing.JTextField();
        empNameTextField = new javax.swing.JTextField();
        selectEmpIdButton = new javax.swing.JButton();
        reqtypeIdLabel = new javax.swing.JLabel();
        // The type selector. customizeUI replaces its items, and its selectedItem is bound to
        // reqtypeId.
        reqtypeIdComboBox = new com.solrolin.epbsct.ui.GeneralSystemConstantComboBox();
        refDate1Label = new javax.swing.JLabel();
        refDate1DatePicker = new org.jdesktop.swingx.JXDatePicker();
        ref1Label = new javax.swing.JLabel();
        ref1TextField = new javax.swing.JTextField();
        refAmt1Label = new javax.swing.JLabel();
        refAmt1TextField = new javax.swing.JTextField();
        refDate2Label = new javax.swing.JLabel();
        refDate2DatePicker = new org.jdesktop.swingx.JXDatePicker();
        refDate3Label = new javax.swing.JLabel();
        refDate3DatePicker = new org.jdesktop.swingx.JXDatePicker();
        refDate4Label = new javax.swing.JLabel();
        refDate4DatePicker = new org.jdesktop.swingx.JXDatePicker();
        ref2Label = new javax.swing.JLabel();
        ref2TextField = new javax.swing.JTextField();
        ref3Label = new javax.swing.JLabel();
        ref3TextField = new javax.swing.JTextField();
        ref4Label = new javax.swing.JLabel();
        ref4TextField = new javax.swing.JTextField();
        refAmt2Label = new javax.swing.JLabel();
        refAmt2TextField = new javax.swing.JTextField();
        refAmt3Label = new javax.swing.JLabel();
        refAmt3TextField = new javax.swing.JTextField();
        refAmt4TextField = new javax.swing.JTextField();
        refAmt4Label = new javax.swing.JLabel();
        remark1Label = new javax.swing.JLabel();
        remark2Label = new javax.swing.JLabel();
        remark1TextField = new javax.swing.JTextField();
        remark2TextField = new javax.swing.JTextField();
        remark3Label = new javax.swing.JLabel();
        remark3TextField = new javax.swing.JTextField();
        remark4Label = new javax.swing.JLabel();
        remark4TextField = new javax.swing.JTextField();
        recKeyLabel = new javax.swing.JLabel();
        recKeyTextField = new javax.swing.JTextField();
        creatDateLabel = new javax.swing.JLabel();
        creatDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        lastupdateLabel = new javax.swing.JLabel();
        lastupdateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        lastupdateUserIdLabel = new javax.swing.JLabel();
        lastupdateUserIdTextField = new javax.swing.JTextField();
        creatUserIdLabel = new javax.swing.JLabel();
        creatUserIdTextField = new javax.swing.JTextField();
        timeStampLabel = new javax.swing.JLabel();
        timeStampTextField = new javax.swing.JTextField();

        // The frame can be resized. A resize that changes the size of basicInformationPanel lays
        // the form out again through componentResized.
        setClosable(true);
        setIconifiable(true);
        setMaximizable(true);
        setResizable(true);
        setTitle("REQN");
        setName("JInternalFrame"); // NOI18N
        // Of the frame events, only closing does anything, and it goes to
        // formInternalFrameClosing.
        addInternalFrameListener(new javax.swing.event.InternalFrameListener() {
            public void internalFrameActivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosed(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameClosing(javax.swing.event.InternalFrameEvent evt) {
                formInternalFrameClosing(evt);
            }
            public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameDeiconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameIconified(javax.swing.event.InternalFrameEvent evt) {
            }
            public void internalFrameOpened(javax.swing.event.InternalFrameEvent evt) {
            }
        });

        functionToolBar.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        functionToolBar.setRollover(true);

        // Both toggle buttons belong to one ButtonGroup, so selecting one deselects the other.
        functionToggleButtonGroup.add(actionToggleButton);
        actionToggleButton.setFont(new java.awt.Font("SansSerif", 1, 14)); // BOLD, 14 pt
        actionToggleButton.setText("Action");
        actionToggleButton.setFocusable(false);
        actionToggleButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        actionToggleButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        functionToolBar.add(actionToggleButton);

        functionToggleButtonGroup.add(functionToggleButton);
        functionToggleButton.setFont(new java.awt.Font("SansSerif", 1, 14)); // BOLD, 14 pt
        functionToggleButton.setText("Function");
        functionToggleButton.setFocusable(false);
        functionToggleButton.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
        functionToggleButton.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
        functionToolBar.add(functionToggleButton);

        // The navigation toolbar follows componentEditable and the document status through these
        // two bindings.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentEditable, org.jdesktop.beansbinding.ELProperty.create("${editable}"), headerRecordNavigationToolBar, org.jdesktop.beansbinding.BeanProperty.create("specifiedComponentAvailability"));
        bindingGroup.addBinding(binding);

        // The toolbar gets the raw statusFlg Character with no converter, while the status text
        // field below gets a converted value.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${statusFlg}"), headerRecordNavigationToolBar, org.jdesktop.beansbinding.BeanProperty.create("specifiedDocumentStatusFlg"));
        bindingGroup.addBinding(binding);

        jPanel.setOpaque(false);
        jPanel.setPreferredSize(new java.awt.Dimension(792, 200));

        scrollPane.setBorder(null);
        // With the vertical bar always present, the viewport width does not change when the
        // content grows taller than the view.
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        scrollPane.setPreferredSize(new java.awt.Dimension(790, 400));

        lowerPanel.setName("lowerPanel"); // NOI18N
        lowerPanel.setPreferredSize(new java.awt.Dimension(760, 500));

        // basicInformationPanel is the container refreshUI rebuilds and the component whose resize
        // events this frame receives.
        basicInformationPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder(0));
        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        docIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        docIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        docIdLabel.setText("Document Id:");
        docIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        docIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        docIdLabel.setName("docIdLabel"); // NOI18N
        docIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The document id cannot be typed. rollStateMachine locks the date picker once this field
        // shows an id.
        docIdTextField.setEditable(false);
        docIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        docIdTextField.setName("docIdTextField"); // NOI18N
        docIdTextField.setPreferredSize(new java.awt.Dimension(120, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${docId}"), docIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        statusFlgLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        statusFlgLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        statusFlgLabel.setText("Status:");
        statusFlgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        statusFlgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        statusFlgLabel.setName("statusFlgLabel"); // NOI18N
        statusFlgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        statusFlgTextField.setEditable(false);
        statusFlgTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        statusFlgTextField.setName("userIdTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${statusFlg}"), statusFlgTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // The converter receives the home variable that preInit has already filled. With DOCSTATUS
        // and STATUS_FLG it converts between the Character flag and the field's text.
        binding.setConverter(new com.solrolin.epbpqr.converter.SystemConstantConverter("DOCSTATUS", "STATUS_FLG", applicationHomeVariable));
        bindingGroup.addBinding(binding);

        docDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        docDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        docDateLabel.setText("Document Date:");
        docDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        docDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        docDateLabel.setName("docDateLabel"); // NOI18N
        docDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        docDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        docDateDatePicker.setName("docDateDatePicker"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${docDate}"), docDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        userIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        userIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        userIdLabel.setText("User Id:");
        userIdLabel.setName("userIdLabel"); // NOI18N

        userIdTextField.setEditable(false);
        userIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        userIdTextField.setName("userIdTextField"); // NOI18N

        // Shows the bean's userId, which a new document takes from the home user.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${userId}"), userIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        userNameTextField.setEditable(false);
        userNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        userNameTextField.setName("userNameTextField"); // NOI18N

        deptIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        deptIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        deptIdLabel.setText("Department Id:");
        deptIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        deptIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        deptIdLabel.setName("vslIdLabel");
        deptIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        deptIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        deptIdTextField.setName("deptIdTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${deptId}"), deptIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        deptNameTextField.setEditable(false);
        deptNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        deptNameTextField.setName("deptNameTextField"); // NOI18N
        deptNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        selectDeptIdButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/reqn/ui/resource/find16_2.png"))); // NOI18N
        selectDeptIdButton.setFocusPainted(false);
        selectDeptIdButton.setFocusable(false);
        selectDeptIdButton.setHideActionText(true);
        selectDeptIdButton.setOpaque(false);

        empIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        empIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        empIdLabel.setText("Employee Id:");
        empIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        empIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        empIdLabel.setName("vslIdLabel");
        empIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Text typed here reaches componentBindingSource.empId through the binding below. It also
        // runs doGetEmpName through the document listener added in setupTriggers.
        empIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        empIdTextField.setName("vslIdTextField"); // NOI18N
        empIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${empId}"), empIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        empNameTextField.setEditable(false);
        empNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        empNameTextField.setName("vslIdNameTextField"); // NOI18N

        selectEmpIdButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/reqn/ui/resource/find16_2.png"))); // NOI18N
        selectEmpIdButton.setFocusPainted(false);
        selectEmpIdButton.setFocusable(false);
        selectEmpIdButton.setHideActionText(true);
        selectEmpIdButton.setOpaque(false);

        reqtypeIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        reqtypeIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        reqtypeIdLabel.setText("Reqtype ID:");
        reqtypeIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        reqtypeIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        reqtypeIdLabel.setName("vslIdLabel");
        reqtypeIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        reqtypeIdComboBox.setFont(new java.awt.Font("SansSerif", 1, 12));
        // Table and column names are left empty; the items come from customizeUI.
        reqtypeIdComboBox.setSpecifiedColName("");
        reqtypeIdComboBox.setSpecifiedTableName("");

        // The selected item is the type id itself and is written back to reqtypeId.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${reqtypeId}"), reqtypeIdComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
        bindingGroup.addBinding(binding);

        refDate1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refDate1Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refDate1Label.setText("Ref1 Date:");
        refDate1Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refDate1Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refDate1Label.setName("cancelDateLabel"); // NOI18N
        refDate1Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refDate1DatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        refDate1DatePicker.setName("cancelDateDatePicker"); // NOI18N

        // The four date pickers bind their date property to refDate1 to refDate4. preSave tests
        // the picker's date rather than the bean.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refDate1}"), refDate1DatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        ref1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref1Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        ref1Label.setText("Ref1:");
        ref1Label.setName("permitNoLabel"); // NOI18N
        ref1Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref1TextField.setName("docIdTextField"); // NOI18N
        ref1TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        // Reference text is bound without a converter, so it is stored as typed, spaces included.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref1}"), ref1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        refAmt1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refAmt1Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refAmt1Label.setText("Ref Amt1:");
        refAmt1Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refAmt1Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refAmt1Label.setName("taxRef2Label"); // NOI18N
        refAmt1Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refAmt1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        // The 80-pixel size limits matter only to the design layout. relocation sets the width
        // directly and ignores them.
        refAmt1TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        refAmt1TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        refAmt1TextField.setName("itemRefTextField"); // NOI18N
        refAmt1TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refAmt1}"), refAmt1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // Amount fields go through NumberToStringConvertor, so the field shows the formatted
        // amount rather than the raw value.
        binding.setConverter(new com.solrolin.epbpqr.converter.NumberToStringConvertor(refAmt1TextField, NumberToStringConvertor.SupportedFormat.Amount));
        bindingGroup.addBinding(binding);

        refDate2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refDate2Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refDate2Label.setText("Ref2 Date:");
        refDate2Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refDate2Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refDate2Label.setName("cancelDateLabel"); // NOI18N
        refDate2Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refDate2DatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        refDate2DatePicker.setName("cancelDateDatePicker"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refDate2}"), refDate2DatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        refDate3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refDate3Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refDate3Label.setText("Ref3 Date:");
        refDate3Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refDate3Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refDate3Label.setName("cancelDateLabel"); // NOI18N
        refDate3Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refDate3DatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        refDate3DatePicker.setName("cancelDateDatePicker"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refDate3}"), refDate3DatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        refDate4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refDate4Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refDate4Label.setText("Ref4 Date:");
        refDate4Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refDate4Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refDate4Label.setName("cancelDateLabel"); // NOI18N
        refDate4Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refDate4DatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        refDate4DatePicker.setName("cancelDateDatePicker"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refDate4}"), refDate4DatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        ref2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref2Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        ref2Label.setText("Ref2:");
        ref2Label.setName("permitNoLabel"); // NOI18N
        ref2Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref2TextField.setName("docIdTextField"); // NOI18N
        ref2TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref2}"), ref2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        ref3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref3Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        ref3Label.setText("Ref3:");
        ref3Label.setName("permitNoLabel"); // NOI18N
        ref3Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref3TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref3TextField.setName("docIdTextField"); // NOI18N
        ref3TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref3}"), ref3TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        ref4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref4Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        ref4Label.setText("Ref4:");
        ref4Label.setName("permitNoLabel"); // NOI18N
        ref4Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref4TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref4TextField.setName("docIdTextField"); // NOI18N
        ref4TextField.setPreferredSize(new java.awt.Dimension(120, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref4}"), ref4TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        refAmt2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refAmt2Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refAmt2Label.setText("Ref Amt2:");
        refAmt2Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refAmt2Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refAmt2Label.setName("taxRef2Label"); // NOI18N
        refAmt2Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refAmt2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        refAmt2TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        refAmt2TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        refAmt2TextField.setName("itemRefTextField"); // NOI18N
        refAmt2TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refAmt2}"), refAmt2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new com.solrolin.epbpqr.converter.NumberToStringConvertor(refAmt2TextField, NumberToStringConvertor.SupportedFormat.Amount));
        bindingGroup.addBinding(binding);

        refAmt3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refAmt3Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refAmt3Label.setText("Ref Amt3:");
        refAmt3Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refAmt3Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refAmt3Label.setName("taxRef2Label"); // NOI18N
        refAmt3Label.setPreferredSize(new java.awt.Dimension(120, 23));

        refAmt3TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        refAmt3TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        refAmt3TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        refAmt3TextField.setName("itemRefTextField"); // NOI18N
        refAmt3TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refAmt3}"), refAmt3TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new com.solrolin.epbpqr.converter.NumberToStringConvertor(refAmt3TextField, NumberToStringConvertor.SupportedFormat.Amount));
        bindingGroup.addBinding(binding);

        refAmt4TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        refAmt4TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        refAmt4TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        refAmt4TextField.setName("itemRefTextField"); // NOI18N
        refAmt4TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refAmt4}"), refAmt4TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new com.solrolin.epbpqr.converter.NumberToStringConvertor(refAmt4TextField, NumberToStringConvertor.SupportedFormat.Amount));
        bindingGroup.addBinding(binding);

        refAmt4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        refAmt4Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        refAmt4Label.setText("Ref Amt4:");
        refAmt4Label.setMaximumSize(new java.awt.Dimension(120, 23));
        refAmt4Label.setMinimumSize(new java.awt.Dimension(120, 23));
        refAmt4Label.setName("taxRef2Label"); // NOI18N
        refAmt4Label.setPreferredSize(new java.awt.Dimension(120, 23));

        remark1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        remark1Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remark1Label.setText("Remark1:");
        remark1Label.setName("remark1Label"); // NOI18N

        remark2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        remark2Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remark2Label.setText("Remark2:");
        remark2Label.setName("remarkLabel"); // NOI18N

        remark1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        // A JTextField holds one line, so a remark field shows a single line of text even when
        // relocation makes it 75 pixels tall.
        remark1TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        remark1TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        remark1TextField.setName("itemRefTextField"); // NOI18N
        remark1TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark1}"), remark1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        remark2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        remark2TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        remark2TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        remark2TextField.setName("itemRefTextField"); // NOI18N
        remark2TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark2}"), remark2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        remark3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        remark3Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remark3Label.setText("Remark3:");
        remark3Label.setName("remarkLabel"); // NOI18N

        remark3TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        remark3TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        remark3TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        remark3TextField.setName("itemRefTextField"); // NOI18N
        remark3TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark3}"), remark3TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        remark4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        remark4Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remark4Label.setText("Remark4:");
        remark4Label.setName("remarkLabel"); // NOI18N

        remark4TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        remark4TextField.setMaximumSize(new java.awt.Dimension(80, 23));
        remark4TextField.setMinimumSize(new java.awt.Dimension(80, 23));
        remark4TextField.setName("itemRefTextField"); // NOI18N
        remark4TextField.setPreferredSize(new java.awt.Dimension(80, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark4}"), remark4TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        recKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        recKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        recKeyLabel.setText("Rec Key:");
        recKeyLabel.setName("recKeyLabel"); // NOI18N

        // Read-only. For a new document it shows the negative temporary key set when the entity
        // was created.
        recKeyTextField.setEditable(false);
        recKeyTextField.setName("recKeyTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), recKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new com.solrolin.epbpqr.converter.NumberToStringConvertor(refAmt1TextField, NumberToStringConvertor.SupportedFormat.LineNumber));
        bindingGroup.addBinding(binding);

        creatDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        creatDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        creatDateLabel.setText("   Create date:");
        creatDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        creatDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        creatDateLabel.setName("creatDateLabel"); // NOI18N
        creatDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The audit fields cannot be edited but are bound READ_WRITE like the rest, so after a
        // load they show whatever the bean holds.
        creatDateDatePicker.setEditable(false);
        creatDateDatePicker.setName("creatDateDatePicker"); // NOI18N
        creatDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creatDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateLabel.setText("    Last update date:");
        lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        creatUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        creatUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        creatUserIdLabel.setText("Creator:");
        creatUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        creatUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        creatUserIdLabel.setName("creatUserIdLabel"); // NOI18N
        creatUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        creatUserIdTextField.setEditable(false);
        creatUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        creatUserIdTextField.setName("creatUserIdTextField"); // NOI18N
        creatUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), creatUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        timeStampLabel.setText("Time Stamp:");
        timeStampLabel.setName("timeStampLabel"); // NOI18N

        timeStampTextField.setEditable(false);
        timeStampTextField.setName("timeStampTextField"); // NOI18N

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // This generated layout applies only until refreshUI first runs for a type with columns,
        // which switches the panel to absolute positioning.
        javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(deptIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(deptIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(deptNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
                        .addGap(3, 3, 3)
                        .addComponent(selectDeptIdButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(18, 18, 18)
                        .addComponent(userIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(userIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(2, 2, 2)
                        .addComponent(userNameTextField))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(reqtypeIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(reqtypeIdComboBox, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addGap(317, 317, 317))
                            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(docIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(docIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                        .addGap(93, 93, 93))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(2, 2, 2)
                                        .addComponent(empNameTextField)
                                        .addGap(3, 3, 3)
                                        .addComponent(selectEmpIdButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(18, 18, 18)))
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(docDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(statusFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(statusFlgTextField, javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(docDateDatePicker, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(refDate1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(refDate1DatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(ref1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(ref1TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(refDate3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(refDate3DatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(refAmt3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(refAmt3TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(ref3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(ref3TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(refAmt1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(refAmt1TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                                .addGap(93, 93, 93)
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(refDate2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(refDate2DatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(refDate4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(refDate4DatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(ref2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(ref2TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))))
                        .addGap(50, 50, 50)))
                .addGap(72, 72, 72))
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGap(367, 367, 367)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(refAmt4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(refAmt4TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(refAmt2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(refAmt2TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                            .addGroup(javax.swing.GroupLayout.Alignment.LEADING, basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(ref4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(ref4TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                    .addComponent(remark1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                    .addComponent(remark2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addComponent(remark1TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                    .addComponent(remark2TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(remark3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(remark3TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                        .addGap(93, 93, 93)
                        .addComponent(remark4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(remark4TextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
                .addGap(122, 122, 122))
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(creatDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(recKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(creatDateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(recKeyTextField))
                .addGap(43, 43, 43)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(creatUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(timeStampTextField))
                .addContainerGap())
        );
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(docIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(docDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(docDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(docIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(statusFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(statusFlgTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(empNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addComponent(selectEmpIdButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(deptIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(userNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(selectDeptIdButton, javax.swing.GroupLayout.PREFERRED_SIZE, 22, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(reqtypeIdComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(reqtypeIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 385, Short.MAX_VALUE)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(refDate1DatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refDate1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refDate2DatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refDate2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(refDate4DatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(refDate4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, 0)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(ref2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(ref2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                    .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(refDate3DatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(refDate3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addGap(0, 0, 0)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                            .addComponent(ref1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(ref1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(ref3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(refAmt1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refAmt1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refAmt2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refAmt2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(refAmt3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refAmt3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refAmt4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(refAmt4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(remark1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(remark1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(remark2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(remark2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(remark4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(remark4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(remark3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(remark3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addGap(11, 11, 11)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(recKeyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(recKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(creatDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(creatUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // lowerPanel stretches basicInformationPanel to its full width with no gaps, so the width
        // refreshUI reads follows lowerPanel's width.
        javax.swing.GroupLayout lowerPanelLayout = new javax.swing.GroupLayout(lowerPanel);
        lowerPanel.setLayout(lowerPanelLayout);
        lowerPanelLayout.setHorizontalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(basicInformationPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );
        lowerPanelLayout.setVerticalGroup(
            lowerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(lowerPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addComponent(basicInformationPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addGap(0, 0, 0))
        );

        scrollPane.setViewportView(lowerPanel);

        javax.swing.GroupLayout jPanelLayout = new javax.swing.GroupLayout(jPanel);
        jPanel.setLayout(jPanelLayout);
        // jPanel gives its whole width to scrollPane.
        jPanelLayout.setHorizontalGroup(
            jPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        jPanelLayout.setVerticalGroup(
            jPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 813, Short.MAX_VALUE)
        );

        // The content pane stacks the 25-pixel function toolbar, the navigation toolbar at its
        // preferred height, and jPanel, which takes the remaining space.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(jPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
            .addComponent(headerRecordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 784, Short.MAX_VALUE)
            .addComponent(functionToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addComponent(functionToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, 25, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(headerRecordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(jPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 813, Short.MAX_VALUE))
        );

        // All bindings added above take effect from here.
        bindingGroup.bind();

    }//GEN-END:initComponents

    /**
     * Closing is handed to the header module instead of disposing here. The frame itself is
     * disposed in the exitUI override in setupModules.
     */
    private void formInternalFrameClosing(javax.swing.event.InternalFrameEvent evt) {//GEN-FIRST:event_formInternalFrameClosing
        onlineDocumentHeaderModule.doExit();
    }//GEN-LAST:event_formInternalFrameClosing

    private void cleanUp() {
    }
    /**
     * The keys in this map act as the whitelist for setParameters, and their values are kept
     * between calls.
     */
    private final Map<String, Object> parameterMap = new HashMap();
    /**
     * The frame's single home variable. rollStateMachine may replace its location, and the
     * converter, modules, titles, lookups and new entities all read this instance.
     */
    private final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    /**
     * Assigned in setupModules. postSetParameters and formInternalFrameClosing both act through
     * it.
     */
    private OnlineDocumentHeaderModule onlineDocumentHeaderModule;
    private FunctionModule functionModule;
    private GeneralFunctionModule generalFunctionModule;
    /**
     * Created by field initialisers, which run before the constructor body, so the constructor can
     * seed functionMenu right after initComponents.
     */
    private FunctionMenu functionMenu = new FunctionMenu();
    private GeneralFunctionMenu generalFunctionMenu = new GeneralFunctionMenu();
    /**
     * Final, and assigned once in the constructor. They become the actions of the two toggle
     * buttons.
     */
    private final Action popupAction;
    private final Action popupFunction;
    /**
     * Compared with equals against Character flags, so a null flag counts as not required.
     */
    private static final Character YES = 'Y';
    /**
     * The status new documents get; Post is enabled only for it.
     */
    private static final Character ACTIVE = 'A';
    /**
     * Placed in front of a configured title in refreshUI when that column is required.
     */
    private static final String REQUIRED_MARK = "*";
    private static final String EMPTY = "";
    /**
     * Assigned once in the constructor and attached to the lookup buttons after postInit.
     */
    private final Action selectEmpAction;
    private final Action selectDeptAction;


    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JToggleButton actionToggleButton;
    public javax.swing.JPanel basicInformationPanel;
    /**
     * The one bean every binding reads and writes. It is never reassigned after initComponents;
     * loaded records are copied into it.
     */
    private com.bririren.pst.entity.Reqmas componentBindingSource;
    /**
     * Its editable flag is bound to the navigation toolbar, and postInit gives it the input
     * components.
     */
    private com.solrolin.epbbns.bean.BooleanBean componentEditable;
    public org.jdesktop.swingx.JXDatePicker creatDateDatePicker;
    public javax.swing.JLabel creatDateLabel;
    public javax.swing.JLabel creatUserIdLabel;
    public javax.swing.JTextField creatUserIdTextField;
    public javax.swing.JLabel deptIdLabel;
    public javax.swing.JTextField deptIdTextField;
    public javax.swing.JTextField deptNameTextField;
    public org.jdesktop.swingx.JXDatePicker docDateDatePicker;
    public javax.swing.JLabel docDateLabel;
    public javax.swing.JLabel docIdLabel;
    public javax.swing.JTextField docIdTextField;
    public javax.swing.JLabel empIdLabel;
    public javax.swing.JTextField empIdTextField;
    public javax.swing.JTextField empNameTextField;
    private javax.swing.JToggleButton functionToggleButton;
    private javax.swing.ButtonGroup functionToggleButtonGroup;
    private javax.swing.JToolBar functionToolBar;
    /**
     * The navigation toolbar. Its availability and status properties are bound in initComponents,
     * and customizeUI chooses which of its buttons show.
     */
    public com.solrolin.epbrnt.ui.HeaderRecordNavigationToolBar headerRecordNavigationToolBar;
    private javax.swing.JPanel jPanel;
    public org.jdesktop.swingx.JXDatePicker lastupdateDatePicker;
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    public javax.swing.JPanel lowerPanel;
    public javax.swing.JLabel recKeyLabel;
    public javax.swing.JTextField recKeyTextField;
    public javax.swing.JLabel ref1Label;
    public javax.swing.JTextField ref1TextField;
    public javax.swing.JLabel ref2Label;
    public javax.swing.JTextField ref2TextField;
    public javax.swing.JLabel ref3Label;
    public javax.swing.JTextField ref3TextField;
    public javax.swing.JLabel ref4Label;
    public javax.swing.JTextField ref4TextField;
    public javax.swing.JLabel refAmt1Label;
    public javax.swing.JTextField refAmt1TextField;
    public javax.swing.JLabel refAmt2Label;
    public javax.swing.JTextField refAmt2TextField;
    public javax.swing.JLabel refAmt3Label;
    public javax.swing.JTextField refAmt3TextField;
    public javax.swing.JLabel refAmt4Label;
    public javax.swing.JTextField refAmt4TextField;
    public org.jdesktop.swingx.JXDatePicker refDate1DatePicker;
    public javax.swing.JLabel refDate1Label;
    public org.jdesktop.swingx.JXDatePicker refDate2DatePicker;
    public javax.swing.JLabel refDate2Label;
    public org.jdesktop.swingx.JXDatePicker refDate3DatePicker;
    public javax.swing.JLabel refDate3Label;
    public org.jdesktop.swingx.JXDatePicker refDate4DatePicker;
    public javax.swing.JLabel refDate4Label;
    public javax.swing.JLabel remark1Label;
    public javax.swing.JTextField remark1TextField;
    public javax.swing.JLabel remark2Label;
    public javax.swing.JTextField remark2TextField;
    public javax.swing.JLabel remark3Label;
    public javax.swing.JTextField remark3TextField;
    public javax.swing.JLabel remark4Label;
    public javax.swing.JTextField remark4TextField;
    public com.solrolin.epbsct.ui.GeneralSystemConstantComboBox reqtypeIdComboBox;
    public javax.swing.JLabel reqtypeIdLabel;
    public javax.swing.JScrollPane scrollPane;
    private javax.swing.JButton selectDeptIdButton;
    private javax.swing.JButton selectEmpIdButton;
    public javax.swing.JLabel statusFlgLabel;
    public javax.swing.JTextField statusFlgTextField;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    public javax.swing.JLabel userIdLabel;
    public javax.swing.JTextField userIdTextField;
    public javax.swing.JTextField userNameTextField;
    /**
     * Created at the start of initComponents and bound at its end. postInit passes it to the
     * script generation function, and setupModules passes it to the header module.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables

    @Override
    public void componentResized(ComponentEvent e) {
         System.out.println("refresh UI");
         // Each resize event queries REQTYPE_COL again and rebuilds the layout for the current
         // selection. The cast holds because the combo holds String ids.
         refreshUI((String) reqtypeIdComboBox.getSelectedItem());
    }

    @Override
    public void componentMoved(ComponentEvent e) {
       throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void componentShown(ComponentEvent e) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }

    @Override
    public void componentHidden(ComponentEvent e) {
        throw new UnsupportedOperationException("Not supported yet."); 
    }
}
