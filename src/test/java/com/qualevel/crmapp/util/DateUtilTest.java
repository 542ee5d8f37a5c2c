/*
 * Checks DateUtil's parsing and calendar helpers. dataOne reads a date time with or without
 * seconds and gives 0 for a dotted date. getFutureTime adds minutes, differentDays counts calendar
 * days, and both month helpers handle leap years.
 */
package com.qualevel.crmapp.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DateUtilTest {

    @Test
    public void dataOneReadsWithOrWithoutSeconds() {
        long withSeconds = DateUtil.dataOne("2024-05-01 09:00:30");
        assertEquals("2024-05-01 09:00:30", DateUtil.formatTime(withSeconds, "yyyy-MM-dd HH:mm:ss"));
        // An hour without a leading zero still parses: 9:00 formats back as 09:00.
        assertEquals("09:00", DateUtil.formatTime(DateUtil.dataOne("2024-05-01 9:00"), "HH:mm"));
        assertEquals(0, DateUtil.dataOne("2024.05.01"));
    }

    @Test
    public void futureTimeAddsMinutes() {
        // 60 minutes after 09:00 gives 10:00.
        assertEquals("10:00", DateUtil.formatTime(DateUtil.getFutureTime("2024-05-01 09:00", 60), "HH:mm"));
    }

    @Test
    public void differentDaysCountsCalendarDays() {
        long lateYesterday = DateUtil.dateToStamp_long("2024-02-28 23:00", "yyyy-MM-dd HH:mm");
        long earlyToday = DateUtil.dateToStamp_long("2024-02-29 01:00", "yyyy-MM-dd HH:mm");
        // Only two hours apart, but midnight lies between them, so the count is 1. 2024-02-29 is a
        // valid leap day.
        assertEquals(1, DateUtil.differentDays(new java.util.Date(lateYesterday), new java.util.Date(earlyToday)));
        // One hour later on the same day counts as 0.
        assertEquals(0, DateUtil.differentDays(new java.util.Date(earlyToday), new java.util.Date(earlyToday + 3600000)));
    }

    @Test
    public void daysOfMonth() {
        // 2024 is a leap year, so February has 29 days against 28 in 2023.
        assertEquals(29, DateUtil.getDaysByYearMonth(2024, 2));
        assertEquals(28, DateUtil.getDay(2023, 2));
        assertEquals(31, DateUtil.getDay(2023, 12));
    }
}
