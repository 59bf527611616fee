package com.bririren.pst.entity;

import java.math.BigInteger;

/**
 * A row of the table PR_POOL_LOG: the columns of PR_POOL, and REC_KEY_REF, the batch a row was
 * generated in.
 */
public class PrPoolLog extends PrPool {
    private BigInteger recKeyRef;

    public BigInteger getRecKeyRef() {
        return recKeyRef;
    }

    public void setRecKeyRef(BigInteger recKeyRef) {
        this.recKeyRef = recKeyRef;
    }
}
