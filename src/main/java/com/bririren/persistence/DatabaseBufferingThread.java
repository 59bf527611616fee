package com.bririren.persistence;

import com.bririren.framework.Block;
import com.bririren.framework.BufferingThread;
import com.bririren.rfc.EPBRemoteFunctionCall;

import java.sql.SQLException;

/**
 * A loader that runs one SQL query: setup sets preparedStatementSQL and its parameters, and the
 * rows become new beans of the block's entity class.
 */
public abstract class DatabaseBufferingThread extends BufferingThread {
    protected String preparedStatementSQL;
    protected Object[] preparedStatementParameters;
    /** True runs the query on the local database, false on the server. */
    protected boolean local = true;

    public DatabaseBufferingThread(Block block) {
        super(block);
    }

    public abstract void setup();

    /**
     * The entity class the rows become.
     */
    protected Class<?> getEffectiveTemplateClass() {
        return getCoupledBlock().getTemplateClass();
    }

    @Override
    public void doHeavyJob() {
        setup();
        if (!local) {
            fireBufferLoaded(EPBRemoteFunctionCall.pullEntities(preparedStatementSQL, preparedStatementParameters, getEffectiveTemplateClass()).toArray());
            return;
        }
        try {
            fireBufferLoaded(EntityMapper.query(LocalPersistence.getSharedConnection(), getEffectiveTemplateClass(), preparedStatementSQL, preparedStatementParameters).toArray());
        } catch (SQLException ex) {
            throw new IllegalStateException(ex.getMessage() + ": " + preparedStatementSQL, ex);
        }
    }
}
