/*
 * Shows one Equipmentmas record in a dialog with three task-pane sections, each a two-column
 * GridBag panel of labels and fields. initComponents builds the rows through addRow, which places
 * a label and a component and, when given a target property, calls bind to add a read-write
 * binding between the record in componentBindingSource and that component. Every binding goes into
 * one BindingGroup. postInit must run after initComponents: it configures the asset list button
 * and status box from applicationHomeVariable, registers the editable fields with
 * componentEditable, and passes the group to applyLazyBindingBehaviour. Every field starts out
 * disabled or not editable.
 */
package com.solrolin.app.equipmentmas.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.Equipmentmas;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding.UpdateStrategy;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.Converter;
import org.jdesktop.beansbinding.ELProperty;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Detail dialog for one Equipmentmas record. The Basic section holds the equipment id,
 * description, status, quantity per hour, asset (picked from the assets of the organisation, its
 * name looked up beside it) and remarks; the collapsed Reference section the eight references; the
 * collapsed Log section the record key, time stamp and creator and update fields.
 */
public class EquipmentmasDetailDialog extends AbstractDetailEpbApplication {
    /**
     * Placed at the top of the content pane and returned by getFactualRecordNavigationToolBar.
     */
    public RecordNavigationToolBar recordNavigationToolBar = new RecordNavigationToolBar();
    public JXTaskPane basicInformationTaskPane = new JXTaskPane();
    public JXTaskPane referenceInformationTaskPane = new JXTaskPane();
    public JXTaskPane logInformationTaskPane = new JXTaskPane();
    public JPanel basicInformationPanel = new JPanel(new GridBagLayout());
    public JPanel referenceInformationPanel = new JPanel(new GridBagLayout());
    public JPanel logInformationPanel = new JPanel(new GridBagLayout());
    public JTextField equipmentIdTextField = new JTextField();
    public JTextField descriptionTextField = new JTextField();
    public GeneralSystemConstantComboBox statusFlgComboBox = new GeneralSystemConstantComboBox();
    public JTextField qphTextField = new JTextField();
    public JTextField assetIdTextField = new JTextField();
    public JTextField assetNameTextField = new JTextField();
    public GeneralLovButton assetIdLovButton = new GeneralLovButton();
    /**
     * Three rows by twenty columns. It sits inside a JScrollPane in its row, so initComponents
     * binds it separately instead of through addRow.
     */
    public JTextArea remarkTextArea = new JTextArea(3, 20);
    /**
     * Holds eight nulls until initComponents fills it with one JTextField for each of the
     * properties ref1 to ref8.
     */
    public JTextField[] refTextFields = new JTextField[8];
    /**
     * Shown in the Log section and bound to the recKey property.
     */
    public JTextField redKeyTextField = new JTextField();
    public JTextField timeStampTextField = new JTextField();
    public JTextField createUserIdTextField = new JTextField();
    public JTextField lastupdateUserIdTextField = new JTextField();
    public JXDatePicker createDateDatePicker = new JXDatePicker();
    public JXDatePicker lastupdateDatePicker = new JXDatePicker();
    /**
     * The record that every binding reads and writes. initComponents builds the bindings against
     * the object held here at that moment.
     */
    private Equipmentmas componentBindingSource = new Equipmentmas();
    /**
     * Collects the components that change editability together. postInit fills it, and
     * getFactualComponentAvailabilityController exposes it.
     */
    private final BooleanBean componentEditable = new BooleanBean();
    /**
     * bind adds every binding here. postInit passes the group on to applyLazyBindingBehaviour.
     */
    private final BindingGroup bindingGroup = new BindingGroup();

    /**
     * initComponents creates the reference fields that postInit loops over. If the two calls were
     * swapped, null entries would reach addComponent.
     */
    public EquipmentmasDetailDialog() {
        initComponents();
        postInit();
    }

    public Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    /**
     * Casts to Equipmentmas, so passing an object of any other type throws a ClassCastException.
     */
    public void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (Equipmentmas) componentBindingSource;
    }

    public BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    public BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }

    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    /**
     * Gives the list button and the combo box the home charset, location and organisation, and
     * registers the editable components. It then runs the superclass setup and finally assembles
     * the sections and the bindings.
     */
    @Override
    public void postInit() {
        assetIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        assetIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        assetIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        statusFlgComboBox.setCharset(applicationHomeVariable.getHomeCharset());
        // The names and the log fields stay read-only.
        for (JComponent component : new JComponent[]{equipmentIdTextField, descriptionTextField, statusFlgComboBox, qphTextField, assetIdTextField,
            assetIdLovButton, remarkTextArea}) {
            componentEditable.addComponent(component);
        }
        // The eight reference fields from initComponents are registered too, so they change
        // editability along with the Basic fields.
        for (JTextField refTextField : refTextFields) {
            componentEditable.addComponent(refTextField);
        }
        // Runs after every component is registered and before the sections and bindings are
        // assembled.
        super.postInit();
        // Places each GridBag panel inside its task pane.
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(referenceInformationTaskPane, referenceInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        // The bindings were only added to the group in bind. This call passes the whole group on,
        // and nothing else in this class binds it.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        // Links assetIdTextField to the list of assetIdLovButton, so an asset id that is typed in
        // is checked against that list.
        EpbFunctionProvider.provideValidateFromListFunctionFor(assetIdTextField, assetIdLovButton);
    }

    private void initComponents() {
        // Closing the window disposes the dialog.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");
        basicInformationTaskPane.setTitle("Basic");
        referenceInformationTaskPane.setTitle("Reference");
        // Only the Basic section opens expanded. Reference and Log start collapsed.
        referenceInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setTitle("Log");
        logInformationTaskPane.setCollapsed(true);
        // The status choices are the system constants for table EQUIPMENTMAS, column STATUS_FLG.
        statusFlgComboBox.setSpecifiedTableName("EQUIPMENTMAS");
        statusFlgComboBox.setSpecifiedColName("STATUS_FLG");
        assetIdLovButton.setIcon(new ImageIcon(getClass().getResource("/com/solrolin/app/equipmentmas/ui/resources/zoom.png")));
        assetIdLovButton.setSpecifiedLovId("ASSETMAS");
        // The first value picked in the ASSETMAS list is written into assetIdTextField, and that
        // field drives the asset name lookup below.
        assetIdLovButton.setTextFieldForValueAtPosition1(assetIdTextField);
        // Starts disabled, like the text fields made read-only further down.
        assetIdLovButton.setEnabled(false);
        statusFlgComboBox.setEnabled(false);
        addRow(basicInformationPanel, "Equipment Id:", equipmentIdTextField, "equipmentId", "text", null);
        addRow(basicInformationPanel, "Description:", descriptionTextField, "description", "text", null);
        addRow(basicInformationPanel, "Status Flg:", statusFlgComboBox, "statusFlg", "selectedItem", null);
        // NumberToStringConvertor in Amount format converts in both directions between the
        // record's qph number and the field text.
        addRow(basicInformationPanel, "Qph:", qphTextField, "qph", "text", new NumberToStringConvertor(qphTextField, NumberToStringConvertor.SupportedFormat.Amount));
        // The asset row has an inner panel in WEST that holds the id field and the list button.
        // The name field takes the remaining width in CENTER.
        JPanel assetPanel = new JPanel(new BorderLayout(2, 0));
        JPanel assetIdPanel = new JPanel(new BorderLayout(2, 0));
        assetIdPanel.add(assetIdTextField, BorderLayout.CENTER);
        assetIdPanel.add(assetIdLovButton, BorderLayout.EAST);
        assetPanel.add(assetIdPanel, BorderLayout.WEST);
        assetPanel.add(assetNameTextField, BorderLayout.CENTER);
        // The inner panel is then 100 + 2 + 23 = 125 pixels wide.
        assetIdTextField.setPreferredSize(new Dimension(100, 23));
        assetIdLovButton.setPreferredSize(new Dimension(23, 23));
        // The target property is null, so the row is placed but assetPanel itself is not bound.
        // The next line binds the id field to assetId.
        addRow(basicInformationPanel, "Asset Id:", assetPanel, "assetId", null, null);
        bind(componentBindingSource, "assetId", assetIdTextField, "text", null);
        // The asset name follows the asset id field, from the assets of the home organisation.
        bind(assetIdTextField, "text", assetNameTextField, "text", new PostQueryConverter("Assetmas", "assetId", "name") {
            @Override
            public void refreshAdditionalWhereClauseColumnPairs() {
                // Adds a single filter pair to the Assetmas name lookup: orgId equal to the home
                // organisation id, read whenever this method runs.
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{applicationHomeVariable.getHomeOrgId()});
            }
        });
        // The row holds the scroll pane, so its target is null. The text area inside it is bound
        // to remark on the next line.
        addRow(basicInformationPanel, "Remark:", new JScrollPane(remarkTextArea), "remark", null, null);
        bind(componentBindingSource, "remark", remarkTextArea, "text", null);
        // For i = 0 this gives the label "Ref1:", the property ref1 and the component name
        // "ref1Field"; i = 7 gives ref8.
        for (int i = 0; i < refTextFields.length; i++) {
            refTextFields[i] = new JTextField();
            addRow(referenceInformationPanel, "Ref" + (i + 1) + ":", refTextFields[i], "ref" + (i + 1), "text", null);
        }
        // The date pickers bind their date property, not text.
        addRow(logInformationPanel, "Create Date:", createDateDatePicker, "createDate", "date", null);
        addRow(logInformationPanel, "Create User Id:", createUserIdTextField, "createUserId", "text", null);
        addRow(logInformationPanel, "Lastupdate:", lastupdateDatePicker, "lastupdate", "date", null);
        addRow(logInformationPanel, "Lastupdate User Id:", lastupdateUserIdTextField, "lastupdateUserId", "text", null);
        addRow(logInformationPanel, "Rec Key:", redKeyTextField, "recKey", "text", null);
        addRow(logInformationPanel, "Time Stamp:", timeStampTextField, "timeStamp", "text", null);
        // Every text field, including the asset name and the log fields, starts read-only. Only
        // the fields registered in postInit can later change.
        for (JTextField textField : new JTextField[]{equipmentIdTextField, descriptionTextField, qphTextField, assetIdTextField, assetNameTextField,
            redKeyTextField, timeStampTextField, createUserIdTextField, lastupdateUserIdTextField}) {
            textField.setEditable(false);
        }
        remarkTextArea.setEditable(false);
        createDateDatePicker.setEditable(false);
        lastupdateDatePicker.setEditable(false);
        JXTaskPaneContainer taskPaneContainer = new JXTaskPaneContainer();
        taskPaneContainer.add(basicInformationTaskPane);
        taskPaneContainer.add(referenceInformationTaskPane);
        taskPaneContainer.add(logInformationTaskPane);
        getContentPane().add(recordNavigationToolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(taskPaneContainer), BorderLayout.CENTER);
        // pack uses the preferred size, so the dialog opens at 520 by 480.
        setPreferredSize(new Dimension(520, 480));
        pack();
    }

    /**
     * A labelled row of the panel; with a target property, the component is bound to the
     * record's property.
     */
    private void addRow(JPanel panel, String label, JComponent component, String property, String targetProperty, Converter converter) {
        // Each row adds two components, a label and a field, so half the current count is the next
        // free row. For example, after three rows the panel holds six components, so the fourth
        // row gets gridy 3.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridy = panel.getComponentCount() / 2;
        constraints.insets = new Insets(1, 2, 1, 2);
        // The label sits in column 0 and aligns to the line end. The component goes in column 1
        // and takes all extra width.
        constraints.anchor = GridBagConstraints.LINE_END;
        panel.add(new JLabel(label), constraints);
        constraints.gridx = 1;
        constraints.weightx = 1;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        panel.add(component, constraints);
        // The name is the property plus "Field", for example "qphField".
        component.setName(property + "Field");
        if (targetProperty != null) {
            bind(componentBindingSource, property, component, targetProperty, converter);
        }
    }

    /**
     * READ_WRITE keeps both sides in step. The source is read through the EL expression "${" +
     * property + "}", for example "${qph}", and the target through a plain BeanProperty. The
     * converter may be null; addRow passes null for plain text rows.
     */
    private void bind(Object source, String property, JComponent target, String targetProperty, Converter converter) {
        Binding binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, source, ELProperty.create("${" + property + "}"), target,
                BeanProperty.create(targetProperty));
        binding.setConverter(converter);
        bindingGroup.addBinding(binding);
    }
}
