/*
 * Fills a location row's organisation id and location name from its location id. Given a bean,
 * action reads locId, looks up ORG_ID and NAME in EP_LOC with one parameterised query on the
 * shared connection, and writes the results back through bean properties. initialize and cleanup
 * do nothing, so each call stands alone. getSourceFieldName and getTargetFieldNames report locId
 * as the input and orgId and locName as the outputs.
 */
package com.solrolin.app.rptset;

import com.bririren.framework.Automator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.LocalPersistence;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class LocIdAutomator implements Automator {

    @Override
    public String getSourceFieldName() {
        return locIdFieldName;
    }

    @Override
    public String[] getTargetFieldNames() {
        return new String[] {orgIdFieldName, locNameFieldName};
    }

    @Override
    public void initialize(ValueContext[] refs) {
    }

    @Override
    public void action(Object bean, ValueContext[] refs) {
        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try {
            String locId = (String) PropertyUtils.getProperty(bean, locIdFieldName);
            String locName = "";
            String orgId = "";
            
            // A null or empty locId ends the call before any connection is taken, leaving orgId
            // and locName as they were.
            if (locId == null || locId.length() == 0) {
                return;
            }

            con = LocalPersistence.getSharedConnection();
            ps = con.prepareStatement("SELECT ORG_ID, NAME FROM EP_LOC WHERE LOC_ID = ?", ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            ps.setObject(1, locId);
            rs = ps.executeQuery();
            // Only the first matching row is read; with no match both values stay empty strings.
            if (rs.next()) {
                orgId = rs.getString(1);
                locName = rs.getString(2);
            }
            
            // describe lists the bean's readable properties, so a bean lacking orgId or locName is
            // skipped rather than failing in setProperty.
            Map describes = PropertyUtils.describe(bean);
            if (describes.containsKey(orgIdFieldName)) {
                // A blank orgId never overwrites the bean's value, whereas locName is written even
                // when blank, so a locId with no match clears the name.
                if (orgId != null && orgId.length() != 0) {
                    PropertyUtils.setProperty(bean, orgIdFieldName, orgId);
                }
            }
            if (describes.containsKey(locNameFieldName)) {
                PropertyUtils.setProperty(bean, locNameFieldName, locName);
            }
        } catch (Throwable t) {
            // Any failure, reflection errors included, is logged and swallowed, so the bean may be
            // left unchanged or with only orgId set.
            LOG.error("error in action", t);
        } finally {
            // Result set, statement and connection are released in reverse order of acquisition.
            LocalPersistence.closeResultSet(rs);
            LocalPersistence.closeStatement(ps);
            LocalPersistence.closeConnection(con);
        }
    }

    @Override
    public void cleanup() {
    }
    private static final Log LOG = LogFactory.getLog(LocIdAutomator.class);
    private final String orgIdFieldName = "orgId";
    private final String locIdFieldName = "locId";
    private final String locNameFieldName = "locName";
}
