package com.solrolin.epbett.util;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.EpMsg;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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
     * The value of an application setting (EP_APP_SETTING) for the home's app code, organisation and
     * location; a row without organisation or location applies to any, the most specific row wins.
     * Null when there is none.
     */
    public static String getAppSetting(ApplicationHomeVariable applicationHomeVariable, String settingName) {
        try {
            Connection connection = LocalPersistence.getSharedConnection();
            try (PreparedStatement statement = connection.prepareStatement("SELECT SETTING_VALUE FROM EP_APP_SETTING WHERE APP_CODE = ? AND SETTING_ID = ?"
                    + " AND (ORG_ID = ? OR ORG_ID IS NULL) AND (LOC_ID = ? OR LOC_ID IS NULL) ORDER BY LOC_ID NULLS LAST, ORG_ID NULLS LAST")) {
                EntityMapper.bind(statement, new Object[]{applicationHomeVariable.getHomeAppCode(), settingName,
                    applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeLocId()});
                try (ResultSet resultSet = statement.executeQuery()) {
                    return resultSet.next() ? resultSet.getString(1) : null;
                }
            }
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, settingName, ex);
            return null;
        }
    }
}
