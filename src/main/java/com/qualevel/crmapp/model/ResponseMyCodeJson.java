/*
 * Holds a data string with an errorCode and a timestamp.
 */
package com.qualevel.crmapp.model;

public class ResponseMyCodeJson {
    public String data;
    public int errorCode;
    public long timestamp;
}
