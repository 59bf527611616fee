/*
 * Carries five strings describing the running context, each readable and writable on its own. The
 * copying constructor takes all five from an ApplicationHome at once; the no-argument constructor
 * leaves all of them null for the setters to fill.
 */
package com.solrolin.epbbns.bean;

import com.bririren.framework.ApplicationHome;

/**
 * Where an application runs: its app code, charset, location, organisation and user.
 */
public class ApplicationHomeVariable {
    /**
     * Read by the screens as the app code for server saves and message lookups.
     */
    private String homeAppCode;
    /**
     * Passed as the charset with server calls and message lookups.
     */
    private String homeCharset;
    private String homeLocId;
    private String homeOrgId;
    private String homeUserId;

    public ApplicationHomeVariable() {
    }

    /**
     * Takes a snapshot: the fields hold the values read here, so later changes on the
     * ApplicationHome are not seen.
     */
    public ApplicationHomeVariable(ApplicationHome applicationHome) {
        homeAppCode = applicationHome.getAppCode();
        homeCharset = applicationHome.getCharset();
        homeLocId = applicationHome.getLocId();
        homeOrgId = applicationHome.getOrgId();
        homeUserId = applicationHome.getUserId();
    }

    public String getHomeAppCode() {
        return homeAppCode;
    }

    public void setHomeAppCode(String homeAppCode) {
        this.homeAppCode = homeAppCode;
    }

    public String getHomeCharset() {
        return homeCharset;
    }

    public void setHomeCharset(String homeCharset) {
        this.homeCharset = homeCharset;
    }

    public String getHomeLocId() {
        return homeLocId;
    }

    public void setHomeLocId(String homeLocId) {
        this.homeLocId = homeLocId;
    }

    public String getHomeOrgId() {
        return homeOrgId;
    }

    public void setHomeOrgId(String homeOrgId) {
        this.homeOrgId = homeOrgId;
    }

    public String getHomeUserId() {
        return homeUserId;
    }

    public void setHomeUserId(String homeUserId) {
        this.homeUserId = homeUserId;
    }
}
