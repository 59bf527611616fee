/*
 * Shows and edits one Mallexp record in a Swing dialog whose fields are tied to a single Mallexp
 * bean through Beans Binding. The constructor first runs initComponents, which creates that bean,
 * every component and every binding, and then postInit, which sets up both list-of-values buttons
 * from applicationHomeVariable, registers the editable components with componentEditable and then
 * calls super.postInit(). The base class AbstractDetailEpbApplication reaches the bean, the
 * binding group, the availability controller and the toolbar through the getFactual* overrides.
 * The shop name and mallexp name fields are never stored on the bean: converters derive them from
 * the text in the matching ID field.
 */
package com.solrolin.app.mallexp.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.Mallexp;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.Dimension;
import java.awt.Font;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Supplies the record-specific parts of a detail screen to AbstractDetailEpbApplication, mostly
 * through getFactual* overrides that hand back objects built in initComponents.
 */
public class MallexpDetailDialog extends AbstractDetailEpbApplication {

    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
    public JXDatePicker createDateDatePicker;
    public JLabel createDateLabel;
    public JLabel createUserIdLabel;
    public JTextField createUserIdTextField;
    public JXDatePicker endDateDatePicker;
    public JLabel endDateLabel;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateLabel;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public JLabel mallexpIdLabel;
    public GeneralLovButton mallexpIdLovButton;
    public JTextField mallexpIdTextField;
    public JTextField mallexpNameTextField;
    public JTextField monthFeeTextField;
    public JLabel nameLabel;
    /**
     * Created in initComponents and handed to the base class by getFactualRecordNavigationToolBar;
     * the main layout places it above the scroll pane.
     */
    public RecordNavigationToolBar recordNavigationToolBar;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JScrollPane scrollPane;
    public JLabel shopIdLabel;
    public GeneralLovButton shopIdLovButton;
    public JTextField shopIdTextField;
    public JTextField shopNameTextField;
    public JXDatePicker startDateDatePicker;
    public JLabel startDateLabel;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;
    /**
     * Holds every binding made in initComponents, from the record-field bindings to the
     * derived-name bindings and the org-id binding on the shop button; postInit passes it to
     * applyLazyBindingBehaviour and getFactualBindingGroup returns it.
     */
    private BindingGroup bindingGroup;
    /**
     * Set to a new Mallexp in initComponents before any binding exists, because each record-field
     * binding captures this object as its source at the moment it is created.
     */
    private Mallexp componentBindingSource;
    /**
     * Collects the inputs that postInit registers (both ID fields, both LOV buttons, the month fee
     * and both date pickers); the base class reads it through
     * getFactualComponentAvailabilityController.
     */
    private BooleanBean componentEditable;

    @Override
    public Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    @Override
    public void setFactualComponentBindingSource(Object bindingSource) {
        // Any non-Mallexp argument throws ClassCastException, while null is accepted. Bindings
        // built in initComponents keep the Mallexp they were created with, so assigning this field
        // alone does not point them at the new object.
        this.componentBindingSource = (Mallexp) bindingSource;
    }

    @Override
    public BooleanBean getFactualComponentAvailabilityController() {
        // Returns the same BooleanBean that postInit fills, so components registered there are the
        // ones this controller knows about.
        return componentEditable;
    }

    @Override
    public BindingGroup getFactualBindingGroup() {
        // The group already holds every binding created in initComponents by the time the
        // constructor returns.
        return bindingGroup;
    }

    @Override
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    @Override
    protected String[] getFactualSendOutColumnNames() {
        // Returns zero names, matching the zero values from getFactualSendOutColumnValues, so the
        // two arrays stay the same length.
        return new String[0];
    }
    
    @Override
    protected Object[] getFactualSendOutColumnValues() {
        // Returns a new empty array on each call.
        return new Object[0];
    }

    /**
     * Builds a blank record for the base class; only the month fee gets a starting value here,
     * while every other property keeps whatever Mallexp's constructor gives it.
     */
    @Override
    protected Object getFactualNewEntityInstance() {
        Mallexp mallexp = new Mallexp();
        // Starts the fee at BigDecimal zero (unscaled value 0, scale 0), so a new record carries 0
        // in monthFee rather than the bean's default.
        mallexp.setMonthFee(new BigDecimal("0"));
        return mallexp;
    }

    @Override
    public void postInit() {
        // Both LOV buttons receive the same charset, location id and org id from
        // applicationHomeVariable; those values are read once here, so later changes to
        // applicationHomeVariable do not reach them through these calls.
        shopIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        shopIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        shopIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());

        // The mallexp LOV button has no binding on specifiedOrgId, unlike the shop button, so this
        // call is its only source of the org id in this class.
        mallexpIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        mallexpIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        mallexpIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());

        
        // Registers only the inputs a user fills in; the name fields and all log fields are left
        // out and keep the non-editable state set in initComponents.
        componentEditable.addComponent(shopIdTextField);
        componentEditable.addComponent(shopIdLovButton);
        componentEditable.addComponent(monthFeeTextField);
        componentEditable.addComponent(mallexpIdTextField);
        componentEditable.addComponent(mallexpIdLovButton);
        componentEditable.addComponent(endDateDatePicker);
        componentEditable.addComponent(startDateDatePicker);
        // Runs after the seven registrations above, so the components are already in
        // componentEditable when the base class's postInit executes.
        super.postInit();
        
        // Adding the panel to the task pane removes it from taskPaneContainer, where
        // initComponents put it, because a Swing component has only one parent; after this the
        // panels appear inside their collapsible panes.
        basicInformationTaskPane.add(basicInformationPanel);
        logInformationTaskPane.add(logInformationPanel);
        // Copies the task pane's background onto the panel so the two look the same; this happens
        // after the panel has been placed in the pane.
        basicInformationPanel.setBackground(basicInformationTaskPane.getBackground());
        logInformationPanel.setBackground(logInformationTaskPane.getBackground());
        // Called only after every binding has been added to bindingGroup and the panels have been
        // moved, so the utility receives the complete group.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        setupInputVerifiers();
    }

    /**
     * Pairs each ID text field with its LOV button; the shop pair and the mallexp pair are set up
     * the same way and independently.
     */
    private void setupInputVerifiers() {
        EpbFunctionProvider.provideValidateFromListFunctionFor(shopIdTextField, shopIdLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(mallexpIdTextField, mallexpIdLovButton);
    }
    
    /**
     * initComponents must run before postInit, because postInit uses componentEditable, both LOV
     * buttons and the panels, which are all null until initComponents creates them.
     */
    public MallexpDetailDialog() {
        initComponents();
        postInit();
    }

    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        // The bean, the binding group and the availability controller are created before any
        // component, because the bindings built below need the bean and the group.
        bindingGroup = new BindingGroup();
        componentEditable = new BooleanBean();
        componentBindingSource = new Mallexp();
        recordNavigationToolBar = new RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        mallexpIdLabel = new JLabel();
        mallexpIdTextField = new JTextField();
        nameLabel = new JLabel();
        monthFeeTextField = new JTextField();
        shopIdLabel = new JLabel();
        shopIdTextField = new JTextField();
        shopNameTextField = new JTextField();
        shopIdLovButton = new GeneralLovButton();
        mallexpNameTextField = new JTextField();
        mallexpIdLovButton = new GeneralLovButton();
        startDateLabel = new JLabel();
        startDateDatePicker = new JXDatePicker();
        endDateLabel = new JLabel();
        endDateDatePicker = new JXDatePicker();
        logInformationPanel = new JPanel();
        createDateLabel = new JLabel();
        createDateDatePicker = new JXDatePicker();
        createUserIdLabel = new JLabel();
        createUserIdTextField = new JTextField();
        lastupdateLabel = new JLabel();
        lastupdateDatePicker = new JXDatePicker();
        lastupdateUserIdLabel = new JLabel();
        lastupdateUserIdTextField = new JTextField();
        redKeyLabel = new JLabel();
        redKeyTextField = new JTextField();
        timeStampLabel = new JLabel();
        timeStampTextField = new JTextField();

        // Closing the window disposes it instead of hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");

        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        // The Basic pane starts expanded, since only the Log pane is collapsed below.
        basicInformationTaskPane.setTitle("Basic");
        basicInformationTaskPane.setFocusable(false);
        basicInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        logInformationTaskPane.setTitle("Log");
        // The Log pane starts collapsed, so the audit fields stay hidden until the user opens it.
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        mallexpIdLabel.setFont(new Font("SansSerif", 1, 12));
        mallexpIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        mallexpIdLabel.setText("Mallexp ID:");
        mallexpIdLabel.setMaximumSize(new Dimension(120, 23));
        mallexpIdLabel.setMinimumSize(new Dimension(120, 23));
        mallexpIdLabel.setName("mallexpIdLabel"); // NOI18N
        mallexpIdLabel.setPreferredSize(new Dimension(120, 23));

        // Starts read-only; postInit registers this field with componentEditable.
        mallexpIdTextField.setEditable(false);
        mallexpIdTextField.setFont(new Font("SansSerif", 0, 12));
        mallexpIdTextField.setName("mallexpIdTextField"); // NOI18N
        mallexpIdTextField.setPreferredSize(new Dimension(120, 23));

        // READ_WRITE links the bean's mallexpId to the field's text in both directions, and the
        // derived mallexp name binding further down reads this same text.
        Binding binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${mallexpId}"), mallexpIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        // This label belongs to the month fee field despite its name; the layout pairs nameLabel
        // with monthFeeTextField on the third row.
        nameLabel.setText("Month Fee:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); // NOI18N
        nameLabel.setPreferredSize(new Dimension(120, 23));

        monthFeeTextField.setEditable(false);
        monthFeeTextField.setFont(new Font("SansSerif", 0, 12));
        // Right-aligns the fee text within the field.
        monthFeeTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        monthFeeTextField.setName("monthFeeTextField"); // NOI18N
        monthFeeTextField.setPreferredSize(new Dimension(150, 23));

        // Links the bean's BigDecimal monthFee to the field's text; no converter is set explicitly
        // on this binding.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${monthFee}"), monthFeeTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        shopIdLabel.setFont(new Font("SansSerif", 1, 12));
        shopIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        shopIdLabel.setText("Shop ID:");
        shopIdLabel.setMaximumSize(new Dimension(120, 23));
        shopIdLabel.setMinimumSize(new Dimension(120, 23));
        shopIdLabel.setName("shopIdLabel"); // NOI18N
        shopIdLabel.setPreferredSize(new Dimension(120, 23));

        shopIdTextField.setEditable(false);
        shopIdTextField.setFont(new Font("SansSerif", 0, 12));
        shopIdTextField.setName("shopIdTextField"); // NOI18N
        shopIdTextField.setPreferredSize(new Dimension(150, 23));

        // The bean's shopId flows into this text field, and the shop name binding below reads from
        // this field rather than from the bean.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${shopId}"), shopIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        shopNameTextField.setEditable(false);
        shopNameTextField.setFont(new Font("SansSerif", 0, 12));
        shopNameTextField.setName("shopNameTextField"); // NOI18N
        shopNameTextField.setPreferredSize(new Dimension(6, 23));

        // READ only, so the name follows the shop ID text one way and edits to the name never
        // reach the ID field or the bean; the converter turns the current ID text into the
        // displayed name.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ, shopIdTextField, ELProperty.create("${text}"), shopNameTextField, BeanProperty.create("text"));
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.PosShopMas_ShopName));
        bindingGroup.addBinding(binding);

        // getResource returns null if the image is not on the classpath, and constructing an
        // ImageIcon from a null URL throws NullPointerException, which would stop the dialog from
        // being built.
        shopIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/mallexp/ui/resources/zoom.png"))); // NOI18N
        // Starts disabled; postInit registers the button with componentEditable.
        shopIdLovButton.setEnabled(false);
        shopIdLovButton.setSpecifiedLovId("POSSHOP");
        // Ties the button to shopIdTextField, the same field that drives the shop name binding and
        // that setupInputVerifiers pairs with this button.
        shopIdLovButton.setTextFieldForValueAtPosition1(shopIdTextField);
        // Keeps the button's specifiedOrgId tied to applicationHomeVariable.homeOrgId on this
        // dialog, alongside the one-off assignment in postInit.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, this, ELProperty.create("${applicationHomeVariable.homeOrgId}"), shopIdLovButton, BeanProperty.create("specifiedOrgId"));
        bindingGroup.addBinding(binding);

        mallexpNameTextField.setEditable(false);
        mallexpNameTextField.setFont(new Font("SansSerif", 0, 12));
        // The component name is accNameTextField rather than the field name, so any lookup of
        // components by name has to use that string.
        mallexpNameTextField.setName("accNameTextField"); // NOI18N
        mallexpNameTextField.setPreferredSize(new Dimension(6, 23));

        // Unlike the shop name binding, this one is READ_WRITE, but its source is still the
        // mallexp ID field's text and not a bean property.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, mallexpIdTextField, ELProperty.create("${text}"), mallexpNameTextField, BeanProperty.create("text"));
        // name lookup limited to the home organisation
        binding.setConverter(new PostQueryConverter("Mallexpmas", "mallexpId", "name") {

            @Override
            public void refreshAdditionalWhereClauseColumnPairs() {
                this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                // MallexpDetailDialog.this is needed because plain this inside the anonymous class
                // refers to the converter, not the dialog.
                this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{MallexpDetailDialog.this.applicationHomeVariable.getHomeOrgId()});
            }

        });
        bindingGroup.addBinding(binding);

        mallexpIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/mallexp/ui/resources/zoom.png"))); // NOI18N
        mallexpIdLovButton.setEnabled(false);
        // Same setup as the shop button, but with a different LOV id and paired with the mallexp
        // ID field.
        mallexpIdLovButton.setSpecifiedLovId("MALLEXPMAS");
        mallexpIdLovButton.setTextFieldForValueAtPosition1(mallexpIdTextField);

        startDateLabel.setFont(new Font("SansSerif", 1, 12));
        startDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        startDateLabel.setText("Start date:");
        startDateLabel.setName("startDateLabel"); // NOI18N

        startDateDatePicker.setName("startDateDatePicker"); // NOI18N

        // Binds the picker's date property to the bean's startDate; endDate uses the same pattern
        // two steps below.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${startDate}"), startDateDatePicker, BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        endDateLabel.setFont(new Font("SansSerif", 1, 12));
        endDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        endDateLabel.setText("End date:");
        endDateLabel.setName("endDateLabel"); // NOI18N

        endDateDatePicker.setName("endDateDatePicker"); // NOI18N

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${endDate}"), endDateDatePicker, BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        // Basic panel has three rows of 23 pixels with 2-pixel gaps, so its height is 23×3 + 2×2 =
        // 73. Row one pairs mallexp ID with shop ID, row two start date with end date, and row
        // three holds the month fee alone.
        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // In the first row, each ID field is 80 wide, each button 23 wide and each name field at
        // least its default size and 149 preferred with no upper limit, so 120 + 80 + 2 + 149 + 2
        // + 23 = 376 pixels plus a related gap per half; the name fields absorb any extra width.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(monthFeeTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(startDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(startDateDatePicker, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                            .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(mallexpIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(mallexpIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(mallexpNameTextField, GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
                                .addGap(2, 2, 2)
                                .addComponent(mallexpIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
                        .addGap(18, 18, 18)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addComponent(endDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                            .addComponent(shopIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(shopIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(shopNameTextField, GroupLayout.DEFAULT_SIZE, 149, Short.MAX_VALUE)
                                .addGap(2, 2, 2)
                                .addComponent(shopIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(endDateDatePicker, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)
                                .addContainerGap())))))
        );
        // Every row aligns its components on their centres, and all heights are fixed at 23.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(mallexpIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mallexpIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mallexpNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mallexpIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(shopIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(shopIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(shopNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(shopIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(startDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(startDateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(endDateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(endDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(monthFeeTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // This puts the panel directly into the container; postInit moves it into
        // basicInformationTaskPane later.
        taskPaneContainer.add(basicInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new Dimension(120, 23));
        createDateLabel.setMinimumSize(new Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new Dimension(120, 23));

        // The log date pickers are non-editable and fixed at 150×23 through equal minimum,
        // preferred and maximum sizes.
        createDateDatePicker.setFont(new Font("SansSerif", 0, 12));
        createDateDatePicker.setEditable(false);
        createDateDatePicker.setMaximumSize(new Dimension(150, 23));
        createDateDatePicker.setMinimumSize(new Dimension(150, 23));
        createDateDatePicker.setName("createDateDatePicker"); // NOI18N
        createDateDatePicker.setPreferredSize(new Dimension(150, 23));

        // Every log field uses a READ_WRITE binding even though each one is non-editable and none
        // is registered with componentEditable.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${createDate}"), createDateDatePicker, BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new Font("SansSerif", 1, 12));
        createUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new Dimension(120, 23));

        createUserIdTextField.setEditable(false);
        createUserIdTextField.setFont(new Font("SansSerif", 0, 12));
        createUserIdTextField.setMaximumSize(new Dimension(150, 23));
        createUserIdTextField.setMinimumSize(new Dimension(150, 23));
        createUserIdTextField.setName("createUserIdTextField"); // NOI18N
        createUserIdTextField.setPreferredSize(new Dimension(150, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${createUserId}"), createUserIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new Dimension(120, 23));

        lastupdateDatePicker.setFont(new Font("SansSerif", 0, 12));
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setMaximumSize(new Dimension(150, 23));
        lastupdateDatePicker.setMinimumSize(new Dimension(150, 23));
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new Dimension(150, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${lastupdate}"), lastupdateDatePicker, BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setMaximumSize(new Dimension(150, 23));
        lastupdateUserIdTextField.setMinimumSize(new Dimension(150, 23));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new Dimension(150, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new Dimension(120, 23));
        redKeyLabel.setMinimumSize(new Dimension(120, 23));
        // The component name here is redKeyLabe, so lookups by name must use that exact string.
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new Dimension(150, 23));

        // Binds the bean's recKey to this field; the recKey property name differs from the redKey
        // prefix on the component names.
        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${recKey}"), redKeyTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new Dimension(120, 23));
        timeStampLabel.setMinimumSize(new Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new Dimension(150, 23));

        binding = Bindings.createAutoBinding(AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${timeStamp}"), timeStampTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Log panel is a three-by-four grid: REC_KEY and time stamp, create date and creator, last
        // update date and last update by, with the same 23-pixel rows and 2-pixel gaps as the
        // basic panel, for a height of 73.
        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Right-hand labels are 145 wide against 120 on the left; value columns start at 231 and
        // stretch without limit, with an 18-pixel gap between the halves and 25 after the last
        // column.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                    .addComponent(createDateDatePicker, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                    .addComponent(createUserIdTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 231, Short.MAX_VALUE))
                .addGap(25, 25, 25))
        );
        logInformationPanelLayout.setVerticalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(redKeyTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateDatePicker, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );

        // As with the basic panel, postInit later moves this panel into logInformationTaskPane.
        taskPaneContainer.add(logInformationPanel);

        // The container holding both task panes scrolls as one view, so a tall Basic pane with an
        // open Log pane scrolls together.
        scrollPane.setViewportView(taskPaneContainer);

        // Toolbar and scroll pane sit in parallel groups over the same area; the scroll pane's
        // 28-pixel top gap is fixed, so a toolbar taller than 28 pixels would overlap it.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // The vertical size works out to 28 + 624 = 652 pixels for the scroll pane column, or the
        // toolbar height plus a 625-pixel gap, whichever is larger.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(recordNavigationToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addContainerGap(625, Short.MAX_VALUE))
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                    .addGap(28, 28, 28)
                    .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)))
        );

        // Sizes the window from the preferred sizes set above: 800 wide and roughly 652 tall with
        // a toolbar of 28 pixels or less.
        pack();
    }
    // </editor-fold>

}
