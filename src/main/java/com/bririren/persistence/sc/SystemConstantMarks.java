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

    public static TransformSupport EpRpt_RptType() {
        return new SystemConstant("EP_RPT", "rptType");
    }

    public static TransformSupport _UserFlg() {
        return new SystemConstant(ANY_TABLE, "userFlg");
    }

    public static TransformSupport _CustFlg() {
        return new SystemConstant(ANY_TABLE, "custFlg");
    }

    public static TransformSupport _StatusFlg() {
        return new SystemConstant(ANY_TABLE, "statusFlg");
    }

    public static TransformSupport _LocFlg() {
        return new SystemConstant(ANY_TABLE, "locFlg");
    }

    public static TransformSupport _ScanbackFlg() {
        return new SystemConstant(ANY_TABLE, "scanbackFlg");
    }
}
