/*
 * Wraps one page of MeetingRoomJson rows with the draw, recordsTotal and recordsFiltered fields.
 */
package com.qualevel.crmapp.model;

import java.util.List;

public class SaleMeetingRoomsJson {
    public int draw;
    public int recordsTotal;
    public int recordsFiltered;
    public List<MeetingRoomJson> rows;
}
