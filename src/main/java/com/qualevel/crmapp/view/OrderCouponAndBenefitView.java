package com.qualevel.crmapp.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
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
import com.qualevel.crmapp.model.BenefitModel;
import com.qualevel.crmapp.model.CouponListModel;
import com.qualevel.crmapp.model.CouponModel;
import com.qualevel.crmapp.model.UseableBenefitModel;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The deductions block of the order confirmation: member benefit (switch), coupon, the discount
 * they give, the ATLAS-coin wallet (recharge balance and feedback balance) and what the wallet
 * deducts from the order. The benefit (the first usable one, when the switch is on) comes off
 * first: DISCOUNT takes (1 - value1) of the amount, any other type value1; then the chosen coupon:
 * its amount, or its discount rate of what is left. The coin deduction is the smaller of what is
 * left and the wallet balance. The server reckons the same way when the order is paid.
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
    private double discount;
    private final List<CouponListModel> coupons = new ArrayList<>();
    private final List<UseableBenefitModel> benefits = new ArrayList<>();
    private CouponModel coupon;
    private BenefitModel benefit;
    private OnChangeListener onChangeListener;

    /**
     * Told when the chosen benefit or coupon changes what is left to pay.
     */
    public interface OnChangeListener {
        void onChange();
    }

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

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    /**
     * The coupons usable for the order; none is chosen until the user picks one.
     */
    public void setCoupons(List<CouponListModel> list) {
        coupons.clear();
        if (list != null) {
            coupons.addAll(list);
        }
        coupon = null;
        tvCouponName.setText(coupons.isEmpty() ? getContext().getString(R.string.pay_coupon_none)
                : getContext().getString(R.string.wallet_coupon_usable, coupons.size()));
        showAmounts();
    }

    /**
     * The benefits usable for the order: the switch turns the first one on or off.
     */
    public void setBenefits(List<UseableBenefitModel> list) {
        benefits.clear();
        if (list != null) {
            benefits.addAll(list);
        }
        benefit = null;
        switchBenefit.setChecked(false);
        tvBenefitName.setText(benefits.isEmpty() ? getContext().getString(R.string.pay_benefit_none)
                : benefits.get(0).benefit.name);
        showAmounts();
    }

    /**
     * What the wallet covers of the order: what is left after the discount, at most the whole balance.
     */
    public double getDeduction() {
        return deduction;
    }

    /**
     * What the benefit and the coupon take off.
     */
    public double getDiscount() {
        return discount;
    }

    public long getCouponId() {
        return coupon == null ? 0 : coupon.id;
    }

    public long getBenefitId() {
        return benefit == null ? 0 : benefit.id;
    }

    private void showAmounts() {
        tv_atlascoin_all_number.setText(withUnit(recharge));
        tv_atlascoin_hk_number.setText(withUnit(present));
        double benefitOff = 0;
        if (benefit != null) {
            benefitOff = "DISCOUNT".equals(benefit.type) ? amount * (1 - benefit.value1) : benefit.value1;
            benefitOff = cents(Math.min(Math.max(benefitOff, 0), amount));
        }
        double couponOff = 0;
        if (coupon != null) {
            double rest = amount - benefitOff;
            couponOff = coupon.amount > 0 ? coupon.amount : coupon.discount > 0 ? rest * (1 - coupon.discount) : 0;
            couponOff = cents(Math.min(couponOff, rest));
        }
        discount = benefitOff + couponOff;
        deduction = walletKnown ? Math.max(0, Math.min(amount - discount, recharge + present)) : 0;
        tvDeduction.setText("-" + withUnit(deduction));
        tvDiscount.setText("-" + withUnit(discount));
        if (onChangeListener != null) {
            onChangeListener.onChange();
        }
    }

    private static double cents(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private String withUnit(double value) {
        return String.format("%s %s", StringUtils.formatMoneyKeep0(value), unit);
    }

    /**
     * The switch uses the first usable benefit; with none it turns back off and says so.
     */
    void onClickSwitchBenefit() {
        if (benefits.isEmpty()) {
            switchBenefit.setChecked(false);
            Toast.makeText(getContext(), R.string.pay_benefit_none, Toast.LENGTH_SHORT).show();
            return;
        }
        benefit = switchBenefit.isChecked() ? benefits.get(0).benefit : null;
        showAmounts();
    }

    /**
     * Picks one of the usable coupons, or none (the last choice).
     */
    void onClickCoupon(View view) {
        if (coupons.isEmpty()) {
            Toast.makeText(getContext(), R.string.pay_coupon_none, Toast.LENGTH_SHORT).show();
            return;
        }
        final String[] names = new String[coupons.size() + 1];
        for (int i = 0; i < coupons.size(); i++) {
            names[i] = coupons.get(i).coupon.name;
        }
        names[coupons.size()] = getContext().getString(R.string.wallet_coupon_not_use);
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.pay_coupon)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        coupon = which < coupons.size() ? coupons.get(which).coupon : null;
                        tvCouponName.setText(names[which]);
                        showAmounts();
                    }
                })
                .show();
    }
}
