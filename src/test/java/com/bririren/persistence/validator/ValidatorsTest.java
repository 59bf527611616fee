/*
 * Checks three validators, each of which returns null when a bean passes and a message when it
 * fails. NotNullValidator rejects null and blank text. UniqueDatabaseValidator looks for another
 * stored row with the same key values. ForeignDatabaseValidator requires the referenced key values
 * to exist together in another table.
 */
package com.bririren.persistence.validator;

import static com.solrolin.testutil.Screens.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.bririren.framework.NotNullValidator;
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.CsrtypeUser;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.ExpProject;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

class ValidatorsTest {
    @Test
    void notNullRefusesNullAndBlank() {
        NotNullValidator validator = new NotNullValidator("name", 2);
        Csrtype csrtype = new Csrtype();
        // The message names the property. Both a missing name and a single space fail, so blank
        // text counts as empty.
        assertEquals("name must not be empty.", validator.validate(csrtype, null));
        csrtype.setName(" ");
        assertEquals("name must not be empty.", validator.validate(csrtype, null));
        csrtype.setName("A");
        assertNull(validator.validate(csrtype, null));
    }

    @Test
    void uniqueComparesOtherStoredRowsAndEmptyMembersAsEqual() throws Exception {
        // The stored row has a null USER_ID and the key 951.
        sql("INSERT INTO CSRTYPE_USER (CSRTYPE_ID, USER_ID, REC_KEY) VALUES ('UQ1', NULL, 951)");
        UniqueDatabaseValidator validator = new UniqueDatabaseValidator(CsrtypeUser.class, new String[]{"csrtypeId", "userId"}, 1);
        CsrtypeUser user = new CsrtypeUser();
        user.setCsrtypeId("UQ1");
        // The bean's null userId matches the stored null, so empty members count as equal. The
        // message lists the property names, then their values.
        assertEquals("csrtypeId, userId UQ1, null already exists.", validator.validate(user, null));
        user.setRecKey(new BigDecimal(951));
        // With recKey 951 the matching stored row is the bean itself and is not treated as a
        // duplicate.
        assertNull(validator.validate(user, null));
        user.setRecKey(null);
        user.setUserId("Admin");
        // Admin differs from the stored null, so the key pair no longer clashes.
        assertNull(validator.validate(user, null));
    }

    @Test
    void foreignPassesEmptyReferencesAndNeedsTheWholeKey() throws Exception {
        sql("INSERT INTO EP_DEPT (DEPT_ID, ORG_ID, NAME) VALUES ('FD1', '01', 'Foreign test')");
        ForeignDatabaseValidator validator = new ForeignDatabaseValidator(EpDept.class, new String[]{"deptId", "orgId"}, 2);
        ExpProject project = new ExpProject();
        project.setOrgId("02");
        // With no deptId the reference is empty and passes, even though orgId 02 is set.
        assertNull(validator.validate(project, null));
        project.setDeptId("FD1");
        // FD1 exists only under organisation 01, so the department and organisation must match in
        // the same row.
        assertEquals("deptId, orgId FD1, 02 does not exist.", validator.validate(project, null));
        project.setOrgId("01");
        assertNull(validator.validate(project, null));
        // This form checks the bean's assignUserId against EpUser's userId; Admin is expected
        // among the seeded users.
        ForeignDatabaseValidator assignee = new ForeignDatabaseValidator(EpUser.class, "userId", "assignUserId", 2);
        Csrtype csrtype = new Csrtype();
        csrtype.setAssignUserId("Admin");
        assertNull(assignee.validate(csrtype, null));
        csrtype.setAssignUserId("Nobody");
        assertEquals("assignUserId Nobody does not exist.", assignee.validate(csrtype, null));
    }
}
