/*
 * Each mark returns a new PostQuery that fills one display field of a bean from a row of another
 * table, naming the entity or table, the bean's id fields, the matching foreign id fields, the
 * column to read and the field to show it under. lookUp serves marks whose id fields carry the
 * same names on both sides by passing one array for both. Marks whose names differ build the
 * PostQuery directly. No mark keeps state between calls.
 */
package com.bririren.persistence.pq;

import com.bririren.framework.TransformSupport;
import com.bririren.pst.entity.Accmas;
import com.bririren.pst.entity.Bankmas;
import com.bririren.pst.entity.Csrtype;
import com.bririren.pst.entity.Customer;
import com.bririren.pst.entity.EpApp;
import com.bririren.pst.entity.EpDept;
import com.bririren.pst.entity.EpEmp;
import com.bririren.pst.entity.EpLoc;
import com.bririren.pst.entity.EpOrg;
import com.bririren.pst.entity.EpUser;
import com.bririren.pst.entity.EpUserGroup;
import com.bririren.pst.entity.PosMcCode;
import com.bririren.pst.entity.PosShopMas;
import com.bririren.pst.entity.PosShoptypeMas;
import com.bririren.pst.entity.Shopcat1;
import com.bririren.pst.entity.Shopcat2;
import com.bririren.pst.entity.Shopcat3;
import com.bririren.pst.entity.Shopcat4;
import com.bririren.pst.entity.Shopcat5;
import com.bririren.pst.entity.Shopcat6;
import com.bririren.pst.entity.Shopcat7;
import com.bririren.pst.entity.Shopcat8;
import com.bririren.pst.entity.Stkbrand;
import com.bririren.pst.entity.Stkcat1;
import com.bririren.pst.entity.Stkcat2;
import com.bririren.pst.entity.Stkcat3;
import com.bririren.pst.entity.Stkcat4;
import com.bririren.pst.entity.Stkcat5;
import com.bririren.pst.entity.Stkcat6;
import com.bririren.pst.entity.Stkcat7;
import com.bririren.pst.entity.Stkcat8;
import com.bririren.pst.entity.Stkmas;
import com.bririren.pst.entity.Stkuom;
import com.bririren.pst.entity.Storemas;
import com.bririren.pst.entity.Supplier;
import com.bririren.pst.entity.Wfmas;
import com.bririren.pst.entity.Wfnode;

/**
 * The names shown beside ids: a mark Entity_Property shows that property of the referenced row
 * under a field of its own (the field to put in an application's config). A new mark is one line:
 * lookUp(entity, property shown, field shown under, id fields named alike on both sides).
 */
public class PQMarks {
    /**
     * Traced: reads bean.bankId, selects the name column of the Bankmas table where its bankId
     * column equals that value, and shows the result as bankName.
     */
    public static TransformSupport Bankmas_Name() {
        return lookUp(Bankmas.class, "name", "bankName", "bankId");
    }

    /**
     * Keyed by orgId alone, so any bean with an orgId gets the organisation's name as orgName.
     */
    public static TransformSupport EpOrg_Name() {
        return lookUp(EpOrg.class, "name", "orgName", "orgId");
    }

    public static TransformSupport EpLoc_Name() {
        return lookUp(EpLoc.class, "name", "locName", "locId");
    }

    /**
     * Two keys: a row matches only when both deptId and orgId agree, and a null orgId on the bean
     * yields no name.
     */
    public static TransformSupport EpDept_Name() {
        return lookUp(EpDept.class, "name", "deptName", "deptId", "orgId");
    }

    /**
     * Value and target are both accName, so the bean field is named like the foreign field it is
     * read from.
     */
    public static TransformSupport Accmas_AccName() {
        return lookUp(Accmas.class, "accName", "accName", "accId", "orgId");
    }

    public static TransformSupport EpApp_AppName() {
        return lookUp(EpApp.class, "appName", "appName", "appCode");
    }

    public static TransformSupport Wfmas_Name() {
        return lookUp(Wfmas.class, "name", "wfName", "wfId");
    }

    /**
     * Matches the bean's own userId; EpUser_AssignUserName below reads another bean field against
     * the same column.
     */
    public static TransformSupport EpUser_Name() {
        return lookUp(EpUser.class, "name", "userName", "userId");
    }

    /**
     * The bean's assignUserId is compared with EpUser's userId, a pair of names lookUp cannot
     * express since it uses one list for both sides.
     */
    public static TransformSupport EpUser_AssignUserName() {
        return new PostQuery(EpUser.class, new String[]{"assignUserId"}, new String[]{"userId"}, "name", "assignUserName");
    }

    public static TransformSupport Csrtype_Name() {
        return lookUp(Csrtype.class, "name", "csrtypeName", "csrtypeId");
    }

    // SHOPPROCURE

    public static TransformSupport Supplier_Name() {
        return lookUp(Supplier.class, "name", "suppName", "suppId", "orgId");
    }

    public static TransformSupport Stkuom_Name() {
        return lookUp(Stkuom.class, "name", "uomName", "uomId");
    }

    public static TransformSupport Stkbrand_Name() {
        return lookUp(Stkbrand.class, "name", "brandName", "brandId");
    }

    /**
     * The same idFieldNames array serves as local and foreign names, so the i-th bean field always
     * binds to the i-th foreign column.
     */
    private static TransformSupport lookUp(Class<?> foreignClass, String valueFieldName, String targetFieldName, String... idFieldNames) {
        return new PostQuery(foreignClass, idFieldNames, idFieldNames, valueFieldName, targetFieldName);
    }

    // MTMAS, TIMESALES, FORMSETUP

    public static TransformSupport EpUserGroup_UsergrpName() {
        // The bean field usergrpId is matched to userGroupId of EpUserGroup; the value read keeps
        // its own name usergrpName as target.
        return new PostQuery(EpUserGroup.class, new String[]{"usergrpId"}, new String[]{"userGroupId"}, "usergrpName", "usergrpName");
    }

    public static TransformSupport Storemas_DefStoreName() {
        // The arrays pair by position: defStoreId against storeId, then orgId against orgId;
        // reordering one array without the other breaks the match.
        return new PostQuery(Storemas.class, new String[]{"defStoreId", "orgId"}, new String[]{"storeId", "orgId"}, "name", "defStoreName");
    }

    public static TransformSupport Customer_Name() {
        // Customers match on custId and orgId together.
        return lookUp(Customer.class, "name", "custName", "custId", "orgId");
    }

    /**
     * Stkcat1_Name to Stkcat8_Name each read catNId and fill catNName; the Shopcat marks use the
     * same bean and target names over the Shopcat tables.
     */
    public static TransformSupport Stkcat1_Name() {
        return lookUp(Stkcat1.class, "name", "cat1Name", "cat1Id");
    }

    public static TransformSupport Stkcat2_Name() {
        return lookUp(Stkcat2.class, "name", "cat2Name", "cat2Id");
    }

    public static TransformSupport Stkcat3_Name() {
        return lookUp(Stkcat3.class, "name", "cat3Name", "cat3Id");
    }

    public static TransformSupport Stkcat4_Name() {
        return lookUp(Stkcat4.class, "name", "cat4Name", "cat4Id");
    }

    public static TransformSupport Stkcat5_Name() {
        return lookUp(Stkcat5.class, "name", "cat5Name", "cat5Id");
    }

    public static TransformSupport Stkcat6_Name() {
        return lookUp(Stkcat6.class, "name", "cat6Name", "cat6Id");
    }

    public static TransformSupport Stkcat7_Name() {
        return lookUp(Stkcat7.class, "name", "cat7Name", "cat7Id");
    }

    public static TransformSupport Stkcat8_Name() {
        return lookUp(Stkcat8.class, "name", "cat8Name", "cat8Id");
    }

    public static TransformSupport PosMcCode_McName() {
        return lookUp(PosMcCode.class, "mcName", "mcName", "mcId");
    }

    public static TransformSupport PosShopMas_ShopName() {
        return lookUp(PosShopMas.class, "shopName", "shopName", "shopId");
    }

    /**
     * The shop-type name lands in shoptypeName, keyed by shoptypeId.
     */
    public static TransformSupport PosShoptypeMas_Name() {
        return lookUp(PosShoptypeMas.class, "name", "shoptypeName", "shoptypeId");
    }

    public static TransformSupport Shopcat1_Name() {
        return lookUp(Shopcat1.class, "name", "cat1Name", "cat1Id");
    }

    public static TransformSupport Shopcat2_Name() {
        return lookUp(Shopcat2.class, "name", "cat2Name", "cat2Id");
    }

    public static TransformSupport Shopcat3_Name() {
        return lookUp(Shopcat3.class, "name", "cat3Name", "cat3Id");
    }

    public static TransformSupport Shopcat4_Name() {
        return lookUp(Shopcat4.class, "name", "cat4Name", "cat4Id");
    }

    public static TransformSupport Shopcat5_Name() {
        return lookUp(Shopcat5.class, "name", "cat5Name", "cat5Id");
    }

    public static TransformSupport Shopcat6_Name() {
        return lookUp(Shopcat6.class, "name", "cat6Name", "cat6Id");
    }

    public static TransformSupport Shopcat7_Name() {
        return lookUp(Shopcat7.class, "name", "cat7Name", "cat7Id");
    }

    public static TransformSupport Shopcat8_Name() {
        return lookUp(Shopcat8.class, "name", "cat8Name", "cat8Id");
    }

    /**
     * Stkmas_Name, Stkmas_Model and Stkmas_UomId all key on stkId, each reading one column of the
     * same stock row.
     */
    public static TransformSupport Stkmas_Name() {
        return lookUp(Stkmas.class, "name", "stkName", "stkId");
    }

    /**
     * Keyed by nodeId alone; the node's wfId takes no part in the match.
     */
    public static TransformSupport Wfnode_Name() {
        return lookUp(Wfnode.class, "name", "nodeName", "nodeId");
    }

    /**
     * The name of the app in EP_APP, the one charset of its names here.
     */
    public static TransformSupport Epappcharset_AppName() {
        // Returns a fresh EpApp_AppName lookup, so it reads appCode and fills appName exactly as
        // that mark does.
        return EpApp_AppName();
    }

    public static TransformSupport Lov_Name() {
        // Names the table LOV as text through the public constructor, with lovId on both sides and
        // the result in lovName.
        return new PostQuery("LOV", new String[]{"lovId"}, new String[]{"lovId"}, "name", "lovName");
    }

    public static TransformSupport EpLang_Description() {
        // Looks up EP_LANG by charset and shows its description as charsetDescription.
        return new PostQuery("EP_LANG", new String[]{"charset"}, new String[]{"charset"}, "description", "charsetDescription");
    }

    // BUDGETN, UNICODE

    public static TransformSupport EpEmp_Name() {
        // Employees match on empId and orgId together.
        return lookUp(EpEmp.class, "name", "empName", "empId", "orgId");
    }

    /**
     * Unlike Storemas_DefStoreName this reads storeId from the bean; both use orgId as a second
     * key.
     */
    public static TransformSupport Storemas_Name() {
        return lookUp(Storemas.class, "name", "storeName", "storeId", "orgId");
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
        // The keys differ: the bean's srcCode is compared with EpApp's appCode, and appName is
        // shown as srcCodeName.
        return new PostQuery(EpApp.class, new String[]{"srcCode"}, new String[]{"appCode"}, "appName", "srcCodeName");
    }
}
