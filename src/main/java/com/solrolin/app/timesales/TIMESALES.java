/*
 * Builds the time-sale maintenance screen: a Timesale block with two child blocks, for shop rules
 * (TimesaleShop) and stock items (EcskuTimesale), all held under one Master. Field initializers
 * build the resource bundle, application home and the three blocks in declaration order before the
 * constructor runs. The constructor then links the blocks, wraps them in a Master with security
 * control, builds the view from the app config and installs the status-change and stock-quantity
 * actions. close releases the view.
 */
package com.solrolin.app.timesales;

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
import com.bririren.pst.entity.EcskuTimesale;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.PosMcCode;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.PosShoptypeMas;
import com.bririren.pst.entity.Shopcat1;
import com.bririren.pst.entity.Shopcat2;
import com.bririren.pst.entity.Shopcat3;
import com.bririren.pst.entity.Shopcat4;
import com.bririren.pst.entity.Shopcat5;
import com.bririren.pst.entity.Shopcat6;
import com.bririren.pst.entity.Shopcat7;
import com.bririren.pst.entity.Shopcat8;
import com.bririren.pst.entity.Timesale;
import com.bririren.pst.entity.TimesaleShop;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.automator.AutomatorMarks;

import java.util.ResourceBundle;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class TIMESALES extends AbstractApplication {

    /**
     * Runs after every field initializer, so all three blocks already exist when they are linked
     * here.
     */
    public TIMESALES() {
        super();
        // Both child blocks hang under timesaleBlock, which is why only it is passed to Master;
        // the child defaults appliers read the parent's timesaleId from a Timesale value context.
        timesaleBlock.addSubBlock(timesaleShopBlock);
        timesaleBlock.addSubBlock(ecskuTimesaleBlock);
        master = new Master(timesaleBlock);
        // applicationHome is registered as a value context on the master in addition to being
        // wrapped in ApplicationHomeVariable for each defaults applier.
        master.addValueContext(applicationHome);
        master.setSecurityControl(new TimesalesSecurityControl(timesaleBlock));
        // Needs a fully wired master, so it must follow the sub-block and security setup;
        // loadAppConfig is passed this application and true.
        masterView = MasterViewBuilder.buildMasterView(master, ConfigUtility.loadAppConfig(this, true));
        // The four status actions differ only in the character passed ('A' to 'D'), and all act on
        // timesaleBlock.
        final Action activeTimesaleAction = new TimesaleChangeStatusAction(masterView, timesaleBlock, 'A');
        final Action runningTimesaleAction = new TimesaleChangeStatusAction(masterView, timesaleBlock, 'B');
        final Action blockTimesaleAction = new TimesaleChangeStatusAction(masterView,timesaleBlock, 'C');
        final Action inactiveTimesaleAction = new TimesaleChangeStatusAction(masterView, timesaleBlock, 'D');
        final Action stockQtyCtrlAction = new StockQuantityAction(masterView, ecskuTimesaleBlock);
        // Actions are first installed as components on their blocks, then the same action objects
        // are installed again as menu items in matching order, so the same Action instance backs
        // both the component and the menu item.
        MasterViewBuilder.installComponent(masterView, ecskuTimesaleBlock, stockQtyCtrlAction);
        // A null action with the flag true is installed before the status actions and again before
        // their menu items.
        MasterViewBuilder.installComponent(masterView, timesaleBlock, null, true);
        MasterViewBuilder.installComponent(masterView, timesaleBlock, activeTimesaleAction);
        MasterViewBuilder.installComponent(masterView, timesaleBlock, runningTimesaleAction);
        MasterViewBuilder.installComponent(masterView, timesaleBlock, blockTimesaleAction);
        MasterViewBuilder.installComponent(masterView, timesaleBlock, inactiveTimesaleAction);
        MasterViewBuilder.installMenuItem(masterView, ecskuTimesaleBlock, new Action[]{stockQtyCtrlAction});
        MasterViewBuilder.installComponent(masterView, timesaleBlock, null, true);
        MasterViewBuilder.installMenuItem(masterView, timesaleBlock, new Action[]{activeTimesaleAction});
        MasterViewBuilder.installMenuItem(masterView, timesaleBlock, new Action[]{runningTimesaleAction});
        MasterViewBuilder.installMenuItem(masterView, timesaleBlock, new Action[]{blockTimesaleAction});
        MasterViewBuilder.installMenuItem(masterView, timesaleBlock, new Action[]{inactiveTimesaleAction});
    }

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
        // Builds a new array on each call, parent block first, then the two child blocks.
        return new Block[]{
                    timesaleBlock,
                    timesaleShopBlock,
                    ecskuTimesaleBlock
                };
    }

    @Override
    public int close(int condition) {
        try {
            masterView.cleanup();
            return 0;
        } catch (Throwable ex) {
            LOG.error(this, ex);
            return 1;
        }
    }

    /**
     * Called from a field initializer, so bundle and applicationHome must stay declared above
     * timesaleBlock or they would still be null here.
     */
    private Block createTimesaleBlock() {
        final Block block = new Block(Timesale.class, TimesaleDBT.class);
        block.setDefaultsApplier(new TimesaleDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new TimesaleDuplicateResetter());
        // Transform supports are added for org name, machine-code name, status flag and
        // shop-control flag.
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.PosMcCode_McName());
        block.addTransformSupport(SystemConstantMarks.Timesale_StatusFlg());
        block.addTransformSupport(SystemConstantMarks._ShopContFlg());
        // name and timesaleId must be filled; timesaleId must also be unique among Timesale rows.
        block.addValidator(new NotNullValidator("name", 2));
        block.addValidator(new NotNullValidator("timesaleId", 2));
        block.addValidator(new UniqueDatabaseValidator(Timesale.class,
                new String[]{"timesaleId"}, 1));
        // orgId must match an EpOrg row and mcId a PosMcCode row; the LOV beans below offer
        // lookups for the same two fields.
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId",
                2));
        block.addValidator(new ForeignDatabaseValidator(PosMcCode.class, "mcId",
                2));
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        block.registerLOVBean("mcId", LOVBeanMarks.POSMCCODE());
        // getString throws MissingResourceException if the timesales bundle lacks either group
        // key; all three blocks use the same two keys.
        block.registerFormGroup("timeGroup1", bundle.getString("TIMESALE_GROUP_1"));
        block.registerFormGroup("timeGroup2", bundle.getString("TIMESALE_GROUP_2"));
        return block;
    }

    /**
     * Each shop rule ties a time sale to a shop, shop type or any of eight shop categories.
     */
    private Block createTimesaleShopBlock() {
        final Block block = new Block(TimesaleShop.class, TimesaleShopDBT.class);
        block.setDefaultsApplier(new TimesaleShopDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        // Each block gets a new instance of the same TimesaleDuplicateResetter class.
        block.setDuplicateResetter(new TimesaleDuplicateResetter());
        block.addTransformSupport(PQMarks.PosShopMas_ShopName());
        block.addTransformSupport(PQMarks.PosShoptypeMas_Name());
        block.addTransformSupport(PQMarks.Shopcat1_Name());
        block.addTransformSupport(PQMarks.Shopcat2_Name());
        block.addTransformSupport(PQMarks.Shopcat3_Name());
        block.addTransformSupport(PQMarks.Shopcat4_Name());
        block.addTransformSupport(PQMarks.Shopcat5_Name());
        block.addTransformSupport(PQMarks.Shopcat6_Name());
        block.addTransformSupport(PQMarks.Shopcat7_Name());
        block.addTransformSupport(PQMarks.Shopcat8_Name());
        block.addValidator(new NotNullValidator("timesaleId", 2));
        // Uniqueness is checked over the whole eleven-field combination, so one time sale may list
        // the same shop again with different category values, but not an exact repeat.
        block.addValidator(new UniqueDatabaseValidator(TimesaleShop.class, new String[]{
                    "timesaleId",
                    "shopId",
                    "shoptypeId",
                    "cat1Id",
                    "cat2Id",
                    "cat3Id",
                    "cat4Id",
                    "cat5Id",
                    "cat6Id",
                    "cat7Id",
                    "cat8Id"
                },
                1));
        // Every shop-side id field is checked against its own master entity, paired one-to-one
        // with the LOV registrations below.
        block.addValidator(new ForeignDatabaseValidator(PosShopMas.class, "shopId",
                2));
        block.addValidator(new ForeignDatabaseValidator(PosShoptypeMas.class, "shoptypeId",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat1.class, "cat1Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat2.class, "cat2Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat3.class, "cat3Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat4.class, "cat4Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat5.class, "cat5Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat6.class, "cat6Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat7.class, "cat7Id",
                2));
        block.addValidator(new ForeignDatabaseValidator(Shopcat8.class, "cat8Id",
                2));
        block.registerLOVBean("shopId", LOVBeanMarks.POSSHOP());
        block.registerLOVBean("shoptypeId", LOVBeanMarks.SHOPTYPE());
        block.registerLOVBean("cat1Id", LOVBeanMarks.SHOPCAT1());
        block.registerLOVBean("cat2Id", LOVBeanMarks.SHOPCAT2());
        block.registerLOVBean("cat3Id", LOVBeanMarks.SHOPCAT3());
        block.registerLOVBean("cat4Id", LOVBeanMarks.SHOPCAT4());
        block.registerLOVBean("cat5Id", LOVBeanMarks.SHOPCAT5());
        block.registerLOVBean("cat6Id", LOVBeanMarks.SHOPCAT6());
        block.registerLOVBean("cat7Id", LOVBeanMarks.SHOPCAT7());
        block.registerLOVBean("cat8Id", LOVBeanMarks.SHOPCAT8());
        // timesaleId is read-only here because the child defaults applier fills it from the parent
        // context.
        block.registerReadOnlyFieldName("timesaleId");
        block.registerFormGroup("timeGroup1", bundle.getString("TIMESALE_GROUP_1"));
        block.registerFormGroup("timeGroup2", bundle.getString("TIMESALE_GROUP_2"));
        return block;
    }

    private Block createEcskuTimesaleBlock() {
        final Block block = new Block(EcskuTimesale.class, EcskuTimesaleDBT.class);
        // New rows get zero price and sold quantity, quantity limit one, status 'A', the home org
        // and the parent's timesaleId.
        block.setDefaultsApplier(new EcskuTimesaleDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        block.setDuplicateResetter(new TimesaleDuplicateResetter());
        block.addTransformSupport(PQMarks.EpOrg_Name());
        block.addTransformSupport(PQMarks.Stkmas_Name());
        block.addTransformSupport(SystemConstantMarks.Timesale_StatusFlg());
        // stkId and the full date and time range must all be filled before a stock line can be
        // saved.
        block.addValidator(new NotNullValidator("timesaleId", 2));
        block.addValidator(new NotNullValidator("stkId", 2));
        block.addValidator(new NotNullValidator("dateFrom", 2));
        block.addValidator(new NotNullValidator("dateTo", 2));
        block.addValidator(new NotNullValidator("timeFrom", 2));
        block.addValidator(new NotNullValidator("timeTo", 2));
        // One stock item may appear several times in a time sale only when its date or time range
        // differs in at least one bound.
        block.addValidator(new UniqueDatabaseValidator(EcskuTimesale.class, new String[]{
                    "stkId",
                    "timesaleId",
                    "dateFrom",
                    "dateTo",
                    "timeFrom",
                    "timeTo"
                },
                1));
        block.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId",
                2));
        // Added after the unique and foreign-key checks; the custom validator is given no field
        // names.
        block.addValidator(new CustomizeDateToValidator());
        block.registerLOVBean("orgId", LOVBeanMarks.ORGSELF());
        block.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        // DateTimeAutomator is attached to timeFrom and timeTo only; dateFrom and dateTo get none.
        block.addAutomator(AutomatorMarks.DateTimeAutomator("timeFrom"));
        block.addAutomator(AutomatorMarks.DateTimeAutomator("timeTo"));
        block.registerReadOnlyFieldName("timesaleId");
        // soldQty starts at zero from the defaults applier and cannot be edited on this screen.
        block.registerReadOnlyFieldName("soldQty");
        block.registerFormGroup("timeGroup1", bundle.getString("TIMESALE_GROUP_1"));
        block.registerFormGroup("timeGroup2", bundle.getString("TIMESALE_GROUP_2"));
        return block;
    }
    private static final Log LOG = LogFactory.getLog(TIMESALES.class);
    /**
     * Loaded through the application bundle control; used only for the form group captions.
     */
    private final ResourceBundle bundle = ResourceBundle.getBundle("timesales", BundleControl.getAppBundleControl());
    /**
     * Built from the EpbSharedObjects charset, location, org and user ids, with this class's
     * simple name as the application name.
     */
    private final ApplicationHome applicationHome = new ApplicationHome(
            TIMESALES.class.getSimpleName(),
            EpbSharedObjects.getCharset(), EpbSharedObjects.getLocId(), EpbSharedObjects.getOrgId(),
            EpbSharedObjects.getUserId());
    /**
     * Declaration order matters: these three calls run after bundle and applicationHome are set
     * but before the constructor body.
     */
    private final Block timesaleBlock = createTimesaleBlock();
    private final Block timesaleShopBlock = createTimesaleShopBlock();
    private final Block ecskuTimesaleBlock = createEcskuTimesaleBlock();
    private final Master master;
    private final View masterView;
}
