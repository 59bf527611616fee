package com.bririren.framework;

/**
 * Sizes the screens share.
 */
public class UISetting {
    private static final int TABLE_ROW_HEIGHT_BIG_VALUE = 28;

    /**
     * The row height of tables whose cells hold editors, such as criteria tables.
     */
    public static int getTableRowHeightBigValue() {
        return TABLE_ROW_HEIGHT_BIG_VALUE;
    }
}
