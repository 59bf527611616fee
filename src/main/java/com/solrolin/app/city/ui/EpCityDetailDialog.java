/*
 * Shows one city record in a detail window. initComponents builds the Swing form and fills
 * bindingGroup with bindings: each property of the EpCity bean held in componentBindingSource is
 * tied to a text field or date picker, and each ID field feeds a read-only name field through a
 * post-query converter. The constructor then runs postInit. postInit sets up the three
 * list-of-values buttons from the inherited home settings, registers the changeable components
 * with the BooleanBean controller, moves the two panels into their task panes, and finally
 * attaches list validation and the state-lookup trigger. The getFactual accessors return the bean,
 * controller, binding group and toolbar that all of this shares.
 */
package com.solrolin.app.city.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.EpCity;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.jdesktop.beansbinding.BindingGroup;

/**
 * Concrete detail form. The inherited applicationHomeVariable supplies charset, location and
 * organisation to the lookup buttons, and the inherited postInit runs in the middle of this
 * class's own postInit.
 */
public class EpCityDetailDialog extends AbstractDetailEpbApplication {

    // Variables declaration - do not modify
    public javax.swing.JPanel basicInformationPanel;
    /**
     * Collapsible section titled Basic. postInit moves basicInformationPanel into it and gives the
     * panel this pane's background colour.
     */
    public org.jdesktop.swingx.JXTaskPane basicInformationTaskPane;
    public javax.swing.JLabel cityIdLabel;
    public javax.swing.JTextField cityIdTextField;
    /**
     * The EpCity bean that every READ_WRITE property binding in initComponents reads from and
     * writes to. It starts as an empty instance and can be replaced through
     * setFactualComponentBindingSource.
     */
    private EpCity componentBindingSource;
    /**
     * Editability controller. postInit registers nine components with it, and a binding ties its
     * editable property to stateIdLovButton's enabled property.
     */
    private BooleanBean componentEditable;
    public javax.swing.JLabel countryIdLabel;
    /**
     * Opens the COUNTRY list and puts the chosen value into countryIdTextField. It is created
     * disabled.
     */
    public com.solrolin.epblovext.ui.GeneralLovButton countryIdLovButton;
    public javax.swing.JTextField countryIdTextField;
    /**
     * Display-only field filled from countryIdTextField's text through the EpCountry_Name
     * converter. It has no binding to the bean itself.
     */
    public javax.swing.JTextField countryNameTextField;
    /**
     * Read-only picker bound to the bean's createDate property.
     */
    public org.jdesktop.swingx.JXDatePicker creasteDateDatePicker;
    public javax.swing.JLabel createDateLabel;
    public javax.swing.JLabel createUserIdLabel;
    /**
     * Read-only field bound to the bean's createUserId.
     */
    public javax.swing.JTextField createuserIdTextField;
    public org.jdesktop.swingx.JXDatePicker lastupdateDatePicker;
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    public javax.swing.JPanel logInformationPanel;
    public org.jdesktop.swingx.JXTaskPane logInformationTaskPane;
    public javax.swing.JLabel nameLabel;
    public javax.swing.JTextField nameTextField;
    /**
     * Sits above the scroll pane across the full window width, and is returned by
     * getFactualRecordNavigationToolBar.
     */
    public com.solrolin.epbrnt.ui.RecordNavigationToolBar recordNavigationToolBar;
    public javax.swing.JLabel redKeyLabel;
    /**
     * Read-only field bound to the bean's recKey, shown under the label REC_KEY.
     */
    public javax.swing.JTextField redKeyTextField;
    public javax.swing.JLabel remarkLabel;
    public javax.swing.JScrollPane remarkScrollPane;
    public javax.swing.JTextArea remarkTextArea;
    public javax.swing.JScrollPane scrollPane;
    public javax.swing.JLabel stateIdLabel;
    /**
     * Opens the STATE list. setupTriggers swaps its first action listener for a wrapper that first
     * copies the country ID into it.
     */
    public com.solrolin.epblovext.ui.GeneralLovButton stateIdLovButton;
    public javax.swing.JTextField stateIdTextField;
    /**
     * Display-only field filled from stateIdTextField's text through the EpState_Name converter.
     */
    public javax.swing.JTextField stateNameTextField;
    /**
     * Holds both task panes and is itself the view of scrollPane, so the sections scroll together.
     */
    public org.jdesktop.swingx.JXTaskPaneContainer taskPaneContainer;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    public javax.swing.JLabel weatherCityCodeLabel;
    /**
     * Opens the WEATHERCITY list and writes the choice into weatherCityCodeTextField.
     */
    public com.solrolin.epblovext.ui.GeneralLovButton weatherCityCodeLovButton;
    /**
     * This is the only bean-bound field that initComponents leaves editable; every other bound
     * field is made non-editable there.
     */
    public javax.swing.JTextField weatherCityCodeTextField;
    public javax.swing.JTextField weatherNameTextField;
    /**
     * Collects every binding made in initComponents. It is returned by getFactualBindingGroup and
     * passed whole to applyLazyBindingBehaviour in postInit.
     */
    private BindingGroup bindingGroup;
    // End of variables declaration
    
    
    
    public Object getFactualComponentBindingSource() {
        // Returns the bean typed as Object. Callers get the same instance the field bindings were
        // built against, unless it has since been replaced.
        return componentBindingSource;
    }

    public void setFactualComponentBindingSource(Object componentBindingSource) {
        // The cast throws ClassCastException for anything other than an EpCity. A null argument
        // passes the cast and is stored as is.
        this.componentBindingSource =(EpCity) componentBindingSource;  
    }

    public BooleanBean getFactualComponentAvailabilityController() {
        // Returns the same BooleanBean that postInit fills with the changeable components. It is
        // also the source of the stateIdLovButton enabled binding.
        return componentEditable;
    }

    public BindingGroup getFactualBindingGroup() {
        // Returns the group holding every binding made in initComponents.
        return bindingGroup;
    }

    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        // Returns the toolbar placed above the scroll pane in the content layout.
        return recordNavigationToolBar;
    }
    
    /**
     * Both send-out methods return empty arrays, so this form supplies zero column names and zero
     * values.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{};
    }

    /**
     * Builds a fresh empty array on each call, matching the zero names above.
     */
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }    
    
    /**
     * Needs every component created by initComponents, so it must run after it; the constructor
     * keeps that order. The buttons and the controller are set up before the base postInit runs.
     * Verifiers and the trigger are attached only after the panels are placed and lazy binding is
     * applied.
     */
    @Override
    public void postInit() {
        // Each lookup button gets the home charset, location ID and organisation ID. For
        // stateIdLovButton the charset is also fed by a binding to
        // applicationHomeVariable.homeCharset made in initComponents.
        countryIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        countryIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        countryIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        stateIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        stateIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        stateIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        weatherCityCodeLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        weatherCityCodeLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        weatherCityCodeLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // Registers the bean-backed city ID, country ID, name, remark, state ID and weather code
        // fields plus all three lookup buttons, nine in all. The name display fields and the whole
        // Log section stay outside the controller.
        componentEditable.addComponent(cityIdTextField);
        componentEditable.addComponent(countryIdLovButton);
        componentEditable.addComponent(countryIdTextField);
        componentEditable.addComponent(nameTextField);
        componentEditable.addComponent(remarkTextArea);
        componentEditable.addComponent(stateIdLovButton);
        componentEditable.addComponent(stateIdTextField);
        componentEditable.addComponent(weatherCityCodeTextField);
        componentEditable.addComponent(weatherCityCodeLovButton);
        
        // The base postInit runs once the controller already lists every changeable component and
        // the lookup buttons carry their home settings.
        super.postInit();
        
        // initComponents added this panel straight to taskPaneContainer. Adding it here moves it
        // into the task pane, because Swing detaches a component from its old parent when it joins
        // a new one. Copying the pane's background keeps the panel from standing out in another
        // colour.
        basicInformationTaskPane.add(basicInformationPanel);
        basicInformationPanel.setBackground(basicInformationTaskPane.getBackground());
        // Same move for the Log panel, which lands in a pane that starts collapsed.
        logInformationTaskPane.add(logInformationPanel);
        logInformationPanel.setBackground(logInformationTaskPane.getBackground());
        // Runs only after initComponents has put every binding into the group, so the utility
        // receives all of them at once.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        
        // These come last, after the lookup buttons have their list IDs and home settings and the
        // base setup has finished.
        setupInputVerifiers();
        setupTriggers();
    }
    
    /**
     * Pairs each of the three ID fields with the button whose list it is checked against. The city
     * ID, name and remark fields get no such check.
     */
    private void setupInputVerifiers() {
        // countryId must be validated from entries in LOV table
            EpbFunctionProvider.provideValidateFromListFunctionFor(countryIdTextField, countryIdLovButton);
        
        // stateId must be validated from entries in LOV table
            EpbFunctionProvider.provideValidateFromListFunctionFor(stateIdTextField, stateIdLovButton);
            
        // weatherCityCode must be validated from entries in LOV table
            EpbFunctionProvider.provideValidateFromListFunctionFor(weatherCityCodeTextField, weatherCityCodeLovButton);
    }
    
    /**
     * Replaces the state button's original click handling with a wrapper. The wrapper first pushes
     * the current country ID into the button and then runs the original action.
     */
    private void setupTriggers() {
        // Takes whichever listener is first on the button at this moment. The button must already
        // have at least one listener; with none, indexing [0] throws
        // ArrayIndexOutOfBoundsException. Only this one listener is replaced, and any others stay
        // attached.
        final ActionListener stateIdLovButtonActionListener = stateIdLovButton.getActionListeners()[0];
        // The original is removed before the wrapper is added. Otherwise each click would run the
        // original action twice: once directly and once from inside the wrapper.
        stateIdLovButton.removeActionListener(stateIdLovButtonActionListener);
        stateIdLovButton.addActionListener(
            new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Reads the country text at click time. Example: if countryIdTextField shows
                    // X, specifiedParaId becomes X before the state lookup runs. An empty country
                    // field passes the empty string. The binding to specifiedParaId made in
                    // initComponents feeds the same property.
                    stateIdLovButton.setSpecifiedParaId(countryIdTextField.getText());
                    // Runs the original listener with the unchanged event, so the lookup behaves
                    // as before apart from the freshly set parameter ID.
                    stateIdLovButtonActionListener.actionPerformed(e);
                }
            }
        );
    }
    
    /**
     * Creates new form EpCityDetailDialog
     */
    public EpCityDetailDialog() {
        // postInit uses every component and the binding group created here, so initComponents has
        // to come first.
        initComponents();
        postInit();
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Creates all widgets first, then configures each one and adds its bindings to the group
        // as it goes. Layouts are built last, once every component they place exists.
        bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

        // The editability controller starts empty; postInit registers components with it.
        componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
        // A fresh, empty EpCity is the first source of every bean binding below.
        componentBindingSource = new com.solrolin.epbett.entity.EpCity();
        recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
        scrollPane = new javax.swing.JScrollPane();
        taskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
        basicInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        logInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
        basicInformationPanel = new javax.swing.JPanel();
        cityIdLabel = new javax.swing.JLabel();
        cityIdTextField = new javax.swing.JTextField();
        countryIdLabel = new javax.swing.JLabel();
        countryIdTextField = new javax.swing.JTextField();
        countryNameTextField = new javax.swing.JTextField();
        nameLabel = new javax.swing.JLabel();
        nameTextField = new javax.swing.JTextField();
        stateIdLabel = new javax.swing.JLabel();
        stateIdTextField = new javax.swing.JTextField();
        stateNameTextField = new javax.swing.JTextField();
        remarkLabel = new javax.swing.JLabel();
        remarkScrollPane = new javax.swing.JScrollPane();
        remarkTextArea = new javax.swing.JTextArea();
        countryIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        stateIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        weatherCityCodeLabel = new javax.swing.JLabel();
        weatherCityCodeTextField = new javax.swing.JTextField();
        weatherNameTextField = new javax.swing.JTextField();
        weatherCityCodeLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        logInformationPanel = new javax.swing.JPanel();
        createDateLabel = new javax.swing.JLabel();
        createUserIdLabel = new javax.swing.JLabel();
        createuserIdTextField = new javax.swing.JTextField();
        lastupdateLabel = new javax.swing.JLabel();
        lastupdateUserIdLabel = new javax.swing.JLabel();
        lastupdateUserIdTextField = new javax.swing.JTextField();
        creasteDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        lastupdateDatePicker = new org.jdesktop.swingx.JXDatePicker();
        redKeyLabel = new javax.swing.JLabel();
        redKeyTextField = new javax.swing.JTextField();
        timeStampLabel = new javax.swing.JLabel();
        timeStampTextField = new javax.swing.JTextField();

        // Closing the window disposes it.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        recordNavigationToolBar.setName("recordNavigationToolBar"); // NOI18N

        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        // The Basic pane cannot take keyboard focus itself.
        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is bold and 0 is plain. Labels and pane titles use bold, and input fields
        // use plain.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        basicInformationTaskPane.setName("basicInformationTaskPane");
        basicInformationTaskPane.setTitle("Basic");
        taskPaneContainer.add(basicInformationTaskPane);

        // The Log section starts collapsed, while Basic starts open.
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        logInformationTaskPane.setName("logInformationTaskPane");
        logInformationTaskPane.setTitle("Log");
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        cityIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        cityIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        cityIdLabel.setText("City ID:");
        // Minimum, maximum and preferred size are all 120 by 23, so every label in the form keeps
        // a fixed width. The layout also pins the labels at 120.
        cityIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        cityIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        cityIdLabel.setName("cityIdLabel"); // NOI18N
        cityIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Not editable when built. postInit also registers this field with componentEditable.
        cityIdTextField.setEditable(false);
        cityIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        cityIdTextField.setName("cityIdTextField"); // NOI18N
        cityIdTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        // READ_WRITE keeps the bean's cityId and the field text in step in both directions. The
        // same pattern repeats for every bean property below.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${cityId}"), cityIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        countryIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        countryIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        countryIdLabel.setText("Country:");
        countryIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        countryIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        countryIdLabel.setName("countryIdLabel"); // NOI18N
        countryIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        countryIdTextField.setEditable(false);
        countryIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        countryIdTextField.setName("countryIdTextField"); // NOI18N
        countryIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // countryIdTextField's text feeds three targets: the bean's countryId, the country name
        // display, and stateIdLovButton's specifiedParaId.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${countryId}"), countryIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        countryNameTextField.setEditable(false);
        countryNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        countryNameTextField.setName("countryNameTextField"); // NOI18N

        // READ only. The name field follows the country ID text, and the EpCountry_Name converter
        // produces what it displays; nothing flows back to the ID field.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, countryIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), countryNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpCountry_Name));
        bindingGroup.addBinding(binding);

        nameLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        nameLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        nameLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        nameTextField.setEditable(false);
        nameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        nameTextField.setName("nameTextField"); // NOI18N
        nameTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${name}"), nameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        stateIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        stateIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        stateIdLabel.setText("State:");
        stateIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        stateIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        stateIdLabel.setName("stateIdLable"); // NOI18N
        stateIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        stateIdTextField.setEditable(false);
        stateIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        stateIdTextField.setName("stateIdTextField"); // NOI18N
        stateIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // Binds the bean's stateId. This text also drives the state name display below.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${stateId}"), stateIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        stateNameTextField.setEditable(false);
        stateNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        stateNameTextField.setName("stateNameTextField"); // NOI18N

        // READ only. The state name display follows stateIdTextField through the EpState_Name
        // converter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ, stateIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), stateNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpState_Name));
        bindingGroup.addBinding(binding);

        remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        remarkLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); // NOI18N
        remarkLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        // A 20-column, 3-row area. The layout below gives its scroll pane 69 pixels of height.
        remarkTextArea.setColumns(20);
        remarkTextArea.setEditable(false);
        remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N

        // Binds the bean's remark property to the area's text.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Ties the remark area's background to the name field's. Whatever colour the name field
        // takes, the remark area shows the same one.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, nameTextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        remarkScrollPane.setViewportView(remarkTextArea);

        // The icon is loaded from the classpath. If the resource is absent, getResource returns
        // null and the ImageIcon constructor throws NullPointerException. The same holds for the
        // other two buttons.
        countryIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/city/ui/resources/zoom.png"))); // NOI18N
        // Starts disabled. No binding here drives its enabled state; it is one of the components
        // postInit registers with componentEditable.
        countryIdLovButton.setEnabled(false);
        countryIdLovButton.setSpecifiedLovId("COUNTRY");
        countryIdLovButton.setTextFieldForValueAtPosition1(countryIdTextField);

        stateIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/city/ui/resources/zoom.png"))); // NOI18N
        // Uses the STATE list, which the trigger in setupTriggers parameterises with the country
        // ID.
        stateIdLovButton.setSpecifiedLovId("STATE");
        // Position 1 is tied to the state ID field and position 2 to the country ID field. One
        // state button is therefore wired to both fields.
        stateIdLovButton.setTextFieldForValueAtPosition1(stateIdTextField);
        stateIdLovButton.setTextFieldForValueAtPosition2(countryIdTextField);

        // The charset comes from this form's inherited applicationHomeVariable; postInit also sets
        // the same value directly.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, org.jdesktop.beansbinding.ELProperty.create("${applicationHomeVariable.homeCharset}"), stateIdLovButton, org.jdesktop.beansbinding.BeanProperty.create("charset"));
        bindingGroup.addBinding(binding);

        // The state button is enabled exactly when the controller reports editable.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentEditable, org.jdesktop.beansbinding.ELProperty.create("${editable}"), stateIdLovButton, org.jdesktop.beansbinding.BeanProperty.create("enabled"));
        bindingGroup.addBinding(binding);

        // Keeps specifiedParaId equal to the country ID text. setupTriggers sets it again on each
        // click.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, countryIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), stateIdLovButton, org.jdesktop.beansbinding.BeanProperty.create("specifiedParaId"));
        bindingGroup.addBinding(binding);

        weatherCityCodeLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        weatherCityCodeLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        weatherCityCodeLabel.setText("Weather City Code:");
        weatherCityCodeLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        weatherCityCodeLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        weatherCityCodeLabel.setName("storeIdLabel"); // NOI18N
        weatherCityCodeLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // No setEditable(false) here, unlike the other bean-bound fields, so the field starts
        // editable.
        weatherCityCodeTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        weatherCityCodeTextField.setName("uomIdTextField"); // NOI18N
        weatherCityCodeTextField.setPreferredSize(new java.awt.Dimension(80, 23));

        // Binds the bean's weatherCityCode. This text also drives the weather name display below.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${weatherCityCode}"), weatherCityCodeTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        weatherNameTextField.setEditable(false);
        weatherNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        weatherNameTextField.setName("uomNameTextField"); // NOI18N

        // The weather name display follows the code text through the EpWeatherCity_Name converter.
        // This binding is READ_WRITE, unlike the country and state name bindings, which are READ.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, weatherCityCodeTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), weatherNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.EpWeatherCity_Name));
        bindingGroup.addBinding(binding);

        weatherCityCodeLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/city/ui/resources/zoom.png"))); // NOI18N
        // The weather button uses the WEATHERCITY list and fills only position 1.
        weatherCityCodeLovButton.setSpecifiedLovId("WEATHERCITY");
        weatherCityCodeLovButton.setTextFieldForValueAtPosition1(weatherCityCodeTextField);

        // Basic section layout: a label column, a growing field area, and a trailing 23-pixel
        // column holding the three lookup buttons.
        javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // Worked widths: the city row is label 120, a related gap, then a field of 80. The country
        // row is label 120, a gap, ID 80, a 2-pixel gap, then a name field starting at 174 that
        // grows. The remark pane starts at 627 wide. The buttons sit after a 2-pixel gap.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(cityIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cityIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(nameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 229, Short.MAX_VALUE)
                                .addGap(18, 18, 18)
                                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(countryIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(countryIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(2, 2, 2)
                                        .addComponent(countryNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(stateIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(stateIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(2, 2, 2)
                                        .addComponent(stateNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE))
                                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                        .addComponent(weatherCityCodeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                                        .addComponent(weatherCityCodeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                                        .addGap(2, 2, 2)
                                        .addComponent(weatherNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 174, Short.MAX_VALUE))))
                            .addComponent(remarkScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 627, Short.MAX_VALUE))))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(countryIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stateIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(weatherCityCodeLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );
        // Rows are 23 high with 2-pixel gaps. The remark row takes 69, so the section's preferred
        // height is 23+2+23+2+23+2+69 = 144 pixels.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(cityIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(cityIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(countryIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(countryIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(countryNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(countryIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stateIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stateIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stateNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(stateIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(weatherCityCodeLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(weatherCityCodeTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(weatherNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(weatherCityCodeLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE)))
        );

        // Placed directly in the container here; postInit later moves it into
        // basicInformationTaskPane.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        createDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        createUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Read-only; it shows who created the record.
        createuserIdTextField.setEditable(false);
        createuserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        createuserIdTextField.setName("createuserIdTextField"); // NOI18N
        createuserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createuserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setToolTipText("");
        lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Both date pickers are non-editable and bind to the picker's date property rather than to
        // text.
        creasteDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        creasteDateDatePicker.setEditable(false);
        creasteDateDatePicker.setName("creasteDateDatePicker"); // NOI18N
        creasteDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        // Binds the bean's createDate to the picker's date.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), creasteDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

        // Binds the bean's lastupdate to the second picker's date.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // Binds the bean's recKey as text.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12)); // NOI18N
        timeStampLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12)); // NOI18N
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new java.awt.Dimension(150, 23));

        // Binds the bean's timeStamp as text.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Log section layout: two label/value column pairs.
        javax.swing.GroupLayout logInformationPanelLayout = new javax.swing.GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Worked width: 120 + 244 + 18 + 120 + 241 + 25 = 768 pixels, plus two related gaps. Both
        // value columns can grow.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
                    .addComponent(creasteDateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 244, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                    .addComponent(createuserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 241, Short.MAX_VALUE))
                .addGap(25, 25, 25))
        );
        // Top and bottom gaps are 0. Three 23-pixel rows with 2-pixel gaps give 23+2+23+2+23 = 73
        // pixels.
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(creasteDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(createuserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // Also placed in the container for now; postInit moves it into logInformationTaskPane.
        taskPaneContainer.add(logInformationPanel);

        // Wrapping the container in the scroll pane lets the sections scroll when the window is
        // shorter than their combined height.
        scrollPane.setViewportView(taskPaneContainer);

        // Both the toolbar and the scroll pane span the window width, starting at 800 and growing.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        );
        // The toolbar keeps its preferred height. After a 2-pixel gap, the scroll pane takes the
        // rest, starting at 623 and growing.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 623, Short.MAX_VALUE))
        );

        // Sizes the window to the preferred sizes the layouts above produce.
        pack();
    }// </editor-fold>//GEN-END:initComponents
}
