package com.solrolin.epbett.util;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.EpMsg;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Look-ups the screens share: messages and application settings.
 */
public class EpbCommonQueryUtility {
    private static final Logger LOG = Logger.getLogger(EpbCommonQueryUtility.class.getName());

    /**
     * The message of EP_MSG for the charset, app code, class and message id; the given text and
     * title stand in for a missing row or column. Never null.
     */
    public static EpMsg getMessage(String charset, String appCode, String className, String msgId, String defaultMsg, String defaultTitle) {
        EpMsg epMsg = null;
        try {
            List<EpMsg> epMsgs = EntityMapper.query(LocalPersistence.getSharedConnection(), EpMsg.class,
                    "SELECT * FROM EP_MSG WHERE CHARSET = ? AND APP_CODE = ? AND CLASS_NAME = ? AND MSG_ID = ?",
                    new Object[]{charset, appCode, className, msgId});
            epMsg = epMsgs.isEmpty() ? null : epMsgs.get(0);
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, msgId, ex);
        }
        if (epMsg == null) {
            epMsg = new EpMsg();
            epMsg.setCharset(charset);
            epMsg.setAppCode(appCode);
            epMsg.setClassName(className);
            epMsg.setMsgId(msgId);
        }
        if (epMsg.getMsg() == null) {
            epMsg.setMsg(defaultMsg);
        }
        if (epMsg.getMsgTitle() == null) {
            epMsg.setMsgTitle(defaultTitle);
        }
        return epMsg;
    }

    /**
     * The value of an application setting for the home's app code, organisation and location (see
     * BusinessUtility.getAppSetting); null when there is none.
     */
    public static String getAppSetting(ApplicationHomeVariable applicationHomeVariable, String settingName) {
        return BusinessUtility.getAppSetting(applicationHomeVariable.getHomeAppCode(), applicationHomeVariable.getHomeLocId(),
                applicationHomeVariable.getHomeOrgId(), settingName);
    }

    /**
     * The home currency of the organisation (EP_ORG.HOME_CURR_ID); null when it has none.
     */
    public static String getHomeCurrId(String orgId) {
        Object homeCurrId = getFirstValue("SELECT HOME_CURR_ID FROM EP_ORG WHERE ORG_ID = ?", orgId);
        return homeCurrId == null ? null : homeCurrId.toString();
    }

    /**
     * The rate of the currency in the organisation on the date: 1 for the home currency, else that of
     * the latest EP_CURR_RATE row dated on or before the date, 1 when there is none. Never null.
     */
    public static BigDecimal getCurrRate(String orgId, String currId, Date date) {
        Object currRate = currId == null || currId.equals(getHomeCurrId(orgId)) ? null
                : getFirstValue("SELECT CURR_RATE FROM EP_CURR_RATE WHERE ORG_ID = ? AND CURR_ID = ? AND RATE_DATE <= ? ORDER BY RATE_DATE DESC", orgId, currId, date);
        return currRate == null ? BigDecimal.ONE : new BigDecimal(((BigDecimal) currRate).toPlainString());
    }

    private static Object getFirstValue(String sql, Object... parameters) {
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? resultSet.getObject(1) : null;
            }
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, sql, ex);
            return null;
        }
    }
}
