package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * A facility of a place or contract product.
 */
public class WPFacilityModel implements Serializable {
    private String name;
    private String thumbnail;

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
