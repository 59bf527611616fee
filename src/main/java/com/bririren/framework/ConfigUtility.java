package com.bririren.framework;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Reads an application's view configuration: the class-path file config/&lt;app class name in lower
 * case&gt;.properties (in the application folder's src/main/resources), UTF-8. Per block, keys start
 * with the simple name of the block's entity class, for example Bankloanmas:
 * <pre>
 * Bankloanmas.title=Bank Loans                    the block's title
 * Bankloanmas.table=loanId,bankId,bankName        the table's columns, in order
 * Bankloanmas.form.bankloanmasGroup1=loanId,bankId   the fields of a form group the app registers
 * Bankloanmas.label.bankName=Bank Name            a field's label (else its name)
 * </pre>
 * Fields are the entity's properties and the fields the block's transforms fill (such as
 * bankName). A block without a table list shows all its properties; one without form groups in the
 * file shows all its properties in one form.
 */
public class ConfigUtility {
    private static final Logger LOG = Logger.getLogger(ConfigUtility.class.getName());

    /**
     * The configuration, empty when the file is missing or unreadable. The flag (true at every
     * caller) changes nothing.
     */
    public static Properties loadAppConfig(AbstractApplication application, boolean reserved) {
        Properties config = new Properties();
        String name = "config/" + application.getClass().getSimpleName().toLowerCase() + ".properties";
        try (InputStream in = application.getClass().getClassLoader().getResourceAsStream(name)) {
            if (in != null) {
                config.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException ex) {
            LOG.log(Level.WARNING, name, ex);
        }
        return config;
    }
}
