/*
 * Checks and fills pasted expense distribution rows for the base import dialog, which turns them
 * into Expdistmas entities. The constructor gives the base class the property and heading pairs.
 * getDefaultValue supplies a column's default, and getRejectReason gives the reason a value is
 * refused, or null when it passes. Entities that pass come back through
 * getSatisfiedExpdistmasList. Codes are checked by counting rows in their master table, and
 * numbers and dates are checked by pattern.
 */
package com.solrolin.app.expdistmas.ui;

import com.solrolin.app.expdistmas.internal.ExpdistmasAdapterBean;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbett.entity.Expdistmas;
import com.solrolin.epbett.util.EpbCommonQueryUtility;
import com.solrolin.epbtls.internal.SimpleExcelImportDialog;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Imports expense distributions of the home organisation from pasted rows. Besides the ref id,
 * codes, when given, must exist in the home organisation, and numbers and the date must read as
 * such. A blank status is 'Y', a blank currency the home currency, a blank rate that of the
 * currency today and a blank amount 0, as a new record has them.
 */
public class ExpdistmasImportDialog extends SimpleExcelImportDialog<Expdistmas> {
    /**
     * Fallback texts for the messages that getRejectReason looks up under each constant's name;
     * the reason then appends the refused value, and for codes the property name too.
     */
    public static final String MSG_ID_6 = "No such ";
    public static final String MSG_ID_7 = "Not a number:";
    public static final String MSG_ID_8 = "Not a date (yyyy-mm-dd):";
    /**
     * Per code column: the query that counts the code (in the home organisation, where it has one).
     */
    private static final Map<String, String> CODE_QUERIES = new HashMap<String, String>();

    static {
        // Status values are looked up among the system constants kept for EXPDISTMAS.STATUS_FLG,
        // not in an organisation's own table.
        CODE_QUERIES.put("statusFlg", "SELECT COUNT(*) FROM EP_SYS_CONSTANT WHERE TABLE_NAME = 'EXPDISTMAS' AND COL_NAME = 'STATUS_FLG' AND VALUE = ?");
        CODE_QUERIES.put("drAccId", "SELECT COUNT(*) FROM ACCMAS WHERE ORG_ID = ? AND ACC_ID = ?");
        // Debit and credit accounts share one query, so both are checked against ACCMAS of the
        // home organisation.
        CODE_QUERIES.put("crAccId", CODE_QUERIES.get("drAccId"));
        CODE_QUERIES.put("currId", "SELECT COUNT(*) FROM EP_CURR WHERE ORG_ID = ? AND CURR_ID = ?");
        CODE_QUERIES.put("empId", "SELECT COUNT(*) FROM EP_EMP WHERE ORG_ID = ? AND EMP_ID = ?");
        CODE_QUERIES.put("projId", "SELECT COUNT(*) FROM PROJMAS WHERE ORG_ID = ? AND PROJ_ID = ?");
        CODE_QUERIES.put("deptId", "SELECT COUNT(*) FROM EP_DEPT WHERE ORG_ID = ? AND DEPT_ID = ?");
    }

    /**
     * Each inner pair gives an Expdistmas property and its heading; the final "refId" argument
     * goes to the base dialog alongside them.
     */
    public ExpdistmasImportDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable, ExpdistmasAdapterBean.class, Expdistmas.class, new String[][]{{"refId", "Ref Id"}, {"description", "Description"},
            {"statusFlg", "Status Flg"}, {"itemRef", "Item Ref"}, {"expDate", "Exp Date"}, {"expAmt", "Exp Amt"}, {"drAccId", "Dr Acc Id"},
            {"crAccId", "Cr Acc Id"}, {"currId", "Curr Id"}, {"currRate", "Curr Rate"}, {"distNo", "Dist No"}, {"startYear", "Start Year"},
            {"startPeriod", "Start Period"}, {"endYear", "End Year"}, {"endPeriod", "End Period"}, {"empId", "Emp Id"}, {"projId", "Proj Id"},
            {"deptId", "Dept Id"}, {"remark", "Remark"}}, "refId");
    }

    public String getAppCode() {
        return EXPDISTMAS.class.getSimpleName();
    }

    /**
     * A typed view of the entities the base dialog accepted.
     */
    public List<Expdistmas> getSatisfiedExpdistmasList() {
        return getSatisfiedEntityList();
    }

    @Override
    protected String getDefaultValue(Object adapterBean, String propertyName) {
        // Both lookups run on every call, whichever property is asked for.
        String orgId = applicationHomeVariable.getHomeOrgId();
        String homeCurrId = EpbCommonQueryUtility.getHomeCurrId(orgId);
        // The rate uses the currency the bean holds when this is called and today's date. It is
        // written with toPlainString so a rate such as 1E+1 reads "10", which also passes the
        // number pattern in getRejectReason.
        return "statusFlg".equals(propertyName) ? "Y" : "currId".equals(propertyName) ? (homeCurrId == null ? "" : homeCurrId)
                : "currRate".equals(propertyName) ? EpbCommonQueryUtility.getCurrRate(orgId, ((ExpdistmasAdapterBean) adapterBean).getCurrId(), new Date()).toPlainString()
                : "expAmt".equals(propertyName) ? "0" : "";
    }

    /**
     * Checks run in order and the first failure is returned: the code check, then the number form
     * for Number-typed fields, then the date form for Date fields.
     */
    @Override
    protected String getRejectReason(Object adapterBean, String propertyName, String value) throws Exception {
        Class<?> type = EpbBeansUtility.getFieldType(Expdistmas.class, propertyName);
        String codeQuery = CODE_QUERIES.get(propertyName);
        // For drAccId with value A100 the parameters are the home organisation id and A100; the
        // status query has no ORG_ID, so only the value is bound.
        if (codeQuery != null && !exists(codeQuery, codeQuery.contains("ORG_ID") ? new Object[]{applicationHomeVariable.getHomeOrgId(), value} : new Object[]{value})) {
            // Reads, with the fallback text, as "No such currId: XYZ".
            return getMessage("MSG_ID_6", MSG_ID_6) + propertyName + ": " + value;
        } else if (Number.class.isAssignableFrom(type) && !value.matches("-?\\d*\\.?\\d+")) {
            // The pattern takes an optional minus, digits with at most one point, and at least one
            // digit at the end. So "12", "-3.5" and ".5" pass, while "1,000", "5." and "1e3" are
            // refused.
            return getMessage("MSG_ID_7", MSG_ID_7) + value;
        } else if (type == Date.class && !value.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // Only the shape is tested: four, two and two digits joined by hyphens.
            return getMessage("MSG_ID_8", MSG_ID_8) + value;
        }
        // null means the value is accepted; plain text columns and codes that exist end here.
        return null;
    }
}
