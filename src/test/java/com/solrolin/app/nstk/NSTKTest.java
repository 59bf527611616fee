/*
 * Checks the attachment block of the item screen for each selected item. It must list the item's
 * own attachments plus those of records that EP_TRACE traces to the same origin, and it must not
 * allow new attachments. The server URL property is set before the screen opens and cleared in the
 * finally block.
 */
package com.solrolin.app.nstk;

import static com.solrolin.testutil.Screens.find;
import static com.solrolin.testutil.Screens.onEdt;
import static com.solrolin.testutil.Screens.sql;
import static com.solrolin.testutil.Screens.waitFor;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.bririren.ap.EpbServerStandIn;
import com.bririren.framework.Block;
import com.bririren.framework.View;
import com.bririren.pst.entity.EpAttach;
import com.bririren.pst.entity.Stkmas;
import com.solrolin.testutil.DialogCloser;
import com.solrolin.testutil.Screens;
import com.sun.net.httpserver.HttpServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class NSTKTest {
    /**
     * Collects the names of the attachment rows in the order the block holds them.
     */
    private static List<String> names(Block attachBlock) {
        List<String> names = new ArrayList<String>();
        for (Object attachment : attachBlock.getRows()) {
            names.add(((EpAttach) attachment).getName());
        }
        return names;
    }

    @Test
    void anItemListsItsAttachmentsAndThoseTracedFromTheSameOrigin() throws Exception {
        Screens.signIn();
        DialogCloser.start();
        sql("INSERT INTO STKMAS (STK_ID, NAME, REC_KEY) VALUES ('TN1', 'Chair', 9001), ('TN2', 'Table', 9002)");
        sql("INSERT INTO EP_ATTACH (NAME, SRC_REC_KEY, REC_KEY) VALUES ('b.pdf', 9001, 9011), ('a.png', 9003, 9012), ('c.txt', 9002, 9013)");
        // Key 9001 of TN1 and key 9003 share origin 9000, so TN1 also lists a.png, which is
        // attached to 9003; TN2 has no trace and lists only c.txt.
        sql("INSERT INTO EP_TRACE (MAS_REC_KEY, ORI_REC_KEY) VALUES (9001, 9000), (9003, 9000)");
        HttpServer server = EpbServerStandIn.start(0);
        // The URL uses the port the returned server reports, since the server was started with 0.
        System.setProperty("epb.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
        try {
            NSTK app = onEdt(NSTK::new);
            View view = app.getApplicationView();
            Block itemBlock = app.getBlocks()[0];
            Block attachBlock = app.getBlocks()[1];
            // Items load after the screen is built, so the test waits for TN2 to appear before
            // selecting.
            waitFor(() -> itemBlock.getRows().stream().anyMatch(row -> "TN2".equals(((Stkmas) row).getStkId())));
            for (String[] expected : new String[][]{{"TN1", "a.png", "b.pdf"}, {"TN2", "c.txt"}}) {
                // The row holding the expected item id is found by scanning the block and is
                // selected on the event thread.
                onEdt(() -> {
                    for (int i = 0; i < itemBlock.getRows().size(); i++) {
                        if (expected[0].equals(((Stkmas) itemBlock.getRows().get(i)).getStkId())) {
                            itemBlock.setSelection(new int[]{i});
                        }
                    }
                    return null;
                });
                // The list must match exactly and in order, a.png before b.pdf for TN1; subList
                // drops the first element, the item id.
                waitFor(() -> names(attachBlock).equals(Arrays.asList(expected).subList(1, expected.length)));
            }
            assertFalse(find(view, "EpAttach.new").isEnabled());
            app.close(0);
        } finally {
            server.stop(0);
            System.clearProperty("epb.server.url");
        }
    }
}
