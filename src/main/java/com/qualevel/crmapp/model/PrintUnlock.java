/*
 * Has no fields or methods, so instances carry no data of their own.
 */
package com.qualevel.crmapp.model;

public class PrintUnlock {
    /**
     * 说明：成员解锁，成员绑卡，开始团队，取消团队Model
     */
}
