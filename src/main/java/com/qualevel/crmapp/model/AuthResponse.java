/*
 * Holds an access_token and a refresh_token string, with the field names kept in snake_case.
 */
package com.qualevel.crmapp.model;

public class AuthResponse {
    public String access_token;
    public String refresh_token;
}
