package com.solrolin.epbdtm.engine;

import com.bririren.persistence.LocalPersistence;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * The local database of the table models and their rendering convertors.
 */
public class Engine {
    public static Connection getSharedConnection() throws SQLException {
        return LocalPersistence.getSharedConnection();
    }
}
