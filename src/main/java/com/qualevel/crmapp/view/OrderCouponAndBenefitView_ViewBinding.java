/*
 * Connects OrderCouponAndBenefitView's view fields to views found by resource id under a source
 * view, and routes clicks on the benefit switch and the coupon row to the target's handler
 * methods. The constructor does every lookup and listener setup in one pass. unbind later reverses
 * this by nulling the target's fields and detaching both listeners. Because unbind clears the
 * stored target, it works once per binding instance.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class OrderCouponAndBenefitView_ViewBinding implements Unbinder {
  private OrderCouponAndBenefitView target;

  /**
   * The raw switch view is kept here so unbind can still remove its click listener after the
   * target's typed field is nulled.
   */
  private View switchBenefitView;

  private View llCouponView;

  @UiThread
  public OrderCouponAndBenefitView_ViewBinding(OrderCouponAndBenefitView target) {
    // Uses the target itself as the root to search, so all bound ids must lie inside the target's
    // own view hierarchy.
    this(target, target);
  }

  @UiThread
  public OrderCouponAndBenefitView_ViewBinding(final OrderCouponAndBenefitView target,
      View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws if the id is absent or the view is not of the
    // given class; the quoted description names the field in that error.
    target.tvIconBenefit = Utils.findRequiredViewAsType(source, R.id.tv_icon_benefit, "field 'tvIconBenefit'", TextView.class);
    target.tvBenefits = Utils.findRequiredViewAsType(source, R.id.tv_benefits, "field 'tvBenefits'", TextView.class);
    target.tvBenefitName = Utils.findRequiredViewAsType(source, R.id.tv_benefit_name, "field 'tvBenefitName'", TextView.class);
    // Finds and casts in two steps so the untyped View stays available for the listener below; the
    // description names both the field and the handler method for error reporting.
    view = Utils.findRequiredView(source, R.id.switch_benefit, "field 'switchBenefit' and method 'onClickSwitchBenefit'");
    target.switchBenefit = Utils.castView(view, R.id.switch_benefit, "field 'switchBenefit'", SwitchCompat.class);
    switchBenefitView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive in quick succession, so a
    // rapid double tap reaches the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The switch handler takes no arguments, unlike the coupon handler below, which receives
        // the clicked view.
        target.onClickSwitchBenefit();
      }
    });
    target.tvIconCoupon = Utils.findRequiredViewAsType(source, R.id.tv_icon_coupon, "field 'tvIconCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.ivCouponArr = Utils.findRequiredViewAsType(source, R.id.iv_coupon_arr, "field 'ivCouponArr'", ImageView.class);
    target.tvDeduction = Utils.findRequiredViewAsType(source, R.id.tv_deduction, "field 'tvDeduction'", TextView.class);
    target.rlAtlascoin = Utils.findRequiredViewAsType(source, R.id.rl_atlascoin, "field 'rlAtlascoin'", LinearLayout.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_, "field 'tvDiscount'", TextView.class);
    target.rl_ac_cz = Utils.findRequiredViewAsType(source, R.id.rl_ac_cz, "field 'rl_ac_cz'", RelativeLayout.class);
    target.rl_ac_hk = Utils.findRequiredViewAsType(source, R.id.rl_ac_hk, "field 'rl_ac_hk'", RelativeLayout.class);
    target.tv_atlascoin_all_number = Utils.findRequiredViewAsType(source, R.id.tv_atlascoin_all_number, "field 'tv_atlascoin_all_number'", TextView.class);
    target.tv_atlascoin_hk_number = Utils.findRequiredViewAsType(source, R.id.tv_atlascoin_hk_number, "field 'tv_atlascoin_hk_number'", TextView.class);
    target.llDeduction = Utils.findRequiredViewAsType(source, R.id.ll_deduction, "field 'llDeduction'", LinearLayout.class);
    target.llDiscount = Utils.findRequiredViewAsType(source, R.id.ll_discount, "field 'llDiscount'", LinearLayout.class);
    target.llBenefit = Utils.findRequiredViewAsType(source, R.id.ll_benefit, "field 'llBenefit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClickCoupon'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    llCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which is the coupon row stored in llCouponView.
        target.onClickCoupon(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderCouponAndBenefitView target = this.target;
    // Since target is nulled right after this check, a second unbind call fails here instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the target from holding its views after unbinding.
    target.tvIconBenefit = null;
    target.tvBenefits = null;
    target.tvBenefitName = null;
    target.switchBenefit = null;
    target.tvIconCoupon = null;
    target.tvCoupon = null;
    target.tvCouponName = null;
    target.ivCouponArr = null;
    target.tvDeduction = null;
    target.rlAtlascoin = null;
    target.tvDiscount = null;
    target.rl_ac_cz = null;
    target.rl_ac_hk = null;
    target.tv_atlascoin_all_number = null;
    target.tv_atlascoin_hk_number = null;
    target.llDeduction = null;
    target.llDiscount = null;
    target.llBenefit = null;
    target.llCoupon = null;

    // Listeners are detached through the stored views because the target's switchBenefit and
    // llCoupon fields were already nulled above.
    switchBenefitView.setOnClickListener(null);
    switchBenefitView = null;
    llCouponView.setOnClickListener(null);
    llCouponView = null;
  }
}
