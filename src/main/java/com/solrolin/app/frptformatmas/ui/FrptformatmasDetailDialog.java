/*
 * Builds a window that shows one Frptformatmas header and the Frptformatline rows that belong to
 * it, as three task panes (basic fields, a line table, log fields) inside one scroll pane.
 * initComponents creates every component and collects eight header AutoBindings plus one
 * JTableBinding in bindingGroup. postInit then registers the editable fields, pairs each task pane
 * with its panel and applies lazy binding. The base class reaches the header bean, the binding
 * group, the editability controller and the navigation toolbar through the getFactual hooks.
 * setupTransferableMasterFunctionModules hands the same list, table and toolbar to a module that
 * also receives FrptformatlineDetailDialog.class.
 */
package com.solrolin.app.frptformatmas.ui;

import com.solrolin.epbaba.AbstractComplexDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbaba.module.TransferableMasterFunctionModule;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.Frptformatline;
import com.solrolin.epbett.entity.Frptformatmas;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbpqr.renderer.NumberToStringRenderer;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.renderer.SystemConstantRendererFactory;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.Dimension;
import java.awt.Font;
import java.beans.Beans;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding.UpdateStrategy;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.observablecollections.ObservableCollections;
import org.jdesktop.swingbinding.JTableBinding;
import org.jdesktop.swingbinding.SwingBindings;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Concrete detail window whose state the base class reads and replaces only through the getFactual
 * hooks below. Every object those hooks return is created in initComponents, so none of them may
 * be called before the constructor has run initComponents.
 */
public class FrptformatmasDetailDialog extends AbstractComplexDetailEpbApplication {

    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;
    public JXDatePicker createDateDatePicker;
    public JLabel createDateLabel;
    public JLabel createUserIdLabel;
    public JTextField createUserIdTextField;
    public JLabel frptformatIdLabel;
    public JTextField frptformatIdTextField;
    public JPanel frptformatlinePanel;
    /**
     * Line table whose 107 columns come from the JTableBinding in initComponents, in the order the
     * column bindings are added; renderers and the module rely on that positional order.
     */
    public JXTable frptformatlineTable;
    public JXTaskPane frptformatlineTaskPane;
    public JScrollPane itemScrollPane;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateLabel;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public MasterFileToolBar masterFileToolBar;
    public JLabel nameLabel;
    public JTextField nameTextField;
    public RecordNavigationToolBar recordNavigationToolBar;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JScrollPane scrollPane;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;
    /**
     * Holds nine bindings: eight AutoBindings for the basic and log fields and the JTableBinding
     * for the line table. It is handed to the base class, to the transfer module and to
     * applyLazyBindingBehaviour.
     */
    private BindingGroup bindingGroup;
    /**
     * Availability controller for the header; postInit registers exactly two components with it,
     * the ID text field and the name text field.
     */
    private BooleanBean componentEditable;
    /**
     * Observable list of line beans that backs the table; the table binding and the transfer
     * module both hold this one instance, so rows must be changed through this list rather than by
     * swapping the field.
     */
    private List<Frptformatline> frptformatlinelList;


    /**
     * Header bean created once in initComponents; every header AutoBinding was created with this
     * exact instance as its source object.
     */
    private Frptformatmas componentBindingSource;

    /**
     * Hands the base class whichever header bean is currently stored in the field.
     */
    protected Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    /**
     * Casts before storing, so any object that is not a Frptformatmas throws ClassCastException
     * here, while null passes the cast and is stored. Replacing the field does not by itself
     * change the source of the AutoBindings created in initComponents, which keep the object
     * reference they were given.
     */
    protected void setFactualComponentBindingSource(Object obj) {
        this.componentBindingSource = (Frptformatmas) obj;
    }

    /**
     * Returns the controller that holds the ID and name text fields registered in postInit.
     */
    protected BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    /**
     * Returns the group built in initComponents, with the eight header bindings and the table
     * binding.
     */
    protected BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }

    @Override
    protected RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        // The same toolbar that the content-pane layout pins to the top of the window above the
        // scroll pane.
        return recordNavigationToolBar;
    }



    /**
     * Reads frptformatlinelList, frptformatlineTable, masterFileToolBar and bindingGroup, all
     * assigned in initComponents, so it must run after initComponents or the module would receive
     * nulls.
     */
    protected void setupTransferableMasterFunctionModules() {
        // The list and table given here are the same instances the JTableBinding uses, so the
        // module and the table work on one list. Reassigning frptformatlinelList after this call
        // would leave them on different lists. Ordering is by lineNo with a single ASC
        // entry, so the sort-field array and the Ordering array have the same length. The last two
        // arrays both list frptformatId and orgId.
        TransferableMasterFunctionModule module = new TransferableMasterFunctionModule(this.applicationHomeVariable, Frptformatline.class, frptformatlinelList, frptformatlineTable, masterFileToolBar, FrptformatlineDetailDialog.class, bindingGroup, new String[]{}, new Object[]{}, new String[]{"lineNo"}, new AbstractMasterEpbApplication.Ordering[]{AbstractMasterEpbApplication.Ordering.ASC}, new String[]{}, new Object[]{}, new String[]{"frptformatId", "orgId"}, new String[]{"frptformatId", "orgId"});
        // Registers the new module through addTransferSourceListener, so it receives the
        // transfer-source notifications that the dialog issues.
        addTransferSourceListener(module);
    }

    @Override
    public void postInit() {
        // Both fields are registered before super.postInit() executes, so they are already in the
        // controller when the base class's postInit runs. These are the two text fields that
        // initComponents left non-editable.
        this.componentEditable.addComponent(this.frptformatIdTextField);
        this.componentEditable.addComponent(this.nameTextField);
        
        super.postInit();
        
        // The three panels were added straight to taskPaneContainer in initComponents; here each
        // is handed together with its task pane to the utility, in the same order Basic, Lines,
        // Log.
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(frptformatlineTaskPane, frptformatlinePanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        // Overrides the true set in initComponents, so after construction clicks select table rows
        // instead of individual cells.
        frptformatlineTable.setColumnSelectionAllowed(false);
        EpbApplicationUtility.setCustomizedColumnControl(frptformatlineTable);
        // Runs last, after the panes are assembled and the column control is customised. The
        // header AutoBindings in bindingGroup are added but never bound in initComponents, unlike
        // the table binding, so this call receives a group whose header bindings are still
        // unbound.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }

    /**
     * The order matters: postInit calls componentEditable.addComponent and uses the task panes and
     * table, all of which are null until initComponents has run.
     */
    public FrptformatmasDetailDialog() {
        
        initComponents();
        postInit();
    }

    /**
     * Creates every component, binds header fields and the line table to the beans created at the
     * top, lays out the three panels and the content pane, and finally packs the window.
     */
    private void initComponents() {
        // The group, the controller, the list and the header bean are created before any binding,
        // because each binding captures the object reference present at the time it is created.
        bindingGroup = new BindingGroup();
        componentEditable = new BooleanBean();
        // In a visual designer an immutable empty list is enough. At run time an observable list
        // wraps an ArrayList, so the table binding is notified of every add or remove and shows it
        // as a table row.
        frptformatlinelList = Beans.isDesignTime() ? Collections.emptyList() : ObservableCollections.observableList(new ArrayList());
        // A fresh empty header bean gives every header binding a non-null source from the start,
        // before any real record is loaded.
        componentBindingSource = new Frptformatmas();
        recordNavigationToolBar = new RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        frptformatlineTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        frptformatIdLabel = new JLabel();
        frptformatIdTextField = new JTextField();
        nameLabel = new JLabel();
        nameTextField = new JTextField();
        frptformatlinePanel = new JPanel();
        masterFileToolBar = new MasterFileToolBar();
        itemScrollPane = new JScrollPane();
        frptformatlineTable = new JXTable();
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

        // Closing the window disposes it and releases its native resources rather than only hiding
        // it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); 

        taskPaneContainer.setName("taskPaneContainer"); 

        basicInformationTaskPane.setTitle("Basic");
        basicInformationTaskPane.setFocusable(false);
        // Style 1 is Font.BOLD at 12 points; the same bold font is used for all three task panes
        // and every label.
        basicInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); 
        // The task panes are added to the container first, in the order Basic, Lines, Log; each
        // matching panel is added later at the end of its own section and paired with its pane in
        // postInit.
        taskPaneContainer.add(basicInformationTaskPane);

        frptformatlineTaskPane.setTitle("Frptformat Line");
        // Lines and Log start collapsed, while Basic keeps the JXTaskPane default and opens
        // expanded.
        frptformatlineTaskPane.setCollapsed(true);
        frptformatlineTaskPane.setFocusable(false);
        frptformatlineTaskPane.setFont(new Font("SansSerif", 1, 12));
        frptformatlineTaskPane.setName("frptformatlineTaskPane"); 
        taskPaneContainer.add(frptformatlineTaskPane);

        logInformationTaskPane.setTitle("Log");
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); 
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); 

        // Setting the same 120 by 23 minimum, maximum and preferred size fixes the label size, and
        // the layout below also pins it at 120 wide.
        frptformatIdLabel.setFont(new Font("SansSerif", 1, 12));
        frptformatIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        frptformatIdLabel.setText("Frptformat ID:");
        frptformatIdLabel.setMaximumSize(new Dimension(120, 23));
        frptformatIdLabel.setMinimumSize(new Dimension(120, 23));
        frptformatIdLabel.setName("frptformatIdLabel"); 
        frptformatIdLabel.setPreferredSize(new Dimension(120, 23));

        // Starts read-only; this field and nameTextField are the two components registered with
        // componentEditable in postInit.
        frptformatIdTextField.setEditable(false);
        // Style 0 is Font.PLAIN, used for all value fields, against the bold labels.
        frptformatIdTextField.setFont(new Font("SansSerif", 0, 12));
        frptformatIdTextField.setName("frptformatIdTextField"); 
        frptformatIdTextField.setPreferredSize(new Dimension(120, 23));
        // READ_WRITE copies frptformatId into the text and writes edited text back to the bean.
        // The binding is only added to the group here and is not bound in this method.
        Binding binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${frptformatId}"), frptformatIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        nameLabel.setFont(new Font("SansSerif", 1, 12));
        nameLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        nameLabel.setText("Name:");
        nameLabel.setMaximumSize(new Dimension(120, 23));
        nameLabel.setMinimumSize(new Dimension(120, 23));
        nameLabel.setName("nameLabel"); 
        nameLabel.setPreferredSize(new Dimension(120, 23));

        nameTextField.setEditable(false);
        nameTextField.setFont(new Font("SansSerif", 0, 12));
        nameTextField.setName("nameTextField"); 
        nameTextField.setPreferredSize(new Dimension(150, 23));
        // Same READ_WRITE pattern as the ID field, tying the name property to the text field's
        // text.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${name}"), nameTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // Horizontally, a 120-pixel label column, a related gap, then a value column in which the
        // ID field stays at 80 pixels while the name field starts at 243 and may grow. The
        // trailing gap prefers 411 and may also grow, so extra width is shared between the name
        // field and empty space on the right.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(frptformatIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(frptformatIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.DEFAULT_SIZE, 243, Short.MAX_VALUE))
                .addContainerGap(411, Short.MAX_VALUE))
        );
        // Vertically, two 23-pixel rows separated by a fixed 2-pixel gap, so the panel prefers 23
        // + 2 + 23 = 48 pixels. CENTER alignment centres each label and field on the same row
        // line.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(frptformatIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(frptformatIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(nameLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );

        // Added directly to the container; postInit later passes it to assembleTaskPaneAndPanel
        // together with basicInformationTaskPane.
        taskPaneContainer.add(basicInformationPanel);

        frptformatlinePanel.setName("taxDetailPanel"); 

        masterFileToolBar.setName("masterFileToolBar"); 

        itemScrollPane.setName("itemScrollPane"); 

        // With horizontal scrolling on, the 107 columns keep their own widths and scroll sideways
        // instead of being squeezed into the viewport width; the column control lets the user show
        // or hide columns.
        frptformatlineTable.setColumnControlVisible(true);
        // Turned on here but switched off again in postInit, so row selection is what the finished
        // dialog uses.
        frptformatlineTable.setColumnSelectionAllowed(true);
        frptformatlineTable.setHorizontalScrollEnabled(true);
        frptformatlineTable.setName("frptformatlineTable"); 

        // READ_WRITE over the shared list: each line bean becomes one row, and edits in a cell
        // write back to that bean. Columns appear in the order their column bindings are added,
        // and that order fixes the numeric indices used for renderers further down.
        JTableBinding jTableBinding = SwingBindings.createJTableBinding(UpdateStrategy.READ_WRITE, frptformatlinelList, frptformatlineTable);
        // Index map for the left block: 0 frptformatId, 1 orgId, 2 lineNo, 3 LAccId, 4 LAccName, 5
        // LRef, 6 LCol1, then LFor1 to LFor40 at indices 7 to 46.
        JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${frptformatId}"));
        columnBinding.setColumnName("Frptformat Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${orgId}"));
        columnBinding.setColumnName("Org Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lineNo}"));
        columnBinding.setColumnName("Line No");
        // Declared BigDecimal; this column, index 2, gets a LineNumber renderer once the binding
        // is bound.
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LAccId}"));
        columnBinding.setColumnName("LAcc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LAccName}"));
        columnBinding.setColumnName("LAcc Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LRef}"));
        columnBinding.setColumnName("LRef");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LCol1}"));
        columnBinding.setColumnName("LCol1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor1}"));
        columnBinding.setColumnName("LFor1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor2}"));
        columnBinding.setColumnName("LFor2");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor3}"));
        columnBinding.setColumnName("LFor3");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor4}"));
        columnBinding.setColumnName("LFor4");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor5}"));
        columnBinding.setColumnName("LFor5");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor6}"));
        columnBinding.setColumnName("LFor6");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor7}"));
        columnBinding.setColumnName("LFor7");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor8}"));
        columnBinding.setColumnName("LFor8");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor9}"));
        columnBinding.setColumnName("LFor9");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor10}"));
        columnBinding.setColumnName("LFor10");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor11}"));
        columnBinding.setColumnName("LFor11");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor12}"));
        columnBinding.setColumnName("LFor12");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor13}"));
        columnBinding.setColumnName("LFor13");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor14}"));
        columnBinding.setColumnName("LFor14");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor15}"));
        columnBinding.setColumnName("LFor15");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor16}"));
        columnBinding.setColumnName("LFor16");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor17}"));
        columnBinding.setColumnName("LFor17");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor18}"));
        columnBinding.setColumnName("LFor18");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor19}"));
        columnBinding.setColumnName("LFor19");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor20}"));
        columnBinding.setColumnName("LFor20");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor21}"));
        columnBinding.setColumnName("LFor21");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor22}"));
        columnBinding.setColumnName("LFor22");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor23}"));
        columnBinding.setColumnName("LFor23");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor24}"));
        columnBinding.setColumnName("LFor24");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor25}"));
        columnBinding.setColumnName("LFor25");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor26}"));
        columnBinding.setColumnName("LFor26");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor27}"));
        columnBinding.setColumnName("LFor27");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor28}"));
        columnBinding.setColumnName("LFor28");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor29}"));
        columnBinding.setColumnName("LFor29");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor30}"));
        columnBinding.setColumnName("LFor30");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor31}"));
        columnBinding.setColumnName("LFor31");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor32}"));
        columnBinding.setColumnName("LFor32");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor33}"));
        columnBinding.setColumnName("LFor33");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor34}"));
        columnBinding.setColumnName("LFor34");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor35}"));
        columnBinding.setColumnName("LFor35");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor36}"));
        columnBinding.setColumnName("LFor36");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor37}"));
        columnBinding.setColumnName("LFor37");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor38}"));
        columnBinding.setColumnName("LFor38");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor39}"));
        columnBinding.setColumnName("LFor39");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFor40}"));
        columnBinding.setColumnName("LFor40");
        columnBinding.setColumnClass(String.class);
        // The right block mirrors the left one: RAccId 47, RAccName 48, RRef 49, RCol1 50, then
        // RFor1 to RFor40 at indices 51 to 90.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RAccId}"));
        columnBinding.setColumnName("RAcc Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RAccName}"));
        columnBinding.setColumnName("RAcc Name");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RRef}"));
        columnBinding.setColumnName("RRef");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RCol1}"));
        columnBinding.setColumnName("RCol1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor1}"));
        columnBinding.setColumnName("RFor1");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor2}"));
        columnBinding.setColumnName("RFor2");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor3}"));
        columnBinding.setColumnName("RFor3");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor4}"));
        columnBinding.setColumnName("RFor4");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor5}"));
        columnBinding.setColumnName("RFor5");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor6}"));
        columnBinding.setColumnName("RFor6");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor7}"));
        columnBinding.setColumnName("RFor7");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor8}"));
        columnBinding.setColumnName("RFor8");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor9}"));
        columnBinding.setColumnName("RFor9");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor10}"));
        columnBinding.setColumnName("RFor10");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor11}"));
        columnBinding.setColumnName("RFor11");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor12}"));
        columnBinding.setColumnName("RFor12");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor13}"));
        columnBinding.setColumnName("RFor13");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor14}"));
        columnBinding.setColumnName("RFor14");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor15}"));
        columnBinding.setColumnName("RFor15");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor16}"));
        columnBinding.setColumnName("RFor16");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor17}"));
        columnBinding.setColumnName("RFor17");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor18}"));
        columnBinding.setColumnName("RFor18");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor19}"));
        columnBinding.setColumnName("RFor19");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor20}"));
        columnBinding.setColumnName("RFor20");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor21}"));
        columnBinding.setColumnName("RFor21");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor22}"));
        columnBinding.setColumnName("RFor22");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor23}"));
        columnBinding.setColumnName("RFor23");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor24}"));
        columnBinding.setColumnName("RFor24");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor25}"));
        columnBinding.setColumnName("RFor25");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor26}"));
        columnBinding.setColumnName("RFor26");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor27}"));
        columnBinding.setColumnName("RFor27");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor28}"));
        columnBinding.setColumnName("RFor28");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor29}"));
        columnBinding.setColumnName("RFor29");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor30}"));
        columnBinding.setColumnName("RFor30");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor31}"));
        columnBinding.setColumnName("RFor31");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor32}"));
        columnBinding.setColumnName("RFor32");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor33}"));
        columnBinding.setColumnName("RFor33");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor34}"));
        columnBinding.setColumnName("RFor34");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor35}"));
        columnBinding.setColumnName("RFor35");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor36}"));
        columnBinding.setColumnName("RFor36");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor37}"));
        columnBinding.setColumnName("RFor37");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor38}"));
        columnBinding.setColumnName("RFor38");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor39}"));
        columnBinding.setColumnName("RFor39");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFor40}"));
        columnBinding.setColumnName("RFor40");
        columnBinding.setColumnClass(String.class);
        // The audit columns follow the right block: createDate 91, createUserId 92, lastupdate 93,
        // lastupdateUserId 94, recKey 95, timeStamp 96.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${createDate}"));
        columnBinding.setColumnName("Create Date");
        // Date is declared as the column class for the two timestamp columns, createDate and
        // lastupdate.
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${createUserId}"));
        columnBinding.setColumnName("Create User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lastupdate}"));
        columnBinding.setColumnName("Lastupdate");
        columnBinding.setColumnClass(Date.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${lastupdateUserId}"));
        columnBinding.setColumnName("Lastupdate User Id");
        columnBinding.setColumnClass(String.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${recKey}"));
        columnBinding.setColumnName("Rec Key");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${timeStamp}"));
        columnBinding.setColumnName("Time Stamp");
        columnBinding.setColumnClass(String.class);
        // The last ten columns run from index 97 to 106: LAccType, LMoveFlg, LSumFlg, LFromLineNo,
        // LToLineNo, then the same five for the right side.
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LAccType}"));
        columnBinding.setColumnName("LAcc Type");
        // The type and flag columns are declared Character, and some of them get system-constant
        // renderers below.
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LMoveFlg}"));
        columnBinding.setColumnName("LMove Flg");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LSumFlg}"));
        columnBinding.setColumnName("LSum Flg");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LFromLineNo}"));
        columnBinding.setColumnName("LFrom Line No");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${LToLineNo}"));
        columnBinding.setColumnName("LTo Line No");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RAccType}"));
        columnBinding.setColumnName("RAcc Type");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RMoveFlg}"));
        columnBinding.setColumnName("RMove Flg");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RSumFlg}"));
        columnBinding.setColumnName("RSum Flg");
        columnBinding.setColumnClass(Character.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RFromLineNo}"));
        columnBinding.setColumnName("RFrom Line No");
        columnBinding.setColumnClass(BigDecimal.class);
        columnBinding = jTableBinding.addColumnBinding(ELProperty.create("${RToLineNo}"));
        columnBinding.setColumnName("RTo Line No");
        columnBinding.setColumnClass(BigDecimal.class);
        // Added to the group like the header bindings but, unlike them, bound immediately, so the
        // table shows the list contents as soon as the dialog exists.
        bindingGroup.addBinding(jTableBinding);
        // Binding installs the table model from which the JXTable builds its columns; the
        // getColumn calls below need those columns, so they must stay after this line.
        jTableBinding.bind();
        // The table lives in its own scroll pane inside the Lines panel, separate from the outer
        // scroll pane that holds all three task panes.
        itemScrollPane.setViewportView(frptformatlineTable);
        // Limits selection on the column selection model to one contiguous range of columns.
        frptformatlineTable.getColumnModel().getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        // Renderers are attached by position, so the map above must hold: index 2 is lineNo
        // because 0 is frptformatId and 1 is orgId. Inserting a column binding before lineNo would
        // move this renderer onto the wrong column.
        frptformatlineTable.getColumnModel().getColumn(2).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber)); 
        // Index 97 is LAccType: the left block ends at 46, the right block spans 47 to 90, the
        // audit columns take 91 to 96, so the next column is 97. applicationHomeVariable is read
        // during construction, so it must already be set when initComponents runs.
        frptformatlineTable.getColumnModel().getColumn(97).setCellRenderer(SystemConstantRendererFactory.createSystemConstantRenderer(SystemConstantRendererFactory.SupportedSystemConstantRenderer.Frptformatline_lAccType, applicationHomeVariable.getHomeCharset()));
        // Index 98 is LMoveFlg, the second of the left-side type and flag columns.
        frptformatlineTable.getColumnModel().getColumn(98).setCellRenderer(SystemConstantRendererFactory.createSystemConstantRenderer(SystemConstantRendererFactory.SupportedSystemConstantRenderer.Frptformatline_lMoveFlg, applicationHomeVariable.getHomeCharset()));
        // Indices 100 and 101 are LFromLineNo and LToLineNo, the left-side line-range columns,
        // given the same LineNumber format as lineNo.
        frptformatlineTable.getColumnModel().getColumn(100).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber)); 
        frptformatlineTable.getColumnModel().getColumn(101).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber)); 
        // Indices 102 and 103 are RAccType and RMoveFlg, mirroring 97 and 98 for the right side.
        frptformatlineTable.getColumnModel().getColumn(102).setCellRenderer(SystemConstantRendererFactory.createSystemConstantRenderer(SystemConstantRendererFactory.SupportedSystemConstantRenderer.Frptformatline_rAccType, applicationHomeVariable.getHomeCharset()));
        frptformatlineTable.getColumnModel().getColumn(103).setCellRenderer(SystemConstantRendererFactory.createSystemConstantRenderer(SystemConstantRendererFactory.SupportedSystemConstantRenderer.Frptformatline_rMoveFlg, applicationHomeVariable.getHomeCharset()));
        // Indices 105 and 106 are RFromLineNo and RToLineNo, mirroring 100 and 101.
        frptformatlineTable.getColumnModel().getColumn(105).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber)); 
        frptformatlineTable.getColumnModel().getColumn(106).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber)); 

        // Horizontally, the toolbar and the table scroll pane both start at 778 pixels and stretch
        // together with the panel.
        GroupLayout frptformatlinePanelLayout = new GroupLayout(frptformatlinePanel);
        frptformatlinePanel.setLayout(frptformatlinePanelLayout);
        frptformatlinePanelLayout.setHorizontalGroup(
            frptformatlinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(masterFileToolBar, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
            .addComponent(itemScrollPane, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 778, Short.MAX_VALUE)
        );
        // Vertically, the toolbar keeps its preferred height, a fixed 2-pixel gap follows, and the
        // table scroll pane starts at 173 pixels and takes all extra height.
        frptformatlinePanelLayout.setVerticalGroup(
            frptformatlinePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(frptformatlinePanelLayout.createSequentialGroup()
                .addComponent(masterFileToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(2, 2, 2)
                .addComponent(itemScrollPane, GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE))
        );

        // Added directly to the container and paired with frptformatlineTaskPane in postInit.
        taskPaneContainer.add(frptformatlinePanel);

        logInformationPanel.setName("logInformationPanel"); 

        // The log labels use the same fixed 120 by 23 size as the basic labels, so both panels
        // line up their value columns.
        createDateLabel.setFont(new Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new Dimension(120, 23));
        createDateLabel.setMinimumSize(new Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); 
        createDateLabel.setPreferredSize(new Dimension(120, 23));

        createDateDatePicker.setFont(new Font("SansSerif", 0, 12));
        // The date pickers are read-only from the start and are not registered with
        // componentEditable in postInit.
        createDateDatePicker.setEditable(false);
        createDateDatePicker.setMaximumSize(new Dimension(150, 23));
        createDateDatePicker.setMinimumSize(new Dimension(150, 23));
        createDateDatePicker.setName("createDateDatePicker"); 
        createDateDatePicker.setPreferredSize(new Dimension(150, 23));
        // Binds to the picker's date property rather than text, so the bean value moves as a date
        // without text parsing.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${createDate}"), createDateDatePicker, BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new Font("SansSerif", 1, 12));
        createUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); 
        createUserIdLabel.setPreferredSize(new Dimension(120, 23));

        createUserIdTextField.setEditable(false);
        createUserIdTextField.setFont(new Font("SansSerif", 0, 12));
        createUserIdTextField.setMaximumSize(new Dimension(150, 23));
        createUserIdTextField.setMinimumSize(new Dimension(150, 23));
        createUserIdTextField.setName("createUserIdTextField"); 
        createUserIdTextField.setPreferredSize(new Dimension(150, 23));
        // READ_WRITE binding of createUserId to the non-editable creator field.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${createUserId}"), createUserIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); 
        lastupdateLabel.setPreferredSize(new Dimension(120, 23));

        lastupdateDatePicker.setFont(new Font("SansSerif", 0, 12));
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setMaximumSize(new Dimension(150, 23));
        lastupdateDatePicker.setMinimumSize(new Dimension(150, 23));
        lastupdateDatePicker.setName("lastupdateDatePicker"); 
        lastupdateDatePicker.setPreferredSize(new Dimension(150, 23));
        // Same date-property binding as createDate, for the lastupdate value.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${lastupdate}"), lastupdateDatePicker, BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); 
        lastupdateUserIdLabel.setPreferredSize(new Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setMaximumSize(new Dimension(150, 23));
        lastupdateUserIdTextField.setMinimumSize(new Dimension(150, 23));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); 
        lastupdateUserIdTextField.setPreferredSize(new Dimension(150, 23));
        // READ_WRITE binding of lastupdateUserId to the non-editable last-update-by field.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new Dimension(120, 23));
        redKeyLabel.setMinimumSize(new Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); 
        redKeyLabel.setPreferredSize(new Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); 
        redKeyTextField.setPreferredSize(new Dimension(150, 23));
        // Binds recKey to this text field's text, READ_WRITE like the other header bindings.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${recKey}"), redKeyTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new Dimension(120, 23));
        timeStampLabel.setMinimumSize(new Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); 
        timeStampLabel.setPreferredSize(new Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); 
        timeStampTextField.setPreferredSize(new Dimension(150, 23));
        // Binds timeStamp to the field's text; the line table also shows a timeStamp column at
        // index 96.
        binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${timeStamp}"), timeStampTextField, BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        // Two label and value pairs side by side: 120-pixel labels, value columns starting at 235
        // and 236 that may grow, a fixed 18-pixel gap between the pairs and a fixed 41-pixel gap
        // at the right. Without the two related gaps that adds to 120 + 235 + 18 + 120 + 236 + 41
        // = 770 pixels.
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE)
                    .addComponent(createDateDatePicker, GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 235, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampTextField, GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
                    .addComponent(createUserIdTextField, GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 236, Short.MAX_VALUE))
                .addGap(41, 41, 41))
        );
        // Three rows of 23 pixels with 2-pixel gaps and a zero top gap, giving a preferred height
        // of 23 + 2 + 23 + 2 + 23 = 73 pixels. Each row centres its two labels and two values on
        // one line.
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

        // Added directly to the container and paired with logInformationTaskPane in postInit.
        taskPaneContainer.add(logInformationPanel);

        // When the expanded panes are taller than the window, the container scrolls inside this
        // pane while the navigation toolbar stays fixed above it.
        scrollPane.setViewportView(taskPaneContainer);

        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // The toolbar and the scroll pane both prefer 800 pixels and stretch to the full content
        // width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // Two parallel groups overlap: the toolbar sits at the top with a preferred 625-pixel gap
        // below it, while the scroll pane starts after a fixed 28-pixel gap and prefers 624
        // pixels, so the second group prefers 28 + 624 = 652. The scroll pane clears the toolbar
        // only while the toolbar is no taller than those 28 pixels.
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

        // Sizes the window to the layouts' preferred sizes, which puts the content pane near 800
        // pixels wide. Since pack runs inside initComponents, postInit's changes do not feed into
        // this initial size.
        pack();
    }
}
