package com.bririren.persistence.pq;

import com.bririren.framework.TransformSupport;
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.Bankmas;
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Wfmas;

/**
 * The names shown beside ids: a mark Entity_Property shows that property of the referenced row
 * under a field of its own (the field to put in an application's config). A new mark is one line:
 * lookUp(entity, property shown, field shown under, id fields named alike on both sides).
 */
public class PQMarks {
    public static TransformSupport Bankmas_Name() {
        return lookUp(Bankmas.class, "name", "bankName", "bankId");
    }

    public static TransformSupport EpOrg_Name() {
        return lookUp(EpOrg.class, "name", "orgName", "orgId");
    }

    public static TransformSupport EpLoc_Name() {
        return lookUp(EpLoc.class, "name", "locName", "locId");
    }

    public static TransformSupport EpDept_Name() {
        return lookUp(EpDept.class, "name", "deptName", "deptId", "orgId");
    }

    public static TransformSupport Accmas_AccName() {
        return lookUp(Accmas.class, "accName", "accName", "accId", "orgId");
    }

    public static TransformSupport EpApp_AppName() {
        return lookUp(EpApp.class, "appName", "appName", "appCode");
    }

    public static TransformSupport Wfmas_Name() {
        return lookUp(Wfmas.class, "name", "wfName", "wfId");
    }

    public static TransformSupport EpUser_Name() {
        return lookUp(EpUser.class, "name", "userName", "userId");
    }

    public static TransformSupport EpUser_AssignUserName() {
        return new PostQuery(EpUser.class, new String[]{"assignUserId"}, new String[]{"userId"}, "name", "assignUserName");
    }

    public static TransformSupport Csrtype_Name() {
        return lookUp(Csrtype.class, "name", "csrtypeName", "csrtypeId");
    }

    public static TransformSupport EpEmp_Name() {
        return lookUp(EpEmp.class, "name", "empName", "empId", "orgId");
    }

    public static TransformSupport Storemas_Name() {
        return lookUp(Storemas.class, "name", "storeName", "storeId", "orgId");
    }

    public static TransformSupport Stkmas_Name() {
        return lookUp(Stkmas.class, "name", "stkName", "stkId");
    }

    public static TransformSupport Stkmas_Model() {
        return lookUp(Stkmas.class, "model", "model", "stkId");
    }

    public static TransformSupport Stkmas_UomId() {
        return lookUp(Stkmas.class, "uomId", "uomId", "stkId");
    }

    /**
     * The name of the application a source code names.
     */
    public static TransformSupport Epappcharset_SrcCodeName() {
        return new PostQuery(EpApp.class, new String[]{"srcCode"}, new String[]{"appCode"}, "appName", "srcCodeName");
    }

    private static TransformSupport lookUp(Class<?> foreignClass, String valueFieldName, String targetFieldName, String... idFieldNames) {
        return new PostQuery(foreignClass, idFieldNames, idFieldNames, valueFieldName, targetFieldName);
    }
}
