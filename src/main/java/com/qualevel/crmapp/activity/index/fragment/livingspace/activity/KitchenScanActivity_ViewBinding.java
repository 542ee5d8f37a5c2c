/*
 * Connects KitchenScanActivity's seven views to its fields and clears them on unbind; this screen
 * has no click bindings. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor looks up each view by id and fails if a view is missing or of the
 * wrong type, so the layout must contain every id listed here.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class KitchenScanActivity_ViewBinding implements Unbinder {
  private KitchenScanActivity target;

  @UiThread
  public KitchenScanActivity_ViewBinding(KitchenScanActivity target) {
    // getWindow().getDecorView() is used as the root, so this must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenScanActivity_ViewBinding(KitchenScanActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.ivScanOther = Utils.findRequiredViewAsType(source, R.id.iv_scan_other, "field 'ivScanOther'", ImageView.class);
    // The ids tv_date_ and tv_state_ carry trailing underscores and must match the layout exactly.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state_, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenScanActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's view references; any later use of them will hit
    // null.
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.ivScan = null;
    target.ivScanOther = null;
    target.tvDate = null;
    target.tvState = null;
  }
}
