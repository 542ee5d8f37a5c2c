/*
 * Copies the tab bar, the pager and the right-hand text view of a WPNewServiceActivity into its
 * fields, and clears them again in unbind. There are no click handlers; the activity attaches its
 * own listener to tvRight. Each lookup throws if the id is missing or has the wrong type, and a
 * second unbind throws.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPNewServiceActivity_ViewBinding implements Unbinder {
  private WPNewServiceActivity target;

  @UiThread
  public WPNewServiceActivity_ViewBinding(WPNewServiceActivity target) {
    // Looks up every id across the whole window from its decor view, so the content view must be
    // set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPNewServiceActivity_ViewBinding(WPNewServiceActivity target, View source) {
    this.target = target;

    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPNewServiceActivity target = this.target;
    // Clearing target first makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.mTabLayout = null;
    target.mViewpager = null;
  }
}
