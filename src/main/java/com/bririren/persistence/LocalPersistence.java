package com.bririren.persistence;

import com.solrolin.epbglb.EpbGlobalSetting;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The local database: one shared connection to the database of the setting epb.db.url. On first use
 * the schema and the seed rows are applied, both written so that they can run again.
 */
public class LocalPersistence {
    private static final Logger LOG = Logger.getLogger(LocalPersistence.class.getName());
    private static Connection sharedConnection;

    public static synchronized Connection getSharedConnection() throws SQLException {
        if (sharedConnection == null || sharedConnection.isClosed()) {
            Properties info = new Properties();
            info.setProperty("user", EpbGlobalSetting.getSetting("epb.db.user"));
            info.setProperty("password", EpbGlobalSetting.getSetting("epb.db.password"));
            // EP_SYS_CONSTANT has a column named VALUE, which the code queries unquoted; as a
            // connection setting it also holds when the connection reconnects to another server.
            info.setProperty("NON_KEYWORDS", "VALUE");
            Connection connection = DriverManager.getConnection(EpbGlobalSetting.getSetting("epb.db.url"), info);
            try (Statement statement = connection.createStatement()) {
                statement.execute("RUNSCRIPT FROM 'classpath:/schema.sql'");
                statement.execute("RUNSCRIPT FROM 'classpath:/seed.sql'");
            }
            sharedConnection = connection;
        }
        return sharedConnection;
    }

    /**
     * Runs a query on the local database and maps its rows to new beans by column label. An error
     * is logged and gives an empty list.
     */
    public static List<Object> getResultList(Class<?> entityClass, String sql, Object[] parameters) {
        try {
            return new ArrayList<Object>(EntityMapper.query(getSharedConnection(), entityClass, sql, parameters));
        } catch (SQLException ex) {
            LOG.log(Level.SEVERE, sql, ex);
            return new ArrayList<Object>();
        }
    }

    public static void closeResultSet(ResultSet resultSet) {
        try {
            if (resultSet != null) {
                resultSet.close();
            }
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, "closeResultSet", ex);
        }
    }

    public static void closeStatement(Statement statement) {
        try {
            if (statement != null) {
                statement.close();
            }
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, "closeStatement", ex);
        }
    }

    /**
     * Closes a connection, except the shared one, which every later local query still needs.
     */
    public static void closeConnection(Connection connection) {
        try {
            if (connection != null && connection != sharedConnection) {
                connection.close();
            }
        } catch (SQLException ex) {
            LOG.log(Level.WARNING, "closeConnection", ex);
        }
    }
}
