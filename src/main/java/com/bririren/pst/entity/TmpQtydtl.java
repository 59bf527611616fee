package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table TMP_QTYDTL; each property is the column of the same name in upper snake case.
 */
public class TmpQtydtl implements Serializable {
    private BigDecimal srcRecKey;
    private String lineMsg;
    private String colorMap;
    private BigDecimal recKey;

    public BigDecimal getSrcRecKey() {
        return srcRecKey;
    }

    public void setSrcRecKey(BigDecimal srcRecKey) {
        this.srcRecKey = srcRecKey;
    }

    public String getLineMsg() {
        return lineMsg;
    }

    public void setLineMsg(String lineMsg) {
        this.lineMsg = lineMsg;
    }

    public String getColorMap() {
        return colorMap;
    }

    public void setColorMap(String colorMap) {
        this.colorMap = colorMap;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
