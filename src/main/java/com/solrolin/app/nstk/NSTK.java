/*
 * Builds a master-detail application whose item block carries the attachment block as its
 * sub-block. A Master wraps the item block with the application home as its value context and the
 * default security control. The view is then built from the application's configuration. getBlocks
 * lists both blocks, items first. close cleans up the view and returns 0, or logs the failure and
 * returns 1.
 */
package com.solrolin.app.nstk;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.EpAttach;
import com.bririren.pst.entity.Stkmas;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The items and, under the current one, its attachments and those of the records traced from the
 * same origin; the server lists the attachments, which are read here only.
 */
public class NSTK extends AbstractApplication {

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
            this.stkmasBlock,
            this.epAttachBlock
        };
    }

    @Override
    public int close(int closeCondition) {
        try {
            this.masterView.cleanup();
            return 0;
        } catch (Throwable throwable) {
            // Any failure in cleanup yields 1 instead of 0.
            LOG.error(this, throwable);
            return 1;
        }
    }

    private static final Log LOG = LogFactory.getLog(NSTK.class);
    /**
     * Built from the shared objects' charset, location, organisation and user when the application
     * is created.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(NSTK.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * No unique check, so the attachments follow an item by its record key.
     */
    private final Block stkmasBlock = new Block(Stkmas.class, StkmasDBT.class);
    private final Block epAttachBlock = new Block(EpAttach.class, EpAttachDBT.class);
    private final Master master;
    private final View masterView;

    public NSTK() {
        // Attached before the Master and view are built from the item block.
        this.stkmasBlock.addSubBlock(this.epAttachBlock);
        this.master = new Master(this.stkmasBlock);
        // Adds the application home as a value context, from which loaders such as PayApiLogDBT
        // take the organisation.
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
        // Called after the view exists, since it works on the built view.
        MasterViewBuilder.setStandardModificationEnabled(this.masterView, this.epAttachBlock, false);
    }
}
