/*
 * Connects RechargeRecordDetailActivity to its layout. The constructor looks up each view by id,
 * casts it and stores it in the activity's field. It also attaches click listeners that call
 * onBack and onViewClick. unbind reverses this: it nulls every field and detaches both listeners.
 * A second call to unbind fails, because the target reference is cleared on the first.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class RechargeRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value here means the bindings were already cleared.
   */
  private RechargeRecordDetailActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ibBackView;

  private View linearOrderDetailView;

  @UiThread
  public RechargeRecordDetailActivity_ViewBinding(RechargeRecordDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeRecordDetailActivity_ViewBinding(final RechargeRecordDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ibHome, "field 'ivMore'", ImageButton.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'tvMin'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPaymentState = Utils.findRequiredViewAsType(source, R.id.tv_payment_state, "field 'tvPaymentState'", TextView.class);
    target.tvRechargeBalanceText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance_text, "field 'tvRechargeBalanceText'", TextView.class);
    target.tvRechargePresentBalanceText = Utils.findRequiredViewAsType(source, R.id.tv_recharge_present_balance_text, "field 'tvRechargePresentBalanceText'", TextView.class);
    target.tvPresentBalanceText = Utils.findRequiredViewAsType(source, R.id.tv_present_balance_text, "field 'tvPresentBalanceText'", TextView.class);
    target.tvRechargeBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_balance, "field 'tvRechargeBalance'", TextView.class);
    target.tvRechargePresentBalance = Utils.findRequiredViewAsType(source, R.id.tv_recharge_present_balance, "field 'tvRechargePresentBalance'", TextView.class);
    target.tvPresentBalance = Utils.findRequiredViewAsType(source, R.id.tv_present_balance, "field 'tvPresentBalance'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvBizName = Utils.findRequiredViewAsType(source, R.id.tv_biz_name, "field 'tvBizName'", TextView.class);
    target.tvOrderDetail = Utils.findRequiredViewAsType(source, R.id.tv_order_detail, "field 'tvOrderDetail'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The back button is looked up only to attach a click handler; the activity has no field for
    // it.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    // DebouncingOnClickListener filters rapid repeated taps, so onBack is not run twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_order_detail, "method 'onViewClick'");
    linearOrderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so onViewClick's id check matches linear_order_detail.
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeRecordDetailActivity target = this.target;
    // Fails fast on a second unbind instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so the state counts as unbound even if a
    // later step throws.
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.tvAmount = null;
    target.tvMin = null;
    target.tvPay = null;
    target.tvAddress = null;
    target.tvPaymentState = null;
    target.tvRechargeBalanceText = null;
    target.tvRechargePresentBalanceText = null;
    target.tvPresentBalanceText = null;
    target.tvRechargeBalance = null;
    target.tvRechargePresentBalance = null;
    target.tvPresentBalance = null;
    target.tvWallet = null;
    target.tvBizName = null;
    target.tvOrderDetail = null;
    target.tvCreateTime = null;
    target.tvId = null;
    target.ivArrow = null;

    // Removing the listeners drops their references to the activity held by the anonymous listener
    // classes.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    linearOrderDetailView.setOnClickListener(null);
    linearOrderDetailView = null;
  }
}
