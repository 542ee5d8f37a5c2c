package com.qualevel.crmapp.util;

import android.content.Context;

import com.qualevel.crmapp.model.DateModl;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Times are milliseconds since the epoch; patterns are SimpleDateFormat patterns in
 * the device time zone.
 */
public class DateUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtil() {
    }

    public static String formatTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    public static String dateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String times_(long time, String pattern) {
        return formatTime(time, pattern);
    }

    public static String times(long time, String pattern) {
        return formatTime(time, pattern);
    }

    /**
     * The date alone, e.g. "2024.05.01".
     */
    public static String times(long time) {
        return formatTime(time, "yyyy.MM.dd");
    }

    /**
     * The time of day, e.g. "09:30".
     */
    public static String timeMinute(long time) {
        return formatTime(time, "HH:mm");
    }

    /**
     * Date and time to the minute, e.g. "2024-05-01 09:30".
     */
    public static String timesMin(long time) {
        return formatTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * Parses text in the given pattern; null or text that does not fit gives 0.
     */
    public static long dateToStamp_long(String text, String pattern) {
        if (text == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(text).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" (the hour may have one digit, "9:00").
     * Null or other text gives 0.
     */
    public static long dataOne(String text) {
        long time = dateToStamp_long(text, "yyyy-MM-dd HH:mm:ss");
        return time != 0 ? time : dateToStamp_long(text, "yyyy-MM-dd HH:mm");
    }

    /**
     * The end of something starting at time (as dataOne reads it) and lasting the given minutes.
     */
    public static long getFutureTime(String time, long minutes) {
        return dataOne(time) + minutes * MINUTE;
    }

    /**
     * Calendar days from date1 to date2, whatever the hours: yesterday 23:00 to today 01:00 is 1.
     * Negative when date2 is the earlier day.
     */
    public static int differentDays(Date date1, Date date2) {
        return (int) Math.round((startOfDay(date2) - startOfDay(date1)) / (double) DAY);
    }

    private static long startOfDay(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Number of days in a month (1-12) of a year.
     */
    public static int getDaysByYearMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static int getDay(int year, int month) {
        return getDaysByYearMonth(year, month);
    }

    /**
     * Short name of a calendar column, 1 = Sunday to 7 = Saturday ("周日" ... "周六").
     */
    public static String getCalendarWeek(int dayOfWeek) {
        return DateFormatSymbols.getInstance().getShortWeekdays()[dayOfWeek];
    }

    /**
     * Short weekday name of a time, e.g. "周三".
     */
    public static String getWeekday(long time) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(time);
        return getCalendarWeek(c.get(Calendar.DAY_OF_WEEK));
    }

    /**
     * Name of a month (1-12) in the language the context's resources use, e.g. "March".
     */
    public static String getMonthStr(Context context, int month) {
        Locale locale = context.getResources().getConfiguration().locale;
        return DateFormatSymbols.getInstance(locale).getMonths()[month - 1];
    }

    /**
     * Relative age of a past time: "刚刚", "5分钟前", "3小时前", "2天前"; from 30 days on the date.
     */
    public static String dateToNow(long time) {
        long age = System.currentTimeMillis() - time;
        if (age < MINUTE) {
            return "刚刚";
        } else if (age < HOUR) {
            return age / MINUTE + "分钟前";
        } else if (age < DAY) {
            return age / HOUR + "小时前";
        } else if (age < 30 * DAY) {
            return age / DAY + "天前";
        }
        return formatTime(time, "yyyy-MM-dd");
    }

    /**
     * The next count days from today, each with its date "yyyy-MM-dd", its day of month "dd" and
     * its weekday ("星期一").
     */
    public static ArrayList<DateModl> test(int count) {
        ArrayList<DateModl> days = new ArrayList<>();
        String[] weekdays = DateFormatSymbols.getInstance().getWeekdays();
        Calendar c = Calendar.getInstance();
        for (int i = 0; i < count; i++) {
            DateModl day = new DateModl();
            day.setYeardate(formatTime(c.getTimeInMillis(), "yyyy-MM-dd"));
            day.setDayydate(formatTime(c.getTimeInMillis(), "dd"));
            day.setWeek(weekdays[c.get(Calendar.DAY_OF_WEEK)]);
            days.add(day);
            c.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }
}
