package com.solrolin.epbett.util;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Fperiod;
import com.solrolin.epbmsg.EpbSimpleMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

/**
 * System rules the screens share before they write documents.
 */
public class EpbCommonSysUtility {

    /**
     * Whether a document of the home organisation may be generated at the date: the day must lie
     * in one of the organisation's financial periods (FPERIOD). Otherwise the user is told why and
     * the answer is false.
     */
    public static boolean checkGenDoc(ApplicationHomeVariable applicationHomeVariable, Date date) {
        java.sql.Date day = new java.sql.Date(date.getTime());
        if (EpbApplicationUtility.getSingleEntityBeanResult(Fperiod.class, "SELECT * FROM FPERIOD WHERE ORG_ID = ? AND START_DATE <= ? AND END_DATE >= ?",
                Arrays.asList(applicationHomeVariable.getHomeOrgId(), day, day)) != null) {
            return true;
        }
        EpbSimpleMessenger.showSimpleMessage(EpbCommonQueryUtility.getMessage(applicationHomeVariable.getHomeCharset(), applicationHomeVariable.getHomeAppCode(),
                EpbCommonSysUtility.class.getSimpleName(), "MSG_ID_1", "No financial period of organisation " + applicationHomeVariable.getHomeOrgId()
                + " holds the date " + new SimpleDateFormat("yyyy/MM/dd").format(date), "Generate").getMsg());
        return false;
    }
}
