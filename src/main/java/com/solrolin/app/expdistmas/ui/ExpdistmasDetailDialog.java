/*
 * Shows one Expdistmas record in a Swing dialog of collapsible task pane sections, with its
 * Expdistdtl lines in a table. The constructor runs initComponents, which creates the entity, the
 * components and the bindings between fields and entity properties, all kept in bindingGroup. It
 * then runs postInit, which scopes the LOV buttons to the home org, registers editable components
 * with componentEditable, and adds list checks and a trigger that refills the rate when the
 * currency changes. The getFactual overrides hand this state to
 * AbstractComplexDetailEpbApplication, and a TransferableMasterFunctionModule keyed on refId and
 * orgId feeds the detail list.
 */
package com.solrolin.app.expdistmas.ui;

import com.solrolin.epbaba.AbstractComplexDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbaba.module.TransferableMasterFunctionModule;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbett.entity.Expdistdtl;
import com.solrolin.epbett.entity.Expdistmas;
import com.solrolin.epbett.entity.Fperiod;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.AnalysisLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.converter.NumberToStringConvertor;
import com.solrolin.epbpqr.renderer.NumberToStringRenderer;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.EpbFunctionProvider;
import com.solrolin.epbtls.internal.UiTriggerBindingListener;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.beansbinding.PropertyStateEvent;

/**
 * Most components are public fields. The four private fields hold the shared state: the entity,
 * the editability bean, the detail list and the binding group. The getFactual overrides hand out
 * all of them except expdistdtlList, which is passed only to the transfer module and to the table
 * binding.
 */
public class ExpdistmasDetailDialog extends AbstractComplexDetailEpbApplication {

    /**
     * The analysis section is built from ten index sets, 1 to 10, each with a label, an
     * AnalysisLovButton, an id text field and a name text field. Index N of one set is tied to
     * index N of the others in several places: the entity binding, the name converter, the GLANAID
     * code, the list check and the componentEditable registration. Adding or renumbering an index
     * means touching each of those places.
     */
    public javax.swing.JLabel anaId10Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId10LovButton;
    public javax.swing.JTextField anaId10TextField;
    public javax.swing.JLabel anaId1Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId1LovButton;
    public javax.swing.JTextField anaId1TextField;
    public javax.swing.JLabel anaId2Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId2LovButton;
    public javax.swing.JTextField anaId2TextField;
    public javax.swing.JLabel anaId3Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId3LovButton;
    public javax.swing.JTextField anaId3TextField;
    public javax.swing.JLabel anaId4Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId4LovButton;
    public javax.swing.JTextField anaId4TextField;
    public javax.swing.JLabel anaId5Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId5LovButton;
    public javax.swing.JTextField anaId5TextField;
    public javax.swing.JLabel anaId6Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId6LovButton;
    public javax.swing.JTextField anaId6TextField;
    public javax.swing.JLabel anaId7Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId7LovButton;
    public javax.swing.JTextField anaId7TextField;
    public javax.swing.JLabel anaId8Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId8LovButton;
    public javax.swing.JTextField anaId8TextField;
    public javax.swing.JLabel anaId9Label;
    public com.solrolin.epblovext.ui.AnalysisLovButton anaId9LovButton;
    public javax.swing.JTextField anaId9TextField;
    /**
     * Display-only name fields. Each starts non-editable and none is registered with
     * componentEditable. Each gets its text from the binding that starts at the matching anaIdN
     * text field and runs through an AnalysisPostQueryConverter.
     */
    public javax.swing.JTextField anaName10TextField;
    public javax.swing.JTextField anaName1TextField;
    public javax.swing.JTextField anaName2TextField;
    public javax.swing.JTextField anaName3TextField;
    public javax.swing.JTextField anaName4TextField;
    public javax.swing.JTextField anaName5TextField;
    public javax.swing.JTextField anaName6TextField;
    public javax.swing.JTextField anaName7TextField;
    public javax.swing.JTextField anaName8TextField;
    public javax.swing.JTextField anaName9TextField;
    /**
     * Each of the five sections, Basic, Analysis, Reference, details and Log, has a JXTaskPane
     * field and a JPanel field. initComponents adds the pane and the panel to taskPaneContainer
     * separately, and postInit passes each pair to assembleTaskPaneAndPanel. A new section
     * therefore needs a pane, a panel, both add calls and one more assemble call.
     */
    public javax.swing.JPanel analysisInformationPanel;
    public org.jdesktop.swingx.JXTaskPane analysisInformationTaskPane;
    public javax.swing.JPanel basicInformationPanel;
    public org.jdesktop.swingx.JXTaskPane basicInformationTaskPane;
    /**
     * The Expdistmas instance that every entity binding in initComponents uses as its source. The
     * text fields, date pickers and combo boxes of the dialog read and write its properties
     * through those bindings, and getFactualComponentBindingSource returns it to the superclass.
     */
    private Expdistmas componentBindingSource;
    /**
     * The availability controller returned by getFactualComponentAvailabilityController. It is
     * created empty in initComponents. postInit adds the editable fields, the LOV buttons and both
     * combo boxes before super.postInit() runs, so the superclass sees the full set.
     */
    private BooleanBean componentEditable;
    public javax.swing.JLabel crAccIdLabel;
    /**
     * The account, department, employee and project buttons are GeneralLovButton and pick their
     * list by a LOV id such as ACCMASALL. The analysis buttons are AnalysisLovButton and pick
     * theirs by a GLANAID code.
     */
    public com.solrolin.epblovext.ui.GeneralLovButton crAccIdLovButton;
    public javax.swing.JTextField crAccIdTextField;
    public javax.swing.JTextField crAccNameTextField;
    public org.jdesktop.swingx.JXDatePicker createDateDatePicker;
    public javax.swing.JLabel createDateLabel;
    public javax.swing.JLabel createUserIdLabel;
    public javax.swing.JTextField createUserIdTextField;
    public javax.swing.JLabel currIdLabel;
    /**
     * Shows the rate as text. The currRate binding formats and parses it with the CurrencyRate
     * format. When the currency trigger fires, it overwrites this text, so a rate typed by hand
     * lasts only until the next currency change.
     */
    public javax.swing.JTextField currRateTextField;
    /**
     * Two bindings meet on this combo box: its selectedItem is bound to currId on the entity, and
     * its specifiedOrgId to the home org id of this dialog. getCurrencyRate casts its selected
     * item to String.
     */
    public com.solrolin.epbrui.CurrencyComboBox currencyComboBox;
    public javax.swing.JLabel deptIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton deptIdLovButton;
    public javax.swing.JTextField deptIdTextField;
    public javax.swing.JTextField deptNameTextField;
    public javax.swing.JLabel descriptionLabel;
    public javax.swing.JTextField descriptionTextField;
    public javax.swing.JLabel distNoLabel;
    public javax.swing.JTextField distNoTextField;
    public javax.swing.JLabel drAccIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton drAccIdLovButton;
    public javax.swing.JTextField drAccIdTextField;
    public javax.swing.JTextField drAccNameTextField;
    public javax.swing.JLabel empIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton empIdLovButton;
    public javax.swing.JTextField empIdTextField;
    public javax.swing.JTextField empNameTextField;
    public javax.swing.JLabel endPeriodLabel;
    public javax.swing.JTextField endPeriodTextField;
    public javax.swing.JLabel endYearLabel;
    public javax.swing.JTextField endYearTextField1;
    public javax.swing.JLabel expAmtLabel;
    public javax.swing.JTextField expAmtTextField;
    public org.jdesktop.swingx.JXDatePicker expDateDatePicker;
    public javax.swing.JLabel expDateLabel;
    /**
     * One list instance shared by the transfer module and the JTableBinding, so every line the
     * module adds or removes becomes a row the table shows. It is assigned once in initComponents.
     * A new list put into this field later would reach neither of them.
     */
    private List<Expdistdtl> expdistdtlList;
    public javax.swing.JPanel expdistdtlPanel;
    /**
     * Shows one row per Expdistdtl in expdistdtlList. Its 34 columns come from the JTableBinding
     * in initComponents, and several renderers are attached there by column index, so the column
     * order of that binding is part of how this table works.
     */
    public org.jdesktop.swingx.JXTable expdistdtlTable;
    public org.jdesktop.swingx.JXTaskPane expdistdtlTaskPane;
    public javax.swing.JLabel itemRefLabel;
    public javax.swing.JTextField itemRefTextField;
    public javax.swing.JScrollPane itemScrollPane;
    public org.jdesktop.swingx.JXDatePicker lastupdateDatePicker;
    public javax.swing.JLabel lastupdateLabel;
    public javax.swing.JLabel lastupdateUserIdLabel;
    public javax.swing.JTextField lastupdateUserIdTextField;
    public javax.swing.JPanel logInformationPanel;
    public org.jdesktop.swingx.JXTaskPane logInformationTaskPane;
    /**
     * The toolbar for the detail lines. It sits above the table and is passed to the transfer
     * module together with the list, the table and the detail dialog class.
     */
    public com.solrolin.epbmft.ui.MasterFileToolBar masterFileToolBar;
    public javax.swing.JLabel projIdLabel;
    public com.solrolin.epblovext.ui.GeneralLovButton projIdLovButton;
    public javax.swing.JTextField projIdTextField;
    public javax.swing.JTextField projNameTextField;
    /**
     * Created in initComponents and placed across the top of the content pane, above the scroll
     * pane. It reaches the superclass through getFactualRecordNavigationToolBar and is not
     * registered with componentEditable.
     */
    public com.solrolin.epbrnt.ui.RecordNavigationToolBar recordNavigationToolBar;
    public javax.swing.JLabel redKeyLabel;
    public javax.swing.JTextField redKeyTextField;
    public javax.swing.JLabel ref1Label;
    public javax.swing.JTextField ref1TextField;
    public javax.swing.JLabel ref2Label;
    public javax.swing.JTextField ref2TextField;
    public javax.swing.JLabel ref3Label;
    public javax.swing.JTextField ref3TextField;
    public javax.swing.JLabel ref4Label;
    public javax.swing.JTextField ref4TextField;
    public javax.swing.JLabel refIdLabel;
    public javax.swing.JTextField refIdTextField;
    public javax.swing.JPanel referenceInformationPanel;
    public org.jdesktop.swingx.JXTaskPane referenceInformationTaskPane;
    public javax.swing.JLabel remarkLabel;
    public javax.swing.JScrollPane remarkScrollPane;
    public javax.swing.JTextArea remarkTextArea;
    public javax.swing.JScrollPane scrollPane;
    public javax.swing.JLabel startPeriodLabel;
    public javax.swing.JTextField startPeriodTextField;
    public javax.swing.JLabel startYearLabel;
    public javax.swing.JTextField startYearTextField;
    /**
     * Lists the system constants for the table and column named in initComponents, using the
     * charset set in postInit. It starts disabled, and its selectedItem is bound to statusFlg.
     */
    public com.solrolin.epbsct.ui.GeneralSystemConstantComboBox statusFlgComboBox;
    public javax.swing.JLabel statusFlgLabel;
    public org.jdesktop.swingx.JXTaskPaneContainer taskPaneContainer;
    public javax.swing.JLabel timeStampLabel;
    public javax.swing.JTextField timeStampTextField;
    /**
     * Every binding created in initComponents goes into this group, the detail table binding
     * included. Later code reaches the bindings through it. setupTriggers finds the currId binding
     * here, the currency trigger switches listeners off and on through it, postInit passes it to
     * applyLazyBindingBehaviour, and the transfer module receives it as an argument.
     */
    private BindingGroup bindingGroup;
    
    /**
     * The superclass reaches this dialog's entity, editability bean, binding group and navigation
     * toolbar only through these overrides. Each must return the same objects that initComponents
     * wired together.
     */
    @Override
    protected Object getFactualComponentBindingSource() {
        return componentBindingSource;
    }
    
    @Override
    protected void setFactualComponentBindingSource(Object componentBindingSource) {
        // The cast throws ClassCastException for anything but an Expdistmas. Only the field is
        // swapped here. The bindings built in initComponents hold the object they were created
        // with.
        this.componentBindingSource = (Expdistmas) componentBindingSource;
    }
    
    @Override
    protected BooleanBean getFactualComponentAvailabilityController() {
        // This is the bean that postInit registers the editable components with.
        return componentEditable;
    }
    
    @Override
    protected BindingGroup getFactualBindingGroup() {
        return bindingGroup;
    }
    
    @Override
    protected RecordNavigationToolBar getFactualRecordNavigationToolBar() {
        return recordNavigationToolBar;
    }
    
    /**
     * Only one module is created, for the Expdistdtl lines. A second detail section would need its
     * own list, table, toolbar, detail dialog class and module, registered with
     * addTransferSourceListener in the same way. The inner block braces only limit the scope of
     * the local variable module.
     */
    @Override
    protected void setupTransferableMasterFunctionModules() {
        {
            // Wires the detail table to the Expdistdtl lines of this header. Lines are listed by
            // lineNo ascending and edited in ExpdistdtlDetailDialog. The last two arrays pair up
            // by position, so refId and orgId of the detail are matched to refId and orgId of this
            // header. The empty arrays add no fixed criteria or values.
            TransferableMasterFunctionModule module = new TransferableMasterFunctionModule( //
                    applicationHomeVariable, //
                    Expdistdtl.class, //
                    expdistdtlList, //
                    expdistdtlTable, //
                    masterFileToolBar, //
                    ExpdistdtlDetailDialog.class, //
                    bindingGroup, //
                    new String[] {}, new Object[] {}, //
                    new String[] {"lineNo"}, new AbstractMasterEpbApplication.Ordering[] {AbstractMasterEpbApplication.Ordering.ASC}, //
                    new String[] {}, new Object[] {}, //
                    new String[] {"refId", "orgId"}, new String[] {"refId", "orgId"});
            // The module takes part only after it is registered as a transfer source listener.
            // Without this call the detail list is never driven by the header.
            addTransferSourceListener(module);
        }
    }
    
    /**
     * Each call builds a fresh Expdistmas and makes two lookups keyed on the home org id: one for
     * the home currency, and one for the FPERIOD row whose date range covers today. Nothing from a
     * previously shown record is carried over.
     */
    @Override
    protected Object getFactualNewEntityInstance() {
        // Defaults for a new header: expAmt 0, currRate 1, statusFlg 'Y', and the home currency of
        // the home org. A rate of 1 goes with that home currency. No rate lookup happens here. The
        // currency trigger in setupTriggers reacts only to later changes of the combo box.
        Expdistmas newSourceObj = new Expdistmas();
        // The string constructor gives an exact zero with scale 0, without the binary rounding
        // that new BigDecimal(double) can bring. The Amount converter on expAmtTextField decides
        // how it is shown.
        newSourceObj.setExpAmt(new BigDecimal("0"));
        // Exactly 1 with scale 0. The CurrencyRate converter on currRateTextField decides how many
        // decimals are shown.
        newSourceObj.setCurrRate(new BigDecimal("1"));
        newSourceObj.setStatusFlg('Y');
        // The home currency is taken for the home org, the same org that scopes the period lookup
        // below and the LOV buttons in postInit.
        String currId = EpbCommonQueryUtility.getHomeCurrId(applicationHomeVariable.getHomeOrgId());
        // The currency id string goes into the entity. currencyComboBox is bound to currId through
        // selectedItem, so the combo box takes its selection from this value through that binding.
        newSourceObj.setCurrId(currId);
        // "Today" is the client's clock. The database date is not used.
        Date today = new Date();
        // The Java pattern here and the TO_CHAR pattern in the query must produce the same layout,
        // with MM as month and dd as day of month in both. Changing one without the other makes
        // the string comparison meaningless.
        SimpleDateFormat yyyyMMddSimpleDateFormat = new SimpleDateFormat("yyyy/MM/dd");
        // todayString fills the second and third placeholders. Arrays.asList keeps the order of
        // the ? marks: the home org id first, then the value for the START_DATE test, then the
        // value for the END_DATE test.
        String todayString = yyyyMMddSimpleDateFormat.format(today);
        // Both sides of the range test are compared as 'yyyy/MM/dd' strings. A string compare
        // follows date order only because the pattern puts the year first and pads with zeros, so
        // '/09/' sorts before '/10/'. Formatting START_DATE and END_DATE this way also drops the
        // time of day, so the bounds are inclusive by whole day.
        Fperiod fperiod = (Fperiod) EpbApplicationUtility.getSingleEntityBeanResult(Fperiod.class,
                "SELECT * FROM FPERIOD WHERE ORG_ID = ? AND TO_CHAR(START_DATE, 'yyyy/MM/dd') <= ? AND TO_CHAR(END_DATE, 'yyyy/MM/dd') >= ? ",
                Arrays.asList(
                applicationHomeVariable.getHomeOrgId(),
                todayString, todayString));
        // If no period row covers today, the start and end year and period stay unset on the new
        // record. The other defaults above still apply.
        if (fperiod != null) {
            // Start and end are set to the same year and period, so a new record first spans
            // exactly one period.
            newSourceObj.setStartYear(fperiod.getFyear());
            // Year and period both come from one FPERIOD row found for the home org. A new record
            // therefore starts on a period that exists for that org on the day the record was
            // created.
            newSourceObj.setEndYear(fperiod.getFyear());
            newSourceObj.setStartPeriod(fperiod.getFperiod());
            newSourceObj.setEndPeriod(fperiod.getFperiod());
        }
        // The new entity is only returned. This method does not put it into
        // componentBindingSource.
        return newSourceObj;
    }
    
    /**
     * Finishes setup after the components exist. LOV buttons are scoped first, then the editable
     * components are registered, then the superclass runs. After that come task pane assembly,
     * table tweaks, lazy binding, input verifiers and triggers. The later steps depend on the
     * bindings and components being complete.
     */
    @Override
    public void postInit() {
        // Each LOV button gets the home charset, location and org from applicationHomeVariable, so
        // its list is scoped to the home organisation. Every LOV button on the dialog is
        // configured here. A new one added to the form needs the same three calls.
        anaId10LovButton.setCharset(applicationHomeVariable.getHomeCharset());
        // The location and org are read from applicationHomeVariable once, when postInit runs, and
        // passed to the button as arguments. The name converters in initComponents instead call
        // getHomeOrgId() each time their where clause is refreshed.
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
        // The account, department, employee and project buttons take the same home charset,
        // location and org as the analysis buttons. They also use the same org id that the
        // account, employee and department name lookups filter by.
        crAccIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        crAccIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        crAccIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // deptIdLovButton, the department name converter and the Dept Name renderer in the detail
        // table all take their org from applicationHomeVariable.getHomeOrgId(). As long as that
        // value does not change, the list offered and the names shown come from one organisation.
        deptIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        deptIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        deptIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        drAccIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        drAccIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        drAccIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // The employee fields follow the same pattern. The button, the empNameTextField converter
        // and the Emp Name column renderer all read the org from the same applicationHomeVariable.
        empIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        empIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        empIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // The project button is scoped to the home org here. The project name lookups for
        // projNameTextField and the Proj Name column add no org filter of their own.
        projIdLovButton.setCharset(applicationHomeVariable.getHomeCharset());
        projIdLovButton.setSpecifiedLocId(applicationHomeVariable.getHomeLocId());
        projIdLovButton.setSpecifiedOrgId(applicationHomeVariable.getHomeOrgId());
        // The status combo box only receives the charset. Its table and column are set in
        // initComponents.
        statusFlgComboBox.setCharset(applicationHomeVariable.getHomeCharset());
        // Only the components registered here are handed to componentEditable. The name display
        // fields, the log fields and the record navigation toolbar are never registered, so they
        // keep the state set in initComponents.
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
        componentEditable.addComponent(crAccIdLovButton);
        // crAccIdTextField is registered, but crAccNameTextField, which shows its lookup result,
        // is not.
        componentEditable.addComponent(crAccIdTextField);
        // currRateTextField is registered, so the rate can also be typed over after the currency
        // trigger has filled it in.
        componentEditable.addComponent(currRateTextField);
        // The combo box is registered right after the rate field, so both halves of the currency
        // row are held by componentEditable. A currency change rewrites the rate through the
        // trigger set up later in postInit.
        componentEditable.addComponent(currencyComboBox);
        componentEditable.addComponent(deptIdLovButton);
        componentEditable.addComponent(deptIdTextField);
        componentEditable.addComponent(descriptionTextField);
        // distNoTextField is registered like the other Basic fields. Its binding shows and parses
        // its text with the LineNumber format.
        componentEditable.addComponent(distNoTextField);
        componentEditable.addComponent(drAccIdLovButton);
        componentEditable.addComponent(drAccIdTextField);
        componentEditable.addComponent(empIdLovButton);
        componentEditable.addComponent(empIdTextField);
        // Both end fields are registered along with the two start fields. The single period that
        // getFactualNewEntityInstance puts into start and end can therefore be widened by editing
        // the end year and period.
        componentEditable.addComponent(endPeriodTextField);
        componentEditable.addComponent(endYearTextField1);
        componentEditable.addComponent(expAmtTextField);
        // expDateDatePicker is registered, but the create and last update pickers in the Log
        // section are not. It is the only date picker handed to componentEditable.
        componentEditable.addComponent(expDateDatePicker);
        componentEditable.addComponent(itemRefTextField);
        componentEditable.addComponent(projIdLovButton);
        componentEditable.addComponent(projIdTextField);
        componentEditable.addComponent(ref1TextField);
        componentEditable.addComponent(ref2TextField);
        componentEditable.addComponent(ref3TextField);
        componentEditable.addComponent(ref4TextField);
        // refIdTextField, descriptionTextField, itemRefTextField, expAmtTextField and
        // remarkTextArea start non-editable in initComponents. They are still registered here with
        // componentEditable, like the other editable fields.
        componentEditable.addComponent(refIdTextField);
        componentEditable.addComponent(remarkTextArea);
        componentEditable.addComponent(startPeriodTextField);
        componentEditable.addComponent(startYearTextField);
        // statusFlgComboBox starts disabled in initComponents, where the text fields start
        // non-editable instead, and it is registered here in the same way. It is the last
        // component added before super.postInit().
        componentEditable.addComponent(statusFlgComboBox);
        // This is called only after every LOV button is scoped and every component is registered
        // with componentEditable. Whatever the superclass does with the availability controller
        // therefore sees the full set.
        super.postInit();
        // Each task pane is paired with the panel that initComponents added directly to
        // taskPaneContainer. This runs after super.postInit().
        EpbApplicationUtility.assembleTaskPaneAndPanel(basicInformationTaskPane, basicInformationPanel);
        // Basic is paired first. Its pane is the only one of the five that initComponents leaves
        // expanded.
        EpbApplicationUtility.assembleTaskPaneAndPanel(analysisInformationTaskPane, analysisInformationPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(referenceInformationTaskPane, referenceInformationPanel);
        // The five assemble calls name the panes in the order initComponents added them to
        // taskPaneContainer: Basic, Analysis, Reference, details, Log.
        EpbApplicationUtility.assembleTaskPaneAndPanel(expdistdtlTaskPane, expdistdtlPanel);
        EpbApplicationUtility.assembleTaskPaneAndPanel(logInformationTaskPane, logInformationPanel);
        // This overrides the setColumnSelectionAllowed(true) set in initComponents. It has to stay
        // after initComponents, or the designer value wins.
        expdistdtlTable.setColumnSelectionAllowed(false);
        // The column control is customised after the renderers are in place, so it works on the
        // final columns.
        EpbApplicationUtility.setCustomizedColumnControl(expdistdtlTable);
        // Lazy binding is applied after the binding group holds every binding created in
        // initComponents.
        EpbApplicationUtility.applyLazyBindingBehaviour(ExpdistmasDetailDialog.this, this.bindingGroup);
        // Verifiers and triggers come last, so they attach to fully built fields and bindings.
        setupInputVerifiers();
        setupTriggers();
    }

    /**
     * Each id field is checked against the list of its LOV button when it loses focus. The ten
     * analysis ids, department, employee and project are covered. crAccIdTextField and
     * drAccIdTextField get no list check here.
     */
    private void setupInputVerifiers() {
        // Each call pairs a text field with its LOV button. The button's list id or GLANAID code
        // was set in initComponents and its home scope earlier in postInit, so each button is
        // fully configured by the time these checks are attached.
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
        // The department, employee and project fields are checked against the DEPT, EMP and
        // PROJMAS lists set on their buttons in initComponents.
        EpbFunctionProvider.provideValidateFromListFunctionFor(deptIdTextField, deptIdLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(empIdTextField, empIdLovButton);
        EpbFunctionProvider.provideValidateFromListFunctionFor(projIdTextField, projIdLovButton);
    }

    /**
     * Attaches the currency trigger. Anything thrown while finding the currId binding or adding
     * the listener is caught, logged and shown to the user, and postInit then continues normally
     * without the trigger.
     */
    private void setupTriggers() {
        try {
            // When the currency combo box (the target of the currId binding) changes, the rate
            // field is refreshed with the rate for the selected currency. findBinding needs the
            // binding group built in initComponents, so this runs from postInit and not earlier.
            EpbApplicationUtility.findBinding(currencyComboBox, bindingGroup).addBindingListener(new UiTriggerBindingListener() {
                // Runs when Beans Binding reports a change on the combo box side of the currId
                // binding. The work is done synchronously inside the listener: switch the triggers
                // off, write the rate, switch them on.
                @Override
                public void targetChanged(Binding binding, PropertyStateEvent event) {
                    // UI triggers on the combo box's bindings are switched off while the rate is
                    // written, so setting the rate text does not fire those triggers again. The
                    // returned map is the only record of the removed listeners. It must be handed
                    // back to turnOnUiTriggers, or the listeners stay off.
                    Map<Binding, List<UiTriggerBindingListener>> bindingToListenersMapping = EpbApplicationUtility.turnOffUiTriggers(bindingGroup, currencyComboBox);
                    // The rate is written through the text field, not the entity. The currRate
                    // binding and its CurrencyRate converter then carry the value back into
                    // componentBindingSource.
                    currRateTextField.setText(getCurrencyRate().toString());
                    // This is the last step of the listener. It runs after the new rate text has
                    // been written, so the listeners it restores do not see that write.
                    EpbApplicationUtility.turnOnUiTriggers(bindingToListenersMapping);
                }
            });
        }
        catch (Throwable throwable) {
            // The logger is named after the runtime class, so a subclass of this dialog logs under
            // its own name. The record uses the level from EpbGlobalSetting.getLoggingLevel() and
            // carries the throwable, which keeps the stack trace. Catching Throwable also covers
            // errors, not just exceptions.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            // The same throwable is then shown to the user through EpbExceptionMessenger. A
            // trigger that could not be attached is therefore visible on screen and not only in
            // the log.
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    /**
     * Returns the rate for the home org and the selected currency as of the current date. The
     * record's expDate is not used. The selected item is cast to String, so the combo box must
     * hold currency id strings. A null selection is passed on as a null currId.
     */
    private BigDecimal getCurrencyRate() {
        // The org is the home org, the same one used for the home currency in
        // getFactualNewEntityInstance.
        String orgId = applicationHomeVariable.getHomeOrgId();
        // The currency is read from the combo box, not from componentBindingSource. The lookup
        // therefore does not depend on whether the currId binding has already written the new
        // selection into the entity when the trigger runs.
        String currId = (String) currencyComboBox.getSelectedItem();
        // new Date() is taken on the client at the moment of the call, time of day included.
        return EpbCommonQueryUtility.getCurrRate(orgId, currId, new Date());
    }
    
    /**
     * initComponents must run before postInit, because postInit configures the fields, bindings
     * and binding group that initComponents creates. applicationHomeVariable is read in both,
     * including immediately by the column renderers. It therefore has to be non-null by the time
     * this constructor body runs.
     */
    public ExpdistmasDetailDialog() {
        // initComponents is private and is called only here.
        initComponents();
        // postInit overrides a superclass method and calls super.postInit() itself, so the
        // superclass part of the setup also runs inside this constructor, after every component
        // exists.
        postInit();
    }

    /**
     * Builds every component and binding. The entity and binding group are created first, because
     * every binding below reads componentBindingSource or is added to bindingGroup.
     */
    private void initComponents() {

    // Every binding in this method is added to this group. A binding created but not added is not
    // reached through getFactualBindingGroup().
    bindingGroup = new org.jdesktop.beansbinding.BindingGroup();

    // Created before any component so postInit has an object to register components with.
    // initComponents itself adds nothing to it.
    componentEditable = new com.solrolin.epbbns.bean.BooleanBean();
    // This instance is passed as the source of the entity bindings below, so they capture this
    // exact object.
    componentBindingSource = new com.solrolin.epbett.entity.Expdistmas();
    // At design time the GUI builder gets a plain empty list. At run time the list is observable,
    // so the table binding sees lines added and removed by the transfer module.
    expdistdtlList = java.beans.Beans.isDesignTime()?
        java.util.Collections.emptyList() : org.jdesktop.observablecollections.ObservableCollections
        .observableList(new java.util.ArrayList<com.solrolin.epbett.entity.Expdistdtl>());
    // All components are created before any is configured, bound or laid out. This lets a binding
    // refer to a component whose own setup comes later. The remark background binding does this
    // with ref3TextField, which is set up in the Reference section much further down.
    recordNavigationToolBar = new com.solrolin.epbrnt.ui.RecordNavigationToolBar();
    scrollPane = new javax.swing.JScrollPane();
    taskPaneContainer = new org.jdesktop.swingx.JXTaskPaneContainer();
    basicInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
    analysisInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
    referenceInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
    expdistdtlTaskPane = new org.jdesktop.swingx.JXTaskPane();
    logInformationTaskPane = new org.jdesktop.swingx.JXTaskPane();
    basicInformationPanel = new javax.swing.JPanel();
    refIdLabel = new javax.swing.JLabel();
    refIdTextField = new javax.swing.JTextField();
    descriptionLabel = new javax.swing.JLabel();
    descriptionTextField = new javax.swing.JTextField();
    expAmtLabel = new javax.swing.JLabel();
    itemRefTextField = new javax.swing.JTextField();
    itemRefLabel = new javax.swing.JLabel();
    expAmtTextField = new javax.swing.JTextField();
    remarkLabel = new javax.swing.JLabel();
    remarkScrollPane = new javax.swing.JScrollPane();
    remarkTextArea = new javax.swing.JTextArea();
    statusFlgLabel = new javax.swing.JLabel();
    statusFlgComboBox = new com.solrolin.epbsct.ui.GeneralSystemConstantComboBox();
    expDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
    expDateLabel = new javax.swing.JLabel();
    crAccIdLabel = new javax.swing.JLabel();
    crAccIdTextField = new javax.swing.JTextField();
    crAccNameTextField = new javax.swing.JTextField();
    crAccIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
    drAccIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
    drAccIdLabel = new javax.swing.JLabel();
    drAccIdTextField = new javax.swing.JTextField();
    drAccNameTextField = new javax.swing.JTextField();
    currIdLabel = new javax.swing.JLabel();
    currencyComboBox = new com.solrolin.epbrui.CurrencyComboBox();
    currRateTextField = new javax.swing.JTextField();
    startYearLabel = new javax.swing.JLabel();
    startYearTextField = new javax.swing.JTextField();
    startPeriodLabel = new javax.swing.JLabel();
    startPeriodTextField = new javax.swing.JTextField();
    endYearLabel = new javax.swing.JLabel();
    endYearTextField1 = new javax.swing.JTextField();
    endPeriodLabel = new javax.swing.JLabel();
    endPeriodTextField = new javax.swing.JTextField();
    empIdLabel = new javax.swing.JLabel();
    empIdTextField = new javax.swing.JTextField();
    empNameTextField = new javax.swing.JTextField();
    empIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
    deptIdLabel = new javax.swing.JLabel();
    deptIdTextField = new javax.swing.JTextField();
    deptNameTextField = new javax.swing.JTextField();
    deptIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
    projIdLabel = new javax.swing.JLabel();
    projIdTextField = new javax.swing.JTextField();
    projNameTextField = new javax.swing.JTextField();
    projIdLovButton = new com.solrolin.epblovext.ui.GeneralLovButton();
    distNoLabel = new javax.swing.JLabel();
    distNoTextField = new javax.swing.JTextField();
    analysisInformationPanel = new javax.swing.JPanel();
    anaId1Label = new javax.swing.JLabel();
    anaId1TextField = new javax.swing.JTextField();
    anaName1TextField = new javax.swing.JTextField();
    anaId2Label = new javax.swing.JLabel();
    anaId2TextField = new javax.swing.JTextField();
    anaName2TextField = new javax.swing.JTextField();
    anaId3Label = new javax.swing.JLabel();
    anaId3TextField = new javax.swing.JTextField();
    anaName3TextField = new javax.swing.JTextField();
    anaId4Label = new javax.swing.JLabel();
    anaId4TextField = new javax.swing.JTextField();
    anaName4TextField = new javax.swing.JTextField();
    anaId5Label = new javax.swing.JLabel();
    anaId5TextField = new javax.swing.JTextField();
    anaName5TextField = new javax.swing.JTextField();
    anaId6Label = new javax.swing.JLabel();
    anaId6TextField = new javax.swing.JTextField();
    anaName6TextField = new javax.swing.JTextField();
    anaId7Label = new javax.swing.JLabel();
    anaId7TextField = new javax.swing.JTextField();
    anaName7TextField = new javax.swing.JTextField();
    anaId8Label = new javax.swing.JLabel();
    anaId8TextField = new javax.swing.JTextField();
    anaName8TextField = new javax.swing.JTextField();
    anaId9Label = new javax.swing.JLabel();
    anaId9TextField = new javax.swing.JTextField();
    anaName9TextField = new javax.swing.JTextField();
    anaId10Label = new javax.swing.JLabel();
    anaId10TextField = new javax.swing.JTextField();
    anaName10TextField = new javax.swing.JTextField();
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
    referenceInformationPanel = new javax.swing.JPanel();
    ref1Label = new javax.swing.JLabel();
    ref1TextField = new javax.swing.JTextField();
    ref2Label = new javax.swing.JLabel();
    ref2TextField = new javax.swing.JTextField();
    ref3Label = new javax.swing.JLabel();
    ref3TextField = new javax.swing.JTextField();
    ref4Label = new javax.swing.JLabel();
    ref4TextField = new javax.swing.JTextField();
    expdistdtlPanel = new javax.swing.JPanel();
    masterFileToolBar = new com.solrolin.epbmft.ui.MasterFileToolBar();
    itemScrollPane = new javax.swing.JScrollPane();
    expdistdtlTable = new org.jdesktop.swingx.JXTable();
    logInformationPanel = new javax.swing.JPanel();
    createDateLabel = new javax.swing.JLabel();
    createDateDatePicker = new org.jdesktop.swingx.JXDatePicker();
    createUserIdLabel = new javax.swing.JLabel();
    createUserIdTextField = new javax.swing.JTextField();
    lastupdateLabel = new javax.swing.JLabel();
    lastupdateDatePicker = new org.jdesktop.swingx.JXDatePicker();
    lastupdateUserIdLabel = new javax.swing.JLabel();
    lastupdateUserIdTextField = new javax.swing.JTextField();
    redKeyLabel = new javax.swing.JLabel();
    redKeyTextField = new javax.swing.JTextField();
    timeStampLabel = new javax.swing.JLabel();
    timeStampTextField = new javax.swing.JTextField();

    // Closing disposes the window instead of only hiding it.
    setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
    setTitle("Detail");

    // A 1-pixel empty border keeps the task pane container close to the window edge.
    scrollPane.setBorder(javax.swing.BorderFactory.createEmptyBorder(1, 1, 1, 1));
    scrollPane.setName("scrollPane"); // NOI18N

    taskPaneContainer.setName("taskPaneContainer"); // NOI18N

    // Only the Basic pane starts expanded. Analysis, Reference, details and Log start collapsed.
    basicInformationTaskPane.setTitle("Basic");
    // A task pane that is not focusable is skipped by keyboard focus traversal, so Tab moves
    // between input fields without stopping on section headers.
    basicInformationTaskPane.setFocusable(false);
    // Style 1 is Font.BOLD. Labels and task pane titles use bold 12-point SansSerif, and input
    // fields use style 0, plain.
    basicInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
    basicInformationTaskPane.setName("basicInformationTaskPane"); // NOI18N
    // Each pane is added to taskPaneContainer right after its settings, in screen order. The
    // panels holding the fields are added later in the method, each one after its layout is built.
    taskPaneContainer.add(basicInformationTaskPane);

    analysisInformationTaskPane.setTitle("Analysis");
    // A collapsed pane still has its content built. The Analysis fields below are created, bound
    // and later registered whether or not the pane is open.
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

    expdistdtlTaskPane.setTitle("Expdist Details");
    // The detail section also starts collapsed, yet its table is built and its binding bound
    // during initComponents, before the section is ever expanded.
    expdistdtlTaskPane.setCollapsed(true);
    expdistdtlTaskPane.setFocusable(false);
    expdistdtlTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
    expdistdtlTaskPane.setName("expdistdtlTaskPane"); // NOI18N
    taskPaneContainer.add(expdistdtlTaskPane);

    logInformationTaskPane.setTitle("Log");
    logInformationTaskPane.setCollapsed(true);
    logInformationTaskPane.setFocusable(false);
    logInformationTaskPane.setFont(new java.awt.Font("SansSerif", 1, 12));
    logInformationTaskPane.setName("logInformationTaskPane"); // NOI18N
    taskPaneContainer.add(logInformationTaskPane);

    basicInformationPanel.setName("basicInformationPanel"); // NOI18N

    // Labels are bold, style 1, and right-aligned so their text ends next to the field that
    // follows. Each label gets these settings one by one, so a new label needs the same calls to
    // match its neighbours.
    refIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    refIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    refIdLabel.setText("Ref  ID:");
    // Equal minimum, maximum and preferred sizes of 120 by 23 give the label one fixed size. That
    // size matches the 120-pixel label columns and 23-pixel rows of the layouts below.
    refIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    refIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    refIdLabel.setName("refIdLabel"); // NOI18N
    refIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    // refIdTextField starts read-only, but postInit registers it with componentEditable.
    refIdTextField.setEditable(false);
    refIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    refIdTextField.setName("refIdTextField"); // NOI18N
    refIdTextField.setPreferredSize(new java.awt.Dimension(120, 23));

    // The variable binding is reused for every binding that follows. Each one has to be added to
    // bindingGroup before binding is reassigned, or the earlier binding is lost.
    org.jdesktop.beansbinding.Binding binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${refId}"), refIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    descriptionLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    descriptionLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    descriptionLabel.setText("Description:");
    descriptionLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    descriptionLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    descriptionLabel.setName("descriptionLabel"); // NOI18N
    descriptionLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    descriptionTextField.setEditable(false);
    descriptionTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    descriptionTextField.setName("descriptionTextField"); // NOI18N
    descriptionTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    // READ_WRITE keeps both ends in step. Text typed into the field is written into description,
    // and a new description value on the entity replaces the text. Every binding in initComponents
    // uses this same strategy.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${description}"), descriptionTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    expAmtLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    expAmtLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    expAmtLabel.setText("Exp Amt:");
    expAmtLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    expAmtLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    expAmtLabel.setName("expAmtLabel"); // NOI18N
    expAmtLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    itemRefTextField.setEditable(false);
    itemRefTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    itemRefTextField.setName("itemRefTextField"); // NOI18N
    itemRefTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    // itemRef is bound like description: plain text, no converter, on a field that starts
    // non-editable.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${itemRef}"), itemRefTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    itemRefLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    itemRefLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    itemRefLabel.setText("Item Ref:");
    itemRefLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    itemRefLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    itemRefLabel.setName("itemRefLabel"); // NOI18N
    itemRefLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    // expAmtTextField starts read-only and right-aligned like the other numeric fields.
    expAmtTextField.setEditable(false);
    expAmtTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    // Trailing alignment keeps numbers flush right. currRate, the start and end year and period
    // fields, and distNo are aligned the same way.
    expAmtTextField.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    expAmtTextField.setName("nameLangTextField"); // NOI18N
    expAmtTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${expAmt}"), expAmtTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // The Amount converter formats expAmt for display and parses the text back into the entity.
    binding.setConverter(new NumberToStringConvertor(this.expAmtTextField, NumberToStringConvertor.SupportedFormat.Amount));
    bindingGroup.addBinding(binding);

    remarkLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    remarkLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    remarkLabel.setText("Remarks:");
    remarkLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    remarkLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    remarkLabel.setName("remarkLabel"); // NOI18N
    remarkLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    remarkScrollPane.setName("remarkScrollPane"); // NOI18N

    // Twenty columns and three rows set the text area's own preferred size inside
    // remarkScrollPane. The Basic layout then gives the scroll pane a fixed height of 69 pixels.
    remarkTextArea.setColumns(20);
    // remarkTextArea starts read-only. postInit registers it with componentEditable.
    remarkTextArea.setEditable(false);
    remarkTextArea.setFont(new java.awt.Font("SansSerif", 0, 12));
    remarkTextArea.setRows(3);
    remarkTextArea.setName("remarkTextArea"); // NOI18N

    // remark is bound as plain text with no converter, so line breaks typed into the area are kept
    // in the value written to the entity.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${remark}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    // This binding does not touch the entity. It makes remarkTextArea take the background colour
    // of ref3TextField, so the remark area looks the same as that field whatever colour
    // ref3TextField is given.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, ref3TextField, org.jdesktop.beansbinding.ELProperty.create("${background}"), remarkTextArea, org.jdesktop.beansbinding.BeanProperty.create("background"));
    // Because this binding is READ_WRITE like the others, it also works the other way: a
    // background set on remarkTextArea is written to ref3TextField.
    bindingGroup.addBinding(binding);

    // The text area sits in a scroll pane so remarks longer than the three visible rows can
    // scroll.
    remarkScrollPane.setViewportView(remarkTextArea);

    statusFlgLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    statusFlgLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    statusFlgLabel.setText("Status:");
    statusFlgLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    statusFlgLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    statusFlgLabel.setName("statusFlgLabel"); // NOI18N
    statusFlgLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    // The status combo box starts disabled. postInit registers it with componentEditable.
    statusFlgComboBox.setEnabled(false);
    // The combo box uses bold style 1, like the labels, while the other input fields use plain
    // style 0.
    statusFlgComboBox.setFont(new java.awt.Font("SansSerif", 1, 12));
    // The combo box lists the system constants defined for EXPDISTMAS.STATUS_FLG. The 'Y' default
    // in getFactualNewEntityInstance is shown only if it is one of them.
    statusFlgComboBox.setSpecifiedColName("STATUS_FLG");
    statusFlgComboBox.setSpecifiedTableName("EXPDISTMAS");

    // statusFlg is bound through selectedItem, so the combo box items and the entity value must be
    // of comparable types.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${statusFlg}"), statusFlgComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
    bindingGroup.addBinding(binding);

    expDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
    expDateDatePicker.setName("docDateDatePicker"); // NOI18N

    // expDate is bound to the picker's date property, so no string conversion is involved.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${expDate}"), expDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
    bindingGroup.addBinding(binding);

    expDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    expDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    // expDateLabel, crAccIdLabel and drAccIdLabel get no size calls. The Basic layout fixes each
    // at 120 by 23, the same as the labels that set those sizes themselves.
    expDateLabel.setText("Exp Date:");

    crAccIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    crAccIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    crAccIdLabel.setText("Cr Acc Id:");

    // crAccIdTextField has no preferred size of its own. The layout fixes it at 80 pixels wide and
    // 23 high, like the other id fields that have a LOV button.
    crAccIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));

    // crAccId flows from the entity into crAccIdTextField. The account name field below is driven
    // from this text field, not from the entity.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${crAccId}"), crAccIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // This binding and the name binding below both touch crAccIdTextField: one ties it to the
    // entity, the other to crAccNameTextField. A crAccId loaded into the entity reaches the name
    // field in two steps: entity to id field, then id field through the lookup to the name.
    bindingGroup.addBinding(binding);

    // The account name field is not editable and is not registered with componentEditable. Its
    // text comes from the lookup binding that follows.
    crAccNameTextField.setEditable(false);
    crAccNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));

    // The credit account name follows the text of crAccIdTextField, whether it was typed or filled
    // in by the LOV button. The converter looks the name up on each change.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, crAccIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), crAccNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // Looks up Accmas.accName by accId. The where clause is refreshed with the home org id each
    // time, so names come only from the home organisation's accounts.
    binding.setConverter(new com.solrolin.epbpqr.converter.PostQueryConverter("Accmas", "accId", "accName") {
        // This override supplies the extra where-clause pair for the Accmas lookup. The name array
        // and the value array set below line up by position, so orgId is matched with the home org
        // id.
        @Override
        public void refreshAdditionalWhereClauseColumnPairs() {
            this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                "orgId"
            });
            this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                applicationHomeVariable.getHomeOrgId()
            });}
    });
    bindingGroup.addBinding(binding);

    // The icon is read from the classpath by an absolute resource path, starting with a slash, so
    // it does not depend on this class's package. Every LOV button on the dialog uses this same
    // zoom.png.
    crAccIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
    // Both account LOV buttons use the ACCMASALL list.
    crAccIdLovButton.setSpecifiedLovId("ACCMASALL");
    // The first value of the row picked in the LOV is written into crAccIdTextField. That drives
    // both the entity binding and the name lookup.
    crAccIdLovButton.setTextFieldForValueAtPosition1(crAccIdTextField);

    drAccIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
    drAccIdLovButton.setSpecifiedLovId("ACCMASALL");
    // Same wiring as the credit account: the picked value lands in drAccIdTextField.
    drAccIdLovButton.setTextFieldForValueAtPosition1(drAccIdTextField);

    drAccIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    drAccIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    drAccIdLabel.setText("Dr Acc Id:");

    drAccIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));

    // drAccId follows the same two-step path as crAccId. This binding takes it from the entity to
    // drAccIdTextField, and drAccIdTextField then feeds the Accmas lookup that fills
    // drAccNameTextField.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${drAccId}"), drAccIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    drAccNameTextField.setEditable(false);
    drAccNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));

    // The debit account name follows drAccIdTextField through the same Accmas lookup, restricted
    // to the home org.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, drAccIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), drAccNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    binding.setConverter(new com.solrolin.epbpqr.converter.PostQueryConverter("Accmas", "accId", "accName") {
        // A separate anonymous converter with the same Accmas table, accId key, accName result and
        // orgId filter as the credit account converter. Only the source text field differs.
        @Override
        public void refreshAdditionalWhereClauseColumnPairs() {
            this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                "orgId"
            });
            this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                applicationHomeVariable.getHomeOrgId()
            });}
    });
    bindingGroup.addBinding(binding);

    currIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    currIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    currIdLabel.setText("Curr Id:");
    currIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    currIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    currIdLabel.setName("currIdLabel"); // NOI18N
    currIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    currencyComboBox.setFont(new java.awt.Font("SansSerif", 0, 12));

    // This is the currId binding that setupTriggers finds through findBinding to attach the rate
    // trigger. Removing or replacing it disables the trigger, and the failure is then logged and
    // shown.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${currId}"), currencyComboBox, org.jdesktop.beansbinding.BeanProperty.create("selectedItem"));
    bindingGroup.addBinding(binding);

    // The combo box's org comes from this dialog's applicationHomeVariable.homeOrgId through a
    // binding. The LOV buttons get theirs by direct calls in postInit.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, this, org.jdesktop.beansbinding.ELProperty.create("${applicationHomeVariable.homeOrgId}"), currencyComboBox, org.jdesktop.beansbinding.BeanProperty.create("specifiedOrgId"));
    bindingGroup.addBinding(binding);

    currRateTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    currRateTextField.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    currRateTextField.setName("docIdTextField"); // NOI18N
    currRateTextField.setPreferredSize(new java.awt.Dimension(120, 23));

    // The currRate binding receives both user input and the rate written by the currency trigger.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${currRate}"), currRateTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // The CurrencyRate converter is used for both display and parsing of the rate.
    binding.setConverter(new NumberToStringConvertor(this.currRateTextField, NumberToStringConvertor.SupportedFormat.CurrencyRate));
    bindingGroup.addBinding(binding);

    startYearLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    startYearLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    startYearLabel.setText("Start Year:");
    startYearLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    startYearLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    startYearLabel.setName("startYearLabel"); // NOI18N
    startYearLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    startYearTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    startYearTextField.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    startYearTextField.setName("startYearTextField"); // NOI18N
    startYearTextField.setPreferredSize(new java.awt.Dimension(120, 23));

    // Years and periods are shown with the LineNumber format.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${startYear}"), startYearTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // The same LineNumber converter is used for start and end year and period and for distNo.
    binding.setConverter(new NumberToStringConvertor(this.startYearTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
    bindingGroup.addBinding(binding);

    startPeriodLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    startPeriodLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    startPeriodLabel.setText("Start Period:");
    startPeriodLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    startPeriodLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    startPeriodLabel.setName("startPeriodLabel"); // NOI18N
    startPeriodLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    startPeriodTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    startPeriodTextField.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    startPeriodTextField.setName("startPeriodTextField"); // NOI18N
    startPeriodTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${startPeriod}"), startPeriodTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    binding.setConverter(new NumberToStringConvertor(this.startPeriodTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
    bindingGroup.addBinding(binding);

    endYearLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    endYearLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    endYearLabel.setText("End Year:");
    endYearLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    endYearLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    endYearLabel.setName("fyearLabel"); // NOI18N
    endYearLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    endYearTextField1.setFont(new java.awt.Font("SansSerif", 0, 12));
    endYearTextField1.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    endYearTextField1.setName("fyearTextField"); // NOI18N
    endYearTextField1.setPreferredSize(new java.awt.Dimension(120, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${endYear}"), endYearTextField1, org.jdesktop.beansbinding.BeanProperty.create("text"));
    binding.setConverter(new NumberToStringConvertor(this.endYearTextField1, NumberToStringConvertor.SupportedFormat.LineNumber));
    bindingGroup.addBinding(binding);

    endPeriodLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    endPeriodLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    endPeriodLabel.setText("End Period:");
    endPeriodLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    endPeriodLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    endPeriodLabel.setName("fperiodLabel"); // NOI18N
    endPeriodLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    endPeriodTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    endPeriodTextField.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    endPeriodTextField.setName("fperiodTextField"); // NOI18N
    endPeriodTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${endPeriod}"), endPeriodTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    binding.setConverter(new NumberToStringConvertor(this.endPeriodTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
    bindingGroup.addBinding(binding);

    empIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    empIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    empIdLabel.setText("Employee Id:");
    empIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    empIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    empIdLabel.setName("vslIdLabel"); // NOI18N
    empIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    empIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    empIdTextField.setName("vslIdTextField"); // NOI18N
    empIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    // empId flows from the entity into empIdTextField, which then drives the name lookup.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${empId}"), empIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    empNameTextField.setEditable(false);
    empNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    empNameTextField.setName("vslIdNameTextField"); // NOI18N

    // The employee name follows empIdTextField.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, empIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), empNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // Looks up EpEmp.name by empId, restricted to the home org. The org id is read again each time
    // the where clause is refreshed.
    binding.setConverter(new com.solrolin.epbpqr.converter.PostQueryConverter("EpEmp", "empId", "name") {
        @Override
        public void refreshAdditionalWhereClauseColumnPairs() {
            this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                "orgId"
            });
            this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                applicationHomeVariable.getHomeOrgId()
            });}
    });
    bindingGroup.addBinding(binding);

    empIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
    // The EMP list fills empIdTextField with the first value of the picked row.
    empIdLovButton.setSpecifiedLovId("EMP");
    // Only position 1 is mapped, so only the first value of the picked EMP row is written on this
    // dialog. The employee name is then fetched by the lookup, not taken from the LOV row.
    empIdLovButton.setTextFieldForValueAtPosition1(empIdTextField);

    deptIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    deptIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    deptIdLabel.setText("Department Id:");
    deptIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    deptIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    deptIdLabel.setName("vslIdLabel"); // NOI18N
    deptIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    // Like crAccIdTextField, this field has no preferred size set here. The layout fixes it at 80
    // by 23.
    deptIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    deptIdTextField.setName("deptIdTextField"); // NOI18N

    // deptId takes the same two-step path. This binding moves it between the entity and
    // deptIdTextField, and deptIdTextField feeds the EpDept lookup that fills deptNameTextField.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${deptId}"), deptIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    deptNameTextField.setEditable(false);
    deptNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    deptNameTextField.setName("deptNameTextField"); // NOI18N
    deptNameTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    // The department name follows deptIdTextField.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, deptIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), deptNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // Looks up EpDept.name by deptId, restricted to the home org. The org id is read again each
    // time the where clause is refreshed.
    binding.setConverter(new com.solrolin.epbpqr.converter.PostQueryConverter("EpDept", "deptId", "name") {
        @Override
        public void refreshAdditionalWhereClauseColumnPairs() {
            this.getPostQueryEngine().setAdditionalWhereClauseColumnNames(new String[] {
                "orgId"
            });
            this.getPostQueryEngine().setAdditionalWhereClauseColumnValues(new Object[] {
                applicationHomeVariable.getHomeOrgId()
            });}
    });
    bindingGroup.addBinding(binding);

    deptIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
    // The DEPT list fills deptIdTextField.
    deptIdLovButton.setSpecifiedLovId("DEPT");
    deptIdLovButton.setTextFieldForValueAtPosition1(deptIdTextField);

    projIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    projIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    projIdLabel.setText("Proj Id:");
    projIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    projIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    projIdLabel.setName("vslIdLabel"); // NOI18N
    projIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    projIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    projIdTextField.setName("vslIdTextField"); // NOI18N
    projIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${projId}"), projIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    projNameTextField.setEditable(false);
    projNameTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    projNameTextField.setName("vslIdNameTextField"); // NOI18N

    // The project name follows projIdTextField.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, projIdTextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), projNameTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // The project name comes from the shared factory converter. Unlike the account, employee and
    // department lookups here, no org filter is added.
    binding.setConverter(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryConverter(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Projmas_Name));
    bindingGroup.addBinding(binding);

    projIdLovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
    // The PROJMAS list fills projIdTextField.
    projIdLovButton.setSpecifiedLovId("PROJMAS");
    projIdLovButton.setTextFieldForValueAtPosition1(projIdTextField);

    distNoLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    distNoLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    distNoLabel.setText("Dist No:");
    distNoLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    distNoLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    distNoLabel.setName("shrinkRateLabel"); // NOI18N
    distNoLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    distNoTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    distNoTextField.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    distNoTextField.setName("nameLangTextField"); // NOI18N
    distNoTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${distNo}"), distNoTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // distNo is displayed with the LineNumber format.
    binding.setConverter(new NumberToStringConvertor(this.distNoTextField, NumberToStringConvertor.SupportedFormat.LineNumber));
    bindingGroup.addBinding(binding);

    // A GroupLayout is built for one host container. The panel passed to the constructor must be
    // the panel that receives the layout, or GroupLayout rejects it with an
    // IllegalArgumentException.
    javax.swing.GroupLayout basicInformationPanelLayout = new javax.swing.GroupLayout(basicInformationPanel);
    // Worked widths for this layout: a debit account or project row is 80 + 2 + 135 = 217 pixels
    // before its button, the preferred width of descriptionTextField and itemRefTextField. A
    // credit, employee or department row is 80 + 2 + 147 + 2 + 23 = 254. The currency row is 80 +
    // 2 + 68 + 447 = 597, ending in a fixed gap. The panel is 9 × 23 + 69 + 9 × 2 = 294 pixels
    // high.
    basicInformationPanel.setLayout(basicInformationPanelLayout);
    // In the Basic panel, the refId and startYear rows pad to 638 pixels, the width of
    // remarkScrollPane: 80 + 558 = 638 and 150 + 488 = 638. Fields pair up across two label
    // columns. Account, employee, department and project ids are 80 wide, each with a stretching
    // name field and a 23-pixel LOV button.
    basicInformationPanelLayout.setHorizontalGroup(
        basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(basicInformationPanelLayout.createSequentialGroup()
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(refIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(itemRefLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(drAccIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(currIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(startYearLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(startPeriodLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(distNoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(projIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(remarkScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 638, Short.MAX_VALUE)
                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                    .addComponent(startPeriodTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                    .addComponent(distNoTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap())
                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(descriptionTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                        .addComponent(itemRefTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 217, Short.MAX_VALUE)
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(drAccIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(drAccNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(projIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(projNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 135, Short.MAX_VALUE)))
                    .addGap(2, 2, 2)
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(projIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(drAccIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGap(18, 18, 18)
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(endYearLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(expAmtLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(statusFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(expDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(crAccIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(endPeriodLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addComponent(deptIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(endYearTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addContainerGap())
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                                .addComponent(expAmtTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(statusFlgComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE))
                            .addContainerGap())
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(expDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addContainerGap())
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(crAccIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(crAccNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 147, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(crAccIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0))
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(endPeriodTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addContainerGap())
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(empNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 147, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(empIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0))
                        .addGroup(basicInformationPanelLayout.createSequentialGroup()
                            .addComponent(deptIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(2, 2, 2)
                            .addComponent(deptNameTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 147, Short.MAX_VALUE)
                            .addGap(2, 2, 2)
                            .addComponent(deptIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                            .addGap(0, 0, 0))))
                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                    .addComponent(startYearTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 150, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(488, Short.MAX_VALUE))
                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                    .addComponent(currencyComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(2, 2, 2)
                    .addComponent(currRateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 68, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGap(447, 447, 447))
                .addGroup(basicInformationPanelLayout.createSequentialGroup()
                    .addComponent(refIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(558, Short.MAX_VALUE))))
    );
    // Rows are 23 pixels high with 2-pixel gaps, and paired rows are centred. The remarks pane is
    // 69 pixels, three 23-pixel rows, to go with the three rows set on remarkTextArea.
    basicInformationPanelLayout.setVerticalGroup(
        basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(basicInformationPanelLayout.createSequentialGroup()
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(refIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(refIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(descriptionLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(descriptionTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(statusFlgLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(statusFlgComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(itemRefLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(itemRefTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(expDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(expDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(crAccIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(crAccIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(crAccNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(crAccIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(drAccIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(drAccIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(drAccNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(drAccIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(expAmtTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(expAmtLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(currRateTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(currencyComboBox, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(currIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(startYearTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(startYearLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(endYearLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(endYearTextField1, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(startPeriodLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(startPeriodTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(endPeriodLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(endPeriodTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(distNoLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(distNoTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(empIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(empIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(empNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(empIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(projIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(projIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(projNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(deptIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(deptIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(deptNameTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(deptIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(projIdLovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(basicInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(remarkLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(remarkScrollPane, javax.swing.GroupLayout.PREFERRED_SIZE, 69, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(0, 0, 0))
    );

    // The panel is added directly to the container here. postInit pairs it with
    // basicInformationTaskPane through assembleTaskPaneAndPanel.
    taskPaneContainer.add(basicInformationPanel);

    analysisInformationPanel.setName("analysisInformationPanel"); // NOI18N

    anaId1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId1Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    // The label texts number the analysis ids 1 to 10, in step with the entity properties anaId1
    // to anaId10 and the GLANAID codes 01 to 10.
    anaId1Label.setText("Ana Id1:");
    anaId1Label.setName("anaId1Label"); // NOI18N

    anaId1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    anaId1TextField.setName("anaId1TextField"); // NOI18N

    // Each anaIdN text field is bound to entity property anaIdN. The matching name field is driven
    // from the text field, not from the entity.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId1}"), anaId1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    anaName1TextField.setEditable(false);
    anaName1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    anaName1TextField.setName("anaName1TextField"); // NOI18N

    // The analysis name follows anaId1TextField.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId1TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    // The analysis converter finds its lookup settings through the LOV button it returns. Each
    // converter must return the button of the same index, or names are looked up for the wrong
    // analysis code.
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        // getFactualAnalysisLovButton reads the anaId1LovButton field when the converter asks for
        // it, not when the converter is created. The button therefore only has to exist by the
        // first lookup, and it does, since every component is created near the top of
        // initComponents.
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId1LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId2Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    anaId2Label.setText("Ana Id2:");
    anaId2Label.setName("anaId2Label"); // NOI18N

    anaId2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    anaId2TextField.setName("anaId2TextField"); // NOI18N

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId2}"), anaId2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    anaName2TextField.setEditable(false);
    anaName2TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    anaName2TextField.setName("anaName2TextField"); // NOI18N

    // Same pattern for index 2: the converter returns anaId2LovButton.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId2TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName2TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId2LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId3Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId3Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId3LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId4Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId4Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId4LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId5Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId5Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    anaId5Label.setText("Ana Id5:");
    anaId5Label.setName("anaId5Label"); // NOI18N

    anaId5TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    anaId5TextField.setName("anaId5TextField"); // NOI18N

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${anaId5}"), anaId5TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    anaName5TextField.setEditable(false);
    anaName5TextField.setFont(new java.awt.Font("SansSerif", 0, 12));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, anaId5TextField, org.jdesktop.beansbinding.ELProperty.create("${text}"), anaName5TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId5LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId6Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId6Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId6LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId7Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId7Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId7LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId8Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId8Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId8LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId9Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId9Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId9LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId10Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    anaId10Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    // Index 10 follows the same pattern with anaId10LovButton.
    binding.setConverter(new com.solrolin.epbpqr.converter.AnalysisPostQueryConverter() {
        @Override
        public AnalysisLovButton getFactualAnalysisLovButton() {
            return anaId10LovButton;
        }
    });
    bindingGroup.addBinding(binding);

    anaId1LovButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/com/solrolin/app/expdistmas/ui/resources/zoom.png"))); // NOI18N
    // Each analysis LOV button gets the GLANAID code of its own index, 01 to 10. The converter and
    // verifier for that index rely on this button. The buttons are created and configured out of
    // numeric order, which has no effect.
    anaId1LovButton.setSpecifiedGlanaId("GLANAID01");
    // The first value of the picked row goes into anaId1TextField. That updates both the entity
    // and the anaName1 lookup.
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
    // anaId10LovButton is configured last. After this call every analysis button has its icon, its
    // GLANAID code and its target id field.
    anaId10LovButton.setTextFieldForValueAtPosition1(anaId10TextField);

    // The analysis panel has two column groups. Ids 1 to 5 are on the left and 6 to 10 on the
    // right, each with an 80-pixel id field, a name field stretching from 141 pixels and a
    // 23-pixel LOV button.
    javax.swing.GroupLayout analysisInformationPanelLayout = new javax.swing.GroupLayout(analysisInformationPanel);
    // Worked sizes: each column block after its labels is 80 + 2 + 141 + 2 + 23 = 248 pixels wide,
    // and the panel is 5 × 23 + 4 × 2 = 123 pixels high.
    analysisInformationPanel.setLayout(analysisInformationPanelLayout);
    // The horizontal group opens with a zero gap and ends right after the right-hand LOV buttons,
    // with no container gap on either side. The vertical group has zero gaps at top and bottom, so
    // the panel adds no margin of its own.
    analysisInformationPanelLayout.setHorizontalGroup(
        analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(analysisInformationPanelLayout.createSequentialGroup()
            .addGap(0, 0, 0)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaId1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId5Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaId1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId5TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaName1TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName2TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName3TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName4TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName5TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaId1LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId2LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId3LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId4LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId5LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaId6Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId7Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId8Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId9Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId10Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                    .addGap(4, 4, 4)
                    .addComponent(anaId6TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(anaId7TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                    .addGap(4, 4, 4)
                    .addComponent(anaId8TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(anaId9TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addGroup(analysisInformationPanelLayout.createSequentialGroup()
                    .addGap(4, 4, 4)
                    .addComponent(anaId10TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 80, javax.swing.GroupLayout.PREFERRED_SIZE)))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaName6TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName7TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName8TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName9TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE)
                .addComponent(anaName10TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 141, Short.MAX_VALUE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(anaId6LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId7LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId8LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId9LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId10LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
        )
    );
    // Rows pair index N with N + 5: 1 with 6, 2 with 7, 3 with 8, 4 with 9, 5 with 10. Moving a
    // field means changing both the horizontal column and this row grouping.
    analysisInformationPanelLayout.setVerticalGroup(
        analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, analysisInformationPanelLayout.createSequentialGroup()
            .addGap(0, 0, 0)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(anaId1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId1LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId6Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId6TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName6TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId6LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(anaId2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId2LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName7TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId7TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId7Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId7LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(anaId3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId3LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId8TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName8TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId8Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId8LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(anaId4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId4LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName9TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId9TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId9Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId9LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(analysisInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(anaId5Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId5TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName5TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId5LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId10TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId10Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaName10TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(anaId10LovButton, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(0, 0, 0))
    );

    // The analysis panel is added directly here and paired with its task pane in postInit.
    taskPaneContainer.add(analysisInformationPanel);

    referenceInformationPanel.setName("referenceInformationPanel"); // NOI18N

    ref1Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    ref1Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    ref1Label.setText("Ref 1:");
    ref1Label.setMaximumSize(new java.awt.Dimension(120, 23));
    ref1Label.setMinimumSize(new java.awt.Dimension(120, 23));
    ref1Label.setName("ref1Label"); // NOI18N
    ref1Label.setPreferredSize(new java.awt.Dimension(120, 23));

    ref1TextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    // A minimum width of 6 lets the reference fields shrink when the window narrows, while keeping
    // them 23 pixels high.
    ref1TextField.setMinimumSize(new java.awt.Dimension(6, 23));
    ref1TextField.setName("ref1TextField"); // NOI18N

    // ref1 to ref4 are plain text bindings, with no converter, lookup or list check.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${ref1}"), ref1TextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    ref2Label.setFont(new java.awt.Font("SansSerif", 1, 12));
    ref2Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    ref3Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    ref4Label.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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

    // Worked size: 120 + a related gap + 223 + 18 + 145 + a related gap + 223 + 25 pixels across,
    // and 23 + 2 + 23 = 48 pixels high.
    javax.swing.GroupLayout referenceInformationPanelLayout = new javax.swing.GroupLayout(referenceInformationPanel);
    referenceInformationPanel.setLayout(referenceInformationPanelLayout);
    // In the reference panel, ref1 and ref2 are on the left and ref3 and ref4 on the right. Text
    // fields stretch from 223 pixels.
    referenceInformationPanelLayout.setHorizontalGroup(
        referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(referenceInformationPanelLayout.createSequentialGroup()
            .addGroup(referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                .addComponent(ref2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(ref1TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                .addComponent(ref2TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE))
            .addGap(18, 18, 18)
            .addGroup(referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(ref3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 145, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(ref4TextField, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE)
                .addComponent(ref3TextField, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 223, Short.MAX_VALUE))
            .addGap(25, 25, 25))
    );
    // Rows are ref1 with ref3, then ref2 with ref4.
    referenceInformationPanelLayout.setVerticalGroup(
        referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(referenceInformationPanelLayout.createSequentialGroup()
            .addGroup(referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(ref3TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref3Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref1TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref1Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(referenceInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(ref2TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref2Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref4Label, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(ref4TextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(0, 0, 0))
    );

    taskPaneContainer.add(referenceInformationPanel);

    expdistdtlPanel.setName("taxDetailPanel"); // NOI18N

    masterFileToolBar.setName("masterFileToolBar"); // NOI18N

    itemScrollPane.setName("itemScrollPane"); // NOI18N

    // Column selection is allowed here but switched off again in postInit.
    expdistdtlTable.setColumnControlVisible(true);
    expdistdtlTable.setColumnSelectionAllowed(true);
    // With horizontal scrolling enabled, JXTable keeps the columns at their own widths and lets
    // itemScrollPane scroll sideways, rather than squeezing all 34 columns into the visible width.
    expdistdtlTable.setHorizontalScrollEnabled(true);
    expdistdtlTable.setName("expdistdtlTable"); // NOI18N

    // The table binding is READ_WRITE over expdistdtlList. Because the list is observable, rows
    // follow additions and removals made by the transfer module.
    org.jdesktop.swingbinding.JTableBinding jTableBinding = org.jdesktop.swingbinding.SwingBindings.createJTableBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, expdistdtlList, expdistdtlTable);
    // Column 0. Each addColumnBinding call appends one column, so a column's index is its position
    // in this sequence of calls.
    org.jdesktop.swingbinding.JTableBinding.ColumnBinding columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${refId}"));
    columnBinding.setColumnName("Ref Id");
    // The column classes declared here decide the default editor and sort order of each column.
    // The number columns also get explicit renderers after the bind.
    columnBinding.setColumnClass(String.class);
    // Column 1. refId and orgId are also the two detail properties that the transfer module
    // matches to the header's refId and orgId.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${orgId}"));
    columnBinding.setColumnName("Org Id");
    columnBinding.setColumnClass(String.class);
    // Column 2, a BigDecimal shown with the LineNumber renderer. The transfer module lists lines
    // by lineNo ascending.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lineNo}"));
    columnBinding.setColumnName("Line No");
    columnBinding.setColumnClass(java.math.BigDecimal.class);
    // Columns 3 and 4, fyear and fperiod, are declared Short and shown with the LineNumber
    // renderer.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fyear}"));
    columnBinding.setColumnName("Fyear");
    columnBinding.setColumnClass(Short.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${fperiod}"));
    columnBinding.setColumnName("Fperiod");
    columnBinding.setColumnClass(Short.class);
    // Column 5, a Character flag, gets no explicit renderer.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${openFlg}"));
    columnBinding.setColumnName("Open Flg");
    columnBinding.setColumnClass(Character.class);
    // Column 6, the BigDecimal amount, is shown with the Amount renderer.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${amount}"));
    columnBinding.setColumnName("Amount");
    columnBinding.setColumnClass(java.math.BigDecimal.class);
    // Column 7 shows the raw empId. Column 8, the next binding, shows the same id through the
    // employee name renderer.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${empId}"));
    columnBinding.setColumnName("Emp Id");
    columnBinding.setColumnClass(String.class);
    // The "Emp Name" column binds empId again, not a name property, so the cell value is still the
    // employee id. The renderer put on index 8 below is what shows the name. Sorting or copying
    // this column works on the id.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${empId}"));
    columnBinding.setColumnName("Emp Name");
    columnBinding.setColumnClass(String.class);
    // Column 9 holds projId, and column 10 repeats it for the project name renderer.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${projId}"));
    columnBinding.setColumnName("Proj Id");
    columnBinding.setColumnClass(String.class);
    // The "Proj Name" column also holds projId. Index 10 gets the project name renderer below.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${projId}"));
    columnBinding.setColumnName("Proj Name");
    columnBinding.setColumnClass(String.class);
    // Column 11 holds deptId, and column 12 repeats it for the department name renderer.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${deptId}"));
    columnBinding.setColumnName("Dept Id");
    columnBinding.setColumnClass(String.class);
    // The "Dept Name" column also holds deptId. Index 12 gets the department name renderer below.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${deptId}"));
    columnBinding.setColumnName("Dept Name");
    columnBinding.setColumnClass(String.class);
    // Columns 13 to 22 are anaId1 to anaId10. Unlike the employee, project and department ids,
    // they get no name renderer, so the table shows the analysis ids only.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId1}"));
    columnBinding.setColumnName("Ana Id1");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId2}"));
    columnBinding.setColumnName("Ana Id2");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId3}"));
    columnBinding.setColumnName("Ana Id3");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId4}"));
    columnBinding.setColumnName("Ana Id4");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId5}"));
    columnBinding.setColumnName("Ana Id5");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId6}"));
    columnBinding.setColumnName("Ana Id6");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId7}"));
    columnBinding.setColumnName("Ana Id7");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId8}"));
    columnBinding.setColumnName("Ana Id8");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId9}"));
    columnBinding.setColumnName("Ana Id9");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${anaId10}"));
    columnBinding.setColumnName("Ana Id10");
    columnBinding.setColumnClass(String.class);
    // Columns 23 to 26 are ref1 to ref4, all plain strings.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ref1}"));
    columnBinding.setColumnName("Ref1");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ref2}"));
    columnBinding.setColumnName("Ref2");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ref3}"));
    columnBinding.setColumnName("Ref3");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${ref4}"));
    columnBinding.setColumnName("Ref4");
    columnBinding.setColumnClass(String.class);
    // Column 27, the remark text.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${remark}"));
    columnBinding.setColumnName("Remark");
    columnBinding.setColumnClass(String.class);
    // Column 28, recKey, is declared BigDecimal and gets no renderer of its own.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${recKey}"));
    columnBinding.setColumnName("Rec Key");
    columnBinding.setColumnClass(java.math.BigDecimal.class);
    // Column 29, timeStamp, is declared String. The header's own timeStamp is likewise shown as
    // plain text in the Log section.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"));
    columnBinding.setColumnName("Time Stamp");
    columnBinding.setColumnClass(String.class);
    // Columns 30 and 32, createDate and lastupdate, are declared java.util.Date and get no
    // renderer of their own, so the table's default for that class applies.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createDate}"));
    columnBinding.setColumnName("Create Date");
    columnBinding.setColumnClass(java.util.Date.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${createUserId}"));
    columnBinding.setColumnName("Create User Id");
    columnBinding.setColumnClass(String.class);
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdate}"));
    columnBinding.setColumnName("Lastupdate");
    columnBinding.setColumnClass(java.util.Date.class);
    // Column 33 is the last. A column added after it shifts no earlier index, so the renderer
    // calls below would need no change.
    columnBinding = jTableBinding.addColumnBinding(org.jdesktop.beansbinding.ELProperty.create("${lastupdateUserId}"));
    columnBinding.setColumnName("Lastupdate User Id");
    columnBinding.setColumnClass(String.class);
    // The table binding is added to the group like the others, and it is bound immediately so that
    // its columns exist for the renderers set below.
    bindingGroup.addBinding(jTableBinding);
    // bind() fills the table from expdistdtlList at once. The list is empty at this point, and
    // from then on the rows follow the list.
    jTableBinding.bind();
    // Placing the table as the viewport view of a JScrollPane is what puts its column header above
    // the rows, at the top of itemScrollPane.
    itemScrollPane.setViewportView(expdistdtlTable);
    // These column-model calls come after jTableBinding.bind() because the table builds its
    // columns from the bound model. Asking for getColumn(n) before the bind would find no columns.
    expdistdtlTable.getColumnModel().getSelectionModel().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
    // Renderers are attached by column index, and the index follows the order of the
    // addColumnBinding calls above: 0 refId, 1 orgId, 2 lineNo, 3 fyear, 4 fperiod, 5 openFlg, 6
    // amount, 7 empId, 8 Emp Name, 9 projId, 10 Proj Name, 11 deptId, 12 Dept Name. Inserting,
    // removing or reordering a column binding shifts every index after it and puts these renderers
    // on the wrong columns.
    expdistdtlTable.getColumnModel().getColumn(2).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
    // Indexes 3 and 4 are fyear and fperiod, shown like line numbers.
    expdistdtlTable.getColumnModel().getColumn(3).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
    expdistdtlTable.getColumnModel().getColumn(4).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.LineNumber));
    // Index 6 is amount, shown in the Amount format.
    expdistdtlTable.getColumnModel().getColumn(6).setCellRenderer(new NumberToStringRenderer(NumberToStringRenderer.SupportedFormat.Amount));
    // The employee name lookup is filtered by the home org id, which is read once here while the
    // dialog is built. The PostQueryConverter fields on this dialog call getHomeOrgId() each time
    // their where clause is refreshed. This renderer keeps the value it got at construction.
    expdistdtlTable.getColumnModel().getColumn(8).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.EpEmp_Name, new String [] {"orgId"}, new Object[] {applicationHomeVariable.getHomeOrgId()}));
    // The project name renderer gets no org filter. This matches the factory converter used for
    // projNameTextField, and differs from the employee and department lookups.
    expdistdtlTable.getColumnModel().getColumn(10).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.Projmas_Name));
    // Like the employee column, the department name lookup uses the home org id captured at
    // construction.
    expdistdtlTable.getColumnModel().getColumn(12).setCellRenderer(com.solrolin.epbpqr.util.PostQueryFactory.createPostQueryRenderer(com.solrolin.epbpqr.util.PostQueryFactory.SupportedPostQuery.EpDept_Name, new String [] {"orgId"}, new Object[] {applicationHomeVariable.getHomeOrgId()}));

    // The toolbar keeps its preferred height, so any extra height given to the detail section goes
    // to the table.
    javax.swing.GroupLayout expdistdtlPanelLayout = new javax.swing.GroupLayout(expdistdtlPanel);
    expdistdtlPanel.setLayout(expdistdtlPanelLayout);
    // The detail panel stacks the master file toolbar above the table. Both stretch from 762
    // pixels.
    expdistdtlPanelLayout.setHorizontalGroup(
        expdistdtlPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(masterFileToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 762, Short.MAX_VALUE)
        .addComponent(itemScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 762, Short.MAX_VALUE)
    );
    // The table takes the remaining height, starting at 173 pixels, 2 pixels below the toolbar.
    expdistdtlPanelLayout.setVerticalGroup(
        expdistdtlPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(expdistdtlPanelLayout.createSequentialGroup()
            .addComponent(masterFileToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addGap(2, 2, 2)
            .addComponent(itemScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 173, Short.MAX_VALUE))
    );

    // The detail panel is added directly and paired with expdistdtlTaskPane in postInit.
    taskPaneContainer.add(expdistdtlPanel);

    logInformationPanel.setName("logInformationPanel"); // NOI18N

    createDateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    createDateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    createDateLabel.setText("Create date:");
    createDateLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    createDateLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    createDateLabel.setName("createDateLabel"); // NOI18N
    createDateLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    createDateDatePicker.setFont(new java.awt.Font("SansSerif", 0, 12));
    // The log fields are read-only and are never registered with componentEditable, so they stay
    // display-only.
    createDateDatePicker.setEditable(false);
    // In the Log layout the picker gets a preferred width of 228 and no upper limit. Its own
    // minimum of 150 stays as the lower bound when the panel narrows.
    createDateDatePicker.setMaximumSize(new java.awt.Dimension(150, 23));
    createDateDatePicker.setMinimumSize(new java.awt.Dimension(150, 23));
    createDateDatePicker.setName("createDateDatePicker"); // NOI18N
    createDateDatePicker.setPreferredSize(new java.awt.Dimension(150, 23));

    // createDate is shown through the picker's date property.
    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createDate}"), createDateDatePicker, org.jdesktop.beansbinding.BeanProperty.create("date"));
    bindingGroup.addBinding(binding);

    createUserIdLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    createUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    createUserIdLabel.setText("Creator:");
    createUserIdLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    createUserIdLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    createUserIdLabel.setName("createUserIdLabel"); // NOI18N
    createUserIdLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    createUserIdTextField.setEditable(false);
    createUserIdTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    createUserIdTextField.setMaximumSize(new java.awt.Dimension(150, 23));
    createUserIdTextField.setMinimumSize(new java.awt.Dimension(150, 23));
    createUserIdTextField.setName("createUserIdTextField"); // NOI18N
    createUserIdTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${createUserId}"), createUserIdTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    lastupdateLabel.setFont(new java.awt.Font("SansSerif", 1, 12));
    lastupdateLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    lastupdateUserIdLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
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
    redKeyLabel.setHorizontalAlignment(javax.swing.SwingConstants.TRAILING);
    redKeyLabel.setText("REC_KEY:");
    redKeyLabel.setMaximumSize(new java.awt.Dimension(120, 23));
    redKeyLabel.setMinimumSize(new java.awt.Dimension(120, 23));
    redKeyLabel.setName("redKeyLabe"); // NOI18N
    redKeyLabel.setPreferredSize(new java.awt.Dimension(120, 23));

    redKeyTextField.setEditable(false);
    redKeyTextField.setFont(new java.awt.Font("SansSerif", 0, 12));
    redKeyTextField.setName("redKeyTextField"); // NOI18N
    redKeyTextField.setPreferredSize(new java.awt.Dimension(150, 23));

    // The REC_KEY field shows recKey as plain text with no converter.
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

    binding = org.jdesktop.beansbinding.Bindings.createAutoBinding(org.jdesktop.beansbinding.AutoBinding.UpdateStrategy.READ_WRITE, componentBindingSource, org.jdesktop.beansbinding.ELProperty.create("${timeStamp}"), timeStampTextField, org.jdesktop.beansbinding.BeanProperty.create("text"));
    bindingGroup.addBinding(binding);

    // Worked size: 120 + a related gap + 228 + 18 + 135 + a related gap + 228 + 25 pixels across,
    // and 3 × 23 + 2 × 2 = 73 pixels high with no gap above the first row.
    javax.swing.GroupLayout logInformationPanelLayout = new javax.swing.GroupLayout(logInformationPanel);
    logInformationPanel.setLayout(logInformationPanelLayout);
    // The log panel has two label columns, 120 and 135 pixels wide, each followed by a field
    // stretching from 228 pixels.
    logInformationPanelLayout.setHorizontalGroup(
        logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(logInformationPanelLayout.createSequentialGroup()
            .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(redKeyLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(createDateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(redKeyTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .addComponent(createDateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE))
            .addGap(18, 18, 18)
            .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(timeStampLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 135, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(createUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .addComponent(timeStampTextField, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE)
                .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.DEFAULT_SIZE, 228, Short.MAX_VALUE))
            .addGap(25, 25, 25))
    );
    // Log rows are recKey with time stamp, create date with creator, and last update date with
    // last update user.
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
                .addComponent(createDateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(createUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(createUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(2, 2, 2)
            .addGroup(logInformationPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.CENTER)
                .addComponent(lastupdateLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lastupdateDatePicker, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lastupdateUserIdLabel, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(lastupdateUserIdTextField, javax.swing.GroupLayout.PREFERRED_SIZE, 23, javax.swing.GroupLayout.PREFERRED_SIZE)))
    );

    taskPaneContainer.add(logInformationPanel);

    // All task panes and panels scroll together inside scrollPane.
    scrollPane.setViewportView(taskPaneContainer);

    // The layout goes on the content pane, not on the dialog itself, because a Swing dialog places
    // its children through its content pane. This layout holds only the navigation toolbar and
    // scrollPane.
    javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
    getContentPane().setLayout(layout);
    // The toolbar and scroll pane both span the full width, starting at 800 pixels.
    layout.setHorizontalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE)
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 800, Short.MAX_VALUE))
    );
    // The scroll pane always starts 28 pixels from the top, whatever height the toolbar has,
    // because they sit in parallel groups. A toolbar taller than 28 pixels would overlap the
    // scroll pane. 28 + 624 = 652 pixels is the default content height.
    layout.setVerticalGroup(
        layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
            .addComponent(recordNavigationToolBar, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
            .addContainerGap(625, Short.MAX_VALUE))
        .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addGap(28, 28, 28)
                .addComponent(scrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 624, Short.MAX_VALUE)))
    );

    // pack() sizes the window from the preferred sizes set above, so it has to stay after the
    // layout is complete.
    pack();
    }


}
