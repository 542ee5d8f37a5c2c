/*
 * Binds CouponListFragment's RecyclerView from the inflated view and clears it on unbind. A second
 * unbind throws.
 */
package com.qualevel.crmapp.coffee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Description:  优惠券列表
 */
public class CouponListFragment_ViewBinding implements Unbinder {
  private CouponListFragment target;

  @UiThread
  public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException mentioning field 'mRv' if the view is missing or is not a
    // RecyclerView.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rv_coffee_product, "field 'mRv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes any later unbind call fail at the null check.
    this.target = null;

    target.mRv = null;
  }
}
