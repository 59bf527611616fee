package com.bririren.pst.entity;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A row of the table EP_USER_GROUP; each property is the column of the same name in upper snake case.
 */
public class EpUserGroup implements Serializable {
    private String userGroupId;
    private String usergrpName;
    private BigDecimal recKey;

    public String getUserGroupId() {
        return userGroupId;
    }

    public void setUserGroupId(String userGroupId) {
        this.userGroupId = userGroupId;
    }

    public String getUsergrpName() {
        return usergrpName;
    }

    public void setUsergrpName(String usergrpName) {
        this.usergrpName = usergrpName;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
