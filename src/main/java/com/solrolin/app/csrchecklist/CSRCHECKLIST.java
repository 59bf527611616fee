/*
 * Wires a two-level master: the checklist block with its line block as sub-block, a Master over
 * the checklist block with the application home as value context and a default security control,
 * and a view built from the application's config. The field initializers build the home and both
 * blocks before the constructor body runs, which is why the constructor can link them at once.
 */
package com.solrolin.app.csrchecklist;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.Csrcheckdtl;
import com.bririren.pst.entity.Csrchecklist;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The CSR checklists of the home organisation or of none, each with its lines.
 */
public class CSRCHECKLIST extends AbstractApplication {

    @Override
    public ApplicationHome getApplicationHome() {
        return this.applicationHome;
    }

    @Override
    public View getApplicationView() {
        return this.masterView;
    }

    /**
     * A new array on each call, checklist block first, then its lines.
     */
    @Override
    public Block[] getBlocks() {
        return new Block[]{
            this.csrchecklistBlock,
            this.csrcheckdtlBlock
        };
    }

    /**
     * Any throwable from cleaning up the view is logged and turned into 1; 0 means the view was
     * cleaned up.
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

    private Block createCsrchecklistBlock() {
        Block block = new Block(Csrchecklist.class, CsrchecklistDBT.class);
        // A checklist needs a csrchkId, and no other stored checklist may use the same one.
        block.addValidator(new NotNullValidator("csrchkId", 2));
        // The lines follow a checklist by its id, the key of this check.
        block.addValidator(new UniqueDatabaseValidator(Csrchecklist.class, new String[]{"csrchkId"}, 1));
        return block;
    }

    private Block createCsrcheckdtlBlock() {
        Block block = new Block(Csrcheckdtl.class, CsrcheckdtlDBT.class);
        // The defaults applier is given the Csrchecklist class with csrchkId and orgId, and
        // csrchkId, the field that ties a line to its checklist, is registered read-only on the
        // line block.
        block.setDefaultsApplier(new DatabaseDefaultsApplier(Csrchecklist.class, "csrchkId", "orgId"));
        block.registerReadOnlyFieldName("csrchkId");
        return block;
    }

    private static final Log LOG = LogFactory.getLog(CSRCHECKLIST.class);
    private final ApplicationHome applicationHome = new ApplicationHome(CSRCHECKLIST.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block csrchecklistBlock = createCsrchecklistBlock();
    private final Block csrcheckdtlBlock = createCsrcheckdtlBlock();
    private final Master master;
    private final View masterView;

    public CSRCHECKLIST() {
        // The line block is linked before the Master is created, and the view is built last, from
        // the finished master and the loaded config.
        this.csrchecklistBlock.addSubBlock(this.csrcheckdtlBlock);
        this.master = new Master(this.csrchecklistBlock);
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
    }
}
