/*
 * Binds the pager and indicator fields of a ViewPagerIndicatorOnBottomView2 to the views found
 * under the vp_imager and v_indicator ids, and sets both fields back to null on unbind. The
 * one-argument constructor searches the target's own view tree, and unbind may run only once for
 * each binding.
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

public class ViewPagerIndicatorOnBottomView2_ViewBinding implements Unbinder {
  private ViewPagerIndicatorOnBottomView2 target;

  @UiThread
  public ViewPagerIndicatorOnBottomView2_ViewBinding(ViewPagerIndicatorOnBottomView2 target) {
    this(target, target);
  }

  @UiThread
  public ViewPagerIndicatorOnBottomView2_ViewBinding(ViewPagerIndicatorOnBottomView2 target,
      View source) {
    this.target = target;

    // A missing id, or a view of another class, fails at once, and the quoted field name appears
    // in the error message.
    target.mViewpagerRecommMontyly = Utils.findRequiredViewAsType(source, R.id.vp_imager, "field 'mViewpagerRecommMontyly'", ViewPager.class);
    target.mIndicatorRecommMonthly = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mIndicatorRecommMonthly'", FixedIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerIndicatorOnBottomView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerRecommMontyly = null;
    target.mIndicatorRecommMonthly = null;
  }
}
