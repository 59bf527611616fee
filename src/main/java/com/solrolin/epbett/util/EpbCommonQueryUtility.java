package com.solrolin.epbett.util;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;
import com.bririren.persistence.utl.BusinessUtility;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.EpMsg;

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
     * The value of an application setting for the home's app code, organisation and location (see
     * BusinessUtility.getAppSetting); null when there is none.
     */
    public static String getAppSetting(ApplicationHomeVariable applicationHomeVariable, String settingName) {
        return BusinessUtility.getAppSetting(applicationHomeVariable.getHomeAppCode(), applicationHomeVariable.getHomeLocId(),
                applicationHomeVariable.getHomeOrgId(), settingName);
    }
}
