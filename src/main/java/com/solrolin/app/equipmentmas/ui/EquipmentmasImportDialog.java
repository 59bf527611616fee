/*
 * Checks pasted equipment rows through SimpleExcelImportDialog, which maps the fourteen listed
 * columns onto EquipmentmasAdapterBean and Equipmentmas. getRejectReason checks a cell's value for
 * three of the properties.
 */
package com.solrolin.app.equipmentmas.ui;

import com.solrolin.app.equipmentmas.internal.EquipmentmasAdapterBean;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.entity.Equipmentmas;
import com.solrolin.epbtls.internal.SimpleExcelImportDialog;

import java.util.List;

/**
 * Imports equipment of the home organisation from pasted rows. Besides the equipment id, the
 * status, the asset and the quantity per hour, when given, must exist or be a number.
 */
public class EquipmentmasImportDialog extends SimpleExcelImportDialog<Equipmentmas> {
    /**
     * Default texts. Each is looked up by its id and prefixed to the rejected value.
     */
    public static final String MSG_ID_6 = "No such statusFlg:";
    public static final String MSG_ID_7 = "Not a number:";
    public static final String MSG_ID_8 = "No such assetId:";

    public EquipmentmasImportDialog(ApplicationHomeVariable applicationHomeVariable) {
        super(applicationHomeVariable, EquipmentmasAdapterBean.class, Equipmentmas.class, new String[][]{{"equipmentId", "Equipment Id"},
            {"description", "Description"}, {"statusFlg", "Status Flg"}, {"qph", "Qph"}, {"assetId", "Asset Id"}, {"ref1", "Ref1"}, {"ref2", "Ref2"},
            {"ref3", "Ref3"}, {"ref4", "Ref4"}, {"ref5", "Ref5"}, {"ref6", "Ref6"}, {"ref7", "Ref7"}, {"ref8", "Ref8"}, {"remark", "Remark"}}, "equipmentId");
    }

    /**
     * Returns the simple name of the EQUIPMENTMAS class.
     */
    public String getAppCode() {
        return EQUIPMENTMAS.class.getSimpleName();
    }

    /**
     * The rows that passed every check.
     */
    public List<Equipmentmas> getSatisfiedEquipmentmasList() {
        return getSatisfiedEntityList();
    }

    /**
     * Returns null when the value passes. Otherwise it returns the message followed by the value.
     * Properties other than these three are never rejected here. For qph, "12", "-0.5" and ".5"
     * pass, while "1.", "1,000" and "" fail. The asset id check is limited to the home
     * organisation.
     */
    @Override
    protected String getRejectReason(Object adapterBean, String propertyName, String value) throws Exception {
        if ("statusFlg".equals(propertyName) && !exists("SELECT COUNT(*) FROM EP_SYS_CONSTANT WHERE TABLE_NAME = 'EQUIPMENTMAS' AND COL_NAME = 'STATUS_FLG' AND VALUE = ?", value)) {
            return getMessage("MSG_ID_6", MSG_ID_6) + value;
        } else if ("qph".equals(propertyName) && !value.matches("-?\\d*\\.?\\d+")) {
            return getMessage("MSG_ID_7", MSG_ID_7) + value;
        } else if ("assetId".equals(propertyName) && !exists("SELECT COUNT(*) FROM ASSETMAS WHERE ORG_ID = ? AND ASSET_ID = ?", applicationHomeVariable.getHomeOrgId(), value)) {
            return getMessage("MSG_ID_8", MSG_ID_8) + value;
        }
        return null;
    }
}
