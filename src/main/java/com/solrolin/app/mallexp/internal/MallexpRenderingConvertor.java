/*
 * Turns id columns of a row into names. It runs one of three prepared statements on the shared
 * connection, chosen by column name, and caches each found name in names. The statements are
 * prepared once in the constructor and reused, so each call rebinds its parameters before running;
 * close releases them all.
 */
package com.solrolin.app.mallexp.internal;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * The names in the mall-expense list: ORG_NAME of the organisation, MALLEXP_NAME of the mall
 * expense (within the row's organisation) and SHOP_NAME of the shop. Names are kept per id once
 * found; a blank id shows "", an unknown one itself.
 */
public class MallexpRenderingConvertor implements RenderingConvertor {
    private final Map<String, PreparedStatement> statements = new HashMap<String, PreparedStatement>();
    private final Map<String, String> names = new HashMap<String, String>();

    public MallexpRenderingConvertor() {
        try {
            statements.put("ORG_NAME", Engine.getSharedConnection().prepareStatement("SELECT NAME FROM EP_ORG WHERE ORG_ID = ?"));
            statements.put("MALLEXP_NAME", Engine.getSharedConnection().prepareStatement("SELECT NAME FROM MALLEXPMAS WHERE MALLEXP_ID = ? AND ORG_ID = ?"));
            statements.put("SHOP_NAME", Engine.getSharedConnection().prepareStatement("SELECT SHOP_NAME FROM POS_SHOP_MAS WHERE SHOP_ID = ?"));
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
        }
    }

    public String getConvertedValueString(String attributeName, Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        PreparedStatement statement = statements.get(attributeName);
        // Columns without a statement pass through as text, and a null id shows as an empty
        // string.
        if (value == null || value.toString().isEmpty() || statement == null) {
            return value == null ? "" : value.toString();
        }
        Object orgId = rowMap.get("ORG_ID");
        // The organisation joins the key only for MALLEXP_NAME, matching that query's second
        // parameter. Id E1 under organisation O1 is cached apart from E1 under O2.
        String key = attributeName + "\t" + value + ("MALLEXP_NAME".equals(attributeName) ? "\t" + orgId : "");
        String name = names.get(key);
        if (name != null) {
            return name;
        }
        try {
            statement.setString(1, value.toString());
            if ("MALLEXP_NAME".equals(attributeName)) {
                statement.setString(2, orgId == null ? null : orgId.toString());
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                // An id with no row is not cached, so it is queried again on each call.
                if (!resultSet.next()) {
                    return value.toString();
                }
                // A null name is cached as an empty string, so later calls return it without
                // querying.
                name = resultSet.getString(1) == null ? "" : resultSet.getString(1);
            }
            names.put(key, name);
            return name;
        } catch (Throwable throwable) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
            return value.toString();
        }
    }

    public String getConvertedValueString(Object value, Map<String, Object> rowMap, Map<String, Object> params) {
        // Which statement to run depends on the column, so the call without it is refused.
        throw new UnsupportedOperationException("The column name is needed");
    }

    public void close() {
        for (PreparedStatement statement : statements.values()) {
            // Each statement is closed in its own try, so one failure does not keep the rest open.
            try {
                statement.close();
            } catch (Throwable throwable) {
                Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            }
        }
    }
}
