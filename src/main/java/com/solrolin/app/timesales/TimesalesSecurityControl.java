package com.solrolin.app.timesales;

import com.bririren.framework.Block;
import com.bririren.pst.entity.Timesale;
import com.solrolin.epbtls.framework.DefaultSecurityControl;

/**
 * Locks a running time sale (status B): neither its fields nor those of its shops and items may be
 * changed; the status actions still set its status.
 */
public class TimesalesSecurityControl extends DefaultSecurityControl {
    private final Block timesaleBlock;

    public TimesalesSecurityControl(Block timesaleBlock) {
        this.timesaleBlock = timesaleBlock;
    }

    @Override
    public boolean isUpdateFieldAllowed(Block block, Object rowObject, String fieldName) {
        Object timesale = block == timesaleBlock ? rowObject : timesaleBlock.getCurrentRow();
        return super.isUpdateFieldAllowed(block, rowObject, fieldName)
                && !(timesale instanceof Timesale && Character.valueOf('B').equals(((Timesale) timesale).getStatusFlg()));
    }
}
