/*
 * Holds two strings, error and error_description, whose snake_case spelling is kept as the field
 * names.
 */
package com.qualevel.crmapp.model;

public class AuthErrorResponse {
    public String error;
    public String error_description;
}
