/*
 * Connects the banner view's bound fields to views found by id in a source view, and clears them
 * again. The constructor looks up the pager, caption, indicator and play marker, and
 * findRequiredViewAsType also checks each view's type. unbind nulls those fields and can succeed
 * only once.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class ViewPagerIndicatorOnBottomUnderPicView_ViewBinding implements Unbinder {
  private ViewPagerIndicatorOnBottomUnderPicView target;

  @UiThread
  public ViewPagerIndicatorOnBottomUnderPicView_ViewBinding(
      ViewPagerIndicatorOnBottomUnderPicView target) {
    // Uses the target itself as the source, since the banner inflates its layout into itself.
    this(target, target);
  }

  @UiThread
  public ViewPagerIndicatorOnBottomUnderPicView_ViewBinding(
      ViewPagerIndicatorOnBottomUnderPicView target, View source) {
    this.target = target;

    target.mViewpagerRecommMontyly = Utils.findRequiredViewAsType(source, R.id.vp_imager, "field 'mViewpagerRecommMontyly'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.banner_tv_title, "field 'title'", TextView.class);
    target.mIndicatorRecommMonthly = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mIndicatorRecommMonthly'", FixedIndicatorView.class);
    target.iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerIndicatorOnBottomUnderPicView target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerRecommMontyly = null;
    target.title = null;
    target.mIndicatorRecommMonthly = null;
    target.iv_play = null;
  }
}
