/*
 * Sets up a report maintenance screen: a master block over EpRpt rows with up to three child
 * blocks for the users, customers and locations assigned to each report. The constructor builds
 * all four blocks. It then reads the DISPEPRPTUSER, DISPEPRPTCUST and DISPEPRPTLOC settings to
 * decide which child blocks are attached and in what order, wraps the master block in a Master,
 * and builds the view from the app config. Finally it installs assign, create, design, upload and
 * update actions on that view. action lets another screen open this one filtered to one
 * application code, and close tears the view down.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpRpt;
import com.bririren.pst.entity.EpRptCust;
import com.bririren.pst.entity.EpRptLoc;
import com.bririren.pst.entity.EpRptUser;
import com.bririren.pst.entity.EpUserAll;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.SourceObjectValueContext;
import com.solrolin.epbtls.framework.action.AssignAction;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class RPTSET extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return masterView;
    }

    /**
     * All four blocks are returned even when a display setting has left a child block detached
     * from the master.
     */
    @Override
    public Block[] getBlocks() {
        return new Block[]{epRptBlock, epRptUserBlock, epRptCustBlock, epRptLocBlock};
    }

    /**
     * Returns 0 after the view is cleaned up and 1 if cleanup throws; the error is logged rather
     * than passed on.
     */
    @Override
    public int close(int trialCode) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    /**
     * Only a SourceObjectValueContext triggers navigation; any other context, and the navigation
     * itself, yields null.
     */
    @Override
    public ValueContext action(ValueContext valueContext) {
        if (valueContext instanceof SourceObjectValueContext) {
            return gotoMaster((SourceObjectValueContext) valueContext);
        }
        return null;
    }

    /**
     * The master block requires appCode, rptCode and userFlg, keeps the appCode and rptCode pair
     * unique, and requires appCode to exist in EpApp. Its transform supports cover the report type
     * and the flag columns, and sysFlg cannot be edited.
     */
    private Block createEpRptBlock() {
        Block instance = new Block(EpRpt.class, EpRptDBT.class);
        instance.setDefaultsApplier(new EpRptDefaultsApplier());
        instance.addTransformSupport(SystemConstantMarks.EpRpt_RptType());
        instance.addTransformSupport(SystemConstantMarks._SysFlg());
        instance.addTransformSupport(SystemConstantMarks._UserFlg());
        instance.addTransformSupport(SystemConstantMarks._CustFlg());
        instance.addTransformSupport(SystemConstantMarks._StatusFlg());
        instance.addTransformSupport(SystemConstantMarks._LocFlg());        
        instance.addTransformSupport(SystemConstantMarks._ScanbackFlg());
        instance.addTransformSupport(PQMarks.EpApp_AppName());
        instance.addValidator(new NotNullValidator("appCode", 2));
        instance.addValidator(new NotNullValidator("rptCode", 2));
        instance.addValidator(new NotNullValidator("userFlg", 2));
        instance.addValidator(new UniqueDatabaseValidator(EpRpt.class, new String[]{"appCode", "rptCode"}, 1));
        instance.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        instance.registerLOVBean("appCode", LOVBeanMarks.EPAPPALL());
        instance.registerLOVBean("createUserId", LOVBeanMarks.USER());
        instance.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        instance.registerReadOnlyFieldName("sysFlg");
        instance.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        instance.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return instance;
    }

    /**
     * Child block for users given a report: a row is unique per rptCode, appCode and userId, and
     * its report, user and application must all exist. rptCode and appCode are read-only here, and
     * the defaults applier receives the screen's application home.
     */
    private Block createEpRptUserBlock() {
        Block instance = new Block(EpRptUser.class, EpRptUserDBT.class);
        instance.setDefaultsApplier(new EpRptUserDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        instance.addTransformSupport(PQMarks.EpUser_Name());
        instance.addValidator(new NotNullValidator("appCode", 2));
        instance.addValidator(new NotNullValidator("rptCode", 2));
        instance.addValidator(new UniqueDatabaseValidator(EpRptUser.class, new String[]{"rptCode", "appCode", "userId"}, 1));
        instance.addValidator(new ForeignDatabaseValidator(EpRpt.class, new String[]{"rptCode", "appCode"}, 2));
        instance.addValidator(new ForeignDatabaseValidator(EpUserAll.class, "userId", 2));
        instance.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        instance.registerLOVBean("userId", LOVBeanMarks.USERGRPVIEW());
        instance.registerReadOnlyFieldName("rptCode");
        instance.registerReadOnlyFieldName("appCode");
        instance.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        instance.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return instance;
    }

    /**
     * Child block for customer assignments, unique per appCode, rptCode, orgId and custId. The
     * customer check matches custId and orgId together, so a customer id passes only under its own
     * organisation.
     */
    private Block createEpRptCustBlock() {
        Block instance = new Block(EpRptCust.class, EpRptCustDBT.class);
        instance.setDefaultsApplier(new EpRptCustDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        instance.addTransformSupport(PQMarks.EpOrg_Name());
        instance.addTransformSupport(PQMarks.Customer_Name());
        instance.addValidator(new NotNullValidator("appCode", 2));
        instance.addValidator(new NotNullValidator("rptCode", 2));
        instance.addValidator(new NotNullValidator("orgId", 2));
        instance.addValidator(new NotNullValidator("custId", 2));
        instance.addValidator(new UniqueDatabaseValidator(EpRptCust.class, new String[]{"appCode", "rptCode", "orgId", "custId"}, 1));
        instance.addValidator(new ForeignDatabaseValidator(EpRpt.class, new String[]{"appCode", "rptCode"}, 2));
        instance.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        instance.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        instance.addValidator(new ForeignDatabaseValidator(Customer.class, new String[]{"custId", "orgId"}, 2));
        instance.registerLOVBean("orgId", LOVBeanMarks.ORG());
        instance.registerLOVBean("custId", LOVBeanMarks.CUSTOMERORG());
        instance.registerReadOnlyFieldName("rptCode");
        instance.registerReadOnlyFieldName("appCode");
        instance.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        instance.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));
        return instance;
    }

    /**
     * Child block for location assignments. LocIdAutomator fills orgId and locName from the chosen
     * locId, while the validators require orgId and locId and check each against its table.
     */
    private Block createEpRptLocBlock() {
        Block instance = new Block(EpRptLoc.class, EpRptLocDBT.class);
        instance.setDefaultsApplier(new EpRptLocDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        instance.addTransformSupport(PQMarks.EpOrg_Name());
        instance.addTransformSupport(PQMarks.EpLoc_Name());
        instance.addAutomator(new LocIdAutomator());
        instance.addValidator(new NotNullValidator("appCode", 2));
        instance.addValidator(new NotNullValidator("rptCode", 2));
        instance.addValidator(new NotNullValidator("orgId", 2));
        instance.addValidator(new NotNullValidator("locId", 2));
        instance.addValidator(new UniqueDatabaseValidator(EpRptLoc.class, new String[]{"appCode", "rptCode", "orgId", "locId"}, 1));
        instance.addValidator(new ForeignDatabaseValidator(EpRpt.class, new String[]{"appCode", "rptCode"}, 2));
        instance.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", 2));
        instance.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        instance.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        instance.registerLOVBean("orgId", LOVBeanMarks.ORG());
        instance.registerLOVBean("locId", LOVBeanMarks.LOC());
        instance.registerReadOnlyFieldName("rptCode");
        instance.registerReadOnlyFieldName("appCode");
        instance.registerFormGroup("rptsetGroup1", bundle.getString("RPTSET_GROUP_1"));
        instance.registerFormGroup("rptsetGroup2", bundle.getString("RPTSET_GROUP_2"));

        return instance;
    }
    
    /**
     * The source object must be a String, or the cast throws. The master view then runs its
     * preloaded query with the single criterion appCode = that value, so for "ABC" it shows only
     * EpRpt rows whose appCode is ABC.
     */
    private ValueContext gotoMaster(SourceObjectValueContext valueContext) {
        String appCode = (String) valueContext.getSourceObject();
        Set<CriteriaItem> items = new HashSet<CriteriaItem>();
        final CriteriaItem appCodeCriteriaItem = new CriteriaItem("appCode", String.class);
        appCodeCriteriaItem.setKeyWord("=");
        appCodeCriteriaItem.setValue(appCode);
        items.add(appCodeCriteriaItem);
        MasterViewBuilder.queryWithPreloaded(masterView, items);
        items.clear();
        
        return null;
    }
    private static final Log LOG = LogFactory.getLog(RPTSET.class);
    private final ResourceBundle bundle;
    /**
     * Starting value of the counter the constructor advances once per attached child block, so
     * after three blocks it holds 2.
     */
    private static final int BLOCK_VIEW_INDEX_START = -1;
    private final ApplicationHome applicationHome;
    private final Block epRptBlock;
    private final Block epRptUserBlock;
    private final Block epRptCustBlock;
    private final Block epRptLocBlock;
    private final Master master;
    private final View masterView;

    public RPTSET() {
        super();
        // The bundle must be loaded before the blocks are created, because each block reads its
        // form group titles from it.
        bundle = ResourceBundle.getBundle("rptset", BundleControl.getAppBundleControl());
        // Built from shared session values, the application home is needed by the settings
        // lookups, the child defaults appliers and the master's value contexts, so it comes before
        // all of them.
        applicationHome = new ApplicationHome(RPTSET.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
        // A setting of N hides that child block; any other value, null included, keeps the block
        // and serves as its sort key.
        String dispEpRptUserSetting = BusinessUtility.getAppSetting(applicationHome, "DISPEPRPTUSER");
        String dispEpRptCustSetting = BusinessUtility.getAppSetting(applicationHome, "DISPEPRPTCUST");
        String dispEpRptLocSetting = BusinessUtility.getAppSetting(applicationHome, "DISPEPRPTLOC");
        epRptBlock = createEpRptBlock();
        epRptUserBlock = createEpRptUserBlock();
        epRptCustBlock = createEpRptCustBlock();
        epRptLocBlock = createEpRptLocBlock();
        // allSubBlocks collects every displayed child block, while the mapping below pairs each
        // one with its setting value for sorting.
        Set<Block> allSubBlocks = new HashSet<Block>();
        if (!"N".equals(dispEpRptUserSetting)) {
            allSubBlocks.add(epRptUserBlock);
        }
        if (!"N".equals(dispEpRptCustSetting)) {
            allSubBlocks.add(epRptCustBlock);
        }
        if (!"N".equals(dispEpRptLocSetting)) {
            allSubBlocks.add(epRptLocBlock);
        }
        // Keys are the setting values, so equal values collide. With user and customer both set to
        // 1, the customer block replaces the user block under key 1, and the user block is
        // attached later by the second loop.
        Map<String, Block> sortNoSettingToBlockMapping = new HashMap<String, Block>();
        if (!"N".equals(dispEpRptUserSetting)) {
            sortNoSettingToBlockMapping.put(dispEpRptUserSetting, epRptUserBlock);
        }
        if (!"N".equals(dispEpRptCustSetting)) {
            sortNoSettingToBlockMapping.put(dispEpRptCustSetting, epRptCustBlock);
        }
        if (!"N".equals(dispEpRptLocSetting)) {
            sortNoSettingToBlockMapping.put(dispEpRptLocSetting, epRptLocBlock);
        }
        // Blocks in the sorted list are attached first and in its order, so they come before any
        // other child block.
        List<Block> subBlockBySortSet = BusinessUtility.getSubBlockBySortSet(sortNoSettingToBlockMapping);
        int currBlockIndex = BLOCK_VIEW_INDEX_START;
        for (Block block : subBlockBySortSet) {
            epRptBlock.addSubBlock(block);
            currBlockIndex ++;
        }
        // A displayed block missing from the sorted list, such as one displaced by a duplicate
        // key, is attached afterwards; HashSet iteration gives these no defined order.
        for (Block block : allSubBlocks) {
            if (subBlockBySortSet.contains(block)) {
                continue;
            }
            epRptBlock.addSubBlock(block);
            currBlockIndex ++;
        }
        sortNoSettingToBlockMapping.clear();
        subBlockBySortSet.clear();
        allSubBlocks.clear();
        // Sub-blocks are attached to epRptBlock before the Master and its view are built from it.
        master = new Master(epRptBlock);
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // The same appConfig goes to the view builder and to each assign action.
        Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        masterView = MasterViewBuilder.buildMasterView(master, appConfig);
        
        // Assign actions need the built view, so they are created after it, and each is installed
        // only when its child block is displayed.
        final Action epRptUserAssignAction;
        if (!"N".equals(dispEpRptUserSetting)) {
            epRptUserAssignAction = new AssignAction(masterView, epRptBlock, appConfig, EpRptUser.class, new String[] {"rptCode", "appCode"}, new String[] {"userId"}, LOVBeanMarks.USERGRPVIEW());
            MasterViewBuilder.installComponent(masterView, epRptUserBlock, epRptUserAssignAction);
        }        
        
        final Action epRptCustAssignAction;
        if (!"N".equals(dispEpRptCustSetting)) {
            // Unlike the user action, the customer and location actions take a third field list:
            // noofcopy for customers, and orgId with noofcopy for locations.
            epRptCustAssignAction = new AssignAction(masterView, epRptBlock, appConfig, EpRptCust.class, new String[] {"appCode", "rptCode"},
                                                     new String[] {"custId", "orgId"}, new String[] {"noofcopy"}, LOVBeanMarks.EPRPTCUSTASSIGN());
            MasterViewBuilder.installComponent(masterView, epRptCustBlock, epRptCustAssignAction);
        }
        
        final Action epRptLocAssignAction;
        if (!"N".equals(dispEpRptLocSetting)) {
            epRptLocAssignAction = new AssignAction(masterView, epRptBlock, appConfig, EpRptLoc.class, new String[] {"appCode", "rptCode"}, new String[] {"locId"}, new String[] {"orgId", "noofcopy"}, LOVBeanMarks.EPRPTLOCASSIGN());
            MasterViewBuilder.installComponent(masterView, epRptLocBlock, epRptLocAssignAction);
        }
        // The create, design, upload and update actions go on the master block whatever the
        // display settings are.
        MasterViewBuilder.installComponent(masterView, epRptBlock, new CreateAction(masterView, epRptBlock));
        MasterViewBuilder.installComponent(masterView, epRptBlock, new DesignAction(masterView, epRptBlock));
        MasterViewBuilder.installComponent(masterView, epRptBlock, new UploadAction(masterView, epRptBlock));
        MasterViewBuilder.installComponent(masterView, epRptBlock, new UpdateAction(masterView, epRptBlock, applicationHome));
    }
}
