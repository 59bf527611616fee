package com.bririren.framework;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;

/**
 * The formats numbers, dates and times are shown in. Each call gives a new instance, as the formats
 * are not thread-safe.
 */
public class Formatting {

    public static Format getDecimalFormatInstance() {
        return new DecimalFormat("#,##0.##########");
    }

    public static Format getDateFormatInstance() {
        return new SimpleDateFormat("yyyy-MM-dd");
    }

    public static Format getTimeFormatInstance() {
        return new SimpleDateFormat("HH:mm:ss");
    }
}
