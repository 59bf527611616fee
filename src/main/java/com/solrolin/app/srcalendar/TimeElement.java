package com.solrolin.app.srcalendar;

/**
 * A time of day on the calendar's half-hour grid: an hour of the twelve-hour clock, its minute and
 * whether it falls before noon.
 */
public class TimeElement {
    private final int hour;
    private final int minute;
    private final boolean am;

    public TimeElement(int hour, int minute, boolean am) {
        this.hour = hour;
        this.minute = minute;
        this.am = am;
    }
}
