/*
 * Checks SQLUtility's text builders. Criteria items become WHERE clauses joined by AND or OR, and
 * each bound value is appended to a shared parameter list in placeholder order. Clause strings are
 * joined with null and empty ones skipped. SELECT and ORDER BY text is built from an entity class
 * and camel-case property names, which become upper-case column names with underscores.
 */
package com.bririren.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bririren.framework.CriteriaItem;
import com.bririren.pst.entity.ExpProject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class SQLUtilityTest {
    /**
     * Builds a typed item on a bean property; the keyword is placed between the column name and
     * the placeholder.
     */
    private static CriteriaItem item(String fieldName, String keyWord, Object value) {
        CriteriaItem item = new CriteriaItem(fieldName, String.class);
        item.setKeyWord(keyWord);
        item.setValue(value);
        return item;
    }

    @Test
    void itemsBecomeClausesWithTheirValuesInPlaceholderOrder() {
        List<Object> parameters = new ArrayList<Object>();
        // A raw item keeps its SQL text as given; the output wraps it in parentheses, and its two
        // added values fill its placeholders in order.
        CriteriaItem raw = new CriteriaItem("SRC_REC_KEY = ? OR SRC_REC_KEY = ?");
        raw.addValue(1);
        raw.addValue(2);
        CriteriaItem withNull = item("locId", "LIKE", "0%");
        withNull.setIncludingNull(true);
        // Worked case: orgId "=" "01" gives ORG_ID = ? and binds "01". The raw item binds 1 and 2.
        // cat1Id with " IS NULL " and a null value binds nothing. locId LIKE with includingNull
        // becomes a parenthesised OR with IS NULL and binds "0%".
        assertEquals("ORG_ID = ? AND (SRC_REC_KEY = ? OR SRC_REC_KEY = ?) AND CAT1_ID IS NULL AND (LOC_ID LIKE ? OR LOC_ID IS NULL)",
                SQLUtility.toClauseWithAnds(new CriteriaItem[]{item("orgId", "=", "01"), raw, item("cat1Id", " IS NULL ", null), withNull}, parameters));
        assertEquals(Arrays.asList("01", 1, 2, "0%"), parameters);
        // The same list is reused, so this call appends "A" after the four values above;
        // NEVER_TRUE renders as (1 = 0).
        assertEquals("(1 = 0) OR USER_ID = ?", SQLUtility.toClauseWithOrs(new CriteriaItem[]{CriteriaItem.NEVER_TRUE, item("userId", "=", "A")}, parameters));
        assertNull(SQLUtility.toClauseWithAnds(new CriteriaItem[0], parameters));
    }

    @Test
    void clausesAreJoinedAndStatementsBuilt() {
        // Null and empty entries are dropped, and each remaining clause is parenthesised before
        // the join.
        assertEquals("(X = 1) AND (A = 1 OR B = 1)", SQLUtility.connectClausesWithAnds(new String[]{null, "X = 1", "", "A = 1 OR B = 1"}));
        assertNull(SQLUtility.connectClausesWithAnds(new String[]{null, ""}));
        assertEquals("SELECT * FROM EXP_PROJECT", SQLUtility.toSQL(ExpProject.class, null, null));
        assertEquals("SELECT DEPT_ID, FYEAR FROM EXP_PROJECT WHERE (X = 1)", SQLUtility.toSQL(ExpProject.class, new String[]{"deptId", "fyear"}, "(X = 1)"));
        // A true flag selects DESC; the one-argument form sorts every column ascending.
        assertEquals(" ORDER BY CSRTYPE_ID ASC, USER_ID DESC", SQLUtility.toOrderBy(new String[]{"csrtypeId", "userId"}, new boolean[]{false, true}));
        assertEquals(" ORDER BY LOC_ID ASC", SQLUtility.toOrderBy(new String[]{"locId"}));
    }
}
