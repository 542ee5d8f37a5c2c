/*
 * Lets the signed-in user book a visit: name and mobile start from the global person info, the
 * date starts as today, and submit counts as active only while name, mobile and date are
 * non-empty. Tapping the date opens a bottom sheet with a month wheel and a day wheel, and the
 * chosen date is checked with a holiday service before it is written back as yyyy.MM.dd.
 * Submitting sends the fields plus the "uid" and "from" intent extras to the booking service; on
 * success the result goes to the feedback screen and this screen closes. showTimePickerDialog,
 * initYearMonth and changeDate share the yearMonth and day wheels, days and firstDay, and must
 * fill them in that order. A second picker, built by showTimeDialog and initDialogView, uses three
 * wheels limited to about the next 90 days.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.wheel.NumericDayWheelAdapter;
import com.qualevel.crmapp.adapter.wheel.NumericMothWheelAdapter;
import com.qualevel.crmapp.adapter.wheel.NumericWheelAdapter;
import com.qualevel.crmapp.bean.MyVisitBookBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.wheel.OnWheelChangedListener;
import com.qualevel.crmapp.view.wheel.WheelView;

import java.util.Calendar;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

//查看预约
public class WPBookViewActivity extends BaseStatusActivity {


    public static final String VIRTUAL_OFFICE = "VIRTUAL_OFFICE";
    public static final String SHARED_OFFICE = "SHARED_OFFICE";
    public static final String SHARED_EXCLUSIVE = "SHARED_EXCLUSIVE";
    public static final String CO_WORKING = "CO_WORKING";
    public static final String PLACE = "PLACE";
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.tv_mobile)
    EditText tvMobile;
    @BindView(R.id.tv_way)
    EditText tvWay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * year, hour and mins are the wheels of the showTimeDialog picker; initDialogView fills year
     * with years, hour with months and mins with days of the month.
     */
    WheelView year;
    WheelView hour;
    WheelView mins;
    /**
     * Number of rows each wheel shows at once.
     */
    private final int VISIBLE_ITEMS_SUM = 7;
    NumericWheelAdapter yearAdapter;
    NumericMothWheelAdapter monthAdapter;
    NumericWheelAdapter dayAdapter;
    BaseBottomDialog dialog;
    BaseBottomDialog dateDialog;
    /**
     * Lower bound of the day wheel for month row 0, read from the adapter in initYearMonth and
     * used by changeDate.
     */
    private int firstDay;
    WheelView yearMonth;
    WheelView day;
    /**
     * One entry per month row of yearMonth, parsed as an int; changeDate passes it as that month's
     * day wheel maximum, and showTimePickerDialog subtracts it when placing a preselected date.
     * Null until initYearMonth runs.
     */
    List<String> days;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wp_book_view);
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    private void initViews() {
        initToolbar();
    }

    /**
     * tvTime has no watcher, so its value is checked only here and whenever one of the three edit
     * fields changes.
     */
    private void initData() {
        tvName.setText(getGlobalParams().getPersonInfoJson().getNick());
        tvMobile.setText(getGlobalParams().getPersonInfoJson().getMobile());
        tvTime.setText(DateUtil.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));
        tvName.addTextChangedListener(textWatcher);
        tvMobile.addTextChangedListener(textWatcher);
        tvWay.addTextChangedListener(textWatcher);
        // Runs once so the button state matches the prefilled values before any edit.
        checkString();
    }

    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkString();
        }
    };
    /**
     * Set by checkString; onViewClicked ignores taps while it is false.
     */
    boolean canSubmit = false;

    /**
     * The way field is not part of the check and may be empty on submit; when the check fails the
     * button is dimmed to half alpha.
     */
    private void checkString() {
        if (getText(tvName) && getText(tvMobile) && getText(tvTime)) {
            tvSubmit.setAlpha(1);
            canSubmit = true;
        } else {
            tvSubmit.setAlpha(0.5f);
            canSubmit = false;
        }
    }

    /**
     * Returns true when the view's text is non-empty according to StringUtils.isEmpty.
     */
    private boolean getText(TextView tv) {
        return !StringUtils.isEmpty(tv.getText().toString());
    }


    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        if (!canSubmit) return;
        if (StringUtils.isEmpty(tvTime.getText().toString())) return;
        // uid defaults to 0 when the extra is absent; the date is parsed with the yyyy.MM.dd
        // pattern that the picker writes, so tvTime must keep that format.
        BizDataRequest.bookWpService(getContext(), getIntent().getLongExtra("uid", 0),
                tvName.getText().toString(), tvMobile.getText().toString(), tvWay.getText().toString(),
                getIntent().getStringExtra("from"), DateUtil.dateToStamp_long(tvTime.getText().toString(), "yyyy.MM.dd"),
                new BizDataRequest.OnResponseBook() {
                    @Override
                    public void onSuccess(MyVisitBookBean.VisitBookBean data) {
                        // The booking result travels to the feedback screen as the "data" extra,
                        // and finish() keeps back navigation from returning to the filled form.
                        Intent intent = new Intent(WPBookViewActivity.this, WPWorkAppointmentFeedbackActivity.class);
                        intent.putExtra("type", WPWorkAppointmentFeedbackActivity.COMMON);
                        intent.putExtra("data", data);
                        getContext().startActivity(intent);
                        finish();
                    }

                    // Failures are ignored; the form stays as it was.
                    @Override
                    public void onError(DcnException error) {

                    }
                });
    }

    @OnClick(R.id.tv_time)
    public void onSelectTime() {
        // 30 goes to initYearMonth as the span for calcDays and is also the modulo that keeps the
        // preselected offset inside that span.
        showTimePickerDialog(tvTime.getText().toString(), 30);
    }

    /**
     * Set accepts the three-wheel date only if it is not before today's midnight, and dismisses
     * the sheet whether or not it was accepted.
     */
    private void showTimeDialog() {
        dialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v);
                        v.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String msg1 = ((NumericWheelAdapter) year.getViewAdapter()).getItemText(year.getCurrentItem()) + "";
                                String msg2 = ((NumericMothWheelAdapter) hour.getViewAdapter()).getItemText(hour.getCurrentItem()) + "";
                                String msg3 = ((NumericWheelAdapter) mins.getViewAdapter()).getItemText(mins.getCurrentItem()) + "";
                                // Both sides are parsed at day precision, so choosing today itself
                                // passes.
                                if (DateUtil.dateToStamp_long(msg1 + "." + msg2 + "." + msg3, "yyyy.MM.dd")
                                        >= DateUtil.dateToStamp_long(DateUtil.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"), "yyyy.MM.dd")) {
                                    tvTime.setText(msg1 + "-" + msg2 + "-" + msg3);
                                } else {
                                    showToast("启动时间不能小于今天");
                                }
                                dialog.dismiss();
                            }
                        });
                        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.view_timepick)
                .setDimAmount(0.5f)            // Dialog window dim amount
                .setCancelOutside(true)     // Close the dialog when the area outside it is clicked
                .setTag("DateDialog")      // Set dialog tag, used to process the display and hidden of each dialog independently
                .show();
    }

    /**
     * Builds the month/day sheet, preselects the date in selectTime and, on Set, turns the two
     * wheel rows back into a calendar date that must pass the holiday check.
     */
    private void showTimePickerDialog(String selectTime, int dayCount) {
        dateDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        yearMonth = (WheelView) v.findViewById(R.id.year_month);
                        initYearMonth(dayCount);
                        day = (WheelView) v.findViewById(R.id.day);
                        yearMonth.addChangingListener(new OnWheelChangedListener() {
                            @Override
                            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                                changeDate(newValue);
                            }
                        });
                        // selectTime arrives as yyyy.MM.dd; dataOne takes it with dashes and a
                        // 00:00 time, and the round trip through yyyy-MM-dd puts both stamps at
                        // midnight so their difference is a whole number of days.
                        String selectDay = selectTime.replace(".", "-");
                        long todayStamp = DateUtil.dateToStamp_long(DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
                        long selectStamp = DateUtil.dateToStamp_long(DateUtil.formatTime(DateUtil.dataOne(selectDay + " 00:00"), "yyyy-MM-dd"), "yyyy-MM-dd");

                        // Example: a date 12 days after today gives 12 * 86400000 / 86400000 = 12,
                        // and % dayCount then keeps it inside the offered span.
                        int dayOffset = (int) ((selectStamp - todayStamp) / 86400000 % dayCount);
                        // While the remaining offset covers a whole entry of days, move to the
                        // next month. Example with days ["10","20"] and offset 12: 12 - 10 = 2
                        // moves to month row 1, then 2 - 20 < 0 stops, giving month row 1 and day
                        // row 2.
                        int i = 0;
                        for (; i < days.size(); i++) {
                            // This local String shadows the day wheel field; after the loop the
                            // name refers to the wheel again.
                            String day = days.get(i);
                            if ((dayOffset - Integer.parseInt(day)) >= 0) {
                                dayOffset -= Integer.parseInt(day);
                            } else break;
                        }
                        // changeDate rebuilds the day wheel and resets it to row 0, so the day row
                        // can only be set after it.
                        yearMonth.setCurrentItem(i);
                        changeDate(i);
                        day.setCurrentItem(dayOffset);
                        yearMonth.setVisibleItems(VISIBLE_ITEMS_SUM);
                        day.setVisibleItems(VISIBLE_ITEMS_SUM);
                        TextView set = (TextView) v.findViewById(R.id.set);
                        TextView cancel = (TextView) v.findViewById(R.id.cancel);
                        set.setOnClickListener(v1 -> {
                            // The date is rebuilt from the current time plus the selected month
                            // row.
                            Calendar c = Calendar.getInstance();
                            c.add(Calendar.MONTH, yearMonth.getCurrentItem());
                            // In month row 0 the day row is added to today as a number of days.
                            if (yearMonth.getCurrentItem() == 0) {
                                c.add(Calendar.DATE, day.getCurrentItem());
                            } else {
                                // For later months the day row counts from the 1st: subtracting
                                // the current day of month and adding row + 1 lands on that day.
                                // Example: on 15 March, month row 1 and day row 4 give 15 April,
                                // then 4 + 1 - 15 = -10 days, so 5 April. Calendar clamps the
                                // month step, so 31 January plus one month is the last day of
                                // February.
                                c.add(Calendar.DATE, day.getCurrentItem() + 1 - c.get(Calendar.DAY_OF_MONTH));//算出正确日期
                            }
                            // A holiday shows an alert and leaves tvTime unchanged; either way the
                            // sheet closes after the reply. On error nothing runs, and the sheet
                            // stays open.
                            BizDataRequest.requestCheckHoliday(getContext(), DateUtil.formatTime(c.getTimeInMillis(), "yyyy-MM-dd"),
                                    new BizDataRequest.OnResponseCheckHoliday() {
                                        @Override
                                        public void onSuccess(boolean isHoliday) {
                                            if (isHoliday) {
                                                new AlertDialog.Builder(WPBookViewActivity.this)
                                                        .setTitle(R.string.text_67)
                                                        .setMessage(getResources().getString(R.string.tips_1))
                                                        .setNeutralButton(R.string.btn_ok, null)
                                                        .show();
                                            } else {
                                                tvTime.setText(DateUtil.formatTime(c.getTimeInMillis(), "yyyy.MM.dd"));
                                            }
                                            dateDialog.dismiss();
                                        }

                                        @Override
                                        public void onError(DcnException error) {

                                        }
                                    });


                        });
                        cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dateDialog.dismiss();
                            }
                        });
                        LinearLayout view_none = (LinearLayout) v.findViewById(R.id.view_none);
                        // Returning false leaves touches on this area unconsumed, so they pass on
                        // to other handlers.
                        view_none.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                return false;
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.view_timepicker_month_day)
                .setDimAmount(0.5f)            // Dialog window dim amount
                .setCancelOutside(true)     // Close the dialog when the area outside it is clicked
                .setTag("DateDialog")      // Set dialog tag, used to process the display and hidden of each dialog independently
                .show();
    }


    /**
     * Limits the three wheels to dates from today up to about 90 days ahead, and rebuilds the
     * month and day ranges whenever the year or month wheel moves.
     */
    private void initDialogView(View v) {
        year = (WheelView) v.findViewById(R.id.year);
        hour = (WheelView) v.findViewById(R.id.hour);
        mins = (WheelView) v.findViewById(R.id.mins);
//        设置起始月份和结束月份

        long end = System.currentTimeMillis() + (3 * Long.valueOf("1000") * 60 * 60 * 24 * 30);

        int thisYear = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "yyyy"));
        int thisMonth = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "MM"));
        int thisDay = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "dd"));

        int endYear = Integer.valueOf(DateUtil.formatTime(end, "yyyy"));


        yearAdapter = new NumericWheelAdapter(this, thisYear, endYear, "%02d");
        yearAdapter.setLabel("");
        year.setViewAdapter(yearAdapter);
        year.setCyclic(false);

        // Within the current year months are capped at December; for example, thisMonth 11 gives
        // 11..12.
        int endMonth = thisMonth + 3 > 12 ? 12 : thisMonth + 3;

        monthAdapter = new NumericMothWheelAdapter(this, thisMonth, endMonth, "%02d");
        monthAdapter.setLabel("");
        hour.setViewAdapter(monthAdapter);
        hour.setCyclic(false);

        // Days run from today up to DateUtil.getDay for the current year and month.
        dayAdapter = new NumericWheelAdapter(this, thisDay, DateUtil.getDay(thisYear, thisMonth), "%02d");
        dayAdapter.setLabel("");
        mins.setViewAdapter(dayAdapter);
        mins.setCyclic(false);

        year.setVisibleItems(VISIBLE_ITEMS_SUM);
        hour.setVisibleItems(VISIBLE_ITEMS_SUM);
        mins.setVisibleItems(VISIBLE_ITEMS_SUM);
        year.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // moth holds the selected year.
                int moth = Integer.valueOf(yearAdapter.getItemText(newValue).toString());
                if (moth == thisYear) {
                    int Month = thisMonth + 3 >= 12 ? 12 : thisMonth + 3;
                    monthAdapter = new NumericMothWheelAdapter(getContext(), thisMonth, Month, "%02d");
                    monthAdapter.setLabel("");
                    hour.setViewAdapter(monthAdapter);
                } else {

                    // For a later year, months run from January to the spill past December, so
                    // thisMonth 11 gives 1..2; without a spill (thisMonth 9 or less) the range is
                    // again thisMonth..thisMonth+3.
                    int Month = thisMonth + 3 > 12 ? 1 : thisMonth;
                    int Month1 = thisMonth + 3 > 12 ? thisMonth + 3 - 12 : thisMonth + 3;
                    monthAdapter = new NumericMothWheelAdapter(getContext(), Month, Month1, "%02d");
                    monthAdapter.setLabel("");
                    hour.setViewAdapter(monthAdapter);
                }
                // After the adapter swap the month returns to its first row, and the day range is
                // rebuilt from that month.
                hour.setCurrentItem(0);
                int hour_a = Integer.valueOf(monthAdapter.getItemText(hour.getCurrentItem()).toString());

                int day = DateUtil.getDay(moth, hour_a);
                // Only the current year and month start at today; every other month starts at 1.
                int dayMin = thisYear == moth && thisMonth == hour_a ? thisDay : 1;
                dayAdapter = new NumericWheelAdapter(getContext(), dayMin, day, "%02d");
                dayAdapter.setLabel("");
                mins.setViewAdapter(dayAdapter);
                mins.setCurrentItem(0);

            }
        });
        hour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {

                // Same day rebuild as for a year change, using the newly selected month.
                int hour_a = Integer.valueOf(monthAdapter.getItemText(newValue).toString());
                int moth = Integer.valueOf(yearAdapter.getItemText(year.getCurrentItem()).toString());

                int day = DateUtil.getDay(moth, hour_a);
                int dayMin = thisYear == moth && thisMonth == hour_a ? thisDay : 1;
                dayAdapter = new NumericWheelAdapter(getContext(), dayMin, day, "%02d");
                dayAdapter.setLabel("");
                mins.setViewAdapter(dayAdapter);
                mins.setCurrentItem(0);
            }
        });
    }

    /**
     * Fills yearMonth with month rows and sets days and firstDay from the adapter's
     * calcDays(tempDay) and getFirstDay, which changeDate needs first. The local yearAdapter
     * leaves the field of the same name untouched.
     */
    final void initYearMonth(int tempDay) {

        NumericDayWheelAdapter yearAdapter = new NumericDayWheelAdapter(this, "yyyy-MM", 2);
        yearAdapter.setLabel(" ");
        yearAdapter.setTextSize(22);
        yearAdapter.setPadding(0, 20, 0, 20);
        days = yearAdapter.calcDays(tempDay);
        firstDay = yearAdapter.getFirstDay();
        yearMonth.setViewAdapter(yearAdapter);
        yearMonth.setCyclic(false);

    }

    /**
     * Gives the day wheel a fresh adapter for minDay..maxDay, so the earlier row position is not
     * carried over.
     */
    private void initDay(int minDay, int maxDay) {
        NumericDayWheelAdapter yearAdapter = new NumericDayWheelAdapter(this, minDay, maxDay, "", 3);
        yearAdapter.setLabel(" ");
        yearAdapter.setTextSize(22);
        yearAdapter.setPadding(0, 20, 0, 20);
        day.setViewAdapter(yearAdapter);
        day.setCyclic(false);
    }

    /**
     * Month row 0 starts at firstDay and later rows at 1; each ends at its entry of days, and the
     * day wheel returns to row 0.
     */
    final void changeDate(int value) {
        if (value == 0) {
            initDay(firstDay, Integer.parseInt(days.get(value)));
            day.setCurrentItem(0);
        } else {
            initDay(1, Integer.parseInt(days.get(value)));
            day.setCurrentItem(0);
        }
    }

}
