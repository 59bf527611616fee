package com.solrolin.testutil;

import com.bririren.persistence.EntityMapper;
import com.bririren.persistence.LocalPersistence;

import java.sql.PreparedStatement;
import java.sql.ResultSet;

/**
 * Rows for the tests, and single values read back, on the local database.
 */
public final class Db {
    private Db() {
    }

    public static void exec(String sql) throws Exception {
        EntityMapper.execute(LocalPersistence.getSharedConnection(), sql, null);
    }

    /**
     * The first column of the first row, or null when there is none.
     */
    public static Object value(String sql, Object... parameters) throws Exception {
        try (PreparedStatement statement = LocalPersistence.getSharedConnection().prepareStatement(sql)) {
            EntityMapper.bind(statement, parameters);
            try (ResultSet resultSet = statement.executeQuery()) {
                return resultSet.next() ? resultSet.getObject(1) : null;
            }
        }
    }
}
