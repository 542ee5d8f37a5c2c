/*
 * Looks up MyScoreMainActivity's views in the given root and stores them in its fields. Eight
 * clickable views get a listener that passes the clicked view to onViewClicked, so that method
 * must tell them apart by id. Each listener is a DebouncingOnClickListener, which ignores further
 * taps right after one has been handled. unbind may run only once, after the constructor: it nulls
 * the activity's fields, then uses the kept views to remove their listeners.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.ScrollViewPager;

/**
 * Binds the views of MyScoreMainActivity and sends the clicks of its @OnClick ids to
 * onViewClicked. Each clickable view is kept so that unbind can detach its listener.
 */
public class MyScoreMainActivity_ViewBinding implements Unbinder {
  private MyScoreMainActivity target;

  /**
   * Of the eight kept views, only tvClockIn and ivClockIn are also fields of the activity. The
   * question, exchange, detail, rules, back and question-icon views are held only here, for
   * unbind.
   */
  private View viewTvClockIn;

  private View viewIvClockIn;

  private View viewTvQuestion;

  private View viewLlExchange;

  private View viewLlDetail;

  private View viewLlRules;

  private View viewIbBack;

  private View viewIvQuestion;

  @UiThread
  public MyScoreMainActivity_ViewBinding(MyScoreMainActivity target) {
    // Searches the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreMainActivity_ViewBinding(final MyScoreMainActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup; each one is copied into its own field before the next
    // lookup replaces it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    target.switchRemind = Utils.findRequiredViewAsType(source, R.id.switch_remind, "field 'switchRemind'", Switch.class);
    target.tabLayoutClassify = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayoutClassify'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ScrollViewPager.class);
    // The raw view is kept for the listener and the cast one goes to the field. The description
    // names both the field and the method, so a missing id says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_clock_in, "field 'tvClockIn' and method 'onViewClicked'");
    target.tvClockIn = Utils.castView(view, R.id.tv_clock_in, "field 'tvClockIn'", TextView.class);
    viewTvClockIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContinuousDay = Utils.findRequiredViewAsType(source, R.id.tv_continuous_day, "field 'tvContinuousDay'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_clock_in, "field 'ivClockIn' and method 'onViewClicked'");
    target.ivClockIn = Utils.castView(view, R.id.iv_clock_in, "field 'ivClockIn'", ImageView.class);
    viewIvClockIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    // This id has a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_question, "method 'onViewClicked'");
    viewTvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'onViewClicked'");
    viewLlExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_detail, "method 'onViewClicked'");
    viewLlDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rules, "method 'onViewClicked'");
    viewLlRules = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onViewClicked'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_question, "method 'onViewClicked'");
    viewIvQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreMainActivity target = this.target;
    // A second unbind throws instead of quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views it no longer shows.
    target.toolbar = null;
    target.tvScore = null;
    target.rvScore = null;
    target.switchRemind = null;
    target.tabLayoutClassify = null;
    target.viewPager = null;
    target.tvClockIn = null;
    target.tvContinuousDay = null;
    target.llInfo = null;
    target.ivClockIn = null;
    target.appBarLayout = null;

    // Each listener is removed so the kept views stop calling onViewClicked on the activity after
    // unbind.
    viewTvClockIn.setOnClickListener(null);
    viewTvClockIn = null;
    viewIvClockIn.setOnClickListener(null);
    viewIvClockIn = null;
    viewTvQuestion.setOnClickListener(null);
    viewTvQuestion = null;
    viewLlExchange.setOnClickListener(null);
    viewLlExchange = null;
    viewLlDetail.setOnClickListener(null);
    viewLlDetail = null;
    viewLlRules.setOnClickListener(null);
    viewLlRules = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewIvQuestion.setOnClickListener(null);
    viewIvQuestion = null;
  }
}
