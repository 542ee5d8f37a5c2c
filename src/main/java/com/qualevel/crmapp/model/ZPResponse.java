/*
 * A generic envelope holding an error code, a message and a typed data payload.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class ZPResponse<T> implements Serializable {
    public int errorCode;
    public String message;
    public T data;
}
