/*
 * Starts the HTTP server from EpbServerStandIn on a free port, points the setting epb.server.url
 * at it, seeds the shared local database, and then drives it through the client classes. The tests
 * check entity and row set pulls, entity pushes, record key handout, document key lookup, stock
 * quantity preparation with channel 3, the SHOPPROCURE RESET logic, replies to bad requests, and
 * the failure paths when nothing answers. The server, the seeded rows and the system property are
 * shared by all tests. Any test that changes the property must set it back, as
 * serverDownGivesTheCallersFailurePaths does.
 */
package com.bririren.ap;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.PrPool;
import com.bririren.pst.entity.PrPoolLog;
import com.bririren.pst.entity.ShopprocureSku;
import com.bririren.pst.entity.TmpStkqty;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.bririren.rfc.EpbServerClient;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.sun.net.httpserver.HttpServer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.sql.RowSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class EpbServerStandInTest {
    /**
     * PROCUREPRA's sync query, in Oracle's outer join.
     */
    private static final String POOL_KEYS_SQL = "SELECT A.ORG_ID, B.REC_KEY, B.PR_REC_KEY FROM EP_ORG A, (SELECT MAX(ORG_ID) ORG_ID, MIN(REC_KEY) REC_KEY, MAX(REC_KEY) PR_REC_KEY FROM PR_POOL WHERE ORG_ID = ? AND SITE_NUM = ?) B WHERE A.ORG_ID = B.ORG_ID(+) AND A.ORG_ID = ?";
    private static HttpServer server;
    /**
     * Kept so that a test that moves epb.server.url elsewhere can point it back at this server.
     */
    private static String serverUrl;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the next line reads back the port actually
        // bound.
        server = EpbServerStandIn.start(0);
        serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/epb";
        // Setting the property before any call lets the setting take the client calls to this
        // server; settingWinsOverRedirect depends on it still being set.
        System.setProperty("epb.server.url", serverUrl);
        Connection connection = LocalPersistence.getSharedConnection();
        // I4A gets pool rows and I4B gets none, which gives the outer join test both of its cases.
        EntityMapper.execute(connection, "INSERT INTO EP_ORG (ORG_ID, NAME, REC_KEY) VALUES ('I4A', 'Pooled', 40001), ('I4B', 'Empty', 40002)", null);
        // With two I4A rows on site 1, MIN(REC_KEY) is 40011 and MAX(REC_KEY) is 40015, the values
        // the outer join test expects.
        EntityMapper.execute(connection, "INSERT INTO PR_POOL (ORG_ID, SITE_NUM, STK_ID, REC_KEY) VALUES ('I4A', 1, 'S1', 40011), ('I4A', 1, 'S2', 40015)", null);
        EntityMapper.execute(connection, "INSERT INTO REQMAS (ORG_ID, LOC_ID, DOC_ID, REC_KEY) VALUES ('I4A', 'I4L', 'RQ1', 40021)", null);
        EntityMapper.execute(connection, "INSERT INTO EP_LOC (LOC_ID, ORG_ID, NAME, REC_KEY) VALUES ('I4L', 'I4A', 'Shop', 40031)", null);
        // Both rows are item S1 of I4A, so the stock preparation reports 2 rows. The expected
        // overall quantity 10 for I4L equals ONHAND_QTY 7 plus PO_QTY 3. For the RESET test, I4L
        // confirms 24 and 2 against suggested 12 and 1, while I4M confirms 6.
        EntityMapper.execute(connection, "INSERT INTO SHOPPROCURE_SKU (ORG_ID, LOC_ID, STK_ID, ONHAND_QTY, PO_QTY, SUGGEST_REP_QTY, CONFIRM_REP_QTY, SUGGEST_REP_PACK_QTY, CONFIRM_REP_PACK_QTY, REC_KEY)"
                + " VALUES ('I4A', 'I4L', 'S1', 7, 3, 12, 24, 1, 2, 40041), ('I4A', 'I4M', 'S1', 1000, NULL, 5, 6, 5, 6, 40042)", null);
    }

    @AfterAll
    static void stopServer() {
        server.stop(0);
        // Clearing the property stops later code in the same JVM from calling a server that has
        // been stopped.
        System.clearProperty("epb.server.url");
    }

    @Test
    void pulledRowsComeBackAsBeans() {
        // ORDER BY REC_KEY makes index 1 the row with key 40015, item S2.
        List<Object> pool = EPBRemoteFunctionCall.pullEntities("SELECT * FROM PR_POOL WHERE ORG_ID = ? AND SITE_NUM = ? ORDER BY REC_KEY", new Object[]{"I4A", "1"}, PrPool.class);
        assertEquals(2, pool.size());
        assertEquals("S2", ((PrPool) pool.get(1)).getStkId());
        assertEquals(new BigDecimal("40015"), ((PrPool) pool.get(1)).getRecKey());
        // Clearing the returned list fails the test if the list cannot be changed.
        pool.clear();
    }

    @Test
    void outerJoinGivesOneRowWithNullsForAnOrgWithoutPool() {
        // The parameters are org, site and org again, matching the three placeholders. The record
        // key comes back as BigDecimal and PR_REC_KEY as BigInteger.
        PrPool pooled = (PrPool) EPBRemoteFunctionCall.pullEntities(POOL_KEYS_SQL, new Object[]{"I4A", "1", "I4A"}, PrPool.class).get(0);
        assertEquals(new BigDecimal("40011"), pooled.getRecKey());
        assertEquals(BigInteger.valueOf(40015), pooled.getPrRecKey());
        // I4B has no pool rows, so the aggregate subquery gives one row of nulls. The (+) join
        // keeps the EP_ORG row, which leaves exactly one bean with only the org id filled.
        List<Object> unpooledOrgRows = EPBRemoteFunctionCall.pullEntities(POOL_KEYS_SQL, new Object[]{"I4B", "1", "I4B"}, PrPool.class);
        assertEquals(1, unpooledOrgRows.size());
        assertEquals("I4B", ((PrPool) unpooledOrgRows.get(0)).getOrgId());
        assertNull(((PrPool) unpooledOrgRows.get(0)).getRecKey());
        assertNull(((PrPool) unpooledOrgRows.get(0)).getPrRecKey());
    }

    @Test
    void pulledRowsComeBackAsRowSets() throws Exception {
        // The alias ITEM must be readable by name. The rows are ordered 40041 and then 40042, so
        // the second next() reaches I4M's quantity 1000.
        RowSet rowSet = EPBRemoteFunctionCall.pullRowSet("SELECT STK_ID ITEM, ONHAND_QTY, REC_KEY FROM SHOPPROCURE_SKU WHERE ORG_ID = ? ORDER BY REC_KEY", new Object[]{"I4A"}).get(0);
        assertTrue(rowSet.next());
        assertEquals("S1", rowSet.getObject("ITEM"));
        assertTrue(rowSet.next());
        // Compared through toString, so any numeric type that prints as 1000 passes.
        assertEquals("1000", rowSet.getObject("ONHAND_QTY").toString());
        assertEquals(new BigDecimal("40042"), rowSet.getObject("REC_KEY"));
        // The overload without parameters takes a literal query. Its metadata names the column
        // before any row is read.
        RowSet locationNames = EPBRemoteFunctionCall.pullRowSet("SELECT NAME FROM EP_LOC WHERE LOC_ID = 'I4L'").get(0);
        assertEquals("NAME", locationNames.getMetaData().getColumnName(1));
        locationNames.beforeFirst();
        assertTrue(locationNames.next());
        assertEquals("Shop", locationNames.getString("NAME"));
    }

    @Test
    void pushedEntitiesAreStoredByRecKey() {
        PrPoolLog log = new PrPoolLog();
        log.setOrgId("I4A");
        log.setStkId("S1");
        log.setRecKey(new BigDecimal("40051"));
        log.setRecKeyRef(BigInteger.valueOf(40051));
        // The arguments are charset, app code, org, location and user. The bean is then read back
        // by its record key 40051 to check that REC_KEY_REF was stored.
        Properties reply = EPBRemoteFunctionCall.pushEntities("eng", "PROCUREPRA", "I4A", "I4L", "Admin", new ArrayList<Object>(Arrays.asList(log)));
        assertTrue(EPBRemoteFunctionCall.isResponsive(reply) && EPBRemoteFunctionCall.isPositiveResponse(reply));
        PrPoolLog stored = (PrPoolLog) EpbApplicationUtility.findEntityBeanWithRecKey(PrPoolLog.class, new BigDecimal("40051"));
        assertEquals(BigInteger.valueOf(40051), stored.getRecKeyRef());
    }

    @Test
    void recordKeysAreNeverHandedOutTwice() {
        EpbWebServiceConsumer consumer = new EpbWebServiceConsumer();
        // Three keys and then two more; a set of size 5 shows that no key repeats, either within
        // one reply or across the two.
        Set<String> keys = new HashSet<String>(consumer.consumeGetManyRecKey("eng", "3").getManyRecKey());
        keys.addAll(consumer.consumeGetManyRecKey("eng", "2").getManyRecKey());
        assertEquals(5, keys.size());
    }

    @Test
    void documentKeyIsFoundByAppLocationAndDocumentId() {
        EpbWebServiceConsumer consumer = new EpbWebServiceConsumer();
        // The key of RQ1, 40021, comes back as text in getMasNo.
        ReturnValueManager found = consumer.consumeGetDocRecKey("eng", "REQN", "I4L", "RQ1");
        assertEquals("OK", found.getMsgID());
        assertEquals("40021", found.getMasNo());
        // With the server up, an unknown document id or app code gives a reply whose id is not OK,
        // not a null.
        assertNotEquals("OK", consumer.consumeGetDocRecKey("eng", "REQN", "I4L", "RQ9").getMsgID());
        assertNotEquals("OK", consumer.consumeGetDocRecKey("eng", "NOSUCHAPP", "I4L", "RQ1").getMsgID());
    }

    @Test
    void stockQuantitiesArePreparedAndConfirmedByChannel3() {
        // The five item attributes are empty. The reply's getRecKey is the BIG_TASK_KEY of the
        // rows written, and it is turned into a BigInteger for the query that follows.
        ReturnValueManager prepared = new EpbWebServiceConsumer().consumeStkqtyPrepare("eng", "1", "I4A", "I4L", "Admin", "S1", "", "", "", "", "", true);
        assertEquals("OK", prepared.getMsgID());
        assertEquals("2", prepared.getMasNo());
        List<TmpStkqty> rows = EpbApplicationUtility.getEntityBeanResultList(TmpStkqty.class, "SELECT * FROM TMP_STKQTY WHERE BIG_TASK_KEY = ? ORDER BY REC_KEY ASC",
                Arrays.asList(new BigInteger(prepared.getRecKey())));
        // Ordered by REC_KEY, the first row is location I4L, named Shop through its EP_LOC row.
        assertEquals("I4L", rows.get(0).getQtyareaId());
        assertEquals("Shop", rows.get(0).getName());
        assertEquals(new BigDecimal("10"), rows.get(0).getOverallQty());
        assertEquals("I4M", rows.get(1).getQtyareaId());
        // Channel 3 succeeds with 2, the row count the preparation reported, and fails with 3.
        assertTrue(EpbApplicationUtility.runTransferServiceChannel3("Admin", prepared.getRecKey(), 2, true));
        assertFalse(EpbApplicationUtility.runTransferServiceChannel3("Admin", prepared.getRecKey(), 3, true));
    }

    @Test
    void shopprocureResetPutsTheLocationsConfirmedQuantitiesBackToTheSuggestedOnes() {
        EpbWebServiceConsumer consumer = new EpbWebServiceConsumer();
        // Record key "0" and a null document id are passed, because RESET is aimed at location
        // I4L.
        ReturnValueManager reply = consumer.consumeDocumentLogic("eng", "1", "0", null, "Admin", "SHOPPROCURE", "ACTION", "RESET", "I4L", null, null);
        assertTrue(EpbWebServiceConsumer.isResponsive(reply) && EpbWebServiceConsumer.isPositiveResponse(reply));
        ShopprocureSku reset = (ShopprocureSku) EpbApplicationUtility.findEntityBeanWithRecKey(ShopprocureSku.class, new BigDecimal("40041"));
        // Row 40041 at I4L now holds its suggested 12 and 1, stamped with the calling user. Row
        // 40042 at I4M keeps its confirmed 6.
        assertEquals(new BigDecimal("12"), reset.getConfirmRepQty());
        assertEquals(new BigDecimal("1"), reset.getConfirmRepPackQty());
        assertEquals("Admin", reset.getLastupdateUserId());
        ShopprocureSku other = (ShopprocureSku) EpbApplicationUtility.findEntityBeanWithRecKey(ShopprocureSku.class, new BigDecimal("40042"));
        assertEquals(new BigDecimal("6"), other.getConfirmRepQty());
        assertFalse(EpbWebServiceConsumer.isPositiveResponse(consumer.consumeDocumentLogic("eng", "1", "0", null, "Admin", "SHOPPROCURE", "ACTION", "NO_SUCH_LOGIC", "I4L", null, null)));
    }

    @Test
    void unknownOperationsAndFailedQueriesAnswerOtherThanOk() throws Exception {
        // Calling EpbServerClient directly shows that an unknown operation or a failing query
        // comes back as a non-OK reply, not as an exception.
        assertNotEquals("OK", ((ReturnValueManager) EpbServerClient.call("noSuchOperation")).getMsgID());
        assertNotEquals("OK", ((ReturnValueManager) EpbServerClient.call("pullEntities", "SELECT * FROM NO_SUCH_TABLE", null, PrPool.class)).getMsgID());
        // The wrappers react differently to the same failed query. pullEntities gives an empty
        // list, pullRowSet with a parameter array throws SQLException, and the one-argument
        // pullRowSet gives null.
        assertTrue(EPBRemoteFunctionCall.pullEntities("SELECT * FROM NO_SUCH_TABLE", null, PrPool.class).isEmpty());
        assertThrows(SQLException.class, () -> EPBRemoteFunctionCall.pullRowSet("SELECT * FROM NO_SUCH_TABLE", new Object[0]));
        assertNull(EPBRemoteFunctionCall.pullRowSet("SELECT * FROM NO_SUCH_TABLE"));
    }

    @Test
    void settingWinsOverRedirect() {
        // epb.server.url is already set, so the redirect does not move the calls and the test
        // server still answers OK.
        EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPB/EPB_AP?wsdl");
        assertEquals("OK", new EpbWebServiceConsumer().consumeGetManyRecKey("eng", "1").getMsgID());
    }

    @Test
    void serverDownGivesTheCallersFailurePaths() throws Exception {
        int freePort;
        // The socket is closed before use, so nothing listens on that port and every call fails to
        // connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            freePort = socket.getLocalPort();
        }
        System.setProperty("epb.server.url", "http://127.0.0.1:" + freePort + "/epb");
        try {
            EpbWebServiceConsumer consumer = new EpbWebServiceConsumer();
            // With no server, each consume method gives null. isResponsive then reports false, and
            // channel 3 reports failure.
            assertNull(consumer.consumeGetManyRecKey("eng", "1"));
            assertNull(consumer.consumeGetDocRecKey("eng", "REQN", "I4L", "RQ1"));
            assertNull(consumer.consumeStkqtyPrepare("eng", "1", "I4A", "I4L", "Admin", "S1", "", "", "", "", "", true));
            assertFalse(EpbWebServiceConsumer.isResponsive(consumer.consumeDocumentLogic("eng", "1", "0", null, "Admin", "SHOPPROCURE", "ACTION", "RESET", "I4L", null, null)));
            assertFalse(EpbApplicationUtility.runTransferServiceChannel3("Admin", "1", 0, true));
            // The same reactions as for a failed query: an empty list, null, or SQLException
            // depending on the overload. A push is not responsive even with an empty entity list.
            List<Object> none = EPBRemoteFunctionCall.pullEntities("SELECT * FROM PR_POOL", null, PrPool.class);
            assertTrue(none.isEmpty());
            none.clear();
            assertNull(EPBRemoteFunctionCall.pullRowSet("SELECT * FROM PR_POOL"));
            assertThrows(SQLException.class, () -> EPBRemoteFunctionCall.pullRowSet("SELECT * FROM PR_POOL", null));
            assertFalse(EPBRemoteFunctionCall.isResponsive(EPBRemoteFunctionCall.pushEntities("eng", "PROCUREPRA", "I4A", "I4L", "Admin", new ArrayList<Object>())));
        } finally {
            // Restored in finally, so the tests after this one reach the server again even if an
            // assertion failed.
            System.setProperty("epb.server.url", serverUrl);
        }
    }
}
