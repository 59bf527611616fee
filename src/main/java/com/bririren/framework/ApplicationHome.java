/*
 * Carries the application code, charset, location, organization and user id fixed at construction
 * and hands them to framework code by name through the ValueContext interface.
 */
package com.bririren.framework;

/**
 * Where an application of the framework runs; answers its five values as a value context.
 */
public class ApplicationHome implements ValueContext {
    /**
     * Every instance, of this class or of a subclass, reports this same fully qualified class name
     * as its context name.
     */
    public static final String CONTEXT_NAME_APPLICATION_HOME = ApplicationHome.class.getName();

    private final String appCode;
    private final String charset;
    private final String locId;
    private final String orgId;
    private final String userId;

    public ApplicationHome(String appCode, String charset, String locId, String orgId, String userId) {
        this.appCode = appCode;
        this.charset = charset;
        this.locId = locId;
        this.orgId = orgId;
        this.userId = userId;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getCharset() {
        return charset;
    }

    public String getLocId() {
        return locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }

    public String getConextName() {
        return CONTEXT_NAME_APPLICATION_HOME;
    }

    public Object getContextValue(String valueId) {
        // A switch on a String throws NullPointerException for a null id; an unknown id such as
        // "recKey" falls to default and gives null, so a misspelt id reads as an absent value.
        switch (valueId) {
            case "appCode":
                return appCode;
            case "charset":
                return charset;
            case "locId":
                return locId;
            case "orgId":
                return orgId;
            case "userId":
                return userId;
            default:
                return null;
        }
    }
}
