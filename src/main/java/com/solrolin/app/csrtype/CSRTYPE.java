/*
 * Sets up a two-level maintenance screen: a header block over Csrtype records with a sub-block
 * over CsrtypeUser records, wrapped in a Master and shown through a view built from the loaded app
 * configuration. Field initializers run in declaration order before the constructor body, so the
 * bundle and ApplicationHome exist when the two block factories read them. The constructor then
 * links the sub-block, builds the Master and finally the view. The getters hand these pieces to
 * the framework, and close releases the view.
 */
package com.solrolin.app.csrtype;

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
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.CsrtypeUser;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.Wfmas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CSRTYPE extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    @Override
    public View getApplicationView() {
        return this.masterView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{
            this.csrtypeBlock,
            this.csrtypeUserBlock
        };
    }

    /**
     * Reports 0 when the view cleans up and 1 when cleanup throws anything, Errors included; the
     * failure is logged, not rethrown, so callers must check the result.
     */
    @Override
    public int close(int closeCondition) {
        try {
            this.masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return 1;
        }
    }

    private Block createCsrtypeBlock() {
        Block block = new Block(Csrtype.class, CsrtypeDBT.class);
        // The defaults applier gets the same ApplicationHome that the Master later receives as a
        // value context.
        block.setDefaultsApplier(new CsrtypeDefaultsApplier(new ApplicationHomeVariable(this.applicationHome)));
        block.setDuplicateResetter(new CsrtypeDuplicateResetter());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Wfmas_Name());
        block.addTransformSupport(PQMarks.EpUser_AssignUserName());
        block.addTransformSupport(SystemConstantMarks._AutoGenReq());
        block.addValidator(new NotNullValidator("csrtypeId", 2));
        block.addValidator(new NotNullValidator("name", 2));
        // csrtypeId must be set and unique among Csrtype rows, which is why the duplicate resetter
        // clears it on copies.
        block.addValidator(new UniqueDatabaseValidator(Csrtype.class, new String[]{"csrtypeId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Wfmas.class, "wfId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", "assignUserId", 2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        block.registerLOVBean("wfId", LOVBeanMarks.WFMAS());
        block.registerLOVBean("assignUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerFormGroup("csrtypeGroup1", this.bundle.getString("CSRTYPE_GROUP_1"));
        block.registerFormGroup("csrtypeGroup2", this.bundle.getString("CSRTYPE_GROUP_2"));
        return block;
    }

    private Block createCsrtypeUserBlock() {
        Block block = new Block(CsrtypeUser.class, CsrtypeUserDBT.class);
        block.setDefaultsApplier(new CsrtypeUserDefaultsApplier());
        // Shares the resetter class with the header block, which tells the two entity types apart
        // with instanceof.
        block.setDuplicateResetter(new CsrtypeDuplicateResetter());
        block.addTransformSupport(PQMarks.EpUser_Name());
        block.addTransformSupport(PQMarks.Csrtype_Name());
        block.addValidator(new NotNullValidator("csrtypeId", 2));
        block.addValidator(new NotNullValidator("userId", 2));
        // Uniqueness is on the csrtypeId and userId pair, so one user can be linked to several
        // types but only once to each.
        block.addValidator(new UniqueDatabaseValidator(CsrtypeUser.class, new String[]{"csrtypeId","userId",}, 1));
        block.addValidator(new ForeignDatabaseValidator(Csrtype.class, "csrtypeId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpUser.class, "userId", 2));
        block.registerLOVBean("userId", LOVBeanMarks.USER());
        // csrtypeId is not editable here because CsrtypeUserDefaultsApplier copies it from the
        // parent Csrtype context.
        block.registerReadOnlyFieldName("csrtypeId");
        block.registerFormGroup("csrtypeGroup1", this.bundle.getString("CSRTYPE_GROUP_1"));
        block.registerFormGroup("csrtypeGroup2", this.bundle.getString("CSRTYPE_GROUP_2"));
        return block;
    }

    private static final Log LOG = LogFactory.getLog(CSRTYPE.class);
    /**
     * Must stay declared above the block fields, because both block factories read bundle during
     * field initialization and createCsrtypeBlock also reads applicationHome; moving either one
     * below would leave it null at that point.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("csrtype", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(CSRTYPE.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block csrtypeBlock = createCsrtypeBlock();
    private final Block csrtypeUserBlock = createCsrtypeUserBlock();
    private final Master master;
    private final View masterView;

    public CSRTYPE() {
        // The sub-block is linked before the Master is built around the header block, and the view
        // is built last from the finished Master.
        this.csrtypeBlock.addSubBlock(this.csrtypeUserBlock);
        this.master = new Master(this.csrtypeBlock);
        // Publishing applicationHome as a value context lets CsrtypeDuplicateResetter find it;
        // without it no duplicate is reset.
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
    }

}
