/*
 * Builds a single-block application over the payment-API log. A Master wraps the log block with
 * the application home as value context and the default security control, and the view comes from
 * the application's configuration. Standard modification is switched off for the block and a
 * reprint action is installed on it. close cleans up the view, returning 0, or logs the failure
 * and returns 1.
 */
package com.solrolin.app.payapilog;

import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.View;
import com.bririren.pst.entity.PayApiLog;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Lists the payment-API log rows of the home organisation, for reading only, with the reprint of
 * the card slip of a logged payment.
 */
public class PAYAPILOG extends AbstractApplication {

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
        return new Block[]{this.payApiLogBlock};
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

    private static final Log LOG = LogFactory.getLog(PAYAPILOG.class);
    /**
     * The organisation given here is the one PayApiLogDBT restricts the rows to.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(PAYAPILOG.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    private final Block payApiLogBlock = new Block(PayApiLog.class, PayApiLogDBT.class);
    private final Master master;
    private final View masterView;

    public PAYAPILOG() {
        this.master = new Master(this.payApiLogBlock);
        this.master.addValueContext(this.applicationHome);
        this.master.setSecurityControl(new DefaultSecurityControl());
        this.masterView = MasterViewBuilder.buildMasterView(this.master, ConfigUtility.loadAppConfig(this, true));
        // The log is written by the payment API, never by hand.
        MasterViewBuilder.setStandardModificationEnabled(this.masterView, this.payApiLogBlock, false);
        // Installed once the view exists and standard modification is off; the action gets the
        // view and block it works on.
        MasterViewBuilder.installComponent(this.masterView, this.payApiLogBlock, new ReprintReportAction(this.masterView, this.payApiLogBlock));
    }
}
