/*
 * Checks which payment log rows can be reprinted and what a reprint writes. Only rows of
 * organisation 01 are listed, and Reprint is enabled only for the row with vendor type H and
 * return code 00. Clicking it writes one tab-separated line to unionpay/reprint.log under the
 * temporary launch path. The line is built from the card payment of the same document that carries
 * a remark.
 */
package com.solrolin.app.payapilog;

import static com.solrolin.testutil.Screens.button;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.ap.EpbServerStandIn;
import com.bririren.framework.Block;
import com.bririren.pst.entity.PayApiLog;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.testutil.Screens;

import java.math.BigDecimal;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.AbstractButton;

import com.sun.net.httpserver.HttpServer;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PAYAPILOGTest {
    @TempDir
    Path dir;

    @Test
    void reprintReachesTheTerminalOnlyForZjSuccessRowsOfCardPayments() throws Exception {
        HttpServer server = EpbServerStandIn.start(0);
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        try {
            Screens.signIn();
            // The launch path is the JUnit temporary directory, so the reprint log is written
            // there and read back below.
            EpbSharedObjects.setApplicationLaunchPath(dir.toFile());
            // Of the four log rows, 70004 belongs to organisation 02 and is not listed; 70002 has
            // return code 05 and 70003 vendor type A, so of the three listed only 70001 can be
            // reprinted.
            sql("INSERT INTO PAY_API_LOG (ORG_ID, LOC_ID, DOC_ID, API_VENDOR_TYPE, RETURN_CODE, REC_KEY) VALUES ('01', '01', 'PD7', 'H', '00', 70001),"
                    + " ('01', '01', 'PD7', 'H', '05', 70002), ('01', '01', 'PD7', 'A', '00', 70003), ('02', '01', 'PD7', 'H', '00', 70004)");
            // Document PD7 has a card payment with remark REF7, a cash payment and a card payment
            // with no remark; the single line expected below carries REF7.
            sql("INSERT INTO POSPAY (PM_ID, ORG_ID, LOC_ID, SHOP_ID, POS_NO, DOC_ID, REMARK, REC_KEY) VALUES ('PM7B', '01', '01', 'SH7', 'P7', 'PD7', 'REF7', 70011),"
                    + " ('PM7C', '01', '01', 'SH7', 'P7', 'PD7', 'CASH7', 70012), ('PM7B', '01', '01', 'SH7', 'P7', 'PD7', NULL, 70013)");
            sql("INSERT INTO POS_PAY_METHOD (PM_ID, ORG_ID, NAME, REF_TYPE, REC_KEY) VALUES ('PM7B', '01', 'Card', 'B', 70021), ('PM7C', '01', 'Cash', 'C', 70022)");
            PAYAPILOG app = onEdt(PAYAPILOG::new);
            Block block = app.getBlocks()[0];
            AbstractButton reprint = button(app.getApplicationView(), "Reprint");
            // the rows of the home organisation, the latest first
            waitFor(() -> block.getRows().size() == 3);
            for (int row = 0; row < 3; row++) {
                final int index = row;
                onEdt(() -> {
                    block.setSelection(new int[]{index});
                    return null;
                });
                PayApiLog log = (PayApiLog) block.getCurrentRow();
                // For each listed row, the enabled state must equal whether its key is 70001.
                assertEquals(log.getRecKey().equals(new BigDecimal(70001)), reprint.isEnabled(), "row " + log.getRecKey());
            }
            assertFalse(button(app.getApplicationView(), "New").isEnabled());
            onEdt(() -> {
                reprint.doClick();
                return null;
            });
            List<String> lines = Files.readAllLines(dir.resolve("unionpay/reprint.log"));
            assertEquals(1, lines.size());
            // The line must end with organisation, location, shop, vendor type, POS number,
            // document id, remark and Admin, separated by tabs.
            assertTrue(lines.get(0).endsWith("01\t01\tSH7\tH\tP7\tPD7\tREF7\tAdmin"), lines.get(0));
            assertEquals(0, app.close(0));
        } finally {
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }
}
