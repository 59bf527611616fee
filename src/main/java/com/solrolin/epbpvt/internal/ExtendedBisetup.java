package com.solrolin.epbpvt.internal;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Bisetup;
import com.solrolin.epbpvt.control.AnalysisField;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.Arrays;
import java.util.List;

/**
 * A BISETUP row as the pivot dialogs list it: it reads as its display name and makes the field it
 * describes.
 */
public class ExtendedBisetup extends Bisetup {

    public ExtendedBisetup() {
    }

    /**
     * The BI setups of the caller's app code, in their order, less those whose privilege the user
     * lacks; the privilege is the caller's app code's, or the alternative code's when one is given.
     */
    public static List<ExtendedBisetup> findAll(ApplicationHomeVariable callerApplicationHomeVariable, String alternativePrivilegeControlAppCode) {
        String appCode = callerApplicationHomeVariable.getHomeAppCode();
        String privilegeControlAppCode = alternativePrivilegeControlAppCode == null ? appCode : alternativePrivilegeControlAppCode;
        List<ExtendedBisetup> bisetups = EpbApplicationUtility.getEntityBeanResultList(ExtendedBisetup.class, "SELECT * FROM BISETUP WHERE APP_CODE = ? ORDER BY SORT_NUM", Arrays.asList(appCode));//NOI18N
        bisetups.removeIf(bisetup -> bisetup.getPrivilegeCol() != null && !bisetup.getPrivilegeCol().isEmpty()
                && !EpbApplicationUtility.checkPrivilege(callerApplicationHomeVariable.getHomeUserId(), callerApplicationHomeVariable.getHomeLocId(), privilegeControlAppCode, bisetup.getPrivilegeCol()));
        return bisetups;
    }

    /**
     * A row or column field of this setup, titled with its display name.
     */
    public AnalysisField toAnalysisField(boolean subtotalRequired) {
        final String displayValue = toString();
        return new AnalysisField(getBiColumnName(), getOriColumnName(), getOriTableName(), getOriWhere(), getOriSortColumnName(), subtotalRequired, getDataType() == null ? "" : getDataType().toString()) {//NOI18N
            @Override
            public String getDisplayValue() {
                return displayValue;
            }
        };
    }

    /**
     * Whether this setup describes the field of the given BI and original column names.
     */
    public boolean describes(String biColumnName, String oriColumnName) {
        return (biColumnName == null ? "" : biColumnName).equals(getBiColumnName() == null ? "" : getBiColumnName())//NOI18N
                && (oriColumnName == null ? "" : oriColumnName).equals(getOriColumnName() == null ? "" : getOriColumnName());//NOI18N
    }

    @Override
    public String toString() {
        return getDispName() == null || getDispName().isEmpty() ? getBiColumnName() : getDispName();
    }
}
