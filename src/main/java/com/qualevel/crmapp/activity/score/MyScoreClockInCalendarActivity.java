/*
 * Shows a seven-column clock-in calendar for either the current or the previous month: a row of
 * weekday headers, followed by day cells. On creation it registers on the event bus and pads the
 * layout for the status bar. It then shows the list ScoreClockInManager currently holds and asks
 * the manager to refetch. Each ClockInCalendarRefresh event re-reads the labels, flags and today's
 * day, then reloads the list for the month that isShowCurrent selects. Tapping a month tab swaps
 * the list and animates the two tabs trading size, position and text size, while the inner adapter
 * reads isShowCurrent to style each day.
 */
package com.qualevel.crmapp.activity.score;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.ClockInLogCalendarBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.manager.ScoreClockInManager;
import com.qualevel.crmapp.util.ContextUtil;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.DensityUtil;
import com.qualevel.crmapp.util.ScreenUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyScoreClockInCalendarActivity extends BaseStatusActivity {

    @BindView(R.id.v_month)
    View vMonth;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.v_month_last)
    View vMonthLast;
    @BindView(R.id.tv_month_last)
    TextView tvMonthLast;
    @BindView(R.id.rv_calendar)
    RecyclerView rvCalendar;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    /**
     * Five dp in pixels, the top padding a selected month label ends at; the shrinking label's
     * padding is animated down from this value to zero.
     */
    private int originPaddingTop;

    /**
     * True while the current month is shown. The click handler uses it to ignore taps on the tab
     * already selected, and the adapter reads it to choose current-month or last-month styling.
     */
    boolean isShowCurrent = true;
    CalendarAdapter calendarAdapter;

    @Override
    protected int setTopBar() {
        return -1;
    }

    @Override
    protected boolean translucentStatusBar() {
        // Content is laid out under the translucent status bar, which is why initViews adds the
        // status bar height to rlMain's top padding.
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_score_clock_in_calendar);
        // Registered before getData starts the fetch, so a refresh event posted by that fetch can
        // reach this subscriber; onDestroy unregisters it.
        EventBusFactory.getBus().register(this);
        originPaddingTop = DensityUtil.dip2px(this, 5);
        // initViews must run before getData, because getData calls the adapter that initViews
        // creates.
        initViews();
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusFactory.getBus().unregister(this);
    }

    void initViews() {
        // The status bar height is added on top of the layout's own padding, so running this twice
        // would add it twice.
        rlMain.setPadding(rlMain.getPaddingLeft(), rlMain.getPaddingTop() + ScreenUtils.getStatusHeight(this), rlMain.getPaddingRight(), rlMain.getPaddingBottom());
        // Seven columns, one per weekday, so positions 0–6 form the header row and each later
        // group of seven is one week.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        rvCalendar.setLayoutManager(layoutManager);
        rvCalendar.addItemDecoration(new SpaceItemDecoration(this, 14));
        calendarAdapter = new CalendarAdapter();
        rvCalendar.setAdapter(calendarAdapter);
        // No data is set yet at this point, so setCalendar only stores labels and flags; the rows
        // bound later by getData's setNewData use them.
        setCalendar();
    }

    @OnClick({R.id.v_month, R.id.v_month_last})
    void onMonthViewClicked(View v) {

        // The four params objects are changed in place on every animation frame and set back on
        // their views, so each frame requests a new layout.
        RelativeLayout.LayoutParams monthParams = ((RelativeLayout.LayoutParams) vMonth.getLayoutParams());
        RelativeLayout.LayoutParams monthLastParams = ((RelativeLayout.LayoutParams) vMonthLast.getLayoutParams());
        RelativeLayout.LayoutParams monthTextParams = (RelativeLayout.LayoutParams) tvMonth.getLayoutParams();
        RelativeLayout.LayoutParams monthLastTextParams = (RelativeLayout.LayoutParams) tvMonthLast.getLayoutParams();
        List<Animator> animators = new ArrayList<>();
        // One animator runs from 0 to 1 over 300 ms; the listener chosen below maps that fraction
        // to sizes, offsets, padding and text sizes.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
        // The last-month tab's starting x is captured once, so each frame offsets from the same
        // origin instead of adding up.
        float x = vMonthLast.getX();
        // These are the differences between the two tab sizes: 32 + 38 = 70 dp wide and 26 + 13 =
        // 39 dp high.
        int offsetX = DensityUtil.dip2px(this, 38);
        int offsetY = DensityUtil.dip2px(this, 13);
        switch (v.getId()) {
            case R.id.v_month:
                // 切换到当月
                if (isShowCurrent) {
                    // Tapping the tab already selected returns before any styling, animation or
                    // data reload.
                    return;
                }
                isShowCurrent = true;
                vMonth.setBackground(getResources().getDrawable(R.drawable.bg_calendar_month_item_sel));
                tvMonth.setTextColor(getResources().getColor(R.color.calendar_selected));
                vMonthLast.setBackground(getResources().getDrawable(R.drawable.bg_calendar_month_item_unsel));
                tvMonthLast.setTextColor(getResources().getColor(R.color.white_color));
                MyScoreClockInCalendarActivity activity = this;
                // Grows the current-month tab from 32×26 dp to 70×39 dp, with text going from 12
                // to 24 sp and top padding from 0 to 5 dp. The last-month tab shrinks the opposite
                // way and moves right by 38 dp. At value 0.5 the growing tab is 51×32.5 dp
                // (truncated to whole pixels) with 18 sp text.
                animator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    int tvPaddingTop = (int) ((float) DensityUtil.dip2px(activity, 5) * value);
                    monthParams.width = (int) ((float) DensityUtil.dip2px(activity, 32) + (float) offsetX * value);
                    monthParams.height = (int) ((float) DensityUtil.dip2px(activity, 26) + (float) offsetY * value);
                    vMonth.setLayoutParams(monthParams);
                    tvMonth.setPadding(0, tvPaddingTop, 0, 0);
                    monthTextParams.width = (int) ((float) DensityUtil.dip2px(activity, 32) + (float) offsetX * value);
                    monthTextParams.height = (int) ((float) DensityUtil.dip2px(activity, 26) + (float) offsetY * value);
                    tvMonth.setLayoutParams(monthTextParams);
                    tvMonth.setTextSize(12 + 12 * value);

                    float xValue = x + (float) DensityUtil.dip2px(activity, 38) * value;
                    vMonthLast.setX(xValue);
                    monthLastParams.width = (int) ((float) DensityUtil.dip2px(activity, 70) - (float) offsetX * value);
                    monthLastParams.height = (int) ((float) DensityUtil.dip2px(activity, 39) - (float) offsetY * value);
                    vMonthLast.setLayoutParams(monthLastParams);
                    tvMonthLast.setX(xValue);
                    tvMonthLast.setPadding(0, originPaddingTop - tvPaddingTop, 0, 0);
                    monthLastTextParams.width = (int) ((float) DensityUtil.dip2px(activity, 70) - (float) offsetX * value);
                    monthLastTextParams.height = (int) ((float) DensityUtil.dip2px(activity, 39) - (float) offsetY * value);
                    tvMonthLast.setLayoutParams(monthLastTextParams);
                    tvMonthLast.setTextSize(24 - 12 * value);
                });

                // The list is swapped at once; it does not wait for the animation to end.
                calendarAdapter.setNewData(ScoreClockInManager.getInstance().getCalendarList());
                break;
            case R.id.v_month_last:
                if (!isShowCurrent) {
                    return;
                }
                isShowCurrent = false;
                vMonth.setBackground(getResources().getDrawable(R.drawable.bg_calendar_month_item_unsel));
                tvMonth.setTextColor(getResources().getColor(R.color.white_color));
                vMonthLast.setBackground(getResources().getDrawable(R.drawable.bg_calendar_month_item_sel));
                tvMonthLast.setTextColor(getResources().getColor(R.color.calendar_selected));

                MyScoreClockInCalendarActivity activity1 = this;
                // Mirrors the branch above. The current-month tab shrinks to 32×26 dp with 12 sp
                // text, while the last-month tab grows to 70×39 dp and moves left by 38 dp from
                // its captured x.
                animator.addUpdateListener(animation -> {
                    float value = (float) animation.getAnimatedValue();
                    int tvPaddingTop = (int) ((float) DensityUtil.dip2px(activity1, 5) * value);
                    monthParams.width = (int) ((float) DensityUtil.dip2px(activity1, 70) - (float) offsetX * value);
                    monthParams.height = (int) ((float) DensityUtil.dip2px(activity1, 39) - (float) offsetY * value);
                    vMonth.setLayoutParams(monthParams);
                    tvMonth.setPadding(0, originPaddingTop - tvPaddingTop, 0, 0);
                    monthTextParams.width = (int) ((float) DensityUtil.dip2px(activity1, 70) - (float) offsetX * value);
                    monthTextParams.height = (int) ((float) DensityUtil.dip2px(activity1, 39) - (float) offsetY * value);
                    tvMonth.setLayoutParams(monthTextParams);
                    tvMonth.setTextSize(24 - 12 * value);

                    float xValue = x - (float) DensityUtil.dip2px(activity1, 38) * value;
                    vMonthLast.setX(xValue);
                    monthLastParams.width = (int) ((float) DensityUtil.dip2px(activity1, 32) + (float) offsetX * value);
                    monthLastParams.height = (int) ((float) DensityUtil.dip2px(activity1, 26) + (float) offsetY * value);
                    vMonthLast.setLayoutParams(monthLastParams);
                    tvMonthLast.setX(xValue);
                    tvMonthLast.setPadding(0, tvPaddingTop, 0, 0);
                    monthLastTextParams.width = (int) ((float) DensityUtil.dip2px(activity1, 32) + (float) offsetX * value);
                    monthLastTextParams.height = (int) ((float) DensityUtil.dip2px(activity1, 26) + (float) offsetY * value);
                    tvMonthLast.setLayoutParams(monthLastTextParams);
                    tvMonthLast.setTextSize(12 + 12 * value);
                });

                calendarAdapter.setNewData(ScoreClockInManager.getInstance().getCalendarLastList());
                break;
        }
        // The set holds only this one animator, and starting it plays the listener attached above.
        animators.add(animator);
        AnimatorSet as = new AnimatorSet();
        as.playTogether(animators);
        as.start();
    }

    /**
     * Shows the list the manager holds right away, then asks it to reset and fetch; new results
     * come back through calendarRefresh.
     */
    void getData() {
        calendarAdapter.setNewData(ScoreClockInManager.getInstance().getCalendarList());
        ScoreClockInManager.getInstance().resetAndFetchScoreClockInCalendarLogs();
    }

    /**
     * Works out how month names are shown and writes both tab labels. It also copies the two log
     * flags and today's day into the adapter, but does not reload the list itself.
     */
    private void setCalendar() {
        // 0、1：按格式化字符串显示月份；2：按月份名称显示
        int languageType = (int) SpUtil.getLong(ContextUtil.getUtil().getContext(), "LANGUAGE", -1);
        String language = Locale.getDefault().toString();
        // Locale.toString gives forms such as "zh_CN". Simplified Chinese maps to 0; traditional
        // Chinese or the exact string "zh-rHK" maps to 1; any locale starting with "en" maps to 2;
        // anything else falls back to 0. For example, "en_GB" passes the startsWith check and
        // gives 2.
        if (languageType == -1) {
            if (Locale.SIMPLIFIED_CHINESE.toString().equals(language)) {
                languageType = 0;
            } else if (Locale.TRADITIONAL_CHINESE.toString().equals(language) || "zh-rHK".equals(language)) {
                languageType = 1;
            } else if (Locale.US.toString().equals(language) || language.startsWith("en")) {
                languageType = 2;
            } else {
                languageType = 0;
            }
        }
        String monthCurr = "";
        String monthLast = "";
        // A stored value other than 0, 1 or 2 matches no case and leaves both labels empty.
        switch (languageType) {
            case 0:
            case 1:
                // Types 0 and 1 pass the manager's month into the x_month format string, while
                // type 2 asks DateUtil for the month's name.
                monthCurr = String.format(getString(R.string.x_month), ScoreClockInManager.getInstance().getCurrentMonth());
                monthLast = String.format(getString(R.string.x_month), ScoreClockInManager.getInstance().getLastMonth());
                break;
            case 2:
                monthCurr = DateUtil.getMonthStr(getContext(), ScoreClockInManager.getInstance().getCurrentMonth());
                monthLast = DateUtil.getMonthStr(getContext(), ScoreClockInManager.getInstance().getLastMonth());
                break;
        }
        tvMonth.setText(monthCurr);
        tvMonthLast.setText(monthLast);
        // These setters only store values; rows use them the next time they are bound, such as
        // after setNewData.
        calendarAdapter.setHasCurrentMonthLog(ScoreClockInManager.getInstance().isHasCurrentMonthLog());
        calendarAdapter.setHasLastMonthLog(ScoreClockInManager.getInstance().isHasLastMonthLog());
        calendarAdapter.setToday(ScoreClockInManager.getInstance().getCurrentDay());
    }

    @OnClick(R.id.iv_close)
    void onCloseClicked() {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void calendarRefresh(Event.ClockInCalendarRefresh event) {
        setCalendar();
        calendarAdapter.setNewData(isShowCurrent ? ScoreClockInManager.getInstance().getCalendarList() : ScoreClockInManager.getInstance().getCalendarLastList());
    }

    /**
     * Adds top spacing per row of the seven-column grid, where a row is the child's layout
     * position divided by 7.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private Context mContext;

        public SpaceItemDecoration(Context context, int i) {
            this.mContext = context;
            this.space = DensityUtil.dip2px(context, i);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // With space at 14 dp and density 2 (28 px), positions 0–6 (the weekday row) get 0 px,
            // positions 7–13 get 28 − 4 = 24 px, and position 14 onward gets 28 px. Only the top
            // offset is set.
            if (parent.getChildLayoutPosition(view) / 7 == 0) {
                outRect.top = 0;
            } else if (parent.getChildLayoutPosition(view) / 7 == 1) {
                outRect.top = space - DensityUtil.dip2px(mContext, 2);
            } else {
                outRect.top = space;
            }
        }
    }

    /**
     * Expects a list whose first seven entries are the weekday header, followed by day entries,
     * all styled in convert.
     */
    class CalendarAdapter extends BaseQuickAdapter<ClockInLogCalendarBean, BaseViewHolder> {

        /**
         * The day of the month treated as today in the current-month view. It stays 0 until
         * setToday is called, in which case every nonzero day counts as upcoming.
         */
        private int today = 0;

        /**
         * These flags control the missing-day marker for each month; when a flag is false, missed
         * days show only grey text.
         */
        private boolean hasCurrentMonthLog = false;
        private boolean hasLastMonthLog = false;

        public CalendarAdapter() {
            super(R.layout.item_calendar_day, null);
        }

        public CalendarAdapter(int layoutResId, @Nullable List<ClockInLogCalendarBean> data) {
            super(layoutResId, data);
        }

        public void setToday(int today) {
            this.today = today;
        }

        public int getToday() {
            return today;
        }

        @Override
        public void setNewData(@Nullable List<ClockInLogCalendarBean> data) {
            super.setNewData(data);
        }

        /**
         * Throws if the list holds fewer than seven items.
         */
        @NonNull
        @Override
        public List<ClockInLogCalendarBean> getData() {
            // 排除顶部的星期项
            return super.getData().subList(7, super.getData().size());
        }

        @Override
        protected void convert(BaseViewHolder helper, ClockInLogCalendarBean item) {
            // A new Holder is bound on every call, which looks up the three views in the row again
            // each time.
            Holder holder = new Holder(helper.itemView);
            // Both backgrounds are hidden first because row views are reused; each branch below
            // shows only the one it needs.
            holder.rlBg.setVisibility(View.INVISIBLE);
            holder.rlBGCalendarLack.setVisibility(View.INVISIBLE);
            // The adapter position, not the item, decides header versus day: positions 0–6 are the
            // header row.
            int position = helper.getAdapterPosition();

            if (position < 7) {
                //顶部星期几设置
                holder.tvDay.setText(DateUtil.getCalendarWeek(position + 1));
                holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.text_grey));
            } else {
                // A day of 0 is drawn as a blank cell.
                if (item.getDay() == 0) {
                    holder.tvDay.setText("");
                } else {
                    int day = item.getDay();
                    holder.tvDay.setText(String.valueOf(day));

                    // In the current month, days after today are upcoming, today is highlighted,
                    // and earlier days are either missing or clocked in. In the previous month
                    // only missing versus clocked in matters.
                    if (isShowCurrent) {
                        if (day > today) {
                            //尚未到来的签到日期
                            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.text_black));
                            // The font is loaded from assets on every bind. Regular is used for
                            // upcoming and missing days, and Medium for today and clocked-in days.
                            Typeface light = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Regular.otf");
                            holder.tvDay.setTypeface(light);
                        } else if (day == today) {
                            //今天
                            Typeface light = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Medium.otf");
                            holder.tvDay.setTypeface(light);

                            holder.rlBg.setVisibility(View.VISIBLE);
                            // Today without a clock-in gets bg_calendar_today with black text;
                            // once clocked in, it gets the sign circle with white text.
                            if (item.isLack()) {
                                holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.text_black));
                                holder.rlBg.setBackground(mContext.getResources().getDrawable(R.drawable.bg_calendar_today));
                            } else {
                                holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.white_color));
                                holder.rlBg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_score_sign_circle));
                            }
                        } else {
                            if (item.isLack()) {
                                //缺失签到
                                if (hasCurrentMonthLog) {
                                    holder.rlBGCalendarLack.setVisibility(View.VISIBLE);
                                }
                                holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.text_grey));

                                Typeface light = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Regular.otf");
                                holder.tvDay.setTypeface(light);
                            } else {
                                // 已签到
                                Typeface light = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Medium.otf");
                                holder.tvDay.setTypeface(light);
                                holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.white_color));
                                holder.rlBg.setVisibility(View.VISIBLE);
                                holder.rlBg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_score_sign_circle));
                            }
                        }
                    } else {
                        // In the previous month every day is treated as past, so only the lack
                        // flag decides the style.
                        if (item.isLack()) {
                            //缺失签到
                            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.text_grey));
                            Typeface light = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Regular.otf");
                            holder.tvDay.setTypeface(light);

                            // The marker appears only when hasLastMonthLog is set.
                            if (hasLastMonthLog) {
                                holder.rlBGCalendarLack.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // 已签到
                            Typeface light = Typeface.createFromAsset(mContext.getAssets(), "DINPro-Medium.otf");
                            holder.tvDay.setTypeface(light);
                            holder.tvDay.setTextColor(mContext.getResources().getColor(R.color.white_color));
                            holder.rlBg.setVisibility(View.VISIBLE);
                            holder.rlBg.setBackground(mContext.getResources().getDrawable(R.mipmap.icon_score_sign_circle));
                        }
                    }
                }
            }
        }

        public void setHasCurrentMonthLog(boolean hasCurrentMonthLog) {
            this.hasCurrentMonthLog = hasCurrentMonthLog;
        }

        public void setHasLastMonthLog(boolean hasLastMonthLog) {
            this.hasLastMonthLog = hasLastMonthLog;
        }

        /**
         * Holds the three cell views, which ButterKnife.bind fills from the row view passed to the
         * constructor.
         */
        class Holder {
            @BindView(R.id.rl_bg)
            RelativeLayout rlBg;
            @BindView(R.id.tv_day)
            TextView tvDay;
            @BindView(R.id.rl_bg_calendar_lack)
            RelativeLayout rlBGCalendarLack;

            public Holder(View itemView) {
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
