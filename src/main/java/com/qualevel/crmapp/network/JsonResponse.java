/*
 * A generic envelope holding an error code, a message and a typed payload, with a fixed
 * serialVersionUID.
 */
package com.qualevel.crmapp.network;

import java.io.Serializable;

public class JsonResponse<T> implements Serializable {

    private static final long serialVersionUID = 3013230836175987851L;

    public int errorCode;

    public String message;

    public T data;
}
