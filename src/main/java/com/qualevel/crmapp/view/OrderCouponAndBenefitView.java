package com.qualevel.crmapp.view;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.util.StringUtils;

/**
 * The deductions block of the order confirmation: member benefit (switch), coupon, the discount
 * they give, the ATLAS-coin wallet (recharge balance and feedback balance) and what the wallet
 * deducts from the order. The server offers no usable coupons or benefits for an order (no such
 * request), so both rows say none is usable and the discount stays 0; the coin deduction is the
 * smaller of the order amount and the wallet balance.
 */
public class OrderCouponAndBenefitView extends LinearLayout {

    @BindView(R.id.tv_icon_benefit)
    TextView tvIconBenefit;
    @BindView(R.id.tv_benefits)
    TextView tvBenefits;
    @BindView(R.id.tv_benefit_name)
    TextView tvBenefitName;
    @BindView(R.id.switch_benefit)
    SwitchCompat switchBenefit;
    @BindView(R.id.tv_icon_coupon)
    TextView tvIconCoupon;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_coupon_name)
    TextView tvCouponName;
    @BindView(R.id.iv_coupon_arr)
    ImageView ivCouponArr;
    @BindView(R.id.tv_deduction)
    TextView tvDeduction;
    @BindView(R.id.rl_atlascoin)
    LinearLayout rlAtlascoin;
    @BindView(R.id.tv_discount_)
    TextView tvDiscount;
    @BindView(R.id.rl_ac_cz)
    RelativeLayout rl_ac_cz;
    @BindView(R.id.rl_ac_hk)
    RelativeLayout rl_ac_hk;
    @BindView(R.id.tv_atlascoin_all_number)
    TextView tv_atlascoin_all_number;
    @BindView(R.id.tv_atlascoin_hk_number)
    TextView tv_atlascoin_hk_number;
    @BindView(R.id.ll_deduction)
    LinearLayout llDeduction;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    @BindView(R.id.ll_benefit)
    LinearLayout llBenefit;
    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    private String unit = "";
    private double amount;
    /**
     * Wallet balances; walletKnown stays false until setWallet, and nothing is deducted till then.
     */
    private boolean walletKnown;
    private double recharge;
    private double present;
    private double deduction;

    public OrderCouponAndBenefitView(Context context) {
        super(context);
        initView(context);
    }

    public OrderCouponAndBenefitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OrderCouponAndBenefitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_order_coupon_and_benefit, this, true);
        ButterKnife.bind(this);
        tvBenefitName.setText(R.string.pay_benefit_none);
        switchBenefit.setChecked(false);
        tvCouponName.setText(R.string.pay_coupon_none);
        rlAtlascoin.setVisibility(View.GONE);
        llDeduction.setVisibility(View.GONE);
        showAmounts();
    }

    /**
     * The unit the amounts are shown in (ATLAS币, or the order's currency).
     */
    public void setUnit(String unit) {
        this.unit = unit;
        showAmounts();
    }

    /**
     * The order amount the deductions apply to.
     */
    public void setAmount(double amount) {
        this.amount = amount;
        showAmounts();
    }

    /**
     * The user's wallet: recharge balance and feedback (present) balance. The feedback row shows only
     * when there is some.
     */
    public void setWallet(double recharge, double present) {
        walletKnown = true;
        this.recharge = recharge;
        this.present = present;
        rlAtlascoin.setVisibility(View.VISIBLE);
        llDeduction.setVisibility(View.VISIBLE);
        rl_ac_hk.setVisibility(present > 0 ? View.VISIBLE : View.GONE);
        showAmounts();
    }

    /**
     * What the wallet covers of the order: the order amount, at most the whole balance.
     */
    public double getDeduction() {
        return deduction;
    }

    private void showAmounts() {
        tv_atlascoin_all_number.setText(withUnit(recharge));
        tv_atlascoin_hk_number.setText(withUnit(present));
        deduction = walletKnown ? Math.max(0, Math.min(amount, recharge + present)) : 0;
        tvDeduction.setText("-" + withUnit(deduction));
        // No coupon or benefit applies, so nothing is taken off.
        tvDiscount.setText("-" + withUnit(0));
    }

    private String withUnit(double value) {
        return String.format("%s %s", StringUtils.formatMoneyKeep0(value), unit);
    }

    /**
     * No benefit is usable for this order, so the switch turns back off and says so.
     */
    void onClickSwitchBenefit() {
        switchBenefit.setChecked(false);
        Toast.makeText(getContext(), R.string.pay_benefit_none, Toast.LENGTH_SHORT).show();
    }

    /**
     * No coupon is usable for this order, so there is none to pick.
     */
    void onClickCoupon(View view) {
        Toast.makeText(getContext(), R.string.pay_coupon_none, Toast.LENGTH_SHORT).show();
    }
}
