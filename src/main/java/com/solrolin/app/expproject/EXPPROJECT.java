/*
 * Builds a single-block maintenance screen for ExpProject records. The block is wired with its
 * query thread, defaults, duplicate handling, display transforms, validators, value lists and form
 * groups, and a Master wraps the block. Field initializers run in declaration order, so bundle and
 * applicationHome must exist before createExpProjectBlock runs. The constructor then adds the home
 * as a value context and a security control before building the view, and close tears that view
 * down.
 */
package com.solrolin.app.expproject;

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
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.ExpProject;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class EXPPROJECT extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    @Override
    public View getApplicationView() {
        return masterView;
    }

    @Override
    public Block[] getBlocks() {
        return new Block[]{expProjectBlock};
    }

    /**
     * Returns 0 after cleaning up the view, or 1 if cleanup throws anything; the error is logged
     * rather than rethrown, so the caller only sees the status code.
     */
    @Override
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
    }

    /**
     * Called from the expProjectBlock initializer, so it relies on bundle and applicationHome
     * already being set; moving those fields below expProjectBlock would leave them null here.
     */
    private Block createExpProjectBlock() {
        Block block = new Block(ExpProject.class, ExpProjectDBT.class);
        block.setDefaultsApplier(new ExpProjectDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new ExpProjectDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks.Costitem_CostType());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());
        block.addTransformSupport(PQMarks.EpDept_Name());
        block.addTransformSupport(PQMarks.Accmas_AccName());
        block.addValidator(new NotNullValidator("orgId", 2));
        block.addValidator(new NotNullValidator("fyear", 2));
        block.addValidator(new NotNullValidator("fperiod", 2));
        // Each of these values, or key pairs, is validated against the named entity class;
        // department and account are matched together with the organisation, not on their own ids
        // alone.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpLoc.class, "locId", 2));
        block.addValidator(new ForeignDatabaseValidator(EpDept.class, new String[]{"deptId", "orgId"}, 2));
        block.addValidator(new ForeignDatabaseValidator(Accmas.class, new String[]{"accId", "orgId"}, 2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        block.registerLOVBean("locId", LOVBeanMarks.LOCOFORG());
        block.registerLOVBean("deptId", LOVBeanMarks.DEPTEDIT());
        block.registerLOVBean("accId", LOVBeanMarks.ACCMAS());
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());
        // orgId cannot be edited in the form; new records get it from the defaults applier, which
        // copies the home organisation.
        block.registerReadOnlyFieldName("orgId");
        block.registerFormGroup("expprojectGroup1", bundle.getString("EXPPPROJECT_GROUP_1"));
        block.registerFormGroup("expprojectGroup2", bundle.getString("EXPPPROJECT_GROUP_2"));
        return block;
    }
    private final static Log LOG = LogFactory.getLog(EXPPROJECT.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("expproject",
            BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(EXPPROJECT.class.getSimpleName(),
            EpbSharedObjects.getCharset(),
            EpbSharedObjects.getLocId(),
            EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * Must stay after bundle and applicationHome, and before master, which wraps this block.
     */
    private final Block expProjectBlock = createExpProjectBlock();
    private final Master master = new Master(expProjectBlock);
    private final View masterView;

    public EXPPROJECT() {
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // The view is built last, after the master has its value context and security control.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
