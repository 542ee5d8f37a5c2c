/*
 * Binds the express detail screen's tab strip and pager into the activity's fields as soon as it
 * is constructed, and nulls them in unbind. The binding can be cleared only once, since the target
 * is dropped on the first unbind.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Fills ScoreGoodsExchangeExpressDetailActivity's bound views (tabLayout, viewPager) from its window, and clears them again in unbind.
 */
public class ScoreGoodsExchangeExpressDetailActivity_ViewBinding implements Unbinder {
  private ScoreGoodsExchangeExpressDetailActivity target;

  @UiThread
  public ScoreGoodsExchangeExpressDetailActivity_ViewBinding(ScoreGoodsExchangeExpressDetailActivity target) {
    // An activity passes no root view, so the window's decor view is searched instead; it must
    // already hold the content layout, so construct this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreGoodsExchangeExpressDetailActivity_ViewBinding(ScoreGoodsExchangeExpressDetailActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsExchangeExpressDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
