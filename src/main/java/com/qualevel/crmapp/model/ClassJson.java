/*
 * Describes one class session: the lesson it runs, price and currency, coach id, name and
 * thumbnail, start and end times, duration, maxSize and bookNum counts, venue and text fields.
 */
package com.qualevel.crmapp.model;

import java.io.Serializable;

public class ClassJson implements Serializable {
    /**
     * Keep this value stable; changing it rejects instances serialized earlier.
     */
    private static final long serialVersionUID = -8231539660966301653L;

    public long id;
    public long lessonId;
    public String lessonName;
    public String currencyType;
    public double price;
    public long unitId;
    public int maxSize;
    public long coachId;
    public String coachName;
    public String coachThumbnail;
    public long startTime;
    public long endTime;
    public String major;
    public String description;
    public String detail;
    public String venue;
    public int bookNum;
    public String thumbnail;
    public int duration;
}
