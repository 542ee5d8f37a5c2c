/*
 * Connects a WPPlaceAdapter.Holder to the views of one row. The constructor looks up each view by
 * id inside the source view and stores it in the matching holder field, and unbind later clears
 * those same fields. Each instance serves one holder and can be unbound only once.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPPlaceAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. A null value marks the bindings as already cleared.
   */
  private WPPlaceAdapter.Holder target;

  @UiThread
  public WPPlaceAdapter$Holder_ViewBinding(WPPlaceAdapter.Holder target, View source) {
    this.target = target;

    // Each required lookup fails with a message naming the quoted field if the id is missing from
    // the layout or the view has another type. The row layout must therefore contain all nine ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // vLine and v_icon are kept as plain View, so only their presence is checked, not their type.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.v_icon = Utils.findRequiredView(source, R.id.v_icon, "field 'v_icon'");
    target.tvIconCoupon = Utils.findRequiredViewAsType(source, R.id.tv_icon_coupon, "field 'tvIconCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPPlaceAdapter.Holder target = this.target;
    // Setting target to null before clearing the fields makes any second call fail here, instead
    // of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvBtn = null;
    target.vLine = null;
    target.v_icon = null;
    target.tvIconCoupon = null;
    target.tvCoupon = null;
  }
}
