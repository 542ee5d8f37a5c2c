/*
 * Links one member record to a company id, a type string and the appUser record.
 */
package com.qualevel.crmapp.model;

public class CompanyMemberJson {
    public long id;
    public long companyId;
    public String type;
    public UserInfoJson appUser;
}
