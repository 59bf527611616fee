package com.bririren.ap;

import java.io.Serializable;
import java.util.List;

/**
 * The reply of the EPB application server to a web-service call. The message id is "OK" on
 * success; otherwise the message says what went wrong.
 */
public class ReturnValueManager implements Serializable {
    private String msgID;
    private String msg;
    private String recKey;
    private String masNo;
    private List<String> manyRecKey;

    public String getMsgID() {
        return msgID;
    }

    public void setMsgID(String msgID) {
        this.msgID = msgID;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * A single key, such as the batch key of prepared stock quantities.
     */
    public String getRecKey() {
        return recKey;
    }

    public void setRecKey(String recKey) {
        this.recKey = recKey;
    }

    /**
     * A number, such as a task count or a document's record key.
     */
    public String getMasNo() {
        return masNo;
    }

    public void setMasNo(String masNo) {
        this.masNo = masNo;
    }

    /**
     * Record keys handed out by the server, as decimal strings.
     */
    public List<String> getManyRecKey() {
        return manyRecKey;
    }

    public void setManyRecKey(List<String> manyRecKey) {
        this.manyRecKey = manyRecKey;
    }
}
