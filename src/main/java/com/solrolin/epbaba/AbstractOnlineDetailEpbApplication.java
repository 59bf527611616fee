package com.solrolin.epbaba;

import com.bririren.ap.ReturnValueManager;
import com.bririren.persistence.EntityMapper;
import com.bririren.rfc.EPBRemoteFunctionCall;
import com.solrolin.epbwsc.EpbWebServiceConsumer;
import com.solrolin.epbwsc.util.ReturnValueManagerFormatter;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Properties;

/**
 * A detail dialog whose record is read from and saved on the server, not the local database.
 */
public abstract class AbstractOnlineDetailEpbApplication extends AbstractDetailEpbApplication {

    /**
     * The app code the record is saved under on the server.
     */
    public String getAppCode() {
        return applicationHomeVariable.getHomeAppCode();
    }

    @Override
    protected Object loadRecord(BigDecimal recKey) {
        return findRecord(getFactualComponentBindingSource().getClass(), recKey, restrictionNames, restrictionValues, true);
    }

    /**
     * Stores the record on the server; a new one gets its REC_KEY from the server first.
     */
    @Override
    protected void storeRecord(Object entity) throws Exception {
        if (getRecKey(entity) == null) {
            ReturnValueManager reply = new EpbWebServiceConsumer().consumeGetManyRecKey(applicationHomeVariable.getHomeCharset(), "1");
            if (reply == null || !"OK".equals(reply.getMsgID())) {
                throw new SQLException(reply == null ? "Error talking to web service" : ReturnValueManagerFormatter.getFormattedReturnValueManagerInformation(reply));
            }
            setProperty(entity, EntityMapper.REC_KEY, new BigDecimal(reply.getManyRecKey().get(0)));
        }
        Properties reply = EPBRemoteFunctionCall.pushEntities(applicationHomeVariable.getHomeCharset(), getAppCode(), applicationHomeVariable.getHomeOrgId(),
                applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeUserId(), new ArrayList<Object>(Arrays.asList(entity)));
        if (!EPBRemoteFunctionCall.isPositiveResponse(reply)) {
            throw new SQLException(reply.getProperty("msg", "Error talking to web service"));
        }
    }
}
