/*
 * Looks up the exchange screen's views in a source view, stores them in the activity's fields, and
 * sends clicks on six of them to the activity's single onViewClicked handler through debouncing
 * listeners. The constructor does all the binding at once and keeps a reference to each clickable
 * view. unbind reverses this by nulling the activity's fields and detaching each listener, and it
 * may run only once per binding.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ScoreGoodsExchangeInfoInputActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ScoreGoodsExchangeInfoInputActivity target;

  /**
   * Kept only so unbind can detach this view's click listener; the five fields below serve the
   * same purpose for the other clickable views.
   */
  private View view2131296903;

  private View view2131297189;

  private View view2131296382;

  private View view2131296366;

  private View view2131296704;

  private View view2131296950;

  /**
   * Binds against the activity's window decor view, so every id looked up below must exist
   * somewhere in the activity's whole view tree.
   */
  @UiThread
  public ScoreGoodsExchangeInfoInputActivity_ViewBinding(ScoreGoodsExchangeInfoInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails with an error naming the field when an id is absent, so a layout
   * missing any of these ids stops binding instead of leaving a null field behind.
   */
  @UiThread
  public ScoreGoodsExchangeInfoInputActivity_ViewBinding(final ScoreGoodsExchangeInfoInputActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_add_address, "field 'llAddAddress' and method 'onViewClicked'");
    target.llAddAddress = Utils.castView(view, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    view2131296903 = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the previous one has
    // finished dispatching; the activity tells the clicked views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text and image views are only stored and get no listener, so unbind nulls them but has
    // nothing to detach.
    target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipping_address, "field 'tvShippingAddress'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onViewClicked'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.llHeaderToast = Utils.findRequiredViewAsType(source, R.id.ll_header_toast, "field 'llHeaderToast'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // These three views get a click handler but no field in the activity, so the reference held
    // here is the only one unbind can use.
    view = Utils.findRequiredView(source, R.id.btn_add_address, "method 'onViewClicked'");
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add_address, "method 'onViewClicked'");
    view2131296704 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_header_close, "method 'onViewClicked'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsExchangeInfoInputActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddAddress = null;
    target.rlAddress = null;
    target.tvReceiver = null;
    target.tvPhoneNumber = null;
    target.tvShippingAddress = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.btnExchange = null;
    target.tvSku = null;
    target.llHeaderToast = null;
    target.llMain = null;

    // Removing the listeners matters because the anonymous classes hold the activity, and the
    // views would otherwise keep it reachable.
    view2131296903.setOnClickListener(null);
    view2131296903 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296704.setOnClickListener(null);
    view2131296704 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
