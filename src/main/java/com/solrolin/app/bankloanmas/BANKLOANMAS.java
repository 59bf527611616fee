/*
 * Builds a data-entry application over Bankloanmas records with a single block. The block gathers
 * defaults, duplicate resetting, display transforms, validators, lookup lists, read-only fields
 * and two form groups. A Master wraps that block, receives the application home as a value context
 * plus a security control, and a view is built from it with the loaded app config. Everything is
 * assembled during construction, after which the getters hand the home, view and block to the
 * framework.
 */
package com.solrolin.app.bankloanmas;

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
import com.bririren.pst.entity.Bankloanmas;
import com.bririren.pst.entity.Bankmas;
import com.bririren.pst.entity.EpCurr;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BANKLOANMAS extends AbstractApplication {
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    public View getApplicationView() {
        return masterView;
    }
    
    public Block[] getBlocks() {
        return new Block[]{bankloanmasBlock};
    }
    
    /**
     * Returns YES_OPTION once the view has been cleaned up, or NO_OPTION if cleanup throws
     * anything; the throwable is logged rather than propagated, and closeCondition is not
     * consulted.
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return JOptionPane.YES_OPTION;
        } catch (Throwable throwable) {
            LOG.error(this, throwable);
            return JOptionPane.NO_OPTION;
        }
    }    
    
    /**
     * Runs during field initialization, so it relies on bundle and applicationHome being declared,
     * and therefore initialized, above bankloanmasBlock.
     */
    private Block createBankloanmasBlock() {
        Block block = new Block(Bankloanmas.class, BankloanmasDBT.class);
        block.setDefaultsApplier(new BankloanmasDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new BankloanmasDuplicateResetter());
        block.addTransformSupport(SystemConstantMarks.Bankloanmas_LoanType());
        block.addTransformSupport(SystemConstantMarks.Bankloanmas_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.Bankloanmas_StatusFlg());
        block.addTransformSupport(PQMarks.Bankmas_Name());
        block.addTransformSupport(PQMarks.EpOrg_Name());

        // loanId must be filled in and unique among stored Bankloanmas rows, while orgId and
        // bankId must each match an existing EpOrg or Bankmas.
        block.addValidator(new NotNullValidator("loanId", 2));
        block.addValidator(new UniqueDatabaseValidator(Bankloanmas.class, new String[]{"loanId"}, 1));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Bankmas.class, "bankId", 2));
        // The currency check uses orgId and currId together, so it passes only when that pair
        // exists as an EpCurr key.
        block.addValidator(new ForeignDatabaseValidator(EpCurr.class, new String[]{"orgId", "currId"}, 2));
        
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());        
        block.registerLOVBean("createUserId", LOVBeanMarks.USER());        
        block.registerLOVBean("currId", LOVBeanMarks.CURRORG());
        block.registerLOVBean("bankId", LOVBeanMarks.BANKMAS());
        block.registerLOVBean("orgId", LOVBeanMarks.ORG());
        
        
        // These amounts are shown on the form but cannot be edited by the user.
        block.registerReadOnlyFieldName("usedAmt");
        block.registerReadOnlyFieldName("balanceAmt");
        
        block.registerReadOnlyFieldName("intAmt");
        
        // Captions come from the bankloanmas bundle, so both keys must exist there or getString
        // throws MissingResourceException.
        block.registerFormGroup("bankloanmasGroup1", bundle.getString("BANKLOANMAS_GROUP_1"));
        block.registerFormGroup("bankloanmasGroup2", bundle.getString("BANKLOANMAS_GROUP_2"));
        
        return block;
    }
    private static final Log LOG = LogFactory.getLog(BANKLOANMAS.class);
    private final ResourceBundle bundle = ResourceBundle.getBundle("bankloanmas", BundleControl.getAppBundleControl());
    /**
     * Named by the simple class name, with charset, location, organisation and user taken from the
     * shared session objects; it also feeds the defaults applier and is added to the master as a
     * value context.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(BANKLOANMAS.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
/**
 * The Master on the next line needs this block, so it must stay declared after bundle and
 * applicationHome and before master.
 */
private final Block bankloanmasBlock = createBankloanmasBlock();
    private final Master master = new Master(bankloanmasBlock);
    private final View masterView;
    {
        master.addValueContext(applicationHome);
        master.setSecurityControl(new DefaultSecurityControl());
        // The initializer runs after the field initializers above it, so master is already set;
        // masterView is final and is assigned only here.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
    }
}
