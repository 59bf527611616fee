/*
 * Loads stock quantity rows for the item selected in one of two tables into a shared quantity
 * list, using a background thread. retrieveQuantity cancels any thread left from an earlier call
 * and clears the list. It then reads the stock id from the selection, plus the five attributes for
 * a PrPool row, and starts a new thread. That thread asks a web service to prepare TMP_STKQTY rows
 * under a task key and runs a transfer for that key. It then reads the rows into the list and
 * finally deletes them from TMP_STKQTY. A cancelled flag checked between steps, plus interruption,
 * lets a newer call stop an older thread before it writes to the list.
 */
package com.solrolin.app.procurepra.internal;

import com.bririren.ap.ReturnValueManager;
import com.bririren.pst.entity.PrPool;
import com.bririren.pst.entity.PrPoolAdv;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JTable;

public class QuantityRetrieverModule {

    private final List<PrPoolAdv> prPoolAdvList;
    private final JTable prPoolAdvTable;
    private final List<PrPool> prPoolList;
    private final JTable prPoolTable;
    private final List<TmpStkqty> tmpStkqtyList;
    private final JTable tmpStkqtyTable; // useless in this implementation
    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Most recently started thread, kept so the next call can cancel it; each call that reaches a
     * selection replaces it, and it is never reset to null.
     */
    private QuantityRetrieverThread quantityRetrieverThread;

    public void retrieveQuantity() {
        try {
            // The old thread is flagged and interrupted, not joined, so this call does not wait:
            // the interrupt wakes it from its sleep and the flag stops it at its next check.
            if (quantityRetrieverThread != null) {
                quantityRetrieverThread.cancelled = true;
                quantityRetrieverThread.interrupt();
            }
            // The list is emptied even when nothing is selected, so clearing the selection clears
            // the quantities.
            tmpStkqtyList.clear();
            PrPoolAdv prPoolAdv = null;
            PrPool prPool = null;
            // The PrPoolAdv table takes precedence, and the PrPool table is read only when no
            // PrPoolAdv row is selected. View indices are converted to model indices so a sorted
            // or filtered table maps to the right list entry.
            int rowIndex = prPoolAdvTable.getSelectedRow();
            if (rowIndex != -1) {
                prPoolAdv = prPoolAdvList.get(prPoolAdvTable.convertRowIndexToModel(rowIndex));
            } else {
                rowIndex = prPoolTable.getSelectedRow();
                if (rowIndex == -1) {
                    return;
                }
                prPool = prPoolList.get(prPoolTable.convertRowIndexToModel(rowIndex));
            }
            if (prPoolAdv == null && prPool == null) {
                return;
            }

            String charset = applicationHomeVariable.getHomeCharset();
            String siteNum = EpbSharedObjects.getSiteNum();
            String orgId = applicationHomeVariable.getHomeOrgId();
            String locId = applicationHomeVariable.getHomeLocId();
            String userId = applicationHomeVariable.getHomeUserId();
            String stkId = (prPoolAdv == null ? prPool.getStkId() : prPoolAdv.getStkId());
            // A PrPoolAdv selection passes empty strings for all five attributes, so only the
            // stock id narrows the request.
            String stkattr1 = (prPoolAdv == null ? prPool.getStkattr1() : "");
            String stkattr2 = (prPoolAdv == null ? prPool.getStkattr2() : "");
            String stkattr3 = (prPoolAdv == null ? prPool.getStkattr3() : "");
            String stkattr4 = (prPoolAdv == null ? prPool.getStkattr4() : "");
            String stkattr5 = (prPoolAdv == null ? prPool.getStkattr5() : "");
            quantityRetrieverThread = new QuantityRetrieverThread(charset, siteNum, orgId, locId, userId, stkId, stkattr1, stkattr2, stkattr3, stkattr4, stkattr5);
            quantityRetrieverThread.start();
        } catch (Throwable throwable) {
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        }
    }

    public QuantityRetrieverModule(List<PrPoolAdv> prPoolAdvs, JTable prPoolAdvTable, List<PrPool> prPoolList, JTable prPoolTable, List<TmpStkqty> tmpStkqtyList, JTable tmpStkqtyTable, ApplicationHomeVariable applicationHomeVariable) {
        this.prPoolAdvList = prPoolAdvs;
        this.prPoolAdvTable = prPoolAdvTable;
        this.prPoolList = prPoolList;
        this.prPoolTable = prPoolTable;
        this.tmpStkqtyList = tmpStkqtyList;
        this.tmpStkqtyTable = tmpStkqtyTable;
        this.applicationHomeVariable = applicationHomeVariable;
    }

    /**
     * Background thread that prepares stock quantities for the selected item,
     * loads them into the quantity list and removes the temporary rows afterwards.
     */
    private final class QuantityRetrieverThread extends Thread {

        /**
         * Set from the outer class by the next retrieveQuantity call; run returns at the first
         * check that sees it true.
         */
        private boolean cancelled = false;
        /**
         * Task key from the prepare reply; once set, the finally block deletes the TMP_STKQTY rows
         * under it whatever happens next.
         */
        private BigInteger bigTaskKeyForTmpStkqty = null;
        /**
         * Rows fetched by this thread, kept so an interrupt can take them back out of the shared
         * list.
         */
        private List<TmpStkqty> tmpStkqtys = null;
        private final String charset;
        private final String siteNum;
        private final String orgId;
        private final String locId;
        private final String userId;
        private final String stkId;
        private final String stkattr1;
        private final String stkattr2;
        private final String stkattr3;
        private final String stkattr4;
        private final String stkattr5;

        private QuantityRetrieverThread(String charset, String siteNum, String orgId, String locId, String userId, String stkId, String stkattr1, String stkattr2, String stkattr3, String stkattr4, String stkattr5) {
            this.charset = charset;
            this.siteNum = siteNum;
            this.orgId = orgId;
            this.locId = locId;
            this.userId = userId;
            this.stkId = stkId;
            this.stkattr1 = stkattr1;
            this.stkattr2 = stkattr2;
            this.stkattr3 = stkattr3;
            this.stkattr4 = stkattr4;
            this.stkattr5 = stkattr5;
        }

        @Override
        public void run() {
            try {
                // One-second delay; a quick second call cancels this thread here, before any web
                // service work.
                Thread.sleep(1000);

                if (cancelled) {
                    return;
                }
                ReturnValueManager returnValueManager =
                        new EpbWebServiceConsumer().consumeStkqtyPrepare(charset, siteNum, orgId, locId,
                        userId, stkId, stkattr1, stkattr2, stkattr3, stkattr4, stkattr5, true);
                // A null reply or a message id other than OK ends the run with a console note and
                // no dialog; no task key is set yet, so nothing is cleaned up.
                if (returnValueManager == null) {
                    System.err.println("Error talking to web service");
                    return;
                }
                if (!returnValueManager.getMsgID().equals("OK")) {
                    System.err.println(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(returnValueManager));
                    return;
                }
                if (cancelled) {
                    return;
                }
                // The reply's record key becomes the task key and its MasNo the expected task
                // count for the transfer. A key string that is not a whole number throws before
                // the key is set, so the error is logged and shown and no cleanup runs.
                bigTaskKeyForTmpStkqty = new BigInteger(returnValueManager.getRecKey());
                int estimatedNumberOfTasks = Integer.parseInt(returnValueManager.getMasNo());
                // A failed transfer ends the run, and the finally block still deletes any rows
                // already written under the key.
                if (!EpbApplicationUtility.runTransferServiceChannel3(userId, bigTaskKeyForTmpStkqty.toString(), estimatedNumberOfTasks, true)) {
                    System.err.println("Error talking to web service in channel-3");
                    return;
                }
                if (cancelled) {
                    return;
                }
                // Rows are read in REC_KEY order; an empty result adds nothing to the list.
                tmpStkqtys = EpbApplicationUtility.getEntityBeanResultList(TmpStkqty.class, "SELECT * FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ORDER BY REC_KEY ASC", Arrays.asList(new Object[]{bigTaskKeyForTmpStkqty}));
                if (tmpStkqtys == null || tmpStkqtys.size() == 0) {
                    return;
                }
                if (cancelled) {
                    return;
                }
                // The rows stay in the list as objects after cleanup deletes them from TMP_STKQTY.
                tmpStkqtyList.addAll(tmpStkqtys);
            } catch (Throwable throwable) {
                if (throwable instanceof InterruptedException) {
                    System.err.println("cancelled by InterruptedException -- QuantityRetrieverThread");
                    // If the interrupt arrives after rows were fetched, they are removed from the
                    // shared list so a cancelled run leaves nothing behind.
                    if (tmpStkqtys != null && tmpStkqtys.size() != 0) {
                        tmpStkqtyList.removeAll(tmpStkqtys);
                    }
                } else {
                    Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                    EpbExceptionMessenger.showExceptionMessage(throwable);
                }
            } finally {
                // Cleanup runs after success, failure and cancellation alike, as long as a task
                // key was obtained.
                if (bigTaskKeyForTmpStkqty != null) {
                    cleanup();
                }
            }
        }

        /**
         * Its own catch keeps a failed delete from escaping the finally block; the error is logged
         * and shown instead.
         */
        private void cleanup() {
            try {
                if (bigTaskKeyForTmpStkqty != null) {
                    EpbApplicationUtility.execute("DELETE FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ", Arrays.asList(new Object[]{bigTaskKeyForTmpStkqty}));
                }
            } catch (Throwable throwable) {
                Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
                EpbExceptionMessenger.showExceptionMessage(throwable);
            }
        }
    }
}
