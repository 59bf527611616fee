/*
 * Runs a background search over PR_POOL_ADV rows for the home org and writes the matches into a
 * list owned by the caller. Before searching, run calls synData. synData compares the minimum and
 * maximum PR_POOL record keys for the org and site on the server with those in the local store.
 * When they differ, it replaces the local PR_POOL, PR_POOL_LOG and PR_POOL_ADV rows with the
 * server's. The search runs only when that sync reports success, and the shared list is cleared
 * and refilled only at the end. A failed or interrupted run therefore leaves the list as it was,
 * except that an empty filter clears it.
 */
package com.solrolin.app.procurepra.internal;

import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.PrPool;
import com.bririren.pst.entity.PrPoolAdv;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.jdesktop.swingx.JXTable;

public class PrPoolAdvRetrieverThread extends Thread {
    
    /**
     * Caller-owned list that run clears and refills in place; only the reference is stored, so the
     * caller sees the new contents directly.
     */
    private final List<PrPoolAdv> prPoolAdvList;
    private final JXTable prPoolAdvTable;// useless
    private final String filterString;
    /**
     * When true, spaces become % and the whole is wrapped in %, so "red pen" searches as
     * %RED%PEN%; when false the upper-cased filter is the LIKE pattern as typed.
     */
    private final boolean wrapWildcard;
    private final ApplicationHomeVariable applicationHomeVariable;
    
    @Override
    public void run() {
        try {
            // Short pause before any work; an interrupt during it lands in the
            // InterruptedException branch and leaves the list untouched.
            Thread.sleep(200);
            // A null or empty filter means no search: the list is emptied and neither the sync nor
            // the query runs.
            if (filterString == null || filterString.length() == 0) {
                prPoolAdvList.clear();
                return;
            }
            // Without a successful sync the search is skipped and the list keeps its previous
            // rows.
            if (!synData()) {
                return;
            }
            String wildcard = wrapWildcard ? "%" + filterString.toUpperCase().replaceAll(" ", "%") + "%"
                    : filterString.toUpperCase();
            // The same pattern is bound to all five LIKE columns, so a row matches when any of
            // PLU_ID, STK_ID, NAME, MODEL or UOM_ID fits it, within the home org only, ordered by
            // PLU_ID then REC_KEY.
            List<PrPoolAdv> resultList = EpbApplicationUtility.getEntityBeanResultList(PrPoolAdv.class,
                    "SELECT * FROM PR_POOL_ADV WHERE (ORG_ID = ? ) "
                    + "AND (UPPER(PLU_ID) LIKE ? OR UPPER(STK_ID) LIKE ? "
                    + "OR UPPER(NAME) LIKE ? OR UPPER(MODEL) "
                    + "LIKE ? OR UPPER(UOM_ID) LIKE ? ) "
                    + "ORDER BY PLU_ID, REC_KEY ", Arrays.asList(new Object[]{applicationHomeVariable.getHomeOrgId(), wildcard, wildcard, wildcard, wildcard, wildcard}));
            prPoolAdvList.clear();
            prPoolAdvList.addAll(resultList);
            
        } catch (Throwable throwable) {
            // Interruption counts as cancellation and gets only a console note; other failures are
            // logged and shown to the user.
            if (throwable instanceof InterruptedException) {
                System.err.println("cancelled by InterruptedException -- PrPoolAdvRetrieverThread");
            } else {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    }

    /**
     * 同步在线和离线数据库中的数据
     */
    private boolean synData() {
        List<Object> onlineEntities;
        List<Object> offEntities = null;

        String orgId = applicationHomeVariable.getHomeOrgId();
        String siteNum = EpbSharedObjects.getSiteNum();
        // The outer join to EP_ORG yields one row for an existing org even when it has no PR_POOL
        // rows at this site, with REC_KEY and PR_REC_KEY null; an org missing from EP_ORG yields
        // no row.
        String sql = "SELECT A.ORG_ID, B.REC_KEY, B.PR_REC_KEY FROM EP_ORG A, (SELECT MAX(ORG_ID) ORG_ID, MIN(REC_KEY) REC_KEY, MAX(REC_KEY) PR_REC_KEY FROM PR_POOL WHERE ORG_ID = ? AND SITE_NUM = ?) B WHERE A.ORG_ID = B.ORG_ID(+) AND A.ORG_ID = ?";
        onlineEntities = EPBRemoteFunctionCall.pullEntities(sql, new Object[]{orgId, siteNum, orgId}, PrPool.class);
        // The local query returns the same minimum and maximum keys under the same aliases.
        sql = "SELECT MIN(REC_KEY) REC_KEY, MAX(REC_KEY) PR_REC_KEY FROM PR_POOL WHERE ORG_ID = ? AND SITE_NUM = ?";
        offEntities = LocalPersistence.getResultList(PrPool.class, sql, new Object[]{orgId, siteNum});

        // No server row means the sync fails and no search runs.
        if (onlineEntities == null || onlineEntities.isEmpty()) {
            return false;
        }
        
        // REC_KEY carries the minimum key and PR_REC_KEY the maximum, as aliased in the server
        // query.
        BigDecimal minRecKey = ((PrPool) onlineEntities.get(0)).getRecKey();
        BigInteger maxRecKey = ((PrPool) onlineEntities.get(0)).getPrRecKey();
        // The server has nothing for this org and site, so the local PR_POOL, PR_POOL_LOG and
        // PR_POOL_ADV rows are deleted to match.
        if (minRecKey == null || maxRecKey == null) {
            EpbApplicationUtility.execute("DELETE FROM PR_POOL WHERE ORG_ID = ? AND SITE_NUM = ?", Arrays.asList(new Object[]{orgId, siteNum}));
            EpbApplicationUtility.execute("DELETE FROM PR_POOL_LOG WHERE ORG_ID = ? AND SITE_NUM = ?", Arrays.asList(new Object[]{orgId, siteNum}));
            EpbApplicationUtility.execute("DELETE FROM PR_POOL_ADV WHERE ORG_ID = ? AND SITE_NUM = ?", Arrays.asList(new Object[]{orgId, siteNum}));
            return true;
        }
        
        boolean syn = false;
        // A full reload is chosen when the local range is missing or has a null end, or when
        // either end differs. For example, server 100..250 against local 100..240 reloads, while
        // matching ranges return true with no transfer.
        if (offEntities != null && !offEntities.isEmpty() && ((PrPool) offEntities.get(0)).getRecKey() != null && ((PrPool) offEntities.get(0)).getPrRecKey() != null) {
            if (minRecKey.compareTo(((PrPool) offEntities.get(0)).getRecKey()) != 0 || maxRecKey.compareTo(((PrPool) offEntities.get(0)).getPrRecKey()) != 0) {
                syn = true;
            } else if (((PrPool) onlineEntities.get(0)).getRecKey().compareTo(((PrPool) offEntities.get(0)).getRecKey()) == 0 && ((PrPool) onlineEntities.get(0)).getPrRecKey().compareTo(((PrPool) offEntities.get(0)).getPrRecKey()) == 0) {
                return true;
            }
        } else {
            syn = true;
        }
        if (syn) {
            onlineEntities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM PR_POOL WHERE ORG_ID = ? AND SITE_NUM = ?", new Object[]{orgId, siteNum}, PrPool.class);
            List<Object> onlineAdvEntities = EPBRemoteFunctionCall.pullEntities("SELECT * FROM PR_POOL_ADV WHERE ORG_ID = ? AND SITE_NUM = ?", new Object[]{orgId, siteNum}, PrPoolAdv.class);
            List<Object> entities = new ArrayList<>();
            // If either server list is empty the sync fails before any local delete, so local rows
            // stay as they were.
            if (onlineEntities == null || onlineEntities.isEmpty() || onlineAdvEntities == null || onlineAdvEntities.isEmpty()) {
                return false;
            }
            entities.addAll(onlineEntities);
            entities.addAll(onlineAdvEntities);
            // Local rows are deleted only after both server lists are in hand; the result of
            // storing the combined PR_POOL and PR_POOL_ADV entities becomes the sync result.
            EpbApplicationUtility.execute("DELETE FROM PR_POOL WHERE SITE_NUM = ? AND ORG_ID = ?", Arrays.asList(new Object[]{siteNum, orgId}));
            EpbApplicationUtility.execute("DELETE FROM PR_POOL_LOG WHERE SITE_NUM = ? AND ORG_ID = ?", Arrays.asList(new Object[]{siteNum, orgId}));
            EpbApplicationUtility.execute("DELETE FROM PR_POOL_ADV WHERE SITE_NUM = ? AND ORG_ID = ?", Arrays.asList(new Object[]{siteNum, orgId}));
            return EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(entities);
        }
        return false;
    }
    
    /**
     * Filter and wildcard mode are fixed per instance, and a thread starts once, so each new
     * search needs a new instance.
     */
    public PrPoolAdvRetrieverThread(List<PrPoolAdv> prPoolAdvs, JXTable prPoolAdvTable, String filterString, boolean wrapWildcard, ApplicationHomeVariable applicationHomeVariable) {
        super("PrPoolAdvRetrieverThread");
        this.prPoolAdvList = prPoolAdvs;
        this.prPoolAdvTable = prPoolAdvTable;
        this.filterString = filterString;
        this.wrapWildcard = wrapWildcard;
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
