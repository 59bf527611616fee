/*
 * Runs LocalPersistence and EpbApplicationUtility against the shared database connection. Rows
 * read by SQL become entity beans whose properties take their declared types. Columns that are not
 * selected leave their properties null, and aliases that match no property are ignored. A failing
 * query yields an empty list, and beans are inserted or updated by REC_KEY. The tests rely on a
 * seeded Admin user and on the DUAL table.
 */
package com.bririren.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.ExpProject;
import com.bririren.pst.entity.PrPool;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class LocalPersistenceTest {
    @Test
    void rowsBecomeBeansOfThePropertyTypes() throws Exception {
        // The row is written with a char, an int, a Date and a BigDecimal key, so the read-back
        // checks conversion into the bean's Character, Short and Date properties.
        EntityMapper.execute(LocalPersistence.getSharedConnection(), "INSERT INTO EXP_PROJECT (ORG_ID, TYPE, FYEAR, CREATE_DATE, REC_KEY) VALUES (?, ?, ?, ?, ?)",
                new Object[]{"T1", 'M', 2026, new Date(86400000L), new BigDecimal("501")});
        List<Object> rows = LocalPersistence.getResultList(ExpProject.class, "SELECT * FROM EXP_PROJECT WHERE ORG_ID = ?", new Object[]{"T1"});
        ExpProject project = (ExpProject) rows.get(0);
        assertEquals(Character.valueOf('M'), project.getType());
        assertEquals(Short.valueOf((short) 2026), project.getFyear());
        // Comparing the exact class means the bean holds a plain java.util.Date, not a subclass
        // such as java.sql.Timestamp.
        assertSame(Date.class, project.getCreateDate().getClass());
        // 86400000 ms is one day after the epoch; the same instant must survive the round trip.
        assertEquals(new Date(86400000L), project.getCreateDate());
        assertNull(project.getDeptId());
        assertNull(project.getFperiod());
    }

    @Test
    void partialSelectsAndAliasesFillWhatTheyName() {
        List<Object> rows = LocalPersistence.getResultList(EpUser.class, "SELECT NAME FROM EP_USER WHERE USER_ID = ?", new Object[]{"Admin"});
        EpUser user = (EpUser) rows.get(0);
        assertEquals("Administrator", user.getName());
        assertNull(user.getUserId());
        // Aliases map to properties by name: REC_KEY fills recKey as BigDecimal 5, and PR_REC_KEY
        // fills prRecKey as BigInteger 9. NO_SUCH_PROPERTY matches nothing but does not fail the
        // read, and a null parameter array is accepted.
        PrPool keys = (PrPool) LocalPersistence.getResultList(PrPool.class, "SELECT 5 REC_KEY, 9 PR_REC_KEY, 'x' NO_SUCH_PROPERTY FROM DUAL", null).get(0);
        assertEquals(new BigDecimal("5"), keys.getRecKey());
        assertEquals(BigInteger.valueOf(9), keys.getPrRecKey());
    }

    @Test
    void failedQueryGivesEmptyList() {
        assertTrue(LocalPersistence.getResultList(EpUser.class, "SELECT * FROM NO_SUCH_TABLE", null).isEmpty());
    }

    @Test
    void beansAreWrittenByRecKey() {
        EpUser user = new EpUser();
        user.setUserId("U9");
        user.setName("First");
        // The bean starts with no recKey. The test expects this call to insert it and give it a
        // key, which the final lookup by getRecKey then finds.
        assertTrue(EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(user)));
        user.setName("Second");
        // The same bean is written again. One row with the name Second afterwards shows this call
        // updated the row instead of adding a second one.
        assertTrue(EpbApplicationUtility.mergeOrPersistEntityBeanWithRecKey(Arrays.asList(user)));
        List<EpUser> users = EpbApplicationUtility.getEntityBeanResultList(EpUser.class, "SELECT * FROM EP_USER WHERE USER_ID = ?", Arrays.asList("U9"));
        assertEquals(1, users.size());
        assertEquals("Second", users.get(0).getName());
        assertEquals(user.getRecKey(), ((EpUser) EpbApplicationUtility.findEntityBeanWithRecKey(EpUser.class, user.getRecKey())).getRecKey());
    }
}
