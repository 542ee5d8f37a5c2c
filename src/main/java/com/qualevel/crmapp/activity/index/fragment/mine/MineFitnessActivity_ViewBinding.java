/*
 * Binds MineFitnessActivity's tab layout and view pager to their views by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and the
 * two-argument constructor searches any root view. A missing or wrongly typed view makes
 * ButterKnife's findRequiredViewAsType throw when binding.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MineFitnessActivity_ViewBinding implements Unbinder {
  private MineFitnessActivity target;

  @UiThread
  public MineFitnessActivity_ViewBinding(MineFitnessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineFitnessActivity_ViewBinding(MineFitnessActivity target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTablayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.order_viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFitnessActivity target = this.target;
    // The first call nulls target, so a second unbind call fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
  }
}
