/*
 * Reprints card-payment slips for the one selected payment-log record. act checks that the bean
 * and application home exist and that the record key is numeric. Only when the vendor type is "H"
 * and the return code is "00" does it go on: it pulls remote POSPAY rows with a remark for the
 * record's document id and reprints each one whose local pay method has reference type "B".
 * furtherCheckEnabled applies the same vendor and return-code test to decide whether the action is
 * enabled. act logs and swallows every failure.
 */
package com.solrolin.app.payapilog;

import com.bririren.epbunionpay.Epbzjunionpay;
import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.SingleSelectAction;
import com.bririren.framework.View;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.PosPayMethod;
import com.bririren.pst.entity.Pospay;
import com.bririren.rfc.EPBRemoteFunctionCall;

import java.math.BigDecimal;
import java.util.List;

import javax.swing.AbstractAction;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ReprintReportAction extends SingleSelectAction {

    public void act(Object bean) {
        try {
            if (bean == null) {
                return;
            }
            ApplicationHome applicationHome = super.getApplicationHome();
            if (applicationHome == null) {
                return;
            }
            // the record key must be numeric before anything is reprinted
            try {
                // The parsed value is discarded; a null or non-numeric key throws here, so the
                // action stops after logging.
                new BigDecimal(BeanUtils.getProperty(bean, PROPERTY_REC_KEY).toString());
            } catch (Exception ex) {
                LOG.error("error getting properties", ex);
                return;
            }
            String apiVendorType = BeanUtils.getProperty(bean, PROPERTY_API_VENDOR_TYPE);
            String returnCode = BeanUtils.getProperty(bean, PROPERTY_RETURN_CODE);
            String docId = BeanUtils.getProperty(bean, PROPERTY_DOC_ID);
            // This repeats the enabling test, so a direct call on another record does nothing.
            if (UNIONPAY_VENDOR_ZJUNION.equals(apiVendorType) && "00".equals(returnCode)) {
                List<Object> pospays=EPBRemoteFunctionCall.pullEntities("SELECT * FROM POSPAY WHERE DOC_ID = ? AND REMARK IS NOT NULL", new Object[] {docId}, Pospay.class);
                for(Object pp:pospays){
                    Pospay pospay=(Pospay)pp;
                    // The pay method is looked up in the current organisation, not in the pospay
                    // row's own organisation.
                    List<Object> pm=LocalPersistence.getResultList(PosPayMethod.class, "SELECT * FROM POS_PAY_METHOD WHERE PM_ID = ? AND ORG_ID = ?", new Object[] {pospay.getPmId(), applicationHome.getOrgId()});
                    // Appending "" turns the reference type into a string, so a null or char value
                    // compares without error; only the first matching method is checked.
                    if(pm!=null&&pm.size()>0&&"B".equals(((PosPayMethod)pm.get(0)).getRefType()+"")){
                        // Each slip is reprinted with the row's own location, shop, POS and
                        // remark, credited to the current user.
                        Epbzjunionpay.reprint(pospay.getOrgId(), pospay.getLocId(), pospay.getShopId(), Epbzjunionpay.ZJUNIONPAY, pospay.getPosNo(), pospay.getDocId(), pospay.getRemark(), applicationHome.getUserId());
                    }
                }               
                return;
            }else{
                return;
            }
        } catch (Throwable ex) {
            // Catching Throwable stops any error from reaching the caller's event handling.
            LOG.error("error reporting", ex);
            return;
        }
    }

    public boolean furtherCheckEnabled(Object bean) {
        try {
            String apiVendorType = BeanUtils.getProperty(bean, PROPERTY_API_VENDOR_TYPE);
            String returnCode = BeanUtils.getProperty(bean, PROPERTY_RETURN_CODE);
            if (UNIONPAY_VENDOR_ZJUNION.equals(apiVendorType) && "00".equals(returnCode)) {
                return true;
            }else{
                return false;
            }
        } catch (Throwable ex) {
            // Any failure reading the properties leaves the action disabled.
            return false;
        }
    }

    private void postInit() {
        super.putValue(AbstractAction.NAME, "Reprint");
    }
    private static final Log LOG = LogFactory.getLog(ReprintReportAction.class);
    private static final String PROPERTY_REC_KEY = "recKey";
    private static final String PROPERTY_API_VENDOR_TYPE = "apiVendorType";
    private static final String PROPERTY_RETURN_CODE = "returnCode";
    private static final String PROPERTY_DOC_ID = "docId";
    private static final String UNIONPAY_VENDOR_ZJUNION = "H";

    public ReprintReportAction(View compoundView, Block block) {
        super(compoundView, block);
        // The label is set after the superclass constructor has finished.
        postInit();
    }
}
