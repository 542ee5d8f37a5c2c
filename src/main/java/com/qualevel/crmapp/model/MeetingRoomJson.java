package com.qualevel.crmapp.model;

/**
 * A meeting room on sale; its occupied spans are drawn by the time line.
 */
public class MeetingRoomJson {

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
