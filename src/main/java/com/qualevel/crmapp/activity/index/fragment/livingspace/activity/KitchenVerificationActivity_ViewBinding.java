/*
 * Connects KitchenVerificationActivity's fields to views found under a source view, routes tv_btn
 * clicks to onViewClicked, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must be set before binding.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class KitchenVerificationActivity_ViewBinding implements Unbinder {
  private KitchenVerificationActivity target;

  /**
   * Held separately so unbind can still detach the listener after the activity's tvBtn field is
   * set to null.
   */
  private View tvBtnView;

  @UiThread
  public KitchenVerificationActivity_ViewBinding(KitchenVerificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenVerificationActivity_ViewBinding(final KitchenVerificationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDateDiv = Utils.findRequiredViewAsType(source, R.id.tv_date_div, "field 'tvDateDiv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvDateVeri = Utils.findRequiredViewAsType(source, R.id.tv_date_veri, "field 'tvDateVeri'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenVerificationActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvState = null;
    target.tvDate = null;
    target.tvDateDiv = null;
    target.tvBtn = null;
    target.tvDateVeri = null;

    // Removing the listener stops the button holding the activity through the click callback.
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
