/*
 * Binds OrderConfirmActivity's views and click handlers from its layout, and releases them again.
 * The constructor looks up each required view by id and stores it in the activity's matching
 * field, throwing when a view is missing or has the wrong type. The pay button and the back button
 * get debouncing listeners that ignore rapid repeat clicks and forward to onClickPay and onBack.
 * unbind nulls the same fields and detaches both listeners, and it may run only once.
 */
package com.qualevel.crmapp.coffee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.OrderCouponAndBenefitView;

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; null after unbind marks the binding as
   * cleared.
   */
  private OrderConfirmActivity target;

  /**
   * Kept only so unbind can detach the pay button's listener.
   */
  private View viewBtnPay;

  private View viewIbBack;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Searches the whole window, with the decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'tvOrderState'", TextView.class);
    target.llProducts = Utils.findRequiredViewAsType(source, R.id.ll_products, "field 'llProducts'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.vCouponBenefit = Utils.findRequiredViewAsType(source, R.id.v_coupon_benefit, "field 'vCouponBenefit'", OrderCouponAndBenefitView.class);
    target.llPayChannel = Utils.findRequiredViewAsType(source, R.id.ll_pay_channel, "field 'llPayChannel'", LinearLayout.class);
    target.rgPayChannel = Utils.findRequiredViewAsType(source, R.id.rg_pay_channel, "field 'rgPayChannel'", RadioGroup.class);
    target.llPayBottom = Utils.findRequiredViewAsType(source, R.id.ll_pay_bottom, "field 'llPayBottom'", LinearLayout.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
    // btn_pay both fills a field and gets a click handler, so it is found once untyped and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onClickPay'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    viewBtnPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay();
      }
    });
    // The back button has a click handler but no field, so it is never cast.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmActivity target = this.target;
    // A second call to unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderState = null;
    target.llProducts = null;
    target.tvOrderId = null;
    target.tvOrderTime = null;
    target.tvOrderAmount = null;
    target.vCouponBenefit = null;
    target.llPayChannel = null;
    target.rgPayChannel = null;
    target.llPayBottom = null;
    target.tvActualPay = null;
    target.btnPay = null;

    // Detaching the listeners keeps these views from calling into an activity whose bindings are
    // gone.
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
  }
}
