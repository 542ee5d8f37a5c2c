/*
 * A callback base. Subclasses handle success with a string code and an int, and failure with a
 * DcnException.
 */
package com.qualevel.crmapp.network;

public abstract class OnResponseData {

    public abstract void onSuccess(String code, int t);
    public abstract void onError(DcnException apiException);

}
