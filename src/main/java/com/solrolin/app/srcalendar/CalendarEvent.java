/*
 * The class holds data and adds one behaviour, compareTo, which delegates to a single shared
 * comparator so sorted lists or sets of events follow calendar order. Equality is not overridden,
 * so two distinct events with the same date, assign time and subject compare as 0; a TreeSet or
 * TreeMap keyed by events keeps only one of them.
 */
package com.solrolin.app.srcalendar;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.Date;

/**
 * A service request as the calendar shows it: on its date, under its subject. Events sort by date,
 * then assign time ("HH:mm", none first), then subject.
 */
public class CalendarEvent implements Comparable<CalendarEvent> {
    /**
     * Every key puts null first, so an event without a date sorts before all dated ones. Assign
     * times compare as text, which matches clock order only when they are zero-padded: "09:30"
     * sorts before "14:00", but "9:30" would sort after it.
     */
    private static final Comparator<CalendarEvent> ORDER = Comparator.comparing(CalendarEvent::getDate, Comparator.nullsFirst(Comparator.<Date>naturalOrder()))
            .thenComparing(CalendarEvent::getAssignTime, Comparator.nullsFirst(Comparator.<String>naturalOrder()))
            .thenComparing(CalendarEvent::getSubject, Comparator.nullsFirst(Comparator.<String>naturalOrder()));
    private String subject;
    private Date date;
    /**
     * Kept as "HH:mm" text; the order of events on one day depends on that form.
     */
    private String assignTime;
    private String assignUserId;
    private String assignUserName;
    private String accId;
    private String accName;
    private String orgId;
    private String locId;
    private String docId;
    private boolean fullDay;
    private TimeElement startTime;
    private TimeElement endTime;
    private BigDecimal recKey;

    /**
     * Passing null throws NullPointerException, because the comparator reads the date from both
     * events.
     */
    public int compareTo(CalendarEvent other) {
        return ORDER.compare(this, other);
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getAssignTime() {
        return assignTime;
    }

    public void setAssignTime(String assignTime) {
        this.assignTime = assignTime;
    }

    public void setAssignUserId(String assignUserId) {
        this.assignUserId = assignUserId;
    }

    public String getAssignUserName() {
        return assignUserName;
    }

    public void setAssignUserName(String assignUserName) {
        this.assignUserName = assignUserName;
    }

    public void setAccId(String accId) {
        this.accId = accId;
    }

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getLocId() {
        return locId;
    }

    public void setLocId(String locId) {
        this.locId = locId;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setFullDay(boolean fullDay) {
        this.fullDay = fullDay;
    }

    public void setStartTime(TimeElement startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(TimeElement endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getRecKey() {
        return recKey;
    }

    public void setRecKey(BigDecimal recKey) {
        this.recKey = recKey;
    }
}
