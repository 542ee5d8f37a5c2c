/*
 * Binds MyMeetingCalendarActivity's list, title, calendar and header views to its fields, and
 * wires the back, previous-month and next-month buttons to its click handlers through debouncing
 * listeners. The buttons are kept in private fields so that unbind, which may run only once, can
 * detach their listeners after nulling the target's fields.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.github.sundeepk.compactcalendarview.CompactCalendarView;

public class MyMeetingCalendarActivity_ViewBinding implements Unbinder {
  private MyMeetingCalendarActivity target;

  private View view2131231258;

  private View view2131230900;

  private View view2131230888;

  @UiThread
  public MyMeetingCalendarActivity_ViewBinding(MyMeetingCalendarActivity target) {
    // Looks up views under the activity's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMeetingCalendarActivity_ViewBinding(final MyMeetingCalendarActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.meeting_recylclerview, "field 'recyclerView'", RecyclerView.class);
    target.mTbTvTitle = Utils.findRequiredViewAsType(source, R.id.tb_tv_title, "field 'mTbTvTitle'", TextView.class);
    target.mCompactcalendarView = Utils.findRequiredViewAsType(source, R.id.compactcalendar_view, "field 'mCompactcalendarView'", CompactCalendarView.class);
    target.mTvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_data_title, "field 'mTvDataTitle'", TextView.class);
    // Bound as a plain View with no cast, since only its View type is needed.
    target.mViewCalTitleBg = Utils.findRequiredView(source, R.id.view_cal_title_bg, "field 'mViewCalTitleBg'");
    view = Utils.findRequiredView(source, R.id.tb_iv_back, "method 'onBackClick'");
    view2131231258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onBackClick takes no arguments, so the clicked view is dropped.
        target.onBackClick();
      }
    });
    // The previous-month and next-month buttons both call onChangeMonthClick with the clicked
    // view, so target tells the direction apart by that view.
    view = Utils.findRequiredView(source, R.id.ib_pre, "method 'onChangeMonthClick'");
    view2131230900 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeMonthClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_next, "method 'onChangeMonthClick'");
    view2131230888 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangeMonthClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMeetingCalendarActivity target = this.target;
    // Throws on a second unbind because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mTbTvTitle = null;
    target.mCompactcalendarView = null;
    target.mTvDataTitle = null;
    target.mViewCalTitleBg = null;

    // Removes the debouncing listeners, which capture target, through the stored button
    // references.
    view2131231258.setOnClickListener(null);
    view2131231258 = null;
    view2131230900.setOnClickListener(null);
    view2131230900 = null;
    view2131230888.setOnClickListener(null);
    view2131230888 = null;
  }
}
