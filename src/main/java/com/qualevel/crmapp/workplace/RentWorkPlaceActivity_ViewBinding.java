/*
 * Binds RentWorkPlaceActivity's recycler view to its mRvRentWorkPlace field, and unbind clears
 * that field once, throwing if called again.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class RentWorkPlaceActivity_ViewBinding implements Unbinder {
  private RentWorkPlaceActivity target;

  @UiThread
  public RentWorkPlaceActivity_ViewBinding(RentWorkPlaceActivity target) {
    // Lookups run against the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RentWorkPlaceActivity_ViewBinding(RentWorkPlaceActivity target, View source) {
    this.target = target;

    // No listener is attached here, so nothing but this field needs undoing in unbind.
    target.mRvRentWorkPlace = Utils.findRequiredViewAsType(source, R.id.rv_rent_work_place, "field 'mRvRentWorkPlace'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RentWorkPlaceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRentWorkPlace = null;
  }
}
