/*
 * Holds one long count behind a getter and setter; a value never set stays at zero.
 */
package com.qualevel.crmapp.model;

public class ExpressNumModel {
    //已邮寄的快递数
    private long userExpressNum;

    public long getUserExpressNum() {
        return userExpressNum;
    }

    public void setUserExpressNum(long userExpressNum) {
        this.userExpressNum = userExpressNum;
    }
}
