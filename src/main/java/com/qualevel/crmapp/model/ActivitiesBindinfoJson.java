package com.qualevel.crmapp.model;

import java.io.Serializable;

/**
 * The user's sign-up for an activity: its booking and order; state "UNPAID" until paid.
 */
public class ActivitiesBindinfoJson implements Serializable {
    private long bookingId;
    private long orderId;
    private String state;

    public long getBookingId() {
        return bookingId;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getState() {
        return state;
    }
}
