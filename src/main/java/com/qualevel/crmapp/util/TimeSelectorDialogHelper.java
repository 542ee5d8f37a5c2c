/*
 * Builds a bottom-sheet picker with three numeric wheels and reports the chosen wheel positions to
 * a callback. The constructor stores each wheel's item count, label and multiple, then prepares
 * the dialog. The wheels themselves are only created when the dialog's view is bound, which
 * happens once showDialog displays it. setCheckTime turns a date-time string into a day offset, an
 * hour and a quarter-hour index, and those fields seed the wheels at bind time, so it has to run
 * before the dialog is shown. The static getStartDate and getEndDate turn the same three indices
 * back into an "HH:mm" string.
 */
package com.qualevel.crmapp.util;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.wheel.NumericWheelAdapter;
import com.qualevel.crmapp.adapter.wheel.NumericYearsWheelAdapter;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.view.wheel.WheelView;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

/**
 * 时间选择弹窗封装
 */
public class TimeSelectorDialogHelper {
    /**
     * Must be a BaseStatusActivity, because both initDialog and showDialog cast it to reach the
     * support fragment manager.
     */
    private Context context;

    private BaseBottomDialog dateDialog;

    private WheelView year;
    private WheelView hour;
    private WheelView mins;

    OnButtonClick click;
    int yearCurrentItem = 0;
    /**
     * Starting positions for the three wheels, read in bindView; setCheckTime fills them as day
     * offset, hour and quarter-hour index.
     */
    int firstCurrentItem = 0;
    int secondCurrentItem = 0;
    int thirdCurrentItem = 0;
    private int firstItemCount;
    private int secondItemCount;
    private int thirdItemCount;
    private String firstLabel;
    private String secondLabel;
    private String thirdLabel;
    private int firstMultiple;
    private int secondMultiple;
    private int thirdMultiple;
    private boolean isCircle;

    public TimeSelectorDialogHelper(Context context, int firstItemCount, int secondItemCount, int thirdItemCount, String firstLabel, String secondLabel, String thirdLabel, int firstMultiple, int secondMultiple, int thirdMultiple, boolean isCircle) {
        this.context = context;
        this.firstItemCount = firstItemCount;
        this.secondItemCount = secondItemCount;
        this.thirdItemCount = thirdItemCount;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;

        this.firstMultiple = firstMultiple;
        this.secondMultiple = secondMultiple;
        this.thirdMultiple = thirdMultiple;
        this.isCircle = isCircle;

        initDialog();
    }

    private void initDialog() {
        // The listener runs when the view_timepick layout is inflated, so the wheel fields stay
        // null until showDialog has displayed the dialog.
        dateDialog = BottomDialog.create(((BaseStatusActivity)context).getSupportFragmentManager()).setViewListener(
            new BottomDialog.ViewListener() {
                @Override
                public void bindView(View v) {
                    year = (WheelView)v.findViewById(R.id.year);
                    // The first wheel is hidden but is still configured and positioned, and its
                    // position is still passed to onDoneClick.
                    year.setVisibility(View.GONE);
                    initYear();
                    hour = (WheelView)v.findViewById(R.id.hour);
                    initHour();
                    mins = (WheelView)v.findViewById(R.id.mins);
                    initMins();

                    year.setCurrentItem(firstCurrentItem);
                    hour.setCurrentItem(secondCurrentItem);
                    mins.setCurrentItem(thirdCurrentItem);

                    year.setVisibleItems(7);
                    hour.setVisibleItems(7);
                    mins.setVisibleItems(7);

                    TextView set = (TextView)v.findViewById(R.id.set);
                    TextView cancel = (TextView)v.findViewById(R.id.cancel);

                    set.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (click != null) {
                                // Passes raw wheel indices, not formatted values; getStartDate or
                                // getEndDate can turn them into a time string.
                                click.onDoneClick(year.getCurrentItem(), hour.getCurrentItem(), mins.getCurrentItem());
                            }
                            dateDialog.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (click != null) {
                                click.onCancelClick();
                            }
                            dateDialog.dismiss();
                        }
                    });

                    LinearLayout viewNone = (LinearLayout)v.findViewById(R.id.view_none);
                    // Returning false leaves the touch unconsumed, so it carries on to other
                    // handlers.
                    viewNone.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return false;
                        }
                    });
                }
            }).setLayoutRes(R.layout.view_timepick).setDimAmount(0.5f).setCancelOutside(true).setTag("DateDialog");
    }

    private void initYear() {
        // Each adapter covers indices 0 to count minus 1, printed two-digit with "%02d"; a count
        // of 5 gives indices 0 through 4.
        NumericYearsWheelAdapter hourAdapter = new NumericYearsWheelAdapter(context, 0, firstItemCount - 1, "%02d", firstMultiple);
        hourAdapter.setLabel(firstLabel);
        year.setViewAdapter(hourAdapter);
        year.setCyclic(false);
    }

    private void initHour() {
        NumericWheelAdapter hourWheel = new NumericWheelAdapter(context, 0, secondItemCount - 1, "%02d", secondMultiple);
        hourWheel.setLabel(secondLabel);
        hour.setViewAdapter(hourWheel);
        // Only the second and third wheels follow isCircle; the first wheel is never cyclic.
        hour.setCyclic(isCircle);
    }

    private void initMins() {
        NumericWheelAdapter minsAdapter = new NumericWheelAdapter(context, 0, thirdItemCount - 1, "%02d", thirdMultiple);
        minsAdapter.setLabel(thirdLabel);
        mins.setViewAdapter(minsAdapter);
        mins.setCyclic(isCircle);
    }

    /**
     * 显示日期弹窗
     * 
     */
    public void showDialog() {
        if (dateDialog != null) {
            dateDialog.show(((BaseStatusActivity)context).getSupportFragmentManager());
        }
    }

    public void setClick(OnButtonClick click) {
        this.click = click;
    }

    /**
     * 获取开始时间
     * 
     * @param firstCurrentItem
     *            天数
     * @param secondCurrentItem
     *            小时数
     * @param thirdCurrentItem
     *            分钟数
     */
    public static String getStartDate(long firstCurrentItem, long secondCurrentItem, long thirdCurrentItem) {
        // Formatting the shifted time as a date and parsing it back drops the time of day, giving
        // midnight of the day firstCurrentItem days ahead. Hours and 15-minute steps are then
        // added, so (1, 9, 2) gives tomorrow 00:00 + 9 h + 30 min, which is "09:30".
        String yearStr = DateUtil.formatTime(System.currentTimeMillis() + firstCurrentItem * 3600 * 24 * 1000, "yyyy-MM-dd");
        long l = DateUtil.dateToStamp_long(yearStr, "yyyy-MM-dd");
        l = l + secondCurrentItem * 3600 * 1000;
        l = l + thirdCurrentItem * 15 * 60 * 1000;
        return DateUtil.formatTime(l, "HH:mm");
    }

    /**
     * 获取结束时间，在开始时间的基础上加一小时
     * 
     * @param firstCurrentItem
     *            天数
     * @param secondCurrentItem
     *            小时数
     * @param thirdCurrentItem
     *            分钟数
     */
    public static String getEndDate(long firstCurrentItem, long secondCurrentItem, long thirdCurrentItem) {
        String yearStr = DateUtil.formatTime(System.currentTimeMillis() + firstCurrentItem * 3600 * 24 * 1000, "yyyy-MM-dd");
        long l = DateUtil.dateToStamp_long(yearStr, "yyyy-MM-dd");
        // Same as getStartDate with one extra hour, so (1, 9, 2) gives "10:30". Hour index 23
        // gives "00:" plus the minutes, because the date is not part of the output.
        l = l + (secondCurrentItem + 1) * 3600 * 1000;
        l = l + thirdCurrentItem * 15 * 60 * 1000;
        return DateUtil.formatTime(l, "HH:mm");
    }

    /**
     * Receives the raw positions of all three wheels on confirm; onCancelClick fires on the cancel
     * button.
     */
    public interface OnButtonClick {
        void onDoneClick(int firstItem, int secondItem, int thirdItem);

        void onCancelClick();
    }

    public void setYearCurrentItem(int yearCurrentItem) {
        this.yearCurrentItem = yearCurrentItem;
    }

    public void setCheckTime(String checkTime) {
        long timeLong = DateUtil.dateToStamp_long(checkTime, "yyyy-MM-dd HH:mm");
        // Rounds to the nearest 15 minutes, so 14:52 becomes 14:45 and 14:53 becomes 15:00.
        timeLong = Math.round(timeLong / (15 * 60 * 1000.0)) * 15 * 60 * 1000;
        long todayTime = DateUtil.dateToStamp_long(DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd")/1000;
        // Whole days between midnight of the rounded date and today's midnight, taken as an
        // absolute value; both sides are in seconds before dividing down by 86,400.
        firstCurrentItem = (int)(Math.abs((DateUtil.dateToStamp_long(DateUtil.formatTime(timeLong, "yyyy-MM-dd"), "yyyy-MM-dd")/1000-todayTime))/24/60/60);
        secondCurrentItem = Integer.valueOf(DateUtil.formatTime(timeLong, "HH")) ;
        // After the rounding above, the minutes are 0, 15, 30 or 45, so this yields an index from
        // 0 to 3.
        thirdCurrentItem = (int)Math.round( Integer.valueOf(DateUtil.formatTime(timeLong, "mm"))/15.0 );
    }
}
