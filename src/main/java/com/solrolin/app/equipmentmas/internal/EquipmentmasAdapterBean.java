/*
 * A plain holder with fourteen string properties, one per pasted cell; nothing is parsed or
 * checked here, so even qph and statusFlg keep their cell text, and each is null until set.
 */
package com.solrolin.app.equipmentmas.internal;

/**
 * One pasted row of the equipment import: the cells as text, before they become an Equipmentmas.
 */
public class EquipmentmasAdapterBean {
    private String equipmentId;
    private String description;
    /**
     * Held as text here; in the equipment list the STATUS_FLG column is shown through a
     * system-constant convertor.
     */
    private String statusFlg;
    /**
     * Text here, though the equipment list formats the QPH column with the line-number formatter.
     */
    private String qph;
    /**
     * An asset id; the equipment list resolves its name within the row's organisation.
     */
    private String assetId;
    /**
     * ref1 to ref8 are eight free text cells with the same handling; the list query selects them
     * as REF1 to REF8.
     */
    private String ref1;
    private String ref2;
    private String ref3;
    private String ref4;
    private String ref5;
    private String ref6;
    private String ref7;
    private String ref8;
    private String remark;

    public String getEquipmentId() {
        return equipmentId;
    }

    public void setEquipmentId(String equipmentId) {
        this.equipmentId = equipmentId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStatusFlg() {
        return statusFlg;
    }

    public void setStatusFlg(String statusFlg) {
        this.statusFlg = statusFlg;
    }

    public String getQph() {
        return qph;
    }

    public void setQph(String qph) {
        this.qph = qph;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getRef1() {
        return ref1;
    }

    public void setRef1(String ref1) {
        this.ref1 = ref1;
    }

    public String getRef2() {
        return ref2;
    }

    public void setRef2(String ref2) {
        this.ref2 = ref2;
    }

    public String getRef3() {
        return ref3;
    }

    public void setRef3(String ref3) {
        this.ref3 = ref3;
    }

    public String getRef4() {
        return ref4;
    }

    public void setRef4(String ref4) {
        this.ref4 = ref4;
    }

    public String getRef5() {
        return ref5;
    }

    public void setRef5(String ref5) {
        this.ref5 = ref5;
    }

    public String getRef6() {
        return ref6;
    }

    public void setRef6(String ref6) {
        this.ref6 = ref6;
    }

    public String getRef7() {
        return ref7;
    }

    public void setRef7(String ref7) {
        this.ref7 = ref7;
    }

    public String getRef8() {
        return ref8;
    }

    public void setRef8(String ref8) {
        this.ref8 = ref8;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
