package com.bririren.persistence.sc;

import com.bririren.framework.TransformSupport;

/**
 * The descriptions of code fields: a mark Table_Field decodes the field from the EP_SYS_CONSTANT
 * rows of that table and column; a mark _Field (a flag of no one table) from the rows whose
 * TABLE_NAME is '*'. A new mark is one line here and its EP_SYS_CONSTANT rows in seed.sql.
 */
public class SystemConstantMarks {
    private static final String ANY_TABLE = "*";

    public static TransformSupport Bankloanmas_LoanType() {
        return new SystemConstant("BANKLOANMAS", "loanType");
    }

    public static TransformSupport Bankloanmas_StatusFlg() {
        return new SystemConstant("BANKLOANMAS", "statusFlg");
    }

    public static TransformSupport Costitem_CostType() {
        return new SystemConstant("COSTITEM", "costType");
    }

    public static TransformSupport _SysFlg() {
        return new SystemConstant(ANY_TABLE, "sysFlg");
    }

    public static TransformSupport _AutoGenReq() {
        return new SystemConstant(ANY_TABLE, "autoGenReq");
    }

    public static TransformSupport StkmasLoc_StatusFlg() {
        return new SystemConstant("STKMAS_LOC", "statusFlg");
    }

    public static TransformSupport StkmasLoc_LogisticsType() {
        return new SystemConstant("STKMAS_LOC", "logisticsType");
    }

    public static TransformSupport StkmasLoc_TradeType() {
        return new SystemConstant("STKMAS_LOC", "tradeType");
    }

    public static TransformSupport StkmasLoc_OrderFlg() {
        return new SystemConstant("STKMAS_LOC", "orderFlg");
    }

    public static TransformSupport _RnsFlg() {
        return new SystemConstant(ANY_TABLE, "rnsFlg");
    }

    public static TransformSupport _AutoRepFlg() {
        return new SystemConstant(ANY_TABLE, "autoRepFlg");
    }

    public static TransformSupport _RepWeek1Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek1Flg");
    }

    public static TransformSupport _RepWeek2Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek2Flg");
    }

    public static TransformSupport _RepWeek3Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek3Flg");
    }

    public static TransformSupport _RepWeek4Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek4Flg");
    }

    public static TransformSupport _RepWeek5Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek5Flg");
    }

    public static TransformSupport _RepWeek6Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek6Flg");
    }

    public static TransformSupport _RepWeek7Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek7Flg");
    }
}
