package com.solrolin.epbglb;

import java.io.InputStream;
import java.util.Properties;
import java.util.logging.Level;

/**
 * Global settings of the client. The defaults come from epb.properties on the class path; a system
 * property of the same name (-Dkey=value) overrides each of them.
 */
public class EpbGlobalSetting {
    private static final Properties DEFAULTS = new Properties();

    static {
        try (InputStream in = EpbGlobalSetting.class.getResourceAsStream("/epb.properties")) {
            if (in != null) {
                DEFAULTS.load(in);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The level at which caught exceptions are logged.
     */
    public static Level getLoggingLevel() {
        return Level.SEVERE;
    }

    /**
     * The value of a setting, or null when it is neither given with -D nor in epb.properties.
     */
    public static String getSetting(String key) {
        return System.getProperty(key, DEFAULTS.getProperty(key));
    }
}
