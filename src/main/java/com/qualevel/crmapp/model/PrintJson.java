package com.qualevel.crmapp.model;

/**
 * A cloud-print login, from the scanned code (util.StringUtils.getLoginInfo): code is the
 * printer's code.
 */
public class PrintJson {
    private String code;

    public String getCode() {
        return code;
    }
}
