package com.solrolin.epbwsc;

import com.bririren.ap.ReturnValueManager;
import com.bririren.rfc.EpbServerClient;
import com.solrolin.epbglb.EpbGlobalSetting;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Client of the EPB application server's web service. Each call answers the server's reply, or
 * null when the server cannot be reached.
 */
public class EpbWebServiceConsumer {
    private static final Logger LOG = Logger.getLogger(EpbWebServiceConsumer.class.getName());
    private static final String SERVER_URL = "epb.server.url";

    public EpbWebServiceConsumer() {
    }

    /**
     * Points the calls at the given address, unless the setting epb.server.url names one, which
     * wins.
     */
    public static void redirect(String wsdlUrl) {
        if (EpbGlobalSetting.getSetting(SERVER_URL) == null) {
            System.setProperty(SERVER_URL, wsdlUrl);
        }
    }

    /**
     * Hands out count new record keys (getManyRecKey), none of them ever handed out before.
     */
    public ReturnValueManager consumeGetManyRecKey(String charset, String count) {
        return consume("getManyRecKey", charset, count);
    }

    /**
     * Prepares the item's stock quantities in TMP_STKQTY; the reply's getRecKey is the batch's
     * BIG_TASK_KEY and getMasNo the number of rows.
     */
    public ReturnValueManager consumeStkqtyPrepare(String charset, String siteNum, String orgId, String locId, String userId, String stkId, String stkattr1, String stkattr2, String stkattr3, String stkattr4, String stkattr5, boolean flag) {
        return consume("stkqtyPrepare", charset, siteNum, orgId, locId, userId, stkId, stkattr1, stkattr2, stkattr3, stkattr4, stkattr5, flag);
    }

    /**
     * Runs a piece of an application's document logic on the server, such as ACTION RESET of
     * SHOPPROCURE for a location.
     */
    public ReturnValueManager consumeDocumentLogic(String charset, String siteNum, String recKey, String docId, String userId, String appCode, String logicType, String logic, String locId, String parameter1, String parameter2) {
        return consume("documentLogic", charset, siteNum, recKey, docId, userId, appCode, logicType, logic, locId, parameter1, parameter2);
    }

    /**
     * Finds the record key of a document by its app code, location and document id; the reply's
     * getMasNo holds it.
     */
    public ReturnValueManager consumeGetDocRecKey(String charset, String appCode, String locId, String docId) {
        return consume("getDocRecKey", charset, appCode, locId, docId);
    }

    public static boolean isResponsive(ReturnValueManager returnValueManager) {
        return returnValueManager != null;
    }

    public static boolean isPositiveResponse(ReturnValueManager returnValueManager) {
        return returnValueManager != null && "OK".equals(returnValueManager.getMsgID());
    }

    private ReturnValueManager consume(String operation, Object... arguments) {
        try {
            return (ReturnValueManager) EpbServerClient.call(operation, arguments);
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, operation, ex);
            return null;
        }
    }
}
