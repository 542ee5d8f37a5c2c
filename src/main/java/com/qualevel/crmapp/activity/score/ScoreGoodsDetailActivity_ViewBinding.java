/*
 * Binds ScoreGoodsDetailActivity's views by id and routes taps on the exchange button and the
 * delivery-address row to its onClick. The two-argument constructor does every lookup against a
 * root view, the one-argument form passes the activity's decor view, and unbind reverses each
 * field assignment and click listener.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnRightBottomView;

public class ScoreGoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target means the bindings were already released.
   */
  private ScoreGoodsDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on the exchange button.
   */
  private View view2131296382;

  /**
   * Kept only so unbind can remove the click listener set on the delivery-address row.
   */
  private View view2131296935;

  @UiThread
  public ScoreGoodsDetailActivity_ViewBinding(ScoreGoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreGoodsDetailActivity_ViewBinding(final ScoreGoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing view, or one of the wrong type, throws with the field's
    // name in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPagerIndicatorOnRightBottomView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.btn_exchange, "field 'btnExchange' and method 'onClick'");
    target.btnExchange = Utils.castView(view, R.id.btn_exchange, "field 'btnExchange'", Button.class);
    view2131296382 = view;
    // DebouncingOnClickListener filters out rapid repeat taps before forwarding to onClick, which
    // then branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
    target.tvStoreStatus = Utils.findRequiredViewAsType(source, R.id.tv_store_status, "field 'tvStoreStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivery_address, "field 'llDeliveryAddress' and method 'onClick'");
    target.llDeliveryAddress = Utils.castView(view, R.id.ll_delivery_address, "field 'llDeliveryAddress'", LinearLayout.class);
    view2131296935 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vDeliveryAddress = Utils.findRequiredView(source, R.id.v_delivery_address, "field 'vDeliveryAddress'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsDetailActivity target = this.target;
    // Calling unbind a second time throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvName = null;
    target.tvScore = null;
    target.webView = null;
    target.btnExchange = null;
    target.tvDeliveryAddress = null;
    target.tvStoreStatus = null;
    target.llDeliveryAddress = null;
    target.vDeliveryAddress = null;

    // Removing the listeners stops the released views from calling back into the activity.
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296935.setOnClickListener(null);
    view2131296935 = null;
  }
}
