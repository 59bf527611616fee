/*
 * Builds a Swing form for one format line. Every field goes through addField, which binds a
 * component property read-write to the like-named property of componentBindingSource. It then puts
 * a right-aligned label and the component into a four-column grid. Fields start non-editable or
 * disabled and are registered with componentEditable, which the base class receives through
 * getFactualComponentAvailabilityController; the format id field is the one exception. The account
 * list buttons are added after the id fields are placed, because each button takes over its id
 * field's grid slot. postInit runs after initComponents so the lazy binding behaviour sees the
 * full binding group.
 */
package com.solrolin.app.frptformatmas.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbcvt.YesNoAndBoolean;
import com.solrolin.epbett.entity.Frptformatline;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;

import org.jdesktop.beansbinding.AutoBinding.UpdateStrategy;
import org.jdesktop.beansbinding.BeanProperty;
import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.Bindings;
import org.jdesktop.beansbinding.Converter;
import org.jdesktop.beansbinding.ELProperty;

/**
 * Detail dialog for one Frptformatline: its line number and, for the left and the right side,
 * the account (picked from the accounts), reference, column, account type, move flag, sum flag and
 * line range. The format id comes from the header and stays read-only.
 */
public class FrptformatlineDetailDialog extends AbstractDetailEpbApplication {
    public RecordNavigationToolBar recordNavigationToolBar = new RecordNavigationToolBar();
    public JTextField frptformatIdTextField;
    public JTextField lineNoTextField;
    public JTextField lAccIdTextField;
    public JTextField rAccIdTextField;
    public JTextField lAccNameTextField;
    public JTextField rAccNameTextField;
    public JTextField lRefTextField;
    public JTextField rRefTextField;
    public JTextField lCol1TextField;
    public JTextField rCol1TextField;
    public GeneralSystemConstantComboBox lAccTypeComboBox;
    public GeneralSystemConstantComboBox rAccTypeComboBox;
    public GeneralSystemConstantComboBox lMoveFlgComboBox;
    public GeneralSystemConstantComboBox rMoveFlgComboBox;
    public JCheckBox lSumFlgCheckBox;
    public JCheckBox rSumFlgCheckBox;
    public JTextField lFromLineNoTextField;
    public JTextField rFromLineNoTextField;
    public JTextField lToLineNoTextField;
    public JTextField rToLineNoTextField;
    /**
     * Source of every binding made in addField; the bindings capture the instance held here when
     * initComponents runs.
     */
    private Frptformatline componentBindingSource = new Frptformatline();
    /**
     * Collects each component that is turned editable or enabled together; the format id field is
     * left out, so it stays read-only in every mode.
     */
    private final BooleanBean componentEditable = new BooleanBean();
    private final BindingGroup bindingGroup = new BindingGroup();
    /**
     * Zero rows means as many rows as needed. With four columns each row holds two label-field
     * pairs, so adding fields in left-right pairs puts the L fields in the first two columns and
     * the R fields in the last two.
     */
    private final JPanel basicInformationPanel = new JPanel(new GridLayout(0, 4, 4, 2));

    public FrptformatlineDetailDialog() {
        // initComponents must run first, because postInit works on the binding group it fills.
        initComponents();
        postInit();
    }

    protected Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }

    protected void setFactualComponentBindingSource(Object componentBindingSource) {
        this.componentBindingSource = (Frptformatline) componentBindingSource;
    }

    protected BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    protected BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }

    protected RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    @Override
    public void postInit() {
        super.postInit();
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
    }

    private void initComponents() {
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Frptformat Line");
        frptformatIdTextField = addTextField("Frptformat Id:", "frptformatId", null);
        frptformatIdTextField.setEditable(false);
        lineNoTextField = addTextField("Line No:", "lineNo", NumberToStringConvertor.SupportedFormat.LineNumber);
        // The line number is registered here because the loops below cover only the left and right
        // fields.
        componentEditable.addComponent(lineNoTextField);
        lAccIdTextField = addTextField("LAcc Id:", "LAccId", null);
        rAccIdTextField = addTextField("RAcc Id:", "RAccId", null);
        lAccNameTextField = addTextField("LAcc Name:", "LAccName", null);
        rAccNameTextField = addTextField("RAcc Name:", "RAccName", null);
        // Called only after both id fields are in the panel, since the button looks up the id
        // field's position there.
        addAccountLovButton(lAccIdTextField, lAccNameTextField);
        addAccountLovButton(rAccIdTextField, rAccNameTextField);
        lRefTextField = addTextField("LRef:", "LRef", null);
        rRefTextField = addTextField("RRef:", "RRef", null);
        lCol1TextField = addTextField("LCol1:", "LCol1", null);
        rCol1TextField = addTextField("RCol1:", "RCol1", null);
        // The third argument is the column whose system constants, under table FRPTFORMATLINE,
        // fill the list.
        lAccTypeComboBox = addComboBox("LAcc Type:", "LAccType", "L_ACC_TYPE");
        rAccTypeComboBox = addComboBox("RAcc Type:", "RAccType", "R_ACC_TYPE");
        lMoveFlgComboBox = addComboBox("LMove Flg:", "LMoveFlg", "L_MOVE_FLG");
        rMoveFlgComboBox = addComboBox("RMove Flg:", "RMoveFlg", "R_MOVE_FLG");
        // The flag goes through YesNoAndBoolean to and from the checkbox's selected state;
        // addField also maps a null flag to unticked.
        lSumFlgCheckBox = (JCheckBox) addField("LSum Flg:", "LSumFlg", new JCheckBox(), "selected", new YesNoAndBoolean());
        rSumFlgCheckBox = (JCheckBox) addField("RSum Flg:", "RSumFlg", new JCheckBox(), "selected", new YesNoAndBoolean());
        lFromLineNoTextField = addTextField("LFrom Line No:", "LFromLineNo", NumberToStringConvertor.SupportedFormat.LineNumber);
        rFromLineNoTextField = addTextField("RFrom Line No:", "RFromLineNo", NumberToStringConvertor.SupportedFormat.LineNumber);
        lToLineNoTextField = addTextField("LTo Line No:", "LToLineNo", NumberToStringConvertor.SupportedFormat.LineNumber);
        rToLineNoTextField = addTextField("RTo Line No:", "RToLineNo", NumberToStringConvertor.SupportedFormat.LineNumber);
        // Registered in two loops only because the arrays are typed differently; each component
        // joins componentEditable once.
        for (JTextField textField : new JTextField[]{lAccIdTextField, rAccIdTextField, lAccNameTextField, rAccNameTextField, lRefTextField, rRefTextField,
            lCol1TextField, rCol1TextField, lFromLineNoTextField, rFromLineNoTextField, lToLineNoTextField, rToLineNoTextField}) {
            componentEditable.addComponent(textField);
        }
        for (JComponent component : new JComponent[]{lAccTypeComboBox, rAccTypeComboBox, lMoveFlgComboBox, rMoveFlgComboBox, lSumFlgCheckBox, rSumFlgCheckBox}) {
            componentEditable.addComponent(component);
        }
        basicInformationPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        getContentPane().add(recordNavigationToolBar, BorderLayout.NORTH);
        getContentPane().add(basicInformationPanel, BorderLayout.CENTER);
        pack();
    }

    /**
     * Fields start read-only. A non-null format wraps the binding in a NumberToStringConvertor for
     * that format, while null binds the text unconverted.
     */
    private JTextField addTextField(String label, String property, NumberToStringConvertor.SupportedFormat format) {
        JTextField textField = new JTextField(12);
        textField.setEditable(false);
        return (JTextField) addField(label, property, textField, "text", format == null ? null : new NumberToStringConvertor(textField, format));
    }

    private GeneralSystemConstantComboBox addComboBox(String label, String property, String columnName) {
        GeneralSystemConstantComboBox comboBox = new GeneralSystemConstantComboBox();
        comboBox.setCharset(applicationHomeVariable.getHomeCharset());
        comboBox.setSpecifiedTableName("FRPTFORMATLINE");
        comboBox.setSpecifiedColName(columnName);
        // Starts disabled; componentEditable enables it along with the rest.
        comboBox.setEnabled(false);
        return (GeneralSystemConstantComboBox) addField(label, property, comboBox, "selectedItem", null);
    }

    /**
     * Adds the labelled component to the form, its target property bound to the line's property.
     */
    private JComponent addField(String label, String property, JComponent component, String targetProperty, Converter converter) {
        // Named after the bound property, e.g. LAccId gives LAccIdField.
        component.setName(property + "Field");
        // READ_WRITE carries user edits back to the line; the EL path is just the property, e.g.
        // ${LAccId}.
        Binding binding = Bindings.createAutoBinding(UpdateStrategy.READ_WRITE, componentBindingSource, ELProperty.create("${" + property + "}"), component,
                BeanProperty.create(targetProperty));
        binding.setConverter(converter);
        if (component instanceof JCheckBox) {
            // A checkbox's selected property is a boolean and cannot show null, so a null flag
            // displays as unticked.
            binding.setSourceNullValue(false);
        }
        // Kept in the group so all bindings bind and unbind together rather than each on its own.
        bindingGroup.addBinding(binding);
        basicInformationPanel.add(new JLabel(label, JLabel.TRAILING));
        basicInformationPanel.add(component);
        return component;
    }

    /**
     * An account list beside the id field: the picked account's id and name fill the two fields.
     */
    private void addAccountLovButton(JTextField accIdTextField, JTextField accNameTextField) {
        GeneralLovButton accIdLovButton = new GeneralLovButton();
        accIdLovButton.setText("...");
        accIdLovButton.setSpecifiedLovId("ACCMASALL");
        accIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        accIdLovButton.setTextFieldForValueAtPosition1(accIdTextField);
        accIdLovButton.setTextFieldForValueAtPosition2(accNameTextField);
        // Disabled until componentEditable turns it on, like the fields it fills.
        accIdLovButton.setEnabled(false);
        componentEditable.addComponent(accIdLovButton);
        // Moving the id field into accIdPanel drops it from the grid, and inserting the panel at
        // the same index refills that slot. LAcc Id's field sits at index 5, after the format id
        // and line number pairs and its own label. Had the id field not been in the grid yet,
        // indexOf would give -1 and the panel would be appended at the end.
        int index = Arrays.asList(basicInformationPanel.getComponents()).indexOf(accIdTextField);
        JPanel accIdPanel = new JPanel(new BorderLayout());
        accIdPanel.add(accIdTextField, BorderLayout.CENTER);
        accIdPanel.add(accIdLovButton, BorderLayout.EAST);
        basicInformationPanel.add(accIdPanel, index);
    }
}
