/*
 * Looks up the pager and indicator of a ViewPagerIndicatorOnBottomView under the
 * viewpager_recomm_montyly and indicator_recomm_monthly ids and writes them into the target's
 * fields. On unbind it sets both fields to null again.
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

public class ViewPagerIndicatorOnBottomView_ViewBinding implements Unbinder {
  private ViewPagerIndicatorOnBottomView target;

  @UiThread
  public ViewPagerIndicatorOnBottomView_ViewBinding(ViewPagerIndicatorOnBottomView target) {
    this(target, target);
  }

  @UiThread
  public ViewPagerIndicatorOnBottomView_ViewBinding(ViewPagerIndicatorOnBottomView target,
      View source) {
    this.target = target;

    target.mViewpagerRecommMontyly = Utils.findRequiredViewAsType(source, R.id.viewpager_recomm_montyly, "field 'mViewpagerRecommMontyly'", ViewPager.class);
    target.mIndicatorRecommMonthly = Utils.findRequiredViewAsType(source, R.id.indicator_recomm_monthly, "field 'mIndicatorRecommMonthly'", FixedIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared before the views are released, so a
    // second unbind finds null and throws instead of clearing twice.
    ViewPagerIndicatorOnBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerRecommMontyly = null;
    target.mIndicatorRecommMonthly = null;
  }
}
