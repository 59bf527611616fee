package com.bririren.framework;

import com.solrolin.epbtls.framework.DefaultSecurityControl;

import java.util.ArrayList;
import java.util.List;

/**
 * The controller of a master view: its root block (with the sub-blocks under it), the contexts
 * every thread, applier, resetter and validator of its blocks receives, and the security control
 * that decides which fields the user may change.
 */
public class Master {
    /**
     * The context under which loads read "searchingBlock" (the block the user last searched; the
     * root block before any search) and "genericMode" (Boolean: the user's criteria are joined with
     * OR).
     */
    public static final String CONTEXT_NAME_MASTER = Master.class.getName();

    private final Block rootBlock;
    private final List<ValueContext> valueContexts = new ArrayList<ValueContext>();
    private DefaultSecurityControl securityControl;
    private Block searchingBlock;

    public Master(Block rootBlock) {
        this.rootBlock = rootBlock;
        this.searchingBlock = rootBlock;
        rootBlock.setMaster(this);
    }

    /**
     * Queries run on the local database, which the server stand-in shares.
     */
    public static boolean isLocalQuery() {
        return true;
    }

    public void addValueContext(ValueContext valueContext) {
        valueContexts.add(valueContext);
    }

    public void setSecurityControl(DefaultSecurityControl securityControl) {
        this.securityControl = securityControl;
    }

    public DefaultSecurityControl getSecurityControl() {
        return securityControl;
    }

    public Block getRootBlock() {
        return rootBlock;
    }

    void setSearchingBlock(Block searchingBlock) {
        this.searchingBlock = searchingBlock;
    }

    /**
     * The added contexts and a context of the master's search state.
     */
    List<ValueContext> getValueContexts(final boolean genericMode) {
        List<ValueContext> contexts = new ArrayList<ValueContext>(valueContexts);
        final Block searching = searchingBlock;
        contexts.add(new ValueContext() {
            public String getConextName() {
                return CONTEXT_NAME_MASTER;
            }

            public Object getContextValue(String valueId) {
                return "searchingBlock".equals(valueId) ? searching : "genericMode".equals(valueId) ? Boolean.valueOf(genericMode) : null;
            }
        });
        return contexts;
    }

    /**
     * Releases the security control and the blocks' automators.
     */
    void cleanup() {
        if (securityControl != null) {
            securityControl.cleanup();
        }
        rootBlock.cleanup();
    }
}
