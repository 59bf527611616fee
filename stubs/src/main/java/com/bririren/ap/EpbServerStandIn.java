/*
 * STAND-IN for the EPB application server (its EPB_AP web service, the remote function calls and
 * the EPB_TRANS transfer channel), which cannot be had here. A small HTTP server on 127.0.0.1 that
 * does the server's work on the program's own database (the setting epb.db.url, shared through
 * AUTO_SERVER): pulled queries, pushed beans, record keys, document keys, stock quantities, the
 * SHOPPROCURE reset and generate, transfer channel 3 and the document functions of REQN (post,
 * cancel, ...). Requests and replies are serialized Java objects (see com.bririren.rfc.EpbServerClient).
 */
package com.bririren.ap;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.pst.entity.TmpStkqty;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.sql.RowSet;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * The server stand-in: one handler answering each operation of com.bririren.rfc.EpbServerClient.
 * A failed operation answers a ReturnValueManager whose message id is not "OK".
 */
public class EpbServerStandIn implements HttpHandler {
    private static final Logger LOG = Logger.getLogger(EpbServerStandIn.class.getName());
    private static final String OK = "OK";
    private static final String ERROR = "ERROR";
    /**
     * Oracle's outer join condition A.X = B.X(+), with the AND that follows it.
     */
    private static final Pattern OUTER_JOIN = Pattern.compile("(\\w+\\.\\w+\\s*=\\s*\\w+\\.\\w+)\\s*\\(\\+\\)(\\s+AND\\s+)?", Pattern.CASE_INSENSITIVE);
    /**
     * An item's stock by location, from the on-hand and ordered quantities of the replenishment
     * table.
     */
    private static final String STKQTY_SQL = "SELECT S.LOC_ID QTYAREA_ID, MAX(L.NAME) NAME, SUM(S.ONHAND_QTY) ONHAND_QTY, SUM(S.PO_QTY) INCOMING_QTY,"
            + " SUM(NVL(S.ONHAND_QTY, 0) + NVL(S.PO_QTY, 0)) OVERALL_QTY FROM SHOPPROCURE_SKU S LEFT OUTER JOIN EP_LOC L ON L.LOC_ID = S.LOC_ID"
            + " WHERE S.ORG_ID = ? AND S.STK_ID = ? GROUP BY S.LOC_ID ORDER BY S.LOC_ID";

    /**
     * Starts the stand-in on the port of the setting epb.server.url, or on the port given as the
     * first argument.
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : URI.create(EpbGlobalSetting.getSetting("epb.server.url")).getPort();
        LocalPersistence.getSharedConnection();
        HttpServer server = start(port);
        System.out.println("EPB server stand-in listening on http://127.0.0.1:" + server.getAddress().getPort() + "/epb");
    }

    /**
     * Starts the stand-in on 127.0.0.1 at the port (0 takes a free one); it answers on every path.
     * Stop it with {@code server.stop(0)}.
     */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", new EpbServerStandIn());
        server.start();
        return server;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        Object reply;
        try (ObjectInputStream in = new ObjectInputStream(exchange.getRequestBody())) {
            reply = answer((Object[]) in.readObject());
        } catch (Exception ex) {
            LOG.log(Level.WARNING, "request failed", ex);
            reply = reply(ERROR, ex.toString());
        }
        exchange.sendResponseHeaders(200, 0);
        try (ObjectOutputStream out = new ObjectOutputStream(exchange.getResponseBody())) {
            out.writeObject(reply);
        }
    }

    /**
     * The answer to a request: the operation name, then its arguments in the client's order.
     */
    private static Object answer(Object[] request) throws Exception {
        Connection connection = LocalPersistence.getSharedConnection();
        ReturnValueManager reply = reply(OK, null);
        switch ((String) request[0]) {
            case "pullEntities":
                return new ArrayList<Object>(EntityMapper.query(connection, (Class<?>) request[3], rewriteOuterJoin((String) request[1]), (Object[]) request[2]));
            case "pullRowSet":
                return pullRowSet(connection, rewriteOuterJoin((String) request[1]), (Object[]) request[2]);
            case "pushEntities":
                // (charset, appCode, orgId, locId, userId, beans): each bean stored by its REC_KEY
                return EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey((List<?>) request[6]) ? reply : reply(ERROR, "The entities were not stored");
            case "getManyRecKey":
                // (charset, count)
                List<String> recKeys = new ArrayList<String>();
                for (int i = Integer.parseInt((String) request[2]); i > 0; i--) {
                    recKeys.add(EntityMapper.nextRecKey(connection).toPlainString());
                }
                reply.setManyRecKey(recKeys);
                return reply;
            case "getDocRecKey":
                return getDocRecKey(connection, (String) request[2], (String) request[3], (String) request[4]);
            case "stkqtyPrepare":
                // (charset, siteNum, orgId, locId, userId, stkId, stkattr1..5, flag)
                BigDecimal bigTaskKey = EntityMapper.nextRecKey(connection);
                List<TmpStkqty> rows = EntityMapper.query(connection, TmpStkqty.class, STKQTY_SQL, new Object[]{request[3], request[6]});
                for (TmpStkqty row : rows) {
                    row.setBigTaskKey(bigTaskKey.toBigInteger());
                }
                if (!EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(rows)) {
                    return reply(ERROR, "The stock quantities were not prepared");
                }
                reply.setRecKey(bigTaskKey.toPlainString());
                reply.setMasNo(Integer.toString(rows.size()));
                return reply;
            case "documentLogic":
                // (charset, siteNum, recKey, docId, userId, appCode, logicType, logic, locId, parameter1, parameter2)
                if ("SHOPPROCURE".equals(request[6]) && "ACTION".equals(request[7]) && "RESET".equals(request[8])) {
                    // The location's confirmed replenishment quantities go back to the suggested ones.
                    int count = EntityMapper.execute(connection, "UPDATE SHOPPROCURE_SKU SET CONFIRM_REP_QTY = SUGGEST_REP_QTY, CONFIRM_REP_PACK_QTY = SUGGEST_REP_PACK_QTY,"
                            + " LASTUPDATE = ?, LASTUPDATE_USER_ID = ? WHERE LOC_ID = ?", new Object[]{new Date(), request[5], request[9]});
                    reply.setMasNo(Integer.toString(count));
                    return reply;
                }
                if ("SHOPPROCURE".equals(request[6]) && "ACTION".equals(request[7]) && "GENERATE".equals(request[8])) {
                    // The location's confirmed quantities become its replenishment.
                    int count = EntityMapper.execute(connection, "UPDATE SHOPPROCURE_SKU SET REP_QTY = CONFIRM_REP_QTY, REP_PACK_QTY = CONFIRM_REP_PACK_QTY,"
                            + " LASTUPDATE = ?, LASTUPDATE_USER_ID = ? WHERE LOC_ID = ? AND CONFIRM_REP_QTY IS NOT NULL", new Object[]{new Date(), request[5], request[9]});
                    reply.setMasNo(Integer.toString(count));
                    return reply;
                }
                if ("ACTION".equals(request[7]) && (DOCUMENT_FUNCTIONS.containsKey(request[8]) || SPECIAL_NOTE.equals(request[8]))) {
                    return documentFunction(connection, (String) request[6], (String) request[8], new BigDecimal((String) request[3]), (String) request[5], (String) request[10]);
                }
                return reply(ERROR, "No document logic " + request[7] + " " + request[8] + " for " + request[6]);
            case "transferChannel3":
                // (userId, bigTaskKey): the rows are in the shared database already, so they are
                // only counted
                return first(connection, "SELECT 'OK' MSG_ID, COUNT(*) MAS_NO FROM TMP_STKQTY WHERE BIG_TASK_KEY = ?", new Object[]{new BigDecimal((String) request[2])});
            default:
                return reply(ERROR, "Unknown operation " + request[0]);
        }
    }

    /**
     * The record key of a document, found in its app's master table: the app code without its
     * trailing N, then MAS (REQN: REQMAS, BUDGETN: BUDGETMAS, SRN: SRMAS).
     */
    private static ReturnValueManager getDocRecKey(Connection connection, String appCode, String locId, String docId) throws SQLException {
        ReturnValueManager table = first(connection, "SELECT TABLE_NAME MSG FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? AND COLUMN_NAME = 'DOC_ID'",
                new Object[]{appCode.replaceFirst("N$", "") + "MAS"});
        ReturnValueManager document = table == null ? null
                : first(connection, "SELECT 'OK' MSG_ID, REC_KEY MAS_NO FROM " + table.getMsg() + " WHERE LOC_ID = ? AND DOC_ID = ?", new Object[]{locId, docId});
        return document != null ? document : reply(ERROR, "No document " + docId + " of " + appCode + " at " + locId);
    }

    /**
     * The rows of the query as one disconnected, scrollable row set, read by column label.
     */
    private static List<RowSet> pullRowSet(Connection connection, String sql, Object[] parameters) throws SQLException {
        CachedRowSet rowSet = RowSetProvider.newFactory().createCachedRowSet();
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                rowSet.populate(resultSet);
            }
        }
        // Numbers are handed on in plain digits (1000, not 1E+3), as the mapping reads them.
        while (rowSet.next()) {
            for (int i = 1; i <= rowSet.getMetaData().getColumnCount(); i++) {
                if (rowSet.getObject(i) instanceof BigDecimal) {
                    rowSet.updateObject(i, EntityMapper.convert(rowSet.getObject(i), BigDecimal.class));
                }
            }
            rowSet.updateRow();
        }
        rowSet.beforeFirst();
        return new ArrayList<RowSet>(Collections.singletonList(rowSet));
    }

    /**
     * Rewrites Oracle's outer join {@code FROM A, (...) B WHERE A.X = B.X(+) AND ...} as
     * {@code FROM A LEFT OUTER JOIN (...) B ON A.X = B.X WHERE ...}, which H2 runs; other SQL is
     * returned as it is.
     */
    static String rewriteOuterJoin(String sql) {
        Matcher join = OUTER_JOIN.matcher(sql);
        if (!join.find()) {
            return sql;
        }
        int depth = 0;
        int from = -1;
        int comma = -1;
        int where = -1;
        for (int i = 0; i < sql.length() && where < 0; i++) {
            char c = sql.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (depth == 0 && from < 0 && sql.regionMatches(true, i, " FROM ", 0, 6)) {
                from = i;
            } else if (depth == 0 && from >= 0 && comma < 0 && c == ',') {
                comma = i;
            } else if (depth == 0 && comma >= 0 && sql.regionMatches(true, i, " WHERE ", 0, 7)) {
                where = i;
            }
        }
        if (where < 0) {
            return sql;
        }
        String rest = sql.substring(where + 7).replace(join.group(), "").trim();
        return sql.substring(0, comma) + " LEFT OUTER JOIN " + sql.substring(comma + 1, where).trim() + " ON " + join.group(1)
                + (rest.isEmpty() ? "" : " WHERE " + rest);
    }

    private static ReturnValueManager first(Connection connection, String sql, Object[] parameters) throws SQLException {
        List<ReturnValueManager> rows = EntityMapper.query(connection, ReturnValueManager.class, sql, parameters);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static ReturnValueManager reply(String msgID, String msg) {
        ReturnValueManager reply = new ReturnValueManager();
        reply.setMsgID(msgID);
        reply.setMsg(msg);
        return reply;
    }

    // ---- Document functions of the document apps (REQN) ----

    private static final String SPECIAL_NOTE = "SPECIALNOTE";
    /**
     * The statuses a document must have for each function, and the status it takes: 'A' active,
     * 'E' posted, 'C' cancelled, 'F' completed (as DOCSTATUS names them). PURGE deletes the document; RESEQUENCE keeps the
     * status and gives the document the next number of the counter as its DOC_ID (a new document
     * takes its first number so).
     */
    private static final Map<String, String[]> DOCUMENT_FUNCTIONS = Map.of("POST", new String[]{"A", "E"}, "UNPOST", new String[]{"E", "A"},
            "CANCEL", new String[]{"A", "C"}, "UNCANCEL", new String[]{"C", "A"}, "COMPLETE", new String[]{"E", "F"}, "UNCOMPLETE", new String[]{"F", "E"},
            "PURGE", new String[]{"AC", null}, "RESEQUENCE", new String[]{"A", null});

    /**
     * Runs a document function on the document of the record key in the master table of the app
     * (as getDocRecKey finds it); SPECIALNOTE keeps the note given as the document's special note.
     */
    private static ReturnValueManager documentFunction(Connection connection, String appCode, String function, BigDecimal recKey, String userId, String note)
            throws SQLException {
        ReturnValueManager table = first(connection, "SELECT TABLE_NAME MSG FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_NAME = ? AND COLUMN_NAME = 'STATUS_FLG'",
                new Object[]{appCode.replaceFirst("N$", "") + "MAS"});
        if (table == null) {
            return reply(ERROR, "No documents of " + appCode);
        }
        String[] rule = DOCUMENT_FUNCTIONS.get(function);
        String documentWhereClause = " WHERE REC_KEY = ? AND LOCATE(STATUS_FLG, ?) > 0";
        int count;
        if (SPECIAL_NOTE.equals(function)) {
            count = EntityMapper.execute(connection, "MERGE INTO EP_SPECIAL_NOTE (SRC_REC_KEY, NOTE, LASTUPDATE, LASTUPDATE_USER_ID) KEY (SRC_REC_KEY)"
                    + " SELECT REC_KEY, ?, ?, ? FROM " + table.getMsg() + " WHERE REC_KEY = ?", new Object[]{note, new Date(), userId, recKey});
        } else if ("PURGE".equals(function)) {
            count = EntityMapper.execute(connection, "DELETE FROM " + table.getMsg() + documentWhereClause, new Object[]{recKey, rule[0]});
        } else {
            count = EntityMapper.execute(connection, "UPDATE " + table.getMsg() + " SET STATUS_FLG = NVL(?, STATUS_FLG), DOC_ID = NVL(?, DOC_ID), LASTUPDATE = ?,"
                    + " LASTUPDATE_USER_ID = ?" + documentWhereClause, new Object[]{rule[1], "RESEQUENCE".equals(function) ? EntityMapper.nextRecKey(connection).toPlainString() : null,
                    new Date(), userId, recKey, rule[0]});
        }
        ReturnValueManager reply = count == 0 ? reply(ERROR, "The document does not exist or its status does not allow " + function) : reply(OK, null);
        reply.setMasNo(Integer.toString(count));
        return reply;
    }
}
