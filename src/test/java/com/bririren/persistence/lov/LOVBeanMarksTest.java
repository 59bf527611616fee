/*
 * Checks two list-of-values definitions against inserted rows. Each LOVBean is listed with value
 * contexts and a filter string, and returns rows as maps of property name to value. The stock-take
 * plan list depends on the organisation and location in the ApplicationHome context and on a
 * VIPCONT application setting for STKTAKEPLAN.
 */
package com.bririren.persistence.lov;

import static com.solrolin.testutil.Screens.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.LOVBean;
import com.bririren.framework.ValueContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class LOVBeanMarksTest {
    /**
     * Lists with one ApplicationHome for the given location, organisation 01 and user Admin. It
     * keeps the first value of each row, relying on the map keeping column order, as the key order
     * asserted in the bank loan test shows.
     */
    private static List<Object> keys(LOVBean lovBean, String locId, String filter) throws Exception {
        List<Object> keys = new ArrayList<Object>();
        for (Map<String, Object> row : lovBean.list(new ValueContext[]{new ApplicationHome("TEST", "eng", locId, "01", "Admin")}, filter)) {
            keys.add(row.values().iterator().next());
        }
        return keys;
    }

    @Test
    void bankLoansAreListedWithTheirBankAndOrganisation() throws Exception {
        sql("INSERT INTO BANKLOANMAS (LOAN_ID, BANK_ID, ORG_ID) VALUES ('LV1', 'LB1', '02'), ('LV2', 'LB2', '01')");
        // No context is passed and the filter is lower case, yet LV1 is returned through its bank
        // LB1, so the filter is matched against the bank column without regard to case.
        List<Map<String, Object>> rows = LOVBeanMarks.BANKLOANMAS().list(new ValueContext[0], "lb1");
        assertEquals(1, rows.size());
        assertEquals("[loanId, bankId, orgId]=[LV1, LB1, 02]", rows.get(0).keySet() + "=" + rows.get(0).values());
    }

    @Test
    void stockTakePlansAreThoseOfTheOrganisationAndWithVipcontOfTheLocation() throws Exception {
        sql("INSERT INTO STKTAKEPLAN (TAKE_ID, ORG_ID, LOC_ID, STATUS_FLG) VALUES ('TP1', '01', '01', 'A'), ('TP2', '01', '02', 'A'),"
                + " ('TP3', '02', '01', 'A'), ('TP4', '01', '01', 'C')");
        // Without the setting, TP3 of organisation 02 and TP4 with status C are left out, while
        // TP2 of location 02 is still listed from location 01.
        assertEquals(Arrays.asList("TP1", "TP2"), keys(LOVBeanMarks.STKTAKEPLAN(), "01", "TP"));
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, SETTING_ID, SETTING_VALUE) VALUES ('STKTAKEPLAN', 'VIPCONT', 'Y')");
        sql("INSERT INTO EP_APP_SETTING (APP_CODE, ORG_ID, LOC_ID, SETTING_ID, SETTING_VALUE) VALUES ('STKTAKEPLAN', '01', '02', 'VIPCONT', 'N')");
        try {
            // A general VIPCONT of Y cuts the list from location 01 down to its own plan TP1.
            assertEquals(Arrays.asList("TP1"), keys(LOVBeanMarks.STKTAKEPLAN(), "01", "TP"));
            // the setting of location 02 is more specific than the general one
            assertEquals(Arrays.asList("TP1", "TP2"), keys(LOVBeanMarks.STKTAKEPLAN(), "02", "TP"));
        } finally {
            // Deleting in finally keeps these settings from changing later tests that list
            // stock-take plans.
            sql("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'STKTAKEPLAN'");
        }
    }
}
