/*
 * Builds an organisation-scoped enquiry screen over Unicodemas master records, with Unicodedtl
 * records nested as a detail block. The constructor builds both blocks and links them, then wraps
 * the master in an Enquiry and builds the view from the loaded app config. It then preloads an
 * orgId "=" criterion and installs actions, some of them only if the user has DELETE or IMPORT
 * privilege. The class is also a ValueContext for its own enquiry, answering
 * "mandatoryCriteriaItems" with the same orgId restriction. close releases the view and the search
 * component.
 */
package com.solrolin.app.unicode;

import com.bririren.beans.Csaccmas;
import com.bririren.beans.Unicodedtl;
import com.bririren.framework.AbstractApplication;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.ConfigUtility;
import com.bririren.framework.CriteriaItem;
import com.bririren.framework.Enquiry;
import com.bririren.framework.EnquiryViewBuilder;
import com.bririren.framework.NotNullValidator;
import com.bririren.framework.ValueContext;
import com.bririren.framework.View;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.persistence.pq.PQMarks;
import com.bririren.persistence.sc.SystemConstantMarks;
import com.bririren.persistence.utl.BusinessUtility;
import com.bririren.persistence.validator.ForeignDatabaseValidator;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Unicodemas;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbtls.framework.BIShortCutPanel;
import com.solrolin.epbtls.framework.action.SearchCriteriaCompoundComponent;
import com.solrolin.epbtls.framework.action.StockQuantityAction;
import com.solrolin.epbtls.framework.action.ViewSourceAction;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.swing.Action;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UNICODE extends AbstractApplication implements ValueContext {
    private static final Log LOG = LogFactory.getLog(UNICODE.class);
    /**
     * Initialised before the constructor body runs, so createUnicodemasBlock and the privilege
     * checks can already read the user, location and org ids from it.
     */
    private final ApplicationHome applicationHome= new ApplicationHome(UNICODE.class.getSimpleName() , EpbSharedObjects.getCharset() , EpbSharedObjects.getLocId() , EpbSharedObjects.getOrgId() , EpbSharedObjects.getUserId());
    private final Block unicodemasBlock;
    private final Block unicodedtlBlock;
    private final Enquiry enquiry;
    private final View enquiryView;
    private final SearchCriteriaCompoundComponent searchCriteriaCompoundComponent;
    
    public UNICODE(){
        // The detail block must be attached as a sub-block before the Enquiry is created, because
        // the Enquiry is given only the master block.
        unicodemasBlock = createUnicodemasBlock();
        unicodedtlBlock = createUnicodedtlBlock();
        unicodemasBlock.addSubBlock(unicodedtlBlock);
        enquiry= new Enquiry(unicodemasBlock);
        // Both contexts are registered; this instance answers lookups for "mandatoryCriteriaItems"
        // through getContextValue.
        enquiry.addValueContext(applicationHome);
        enquiry.addValueContext(this);
        final Properties appConfig = ConfigUtility.loadAppConfig(this, true);
        enquiryView = EnquiryViewBuilder.buildEnquiryView(enquiry, appConfig);
        EnquiryViewBuilder.setSearchStyle(enquiryView, 1);
        // The preloaded criterion restricts the first search to rows whose orgId equals the
        // current organisation.
        Set<CriteriaItem> preloadedCriteriaItems=new HashSet<CriteriaItem>();
        CriteriaItem orgIdCriteriaItem= new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        preloadedCriteriaItems.add(orgIdCriteriaItem);
        EnquiryViewBuilder.setPreloadedCriteriaItems(enquiryView, preloadedCriteriaItems);
        preloadedCriteriaItems.clear();
        EnquiryViewBuilder.setSwitchingSearchStyleVisible(enquiryView, false);
        // The component is kept in a field because close must clean it up alongside the view.
        EnquiryViewBuilder.installCriteriaComponent(enquiryView, searchCriteriaCompoundComponent = new SearchCriteriaCompoundComponent(enquiryView));
        EnquiryViewBuilder.installComponent(enquiryView, unicodemasBlock, new BIShortCutPanel(enquiryView, this));
        // Privileges are read once at construction, so a change in the user's rights is not seen
        // by an open screen.
        final boolean enableDelete = BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), "DELETE");
        final boolean enableImport = BusinessUtility.checkPrivilege(applicationHome.getUserId(), applicationHome.getLocId(), applicationHome.getAppCode(), "IMPORT");
        // The three names passed are the master-row fields srcCode, srcRecKey and srcLocId.
        final Action viewSourceAction = new ViewSourceAction(enquiryView, unicodemasBlock, 3, "srcCode", "srcRecKey",  "srcLocId");
        final Action stockQuantityAction = new StockQuantityAction(enquiryView, unicodemasBlock);
        
        // Without IMPORT privilege this stays null, and it is only installed inside the matching
        // guard below; import gets no menu item.
        final Action importAction= enableImport?new ImportAction(enquiryView, appConfig, unicodemasBlock, applicationHome):null;
        final DeleteAction deleteAction = enableDelete ? new DeleteAction(enquiryView, unicodemasBlock) : null;
        if(enableImport){
            EnquiryViewBuilder.installComponent(enquiryView, unicodemasBlock, importAction);
        }
        EnquiryViewBuilder.installComponent(enquiryView, unicodemasBlock, stockQuantityAction);
        EnquiryViewBuilder.installComponent(enquiryView, unicodemasBlock, viewSourceAction);
        if (enableDelete) {
            EnquiryViewBuilder.installComponent(enquiryView, unicodemasBlock, deleteAction);
        }
        // Stock quantity and view source appear both as installed components and as separate menu
        // items; delete follows the same pattern when allowed.
        EnquiryViewBuilder.installMenuItem(enquiryView, unicodemasBlock, new Action[]{stockQuantityAction});
        EnquiryViewBuilder.installMenuItem(enquiryView, unicodemasBlock, new Action[]{viewSourceAction});
        if (enableDelete) {
            EnquiryViewBuilder.installMenuItem(enquiryView, unicodemasBlock, new Action[]{deleteAction});
        }
        
        // The detail block gets its own view-source action over the same three field names, with
        // no privilege check.
        final Action dtlViewSourceAction = new ViewSourceAction(enquiryView, unicodedtlBlock, 3, "srcCode", "srcRecKey",  "srcLocId");
        EnquiryViewBuilder.installComponent(enquiryView, unicodedtlBlock, dtlViewSourceAction);
        EnquiryViewBuilder.installMenuItem(enquiryView, unicodedtlBlock, new Action[]{dtlViewSourceAction});
    }
    
    public ApplicationHome getApplicationHome() {
        return applicationHome;
    }
    
    public View getApplicationView() {
        return enquiryView;
    }
    
    /**
     * A new array is returned on each call, with the master block first and the detail block
     * second.
     */
    public Block[] getBlocks() {
        return new Block[]{unicodemasBlock, unicodedtlBlock};
    }
    
    /**
     * closeCondition is not consulted. The method returns 0 on success and 1 after logging any
     * Throwable. If enquiryView.cleanup throws, the search component is not cleaned up.
     */
    public int close(int closeCondition) {
        try {
            enquiryView.cleanup();
            searchCriteriaCompoundComponent.cleanup();
            return 0;
        } catch (Throwable t) {
            LOG.error(this, t);
            return 1;
        }
    }

    /**
     * The context is named by the fully qualified class name.
     */
    public String getConextName() {
        return getClass().getName();
    }

    /**
     * The literal is on the left of equals, so a null valueId returns null without throwing, as
     * does any other id.
     */
    public Object getContextValue(String valueId) {
        if ("mandatoryCriteriaItems".equals(valueId)) {
            return getMandatoryCriteriaItems();
        }
        return null;
    }

    /**
     * Builds a new one-item list on each call, so callers may change it without affecting later
     * calls. For example, with org id "01" it holds orgId = "01".
     */
    public List<CriteriaItem> getMandatoryCriteriaItems() {
        List<CriteriaItem> mandatoryCriteriaItems = new ArrayList<CriteriaItem>();
        CriteriaItem orgIdCriteriaItem = new CriteriaItem("orgId", String.class);
        orgIdCriteriaItem.setKeyWord("=");
        orgIdCriteriaItem.setValue(applicationHome.getOrgId());
        mandatoryCriteriaItems.add(orgIdCriteriaItem);
        return mandatoryCriteriaItems;
    }
    /**
     * The master block gets defaults from the application home, display transforms, pick lists for
     * five fields, and validators all at level 2. Store rows are checked on the storeId and orgId
     * pair. Account rows are checked by mapping accId and orgId onto csId and orgId.
     * CustomStkIdValidator is added last.
     */
    private Block createUnicodemasBlock() {
        final Block b = new Block(Unicodemas.class, UnicodemasDBT.class);
        b.setDefaultsApplier(new UnicodemasDefaultsApplier(new ApplicationHomeVariable(applicationHome)));
        b.addTransformSupport(PQMarks.EpOrg_Name());
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.Stkmas_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Stkmas_Model());
        b.addTransformSupport(PQMarks.Stkmas_UomId());
        b.addTransformSupport(SystemConstantMarks.Unicodemas_StatusFlg());
        b.addTransformSupport(SystemConstantMarks.Unicodemas_AccType());
        b.registerLOVBean("orgId", LOVBeanMarks.ORGVIEW());
        b.registerLOVBean("stkId", LOVBeanMarks.STKMAS());
        b.registerLOVBean("storeId", LOVBeanMarks.STOREMAS());
        b.registerLOVBean("accId", LOVBeanMarks.CSACCMAS2());
        b.registerLOVBean("srcCode", LOVBeanMarks.EPAPPCHARSET());
        b.addValidator(new NotNullValidator("unicodeId", 2));
        b.addValidator(new NotNullValidator("stkId", 2));
        b.addValidator(new ForeignDatabaseValidator(Stkmas.class, "stkId", 2));
        b.addValidator(new ForeignDatabaseValidator(Storemas.class, new String[]{"storeId" , "orgId"}, 2));
        b.addValidator(new ForeignDatabaseValidator(EpOrg.class, "orgId", 2));
        b.addValidator(new ForeignDatabaseValidator(Csaccmas.class, new String[]{"csId" , "orgId"}, new String[]{"accId" , "orgId"} , 2));
        b.addValidator(new CustomStkIdValidator());
        return b;
    }

    /**
     * The detail block has only display transforms: no defaults applier, pick lists or validators,
     * and none of the stock model or UOM transforms or the status flag transform used on the
     * master.
     */
    private Block createUnicodedtlBlock() {
        final Block b = new Block(Unicodedtl.class, UnicodedtlDBT.class);
        b.addTransformSupport(PQMarks.EpOrg_Name());
        b.addTransformSupport(PQMarks.Storemas_Name());
        b.addTransformSupport(PQMarks.Epappcharset_SrcCodeName());
        b.addTransformSupport(PQMarks.Stkmas_Name());
        b.addTransformSupport(SystemConstantMarks.Unicodemas_AccType());
        return b;
    }
}
