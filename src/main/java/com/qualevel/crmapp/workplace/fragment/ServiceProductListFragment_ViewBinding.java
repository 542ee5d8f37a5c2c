/*
 * Binds the rv_service_product RecyclerView into ServiceProductListFragment's mRvCoffeeProduct
 * field and clears that field on unbind.
 */
package com.qualevel.crmapp.workplace.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ServiceProductListFragment_ViewBinding implements Unbinder {
  private ServiceProductListFragment target;

  @UiThread
  public ServiceProductListFragment_ViewBinding(ServiceProductListFragment target, View source) {
    this.target = target;

    // This throws if the layout lacks the view or it is not a RecyclerView, and the message names
    // the field.
    target.mRvCoffeeProduct = Utils.findRequiredViewAsType(source, R.id.rv_service_product, "field 'mRvCoffeeProduct'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw IllegalStateException.
    this.target = null;

    target.mRvCoffeeProduct = null;
  }
}
