/*
 * Each mark returns a new SystemConstant naming the table whose EP_SYS_CONSTANT rows decode one
 * bean field. The field name also gives the column looked up and the field whose value the
 * description replaces. Marks that start with an underscore pass ANY_TABLE instead of a table.
 * Every call builds a fresh SystemConstant, and its per-charset cache of choices lives only as
 * long as that instance, so a caller that keeps the returned object reuses the rows it has loaded.
 */
package com.bririren.persistence.sc;

import com.bririren.framework.TransformSupport;

/**
 * The descriptions of code fields: a mark Table_Field decodes the field from the EP_SYS_CONSTANT
 * rows of that table and column; a mark _Field (a flag of no one table) from the rows whose
 * TABLE_NAME is '*'. A new mark is one line here and its EP_SYS_CONSTANT rows in seed.sql.
 */
public class SystemConstantMarks {
    /**
     * Passed as the table name for flags shared across tables; it must equal the TABLE_NAME of
     * their seed rows.
     */
    private static final String ANY_TABLE = "*";

    public static TransformSupport Bankloanmas_LoanType() {
        // Traced: a loanType of 2 is looked up as the text "2" among the BANKLOANMAS loanType rows
        // of the home charset; a hit shows its description, a miss shows 2 unchanged.
        return new SystemConstant("BANKLOANMAS", "loanType");
    }

    public static TransformSupport Bankloanmas_StatusFlg() {
        // statusFlg has a mark per table here: BANKLOANMAS, MT_MAP, TIMESALE, DOCSTATUS,
        // UNICODEMAS and STKMAS_LOC, plus _StatusFlg; each reads only its own table's rows, so the
        // same code can decode differently per mark.
        return new SystemConstant("BANKLOANMAS", "statusFlg");
    }

    public static TransformSupport Costitem_CostType() {
        return new SystemConstant("COSTITEM", "costType");
    }

    public static TransformSupport _SysFlg() {
        // Reads the '*' rows, so a sysFlg code decodes alike on every bean that carries the field.
        return new SystemConstant(ANY_TABLE, "sysFlg");
    }

    /**
     * With no application home in the contexts, the charset key becomes the text "null" and the
     * rows are read for that key.
     */
    public static TransformSupport _AutoGenReq() {
        return new SystemConstant(ANY_TABLE, "autoGenReq");
    }

    // MTMAS, TIMESALES, FORMSETUP

    public static TransformSupport MtMap_AccType() {
        // MT_MAP, MT_NODE and UNICODEMAS each have their own accType rows, so the same code can
        // read differently on each table.
        return new SystemConstant("MT_MAP", "accType");
    }

    public static TransformSupport MtMap_SrcCode() {
        // MT_MAP and MT_NODE keep separate srcCode rows, each mark reading only its own.
        return new SystemConstant("MT_MAP", "srcCode");
    }

    public static TransformSupport MtMap_StatusFlg() {
        return new SystemConstant("MT_MAP", "statusFlg");
    }

    public static TransformSupport MtMap_ConsignmentFlg() {
        return new SystemConstant("MT_MAP", "consignmentFlg");
    }

    public static TransformSupport MtNode_AccType() {
        return new SystemConstant("MT_NODE", "accType");
    }

    public static TransformSupport MtNode_PriceType() {
        return new SystemConstant("MT_NODE", "priceType");
    }

    public static TransformSupport MtNode_SrcCode() {
        return new SystemConstant("MT_NODE", "srcCode");
    }

    /**
     * This and the other underscore marks below share the '*' rows, decoding alike wherever their
     * field appears.
     */
    public static TransformSupport _AlertFlg() {
        return new SystemConstant(ANY_TABLE, "alertFlg");
    }

    public static TransformSupport _PostedFlg() {
        return new SystemConstant(ANY_TABLE, "postedFlg");
    }

    public static TransformSupport _OriDateFlg() {
        return new SystemConstant(ANY_TABLE, "oriDateFlg");
    }

    public static TransformSupport Timesale_StatusFlg() {
        return new SystemConstant("TIMESALE", "statusFlg");
    }

    public static TransformSupport _ShopContFlg() {
        return new SystemConstant(ANY_TABLE, "shopContFlg");
    }

    /**
     * A code missing from the FORM_META rows is shown unchanged, since transform falls back to the
     * raw value.
     */
    public static TransformSupport FormMeta_formType() {
        return new SystemConstant("FORM_META", "formType");
    }

    /**
     * srcAppCode codes come from the FORM_META rows for that column in the home charset.
     */
    public static TransformSupport FormMeta_SrcAppCode() {
        return new SystemConstant("FORM_META", "srcAppCode");
    }

    public static TransformSupport _RequireFlg() {
        return new SystemConstant(ANY_TABLE, "requireFlg");
    }

    public static TransformSupport _SrcAppPostFlg() {
        return new SystemConstant(ANY_TABLE, "srcAppPostFlg");
    }

    public static TransformSupport _ExtFlg() {
        return new SystemConstant(ANY_TABLE, "extFlg");
    }

    public static TransformSupport _Selected() {
        // _Selected and _PlaceHolder decode the fields selected and placeHolder from the '*' rows,
        // though neither ends in Flg.
        return new SystemConstant(ANY_TABLE, "selected");
    }

    public static TransformSupport _PlaceHolder() {
        return new SystemConstant(ANY_TABLE, "placeHolder");
    }

    public static TransformSupport _DomainFlg() {
        return new SystemConstant(ANY_TABLE, "domainFlg");
    }

    public static TransformSupport FormFieldMeta_ComponentType() {
        return new SystemConstant("FORM_FIELD_META", "componentType");
    }

    public static TransformSupport _ViewContFlg() {
        return new SystemConstant(ANY_TABLE, "viewContFlg");
    }

    public static TransformSupport _EditContFlg() {
        return new SystemConstant(ANY_TABLE, "editContFlg");
    }

    public static TransformSupport _ImageFlg() {
        return new SystemConstant(ANY_TABLE, "imageFlg");
    }

    public static TransformSupport _DefFlg() {
        return new SystemConstant(ANY_TABLE, "defFlg");
    }

    public static TransformSupport _SearchCondition() {
        // searchCondition codes are decoded from the '*' rows like the flags around it.
        return new SystemConstant(ANY_TABLE, "searchCondition");
    }

    public static TransformSupport EpRpt_RptType() {
        // rptType codes come from the EP_RPT rows only.
        return new SystemConstant("EP_RPT", "rptType");
    }

    public static TransformSupport _UserFlg() {
        return new SystemConstant(ANY_TABLE, "userFlg");
    }

    public static TransformSupport _CustFlg() {
        return new SystemConstant(ANY_TABLE, "custFlg");
    }

    public static TransformSupport _StatusFlg() {
        // Reads the '*' rows for statusFlg, while the table marks for the same field each read
        // their own table's rows.
        return new SystemConstant(ANY_TABLE, "statusFlg");
    }

    public static TransformSupport _LocFlg() {
        return new SystemConstant(ANY_TABLE, "locFlg");
    }

    public static TransformSupport _ScanbackFlg() {
        return new SystemConstant(ANY_TABLE, "scanbackFlg");
    }

    // BUDGETN, UNICODE

    public static TransformSupport Budgetmas_BudgetType() {
        // budgetType codes come from the BUDGETMAS rows only.
        return new SystemConstant("BUDGETMAS", "budgetType");
    }

    public static TransformSupport Docstatus_StatusFlg() {
        return new SystemConstant("DOCSTATUS", "statusFlg");
    }

    public static TransformSupport Unicodemas_StatusFlg() {
        // UNICODEMAS has its own statusFlg and accType rows, separate from the '*' ones.
        return new SystemConstant("UNICODEMAS", "statusFlg");
    }

    public static TransformSupport Unicodemas_AccType() {
        return new SystemConstant("UNICODEMAS", "accType");
    }

    // SHOPPROCURE

    public static TransformSupport StkmasLoc_StatusFlg() {
        // The four STKMAS_LOC marks each decode one field from that table's rows.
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

    /**
     * rnsFlg and autoRepFlg are decoded from the '*' rows.
     */
    public static TransformSupport _RnsFlg() {
        return new SystemConstant(ANY_TABLE, "rnsFlg");
    }

    public static TransformSupport _AutoRepFlg() {
        return new SystemConstant(ANY_TABLE, "autoRepFlg");
    }

    /**
     * There is one mark for each of repWeek1Flg to repWeek7Flg, all decoded from the same '*'
     * rows.
     */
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

    /**
     * The last of the seven weekly marks; each field needs its own mark, though all seven share
     * the same rows.
     */
    public static TransformSupport _RepWeek7Flg() {
        return new SystemConstant(ANY_TABLE, "repWeek7Flg");
    }
}
