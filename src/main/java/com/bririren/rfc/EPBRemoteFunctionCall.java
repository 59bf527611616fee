package com.bririren.rfc;

import com.bririren.ap.ReturnValueManager;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.sql.RowSet;

/**
 * Remote function calls: queries that run on the EPB application server's database, and beans
 * stored there.
 */
public class EPBRemoteFunctionCall {
    private static final Logger LOG = Logger.getLogger(EPBRemoteFunctionCall.class.getName());
    private static final String MSG_ID = "msgID";
    private static final String MSG = "msg";

    /**
     * Runs the query on the server and maps its rows to new beans of the class by column label. An
     * error is logged and gives an empty list; the list may be changed.
     */
    @SuppressWarnings("unchecked")
    public static List<Object> pullEntities(String sql, Object[] parameters, Class<?> entityClass) {
        try {
            Object reply = EpbServerClient.call("pullEntities", sql, parameters, entityClass);
            if (reply instanceof List) {
                return (List<Object>) reply;
            }
            LOG.log(Level.SEVERE, "{0}\n{1}", new Object[]{sql, ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation((ReturnValueManager) reply)});
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, sql, ex);
        }
        return new ArrayList<Object>();
    }

    /**
     * Runs the query on the server; its rows come back as one disconnected, scrollable row set,
     * read by column label.
     */
    @SuppressWarnings("unchecked")
    public static List<RowSet> pullRowSet(String sql, Object[] parameters) throws SQLException {
        Object reply;
        try {
            reply = EpbServerClient.call("pullRowSet", sql, parameters);
        } catch (IOException ex) {
            throw new SQLException("Error talking to the server", ex);
        }
        if (reply instanceof List) {
            return (List<RowSet>) reply;
        }
        throw new SQLException(ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation((ReturnValueManager) reply));
    }

    /**
     * As {@link #pullRowSet(String, Object[])} without parameters; null when the query fails.
     */
    public static List<RowSet> pullRowSet(String sql) {
        try {
            return pullRowSet(sql, null);
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, sql, ex);
            return null;
        }
    }

    /**
     * Stores the beans on the server, each by its REC_KEY. The reply holds the server's message id
     * and message; it is empty when the server could not be reached.
     */
    public static Properties pushEntities(String charset, String appCode, String orgId, String locId, String userId, List<Object> entities) {
        Properties reply = new Properties();
        try {
            ReturnValueManager returnValueManager = (ReturnValueManager) EpbServerClient.call("pushEntities", charset, appCode, orgId, locId, userId, new ArrayList<Object>(entities));
            reply.setProperty(MSG_ID, String.valueOf(returnValueManager.getMsgID()));
            if (returnValueManager.getMsg() != null) {
                reply.setProperty(MSG, returnValueManager.getMsg());
            }
        } catch (IOException ex) {
            LOG.log(Level.SEVERE, "pushEntities", ex);
        }
        return reply;
    }

    public static boolean isResponsive(Properties reply) {
        return reply != null && reply.getProperty(MSG_ID) != null;
    }

    public static boolean isPositiveResponse(Properties reply) {
        return reply != null && "OK".equals(reply.getProperty(MSG_ID));
    }
}
