/*
 * Describes one unit with its city, rate and currency type, the keyfree flag, and lng and lat
 * coordinates kept as strings.
 */
package com.qualevel.crmapp.model;

public class CenterUnitJson {
    public long id;
    public String name;
    public long cityId;
    public String cityName;
    public double rate;
    public String currencyType;
    public boolean keyfree;
    public String lng;
    public String lat;
}
