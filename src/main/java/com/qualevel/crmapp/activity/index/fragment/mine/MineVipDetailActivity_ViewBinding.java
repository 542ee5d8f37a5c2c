/*
 * Finds MineVipDetailActivity's ViewPager and FixedIndicatorView by id, stores them in its fields,
 * and clears them again on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails with the field name in its message if a view is missing or has the
 * wrong type.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MineVipDetailActivity_ViewBinding implements Unbinder {
  private MineVipDetailActivity target;

  @UiThread
  public MineVipDetailActivity_ViewBinding(MineVipDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVipDetailActivity_ViewBinding(MineVipDetailActivity target, View source) {
    this.target = target;

    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'vIndicator'", FixedIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVipDetailActivity target = this.target;
    // A second unbind throws, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.vIndicator = null;
  }
}
