/*
 * Shows one membership card passed in through the intent, lets the user pick a start date for an
 * inactive card, and starts that card on the server. onCreate binds the views, then getData
 * renders the card from the intent's bean and getDetail fetches fresh detail and the user's QR
 * code. A successful detail fetch replaces bean and reruns getData, so rendering must tolerate
 * running more than once. Tapping the start text opens a bottom dialog whose three wheels, built
 * by initDialogView, hold year, month and day. Confirming calls startCard, which on success
 * refreshes the detail and marks the result as changed for the caller.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.adapter.wheel.NumericMothWheelAdapter;
import com.qualevel.crmapp.adapter.wheel.NumericWheelAdapter;
import com.qualevel.crmapp.bean.WPCardBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseMyCodeJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.QRCodeUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.TextTriangleView;
import com.qualevel.crmapp.view.wheel.OnWheelChangedListener;
import com.qualevel.crmapp.view.wheel.WheelView;
import com.qualevel.crmapp.widget.CommonToastDialog;

import me.shaohui.bottomdialog.BaseBottomDialog;
import me.shaohui.bottomdialog.BottomDialog;

public class WalletCarDetailActivity extends BaseStatusActivity {
    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.iv_overtime)
    ImageView iv_overtime;
    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_normal_time)
    TextView tvNormalTime;
    @BindView(R.id.ll_get_more)
    LinearLayout llGetMore;
    @BindView(R.id.v_line_1)
    View v_line_1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_card_type)
    TextView tvCardType;
    @BindView(R.id.iv_top_circle)
    ImageView iv_top_circle;
    @BindView(R.id.ll_normal)
    LinearLayout llNormal;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.v_left)
    TextView v_left;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ttv)
    TextTriangleView ttv;
    /**
     * Set from the intent's "bean" extra on first render and replaced by the server copy after
     * getDetail succeeds. Every rendering and request method reads it.
     */
    WPCardBean.RowsBean bean;
    /**
     * Read from the intent's "all" extra. When true, the card uses the bg_card background and the
     * gold start button instead of a city color.
     */
    private boolean isAll = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_card_detail);
        ButterKnife.bind(this);
        initViews();
        getData();
        getDetail();
    }

    private void initViews() {
        initToolbar();
        String from = getIntent().getStringExtra("from");
        if (StringUtils.isEmpty(from)) {
            setTitle(getString(R.string.text_wow_menber));
        } else {
            setTitle(from);
        }
    }

    /**
     * Indexed by initBG in the order xianggang, shenzhen, guangzhou, shanghai, hangzhou, beijing,
     * xian, yuenan. Reordering this array changes which city gets which color.
     */
    String[] cityColors = new String[]{
            "#3D3B50",
            "#12A697",
            "#FF7551",
            "#716DB6",
            "#5DAB45",
            "#B6362B",
            "#F2BE47",
            "#FE97A0"
    };

    /**
     * Builds the card-type label from the bean type, then shows the views for the card state.
     * Returns early without touching any view if no bean was supplied.
     */
    private void getData() {
        // Falls back to the intent only while bean is still null, so a rerun after getDetail keeps
        // the server copy instead of the intent copy.
        if (bean == null) {
            bean = (WPCardBean.RowsBean) getIntent().getSerializableExtra("bean");
        }
        if (bean == null) {
            return;
        }
        tvTitle.setText(bean.getProductName());
        isAll = getIntent().getBooleanExtra("all", false);
        // Stays empty for types other than FITNESS and WOW, so the state labels then show only
        // their status text.
        String cardStringType = "";
        if ("FITNESS".equals(bean.getType())) {
            ttv.setVisibility(View.GONE);
            tvContent.setText(bean.getDescription());
            cardStringType = getString(R.string.text_jsk);
            v_left.setVisibility(View.VISIBLE);
            tv_right.setVisibility(View.VISIBLE);
            iv_top_circle.setVisibility(View.GONE);
            v_line_1.setVisibility(View.INVISIBLE);
            tvTitle.setVisibility(View.INVISIBLE);
            tv_right.setText(bean.getCenterName());
            v_left.setText(bean.getProductName());
        } else if ("WOW".equals(bean.getType())) {
            ttv.setVisibility(View.VISIBLE);
            ttv.setText(bean.getCityName());
            tvContent.setText(bean.getInstructions());
            if ("DATE_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_tk);
            } else if ("WEEK_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_zk);
            } else if ("MONTH_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_yk);
            } else if ("SEASON_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_jk);
            } else if ("FIVE_DATE_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_wtk);
            } else if ("TEN_DATE_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_stk);
            } else if ("ANNUAL_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_nk);
            } else if ("HALF_YEAR_CARD".equals(bean.getSkuOptionType())) {
                cardStringType = getString(R.string.text_p_bnk);
            } else {
                cardStringType = bean.getSkuOptionName();
            }
            cardStringType = cardStringType + getString(R.string.text_ka);
            v_left.setVisibility(View.GONE);
            tv_right.setVisibility(View.GONE);
            v_line_1.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.VISIBLE);
        }

        initBG();
        String state = bean.getState();
        // These three views are hidden first so that only the branch for the current state shows
        // them again. A state other than the three handled leaves all three hidden.
        tvStart.setVisibility(View.GONE);
        llGetMore.setVisibility(View.GONE);
        llNormal.setVisibility(View.GONE);
        if ("UNACTIVED".equals(state)) {
            iv_overtime.setVisibility(View.VISIBLE);
            tvStart.setVisibility(View.VISIBLE);
            iv_overtime.setImageResource(R.mipmap.pic_unenabled);
            // Unactivated cards show the start button labelled with the card type. isAll cards
            // also get the gold background and white text.
            tvStart.setText(String.format("%s%s", cardStringType, getString(R.string.text_qiyong)));
            if (isAll) {
                tvStart.setBackgroundResource(R.drawable.bg_card_use_gold);
                tvStart.setTextColor(getResources().getColor(R.color.white_color));
            }
        } else if ("NORMAL".equals(state)) {
            tvCardType.setText(String.format("%s%s", cardStringType, getString(R.string.text_shiyongzhong)));
            llNormal.setVisibility(View.VISIBLE);
            iv_overtime.setVisibility(View.GONE);
            // The usage period is the start and end timestamps, each formatted as yyyy.MM.dd and
            // joined with a hyphen after the label.
            tvNormalTime.setText(String.format("%s%s-%s", getString(R.string.text_shiyong_time), DateUtil.formatTime(bean.getStartTime(), "yyyy.MM.dd"), DateUtil.formatTime(bean.getEndTime(), "yyyy.MM.dd")));
        } else if ("OVERDUE".equals(state)) {
            tvCardType.setText(String.format("%s%s", cardStringType, getString(R.string.card_status_overdue)));
            // Overdue cards are dimmed to half opacity and covered with the expired mask image.
            cardview.setAlpha(0.5f);
            iv_overtime.setImageResource(R.drawable.coupon_code_mask_out);
            iv_overtime.setVisibility(View.VISIBLE);
            tvNormalTime.setText(String.format("%s%s-%s", getString(R.string.text_shiyong_time), DateUtil.formatTime(bean.getStartTime(), "yyyy.MM.dd"), DateUtil.formatTime(bean.getEndTime(), "yyyy.MM.dd")));
            llNormal.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Chooses the card background: the bg_card drawable for isAll cards, otherwise a solid color
     * keyed on the city code.
     */
    private void initBG() {
        if (isAll) {
            iv_bg.setBackground(getResources().getDrawable(R.mipmap.bg_card));
        } else {
            // Unknown or null city codes fall through to black. For example, "shenzhen" resolves
            // to cityColors[1], which is "#12A697".
            String color = "xianggang".equals(bean.getCityCode()) ? cityColors[0] :
                    "shenzhen".equals(bean.getCityCode()) ? cityColors[1] :
                            "guangzhou".equals(bean.getCityCode()) ? cityColors[2] :
                                    "shanghai".equals(bean.getCityCode()) ? cityColors[3] :
                                            "hangzhou".equals(bean.getCityCode()) ? cityColors[4] :
                                                    "beijing".equals(bean.getCityCode()) ? cityColors[5] :
                                                            "xian".equals(bean.getCityCode()) ? cityColors[6] :
                                                                    "yuenan".equals(bean.getCityCode()) ? cityColors[7] : "#000000";
            iv_bg.setBackgroundColor(Color.parseColor(color));
        }
        // An empty city code additionally sets the sport card image over whichever background was
        // chosen above.
        if (StringUtils.isEmpty(bean.getCityCode())) {
            iv_bg.setImageResource(R.mipmap.bg_sprot_card_big);
        }
    }

    /**
     * Starts two independent requests. The QR code request runs even when the bean id is zero and
     * the detail fetch is skipped.
     */
    private void getDetail() {
        if (bean == null) {
            return;
        }
        // An id of zero means no detail fetch is made.
        if (bean.getId() != 0) {
            BizDataRequest.getCardDetail(this, bean.getId(), new BizDataRequest.OnResponseWPCardDetailJson() {
                @Override
                public void onSuccess(WPCardBean.RowsBean response) {
                    bean = response;
                    // Rerendering with the fresh bean updates the state views, for example after
                    // startCard turns an unactivated card into a normal one.
                    getData();
                }

                @Override
                public void onError(DcnException ex) {

                }
            });
        }
        //获取二维码
        BizDataRequest.requestMyCode(WalletCarDetailActivity.this, new BizDataRequest.OnResponseMyCodeJson() {
            @Override
            public void onSuccess(ResponseMyCodeJson response) {
                // Only an errorCode of zero renders the code. The payload text is encoded as a 500
                // by 500 pixel QR bitmap.
                if (response.errorCode == 0) {
                    Bitmap mBitmap = QRCodeUtil.encodeAsBitmap(response.data, 500, 500, 1);
                    // If the view is null when the response arrives, the bitmap is dropped.
                    if (ivCode == null) {
                        return;
                    }
                    ivCode.setImageBitmap(mBitmap);
                }
            }

            @Override
            public void onError(DcnException ex) {
            }
        });
    }

    /**
     * The start text is visible only for unactivated cards, as set up by getData.
     */
    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // While a previous contract still ends in the future, an informational dialog is shown
        // instead of the date picker.
        if (bean.getLastContractEndTime() > System.currentTimeMillis()) {
            new CommonToastDialog(this)
                    .setTitle(getString(R.string.text_67))
                    .setBtnName(getString(R.string.enter))
                    .setContent(getString(R.string.vip_card_dialog_cant_open))
                    .show();
        } else {
            showTimeDialog();
        }
    }


    /**
     * time is the chosen start day as a timestamp, passed in from the dialog's set button.
     */
    private void startCard(long time) {
        BizDataRequest.getStartCard(this, bean.getId(), time, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                showToast("启动成功");
                // Refetches the detail so getData redraws the card in its new state. The
                // STATE_CHANGED result tells the caller that the card's state has changed.
                getDetail();
                setResult(MyCardAllActivity.STATE_CHANGED);
            }

            @Override
            public void onError(DcnException ex) {

            }
        });
    }

    /**
     * The hour wheel holds months and the mins wheel holds days. initDialogView assigns both
     * before the set button can read them, and dialog is a field so the button listeners can
     * dismiss it.
     */
    WheelView hour;
    WheelView mins;
    BaseBottomDialog dialog;

    private void showTimeDialog() {
        dialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        initDialogView(v);
                        v.findViewById(R.id.set).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The wheels yield zero-padded text, so the joined string fits the
                                // yyyy.MM.dd pattern, for example a year, "03" and "07" joined
                                // with dots.
                                String s_year = "" + ((NumericWheelAdapter) year.getViewAdapter()).getItemText(year.getCurrentItem());
                                String s_hour = "" + ((NumericMothWheelAdapter) hour.getViewAdapter()).getItemText(hour.getCurrentItem());
                                String s_mins = "" + ((NumericWheelAdapter) mins.getViewAdapter()).getItemText(mins.getCurrentItem());
                                long enableTime = DateUtil.dateToStamp_long(s_year + "." + s_hour + "." + s_mins, "yyyy.MM.dd");
                                // Today's date is formatted and parsed back to get the timestamp
                                // for the start of today. Picking today therefore compares equal
                                // and is accepted, while any earlier day is rejected with a toast.
                                long currentDateTime = DateUtil.dateToStamp_long(DateUtil.formatTime(System.currentTimeMillis(), "yyyy.MM.dd"), "yyyy.MM.dd");
                                if (enableTime >= currentDateTime) {
                                    startCard(enableTime);
                                } else {
                                    showToast("启动时间不能小于今天");
                                }
                                // The dialog closes whether or not the date was accepted.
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
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("DateDialog")
                .show();
    }

    WheelView year;
    NumericWheelAdapter numericWheelAdapter;
    NumericMothWheelAdapter monthWheelAdapter;
    NumericWheelAdapter dayWheelAdapter;


    /**
     * Sets up three non-cyclic wheels limited to dates from today to roughly three months ahead.
     * It also adds listeners that rebuild the later wheels when an earlier one changes, and hides
     * the row found as ll_date.
     */
    private void initDialogView(View dialogView) {

        year = (WheelView) dialogView.findViewById(R.id.year);
        hour = (WheelView) dialogView.findViewById(R.id.hour);
        mins = (WheelView) dialogView.findViewById(R.id.mins);

        LinearLayout llDate = (LinearLayout) dialogView.findViewById(R.id.ll_date);
        llDate.setVisibility(View.GONE);

        // 93 days from now
        long endTime = System.currentTimeMillis() + 8035200000L;

        final int cYear = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "yyyy"));
        final int cMonth = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "MM"));
        final int cDay = Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "dd"));

        // The year wheel runs from the current year to the year 93 days ahead, so it has two
        // entries only late in the year.
        final int endYear = Integer.valueOf(DateUtil.formatTime(endTime, "yyyy"));

        numericWheelAdapter = new NumericWheelAdapter(WalletCarDetailActivity.this,
                Integer.valueOf(DateUtil.formatTime(System.currentTimeMillis(), "yyyy")), endYear, "%02d");
        numericWheelAdapter.setLabel("");
        year.setViewAdapter(numericWheelAdapter);
        year.setCyclic(false);
        // Months run from the current month to three months later, capped at 12. For example,
        // month 11 gives 11 to 12.
        monthWheelAdapter = new NumericMothWheelAdapter(WalletCarDetailActivity.this, cMonth, (cMonth + 3) > 12 ? 12 : (cMonth + 3), "%02d");
        monthWheelAdapter.setLabel("");
        hour.setViewAdapter(monthWheelAdapter);
        hour.setCyclic(false);

        // The first day list runs from today to the last day of the current month, as reported by
        // DateUtil.getDay.
        int day = DateUtil.getDay(cYear, cMonth);
        dayWheelAdapter = new NumericWheelAdapter(WalletCarDetailActivity.this, cDay, day, "%02d");
        dayWheelAdapter.setLabel("");
        mins.setViewAdapter(dayWheelAdapter);
        mins.setCyclic(false);

        year.setVisibleItems(7);
        hour.setVisibleItems(7);
        mins.setVisibleItems(7);
        // Picking a year rebuilds the month wheel and resets it to its first entry, then rebuilds
        // the day wheel for that month.
        year.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int sYear = Integer.valueOf(numericWheelAdapter.getItemText(newValue).toString());
                int sMoth;
                if (sYear == cYear) {
                    monthWheelAdapter = new NumericMothWheelAdapter(getContext(), cMonth, (cMonth + 3) <= 12 ? (cMonth + 3) : 12, "%02d");
                    monthWheelAdapter.setLabel("");
                    hour.setViewAdapter(monthWheelAdapter);
                } else {
                    // In the following year, months start at 1 and end at cMonth plus 3 minus 12.
                    // For example, month 11 gives 1 to 2, and month 9 or earlier gives only 1.
                    monthWheelAdapter = new NumericMothWheelAdapter(getContext(), 1, (cMonth + 3) > 12 ? ((cMonth + 3) - 12) : 1, "%02d");
                    monthWheelAdapter.setLabel("");
                    hour.setViewAdapter(monthWheelAdapter);
                }
                hour.setCurrentItem(0);
                sMoth = Integer.valueOf(monthWheelAdapter.getItemText(hour.getCurrentItem()).toString());
                int day;
                int sDay;
                day = DateUtil.getDay(sYear, sMoth);
                // Days start from today only in the current month of the current year; otherwise
                // they start from the 1st.
                if (cYear == sYear && cMonth == sMoth) {
                    sDay = cDay;
                } else {
                    sDay = 1;
                }
                dayWheelAdapter = new NumericWheelAdapter(getContext(), sDay, day, "%02d");
                dayWheelAdapter.setLabel("");
                mins.setViewAdapter(dayWheelAdapter);
                // Resetting to the first item keeps the selection inside the new, possibly
                // shorter, day range.
                mins.setCurrentItem(0);
            }
        });

        // Picking a month keeps the chosen year and rebuilds only the day wheel, using the same
        // start rule as the year listener.
        hour.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                int sMoth = Integer.valueOf(monthWheelAdapter.getItemText(newValue).toString());
                int sYear = Integer.valueOf(numericWheelAdapter.getItemText(year.getCurrentItem()).toString());
                int day;
                int sDay;
                day = DateUtil.getDay(sYear, sMoth);
                if (cYear == sYear && cMonth == sMoth) {
                    sDay = cDay;
                } else {
                    sDay = 1;
                }
                dayWheelAdapter = new NumericWheelAdapter(getContext(), sDay, day, "%02d");
                dayWheelAdapter.setLabel("");
                mins.setViewAdapter(dayWheelAdapter);
                mins.setCurrentItem(0);
            }
        });
    }
}
