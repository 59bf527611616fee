package com.solrolin.epbtls.framework.automator;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Fills the account type of a row after its account (accId) changes: C when the account is a
 * customer of the organisation, S when it is a supplier there, else empty.
 */
public class AccIdAutomator implements Automator {
    private static final String SQL = "SELECT 'C' FROM CUSTOMER WHERE CUST_ID = ? AND ORG_ID = ?"
            + " UNION ALL SELECT 'S' FROM SUPPLIER WHERE SUPP_ID = ? AND ORG_ID = ?";

    public String getSourceFieldName() {
        return "accId";
    }

    public String[] getTargetFieldNames() {
        return new String[]{"accType"};
    }

    public void initialize(ValueContext[] contexts) {
    }

    public void action(Object bean, ValueContext[] contexts) {
        try {
            Object accId = PropertyUtils.getProperty(bean, "accId");
            Object orgId = getOrgId(bean, contexts);
            Character accType = null;
            try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(SQL)) {
                EntityMapper.bind(statement, new Object[]{accId, orgId, accId, orgId});
                try (ResultSet resultSet = statement.executeQuery()) {
                    if (resultSet.next()) {
                        accType = resultSet.getString(1).charAt(0);
                    }
                }
            }
            PropertyUtils.setProperty(bean, "accType", accType);
        } catch (ReflectiveOperationException | SQLException ex) {
            throw new IllegalStateException(SQL, ex);
        }
    }

    public void cleanup() {
    }

    /**
     * The organisation the account is looked up in: the row's.
     */
    protected Object getOrgId(Object bean, ValueContext[] contexts) throws ReflectiveOperationException {
        return PropertyUtils.getProperty(bean, "orgId");
    }
}
