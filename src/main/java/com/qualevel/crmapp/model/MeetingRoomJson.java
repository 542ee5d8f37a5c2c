package com.qualevel.crmapp.model;

import com.qualevel.crmapp.bean.MeetingDiscountBean;

import java.util.List;

/**
 * A meeting room on sale at a centre: its equipment, price per hour with the price table of
 * rebates, opening hours, and the spans taken on the day it was asked for (date, yyyy-MM-dd),
 * which the time line draws.
 */
public class MeetingRoomJson {
    public long id;
    public long unitId;
    public String name;
    public String code;
    public int capacity;
    public double price;
    public String openTime;
    public String closeTime;
    public String thumbnail;
    public boolean projection;
    public boolean whiteBoard;
    public boolean laser;
    public boolean vga;
    public String deviceDetail;
    public String date;
    public List<MeetingDiscountBean> discounts;
    public List<OccupyTime> occupyTimes;

    /**
     * A span in which the room is taken, as "HH:mm" strings; the time line fills in the
     * timestamps when it draws.
     */
    public class OccupyTime {
        public String startTime;
        public String endTime;
        public long startTimestamp;
        public long endTimestamp;
    }
}
