/*
 * Holds one activity participant: its id, createTime and the attached appUser record.
 */
package com.qualevel.crmapp.model;

public class ActivityUserJson {
    public long id;
    public long createTime;
    public UserInfoJson appUser;
}
