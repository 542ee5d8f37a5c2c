/*
 * Connects a RechargeActivity's title, recharge info, amount and discount views, its three
 * pay-channel rows, the coin list and the back button to the activity, and disconnects them in
 * unbind. The constructor looks up every view under a source view, fills the activity's fields and
 * attaches debounced click listeners. Four clickable views are kept on this object so unbind can
 * detach their listeners. The three pay-channel rows share one handler, which receives the clicked
 * view. unbind clears the target first and throws if called again.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View view2131297014;

  private View view2131296905;

  private View view2131296976;

  private View view2131296618;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With the decor view as root, the activity's layout must be inflated before this constructor
    // runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.ivRechargeInfo = Utils.findRequiredViewAsType(source, R.id.iv_recharge_info, "field 'ivRechargeInfo'", ImageView.class);
    target.tvActualPay = Utils.findRequiredViewAsType(source, R.id.tv_actual_pay, "field 'tvActualPay'", TextView.class);
    target.llRechargePresent = Utils.findRequiredViewAsType(source, R.id.ll_recharge_present, "field 'llRechargePresent'", LinearLayout.class);
    target.tvRechargePresent = Utils.findRequiredViewAsType(source, R.id.tv_recharge_present, "field 'tvRechargePresent'", TextView.class);
    target.tvRechargeDiscount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_discount, "field 'tvRechargeDiscount'", TextView.class);
    // One lookup serves both the llWechatPay field and the click binding, so the view is found
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.ll_wechat_pay, "field 'llWechatPay' and method 'onRechargePayChannelClicked'");
    target.llWechatPay = Utils.castView(view, R.id.ll_wechat_pay, "field 'llWechatPay'", LinearLayout.class);
    view2131297014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view is what lets onRechargePayChannelClicked tell llWechatPay,
        // llAlipay and llPaydollar apart, since all three call the same method.
        target.onRechargePayChannelClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onRechargePayChannelClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargePayChannelClicked(p0);
      }
    });
    // Same pattern as the two rows above. A tap on any of the three rows goes to the same handler.
    view = Utils.findRequiredView(source, R.id.ll_pay_dollar, "field 'llPaydollar' and method 'onRechargePayChannelClicked'");
    target.llPaydollar = Utils.castView(view, R.id.ll_pay_dollar, "field 'llPaydollar'", LinearLayout.class);
    view2131296976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRechargePayChannelClicked(p0);
      }
    });
    // The coin list is only stored here; no listener is set, so anything the list shows is left to
    // the activity.
    target.rvRechargeCoins = Utils.findRequiredViewAsType(source, R.id.rv_recharge_coins, "field 'rvRechargeCoins'", RecyclerView.class);
    // The back button is bound only for its click, so it has no activity field and is nulled only
    // through the held view.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    view2131296618 = view;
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
    // Copying to a local first lets this.target be cleared before the activity's fields are
    // nulled, so a repeated unbind is caught by the check below.
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.ivRechargeInfo = null;
    target.tvActualPay = null;
    target.llRechargePresent = null;
    target.tvRechargePresent = null;
    target.tvRechargeDiscount = null;
    target.llWechatPay = null;
    target.llAlipay = null;
    target.llPaydollar = null;
    target.rvRechargeCoins = null;

    // Each held view drops its listener before its reference is released. This matches the four
    // listeners set in the constructor.
    view2131297014.setOnClickListener(null);
    view2131297014 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131296976.setOnClickListener(null);
    view2131296976 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
