/*
 * Connects a ViewPagerIndicatorOnRightBottomView to its pager, caption, indicator and play icon by
 * id, and sets those fields to null on unbind. ButterKnife.bind in the view's initViews uses this
 * binding, so these ids must exist in the inflated layout.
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

public class ViewPagerIndicatorOnRightBottomView_ViewBinding implements Unbinder {
  private ViewPagerIndicatorOnRightBottomView target;

  @UiThread
  public ViewPagerIndicatorOnRightBottomView_ViewBinding(
      ViewPagerIndicatorOnRightBottomView target) {
    this(target, target);
  }

  @UiThread
  public ViewPagerIndicatorOnRightBottomView_ViewBinding(
      ViewPagerIndicatorOnRightBottomView target, View source) {
    this.target = target;

    // Each lookup fails at once when its id is missing; the three typed lookups also fail when the
    // view has a different class.
    target.mViewpagerRecommMontyly = Utils.findRequiredViewAsType(source, R.id.vp_imager, "field 'mViewpagerRecommMontyly'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.banner_tv_title, "field 'title'", TextView.class);
    target.mIndicatorRecommMonthly = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mIndicatorRecommMonthly'", FixedIndicatorView.class);
    target.iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewPagerIndicatorOnRightBottomView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of clearing the fields again.
    this.target = null;

    target.mViewpagerRecommMontyly = null;
    target.title = null;
    target.mIndicatorRecommMonthly = null;
    target.iv_play = null;
  }
}
