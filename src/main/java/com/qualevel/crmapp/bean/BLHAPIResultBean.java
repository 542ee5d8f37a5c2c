/*
 * Generic result envelope holding a success flag, an error code, a description and a payload whose
 * type is set by T.
 */
package com.qualevel.crmapp.bean;

public class BLHAPIResultBean<T> {
    private boolean result;
    private String errCode;
    private String desc;
    private T data;

    public boolean isResult() {
        return result;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getDesc() {
        return desc;
    }

    public T getData() {
        return data;
    }
}
