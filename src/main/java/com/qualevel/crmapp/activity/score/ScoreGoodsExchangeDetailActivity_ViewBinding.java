/*
 * Connects the detail activity to its layout: it looks up each required view by id, checks the
 * view's type and stores it in the activity's field. It also wires the feedback label and the
 * shipping-details row to viewClicked. unbind reverses this by clearing every field and detaching
 * both click listeners. It can run only once, because a second call throws.
 */
package com.qualevel.crmapp.activity.score;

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

public class ScoreGoodsExchangeDetailActivity_ViewBinding implements Unbinder {
  private ScoreGoodsExchangeDetailActivity target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View view2131296994;

  private View view2131297628;

  @UiThread
  public ScoreGoodsExchangeDetailActivity_ViewBinding(ScoreGoodsExchangeDetailActivity target) {
    // This form searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreGoodsExchangeDetailActivity_ViewBinding(final ScoreGoodsExchangeDetailActivity target,
      View source) {
    this.target = target;

    // Reused for the two views that need both a field and a click listener.
    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLogisticsInformation = Utils.findRequiredViewAsType(source, R.id.tv_logistics_information, "field 'tvLogisticsInformation'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // A missing view throws, and this text names both the field and the method that need it.
    view = Utils.findRequiredView(source, R.id.ll_shipping_details, "field 'llShippingDetails' and method 'viewClicked'");
    target.llShippingDetails = Utils.castView(view, R.id.ll_shipping_details, "field 'llShippingDetails'", LinearLayout.class);
    view2131296994 = view;
    // The debouncing listener ignores rapid repeat taps and passes the tapped view on, so
    // viewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.llExpress = Utils.findRequiredViewAsType(source, R.id.ll_express, "field 'llExpress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Stored as a plain View, so no cast is needed.
    target.vExpressLine = Utils.findRequiredView(source, R.id.v_express_line, "field 'vExpressLine'");
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvExchangeTime = Utils.findRequiredViewAsType(source, R.id.tv_exchange_time, "field 'tvExchangeTime'", TextView.class);
    target.tvExchangePoints = Utils.findRequiredViewAsType(source, R.id.tv_exchange_points, "field 'tvExchangePoints'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback' and method 'viewClicked'");
    target.tvFeedback = Utils.castView(view, R.id.tv_feedback, "field 'tvFeedback'", TextView.class);
    // Same pattern as the shipping row; viewClicked tells the two views apart by id.
    view2131297628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsExchangeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later unbind call fails at the null check above.
    this.target = null;

    target.tvStatus = null;
    target.tvLogisticsInformation = null;
    target.tvUpdateTime = null;
    target.llShippingDetails = null;
    target.ivGoods = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvQuantity = null;
    target.llExpress = null;
    target.recyclerView = null;
    target.vExpressLine = null;
    target.tvOrderNo = null;
    target.tvExchangeTime = null;
    target.tvExchangePoints = null;
    target.llAddress = null;
    target.tvAddress = null;
    target.tvFeedback = null;

    // Removing the listeners drops their reference to the activity, and nulling the stored views
    // releases them as well.
    view2131296994.setOnClickListener(null);
    view2131296994 = null;
    view2131297628.setOnClickListener(null);
    view2131297628 = null;
  }
}
