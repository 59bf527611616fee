/*
 * Builds a four-level master-detail maintenance application over MtMap, MtNode, MtException and
 * MtNodeProfit records. Field initializers run in declaration order before the constructor body,
 * so bundle and applicationHome are set before each create method reads them; keep those two
 * fields above the block fields. The constructor links the blocks into a tree with the map block
 * as root, the node and exception blocks under it and the profit block under the node block. It
 * then wraps the root in a Master and builds the view. The framework reaches the home, view and
 * blocks through the overridden getters and releases the view through close.
 */
package com.solrolin.app.mtmas;

import com.bririren.beans.Csmas;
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
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.EpUserGroup;
import com.bririren.pst.entity.MtException;
import com.bririren.pst.entity.MtMap;
import com.bririren.pst.entity.MtNode;
import com.bririren.pst.entity.MtNodeProfit;
import com.bririren.pst.entity.Stkcat1;
import com.bririren.pst.entity.Stkcat2;
import com.bririren.pst.entity.Stkcat3;
import com.bririren.pst.entity.Stkcat4;
import com.bririren.pst.entity.Stkcat5;
import com.bririren.pst.entity.Stkcat6;
import com.bririren.pst.entity.Stkcat7;
import com.bririren.pst.entity.Stkcat8;
import com.bririren.pst.entity.Storemas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each instance builds its own bundle, home, blocks, master and view, so nothing here is shared
 * between two open instances.
 */
public class MTMAS extends AbstractApplication {

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    public View getApplicationView() {
        return masterView;
    }
    
    /**
     * A new array is built on each call, so a caller that changes it does not alter the block
     * fields; the root block comes first.
     */
    public Block[] getBlocks() {
        return new Block[] {
            mtMapBlock
            , mtNodeBlock
            , mtExceptionBlock
            , mtNodeProfitBlock
        };
    }
    
    /**
     * closeCondition is not read; the result is 0 when the view cleans up and 1 when cleanup
     * throws anything, Errors included, after the failure is logged.
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
        
        return 0;
    }
    
    private Block createMtMapBlock() {
        // Each block pairs an entity class with its matching DBT class; the same pattern repeats
        // in the other three create methods.
        final Block block = new Block(MtMap.class, MtMapDBT.class);
        
        // The defaults applier gets a wrapper around the home built from the shared charset,
        // location, organisation and user at construction time.
        block.setDefaultsApplier(new MtMapDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new MtMapDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks.MtMap_AccType());
        block.addTransformSupport(SystemConstantMarks.MtMap_SrcCode());
        block.addTransformSupport(SystemConstantMarks.MtMap_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.MtMap_ConsignmentFlg());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        // The shared account-id automator is used here and in the node block; the exception block
        // uses its own automator instead.
        block.addAutomator(AutomatorMarks.AccIdAutomator());  
        
        // mapId, orgId, locId and statusFlg must all be filled before a map row passes validation.
        block.addValidator(new NotNullValidator("mapId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("locId", 2));
        block.addValidator(new NotNullValidator("statusFlg", 2));
        // mapId alone is the unique key, so two map rows with the same mapId are rejected.
        block.addValidator(new UniqueDatabaseValidator(MtMap.class, new String[] {"mapId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        // The row's accId must match a Csmas csId, so the field names on the two sides differ.
        block.addValidator(new ForeignDatabaseValidator(Csmas.class, new String[] {"csId"}, new String[] {"accId"}, 2));
        // srcCode is checked against EpApp appCode rather than a field of the same name.
        block.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", "srcCode", 2));   

        // createUserId and lastupdateUserId both use the same user list of values.
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("accId", LOVBeanMarks.CSMAS2());
        // Form group titles come from the bundle; a missing key throws MissingResourceException
        // while the block is built, which aborts construction of the whole application.
        block.registerFormGroup("mtmasGroup1", bundle.getString("MTMAS_GROUP_1"));
        block.registerFormGroup("mtmasGroup2", bundle.getString("MTMAS_GROUP_2"));
        return block;
    }
    
    private Block createMtNodeBlock() {
        final Block block = new Block(MtNode.class, MtNodeDBT.class);
        
        block.setDefaultsApplier(new MtNodeDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        // The map block's duplicate resetter class is also used here and by the exception and
        // profit blocks.
        block.setDuplicateResetter(new MtMapDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks.MtNode_AccType());
        block.addTransformSupport(SystemConstantMarks.MtNode_PriceType());
        block.addTransformSupport(SystemConstantMarks.MtNode_SrcCode());
        block.addTransformSupport(SystemConstantMarks._AlertFlg());
        block.addTransformSupport(SystemConstantMarks._PostedFlg());
        block.addTransformSupport(SystemConstantMarks._OriDateFlg());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpUserGroup_UsergrpName());
        block.addTransformSupport(PQMarks.Storemas_DefStoreName());
        block.addAutomator(AutomatorMarks.AccIdAutomator());

        block.addValidator(new NotNullValidator("mapId", 2));
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("locId", 2));
        block.addValidator(new NotNullValidator("markup", 2));
        block.addValidator(new NotNullValidator("roundPoint", 2));
        // The key is (mapId, seqNo), so one map can hold many nodes, each seqNo appearing once per
        // map.
        block.addValidator(new UniqueDatabaseValidator(MtNode.class, 
                new String[] {"mapId", "seqNo"}, 1));
        // A node row is accepted only if its mapId names an existing MtMap row.
        block.addValidator(new ForeignDatabaseValidator(MtMap.class, new String[] {"mapId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        block.addValidator(new ForeignDatabaseValidator(Csmas.class, new String[] {"csId"}, new String[] {"accId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(EpApp.class, "appCode", "srcCode", 2));   
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));   
        // The row's usergrpId is checked against EpUserGroup userGroupId, and defStoreId below
        // against Storemas storeId.
        block.addValidator(new ForeignDatabaseValidator(EpUserGroup.class, "userGroupId", "usergrpId", 2));   
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", "defStoreId", 2));   

        block.registerLOVBean("userId", LOVBeanMarks.USER());
        block.registerLOVBean("accId", LOVBeanMarks.CSMAS2());
        block.registerLOVBean("usergrpId", LOVBeanMarks.USERGRP());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOC());
        block.registerLOVBean("defStoreId", LOVBeanMarks.STOREMASORG());
        // mapId cannot be edited in this block.
        block.registerReadOnlyFieldName("mapId");
        block.registerFormGroup("mtmasGroup1", bundle.getString("MTMAS_GROUP_1"));
        block.registerFormGroup("mtmasGroup2", bundle.getString("MTMAS_GROUP_2"));
        return block;
    }

    private Block createMtExceptionBlock() {
        final Block block = new Block(MtException.class, MtExceptionDBT.class);
        
        block.setDefaultsApplier(new MtExceptionDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new MtMapDuplicateResetter());
        // The exception block uses CustomizeAccIdAutomator rather than the shared account-id
        // automator.
        block.addAutomator(new CustomizeAccIdAutomator());

        // Each account may appear at most once per map, for example (M1, A1) and (M1, A2) are both
        // allowed but a second (M1, A1) is not.
        block.addValidator(new UniqueDatabaseValidator(MtException.class, 
                new String[] {"mapId", "accId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(MtMap.class, new String[] {"mapId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Csmas.class, new String[] {"csId"}, new String[] {"accId"}, 2));

        block.registerLOVBean("accId", LOVBeanMarks.CSMAS2());
        block.registerReadOnlyFieldName("mapId");
        block.registerFormGroup("mtmasGroup1", bundle.getString("MTMAS_GROUP_1"));
        block.registerFormGroup("mtmasGroup2", bundle.getString("MTMAS_GROUP_2"));
        return block;
    }
    
    private Block createMtNodeProfitBlock() {
        final Block block = new Block(MtNodeProfit.class, MtNodeProfitDBT.class);
        
        block.setDefaultsApplier(new MtNodeProfitDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new MtMapDuplicateResetter());
        block.addTransformSupport(PQMarks.Customer_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        
        block.addValidator(new NotNullValidator("seqNo", 2));
        block.addValidator(new NotNullValidator("mapId", 2));
        block.addValidator(new NotNullValidator("profitRate", 2));
        // Uniqueness covers map, sequence, customer and all eight category ids, so two rows for
        // the same node that differ only in cat3Id are both accepted.
        block.addValidator(new UniqueDatabaseValidator(MtNodeProfit.class, 
                new String[] {"mapId", "seqNo", "custId", 
                    "cat1Id", "cat2Id", "cat3Id", 
                    "cat4Id", "cat5Id", "cat6Id", 
                    "cat7Id", "cat8Id"
                }, 1));
        block.addValidator(new ForeignDatabaseValidator(MtMap.class, new String[] {"mapId"}, 2));
        // The composite check requires an existing MtNode with both the same mapId and the same
        // seqNo.
        block.addValidator(new ForeignDatabaseValidator(MtNode.class, new String[] {"mapId", "seqNo"}, 2));
        // Customer is looked up by custId together with the row's orgId.
        block.addValidator(new ForeignDatabaseValidator(Customer.class, new String[] {"custId", "orgId"}, 2));
        // Each of the eight category ids is checked against its own Stkcat table.
        block.addValidator(new ForeignDatabaseValidator(Stkcat1.class, "cat1Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat2.class, "cat2Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat3.class, "cat3Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat4.class, "cat4Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat5.class, "cat5Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat6.class, "cat6Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat7.class, "cat7Id", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkcat8.class, "cat8Id", 2));

        block.registerLOVBean("custId", LOVBeanMarks.CUSTOMER());
        block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
        block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
        block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());
        // Both key fields taken from the node level, mapId and seqNo, are read-only here.
        block.registerReadOnlyFieldName("mapId");
        block.registerReadOnlyFieldName("seqNo");
        block.registerFormGroup("mtmasGroup1", bundle.getString("MTMAS_GROUP_1"));
        block.registerFormGroup("mtmasGroup2", bundle.getString("MTMAS_GROUP_2"));
        return block;
    }
    
    private static final Log LOG = LogFactory.getLog(MTMAS.class);
    /**
     * Loaded through the application bundle control; a missing bundle throws
     * MissingResourceException while the instance is created.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("mtmas", BundleControl.getAppBundleControl());
    /**
     * The simple class name becomes the application name, and the shared charset, location,
     * organisation and user are read once, when the instance is created.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(MTMAS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Each create method reads bundle and applicationHome, which is why these four fields come
     * after them.
     */
    private final Block mtMapBlock = createMtMapBlock();
    private final Block mtNodeBlock = createMtNodeBlock();
    private final Block mtExceptionBlock = createMtExceptionBlock();
    private final Block mtNodeProfitBlock = createMtNodeProfitBlock();
    /**
     * master and masterView are final and assigned only in the constructor, after all field
     * initializers have run.
     */
    private final Master master;
    private final View masterView;

    public MTMAS() {
        // Master receives only the root block, so the node, exception and profit blocks are
        // reached through these sub-block links.
        mtMapBlock.addSubBlock(mtNodeBlock);
        mtMapBlock.addSubBlock(mtExceptionBlock);
        mtNodeBlock.addSubBlock(mtNodeProfitBlock);
        master = new Master(mtMapBlock);
        // The home is added as a value context, and a default security control is set, before the
        // view is built from the master.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // The view is built last, from the master and the loaded application config, and close
        // later releases it through cleanup.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
