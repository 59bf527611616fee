package com.bririren.persistence.utl;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.LOVBean;
import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Settings, constants and privileges of the database (tables EP_SETTING, EP_APP_SETTING,
 * EP_CONSTANT, EP_USER_PRIVILEGE), and the date of today. A failed look-up is logged and counts as
 * unset.
 */
public class BusinessUtility {
    private static final Logger LOG = Logger.getLogger(BusinessUtility.class.getName());

    /**
     * The app setting for the location and organisation; a row with no location or organisation
     * holds for any, and the most specific row wins. Null when unset.
     */
    public static String getAppSetting(String appCode, String locId, String orgId, String settingName) {
        List<String[]> values = select("SELECT SETTING_VALUE FROM EP_APP_SETTING WHERE APP_CODE = ? AND SETTING_ID = ?"
                + " AND (LOC_ID = ? OR LOC_ID IS NULL) AND (ORG_ID = ? OR ORG_ID IS NULL)"
                + " ORDER BY CASE WHEN LOC_ID IS NULL THEN 1 ELSE 0 END, CASE WHEN ORG_ID IS NULL THEN 1 ELSE 0 END",
                appCode, settingName, locId, orgId);
        return values.isEmpty() ? null : values.get(0)[0];
    }

    public static String getAppSetting(ApplicationHome applicationHome, String settingName) {
        return getAppSetting(applicationHome.getAppCode(), applicationHome.getLocId(), applicationHome.getOrgId(), settingName);
    }

    /**
     * The setting of the whole system, or null when unset.
     */
    public static String getSetting(String settingName) {
        List<String[]> values = select("SELECT SETTING_VALUE FROM EP_SETTING WHERE SETTING_ID = ?", settingName);
        return values.isEmpty() ? null : values.get(0)[0];
    }

    /**
     * True when the user holds the privilege of the app at the location (or at every location).
     */
    public static boolean checkPrivilege(String userId, String locId, String appCode, String privilege) {
        return !select("SELECT PRIVILEGE FROM EP_USER_PRIVILEGE WHERE USER_ID = ? AND APP_CODE = ? AND PRIVILEGE = ? AND (LOC_ID = ? OR LOC_ID IS NULL)",
                userId, appCode, privilege, locId).isEmpty();
    }

    /**
     * The constants of the type, key to value, in their sort order; a new map the caller may change.
     */
    public static Map<String, String> getConstants(String appCode, String constantType) {
        Map<String, String> constants = new LinkedHashMap<String, String>();
        for (String[] row : select("SELECT CONSTANT_KEY, CONSTANT_VALUE FROM EP_CONSTANT WHERE APP_CODE = ? AND CONSTANT_TYPE = ? ORDER BY SORT_NUM, CONSTANT_KEY",
                appCode, constantType)) {
            constants.put(row[0], row[1]);
        }
        return constants;
    }

    /**
     * The codes of a system constant (the EP_SYS_CONSTANT rows of a table and column) with their
     * descriptions in the charset, in their sort order; a new map the caller may change.
     */
    public static Map<String, String> getSystemConstants(String tableName, String columnName, String charset) {
        Map<String, String> constants = new LinkedHashMap<String, String>();
        for (String[] row : select("SELECT VALUE, DESCRIPTION FROM EP_SYS_CONSTANT WHERE TABLE_NAME = ? AND COL_NAME = ? AND CHARSET = ? ORDER BY SORT_NUM, VALUE",
                tableName, columnName, charset)) {
            constants.put(row[0], row[1]);
        }
        return constants;
    }

    /**
     * The blocks in the order of their sort keys (an unset key last); a new list the caller may
     * change.
     */
    public static List<Block> getSubBlockBySortSet(Map<String, Block> sortKeyToBlock) {
        Map<String, Block> sorted = new TreeMap<String, Block>(Comparator.nullsLast(Comparator.<String>naturalOrder()));
        sorted.putAll(sortKeyToBlock);
        return new ArrayList<Block>(sorted.values());
    }

    /**
     * A new date at the start of today.
     */
    public static Date today() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * The clause a ForeignDatabaseValidator adds to the check of a field that has the list of
     * values: none. The edit lists (DEPTEDIT, EMPEDIT, ACCMASEDIT) narrow their rows to the home
     * organisation alone, which each check already pins through the row's own orgId; a clause
     * carries no parameters, and values go into SQL only as parameters.
     */
    public static String getValidatorAdditionalClause(ApplicationHome applicationHome, LOVBean lovBean) {
        return null;
    }

    private static List<String[]> select(String sql, Object... parameters) {
        List<String[]> rows = new ArrayList<String[]>();
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    String[] row = new String[resultSet.getMetaData().getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = resultSet.getString(i + 1);
                    }
                    rows.add(row);
                }
            }
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, sql, ex);
        }
        return rows;
    }
}
