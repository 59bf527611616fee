/*
 * Assembles the shop replenishment screen from a root block of ShopprocureSku rows with a purchase
 * and sales chart block beneath it. Field initialisers build both blocks. The constructor then
 * links them, wraps them in a Master and builds the view from it. After that it narrows the view
 * with preloaded criteria for today's location and weekday, installs actions and switches off
 * standard edits. The ALLOWREP privilege is checked twice with the same arguments. One check
 * decides whether generate and reset are installed, the other whether confirmRepPackQty stays
 * editable. close cleans up the view.
 */
package com.solrolin.app.shopprocure;

import com.bririren.beans.EpbChartPursaleDtl;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Master;
import com.bririren.framework.MasterViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.ShopprocureSku;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Supplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.DefaultSecurityControl;
import com.solrolin.epbtls.framework.action.StockQuantityAction;

import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SHOPPROCURE extends AbstractApplication {

    /**
     * Order matters here. The chart block is added as a sub block before the Master is built from
     * the root block. The view is built from the master before any MasterViewBuilder call that
     * takes it. The chart block is left unpaginated, and the application home is registered on the
     * master as a value context.
     */
    public SHOPPROCURE() {
        /*
         * Customize the block hierarchy
         */
        shopprocureSkuBlock.addSubBlock(epbChartPursaleDtlBlock);

        /*
         * Initialize the master and insert the blocks
         */
        master = new Master(shopprocureSkuBlock);
        /*
         * No pagination for the chart block
         */
        epbChartPursaleDtlBlock.setPaginationAllowed(false);

        /*
         * Register the value context(s)
         */
        master.addValueContext(applicationHome);

        /*
         * Install the privilege
         */
        DefaultSecurityControl securityControl = new DefaultSecurityControl();
        // The three retail price fields are each tied to the PURPRICE privilege code. The control
        // is set on the master before the view is built from it.
        securityControl.registerPrivilege("retailNetPrice", "PURPRICE");
        securityControl.registerPrivilege("retailMaxPrice", "PURPRICE");
        securityControl.registerPrivilege("retailMinPrice", "PURPRICE");
        master.setSecurityControl(securityControl);

        /*
         * Build the master view
         */
        // Every MasterViewBuilder call below takes masterView, so they must all stay after this
        // line.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));

        /*
         * Install the preloaded criteria item to the master
         */
        {
            /**
             * Always filter "loc_id" equals to the application home id
             */
            Set<CriteriaItem> preloadedCriteriaItems = new HashSet<CriteriaItem>();
            // locId must equal the application home's location id, which is read once here.
            CriteriaItem ci = new CriteriaItem("locId", String.class);
            ci.setKeyWord("=");
            ci.setValue(applicationHome.getLocId());
            preloadedCriteriaItems.add(ci);
            /**
             * Filter the rep_week_flg equals yes in each day of week
             */
            java.util.Calendar cal = Calendar.getInstance();
            // Calendar numbers Sunday as 1 through Saturday as 7, so Sunday picks repWeek1Flg and
            // Saturday repWeek7Flg. On a Wednesday, for example, the value is 4, and only rows
            // with repWeek4Flg set pass. The day is read once when the application is created, so
            // a session left open past midnight keeps the day it started on.
            cal.setTime(new Date());
            int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
            LOG.debug("----week day:" + dayOfWeek);
            CriteriaItem repWeekFlgCriteriaItem = new CriteriaItem(
                    dayOfWeek == 1 ? "repWeek1Flg"
                    : dayOfWeek == 2 ? "repWeek2Flg"
                    : dayOfWeek == 3 ? "repWeek3Flg"
                    : dayOfWeek == 4 ? "repWeek4Flg"
                    : dayOfWeek == 5 ? "repWeek5Flg"
                    : dayOfWeek == 6 ? "repWeek6Flg"
                    : "repWeek7Flg", Character.class);
            // The value is a Character to match the type the item was declared with. Only rows
            // whose flag for today equals Y pass.
            repWeekFlgCriteriaItem.setKeyWord("=");
            repWeekFlgCriteriaItem.setValue('Y');
            preloadedCriteriaItems.add(repWeekFlgCriteriaItem);
            // The location item and the weekday item are handed to the view together as one set.
            MasterViewBuilder.setPreloadedCriteriaItems(masterView, preloadedCriteriaItems);
            preloadedCriteriaItems.clear();
        }

        /*
         * Set the default search style
         */
        MasterViewBuilder.setSearchStyle(masterView, 1);

        /*
         * Install the stock quantity action
         */
        Action stockQuantityAction = new StockQuantityAction(masterView, shopprocureSkuBlock);
        // The same Action instance is installed both as a block component and as a menu item.
        MasterViewBuilder.installComponent(masterView, shopprocureSkuBlock, stockQuantityAction);
        MasterViewBuilder.installMenuItem(masterView, shopprocureSkuBlock, new Action[]{stockQuantityAction});

        /*
         * Install app action
         */
        boolean hasAllowRepPrivilege = BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), "SHOPPROCURE", "ALLOWREP");
        // Generate and reset are added only for users holding ALLOWREP on SHOPPROCURE at this
        // location. createShopprocureSkuBlock uses the same check to decide whether
        // confirmRepPackQty is editable.
        if (hasAllowRepPrivilege) {
            Action generateAction = new ShopprocureGenerateAction(masterView, applicationHome);
            Action resetAction = new ShopprocureResetAction(masterView, applicationHome);
            MasterViewBuilder.installComponent(masterView, shopprocureSkuBlock, null, true);
            MasterViewBuilder.installComponent(masterView, shopprocureSkuBlock, generateAction);
            MasterViewBuilder.installComponent(masterView, shopprocureSkuBlock, resetAction);
        }

        /*
         * Disabling the duplicate action
         */
        MasterViewBuilder.setDuplicateActionAvailable(masterView, shopprocureSkuBlock, false);
        /*
         * Disabling the insert/remove action on root level.
         */
        MasterViewBuilder.setInsertActionAvailable(masterView, shopprocureSkuBlock, false);
        // With duplicate also disabled above, root rows can be edited only in place, with no
        // standard insert, remove or duplicate.
        MasterViewBuilder.setRemoveActionAvailable(masterView, shopprocureSkuBlock, false);

        // Disable modify of shopprocure detail
        MasterViewBuilder.setStandardModificationEnabled(masterView, epbChartPursaleDtlBlock, false);
    }
    private static final Log LOG = LogFactory.getLog(SHOPPROCURE.class);
    /**
     * Must stay declared before the block fields. Field initialisers run in order, and
     * createShopprocureSkuBlock reads applicationHome for its defaults applier and its privilege
     * check.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(SHOPPROCURE.class.getSimpleName(), EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(), EpbSharedObjects.getUserId());
    /**
     * Created by its initialiser before the constructor body runs, so it exists when the
     * constructor attaches the chart block under it.
     */
    private final Block shopprocureSkuBlock = createShopprocureSkuBlock();
    private final Block epbChartPursaleDtlBlock = createEpbChartPursaleDtlBlock();
    /**
     * Assigned once in the constructor, wrapping the root block together with its sub block.
     */
    private final Master master;
    private final View masterView;

    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }

    /**
     * Returns the same view that close cleans up.
     */
    public View getApplicationView() {
        return masterView;
    }

    /**
     * The root block is listed first, then the chart block.
     */
    public Block[] getBlocks() {
        return new Block[]{shopprocureSkuBlock, epbChartPursaleDtlBlock};
    }

    /**
     * Callback invocation on closing the application.
     * @param closeCondition the close condition passed by the framework
     * @return 0 after the view is cleaned up, 1 if cleaning up failed
     */
    public int close(int closeCondition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            // Any Throwable from cleanup, errors included, is logged and reported as 1 instead of
            // propagating.
            LOG.error(this, ex);
            return 1;
        }
    }

// <editor-fold defaultstate="collapsed" desc="Block Definition">
    private Block createShopprocureSkuBlock() {
        // ShopprecureskuBufferingThread loads the rows. It copies ShopprocureSkuView results into
        // ShopprocureSku, the entity class given here. New rows get their defaults from the
        // applier, which reaches the application home through ApplicationHomeVariable.
        Block block = new Block(ShopprocureSku.class, ShopprecureskuBufferingThread.class);
        block.setDefaultsApplier(new ShopprocureSkuDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new ShopprocureSkuDuplicateResetter());

        /*
         * Transform support installation
         */
        block.addTransformSupport(PQMarks.Storemas_Name());
        // PQMarks entries come first for the referenced master tables. SystemConstantMarks entries
        // follow for the status, type and flag columns, including all seven repWeek flags that the
        // weekday criteria filters on.
        block.addTransformSupport(PQMarks.Supplier_Name());
        block.addTransformSupport(PQMarks.Stkuom_Name());
        block.addTransformSupport(PQMarks.Stkbrand_Name());
        block.addTransformSupport(PQMarks.Stkcat1_Name());
        block.addTransformSupport(PQMarks.Stkcat2_Name());
        block.addTransformSupport(PQMarks.Stkcat3_Name());
        block.addTransformSupport(PQMarks.Stkcat4_Name());
        block.addTransformSupport(PQMarks.Stkcat5_Name());
        block.addTransformSupport(PQMarks.Stkcat6_Name());
        block.addTransformSupport(PQMarks.Stkcat7_Name());
        block.addTransformSupport(PQMarks.Stkcat8_Name());
        block.addTransformSupport(PQMarks.EpLoc_Name());

        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(SystemConstantMarks.StkmasLoc_StatusFlg());
        block.addTransformSupport(SystemConstantMarks.StkmasLoc_LogisticsType());
        block.addTransformSupport(SystemConstantMarks.StkmasLoc_TradeType());
        block.addTransformSupport(SystemConstantMarks.StkmasLoc_OrderFlg());
        block.addTransformSupport(SystemConstantMarks._RnsFlg());
        block.addTransformSupport(SystemConstantMarks._AutoRepFlg());
        block.addTransformSupport(SystemConstantMarks._RepWeek1Flg());
        block.addTransformSupport(SystemConstantMarks._RepWeek2Flg());
        block.addTransformSupport(SystemConstantMarks._RepWeek3Flg());
        block.addTransformSupport(SystemConstantMarks._RepWeek4Flg());
        block.addTransformSupport(SystemConstantMarks._RepWeek5Flg());
        block.addTransformSupport(SystemConstantMarks._RepWeek6Flg());
        block.addTransformSupport(SystemConstantMarks._RepWeek7Flg());

        /*
         * Validator installation
         */
        block.addValidator(new NotNullValidator("uomId", 2));
        // uomId and name must not be null. orgId, stkId and storeId are checked against EpOrg,
        // Stkmas and Storemas. The supplier check takes suppId and orgId as one pair.
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        block.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        block.addValidator(new ForeignDatabaseValidator(Storemas.class, "storeId", 2));
        block.addValidator(new ForeignDatabaseValidator(Supplier.class, new String[]{"suppId", "orgId"}, 2));

        /*
         * LOV bean registration
         */
        block.registerLOVBean("suppId", LOVBeanMarks.SUPPLIER());
        // Each id field gets its list-of-values source. Both user id fields share the USER list.
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        block.registerLOVBean("locId", LOVBeanMarks.LOCASSIGN());
        block.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        block.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        block.registerLOVBean("uomId", LOVBeanMarks.STKUOM());
        block.registerLOVBean("brandId", LOVBeanMarks.STKBRAND());
        block.registerLOVBean("cat1Id", LOVBeanMarks.STKCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.STKCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.STKCAT3());
        block.registerLOVBean("cat4Id", LOVBeanMarks.STKCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.STKCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.STKCAT6());
        block.registerLOVBean("cat7Id", LOVBeanMarks.STKCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.STKCAT8());

        block.registerLOVBean("createUserId", LOVBeanMarks.USER());
        block.registerLOVBean("lastupdateUserId", LOVBeanMarks.USER());

        // The automator sets confirmRepQty to confirmRepPackQty times moq. confirmRepQty and moq
        // are both registered read-only below, so the user changes confirmRepQty only through the
        // pack quantity.
        block.addAutomator(new CustomizeConfirmRepPackQtyAutomator());

        {
            /*
             * Set the read-only field
             */
            block.registerReadOnlyFieldName("orgId");
            // Every field listed in this block is locked, including all the quantity and price
            // figures. confirmRepPackQty is the one field here that is locked only conditionally.
            block.registerReadOnlyFieldName("locId");
            block.registerReadOnlyFieldName("storeId");
            block.registerReadOnlyFieldName("suppId");
            block.registerReadOnlyFieldName("stkId");
            block.registerReadOnlyFieldName("name");
            block.registerReadOnlyFieldName("model");
            block.registerReadOnlyFieldName("nameLang");
            block.registerReadOnlyFieldName("uomId");
            block.registerReadOnlyFieldName("statusFlg");
            block.registerReadOnlyFieldName("packQty");
            block.registerReadOnlyFieldName("leadTime");
            block.registerReadOnlyFieldName("tradeType");
            block.registerReadOnlyFieldName("rnsFlg");
            block.registerReadOnlyFieldName("logisticsType");
            block.registerReadOnlyFieldName("refLocId");
            block.registerReadOnlyFieldName("orderFlg");
            block.registerReadOnlyFieldName("autoRepFlg");
            block.registerReadOnlyFieldName("moq");
            block.registerReadOnlyFieldName("repWeek1Flg");
            block.registerReadOnlyFieldName("repWeek2Flg");
            block.registerReadOnlyFieldName("repWeek3Flg");
            block.registerReadOnlyFieldName("repWeek4Flg");
            block.registerReadOnlyFieldName("repWeek5Flg");
            block.registerReadOnlyFieldName("repWeek6Flg");
            block.registerReadOnlyFieldName("repWeek7Flg");
            block.registerReadOnlyFieldName("barCode1");
            block.registerReadOnlyFieldName("barCode2");
            block.registerReadOnlyFieldName("brandId");
            block.registerReadOnlyFieldName("cat1Id");
            block.registerReadOnlyFieldName("cat2Id");
            block.registerReadOnlyFieldName("cat3Id");
            block.registerReadOnlyFieldName("cat4Id");
            block.registerReadOnlyFieldName("cat5Id");
            block.registerReadOnlyFieldName("cat6Id");
            block.registerReadOnlyFieldName("cat7Id");
            block.registerReadOnlyFieldName("cat8Id");
            block.registerReadOnlyFieldName("retailNetPrice");
            block.registerReadOnlyFieldName("retailMaxPrice");
            block.registerReadOnlyFieldName("retailMinPrice");
            block.registerReadOnlyFieldName("avgSoldqtyPerday");
            block.registerReadOnlyFieldName("avgCountPerday");
            block.registerReadOnlyFieldName("avgSoldqtyRank");
            block.registerReadOnlyFieldName("avgCountRank");
            block.registerReadOnlyFieldName("dayToClear");
            block.registerReadOnlyFieldName("repQty");
            block.registerReadOnlyFieldName("suggestRepQty");
            block.registerReadOnlyFieldName("confirmRepQty");
            block.registerReadOnlyFieldName("repPackQty");
            block.registerReadOnlyFieldName("suggestRepPackQty");
            block.registerReadOnlyFieldName("yesterdayRepPackQty");
            block.registerReadOnlyFieldName("initQty");
            block.registerReadOnlyFieldName("todaySoldQty");

            // This runs during field initialisation, after applicationHome exists. Without
            // ALLOWREP, confirmRepPackQty is locked too, so such users change neither it nor the
            // confirmRepQty derived from it.
            boolean hasAllowRepPrivilege = BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), "SHOPPROCURE", "ALLOWREP");
            if (!hasAllowRepPrivilege) {
                block.registerReadOnlyFieldName("confirmRepPackQty");
            }

            block.registerReadOnlyFieldName("poQty");
            block.registerReadOnlyFieldName("onhandQty");
            block.registerReadOnlyFieldName("yesterdaySoldQty");

        }

        /*
         * Set the indication switch
         */
        block.setIndicationSwitch(new ShopprocureIndicationSwitch());
        // The block is returned with the indication switch that colours rows by replenishment
        // stage.
        return block;
    }

    private Block createEpbChartPursaleDtlBlock() {
        // EpbChartPursaleDtlDBT loads the chart rows. The constructor attaches this block under
        // the SKU block.
        Block block = new Block(EpbChartPursaleDtl.class, EpbChartPursaleDtlDBT.class);

        // Titles are looked up by chart code. A code missing from the map gives the chart a null
        // title.
        Map<String, String> chartTitles = BusinessUtility.getConstants("MYPROCUREMENT", "CHART_TYPE");
        // All three charts share the chartDate, purQty, salesQty and chartId columns and the
        // PURSALE_HISTORY key. They differ only in code, title and the number 0, 1 or 2.
        HistoryChart historyChartMonth = new HistoryChart(
                "PURSALE_HISTORY_MONTH",
                chartTitles.get("PURSALE_HISTORY_MONTH"),
                0,
                "chartDate", "purQty", "salesQty", "chartId", "PURSALE_HISTORY");
        HistoryChart historyChartWeek = new HistoryChart(
                "PURSALE_HISTORY_WEEK",
                chartTitles.get("PURSALE_HISTORY_WEEK"),
                1,
                "chartDate", "purQty", "salesQty", "chartId", "PURSALE_HISTORY");
        HistoryChart historyChartDay = new HistoryChart(
                "PURSALE_HISTORY_DAY",
                chartTitles.get("PURSALE_HISTORY_DAY"),
                2,
                "chartDate", "purQty", "salesQty", "chartId", "PURSALE_HISTORY");
        block.addChart(historyChartMonth);
        block.addChart(historyChartWeek);
        block.addChart(historyChartDay);
        // The titles were already read out as strings, so clearing the map leaves the charts
        // unchanged.
        chartTitles.clear();
        return block;
    }
// </editor-fold>
}
