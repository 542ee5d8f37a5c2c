/*
 * Binds the pager and indicator of a ViewPagerIndicatorInsideView by resource id and fails if
 * either is missing. unbind clears both fields and the binding's reference to the target.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ViewPagerIndicatorInsideView_ViewBinding implements Unbinder {
  private ViewPagerIndicatorInsideView target;

  @UiThread
  public ViewPagerIndicatorInsideView_ViewBinding(ViewPagerIndicatorInsideView target) {
    this(target, target);
  }

  @UiThread
  public ViewPagerIndicatorInsideView_ViewBinding(ViewPagerIndicatorInsideView target, View source) {
    this.target = target;

    target.vpImager = Utils.findRequiredViewAsType(source, R.id.vp_imager, "field 'vpImager'", ViewPager.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'vIndicator'", FixedIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerIndicatorInsideView target = this.target;
    // Clearing the stored target makes the binding single-use, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpImager = null;
    target.vIndicator = null;
  }
}
