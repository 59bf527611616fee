/*
 * Turns state, country and weather-city codes into display names for a renderer, using the id held
 * in the row's field map. Each lookup first checks a per-attribute cache and falls back to a
 * prepared query built in the constructor on the engine's shared connection. Whatever the query
 * yields is cached, including misses, so each key reaches the database at most once per instance.
 * The statements stay open until close() or finalization releases them.
 */
package com.solrolin.app.city.internal;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class EpCityRenderingConvertor implements RenderingConvertor {

    /**
     * Releases the prepared statements if the owner never called close().
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        close();
    }

    public String getConvertedValueString(Object value, Map<String, Object> osMap, Map<String, Object> params) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Gets the name by reading the id from osMap rather than from value; value only decides
     * whether to look up at all and serves as the fallback text when no row is found.
     */
    public String getConvertedValueString(String attributeName, Object value, Map<String, Object> osMap, Map<String, Object> params) {
        ResultSet resultSet = null;
        try {
            // An empty or null value yields "" without touching the cache or the database.
            if ((value == null) || ((value != null) && (value.toString().length() == 0))) {
                return "";
            } else {
                String countryId = (String) osMap.get("COUNTRY_ID");
                String stateId = (String) osMap.get("STATE_ID");
                String weatherCityCode = (String) osMap.get("WEATHER_CITY_CODE");

                PreparedStatement statement;
                String lookupKey;
                String name2;
                Map mapping;

                // determine the source mapping
                if ("STATE_NAME".equals(attributeName)) {
                    // A missing id in osMap becomes the key "", which is then looked up and cached
                    // like any other key.
                    statement = stateNameStatement;
                    lookupKey = stateId == null ? "" : stateId;
                    name2 = null;
                    mapping = stateIdToStateNameMapping;
                } else if ("COUNTRY_NAME".equals(attributeName)) {
                    statement = countryNameStatement;
                    lookupKey = countryId == null ? "" : countryId;
                    name2 = null;
                    mapping = countryIdToCountryNameMapping;
                } else if ("WEATHER_CITY_NAME".equals(attributeName)) {
                    statement = cityCodeNameStatement;
                    lookupKey = weatherCityCode == null ? "" : weatherCityCode;
                    name2 = null;
                    mapping = cityCodeToCityCodeNameMapping;
                } else {
                    // unknown attribute name
                    return null;
                }

                // try to get the mapped value
                Object convertedValue = mapping.get(lookupKey);

                if (convertedValue != null) {
                    // the mapped value is found
                    return (String) mapping.get(lookupKey);
                }

                // ... have to hit DB
                statement.setString(1, lookupKey);
                if (name2 != null) {
                    statement.setString(2, name2);
                }

                if (!statement.execute()) {
                    // shouldn't get here - no such return condition from statement
                    String convertedValueStr = (value == null) ? "" : value.toString();
                    mapping.put(lookupKey, convertedValueStr);
                    return convertedValueStr;
                }

                resultSet = statement.getResultSet();
                // When no row matches, the value's own text is cached under the key. For example,
                // with STATE_ID "S9" absent from EP_STATE and value "S9", both this call and later
                // calls return "S9".
                if (resultSet == null || !resultSet.next()) {
                    String convertedValueStr = (value == null) ? "" : value.toString();
                    mapping.put(lookupKey, convertedValueStr);
                    return convertedValueStr;
                }

                // get the mapped value
                String dbValue = resultSet.getString(1);
                // A row whose NAME column is null maps to "", and that empty result is cached.
                String convertedValueStr = (dbValue == null) ? "" : dbValue;
                mapping.put(lookupKey, convertedValueStr);
                return convertedValueStr;
            }
        } catch (Throwable throwable) {
            // Any failure is logged at the global level and shown to the user, and the method then
            // returns null.
            Logger.getLogger(this.getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), throwable.getMessage(), throwable);
            EpbExceptionMessenger.showExceptionMessage(throwable);
        } finally {
            try {
                // Only the result set is closed here, because the statement is kept for reuse by
                // later calls.
                if (resultSet != null) {
                    resultSet.close();
                    resultSet = null;
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Closes the statements gathered by the constructor, and any error is printed instead of
     * thrown.
     */
    public void close() {
        try {
            for (PreparedStatement preparedStatement : preparedStatements) {
                preparedStatement.close();
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Prepares one query per supported attribute. If preparation fails, the error is printed, and
     * a statement not yet prepared stays null and never enters the close list.
     */
    public EpCityRenderingConvertor() {
        try {
            Connection connection = Engine.getSharedConnection();

            // create prepared statements
            stateNameStatement = connection.prepareStatement(
                    "SELECT NAME FROM EP_STATE WHERE STATE_ID = ?");
            countryNameStatement = connection.prepareStatement(
                    "SELECT NAME FROM EP_COUNTRY WHERE COUNTRY_ID = ?");
            cityCodeNameStatement = connection.prepareStatement(
                    "SELECT NAME FROM EP_WEATHER_CITY WHERE CITY_CODE = ?");

            // collects these statements for subsequent close at finalize()
            preparedStatements.add(stateNameStatement);
            preparedStatements.add(countryNameStatement);
            preparedStatements.add(cityCodeNameStatement);

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
    private PreparedStatement stateNameStatement = null;
    private PreparedStatement countryNameStatement = null;
    private PreparedStatement cityCodeNameStatement = null;
    /**
     * Holds the statements that close() releases, filled in the same order they are prepared.
     */
    private final List<PreparedStatement> preparedStatements = new ArrayList<PreparedStatement>();
    /**
     * These per-attribute caches map an id or code to the name that was returned, and no shown
     * code removes an entry.
     */
    private final Map<String, String> stateIdToStateNameMapping = new HashMap<String, String>();
    private final Map<String, String> countryIdToCountryNameMapping = new HashMap<String, String>();
    private final Map<String, String> cityCodeToCityCodeNameMapping = new HashMap<String, String>();
}
