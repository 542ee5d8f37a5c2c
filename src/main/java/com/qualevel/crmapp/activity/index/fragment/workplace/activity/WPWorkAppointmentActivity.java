/*
 * Shows one bookable shared workspace taken from the launching intent, lets the user pick a date
 * and a membership card, and submits a booking through the injected presenter. onCreate binds the
 * views, registers on the event bus, injects the presenter and fills the header from the intent,
 * then requests the card list and the workspace detail. The public methods setUserCardList,
 * setDetail, checkHoliday, appointmentSuccess and showBookError update the screen with card,
 * media, holiday-check and booking results. cardList and cardPos are shared state: cardPos stays
 * -1 until a non-empty list arrives, and that blocks both switching and submitting. In the date
 * dialog the month wheel must be built before changeDate runs, because changeDate reads days and
 * firstDay.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.wheel.NumericDayWheelAdapter;
import com.qualevel.crmapp.bean.WPUserCardBean;
import com.qualevel.crmapp.bean.WPWorkBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.workplace.DaggerWPWorkAppointmentActivityComponent;
import com.qualevel.crmapp.dagger.module.workplace.WPWorkAppointmentActivityModule;
import com.qualevel.crmapp.eventbus.Event;
import com.qualevel.crmapp.eventbus.EventBusFactory;
import com.qualevel.crmapp.presenter.WPWorkAppointmentActivityPresenter;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.view.wheel.OnWheelChangedListener;
import com.qualevel.crmapp.view.wheel.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约席位
 */

@SuppressWarnings("SpellCheckingInspection")
public class WPWorkAppointmentActivity extends BaseStatusActivity {

    /**
     * Filled by the Dagger injection in initViews, so nothing may use it before initViews has run.
     */
    @Inject
    WPWorkAppointmentActivityPresenter presenter;
    /**
     * Returned by ButterKnife.bind in onCreate and released in onDestroy.
     */
    Unbinder unbinder;
    @BindView(R.id.textViewTitle)
    TextView textViewTtile;
    @BindView(R.id.viewpager)
    ViewPagerIndicatorOnBottomView_ viewpager;
    @BindView(R.id.tv_name)
    TextView tvName;//共享名称
    @BindView(R.id.tv_address)
    TextView tvAddress;//共享地址
    @BindView(R.id.tv_appointment_date)
    TextView tvAppointmentDate;//预约时间
    @BindView(R.id.tv_vip_type)
    TextView tvVipType;//贵宾名称
    @BindView(R.id.tv_verification_name)
    TextView tvVerficationName;//有效使用期间 | 使用次数
    @BindView(R.id.tv_verification)
    TextView tvVerification;//有效使用期间 | 使用次数
    @BindView(R.id.tv_prompt)
    TextView tvPrompt;//温馨提示
    @BindView(R.id.ll_card_changed)
    LinearLayout llCardChanged;

    //选择时间
    WheelView yearMonth;
    WheelView day;
    BaseBottomDialog dateDialog;
    // 每页中的项目数
    private final int VISIBLE_ITEMS_SUM = 7;

    /**
     * Per-month day counts as decimal strings, indexed by month-wheel position; they are parsed as
     * ints both to split a day offset and to size the day wheel.
     */
    List<String> days;
    /**
     * First selectable day of month 0; that month's day wheel starts here, while later months
     * start at 1.
     */
    private int firstDay;

    //工位预约详情
    private WPWorkBean.Cubicle cubicle;

    /**
     * Falls back to 0 when the intent has no unitId extra.
     */
    private long unitId;//公司id

    private List<WPUserCardBean> cardList;
    /**
     * Index into cardList of the card on screen; -1 means no card is selected.
     */
    private int cardPos = -1;//库位卡列表  组合办公，库位卡各保存一张

    private String cardName = "";//贵宾卡名称
    private String cardVerficationName = "";//使用时间名称
    private String cardVerfication = "";//使用有效时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wpwork_appointment);
        // Binding must come before initViews, which writes to the bound TextViews.
        unbinder = ButterKnife.bind(this);
        // Registration lets a BackToIndex event close this screen.
        EventBusFactory.getBus().register(this);
        initViews();
        getData();
    }

    private void initViews() {
        // Injection has to finish before getData calls the presenter.
        DaggerWPWorkAppointmentActivityComponent.builder()
                .wPWorkAppointmentActivityModule(new WPWorkAppointmentActivityModule(this))
                .build().inject(this);
        textViewTtile.setText(getString(R.string.wppage_apointment));
        tvAppointmentDate.setText(DateUtil.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"));
        // The data extra must hold a Cubicle, because its fields are read right away and its id is
        // used in getData.
        cubicle = (WPWorkBean.Cubicle) getIntent().getSerializableExtra("data");
        // The date extra must be present, since replace is called on it directly; dashes become
        // dots to match the yyyy.MM.dd display form.
        String appointment_time = getIntent().getStringExtra("date").replace("-", ".");
        unitId = getIntent().getLongExtra("unitId", 0);
        //显示共享信息
        tvName.setText(cubicle.getCubicleName());
        tvAddress.setText(cubicle.getAddress());
        tvPrompt.setText(cubicle.getNotice());
        // Overrides the placeholder today's date written above.
        tvAppointmentDate.setText(appointment_time);
    }

    private void getData() {
        presenter.getUserCardList(unitId);//获取贵宾卡列表
        presenter.getWPWorkDetail(cubicle.getId());//共享详情
    }

    @OnClick({R.id.ll_appointment_date, R.id.tv_submit, R.id.ll_card_changed})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_appointment_date://预约时间
                // The dialog opens on the date shown now; 30 is the window of selectable days
                // passed on to calcDays and to the offset modulo.
                showTimePickerDialog(tvAppointmentDate.getText().toString(), 30);
                break;
            case R.id.ll_card_changed://切换卡
                // A switch needs a loaded list with more than one card; it only toggles between
                // index 0 and index 1.
                if (cardPos == -1 || cardList.size() == 1) {
                    return;
                }
                if (cardPos == 0) {
                    cardPos = 1;
                    initUserCardInfo(cardPos);
                } else {
                    cardPos = 0;
                    initUserCardInfo(cardPos);
                }
                // initUserCardInfo fills the text fields first, then this pushes them to the
                // views, so the order matters.
                setUserCardInfo();
                break;
            case R.id.tv_submit:
                // A booking needs a selected card.
                if (cardPos == -1 || cardList == null) {
                    return;
                }
                // The booking time is the shown date at 9:00, so yyyy.MM.dd becomes yyyy-MM-dd
                // 9:00 before parsing.
                presenter.bookWPWork(cubicle.getId(), cardList.get(cardPos).getId(),
                        DateUtil.dataOne(tvAppointmentDate.getText().toString().replace(".", "-") + " 9:00"));
                break;
        }
    }

    /**
     * 设置共享详情
     */
    public void setDetail(WPWorkBean.Cubicle cubicle) {
        // Collects each media URL in list order for the image pager.
        List<String> imageUrl = new ArrayList<>();
        for (int i = 0; i < cubicle.getMedias().size(); i++) {
            imageUrl.add(cubicle.getMedias().get(i).getUrl());
        }
        viewpager.updateViews(imageUrl);//设置共享展示图片
        // The pager timer is cancelled, then started again once the new images are set.
        viewpager.cancel();
        viewpager.startTimer();
    }

    /**
     * 设置贵宾卡列表
     */
    public void setUserCardList(List<WPUserCardBean> userCardBeans) {
        // Reset first, so an empty or null list leaves no card selected, and switching and
        // submitting stay blocked even though cardList keeps its old value.
        cardPos = -1;
        if (userCardBeans == null || userCardBeans.size() < 1) {
            return;
        }
        if (userCardBeans.size() == 1) {//库位卡或组合办公卡中持有一张则显示一张，获取索引
            cardPos = 0;
            // INVISIBLE hides the switch control but keeps its space in the layout.
            llCardChanged.setVisibility(View.INVISIBLE);
        } else {//持有两张全部显示
            llCardChanged.setVisibility(View.VISIBLE);
            // With two or more cards the CO_WORKING one is shown first: index 0 if it comes first,
            // otherwise index 1.
            if ("CO_WORKING".equals(userCardBeans.get(0).getProductInfoType())) {
                //第一张为组合办公卡
                cardPos = 0;
            } else {
                //第一张为库位卡，则展示第二张
                cardPos = 1;
            }
        }
        // Must be set before initUserCardInfo, which reads cardList.
        cardList = userCardBeans;
        initUserCardInfo(cardPos);
        setUserCardInfo();
    }

    /**
     * @param pos 卡列表索引
     */
    private void initUserCardInfo(int pos) {
        // Any SKU type not listed keeps dayTimes false and shows a date range; the type must not
        // be null, because switching on a null String throws.
        boolean dayTimes = false;
        switch (cardList.get(pos).getSkuOptionType()) {
            case "DATE_CARD"://单日卡
            case "FIVE_DATE_CARD"://5日卡
            case "TEN_DATE_CARD"://10日卡
                dayTimes = true;
                break;
            case "WEEK_CARD"://周卡
            case "MONTH_CARD"://月卡
            case "SEASON_CARD"://季卡
            case "ANNUAL_CARD"://年卡
            case "HALF_YEAR_CARD"://半年卡
                dayTimes = false;
                break;
        }
        if (dayTimes) {
            // Count-based cards show the use count followed by the times suffix.
            cardVerficationName = getString(R.string.use_times);
            cardVerfication = String.valueOf(cardList.get(pos).getUseTimes()) + getString(R.string.times);
        } else {
            //时间段
            cardVerficationName = getString(R.string.verification_time);
            String verification_type;
            // Time-based cards show start and end as yyyy-MM-dd - yyyy-MM-dd.
            verification_type = DateUtil.formatTime(cardList.get(pos).getStartTime(), "yyyy-MM-dd") + " - " +
                    DateUtil.formatTime(cardList.get(pos).getEndTime(), "yyyy-MM-dd");
            cardVerfication = verification_type;
        }
    }

    /**
     * 设置库位/组合办公卡信息
     */
    private void setUserCardInfo() {
        // Reads cardPos, not a parameter, so callers set cardPos before calling this.
        cardName = cardList.get(cardPos).getProductInfoName();
        tvVipType.setText(cardName);
        tvVerficationName.setText(cardVerficationName);
        tvVerification.setText(cardVerfication);
    }

    /**
     * 预约成功
     */
    public void appointmentSuccess() {
        skipToActivity_(WPWorkAppointmentFeedbackActivity.class);
    }

    /**
     * 选择时间
     */
    private void showTimePickerDialog(final String appointment_time, final int maxDay) {
        // bindView runs once the dialog layout is inflated; the month wheel is set up before
        // changeDate needs days, and the day wheel is found before changeDate touches it.
        dateDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        yearMonth = (WheelView) v.findViewById(R.id.year_month);
                        initYearMonth(maxDay);
                        day = (WheelView) v.findViewById(R.id.day);
                        yearMonth.addChangingListener(new OnWheelChangedListener() {//年月
                            @Override
                            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                                changeDate(newValue);
                            }
                        });
                        String appointment = appointment_time.replace(".", "-");
                        //初始化当前日期
                        long newDay = DateUtil.dateToStamp_long(DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd"), "yyyy-MM-dd");
                        long clickDay = DateUtil.dateToStamp_long(DateUtil.formatTime(DateUtil.dataOne(appointment + " 00:00"), "yyyy-MM-dd"), "yyyy-MM-dd");
                        // A date 3 days ahead gives 3; the modulo keeps the offset below maxDay,
                        // so 31 becomes 1, while a past date stays negative because Java's
                        // remainder takes the dividend's sign.
                        int dayOffset = (int) ((clickDay - newDay) / (24 * 60 * 60 * 1000L) % maxDay);
                        int y = 0;
                        // 将相对天数拆分为月份索引和月内天数索引
                        for (int i = 0; i < days.size(); i++) {
                            String data = days.get(i);
                            if (dayOffset - Integer.parseInt(data) < 0) {
                                break;
                            }
                            y++;
                            dayOffset -= Integer.parseInt(data);
                        }

                        yearMonth.setCurrentItem(y);
                        // changeDate rebuilds the day wheel and resets it to 0, so the day index
                        // must be set after this call.
                        changeDate(y);

                        day.setCurrentItem(dayOffset);
                        yearMonth.setVisibleItems(VISIBLE_ITEMS_SUM);
                        day.setVisibleItems(VISIBLE_ITEMS_SUM);
                        TextView tvset = (TextView) v.findViewById(R.id.set);
                        TextView tvcancel = (TextView) v.findViewById(R.id.cancel);
                        tvset.setOnClickListener(view -> {
                            Calendar calendar = Calendar.getInstance();
                            // Rebuilds the chosen date from now by adding the month index.
                            calendar.add(Calendar.MONTH, yearMonth.getCurrentItem());//月份
                            if (yearMonth.getCurrentItem() == 0) {
                                // Month 0's wheel starts at the first selectable day, so its index
                                // is added to today's date.
                                calendar.add(Calendar.DAY_OF_MONTH, day.getCurrentItem());
                            } else {
                                // Later months move to day index+1; with today's day being the
                                // 20th, month 1 and index 4 add 4+1-20 = -15 and land on the 5th,
                                // and a day-of-month clamped by the month change is read after the
                                // add.
                                calendar.add(Calendar.DAY_OF_MONTH, day.getCurrentItem() + 1 - calendar.get(Calendar.DAY_OF_MONTH));
                            }
                            //判断中午12点之前是否能预约当天
                            String nowtime = DateUtil.formatTime(System.currentTimeMillis(), "yyyy-MM-dd");
                            // True once the current time is past 12:00 today.
                            boolean afterNoon = DateUtil.dataOne(nowtime + " 12:00") < System.currentTimeMillis();
                            // Today, which is month 0 and day 0, cannot be booked after noon; the
                            // alert leaves the dialog open, and any other pick goes to the holiday
                            // check.
                            if (yearMonth.getCurrentItem() == 0 && day.getCurrentItem() == 0 && afterNoon) {
                                //下午不能预约当天
                                new AlertDialog.Builder(WPWorkAppointmentActivity.this)
                                        .setTitle(R.string.text_67)
                                        .setMessage(getResources().getString(R.string.tips_2))
                                        .setNeutralButton(R.string.btn_ok, null)
                                        .show();
                            } else {
                                // The dialog is dismissed later in checkHoliday, not here.
                                presenter.checkHoliday(calendar.getTimeInMillis());
                            }
                        });

                        tvcancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dateDialog.dismiss();
                            }
                        });

                        LinearLayout linearView = (LinearLayout) v.findViewById(R.id.view_none);
                        // Returning false leaves touches unconsumed, so they keep their default
                        // handling.
                        linearView.setOnTouchListener(new View.OnTouchListener() {

                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                return false;
                            }
                        });
                    }
                })
                .setLayoutRes(R.layout.view_timepicker_month_day)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("DateDialog")
                .show();
    }

    /**
     * 查询是否节假日
     */
    public void checkHoliday(boolean isHoliday,long timeMillis) {
        // A holiday only shows an alert and leaves the shown date as it was.
        if (isHoliday) {
            new AlertDialog.Builder(getContext())
                    .setTitle(R.string.text_67)
                    .setMessage(getResources().getString(R.string.tips_1))
                    .setNeutralButton(R.string.btn_ok, null)
                    .show();
        } else {
            tvAppointmentDate.setText(DateUtil.formatTime(timeMillis, "yyyy.MM.dd"));
        }
        // dateDialog is set only by showTimePickerDialog, so this callback relies on that dialog
        // having been shown.
        dateDialog.dismiss();
    }

    /**
     * 日期切换
     * 当月从首个可选日开始
     */
    final void changeDate(int position) {
        // Called when the month wheel changes; it rebuilds the day wheel for that month and
        // scrolls it to the top.
        if (position == 0) {
            initDay(firstDay, Integer.parseInt(days.get(position)));
            day.setCurrentItem(0);
        } else {
            initDay(1, Integer.parseInt(days.get(position)));
            day.setCurrentItem(0);
        }
    }

    /**
     * 预约失败
     */
    public void showBookError(int errCode) {
        String errInfo;
        // Error code -9205 gets its own message; every other code gets the general one.
        if (errCode == -9205) {
            errInfo = getResources().getString(R.string.tips_3);
        } else {
            errInfo = getResources().getString(R.string.tips_4);
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.text_67)
                .setMessage(errInfo)
                .setNeutralButton(R.string.btn_ok, null)
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields and their click listeners; the unregister below matches the
        // register in onCreate.
        unbinder.unbind();
        EventBusFactory.getBus().unregister(this);
    }

    //返回
    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    /**
     * 滑轮年月
     */
    final void initYearMonth(int max) {
        NumericDayWheelAdapter wheelAdapter;
        wheelAdapter = new NumericDayWheelAdapter(this, "yyyy-MM", 2);
        wheelAdapter.setLabel(" ");
        wheelAdapter.setTextSize(22);
        wheelAdapter.setPadding(0, 20, 0, 20);
        // Fills days for the given window, and firstDay is then read from the same adapter.
        days = wheelAdapter.calcDays(max);
        firstDay = wheelAdapter.getFirstDay();
        yearMonth.setViewAdapter(wheelAdapter);
        yearMonth.setCyclic(false);
    }

    /**
     * 初始化日期
     */
    private void initDay(int arg1, int arg2) {
        // A new adapter is built on each month change, running from the given first day with the
        // month's count from days.
        NumericDayWheelAdapter wheelAdapter = new NumericDayWheelAdapter(this, arg1, arg2, "", 3);
        wheelAdapter.setLabel(" ");
        wheelAdapter.setTextSize(22);
        wheelAdapter.setPadding(0, 20, 0, 20);
        day.setViewAdapter(wheelAdapter);
        day.setCyclic(false);
    }


    /**
     * 消息订阅
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BackToIndex(Event.BackToIndex event) {
        finish();
    }

    @Override
    protected int setTopBar() {
        // Supplies the title-bar layout for this screen.
        return R.layout.include_titlebar_normal;
    }
}
