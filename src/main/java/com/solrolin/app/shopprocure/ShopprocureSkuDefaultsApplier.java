/*
 * Fills a newly created ShopprocureSku with default values. The superclass defaults are applied
 * first, then the home organisation id, status 'A' and an on-hand quantity of zero. Trade type,
 * logistics type, order flag and auto-replenish flag are each taken from an application setting,
 * but only when that setting is exactly one character long.
 */
package com.solrolin.app.shopprocure;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.ShopprocureSku;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;

import java.math.BigDecimal;

public class ShopprocureSkuDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    public ShopprocureSkuDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }

    @Override
    public void applyDefaults(Object applicant, ValueContext[] valueContexts) {
        // Running the superclass first lets every value set below override whatever it assigned.
        super.applyDefaults(applicant, valueContexts);
        // An applicant that is not a ShopprocureSku causes a ClassCastException here.
        ShopprocureSku shopprocureSku = (ShopprocureSku) applicant;
        shopprocureSku.setOrgId(applicationHomeVariable.getHomeOrgId());
        shopprocureSku.setStatusFlg(characterA);
        String settingValue;
        settingValue = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "TRADETYPE");
        // For example, a TRADETYPE value of "B" sets 'B', while null, "" or "AB" leave the field
        // as it was. The same rule applies to the three settings below.
        if (settingValue != null && settingValue.length() == 1) {
            shopprocureSku.setTradeType(settingValue.charAt(0));
        }
        settingValue = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "LOGISTICSTYPE");
        if (settingValue != null && settingValue.length() == 1) {
            shopprocureSku.setLogisticsType(settingValue.charAt(0));
        }
        settingValue = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "ORDERFLG");
        if (settingValue != null && settingValue.length() == 1) {
            shopprocureSku.setOrderFlg(settingValue.charAt(0));
        }
        settingValue = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "AUTO_REP_FLG");
        if (settingValue != null && settingValue.length() == 1) {
            shopprocureSku.setAutoRepFlg(settingValue.charAt(0));
        }
        shopprocureSku.setOnhandQty(BigDecimal.ZERO);
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }
    
    /**
     * Instance initialisers run before the constructor body, so this field is set even though it
     * is declared after the methods that use it.
     */
    private final Character characterA = new Character('A');
    @SuppressWarnings("unused")
    private final Character characterN = new Character('N');
}
