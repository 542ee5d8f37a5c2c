/*
 * Describes one lesson: name, price and currency, major, description and detail text, start and
 * end times, duration, thumbnail and a DetailMediaJson media list.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;
import java.util.List;

public class LessonJson implements Serializable {
    private static final long serialVersionUID = 7026621905914538928L;

    public long id;
    public String name;
    public String currencyType;
    public double price;
    public String major;
    public String description;
    public String detail;
    public long startTime;
    public long endTime;
    public String thumbnail;
    public int duration;
    public List<DetailMediaJson> medias;
}
