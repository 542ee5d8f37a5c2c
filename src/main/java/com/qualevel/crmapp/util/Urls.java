/*
 * Builds the endpoint URLs once, at class load, from the crmapp.server system property or a
 * default, so the property must be set beforehand.
 */
package com.qualevel.crmapp.util;

public class Urls {
    public static final String SERVER = System.getProperty("crmapp.server", "https://203.0.113.10:8080/");

    public static final String SERVER_OAUTH = SERVER + "authz/oauth/token?";
    public static final String SERVER_NORMAL = SERVER + "app/api/v1/";

    public static final String URL_SENDSMS = SERVER_NORMAL + "register/sendSms/";

    public static final String URL_LOGIN = SERVER_NORMAL + "register/login/";

}
