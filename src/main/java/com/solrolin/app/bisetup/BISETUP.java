/*
 * Sets up a one-block screen for Bisetup records. Field initializers build the resource bundle, an
 * ApplicationHome from the shared session values, the block and a Master around it. The
 * constructor then adds the home as a value context, attaches security and builds the master view.
 * The getters hand the home, view and block to the framework, and close tears the view down.
 */
package com.solrolin.app.bisetup;

import com.bririren.beans.BiAppCode;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.BundleControl;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.Bisetup;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BISETUP extends AbstractApplication {

    /**
     * Gets the application home.
     *
     * @return the application home
     */
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Gets the application view.
     *
     * @return the application view
     */
    public View getApplicationView() {
        return masterView;
    }

    /**
     * Gets the blocks.
     *
     * @return the blocks
     */
    public Block[] getBlocks() {
        // A new one-element array is built on each call, so a caller changing it does not alter
        // the bisetupBlock field.
        return new Block[]{bisetupBlock};
    }

    /**
     * Closes the application.
     *
     * @param closeCondition the close condition
     * @return 0 on success, 1 if cleanup failed
     */
    public int close(int closeCondition) {
        // Any Throwable from cleanup, errors included, is logged and turned into the return code 1
        // instead of being propagated.
        try {
            masterView.cleanup();

            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
    }

    private Block createBisetupBlock() {
        Block block = new Block(Bisetup.class, BisetupDBT.class);
        // The defaults applier receives the same ApplicationHome this class built, wrapped in an
        // ApplicationHomeVariable.
        block.setDefaultsApplier(new BisetupDefaultsApplier(new ApplicationHomeVariable(applicationHome)));

        // transform support
        block.addTransformSupport(SystemConstantMarks._SysFlg());
        block.addTransformSupport(PQMarks.EpApp_AppName());

        // validator
        block.addValidator(new ForeignDatabaseValidator(BiAppCode.class, "appCode", 2));

        // lov support
        block.registerLOVBean("appCode", LOVBeanMarks.BIAPPCODE());

        // field group
        block.registerFormGroup("bisetupGroup1", bundle.getString("BISETUP_GROUP_1"));
        // Group captions come from the bisetup bundle; a missing key makes getString throw
        // MissingResourceException, which fails construction.
        block.registerFormGroup("bisetupGroup2", bundle.getString("BISETUP_GROUP_2"));

        return block;
    }
    private static final Log LOG = LogFactory.getLog(BISETUP.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("bisetup", BundleControl.getAppBundleControl());
    private final ApplicationHome applicationHome = new ApplicationHome(BISETUP.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Instance fields initialize in textual order, so bundle and applicationHome must stay above
     * this line: createBisetupBlock reads both, and they would still be null if declared below it.
     */
    private final Block bisetupBlock = createBisetupBlock();
    private final Master master = new Master(bisetupBlock);
    private final View masterView;
    public BISETUP() {
        super();
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // The view is built last, after the value context and security control are attached to the
        // master; it is what getApplicationView returns and what close cleans up.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
