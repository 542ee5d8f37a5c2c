/*
 * Connects IndexAllFragment's views from a given root. It stores the tab layout, view pager, plus
 * icon and message count text on the fragment, and routes clicks on both the plus icon and the
 * home icon to the fragment's onViewClick with the clicked view. unbind clears the fields and
 * listeners and throws if it is called twice.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class IndexAllFragment_ViewBinding implements Unbinder {
  private IndexAllFragment target;

  private View ivHomepagePlus;

  private View ivHomepage;

  @UiThread
  public IndexAllFragment_ViewBinding(final IndexAllFragment target, View source) {
    this.target = target;

    View view;
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    // Each required lookup throws if the id is missing from the layout, and the message names the
    // field or method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_homepage_plus, "field 'ivHomepagePlus' and method 'onViewClick'");
    target.ivHomepagePlus = Utils.castView(view, R.id.iv_homepage_plus, "field 'ivHomepagePlus'", ImageView.class);
    ivHomepagePlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.tvMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_msg_sum, "field 'tvMsgNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_homepage, "method 'onViewClick'");
    // iv_homepage has no field on the fragment, so only this object keeps it, so that unbind can
    // clear its listener.
    ivHomepage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexAllFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.ivHomepagePlus = null;
    target.tvMsgNum = null;

    ivHomepagePlus.setOnClickListener(null);
    ivHomepagePlus = null;
    ivHomepage.setOnClickListener(null);
    ivHomepage = null;
  }
}
