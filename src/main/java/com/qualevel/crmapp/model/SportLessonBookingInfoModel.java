/*
 * Read-only booking data for one sport lesson: its id, whether it can be reserved, a price held as
 * text, and a member-free flag.
 */
package com.qualevel.crmapp.model;

public class SportLessonBookingInfoModel {
    private long id;
    private boolean reservable;
    private String price;
    private boolean freeForMember;

    public long getId() {
        return id;
    }

    public boolean isReservable() {
        return reservable;
    }

    public String getPrice() {
        return price;
    }

    public boolean isFreeForMember() {
        return freeForMember;
    }
}
