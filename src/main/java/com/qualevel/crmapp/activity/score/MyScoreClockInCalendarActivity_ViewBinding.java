/*
 * Fills the activity's view fields from the layout by ID. It hooks both month tabs to
 * onMonthViewClicked and the close icon to onCloseClicked through ButterKnife's
 * DebouncingOnClickListener. The clicked tab view is passed on so the handler can tell the two
 * tabs apart. unbind clears the fields and listeners once, and a second call throws.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyScoreClockInCalendarActivity_ViewBinding implements Unbinder {
  private MyScoreClockInCalendarActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners.
   */
  private View viewMonth;

  private View viewMonthLast;

  private View viewClose;

  @UiThread
  public MyScoreClockInCalendarActivity_ViewBinding(MyScoreClockInCalendarActivity target) {
    // Without an explicit source view, the search runs from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreClockInCalendarActivity_ViewBinding(final MyScoreClockInCalendarActivity target,
      View source) {
    this.target = target;

    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.rvCalendar = Utils.findRequiredViewAsType(source, R.id.rv_calendar, "field 'rvCalendar'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.v_month, "field 'vMonth' and method 'onMonthViewClicked'");
    target.vMonth = view;
    viewMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonthViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_month_last, "field 'vMonthLast' and method 'onMonthViewClicked'");
    target.vMonthLast = view;
    viewMonthLast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onMonthViewClicked(clicked);
      }
    });
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.tvMonthLast = Utils.findRequiredViewAsType(source, R.id.tv_month_last, "field 'tvMonthLast'", TextView.class);
    // The close icon gets only a listener; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onCloseClicked'");
    viewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onCloseClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreClockInCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMain = null;
    target.rvCalendar = null;
    target.vMonth = null;
    target.vMonthLast = null;
    target.tvMonth = null;
    target.tvMonthLast = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // target.
    viewMonth.setOnClickListener(null);
    viewMonth = null;
    viewMonthLast.setOnClickListener(null);
    viewMonthLast = null;
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
