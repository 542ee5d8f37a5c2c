/*
 * Connects KitchenOrderActivity's four TextViews to its fields and sends clicks on the address and
 * button views to its single onViewClicked(View). The one-argument constructor searches the
 * window's decor view. Each lookup fails if the view is missing or of the wrong type. unbind
 * clears the fields and both listeners, and it may run only once.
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

public class KitchenOrderActivity_ViewBinding implements Unbinder {
  private KitchenOrderActivity target;

  private View tvAddressView;
  private View tvBtnView;

  @UiThread
  public KitchenOrderActivity_ViewBinding(KitchenOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenOrderActivity_ViewBinding(final KitchenOrderActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so castView checks the type of a
    // view that was already found.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvProducts = Utils.findRequiredViewAsType(source, R.id.tv_products, "field 'tvProducts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    // The two clickable views are also kept here so that unbind can detach their listeners.
    tvBtnView = view;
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
    KitchenOrderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvUnit = null;
    target.tvProducts = null;
    target.tvBtn = null;

    // Removing the listeners drops their references to the activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
