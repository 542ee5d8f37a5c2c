/*
 * Wires an ActiveAndTagActivity's tab layout and view pager fields to views in its layout when
 * constructed, and clears them again in unbind.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ActiveAndTagActivity_ViewBinding implements Unbinder {
  private ActiveAndTagActivity target;

  /**
   * Uses the activity window's decor view as the root to search, so the content view must already
   * be set before this runs.
   */
  @UiThread
  public ActiveAndTagActivity_ViewBinding(ActiveAndTagActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveAndTagActivity_ViewBinding(ActiveAndTagActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveAndTagActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
