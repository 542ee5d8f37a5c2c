package com.qualevel.crmapp.adapter.wheel;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The two wheels of a booking date picker that offers a window of days starting today.
 * <ul>
 * <li>Month wheel ({@code (context, "yyyy-MM", 2)}): calcDays(n) splits the n days from today
 * into the months they fall in; the wheel shows those months, formatted with the pattern.</li>
 * <li>Day wheel ({@code (context, firstDay, dayCount, format, 3)}): the days of the month
 * firstDay, firstDay + 1, ... (dayCount of them), formatted with format ("" for the plain
 * number).</li>
 * </ul>
 */
public class NumericDayWheelAdapter extends AbstractWheelTextAdapter {

    private final String format;
    private final List<String> monthTexts = new ArrayList<>();
    private int firstDay;
    private int dayCount;
    private final boolean months;

    /**
     * The month wheel; it is empty until calcDays is called.
     *
     * @param pattern date pattern of a month, e.g. "yyyy-MM"
     * @param type    2 (months)
     */
    public NumericDayWheelAdapter(Context context, String pattern, int type) {
        super(context);
        this.format = pattern;
        this.months = true;
        this.firstDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The day wheel.
     *
     * @param type 3 (days)
     */
    public NumericDayWheelAdapter(Context context, int firstDay, int dayCount, String format, int type) {
        super(context);
        this.format = format;
        this.months = false;
        this.firstDay = firstDay;
        this.dayCount = dayCount;
    }

    /**
     * Splits the window of totalDays days that starts today into months. E.g. on 20 April with
     * 30 days: April 20-30 (11 days) and May 1-19 (19 days) give ["11", "19"], and the wheel shows
     * the two months.
     *
     * @return for each month of the wheel, how many of the window's days fall in it
     */
    public List<String> calcDays(int totalDays) {
        List<String> days = new ArrayList<>();
        monthTexts.clear();
        SimpleDateFormat monthFormat = new SimpleDateFormat(format, Locale.getDefault());
        Calendar month = Calendar.getInstance();
        int start = month.get(Calendar.DAY_OF_MONTH);
        int left = totalDays;
        while (left > 0) {
            int inMonth = Math.min(left, month.getActualMaximum(Calendar.DAY_OF_MONTH) - start + 1);
            days.add(String.valueOf(inMonth));
            monthTexts.add(monthFormat.format(month.getTime()));
            left -= inMonth;
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, 1);
            start = 1;
        }
        return days;
    }

    /**
     * The day of the month the window starts on (today).
     */
    public int getFirstDay() {
        return firstDay;
    }

    @Override
    public int getItemsCount() {
        return months ? monthTexts.size() : Math.max(0, dayCount);
    }

    @Override
    public String getItemText(int index) {
        if (months) {
            return monthTexts.get(index);
        }
        int day = firstDay + index;
        return format == null || format.isEmpty() ? String.valueOf(day) : String.format(format, day);
    }
}
