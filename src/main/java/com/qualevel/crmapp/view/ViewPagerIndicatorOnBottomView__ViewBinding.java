/*
 * Fills four view fields of a ViewPagerIndicatorOnBottomView_ (pager, title text, indicator and
 * play icon) from the source tree, and sets each of them to null on unbind. When only the target
 * is given, it searches its own children.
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

public class ViewPagerIndicatorOnBottomView__ViewBinding implements Unbinder {
  private ViewPagerIndicatorOnBottomView_ target;

  @UiThread
  public ViewPagerIndicatorOnBottomView__ViewBinding(ViewPagerIndicatorOnBottomView_ target) {
    this(target, target);
  }

  @UiThread
  public ViewPagerIndicatorOnBottomView__ViewBinding(ViewPagerIndicatorOnBottomView_ target,
      View source) {
    this.target = target;

    target.mViewpagerRecommMontyly = Utils.findRequiredViewAsType(source, R.id.vp_imager, "field 'mViewpagerRecommMontyly'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.banner_tv_title, "field 'title'", TextView.class);
    target.mIndicatorRecommMonthly = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'mIndicatorRecommMonthly'", FixedIndicatorView.class);
    // The play icon is looked up as a plain View with no class check, unlike the three typed
    // lookups above, so any view under that id is accepted.
    target.iv_play = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because this.target is null after the first call, a second unbind throws
    // IllegalStateException.
    ViewPagerIndicatorOnBottomView_ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewpagerRecommMontyly = null;
    target.title = null;
    target.mIndicatorRecommMonthly = null;
    target.iv_play = null;
  }
}
