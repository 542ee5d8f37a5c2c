package com.qualevel.crmapp.model;

/**
 * A member's card as another member reads it (user/card/, friend/requests/): his public profile,
 * his coach profile (null for a member who is no coach), and how he and the reader stand: SELF,
 * NONE, SENT (the reader asked him), RECEIVED (he asks the reader), FRIEND, or REFUSED (in the list
 * of requests, one the reader refused).
 */
public class UserCardJson {
    public static final String NONE = "NONE";
    public static final String RECEIVED = "RECEIVED";
    public static final String FRIEND = "FRIEND";
    public static final String SENT = "SENT";

    public PersonInfoJson user;
    public CoachJson coach;
    public String friend;
}
