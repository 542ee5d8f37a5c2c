package com.qualevel.crmapp.alipay;

/**
 * The state of an Alipay pre-authorisation; status "SUCCESS" when it went through.
 */
public class AuthResultBean {
    private String status;

    public String getStatus() {
        return status;
    }
}
