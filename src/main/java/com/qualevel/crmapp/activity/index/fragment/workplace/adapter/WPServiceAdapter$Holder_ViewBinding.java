/*
 * Connects a WPServiceAdapter.Holder to the views of one row. The constructor looks up eight views
 * by id inside the source view and stores them in the holder, and unbind later clears those same
 * fields. Each instance serves one holder and can be unbound only once.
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

public class WPServiceAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holds the holder until unbind. A null value means the bindings have been cleared.
   */
  private WPServiceAdapter.Holder target;

  @UiThread
  public WPServiceAdapter$Holder_ViewBinding(WPServiceAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the quoted field if its id is missing or the view
    // type differs. The item_wp_service layout must therefore provide all eight ids.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // vLine is only required to exist, since it is kept as a plain View.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.tvIconCoupon = Utils.findRequiredViewAsType(source, R.id.tv_icon_coupon, "field 'tvIconCoupon'", TextView.class);
    target.tvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tvCoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPServiceAdapter.Holder target = this.target;
    // target is nulled right after this check, so a second unbind fails here and does not clear
    // the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvTitle = null;
    target.tvDes = null;
    target.tvPrice = null;
    target.tvBtn = null;
    target.vLine = null;
    target.tvIconCoupon = null;
    target.tvCoupon = null;
  }
}
