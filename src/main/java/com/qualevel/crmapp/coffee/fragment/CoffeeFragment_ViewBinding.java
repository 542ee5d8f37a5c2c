/*
 * Connects CoffeeFragment's views and click handlers to an inflated view hierarchy, and releases
 * them later. The constructor looks up each required view by id and assigns it to a fragment
 * field. It also attaches debouncing click listeners that forward to the fragment's back,
 * coffee-list and kitchen-list methods. unbind, called on the UI thread after construction, nulls
 * every field the constructor set and detaches the three listeners; a second call throws.
 */
package com.qualevel.crmapp.coffee.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.TitleAndMoreView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;
import com.qualevel.crmapp.widget.MyListView;

public class CoffeeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private CoffeeFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners, because the
   * fragment has no fields for them.
   */
  private View ibBackView;
  private View tvNowOnlineView;
  private View tvNowOnlineKitchenView;

  @UiThread
  public CoffeeFragment_ViewBinding(final CoffeeFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type. A layout missing any of these ids therefore fails here rather than
    // later with a null field.
    target.listViewRecommend = Utils.findRequiredViewAsType(source, R.id.recommend_listview, "field 'listViewRecommend'", MyListView.class);
        target.vTitleMoreMonth = Utils.findRequiredViewAsType(source, R.id.v_title_more_month, "field 'vTitleMoreMonth'", TitleAndMoreView.class);
    target.vTitleMoreActivity = Utils.findRequiredViewAsType(source, R.id.v_title_more_activity, "field 'vTitleMoreActivity'", TitleAndMoreView.class);
    target.vpRecommd = Utils.findRequiredViewAsType(source, R.id.vp_recommd, "field 'vpRecommd'", ViewPagerIndicatorOnBottomView.class);

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'mTvTitle'", TextView.class);
    target.rlOnlineClock = Utils.findRequiredViewAsType(source, R.id.rl_online_clock, "field 'rlOnlineClock'", RelativeLayout.class);
    target.rlOnlineClockKitchen = Utils.findRequiredViewAsType(source, R.id.rl_online_clock_kitchen, "field 'rlOnlineClockKitchen'", RelativeLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPagerIndicatorOnBottomView_.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'back'");
    ibBackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, so a double tap calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_online, "method 'onClickToCoffeeList'");
    tvNowOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToCoffeeList();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_online_kitchen, "method 'onClickToKitchenList'");
    tvNowOnlineKitchenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToKitchenList();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled.
    CoffeeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewRecommend = null;
    target.vTitleMoreMonth = null;
    target.vTitleMoreActivity = null;
    target.vpRecommd = null;
    target.mTvTitle = null;
    target.rlOnlineClock = null;
    target.rlOnlineClockKitchen = null;
    target.pager = null;

    // The anonymous listeners capture the fragment, so removing them stops these views from
    // keeping it reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvNowOnlineView.setOnClickListener(null);
    tvNowOnlineView = null;
    tvNowOnlineKitchenView.setOnClickListener(null);
    tvNowOnlineKitchenView = null;
  }
}
