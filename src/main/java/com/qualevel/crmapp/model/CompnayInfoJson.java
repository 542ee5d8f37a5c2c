/*
 * Holds a company's contact details, city, description and thumbnail, plus the id of its contract.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class CompnayInfoJson implements Serializable {
    /**
     * Keep this value stable; changing it rejects previously serialized instances.
     */
    private static final long serialVersionUID = 7418650304025042538L;

    public long id;
    public String name;
    public String phone;
    public String address;
    public String description;
    public String city;
    public String fax;
    public String contact;
    public long contractId;
    public String thumbnail;
}
