/*
 * Builds a Swing detail window for one Expdistdtl record, laid out in four task panes titled
 * Basic, Analysis, Reference and Log. initComponents creates every component and adds
 * auto-bindings to bindingGroup: from the shared componentBindingSource entity to the input
 * fields, and from each id field to a read-only name field. postInit then gives the thirteen
 * lookup buttons the home charset, location and organisation, registers the editable controls with
 * componentEditable, runs the superclass postInit and attaches list validators. The getFactual
 * methods hand out the entity, the binding group, the controller, the toolbar and a defaulted new
 * record. initComponents must run before postInit.
 */
package com.solrolin.app.expdistmas.ui;

import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbcvt.YesNoAndBoolean;
import com.solrolin.epbett.entity.Expdistdtl;
import com.solrolin.epbett.entity.Fperiod;
import com.solrolin.epbpqr.converter.AnalysisPostQueryConverter;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbpqr.converter.PostQueryConverter;
import com.solrolin.epbpqr.util.PostQueryFactory;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXDatePicker;
import org.jdesktop.swingx.JXTaskPane;
import org.jdesktop.swingx.JXTaskPaneContainer;

/**
 * Every UI component is a public field that only initComponents assigns, so each is null until the
 * constructor has run that method. setTitle, pack, getContentPane and the applicationHomeVariable
 * used throughout are inherited through AbstractDetailEpbApplication, since none of them is
 * declared here. Reassigning one of these public fields from outside does not move the layouts or
 * bindings built in initComponents, which keep the objects that existed when they were made.
 */
public class ExpdistdtlDetailDialog extends AbstractDetailEpbApplication {
    /**
     * Analysis rows: for each n from 1 to 10 there is a label, an id field bound to anaIdn on the
     * entity, a read-only name field fed from that id field, and an AnalysisLovButton tied to that
     * id field. The numbers must stay aligned. The layout, the name converters,
     * setupInputVerifiers, postInit and the GLANAID codes all pair members by their number, so a
     * member renumbered in one place but not the others would join two different rows.
     */
    public JTextField amountTextField;
    public JLabel anaId10Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId10LovButton;
    public JTextField anaId10TextField;
    public JLabel anaId1Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId1LovButton;
    public JTextField anaId1TextField;
    public JLabel anaId2Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId2LovButton;
    public JTextField anaId2TextField;
    public JLabel anaId3Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId3LovButton;
    public JTextField anaId3TextField;
    public JLabel anaId4Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId4LovButton;
    public JTextField anaId4TextField;
    public JLabel anaId5Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId5LovButton;
    public JTextField anaId5TextField;
    public JLabel anaId6Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId6LovButton;
    public JTextField anaId6TextField;
    public JLabel anaId7Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId7LovButton;
    public JTextField anaId7TextField;
    public JLabel anaId8Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId8LovButton;
    public JTextField anaId8TextField;
    public JLabel anaId9Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId9LovButton;
    public JTextField anaId9TextField;
    public JTextField anaName10TextField;
    public JTextField anaName1TextField;
    public JTextField anaName2TextField;
    public JTextField anaName3TextField;
    public JTextField anaName4TextField;
    public JTextField anaName5TextField;
    public JTextField anaName6TextField;
    public JTextField anaName7TextField;
    public JTextField anaName8TextField;
    public JTextField anaName9TextField;
    public JPanel analysisInformationPanel;
    public JXTaskPane analysisInformationTaskPane;
    public JPanel basicInformationPanel;
    public JXTaskPane basicInformationTaskPane;

    /**
     * The entity that every data binding in initComponents reads and writes. initComponents
     * creates it before the first binding because createAutoBinding keeps the object reference it
     * is given. Each binding therefore holds the object that was in this field when the binding
     * was made, and a later assignment to the field does not by itself move those bindings to the
     * new object.
     */
    private Expdistdtl componentBindingSource;
    /**
     * The editability controller returned by getFactualComponentAvailabilityController. postInit
     * adds to it the input fields, the lookup buttons and the remark area, but not the read-only
     * name fields or the log fields. A new input component added to the form needs its own
     * addComponent call in postInit to be included.
     */
    private BooleanBean componentEditable;

    /**
     * Returns the current entity typed as Object. Callers that need Expdistdtl must cast it, as
     * setFactualComponentBindingSource does when storing.
     */
    public Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }



    /**
     * The cast throws ClassCastException for anything that is not an Expdistdtl. A null argument
     * passes the cast and is stored. Only the field changes here: bindings already in bindingGroup
     * keep the object they were built with.
     */
    public void setFactualComponentBindingSource(Object bindingSource) {
        componentBindingSource = (Expdistdtl)bindingSource;
    }

    /**
     * Returns the BooleanBean created in initComponents and filled in postInit. Nothing in this
     * class replaces it after construction, so every caller gets the same instance.
     */
    public BooleanBean getFactualComponentAvailabilityController() {
        return componentEditable;
    }

    /**
     * Returns the group that holds every binding created in initComponents, including the
     * id-to-name bindings. postInit passes this same group to applyLazyBindingBehaviour.
     */
    public BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }
    /**
     * Returns the toolbar created in initComponents, which the content-pane layout places across
     * the top of the window above the scroll pane.
     */
    public RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }

    /**
     * Components for the Basic, Reference and Log panes and for the window frame. The log fields
     * (the two dates, the two user ids, the record key and the time stamp) are made non-editable
     * in initComponents and are never registered with componentEditable. By contrast, fperiod,
     * fyear, lineNo, openFlg, the project, employee and department ids with their buttons, and the
     * four ref fields are registered.
     */
    public JXDatePicker createDateDatePicker;
    public JLabel createDateLabel;
    public JLabel createUserIdLabel;
    public JTextField createUserIdTextField;
    public JLabel deptIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton deptIdLovButton;
    public JTextField deptIdTextField;
    public JTextField deptNameTextField;
    public JLabel empIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton empIdLovButton;
    public JTextField empIdTextField;
    public JTextField empNameTextField;
    public JLabel fperiodLabel;
    public JTextField fperiodTextField;
    public JLabel fyearLabel;
    public JTextField fyearTextField;
    public JXDatePicker lastupdateDatePicker;
    public JLabel lastupdateLabel;
    public JLabel lastupdateUserIdLabel;
    public JTextField lastupdateUserIdTextField;
    public JLabel lineNoLabel;
    public JTextField lineNoTextField;
    public JPanel logInformationPanel;
    public JXTaskPane logInformationTaskPane;
    public JCheckBox openFlgCheckBox;
    public JLabel openFlgLabel;
    public JLabel optTimeLabel;
    public JLabel projIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton projIdLovButton;
    public JTextField projIdTextField;
    public JTextField projNameTextField;
    public RecordNavigationToolBar recordNavigationToolBar;
    public JLabel redKeyLabel;
    public JTextField redKeyTextField;
    public JLabel ref1Label;
    public JTextField ref1TextField;
    public JLabel ref2Label;
    public JTextField ref2TextField;
    public JLabel ref3Label;
    public JTextField ref3TextField;
    public JLabel ref4Label;
    public JTextField ref4TextField;
    public JPanel referenceInformationPanel;
    public JXTaskPane referenceInformationTaskPane;

    /**
     * Holds every binding built in initComponents. It is created first there so each binding can
     * be added to it as soon as that binding is made. postInit passes it to
     * applyLazyBindingBehaviour, and getFactualBindingGroup returns it.
     */
    private BindingGroup bindingGroup;
    public JLabel remarkLabel;
    public JScrollPane remarkScrollPane;
    public JTextArea remarkTextArea;
    public JScrollPane scrollPane;
    public JXTaskPaneContainer taskPaneContainer;
    public JLabel timeStampLabel;
    public JTextField timeStampTextField;

    /**
     * Returns a fresh zero-length array on each call, so there are no send-out column names. It
     * pairs by index with getFactualSendOutColumnValues, which is also empty. A name added here
     * needs a value at the same index there, or the two arrays will differ in length.
     */
    protected String[] getFactualSendOutColumnNames() {
        return new String[]{};
    }

    /**
     * Value array that matches getFactualSendOutColumnNames position by position. Both arrays are
     * currently empty. A new array is built on every call, so a caller that changes the returned
     * array does not affect later calls.
     */
    protected Object[] getFactualSendOutColumnValues() {
        return new Object[]{};
    }

    /**
     * Builds the Expdistdtl for a new record. Amount defaults to zero and openFlg to 'Y', and
     * fyear and fperiod are copied from the home organisation's fiscal period whose start and end
     * dates enclose today. The org id and the current day are both read when this method is
     * called, not when the window is built, so a window left open across midnight looks up the
     * later day.
     */
    protected Object getFactualNewEntityInstance() {
        Expdistdtl expdistdtl = new Expdistdtl();
        //<editor-fold defaultstate="collapsed" desc=" Set default value for new instance ">
        expdistdtl.setAmount(new BigDecimal("0"));
        // The flag is stored as a Character, not a Boolean. The checkbox binding in initComponents
        // converts between the two through YesNoAndBoolean, so a new record reaches the checkbox
        // with the character 'Y'.
        expdistdtl.setOpenFlg(new Character('Y'));
        //</editor-fold>
        Date today = new Date();
        // The pattern puts the year first and pads month and day to two digits, so the formatted
        // strings sort as text in the same order as the dates. The query's <= and >= on TO_CHAR
        // output depend on that: within one year, month 09 sorts before month 10 because '0' is
        // less than '1' at the first month digit. The Java pattern and the TO_CHAR mask must
        // produce the same layout for the comparison to hold.
        SimpleDateFormat yyyyMMddSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // Only the day survives formatting, so the lookup compares whole days. A period whose
        // END_DATE holds any time of day on today still matches, even if that time is earlier than
        // now. The day is taken in the JVM default time zone, which SimpleDateFormat uses unless
        // told otherwise. The same string fills both placeholders, after the org id, in the
        // parameter list.
        String todayString = yyyyMMddSimpleDateFormat.format(today);
        //<editor-fold defaultstate="collapsed" desc=" Set default Fyear & Fperiod from ORG no today ">
        Fperiod fperiod = (Fperiod) com.solrolin.epbtls.EpbApplicationUtility.getSingleEntityBeanResult(Fperiod.class, "SELECT * FROM FPERIOD WHERE ORG_ID = ? AND TO_CHAR(START_DATE, 'yyyy/MM/dd') <= ? AND TO_CHAR(END_DATE, 'yyyy/MM/dd') >= ? ", Arrays.asList(new Object[]{applicationHomeVariable.getHomeOrgId(), todayString, todayString}));
        // When no FPERIOD row for the home org covers today, fyear and fperiod stay as the new
        // instance had them and the text fields show that value. Both bounds are inclusive, so a
        // day on which one period ends and the next begins matches two rows; which of them comes
        // back is decided inside getSingleEntityBeanResult.
        if (fperiod != null) {
            // Year and period are copied together from the same row, so they always describe one
            // fiscal period. Both are shown through the LineNumber format of
            // NumberToStringConvertor, in fyearTextField and fperiodTextField.
            expdistdtl.setFyear(fperiod.getFyear());
            expdistdtl.setFperiod(fperiod.getFperiod());
        }
        //</editor-fold>
        return expdistdtl;
    }

    /**
     * Finishes setup after initComponents has created every component. In order, it configures the
     * lookup buttons, registers the editable controls, runs the superclass postInit, pairs each
     * task pane with its panel, applies lazy binding and adds validators. It uses the LOV buttons
     * and componentEditable straight away, so calling it before initComponents throws
     * NullPointerException at the first button.
     */
    @Override
    public void postInit() {anaId10LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        // These lines and the ones after give each of the thirteen lookup buttons the home
        // charset, location id and org id, read from the inherited applicationHomeVariable during
        // construction. The superclass constructor has already finished by this point, so the
        // values are whatever that constructor left in the variable.
        anaId10LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId10LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId1LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId1LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId1LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId2LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId2LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId2LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId3LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId3LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId3LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId4LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId4LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId4LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId5LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId5LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId5LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId6LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId6LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId6LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId7LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId7LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId7LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId8LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId8LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId8LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        anaId9LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        anaId9LovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        anaId9LovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // The department, employee and project buttons are GeneralLovButton instead of
        // AnalysisLovButton, but they take the same three home values. Every button that
        // setupInputVerifiers later pairs with a field has been configured by the end of this
        // block.
        deptIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        deptIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        deptIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        empIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        empIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        empIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        projIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        projIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        projIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // Registers 36 controls with componentEditable: amount, the ten analysis ids with their
        // buttons, the department, employee and project ids with their buttons, fperiod, fyear,
        // lineNo, openFlg, the four ref fields and the remark area. The name fields and the log
        // fields are left out.
        componentEditable.addComponent(amountTextField);
        componentEditable.addComponent(anaId10LovButton);
        componentEditable.addComponent(anaId10TextField);
        componentEditable.addComponent(anaId1LovButton);
        componentEditable.addComponent(anaId1TextField);
        componentEditable.addComponent(anaId2LovButton);
        componentEditable.addComponent(anaId2TextField);
        componentEditable.addComponent(anaId3LovButton);
        componentEditable.addComponent(anaId3TextField);
        componentEditable.addComponent(anaId4LovButton);
        componentEditable.addComponent(anaId4TextField);
        componentEditable.addComponent(anaId5LovButton);
        componentEditable.addComponent(anaId5TextField);
        componentEditable.addComponent(anaId6LovButton);
        componentEditable.addComponent(anaId6TextField);
        componentEditable.addComponent(anaId7LovButton);
        componentEditable.addComponent(anaId7TextField);
        componentEditable.addComponent(anaId8LovButton);
        componentEditable.addComponent(anaId8TextField);
        componentEditable.addComponent(anaId9LovButton);
        componentEditable.addComponent(anaId9TextField);
        componentEditable.addComponent(deptIdLovButton);
        componentEditable.addComponent(deptIdTextField);
        componentEditable.addComponent(empIdLovButton);
        componentEditable.addComponent(empIdTextField);
        componentEditable.addComponent(fperiodTextField);
        componentEditable.addComponent(fyearTextField);
        componentEditable.addComponent(lineNoTextField);
        componentEditable.addComponent(openFlgCheckBox);
        componentEditable.addComponent(projIdLovButton);
        componentEditable.addComponent(projIdTextField);
        componentEditable.addComponent(ref1TextField);
        componentEditable.addComponent(ref2TextField);
        componentEditable.addComponent(ref3TextField);
        componentEditable.addComponent(ref4TextField);
        componentEditable.addComponent(remarkTextArea);
        // The superclass postInit runs only after all 36 registrations. Whatever it does with the
        // controller returned by getFactualComponentAvailabilityController therefore sees the full
        // list. Moving the registrations below this call would change what it sees.
        super.postInit();
        // Passes each task pane together with the panel of the same section. Both the panes and
        // the panels were added to taskPaneContainer in initComponents, panes first, and these
        // calls come after all four panels have their layouts. A mismatched pair would put one
        // section's fields under another section's title.
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(analysisInformationTaskPane, analysisInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(referenceInformationTaskPane, referenceInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        // Runs after every binding was added in initComponents and after the superclass postInit,
        // with the complete bindingGroup. A binding added to the group after this point would not
        // have been present when this call ran.
        EpbApplicationUtility.applyLazyBindingBehaviour(this, bindingGroup);
        // Validators are attached last, after the bindings and the superclass setup. By then every
        // field they cover has a button that already carries its charset, location and org.
        setupInputVerifiers();
    }

    /**
     * Passes each of the thirteen id fields, with the button that setTextFieldForValueAtPosition1
     * tied to it in initComponents, to provideValidateFromListFunctionFor. Analysis ids 1 to 10
     * come first, then department, employee and project. The name fields get no validator because
     * they are not editable.
     */
    private void setupInputVerifiers() {
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId1TextField, anaId1LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId2TextField, anaId2LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId3TextField, anaId3LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId4TextField, anaId4LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId5TextField, anaId5LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId6TextField, anaId6LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId7TextField, anaId7LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId8TextField, anaId8LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId9TextField, anaId9LovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(anaId10TextField, anaId10LovButton);
        // Each call names a field and the button configured for that same field. Swapping
        // arguments between calls would check a field against another field's button, for example
        // the department id against the employee list.
        EpbFunctionProvider.provideValidateFromListFunctionFor(deptIdTextField, deptIdLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(empIdTextField, empIdLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(projIdTextField, projIdLovButton);

    }

    /**
     * Builds the whole window in two fixed steps. Both run after the superclass constructor has
     * finished, so whatever that constructor set up, including applicationHomeVariable, is already
     * in place when postInit reads it.
     */
    public ExpdistdtlDetailDialog() {
        // Creates the components, the entity and every binding. postInit depends on each field
        // assigned here, so this call must stay first.
        initComponents();
        postInit();
    }

    /**
     * Creates the three shared model objects, then every component. It then configures each
     * section's components and bindings, lays out each panel, adds the panels to
     * taskPaneContainer, places the toolbar and scroll pane in the content pane, and packs the
     * window. Bindings are added to bindingGroup one at a time as each field is configured, always
     * through the single reused local variable binding.
     */
    private void initComponents() {

        // These three objects come first because every later binding needs bindingGroup and
        // componentBindingSource, and postInit needs componentEditable. The entity made here is a
        // blank Expdistdtl, not the defaulted one from getFactualNewEntityInstance. Its amount and
        // openFlg therefore start as the entity class leaves them, not at zero and 'Y'.
        bindingGroup = new BindingGroup();
        componentEditable = new BooleanBean();
        componentBindingSource = new Expdistdtl();

        // Every component is created in one pass before any is configured. Bindings between two
        // components, such as from an id field to its name field, can therefore be made below in
        // any order without meeting a null target.
        recordNavigationToolBar = new RecordNavigationToolBar();
        scrollPane = new JScrollPane();
        taskPaneContainer = new JXTaskPaneContainer();
        basicInformationTaskPane = new JXTaskPane();
        analysisInformationTaskPane = new JXTaskPane();
        referenceInformationTaskPane = new JXTaskPane();
        logInformationTaskPane = new JXTaskPane();
        basicInformationPanel = new JPanel();
        remarkLabel = new JLabel();
        remarkScrollPane = new JScrollPane();
        remarkTextArea = new JTextArea();
        lineNoLabel = new JLabel();
        lineNoTextField = new JTextField();
        openFlgLabel = new JLabel();
        optTimeLabel = new JLabel();
        amountTextField = new JTextField();
        projIdLabel = new JLabel();
        projIdTextField = new JTextField();
        projNameTextField = new JTextField();
        projIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        fyearLabel = new JLabel();
        fperiodLabel = new JLabel();
        fperiodTextField = new JTextField();
        fyearTextField = new JTextField();
        empIdLabel = new JLabel();
        empIdTextField = new JTextField();
        empNameTextField = new JTextField();
        deptIdLabel = new JLabel();
        deptIdTextField = new JTextField();
        deptNameTextField = new JTextField();
        deptIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        empIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
        openFlgCheckBox = new JCheckBox();
        analysisInformationPanel = new JPanel();
        anaId1Label = new JLabel();
        anaId1TextField = new JTextField();
        anaName1TextField = new JTextField();
        anaId2Label = new JLabel();
        anaId2TextField = new JTextField();
        anaName2TextField = new JTextField();
        anaId3Label = new JLabel();
        anaId3TextField = new JTextField();
        anaName3TextField = new JTextField();
        anaId4Label = new JLabel();
        anaId4TextField = new JTextField();
        anaName4TextField = new JTextField();
        anaId5Label = new JLabel();
        anaId5TextField = new JTextField();
        anaName5TextField = new JTextField();
        anaId6Label = new JLabel();
        anaId6TextField = new JTextField();
        anaName6TextField = new JTextField();
        anaId7Label = new JLabel();
        anaId7TextField = new JTextField();
        anaName7TextField = new JTextField();
        anaId8Label = new JLabel();
        anaId8TextField = new JTextField();
        anaName8TextField = new JTextField();
        anaId9Label = new JLabel();
        anaId9TextField = new JTextField();
        anaName9TextField = new JTextField();
        anaId10Label = new JLabel();
        anaId10TextField = new JTextField();
        anaName10TextField = new JTextField();
        // The analysis buttons are created in odd-then-even order. Creation order has no effect
        // here, because each button is placed by the layout and configured through its own field.
        anaId1LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId3LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId5LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId7LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId9LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId2LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId4LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId6LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId8LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        anaId10LovButton = new com.solrolin.epblovext.ui.AnalysisLovButton();
        referenceInformationPanel = new JPanel();
        ref1Label = new JLabel();
        ref1TextField = new JTextField();
        ref2Label = new JLabel();
        ref2TextField = new JTextField();
        ref3Label = new JLabel();
        ref3TextField = new JTextField();
        ref4Label = new JLabel();
        ref4TextField = new JTextField();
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

        // DISPOSE_ON_CLOSE releases the window's resources when the user closes it, instead of
        // only hiding the window.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Detail");
        // A one-pixel empty border replaces the scroll pane's default border, which leaves one
        // pixel of space on each side of the task panes.
        scrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        scrollPane.setName("scrollPane"); // NOI18N

        taskPaneContainer.setName("taskPaneContainer"); // NOI18N

        // The Basic pane is left expanded, while the other three panes are collapsed below. Only
        // the basic fields show when the window first opens.
        basicInformationTaskPane.setTitle("Basic");
        basicInformationTaskPane.setFocusable(false);
        // Font style 1 is Font.BOLD, used for titles and labels, and style 0 is Font.PLAIN, used
        // for input fields. All text in the window is 12-point SansSerif.
        basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
        taskPaneContainer.add(basicInformationTaskPane);

        analysisInformationTaskPane.setTitle("Analysis");
        // setCollapsed(true) makes the pane start folded. Its panel is still created, laid out and
        // bound like the expanded one.
        analysisInformationTaskPane.setCollapsed(true);
        analysisInformationTaskPane.setFocusable(false);
        analysisInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        analysisInformationTaskPane.setName("analysisInformationTaskPane"); // NOI18N
        taskPaneContainer.add(analysisInformationTaskPane);

        referenceInformationTaskPane.setTitle("Reference");
        referenceInformationTaskPane.setCollapsed(true);
        referenceInformationTaskPane.setFocusable(false);
        referenceInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        referenceInformationTaskPane.setName("referenceInformationTaskPane"); // NOI18N
        taskPaneContainer.add(referenceInformationTaskPane);

        logInformationTaskPane.setTitle("Log");
        logInformationTaskPane.setCollapsed(true);
        logInformationTaskPane.setFocusable(false);
        logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
        logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
        taskPaneContainer.add(logInformationTaskPane);

        basicInformationPanel.setName("basicInformationPanel"); // NOI18N

        // Labels are pinned at 120 by 23 pixels through minimum, maximum and preferred size, the
        // same width the layouts give the left-hand labels. The text is right-aligned so it sits
        // against the field that follows.
        remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        remarkLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        remarkLabel.setText("Remarks:");
        remarkLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        remarkLabel.setName("remarkLabel"); // NOI18N
        remarkLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        remarkScrollPane.setName("remarkScrollPane"); // NOI18N

        // Twenty columns and three rows give the area its preferred size inside remarkScrollPane.
        // The basic layout fixes the scroll pane at 69 pixels high, which is three 23-pixel rows.
        remarkTextArea.setColumns(20);
        remarkTextArea.setEditable(false);
        remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
        remarkTextArea.setRows(3);
        remarkTextArea.setName("remarkTextArea"); // NOI18N
        // remark on the entity and the area's text are bound READ_WRITE with no converter, so the
        // value passes through unchanged in both directions.
        org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);
        // A second binding on the remark area copies ref2TextField's background to the area's
        // background, READ_WRITE. Once bound, the two components show the same colour.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ref2TextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
        bindingGroup.addBinding(binding);

        remarkScrollPane.setViewportView(remarkTextArea);

        lineNoLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lineNoLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lineNoLabel.setText("Line No:");
        lineNoLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lineNoLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lineNoLabel.setName("lineNoLabel"); // NOI18N
        lineNoLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lineNoTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        lineNoTextField.setName("lineNoTextField"); // NOI18N
        lineNoTextField.setPreferredSize(new java.awt.Dimension(120, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lineNo}"), lineNoTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // The converter receives the text field as well as the format. The same converter class
        // serves lineNo, fyear and fperiod with the LineNumber format, and amount with the Amount
        // format.
        binding.setConverter(new NumberToStringConvertor(lineNoTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
        bindingGroup.addBinding(binding);

        openFlgLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        openFlgLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        openFlgLabel.setText("Open Flg:");
        openFlgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        openFlgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        openFlgLabel.setName("descriptionLabel"); // NOI18N
        openFlgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        optTimeLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        optTimeLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        optTimeLabel.setText("Amount:");
        optTimeLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        optTimeLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        optTimeLabel.setName("shrinkRateLabel"); // NOI18N
        optTimeLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // Amounts are right-aligned. The basic layout uses DEFAULT_SIZE for this field in both
        // directions, so its 150 by 23 preferred size sets both the column width and the height of
        // the amount row.
        amountTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        amountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        amountTextField.setName("nameLangTextField"); // NOI18N
        amountTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // amount, which new records default to BigDecimal zero, goes through the Amount format on
        // its way to the text field and back. Unlike the id fields, its text is never used to feed
        // a name field.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${amount}"), amountTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NumberToStringConvertor(amountTextField, NumberToStringConvertor.SupportedFormat.Amount));
        bindingGroup.addBinding(binding);

        projIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        projIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        projIdLabel.setText("Proj Id:");
        projIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        projIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        projIdLabel.setName("vslIdLabel"); // NOI18N
        projIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        projIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        projIdTextField.setName("vslIdTextField"); // NOI18N
        projIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // projId is bound without a converter, so the text in projIdTextField is what the entity
        // stores. The project name binding and the validator both read from this same field, not
        // from the entity.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${projId}"), projIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        projNameTextField.setEditable(false);
        projNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        projNameTextField.setName("vslIdNameTextField"); // NOI18N
        // The project name is fed from the id field's text, not from the entity. When
        // projIdTextField's text changes, the converter turns the new id into the text of
        // projNameTextField. The binding is READ_WRITE, but the name field is non-editable, so the
        // user cannot type a value back through it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, projIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), projNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // This converter comes ready-made from PostQueryFactory. Unlike the employee and
        // department converters below, no extra where-clause column is set for it in this class.
        binding.setConverter(PostQueryFactory.createPostQueryConverter(PostQueryFactory.SupportedPostQuery.Projmas_Name));
        bindingGroup.addBinding(binding);

        // The icon is loaded from the classpath. If no resource exists at this path, getResource
        // returns null and new ImageIcon throws NullPointerException, so the window cannot be
        // built. All thirteen lookup buttons use this same resource.
        projIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        // The button gets list id PROJMAS and projIdTextField as its field for value position 1.
        // setupInputVerifiers pairs the same field with this same button.
        projIdLovButton.setSpecifiedLovId("PROJMAS");
        projIdLovButton.setTextFieldForValueAtPosition1(projIdTextField);

        fyearLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        fyearLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        fyearLabel.setText("Fyear:");
        fyearLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        fyearLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        fyearLabel.setName("fyearLabel"); // NOI18N
        fyearLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        fperiodLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        fperiodLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        fperiodLabel.setText("Fperiod:");
        fperiodLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        fperiodLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        fperiodLabel.setName("fperiodLabel"); // NOI18N
        fperiodLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        fperiodTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        fperiodTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        fperiodTextField.setName("fperiodTextField"); // NOI18N
        fperiodTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // fperiod is right-aligned and shown through the LineNumber format, like lineNo and fyear.
        // getFactualNewEntityInstance fills it from the fiscal-period lookup when a period covers
        // today.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${fperiod}"), fperiodTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NumberToStringConvertor(fperiodTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
        bindingGroup.addBinding(binding);

        fyearTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        fyearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        fyearTextField.setName("fyearTextField"); // NOI18N
        fyearTextField.setPreferredSize(new java.awt.Dimension(120, 23));
        // fyearTextField prefers 120 pixels, but the basic layout pins it at 150 like
        // fperiodTextField. The layout's value is the one that applies.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${fyear}"), fyearTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new NumberToStringConvertor(fyearTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
        bindingGroup.addBinding(binding);

        empIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        empIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        empIdLabel.setText("Employee Id:");
        empIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        empIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        empIdLabel.setName("vslIdLabel"); // NOI18N
        empIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        empIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        empIdTextField.setName("vslIdTextField"); // NOI18N
        empIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // empId is bound as plain text with no converter. The employee name binding and the
        // validator both take their input from this field.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${empId}"), empIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        empNameTextField.setEditable(false);
        empNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        empNameTextField.setName("vslIdNameTextField"); // NOI18N
        // The employee name follows empIdTextField's text through its converter, as the project
        // name follows the project id. This converter is built here instead of by PostQueryFactory
        // so it can add an organisation filter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, empIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), empNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // The anonymous subclass is built with "EpEmp", "empId" and "name", and it overrides
        // refreshAdditionalWhereClauseColumnPairs to add orgId set to the home org. The org id is
        // read each time the override runs, not captured when the converter is made, because the
        // inner class reaches applicationHomeVariable through the enclosing window.
        binding.setConverter(new PostQueryConverter("EpEmp", "empId", "name") {
            public void refreshAdditionalWhereClauseColumnPairs(){
                // Column names and values are parallel arrays: orgId at index 0 pairs with the
                // home org id at index 0. A second filter column needs its value at the same
                // index.
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{applicationHomeVariable.getHomeOrgId()});
            }
        });
        bindingGroup.addBinding(binding);

        deptIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        deptIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        deptIdLabel.setText("Department Id:");
        deptIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        deptIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        deptIdLabel.setName("vslIdLabel"); // NOI18N
        deptIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        deptIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        deptIdTextField.setName("deptIdTextField"); // NOI18N
        // deptIdTextField has no preferred size set, unlike the employee and project id fields.
        // The basic layout fixes it at 80 pixels like them, so the three id fields still line up.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${deptId}"), deptIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        deptNameTextField.setEditable(false);
        deptNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        deptNameTextField.setName("deptNameTextField"); // NOI18N
        deptNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, deptIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), deptNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // Department names use the same pattern as employee names, with "EpDept" and "deptId" and
        // the same orgId column. The department lookup is therefore restricted to the home
        // organisation in the same way.
        binding.setConverter(new PostQueryConverter("EpDept", "deptId", "name") {
            public void refreshAdditionalWhereClauseColumnPairs(){
                getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[]{"orgId"});
                getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[]{applicationHomeVariable.getHomeOrgId()});
            }
        });
        bindingGroup.addBinding(binding);

        deptIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        // The department button gets list DEPT and the employee button below gets EMP. Each button
        // is given its own id field, and that field in turn drives the matching name field through
        // the bindings above.
        deptIdLovButton.setSpecifiedLovId("DEPT");
        deptIdLovButton.setTextFieldForValueAtPosition1(deptIdTextField);

        empIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        empIdLovButton.setSpecifiedLovId("EMP");
        empIdLovButton.setTextFieldForValueAtPosition1(empIdTextField);

        openFlgCheckBox.setName("openFlgCheckBox"); // NOI18N
        // openFlg, set as a Character on new entities, is bound to the checkbox's boolean selected
        // property. YesNoAndBoolean sits between them to convert in both directions.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${openFlg}"), openFlgCheckBox, org.jdesktop.beansbinding.BeanProperty.create("selected"));
        // When openFlg is null, for example on the blank entity created at the top of
        // initComponents, the checkbox shows unchecked instead of receiving null.
        binding.setSourceNullValue(false);
        // When the source property cannot be read at all, the checkbox is also shown unchecked.
        binding.setSourceUnreadableValue(false);
        binding.setConverter(new YesNoAndBoolean());
        bindingGroup.addBinding(binding);

        // The basic panel has two column groups side by side, 18 pixels apart. The left group
        // holds line number, fiscal year, fiscal period, amount and project; the right group holds
        // open flag, employee and department. The remark row spans the full width underneath.
        GroupLayout basicInformationPanelLayout = new GroupLayout(basicInformationPanel);
        basicInformationPanel.setLayout(basicInformationPanelLayout);
        // Labels are 120 pixels wide, id fields 80, name fields start at 141 and take up any extra
        // width, and lookup buttons are 23, with 2-pixel gaps between id, name and button. At
        // preferred size, for example, the project row is 120 plus a related gap plus 80 + 2 + 141
        // + 2 + 23 pixels.
        basicInformationPanelLayout.setHorizontalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(remarkScrollPane, GroupLayout.DEFAULT_SIZE, 611, Short.MAX_VALUE)
                .addGap(27, 27, 27))
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(lineNoLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(lineNoTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 145, Short.MAX_VALUE))
                            .addGroup(GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                                .addComponent(projIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                                .addComponent(projIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                                .addGap(2, 2, 2)
                                .addComponent(projNameTextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                                .addGap(2, 2, 2)))
                        .addComponent(projIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(optTimeLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(amountTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(fyearLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fyearTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(fperiodLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fperiodTextField, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE)))
                .addGap(18, 18, 18)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(openFlgLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(empIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptIdLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(basicInformationPanelLayout.createSequentialGroup()
                        .addComponent(openFlgCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                        .addContainerGap())
                    .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(empIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(empNameTextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(empIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(deptIdTextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(deptNameTextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(deptIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0)))))
        );
        // There are five 23-pixel rows and the 69-pixel remark row, separated by 2-pixel gaps, for
        // 5 × 23 + 69 + 5 × 2 = 194 pixels. Fiscal year shares a row with open flag, fiscal period
        // with employee, and amount with department, while line number and project stand alone.
        basicInformationPanelLayout.setVerticalGroup(
            basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(basicInformationPanelLayout.createSequentialGroup()
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(lineNoLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lineNoTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(fyearLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(fyearTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(openFlgLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(openFlgCheckBox, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(fperiodTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(fperiodLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(empIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(empIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(empNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(empIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(optTimeLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(amountTextField, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(deptIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(projIdLovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(projNameTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(projIdTextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(projIdLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(basicInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(remarkLabel, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(remarkScrollPane, GroupLayout.PREFERRED_SIZE, 69, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // The four panes were added at the start of initComponents. The panels are added here and
        // in the sections below, in the same Basic, Analysis, Reference and Log order, each once
        // its layout is complete.
        taskPaneContainer.add(basicInformationPanel);

        analysisInformationPanel.setName("analysisInformationPanel"); // NOI18N

        // Analysis labels set only font, alignment, text and name, without the fixed 120 by 23
        // sizes used by the other labels. The analysis layout still pins them at 120 wide and 23
        // high.
        anaId1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId1Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId1Label.setText("Ana Id1:");
        anaId1Label.setName("anaId1Label"); // NOI18N

        anaId1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId1TextField.setName("anaId1TextField"); // NOI18N
        // Each analysis id is bound to the entity property with its own number, anaId1 to anaId10,
        // with no converter. The number in the EL expression must match the field's number, or the
        // field would edit a different slot of the record.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId1}"), anaId1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // Every analysis name field is non-editable, gets its text only from its id field through
        // the converter, and is not registered with componentEditable.
        anaName1TextField.setEditable(false);
        anaName1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName1TextField.setName("anaName1TextField"); // NOI18N
        // The name is fed from the id field's text, as in the Basic pane, but through an
        // AnalysisPostQueryConverter that is told which lookup button belongs to this row.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId1TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        // The override returns this row's own button, read from the field through the enclosing
        // window at call time. Each of the ten converters below repeats this with its own number.
        // A copy that returned another row's button would tie this name field to that other
        // button.
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId1LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId2Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId2Label.setText("Ana Id2:");
        anaId2Label.setName("anaId2Label"); // NOI18N

        anaId2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId2TextField.setName("anaId2TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId2}"), anaId2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName2TextField.setEditable(false);
        anaName2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName2TextField.setName("anaName2TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId2TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId2LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId3Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId3Label.setText("Ana Id3:");
        anaId3Label.setName("anaId3Label"); // NOI18N

        anaId3TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId3TextField.setName("anaId3TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId3}"), anaId3TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName3TextField.setEditable(false);
        anaName3TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName3TextField.setName("anaName3TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId3TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName3TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId3LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId4Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId4Label.setText("Ana Id4:");
        anaId4Label.setName("anaId4Label"); // NOI18N

        anaId4TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId4TextField.setName("anaId4TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId4}"), anaId4TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName4TextField.setEditable(false);
        anaName4TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName4TextField.setName("anaName4TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId4TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName4TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId4LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId5Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId5Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId5Label.setText("Ana Id5:");
        anaId5Label.setName("anaId5Label"); // NOI18N

        anaId5TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId5TextField.setName("anaId5TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId5}"), anaId5TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName5TextField.setEditable(false);
        anaName5TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId5TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName5TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId5LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId6Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId6Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId6Label.setText("Ana Id6:");
        anaId6Label.setName("anaId6Label"); // NOI18N

        anaId6TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId6TextField.setName("anaId6TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId6}"), anaId6TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName6TextField.setEditable(false);
        anaName6TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName6TextField.setName("anaName6TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId6TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName6TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId6LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId7Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId7Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId7Label.setText("Ana Id7:");
        anaId7Label.setName("anaId7Label"); // NOI18N

        anaId7TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId7TextField.setName("anaId7TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId7}"), anaId7TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName7TextField.setEditable(false);
        anaName7TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName7TextField.setName("anaName7TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId7TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName7TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId7LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId8Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId8Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId8Label.setText("Ana Id8:");
        anaId8Label.setName("anaId8Label"); // NOI18N

        anaId8TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId8TextField.setName("anaId8TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId8}"), anaId8TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName8TextField.setEditable(false);
        anaName8TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName8TextField.setName("anaName8TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId8TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName8TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId8LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId9Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId9Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId9Label.setText("Ana Id9:");
        anaId9Label.setName("anaId9Label"); // NOI18N

        anaId9TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId9TextField.setName("anaId9TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId9}"), anaId9TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName9TextField.setEditable(false);
        anaName9TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName9TextField.setName("anaName9TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId9TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName9TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId9LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        anaId10Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        anaId10Label.setHorizontalAlignment(SwingConstants.TRAILING);
        anaId10Label.setText("Ana Id10:");
        anaId10Label.setName("anaId10Label"); // NOI18N

        anaId10TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaId10TextField.setName("anaId10TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId10}"), anaId10TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        anaName10TextField.setEditable(false);
        anaName10TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        anaName10TextField.setName("anaName10TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId10TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName10TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        binding.setConverter(new AnalysisPostQueryConverter() {
            public com.solrolin.epblovext.ui.AnalysisLovButton getFactualAnalysisLovButton() {
                return anaId10LovButton;
            }
        });
        bindingGroup.addBinding(binding);

        // The analysis buttons are configured after all ten rows are bound, in odd-then-even
        // order. The order has no effect, because each button refers only to its own field.
        anaId1LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        // Each analysis button takes a GLANAID code with its two-digit row number, GLANAID01 to
        // GLANAID10, and its own id field for value position 1. Row n and code n must agree.
        anaId1LovButton.setSpecifiedGlanaId("GLANAID01");
        anaId1LovButton.setTextFieldForValueAtPosition1(anaId1TextField);

        anaId3LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId3LovButton.setSpecifiedGlanaId("GLANAID03");
        anaId3LovButton.setTextFieldForValueAtPosition1(anaId3TextField);

        anaId5LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId5LovButton.setSpecifiedGlanaId("GLANAID05");
        anaId5LovButton.setTextFieldForValueAtPosition1(anaId5TextField);

        anaId7LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId7LovButton.setSpecifiedGlanaId("GLANAID07");
        anaId7LovButton.setTextFieldForValueAtPosition1(anaId7TextField);

        anaId9LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId9LovButton.setSpecifiedGlanaId("GLANAID09");
        anaId9LovButton.setTextFieldForValueAtPosition1(anaId9TextField);

        anaId2LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId2LovButton.setSpecifiedGlanaId("GLANAID02");
        anaId2LovButton.setTextFieldForValueAtPosition1(anaId2TextField);

        anaId4LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId4LovButton.setSpecifiedGlanaId("GLANAID04");
        anaId4LovButton.setTextFieldForValueAtPosition1(anaId4TextField);

        anaId6LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId6LovButton.setSpecifiedGlanaId("GLANAID06");
        anaId6LovButton.setTextFieldForValueAtPosition1(anaId6TextField);

        anaId8LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId8LovButton.setSpecifiedGlanaId("GLANAID08");
        anaId8LovButton.setTextFieldForValueAtPosition1(anaId8TextField);

        anaId10LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
        anaId10LovButton.setSpecifiedGlanaId("GLANAID10");
        anaId10LovButton.setTextFieldForValueAtPosition1(anaId10TextField);

        // The analysis panel is two blocks of five rows side by side, 18 pixels apart. Rows 1 to 5
        // are on the left and 6 to 10 on the right, so left row k shares a line with row k + 5.
        GroupLayout analysisInformationPanelLayout = new GroupLayout(analysisInformationPanel);
        analysisInformationPanel.setLayout(analysisInformationPanelLayout);
        // Each block is a 120-pixel label, an 80-pixel id, a name field starting at 141 and
        // growing, and a 23-pixel button, with 2-pixel gaps between id, name and button. In the
        // right block, each id field sits either 4 pixels or a related gap from its label,
        // alternating by row.
        analysisInformationPanelLayout.setHorizontalGroup(
            analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaId1Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId2Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId3Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId4Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId5Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaId1TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId2TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId3TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId4TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId5TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaName1TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName2TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName3TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName4TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName5TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaId1LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId2LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId3LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId4LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId5LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(18, 18, 18)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaId6Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId7Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId8Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId9Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId10Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(anaId6TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(anaId7TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(anaId8TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(anaId9TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                        .addGap(4, 4, 4)
                        .addComponent(anaId10TextField, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE)))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaName6TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName7TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName8TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName9TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                    .addComponent(anaName10TextField, GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(anaId6LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId7LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId8LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId9LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId10LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );
        // Five 23-pixel rows with 2-pixel gaps give 5 × 23 + 4 × 2 = 123 pixels. Each row is
        // centred across the eight components it holds; row 1, for example, holds analysis 1 and
        // analysis 6.
        analysisInformationPanelLayout.setVerticalGroup(
            analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(GroupLayout.Alignment.TRAILING, analysisInformationPanelLayout.createSequentialGroup()
                .addGap(0, 0, 0)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(anaId1Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId1TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName1TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId1LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId6Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId6TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName6TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId6LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(anaId2Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId2TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName2TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId2LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName7TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId7TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId7Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId7LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(anaId3Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId3TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName3TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId3LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId8TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName8TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId8Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId8LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(anaId4Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId4TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName4TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId4LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName9TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId9TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId9Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId9LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(analysisInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(anaId5Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId5TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName5TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId5LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId10TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId10Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaName10TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(anaId10LovButton, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(0, 0, 0))
        );

        // The analysis panel is added only after its layout is complete, following the basic
        // panel.
        taskPaneContainer.add(analysisInformationPanel);

        referenceInformationPanel.setName("referenceInformationPanel"); // NOI18N

        ref1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref1Label.setHorizontalAlignment(SwingConstants.TRAILING);
        ref1Label.setText("Ref 1:");
        ref1Label.setMaximumSize(new java.awt.Dimension(120, 23));
        ref1Label.setMinimumSize(new java.awt.Dimension(120, 23));
        ref1Label.setName("ref1Label"); // NOI18N
        ref1Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        // A minimum of 6 by 23 lets each ref field shrink almost to nothing while keeping its row
        // height. The layout otherwise starts each ref field at 237 pixels and lets it grow.
        ref1TextField.setMinimumSize(new java.awt.Dimension(6, 23));
        ref1TextField.setName("ref1TextField"); // NOI18N
        // The four ref values are bound as plain text with no converter, each numbered field to
        // the entity property with the same number.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref1}"), ref1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        ref2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref2Label.setHorizontalAlignment(SwingConstants.TRAILING);
        ref2Label.setText("Ref 2:");
        ref2Label.setMaximumSize(new java.awt.Dimension(120, 23));
        ref2Label.setMinimumSize(new java.awt.Dimension(120, 23));
        ref2Label.setName("ref2Label"); // NOI18N
        ref2Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref2TextField.setMinimumSize(new java.awt.Dimension(6, 23));
        ref2TextField.setName("ref2TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref2}"), ref2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        ref3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref3Label.setHorizontalAlignment(SwingConstants.TRAILING);
        ref3Label.setText("Ref 3:");
        ref3Label.setMaximumSize(new java.awt.Dimension(120, 23));
        ref3Label.setMinimumSize(new java.awt.Dimension(120, 23));
        ref3Label.setName("ref3Label"); // NOI18N
        ref3Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref3TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref3TextField.setMinimumSize(new java.awt.Dimension(6, 23));
        ref3TextField.setName("ref3TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref3}"), ref3TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        ref4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
        ref4Label.setHorizontalAlignment(SwingConstants.TRAILING);
        ref4Label.setText("Ref 4:");
        ref4Label.setMaximumSize(new java.awt.Dimension(120, 23));
        ref4Label.setMinimumSize(new java.awt.Dimension(120, 23));
        ref4Label.setName("ref4Label"); // NOI18N
        ref4Label.setPreferredSize(new java.awt.Dimension(120, 23));

        ref4TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        ref4TextField.setMinimumSize(new java.awt.Dimension(6, 23));
        ref4TextField.setName("ref4TextField"); // NOI18N
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref4}"), ref4TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The reference panel puts Ref 1 and Ref 2 in the left column and Ref 3 and Ref 4 in the
        // right column. The right-hand labels are 145 pixels wide instead of 120.
        GroupLayout referenceInformationPanelLayout = new GroupLayout(referenceInformationPanel);
        referenceInformationPanel.setLayout(referenceInformationPanelLayout);
        referenceInformationPanelLayout.setHorizontalGroup(
            referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(referenceInformationPanelLayout.createSequentialGroup()
                .addGroup(referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(ref2Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref1Label, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(ref1TextField, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                    .addComponent(ref2TextField, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(ref3Label, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref4Label, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(ref4TextField, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE)
                    .addComponent(ref3TextField, GroupLayout.DEFAULT_SIZE, 237, Short.MAX_VALUE))
                .addGap(25, 25, 25))
        );
        // Row one holds Ref 1 and Ref 3, and row two holds Ref 2 and Ref 4, giving 23 + 2 + 23 =
        // 48 pixels.
        referenceInformationPanelLayout.setVerticalGroup(
            referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(referenceInformationPanelLayout.createSequentialGroup()
                .addGroup(referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(ref1Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref1TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref3Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref3TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE))
                .addGap(2, 2, 2)
                .addGroup(referenceInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.CENTER)
                    .addComponent(ref4Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref4TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref2TextField, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ref2Label, GroupLayout.PREFERRED_SIZE, 23, GroupLayout.PREFERRED_SIZE)))
        );

        taskPaneContainer.add(referenceInformationPanel);

        logInformationPanel.setName("logInformationPanel"); // NOI18N

        createDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        createDateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        createDateLabel.setText("Create date:");
        createDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createDateLabel.setName("createDateLabel"); // NOI18N
        createDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The picker's minimum, maximum and preferred sizes are all 150 by 23. The log layout
        // passes DEFAULT_SIZE as the minimum, so the 150-pixel minimum still applies. The layout's
        // own 223-pixel preference and Short.MAX_VALUE maximum replace the preferred and maximum
        // sizes set here.
        createDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        // setEditable(false) stops typing into the picker. The date still arrives from createDate
        // through the READ_WRITE binding below.
        createDateDatePicker.setEditable(false);
        createDateDatePicker.setMaximumSize(new java.awt.Dimension(150, 23));
        createDateDatePicker.setMinimumSize(new java.awt.Dimension(150, 23));
        createDateDatePicker.setName("createDateDatePicker"); // NOI18N
        createDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), createDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        createUserIdLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        createUserIdLabel.setText("Creator:");
        createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        createUserIdLabel.setName("createUserIdLabel"); // NOI18N
        createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        // The two user-id fields in the Log pane are read-only, bound to createUserId and
        // lastupdateUserId, and not registered with componentEditable.
        createUserIdTextField.setEditable(false);
        createUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        createUserIdTextField.setMaximumSize(new java.awt.Dimension(150, 23));
        createUserIdTextField.setMinimumSize(new java.awt.Dimension(150, 23));
        createUserIdTextField.setName("createUserIdTextField"); // NOI18N
        createUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateLabel.setText("Last update date:");
        lastupdateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateLabel.setName("lastupdateLabel"); // NOI18N
        lastupdateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateDatePicker.setEditable(false);
        lastupdateDatePicker.setMaximumSize(new java.awt.Dimension(150, 23));
        lastupdateDatePicker.setMinimumSize(new java.awt.Dimension(150, 23));
        lastupdateDatePicker.setName("lastupdateDatePicker"); // NOI18N
        lastupdateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"), lastupdateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
        bindingGroup.addBinding(binding);

        lastupdateUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        lastupdateUserIdLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        lastupdateUserIdLabel.setText("Last update by:");
        lastupdateUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        lastupdateUserIdLabel.setName("lastupdateUserIdLabel"); // NOI18N
        lastupdateUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        lastupdateUserIdTextField.setEditable(false);
        lastupdateUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        lastupdateUserIdTextField.setMaximumSize(new java.awt.Dimension(150, 23));
        lastupdateUserIdTextField.setMinimumSize(new java.awt.Dimension(150, 23));
        lastupdateUserIdTextField.setName("lastupdateUserIdTextField"); // NOI18N
        lastupdateUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"), lastupdateUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        redKeyLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        redKeyLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        redKeyLabel.setText("REC_KEY:");
        redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        redKeyLabel.setName("redKeyLabe"); // NOI18N
        redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        redKeyTextField.setEditable(false);
        redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        redKeyTextField.setName("redKeyTextField"); // NOI18N
        redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // recKey is shown in redKeyTextField, bound without a converter. The field is read-only,
        // so the user cannot change the value through it.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${recKey}"), redKeyTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        timeStampLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
        timeStampLabel.setHorizontalAlignment(SwingConstants.TRAILING);
        timeStampLabel.setText("Time stamp:");
        timeStampLabel.setMaximumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setMinimumSize(new java.awt.Dimension(120, 23));
        timeStampLabel.setName("timeStampLabel"); // NOI18N
        timeStampLabel.setPreferredSize(new java.awt.Dimension(120, 23));

        timeStampTextField.setEditable(false);
        timeStampTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
        timeStampTextField.setName("timeStampTextField"); // NOI18N
        timeStampTextField.setPreferredSize(new java.awt.Dimension(150, 23));
        // timeStamp is bound the same way as recKey: to a read-only field, with no converter.
        binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
        bindingGroup.addBinding(binding);

        // The log panel has three rows of two pairs each: record key with time stamp, creation
        // date with creator, and last-update date with last updater. The right-hand labels are 145
        // pixels wide.
        GroupLayout logInformationPanelLayout = new GroupLayout(logInformationPanel);
        logInformationPanel.setLayout(logInformationPanelLayout);
        logInformationPanelLayout.setHorizontalGroup(
            logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(logInformationPanelLayout.createSequentialGroup()
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createDateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateLabel, GroupLayout.PREFERRED_SIZE, 120, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(redKeyTextField, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                    .addComponent(createDateDatePicker, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                    .addComponent(lastupdateDatePicker, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE))
                .addGap(18, 18, 18)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(timeStampLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(createUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE)
                    .addComponent(lastupdateUserIdLabel, GroupLayout.PREFERRED_SIZE, 145, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(logInformationPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(lastupdateUserIdTextField, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                    .addComponent(createUserIdTextField, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                    .addComponent(timeStampTextField, GroupLayout.Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE))
                .addGap(25, 25, 25))
        );
        // Three 23-pixel rows with 2-pixel gaps make 3 × 23 + 2 × 2 = 73 pixels.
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

        taskPaneContainer.add(logInformationPanel);

        // taskPaneContainer, now holding the four panes and four panels, becomes the scroll pane's
        // view. All sections scroll together when the window is shorter than their combined
        // height.
        scrollPane.setViewportView(taskPaneContainer);

        // The content pane holds the toolbar and the scroll pane in two overlapping parallel
        // groups, not in one vertical sequence.
        GroupLayout layout = new GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // Both components span the full width, starting at 800 pixels and growing with the window.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(recordNavigationToolBar, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
        );
        // The toolbar sits at the top at its preferred height, and the scroll pane starts 28
        // pixels down. That 28-pixel gap is all that keeps them apart, so a toolbar taller than 28
        // pixels would overlap the scroll pane. The preferred height is the larger of the toolbar
        // height plus a 625-pixel container gap, and 28 + 624 = 652.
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

        // pack sizes the window to the preferred sizes set by the layouts above, so the window
        // opens about 800 pixels wide plus its frame.
        pack();
    }
}
