/*
 * Shows one Arapdtl record in a detail window. A row of basic fields (item ref, description, block
 * reason, block date, block user, block flag) and a collapsed log row (record key, time stamp) are
 * each tied to the record's properties through beans bindings. The constructor first builds every
 * component and binding, then runs postInit, which configures the user lookup button, registers
 * the editable fields, places the panels in their task panes and attaches the triggers. Editing
 * any of the three free-text fields stamps the current user, the current date and the block flag
 * onto the record. The base class reaches this window's record, binding group, toolbar and edit
 * controller only through the getFactual overrides.
 */
package com.solrolin.app.ardtl.ui;

import com.solrolin.epbaba.AbstractOnlineDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.Arapdtl;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.UiTriggerBindingListener;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.PropertyStateEvent;

/**
 * Each getFactual override must return the very instance that initComponents created, because that
 * is the object every binding and component in this window is tied to.
 */
public final class ArdtlDetailDialog extends AbstractOnlineDetailEpbApplication {

    @Override
    public String getAppCode() {
        // The code is a fixed literal, and the NOI18N marker keeps it out of translation tooling.
        return "ARDTL"; //NOI18N
        
    }

    @Override
    protected Object getFactualComponentBindingSource() {
        // This is the Arapdtl bean that every READ_WRITE binding in initComponents reads from and
        // writes to.
        return this.componentBindingSource;
    }

    @Override
    protected BooleanBean getFactualComponentAvailabilityController() {
        // The same BooleanBean's editable property also drives the toolbar's enabled state through
        // the first binding in initComponents, and postInit fills it with the three free-text
        // fields.
        return this.componentEditable;
    }



    @Override
    protected void setFactualComponentBindingSource(Object componentBindingSource) {
        // The cast throws ClassCastException for any argument that is not an Arapdtl, while null
        // passes through. Only the field is replaced here, and no binding in bindingGroup is
        // touched by this method.
        this.componentBindingSource = (Arapdtl) componentBindingSource;
        
    }

    @Override
    protected BindingGroup getFactualBindingGroup() {
        // The group holds every binding built in initComponents, including the read-only user-name
        // binding and the block-flag binding with its converter.
        return this.bindingGroup;
    }

    @Override
    protected RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        // The toolbar's enabled state is bound to componentEditable, so it follows the edit
        // controller.
        return this.recordNavigationToolBar;
    }


    @Override
    public void postInit() {
        // The lookup button gets the home charset, location and organisation from
        // applicationHomeVariable, which must already be populated by the time postInit runs.
        this.blockUserIdLovButton.setCharset(super.applicationHomeVariable.getHomeCharset());
        this.blockUserIdLovButton.setSpecifiedLocId(super.applicationHomeVariable.getHomeLocId());
        this.blockUserIdLovButton.setSpecifiedOrgId(super.applicationHomeVariable.getHomeOrgId());



        // Only these three text fields are registered with the edit controller. The fields that
        // the triggers stamp (user id, date, flag) are made non-editable or disabled in
        // initComponents instead.
        this.componentEditable.addComponent(this.descriptionTextField);
        this.componentEditable.addComponent(this.itemRefTextField);
        this.componentEditable.addComponent(this.blockReasonTextField);


        // Swing gives a component at most one parent. This add therefore moves the panel out of
        // taskPaneContainer, where initComponents placed it, and into the collapsible Basic pane.
        // The same holds for the log panel on the next line.
        this.basicInformationTaskPane.add(this.basicInformationPanel);
        this.logInformationTaskPane.add(this.logInformationPanel);



        // The panel takes the pane's background so that it blends in. This has to happen after the
        // add above, when the task pane is already set up.
        this.basicInformationPanel.setBackground(this.basicInformationTaskPane.getBackground());
        this.logInformationPanel.setBackground(this.logInformationTaskPane.getBackground());



        // The base initialisation runs only after the panels sit in their task panes, and before
        // lazy binding, triggers and UI properties are applied.
        super.postInit();
        //Lazy Binding
        EpbApplicationUtility.applyLazyBindingBehaviour(this, this.bindingGroup);
        
        // setupTriggers looks up bindings in bindingGroup by their target component, so it depends
        // on initComponents having added those bindings.
        setupTriggers();
        setupInputVerifiers();
        
        // User-specific UI properties are applied last, keyed by the home user id, after all
        // bindings and triggers are in place.
        EpbApplicationUtility.applyUiProperties(super.applicationHomeVariable.getHomeUserId(), this);
        
    }
    //<editor-fold defaultstate="collapsed" desc="Input Verifiers">
    private void setupInputVerifiers() {
        
    }
    //</editor-fold>
    
// <editor-fold defaultstate="collapsed" desc="Setup triggers">
    // Editing the block reason, item ref or description stamps the current user, today's date and the block flag
    private void setupTriggers() {
        // One try covers all three listener registrations. If any lookup or registration throws,
        // the registrations after it are skipped, but the dialog still finishes construction,
        // because the error is caught here.
        try {
            // targetChanged fires when the text field, which is the target side of the blockReason
            // binding, changes value. Typing a block reason is therefore what starts the stamping.
            EpbApplicationUtility.findBinding(this.blockReasonTextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
                @Override
                public void targetChanged(Binding binding, PropertyStateEvent pse) {
                    // turnOffUiTriggers returns a map from bindings to their listeners. That same
                    // map is handed back to turnOnUiTriggers afterwards, so the stamping in
                    // between runs with those triggers turned off.
                    Map<Binding,List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(ArdtlDetailDialog.this.bindingGroup, ArdtlDetailDialog.this.blockReasonTextField);
                    
                    // Setting this text also updates the record's blockUserId through its
                    // READ_WRITE binding. It refreshes blockUserNameTextField as well, which reads
                    // this field through the user-name converter.
                    ArdtlDetailDialog.this.blockUserIdTextField.setText(ArdtlDetailDialog.this.applicationHomeVariable.getHomeUserId());
                    // new Date() holds the current date and clock time, not midnight, and the
                    // picker pushes it into the record's blockDate.
                    ArdtlDetailDialog.this.blockDateDatePicker.setDate(new Date());
                    // The checkbox is disabled for the user, so this line is how the flag gets
                    // set. Its binding converts the boolean back to the record's stored form.
                    ArdtlDetailDialog.this.blockFlgCheckBox.setSelected(true);
                    
                    // This restores the listeners captured at the start of this handler. It must
                    // run even though the three stamping lines have fired their own bindings.
                    EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
                    
                }
            });
            // The handler is identical to the block reason one, but it is keyed on
            // itemRefTextField, so editing the item ref stamps the same three fields.
            EpbApplicationUtility.findBinding(this.itemRefTextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
                @Override
                public void targetChanged(Binding binding, PropertyStateEvent pse) {
                    // Triggers are turned off relative to itemRefTextField, the field that fired
                    // the event.
                    Map<Binding,List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(ArdtlDetailDialog.this.bindingGroup, ArdtlDetailDialog.this.itemRefTextField);
                    
                    ArdtlDetailDialog.this.blockUserIdTextField.setText(ArdtlDetailDialog.this.applicationHomeVariable.getHomeUserId());
                    ArdtlDetailDialog.this.blockDateDatePicker.setDate(new Date());
                    ArdtlDetailDialog.this.blockFlgCheckBox.setSelected(true);
                    
                    EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
                    
                }
            });
            // The handler is the same again for descriptionTextField. Any of the three free-text
            // edits leads to the same stamp.
            EpbApplicationUtility.findBinding(this.descriptionTextField, this.bindingGroup).addBindingListener(new UiTriggerBindingListener() {
                @Override
                public void targetChanged(Binding binding, PropertyStateEvent pse) {
                    // Triggers are turned off relative to descriptionTextField, the field that
                    // fired the event.
                    Map<Binding,List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(ArdtlDetailDialog.this.bindingGroup, ArdtlDetailDialog.this.descriptionTextField);
                    
                    ArdtlDetailDialog.this.blockUserIdTextField.setText(ArdtlDetailDialog.this.applicationHomeVariable.getHomeUserId());
                    ArdtlDetailDialog.this.blockDateDatePicker.setDate(new Date());
                    ArdtlDetailDialog.this.blockFlgCheckBox.setSelected(true);
                    
                    EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
                    
                }
            });            
        } catch (Throwable th) {
            // The error is logged at the level set in EpbGlobalSetting, together with the
            // throwable, and then shown to the user.
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), th.getMessage(), th);
            EpbExceptionMessenger.showExceptionMessage(th);
        }

        
    }
// </editor-fold>    
    
    /** Creates new form ArdtlDetailDialog */
    public ArdtlDetailDialog() {
        // Components and bindings must exist before postInit, which reads and wires them.
        initComponents();
        postInit();
    }



    /** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // The group is created first, because every binding below is added to it as soon as it is
        // made.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // The edit controller and the record bean are created before any binding refers to them as
        // a source.
        componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
        componentBindingSource = new com.solrolin.epbett.entity.Arapdtl();
        recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
        scrollPane = new javax.swing.JScrollPane();
        taskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
        basicInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        logInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        basicInformationPanel = new javax.swing.JPanel();
        itemRefLabel = new javax.swing.JLabel();
        itemRefTextField = new javax.swing.JTextField();
        blockDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        blockDateLabel = new javax.swing.JLabel();
        blockUserIdLabel = new javax.swing.JLabel();
        blockUserIdTextField = new javax.swing.JTextField();
        blockUserNameTextField = new javax.swing.JTextField();
        blockUserIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        blockReasonLabel = new javax.swing.JLabel();
        blockReasonTextField = new javax.swing.JTextField();
        descriptionLabel = new javax.swing.JLabel();
        descriptionTextField = new javax.swing.JTextField();
        blockFlgLabel = new javax.swing.JLabel();
        blockFlgCheckBox = new javax.swing.JCheckBox();
        logInformationPanel = new javax.swing.JPanel();
        redKeyLabel = new javax.swing.JLabel();
        redKeyTextField = new javax.swing.JTextField();
        timeStampLabel = new javax.swing.JLabel();
        timeStampTextField = new javax.swing.JTextField();

        // Closing the window disposes of it rather than just hiding it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail"); // NOI18N
        // The platform chooses where the window first appears.
        setLocationByPlatform(true);

        recordNavigationToolBar.setName("recordNavigationToolBar"); // NOI18N

        // This is a READ_WRITE binding from componentEditable.editable to the toolbar's enabled
        // property, so the toolbar is enabled only while the controller reports editable.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentEditable, org.jdesktop.beansbinding.ELProperty.create("${editable}"), recordNavigationToolBar, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is bold. Labels and pane titles use bold SansSerif 12, while input fields
        // use style 0, which is plain.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        basicInformationTaskPane.setTitle("Basic");
        taskPaneContainer.add(basicInformationTaskPane);

        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        logInformationTaskPane.setTitle("Log");
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        itemRefLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        itemRefLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        itemRefLabel.setText("Item Ref:");
        // Labels are fixed at 120 by 23 pixels, which matches the 120 and 23 used for them in the
        // group layouts below.
        itemRefLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        itemRefLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        itemRefLabel.setName("itemRefLabel"); // NOI18N
        itemRefLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        itemRefTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        itemRefTextField.setMaximumSize(new java.awt.Dimension(80, 23));
        itemRefTextField.setMinimumSize(new java.awt.Dimension(80, 23));
        itemRefTextField.setName("itemRefTextField"); // NOI18N
        itemRefTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        // This two-way binding links the record's itemRef to the field text. Editing the field
        // writes back to the record, and this same text change is what the item ref trigger
        // listens for.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${itemRef}"), itemRefTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The picker cannot be typed into. The block date is only filled from the record or by a
        // trigger.
        blockDateDatePicker.setEditable(false);
        blockDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        blockDateDatePicker.setName("blockDateDatePicker"); // NOI18N

        // This READ_WRITE binding links the record's blockDate to the picker's date, so a date
        // stamped by a trigger lands in the record.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${blockDate}"), blockDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        blockDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        blockDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        blockDateLabel.setText("Block Date:");
        blockDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        blockDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        blockDateLabel.setName("blockDateLabel"); // NOI18N
        blockDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        blockUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        blockUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        blockUserIdLabel.setText("Block User Id:");
        blockUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        blockUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        blockUserIdLabel.setName("blockUserIdLabel"); // NOI18N
        blockUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The user id field is read-only for typing. It is filled from the record, by the
        // triggers, or by the lookup button that writes into it.
        blockUserIdTextField.setEditable(false);
        blockUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        blockUserIdTextField.setMaximumSize(new java.awt.Dimension(150, 23));
        blockUserIdTextField.setMinimumSize(new java.awt.Dimension(150, 23));
        blockUserIdTextField.setName("blockUserIdTextField"); // NOI18N
        blockUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // Text placed here by a trigger or by the lookup flows back into the record's blockUserId.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${blockUserId}"), blockUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        blockUserNameTextField.setEditable(false);
        blockUserNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        blockUserNameTextField.setName("blockUserNameTextField"); // NOI18N

        // This is a READ binding, so values flow only from the user id text into the name field,
        // never the other way.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, blockUserIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), blockUserNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // The converter turns the user id into the user's name for display. The name is never
        // stored on the record.
        binding.setConverter(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryConverter(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.EpUser_Name));
        bindingGroup.addBinding(binding);

        blockUserIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/ardtl/ui/resources/zoom.png"))); // NOI18N
        // The button starts disabled. postInit only sets its charset, location and organisation,
        // and does not enable it.
        blockUserIdLovButton.setEnabled(false);
        blockUserIdLovButton.setSpecifiedLovId("USER");
        // The lookup's first result value is written into blockUserIdTextField, which then feeds
        // both the record and the name display.
        blockUserIdLovButton.setTextFieldForValueAtPosition1(blockUserIdTextField);

        blockReasonLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        blockReasonLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        blockReasonLabel.setText("Block Reason:");
        blockReasonLabel.setName("permitNoLabel"); // NOI18N
        blockReasonLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        blockReasonTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        blockReasonTextField.setName("docIdTextField"); // NOI18N
        blockReasonTextField.setPreferredSize(new java.awt.Dimension(120, 23));

        // This two-way binding links the record's blockReason to the field text, and changes to
        // that text are what the block reason trigger listens for.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${blockReason}"), blockReasonTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        descriptionLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        descriptionLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        descriptionLabel.setText("Description:");
        descriptionLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        descriptionLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        descriptionLabel.setName("remarkLabel"); // NOI18N
        descriptionLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        descriptionTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        descriptionTextField.setName("docIdTextField"); // NOI18N
        descriptionTextField.setPreferredSize(new java.awt.Dimension(120, 23));

        // This two-way binding links the record's description to the field text, and it is also
        // watched by the description trigger.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${description}"), descriptionTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        blockFlgLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        blockFlgLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        blockFlgLabel.setText("Block Flag:");
        blockFlgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        blockFlgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        blockFlgLabel.setName("blockFlgLabel"); // NOI18N
        blockFlgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The user cannot toggle the flag. Only the triggers and the record set it.
        blockFlgCheckBox.setEnabled(false);
        blockFlgCheckBox.setMaximumSize(new java.awt.Dimension(23, 23));
        blockFlgCheckBox.setMinimumSize(new java.awt.Dimension(23, 23));
        blockFlgCheckBox.setName("blockFlgCheckBox"); // NOI18N
        blockFlgCheckBox.setOpaque(false);
        blockFlgCheckBox.setPreferredSize(new java.awt.Dimension(23, 23));

        // The flag binding maps the record's blockFlg to the checkbox's selected state.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${blockFlg}"), blockFlgCheckBox, org.jdesktop.beansbinding.BeanProperty.create("selected"));
        // When blockFlg is null or cannot be read, the checkbox shows unchecked instead of
        // failing.
        binding.setSourceNullValue(false);
        binding.setSourceUnreadableValue(false);
        // YesNoAndBoolean converts between the record's stored flag value and the boolean that the
        // checkbox needs.
        binding.setConverter(new com.solrolin.epbcvt.YesNoAndBoolean());
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // There are two label/field column pairs separated by an 18-pixel gap. On the left,
        // 120-pixel labels sit beside fields that start at 243 and stretch. On the right, the user
        // cell is 80 + 2 + 161 + 3 + 23 = 269 pixels wide, and only the 161-pixel name field
        // grows.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(itemRefLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(descriptionTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
                            .addComponent(itemRefTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(blockReasonLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(blockReasonTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)))
                .addGap(18, 18, 18)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(blockFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(blockFlgCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(blockDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(blockUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(blockUserNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 161, Short.MAX_VALUE)
                            .addGap(3, 3, 3)
                            .addComponent(blockUserIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))))
        );
        // There are three rows, each 23 pixels high, with 2-pixel gaps between them, for a total
        // of 23 + 2 + 23 + 2 + 23 = 73. The rows pair item ref with block date, description with
        // block user, and block reason with block flag.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(itemRefLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(itemRefTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(descriptionTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockUserNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockUserIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(blockFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockReasonLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockReasonTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(blockFlgCheckBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        // The panel is parked in the container here. postInit later moves it into the Basic task
        // pane.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The record key is shown read-only, although its binding is READ_WRITE.
        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // This binds the record's recKey to the text field, so it refreshes whenever the record
        // bean changes.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // This binds the record's timeStamp to the read-only text field.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        javax.swing.GroupLayout logInformationPanelLayout = new javax.swing.GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // The log panel is one row: a 120-pixel label, a field starting at 243, an 18-pixel gap, a
        // 120-pixel label, a field starting at 244, and 25 pixels of trailing space. Both fields
        // stretch.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(redKeyTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE)
                .addGap(18, 18, 18)
                .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(timeStampTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
                .addGap(25, 25, 25))
        );
        // The log panel is a single 23-pixel row with no top gap.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                ));

        // As with the basic panel, postInit later moves this panel into the collapsed Log task
        // pane.
        taskPaneContainer.add(logInformationPanel);

        // The task pane container is the scroll pane's view, so expanded panes scroll instead of
        // growing the window past the screen.
        scrollPane.setViewportView(taskPaneContainer);

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The toolbar and the scroll pane both span the full width, starting at 800 pixels and
        // stretching.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height, then comes a 2-pixel gap, and then the scroll
        // pane, which starts at 621 pixels and takes all the remaining height.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 621, Short.MAX_VALUE))
        );

        // This sizes the window to the preferred sizes of the layout above.
        pack();
    }// </editor-fold>//GEN-END:initComponents


    // Variables declaration - do not modify//GEN-BEGIN:variables
    public javax.swing.JPanel basicInformationPanel;
    public org.jdesktop.swingx.JXTaskPane basicInformationTaskPane;
    public org.jdesktop.swingx.JXDatePicker blockDateDatePicker;
    public javax.swing.JLabel blockDateLabel;
    public javax.swing.JCheckBox blockFlgCheckBox;
    public javax.swing.JLabel blockFlgLabel;
    public javax.swing.JLabel blockReasonLabel;
    public javax.swing.JTextField blockReasonTextField;
    public javax.swing.JLabel blockUserIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton blockUserIdLovButton;
    public javax.swing.JTextField blockUserIdTextField;
    public javax.swing.JTextField blockUserNameTextField;
    /**
     * This is the record bean shown in the window. Every data binding uses it as its source, and
     * the base class can swap it through setFactualComponentBindingSource.
     */
    private com.solrolin.epbett.entity.Arapdtl componentBindingSource;
    /**
     * This is the edit controller. Its editable flag drives the toolbar, and it holds the three
     * free-text fields registered in postInit.
     */
    private com.solrolin.epbbns.bean.BooleanBean componentEditable;
    public javax.swing.JLabel descriptionLabel;
    public javax.swing.JTextField descriptionTextField;
    public javax.swing.JLabel itemRefLabel;
    public javax.swing.JTextField itemRefTextField;
    public javax.swing.JPanel logInformationPanel;
    public org.jdesktop.swingx.JXTaskPane logInformationTaskPane;
    public com.solrolin.epbrnt.ui.RecordNavigationToolBar recordNavigationToolBar;
    public javax.swing.JLabel redKeyLabel;
    public javax.swing.JTextField redKeyTextField;
    public javax.swing.JScrollPane scrollPane;
    public org.jdesktop.swingx.JXTaskPaneContainer taskPaneContainer;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    /**
     * This group owns every binding in the window. It is what lazy binding is applied to and what
     * findBinding searches when the triggers are attached.
     */
    private org.jdesktop.beansbinding.BindingGroup bindingGroup;
    // End of variables declaration//GEN-END:variables
}
