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

    public static TransformSupport Budgetmas_BudgetType() {
        return new SystemConstant("BUDGETMAS", "budgetType");
    }

    public static TransformSupport Docstatus_StatusFlg() {
        return new SystemConstant("DOCSTATUS", "statusFlg");
    }

    public static TransformSupport Unicodemas_StatusFlg() {
        return new SystemConstant("UNICODEMAS", "statusFlg");
    }

    public static TransformSupport Unicodemas_AccType() {
        return new SystemConstant("UNICODEMAS", "accType");
    }
}
