/*
 * Builds a master-detail setup application for form metadata from eight Blocks. A FormMeta header
 * block owns three child blocks (field definitions, workflow mappings and form-level
 * translations), and the field-definition block owns four grandchild blocks (constants, edit
 * rights, view rights and field translations). Each private create method sets up one Block with
 * its entity and DBT types, defaults applier, transform supports, validators, LOV pickers,
 * read-only fields and two form groups. Field initializers build every block before the
 * constructor body runs. The constructor then links them into a tree, wraps the root in a Master,
 * builds the view from the application config and installs a copy action. getApplicationHome,
 * getApplicationView, getBlocks and close expose the result.
 */
package com.solrolin.app.formsetup;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.FormFieldMeta;
import com.bririren.pst.entity.FormFieldMetaConstant;
import com.bririren.pst.entity.FormFieldMetaEdit;
import com.bririren.pst.entity.FormFieldMetaLang;
import com.bririren.pst.entity.FormFieldMetaView;
import com.bririren.pst.entity.FormMeta;
import com.bririren.pst.entity.FormMetaLang;
import com.bririren.pst.entity.FormWfMeta;
import com.bririren.pst.entity.Wfmas;
import com.bririren.pst.entity.Wfnode;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.CopyMasterAction;
import com.solrolin.epbtls.framework.pool.ColumnValueToolTipSwitch;

import java.util.Properties;
import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class FORMSETUP extends AbstractApplication {
    
    /**
     * Shared logger, used by close to record a cleanup failure.
     */
    private final static Log LOG = LogFactory.getLog(FORMSETUP.class);
    /**
     * The create methods read FORM_GROUP_1 and FORM_GROUP_2 from this bundle, so it must stay
     * declared above the block fields. Java runs field initializers in textual order, so any block
     * created before this line would see a null bundle.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("formsetup", BundleControl.getAppBundleControl());
    /**
     * Session context built from the shared charset, location, organisation and user values; the
     * constructor adds it to the Master as a value context.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(FORMSETUP.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Each block is created by its own factory during field initialization, before the constructor
     * body links parents to children.
     */
    private final Block formMetaBlock = createFormMetaBlock();
    private final Block formFieldMetaBlock = createFormFieldMetaBlock();
    private final Block formFieldMetaConstantBlock = createFormFieldMetaConstantBlock();
    private final Block formFieldMetaEditBlock = createFormFieldMetaEditBlock();
    private final Block formFieldMetaViewBlock = createFormFieldMetaViewBlock();
    private final Block formFieldMetaLangBlock = createFormFieldMetaLangBlock();
    private final Block formWfMetaBlock = createFormWfMetaBlock();
    private final Block formMetaLangBlock = createFormMetaLangBlock();
    /**
     * Both are assigned exactly once, in the constructor, after the block tree is complete.
     */
    private final Master master;
    private final View masterView;

    /**
     * Gets the home information of this application.
     * 
     * @return the home information of this application.
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Gets the master view of this application.
     * 
     * @return the master view of this application.
     */
    public View getApplicationView() {
        return masterView;
    }

    /**
     * Gets the array of blocks registered to the master view.
     * 
     * @return the array of blocks registered to the master view.
     */
    public Block[] getBlocks() {
        // A new array is built on each call, so callers can change it without affecting these
        // fields. Workflow mappings are listed before field translations here, unlike the field
        // declaration order.
        return new Block[]{formMetaBlock, formFieldMetaBlock, formFieldMetaConstantBlock, formFieldMetaEditBlock, formFieldMetaViewBlock, formWfMetaBlock, formFieldMetaLangBlock, formMetaLangBlock};
    }

    /**
     * Cleans up the underlying system, and releases resources.
     * 
     * @param condition the condition of the closing process.
     * @return 0 if OK; 1 otherwise.
     */
    public int close(int condition) {
        // Any Throwable from cleanup, Errors included, is caught and logged, and the caller
        // receives 1 instead of an exception.
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    /**
     * Root block for form headers. A header needs formId and formName, formId must be unique among
     * FormMeta rows, and a given wfId must exist in Wfmas. altTableName and sysFlg are shown but
     * cannot be edited.
     */
    private Block createFormMetaBlock() {
        Block block = new Block(FormMeta.class, FormMetaDBT.class);
        block.setDefaultsApplier(new FormMetaDefaultsApplier());
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        block.addTransformSupport(PQMarks.Wfmas_Name());
        block.addTransformSupport(PQMarks.Epappcharset_AppName());
        block.addTransformSupport(SystemConstantMarks._SysFlg());
        block.addTransformSupport(SystemConstantMarks.FormMeta_formType());
        block.addTransformSupport(SystemConstantMarks.FormMeta_SrcAppCode());
        block.addTransformSupport(SystemConstantMarks._RequireFlg());
        block.addTransformSupport(SystemConstantMarks._SrcAppPostFlg());
        block.addValidator(new NotNullValidator("formId", 2));
        block.addValidator(new NotNullValidator("formName", 2));
        // Uniqueness is keyed on formId alone. A second header with id F1 is rejected even if its
        // other columns differ.
        block.addValidator(new UniqueDatabaseValidator(FormMeta.class, new String[]{"formId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(Wfmas.class, "wfId", 2));
        // LOV pickers supply the workflow, application, creating and updating user, and referenced
        // form values.
        block.registerLOVBean("wfId", LOVBeanMarks.WFMAS());
        block.registerLOVBean("appCode", LOVBeanMarks.EPAPP());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("refFormId", LOVBeanMarks.FORMMETA());
        block.registerReadOnlyFieldName("altTableName");
        block.registerReadOnlyFieldName("sysFlg");
        // The same two group keys and labels are registered on every block, so all eight forms
        // share one grouping.
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Field-definition block, a child of the header. Every field needs formId and fieldLabel, and
     * its formId must match an existing FormMeta row.
     */
    private Block createFormFieldMetaBlock() {
        Block block = new Block(FormFieldMeta.class, FormFieldMetaDBT.class);
        block.setDefaultsApplier(new FormFieldMetaDefaultsApplier());
        // Reuses the header's duplicate resetter, as do all other blocks except the
        // field-translation block.
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks._SysFlg());
        block.addTransformSupport(SystemConstantMarks._ExtFlg());
        block.addTransformSupport(SystemConstantMarks._RequireFlg());
        block.addTransformSupport(SystemConstantMarks._Selected());
        block.addTransformSupport(SystemConstantMarks._PlaceHolder());
        block.addTransformSupport(SystemConstantMarks._DomainFlg());
        block.addTransformSupport(SystemConstantMarks.FormFieldMeta_ComponentType());
        block.addTransformSupport(SystemConstantMarks._ViewContFlg());
        block.addTransformSupport(SystemConstantMarks._EditContFlg());
        block.addTransformSupport(SystemConstantMarks._ImageFlg());
        block.addTransformSupport(SystemConstantMarks._DefFlg());
        block.addTransformSupport(SystemConstantMarks._SearchCondition());
        block.addTransformSupport(PQMarks.Lov_Name());
        block.registerLOVBean("lovId", LOVBeanMarks.LOV());
        block.addValidator(new NotNullValidator("formId", 2));
        block.addValidator(new NotNullValidator("fieldLabel", 2));
        block.addValidator(new ForeignDatabaseValidator(FormMeta.class, "formId", 2));
        // The (formId, lineId, columnName) triple identifies a field. The constant, edit, view and
        // field-translation blocks all check their rows against this triple in FormFieldMeta.
        block.addValidator(new UniqueDatabaseValidator(FormFieldMeta.class, new String[]{"formId", "lineId", "columnName"}, 1));
        block.registerLOVBean("lineId", LOVBeanMarks.LINEMETA());
        // The header key is read-only in every child block of the header, and the field key triple
        // is read-only in every grandchild block.
        block.registerReadOnlyFieldName("formId");
        block.registerReadOnlyFieldName("sysFlg");
        block.registerReadOnlyFieldName("altColumnType");
        // Tooltips are driven by the fieldLabel column value.
        block.addToolTipSwitch(new ColumnValueToolTipSwitch("fieldLabel"));
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Constant values for one field. The field triple plus constantValue must be unique: field
     * (F1, L1, COL) may hold constants A and B, but not A twice. The triple must also exist in
     * FormFieldMeta.
     */
    private Block createFormFieldMetaConstantBlock() {
        Block block = new Block(FormFieldMetaConstant.class, FormFieldMetaConstantDBT.class);
        block.setDefaultsApplier(new FormFieldMetaConstantDefaultsApplier());
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        // Both the stored value and its label are required.
        block.addValidator(new NotNullValidator("constantValue", 2));
        block.addValidator(new NotNullValidator("constantLabel", 2));
        block.addValidator(new UniqueDatabaseValidator(FormFieldMetaConstant.class, new String[]{"formId", "lineId", "columnName", "constantValue"}, 1));
        block.addValidator(new ForeignDatabaseValidator(FormFieldMeta.class, new String[]{"formId", "lineId", "columnName"}, 2));
        block.registerReadOnlyFieldName("formId");
        block.registerReadOnlyFieldName("lineId");
        block.registerReadOnlyFieldName("columnName");
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Per-user and per-workflow-node edit settings for one field. Uniqueness covers the field
     * triple plus userId and nodeId. userId must exist in EpUser and nodeId in Wfnode, but neither
     * has a not-null validator here.
     */
    private Block createFormFieldMetaEditBlock() {
        Block block = new Block(FormFieldMetaEdit.class, FormFieldMetaEditDBT.class);
        block.setDefaultsApplier(new FormFieldMetaEditDefaultsApplier());
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.Wfnode_Name());
        block.addValidator(new UniqueDatabaseValidator(FormFieldMetaEdit.class, new String[]{"formId", "lineId", "columnName", "userId", "nodeId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(FormFieldMeta.class, new String[]{"formId", "lineId", "columnName"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.addValidator(new ForeignDatabaseValidator(Wfnode.class, "nodeId", 2));
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("nodeId", LOVBeanMarks.WFNODE());
        block.registerReadOnlyFieldName("formId");
        block.registerReadOnlyFieldName("lineId");
        block.registerReadOnlyFieldName("columnName");
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Per-user view settings for one field. Unlike the edit block, userId is required, and one row
     * is allowed per field and user.
     */
    private Block createFormFieldMetaViewBlock() {
        Block block = new Block(FormFieldMetaView.class, FormFieldMetaViewDBT.class);
        block.setDefaultsApplier(new FormFieldMetaViewDefaultsApplier());
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addValidator(new NotNullValidator("userId", 2));
        block.addValidator(new UniqueDatabaseValidator(FormFieldMetaView.class, new String[]{"formId", "lineId", "columnName", "userId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(FormFieldMeta.class, new String[]{"formId", "lineId", "columnName"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerReadOnlyFieldName("formId");
        block.registerReadOnlyFieldName("lineId");
        block.registerReadOnlyFieldName("columnName");
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Workflow mappings for a form. formWfType1 to formWfType3 together with formId form the
     * unique key. formId must exist in FormMeta and wfId in Wfmas, and wfId is picked from the
     * WFMAS list.
     */
    private Block createFormWfMetaBlock() {
        Block block = new Block(FormWfMeta.class, FormWfMetaDBT.class);
        block.setDefaultsApplier(new FormWfMetaDefaultsApplier());
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        block.addTransformSupport(PQMarks.Wfmas_Name());
        block.addValidator(new NotNullValidator("formId", 2));
        block.addValidator(new UniqueDatabaseValidator(FormWfMeta.class, new String[]{"formId", "formWfType1", "formWfType2", "formWfType3"}, 1));
        block.addValidator(new ForeignDatabaseValidator(FormMeta.class, "formId", 2));
        block.addValidator(new ForeignDatabaseValidator(Wfmas.class, "wfId", 2));
        block.registerLOVBean("wfId", LOVBeanMarks.WFMAS());
        block.registerReadOnlyFieldName("formId");
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Translated field labels. One row per field triple and charset: the same field may have one
     * label per language but not two for the same charset. charset comes from the LANG list.
     */
    private Block createFormFieldMetaLangBlock() {
        Block block = new Block(FormFieldMetaLang.class, FormFieldMetaLangDBT.class);
        block.setDefaultsApplier(new FormFieldMetaLangDefaultsApplier());
        block.addTransformSupport(PQMarks.EpLang_Description());
        block.addValidator(new NotNullValidator("formId", 2));
        block.addValidator(new NotNullValidator("columnName", 2));
        block.addValidator(new NotNullValidator("charset", 2));
        block.addValidator(new NotNullValidator("fieldLabel", 2));
        block.addValidator(new UniqueDatabaseValidator(FormFieldMetaLang.class, new String[]{"formId", "lineId", "columnName", "charset"}, 1));
        block.addValidator(new ForeignDatabaseValidator(FormFieldMeta.class, new String[]{"formId", "lineId", "columnName"}, 2));
        // Also checks userId against EpUser, the same check the view block uses.
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.registerLOVBean("charset",LOVBeanMarks.LANG());
        block.registerReadOnlyFieldName("formId");
        block.registerReadOnlyFieldName("lineId");
        block.registerReadOnlyFieldName("columnName");
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }

    /**
     * Translated form names, one per form and charset. formId must exist in FormMeta, and formId,
     * formName and charset are all required.
     */
    private Block createFormMetaLangBlock() {
        Block block = new Block(FormMetaLang.class, FormMetaLangDBT.class);
        block.setDefaultsApplier(new FormMetaLangDefaultsApplier());
        block.setDuplicateResetter(new FormMetaDuplicateResetter());
        block.addTransformSupport(PQMarks.EpLang_Description());
        block.addValidator(new NotNullValidator("formId", 2));
        block.addValidator(new NotNullValidator("formName", 2));
        block.addValidator(new NotNullValidator("charset", 2));
        block.addValidator(new UniqueDatabaseValidator(FormMetaLang.class, new String[]{"formId", "charset"}, 1));
        block.addValidator(new ForeignDatabaseValidator(FormMeta.class, "formId", 2));
        block.registerLOVBean("charset",LOVBeanMarks.LANG());
        block.registerReadOnlyFieldName("formId");
        block.registerFormGroup("formGroup1", bundle.getString("FORM_GROUP_1"));
        block.registerFormGroup("formGroup2", bundle.getString("FORM_GROUP_2"));
        return block;
    }    

    /** Creates a new encapsulated application. */
    public FORMSETUP() {
        // The header gets its three children, then the field-definition block gets its four. The
        // tree is complete before the Master is created over the root block.
        formMetaBlock.addSubBlock(formFieldMetaBlock);
        formMetaBlock.addSubBlock(formWfMetaBlock);
        formMetaBlock.addSubBlock(formMetaLangBlock);
        formFieldMetaBlock.addSubBlock(formFieldMetaConstantBlock);
        formFieldMetaBlock.addSubBlock(formFieldMetaEditBlock);
        formFieldMetaBlock.addSubBlock(formFieldMetaViewBlock);
        formFieldMetaBlock.addSubBlock(formFieldMetaLangBlock);
        master = new Master(formMetaBlock);
        // The session context is attached before the view is built, so the built view sees it.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // One config object is loaded here and passed to both the view builder and the copy
        // action, so both use the same settings.
        final Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        masterView = MasterViewBuilder.buildMasterView(master, appConfig);
        // The copy action works on the header block. It receives formId, the unique key field, and
        // formName, the other required header field.
        final Action copyMasterAction = new CopyMasterAction(masterView, formMetaBlock, master, appConfig, new String[]{"formId",},new String[]{"formName"});
        // The same action instance is installed both as a component and as a menu item on the
        // header block's view, so both entry points run the same copy logic.
        MasterViewBuilder.installComponent(masterView, formMetaBlock, copyMasterAction);
        MasterViewBuilder.installMenuItem(masterView, formMetaBlock, new Action[]{copyMasterAction});
    }

}
