/*
 * Sets up a budget entry application: a master block over Budgetmas with a child block over
 * Budgetline, joined into one Document and shown through a view built from the application config.
 * The constructor sets the order. The application home and the REMARKLOV setting come first, and
 * then the two block factories read them. The line block is then nested under the master, and the
 * document gets its security control before the view is given menus, shortcut components and a
 * line-import action. action routes open and add requests into the document, and close tears the
 * view down.
 */
package com.solrolin.app.budgetn;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.Calculator;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Document;
import com.bririren.framework.DocumentViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.Budgetline;
import com.bririren.pst.entity.Budgetmas;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.framework.AddDocumentActionValueContext;
import com.solrolin.epbtls.framework.DocumentHelperFunctionGroup;
import com.solrolin.epbtls.framework.DocumentShortcutFunctionGroup;
import com.solrolin.epbtls.framework.DocumentTransitionFunctionGroup;
import com.solrolin.epbtls.framework.OpenDocumentActionValueContext;
import com.solrolin.epbtls.framework.action.PushImportDocumentLineAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;
import com.solrolin.epbtls.framework.calculator.CalculatorMarks;
import com.solrolin.epbtls.framework.pool.TransformSupportPoolBeanMarks;

import java.util.Properties;
import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BUDGETN extends AbstractApplication
{

    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    public View getApplicationView() {
        return this.documentView;
    }

    /**
     * Builds a new array on each call, with the master block first and the line block second,
     * matching the parent-child order set in the constructor.
     */
    public Block[] getBlocks() {
        return new Block[] {
            this.budgetmasBlock, this.budgetlineBlock
        };
    }

    /**
     * closeCondition is ignored, so the view is cleaned up in every case. Returns 0 when cleanup
     * completes and 1 when it throws anything; the failure is logged and reported through the
     * return value instead of being propagated.
     */
    public int close(int closeCondition) {
        //try to close the document, no matter the condition
        try {
            this.documentView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * Always returns null, and contexts of any other type are ignored.
     */
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof OpenDocumentActionValueContext) {
            //access the document and use the methods accordingly
            OpenDocumentActionValueContext openDocumentActionValueContext = (OpenDocumentActionValueContext) valueContext;
            // A source compound view takes precedence: when both it and sample beans are set, only
            // the compound view is used, and when neither is set nothing is opened.
            if (openDocumentActionValueContext.getSourceCompoundView() != null) {
                //open the entity from a shortcut linkage information
                this.document.openDocument(
                        openDocumentActionValueContext.getSourceCompoundView(),
                        openDocumentActionValueContext.getSourcePosition(),
                        openDocumentActionValueContext.isOpenForEdit());
            } else if (openDocumentActionValueContext.getSourceSampleBeans() != null) {
                //open the entity from a list of sample beans
                this.document.openDocument(
                        openDocumentActionValueContext.getSourceSampleBeans(),
                        openDocumentActionValueContext.getSourcePosition(),
                        openDocumentActionValueContext.isOpenForEdit());
            }
        } else if (valueContext instanceof AddDocumentActionValueContext) {
            //add a new document
            AddDocumentActionValueContext addDocumentActionValueContext = (AddDocumentActionValueContext) valueContext;
            this.document.addDocument(addDocumentActionValueContext.getSourceCompoundView());
        }

        return null;
    }

    /**
     * Called once by the constructor. It reads applicationHome, remarklovSetting and bundle, so
     * those must be assigned before it runs. bundle is set by its field initializer, which runs
     * ahead of the constructor body.
     */
    private Block createBudgetmasBlock() {
        Block block = new Block(Budgetmas.class, null);

           // The defaults applier gets its own ApplicationHomeVariable, filled from the org,
           // location, charset, user and app code of this application home.
           ApplicationHomeVariable appHomeVar = new ApplicationHomeVariable(applicationHome);
           EpbApplicationUtility.initializeApplicationHomeVariable(appHomeVar,
                                                                   applicationHome.getOrgId(),
                                                                   applicationHome.getLocId(),
                                                                   applicationHome.getCharset(),
                                                                   applicationHome.getUserId(),
                                                                   applicationHome.getAppCode());
        block.setDefaultsApplier(new BudgetmasDefaultsApplier(appHomeVar));
        // Display Field Marks
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpEmp_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(SystemConstantMarks.Budgetmas_BudgetType());
        block.addTransformSupport(SystemConstantMarks.Docstatus_StatusFlg());

        // LOV
        block.registerLOVBean("deptId", LOVBeanMarks.DEPTEDIT());
        block.registerLOVBean("empId", LOVBeanMarks.EMPEDIT());

        // Any setting value other than exactly "Y", including null, leaves remark without a lookup
        // list; the line block applies the same rule.
        if ("Y".equals(remarklovSetting)) {
            block.registerLOVBean("remark", LOVBeanMarks.EPREMARK());
        }

        //ReadOnly Setting
        String docdateSetting = BusinessUtility.getSetting("DOCDATE");
        // With DOCDATE set to "Y" the user cannot edit docDate, yet the validator below still
        // requires it to be non-null, so it must be filled without user input.
        if("Y".equals(docdateSetting)) {
            block.registerReadOnlyFieldName("docDate");
        }

        // userId and attachCounts are always read-only, whatever the settings.
        block.registerReadOnlyFieldName("userId");
        block.registerReadOnlyFieldName("attachCounts");
        // Validator
        block.addValidator(new NotNullValidator("locId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("docDate", 2));
        // Checks that deptId together with orgId matches an EpDept record, narrowed by the
        // additional clause BusinessUtility derives for the DEPTEDIT lookup.
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[] {
                                        "deptId","orgId"
                                    }, BusinessUtility.getValidatorAdditionalClause(
                                        applicationHome, LOVBeanMarks.DEPTEDIT()),2));
        // Same check for the employee: empId with orgId against EpEmp, using the EMPEDIT clause.
        block.addValidator(new ForeignDatabaseValidator(EpEmp.class, new String[] {
                                        "empId","orgId"
                                    }, BusinessUtility.getValidatorAdditionalClause(
                                        applicationHome, LOVBeanMarks.EMPEDIT()),2));

        // Automator
         block.addAutomator(AutomatorMarks.EmpIdAutomator());

        //Grouping Field
        block.registerFormGroup("budgetnGroup3", bundle.getString("BUDGETN_GROUP_3"));
        return block;
    }
    /**
     * Built after the master block; unlike the master, this block is given BudgetlineDBT as its
     * second Block argument.
     */
    private Block createBudgetlineBlock(){
        Block block = new Block(Budgetline.class, BudgetlineDBT.class);

        //Calculator
        Calculator maxLineNoCalculator = CalculatorMarks.MaxCalculator("lineNo");
        // The same calculator instance is added to the block and handed to the defaults applier
        // below, so both work from one maximum-lineNo calculator.
        block.addCalculator(maxLineNoCalculator);

        //Default Applier
        block.setDefaultsApplier(new BudgetlineDefaultsApplier(new ApplicationHomeVariable(this.applicationHome), maxLineNoCalculator));
        //Duplicate Resetter
        block.setDuplicateResetter(new BudgetlineDuplicateResetter());

        block.addTransformSupport(PQMarks.Accmas_AccName());
        block.addTransformSupport(PQMarks.EpDept_Name());

        // Pool backed by TmpQtydtl, limited to the lineMsg and colorMap fields.
        block.setupTransformSupportPool(TransformSupportPoolBeanMarks.TmpQtydtl(new String[] {
                                "lineMsg", "colorMap"
                            }));
        //LOV
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPTEDIT());
        if ("Y".equals(remarklovSetting)) {
            block.registerLOVBean("remark", LOVBeanMarks.EPREMARK());
        }

        //Read Only Field
        block.registerReadOnlyFieldName("refBudget01");
        block.registerReadOnlyFieldName("refBudget02");
        block.registerReadOnlyFieldName("refBudget03");
        block.registerReadOnlyFieldName("refBudget04");
        block.registerReadOnlyFieldName("refBudget05");
        block.registerReadOnlyFieldName("refBudget06");
        block.registerReadOnlyFieldName("refBudget07");
        block.registerReadOnlyFieldName("refBudget08");
        block.registerReadOnlyFieldName("refBudget09");
        block.registerReadOnlyFieldName("refBudget10");
        block.registerReadOnlyFieldName("refBudget11");
        block.registerReadOnlyFieldName("refBudget12");
        // The key fields linking a line to its own record and to its master stay read-only, along
        // with the twelve refBudget columns.
        block.registerReadOnlyFieldName("recKey");
        block.registerReadOnlyFieldName("mainRecKey");
        block.registerReadOnlyFieldName("masRecKey");
        // Validator
        block.addValidator(new NotNullValidator("accId", 2));
        block.addValidator(new NotNullValidator("deptId", 2));
        // deptId is validated on each line as well as on the master, each time against EpDept
        // together with orgId.
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[] {
                                        "deptId","orgId"
                                    }, BusinessUtility.getValidatorAdditionalClause(
                                        applicationHome, LOVBeanMarks.DEPTEDIT()),2));
        // The account check pairs accId with orgId against Accmas and is narrowed by the
        // ACCMASEDIT clause.
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[] {
                                        "accId","orgId"
                                    }, BusinessUtility.getValidatorAdditionalClause(
                                        applicationHome, LOVBeanMarks.ACCMASEDIT()),2));
        return block;
    }

    /**
     * The no-argument form passes null, so every home value falls back to the shared session
     * values.
     */
    public BUDGETN() {
        this(null);
    }

    /**
     * Each field of the new home comes from sourceApplicationHome when one is given, and otherwise
     * from EpbSharedObjects. The home is always named after this class.
     */
    public BUDGETN(ApplicationHome sourceApplicationHome) {
        // preparing the applicationHome
        this.applicationHome = new ApplicationHome(BUDGETN.class.getSimpleName(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getCharset() : sourceApplicationHome.getCharset(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getLocId() : sourceApplicationHome.getLocId(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getOrgId() : sourceApplicationHome.getOrgId(),
                (sourceApplicationHome == null) ? EpbSharedObjects.getUserId() : sourceApplicationHome.getUserId()
                );

        // Read before either block is built, because both factories consult it and the field is
        // final.
        remarklovSetting = BusinessUtility.getSetting("REMARKLOV");

        this.budgetmasBlock = this.createBudgetmasBlock();

        this.budgetlineBlock = this.createBudgetlineBlock();
        // Nesting the line block under the master makes budget lines children of the budget header
        // within the document.
        this.budgetmasBlock.addSubBlock(this.budgetlineBlock);

        //// create the document, put everything together ////

        //prepare and settle the document view, block and function groups
        this.document = new Document(this.budgetmasBlock);
        this.document.addValueContext(this.applicationHome);
// Attached before the view is built. It keeps the budget type of the last master row it checked
// and uses it to lock line fields.
BugdetlineSecurityControl securityControl = new BugdetlineSecurityControl();
        this.document.setSecurityControl(securityControl);

        // The same config feeds the view builder and the line-import action below.
        Properties appConfig = ConfigUtility.loadAppConfig(this,true);
        this.documentView = DocumentViewBuilder.buildDocumentView(this.document, appConfig);

        // The int codes pick which transition actions this menu offers; the helper group below
        // takes its own list.
        DocumentTransitionFunctionGroup documentTransitionFunctionGroup
            = new DocumentTransitionFunctionGroup(this.documentView, new int[] {
                        0,
                        2,
                        3,
                        19,
                        11,
                        12,
                        13
                    });
        DocumentViewBuilder.installMenu(this.documentView,
                documentTransitionFunctionGroup.getName(),
                documentTransitionFunctionGroup.getActions());
        DocumentHelperFunctionGroup documentHelperFunctionGroup
            = new DocumentHelperFunctionGroup(this.documentView, new int[] {
                        1,
                        10,
                        11,
                        12,
                        14,
                        30
                    });
        DocumentViewBuilder.installMenu(this.documentView,
                documentHelperFunctionGroup.getName(),
                documentHelperFunctionGroup.getActions());
        // Shortcut actions are installed on the master block only.
        DocumentViewBuilder.installComponents(this.documentView,
                this.budgetmasBlock,
                new DocumentShortcutFunctionGroup(this.documentView).getActions(),
                false
                );   
        // Attaches a PushImportDocumentLineAction to the line block, passing the config, the
        // BUDGETMAS name and both blocks.
        DocumentViewBuilder.installComponent(
                this.documentView,
                this.budgetlineBlock,
                new PushImportDocumentLineAction(this.documentView, this.budgetmasBlock, appConfig, "BUDGETMAS", budgetmasBlock, budgetlineBlock));
        
        // Editing while a document is being approved is allowed only when APPROVINGEDIT is exactly
        // "Y".
        DocumentViewBuilder.setModifyWhileApprovingAllowed(this.documentView,
            "Y".equals(BusinessUtility.getSetting("APPROVINGEDIT")));

    }
    private static final Log LOG = LogFactory.getLog(BUDGETN.class);
    /**
     * Occasionally used to replace hardcoded String throughout the application
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("budgetn", BundleControl.getAppBundleControl());
    /** The application home of the class. */
    private final ApplicationHome applicationHome;
    /**
     * Master block over Budgetmas; it is the document's root and the parent of budgetlineBlock.
     */
    private final Block budgetmasBlock;
    private final Block budgetlineBlock;
    /** The document of the class. */
    private final Document document;
    /**
     * The document view of the class.
     */
    private final View documentView;

    /**
     * REMARKLOV setting as read at construction; a value of "Y" adds the remark LOV to both
     * blocks.
     */
    private final String remarklovSetting ;

}
