/*
 * Binds ActivityMapActivity's map view field to the mv_map view, failing at construction if that
 * view is missing or is not a MapView, and nulls the field on unbind.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.qualevel.crmapp.R;

public class ActivityMapActivity_ViewBinding implements Unbinder {
  private ActivityMapActivity target;

  @UiThread
  public ActivityMapActivity_ViewBinding(ActivityMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMapActivity_ViewBinding(ActivityMapActivity target, View source) {
    this.target = target;

    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMapActivity target = this.target;
    // Clearing twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
  }
}
