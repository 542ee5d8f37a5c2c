/*
 * Looks up a calendar cell's background layout, day label and missing-day marker by ID in the row
 * view and stores them on the holder, so the adapter can style a cell through plain fields. unbind
 * nulls those three fields once; a second call throws IllegalStateException because target is
 * already null.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyScoreClockInCalendarActivity$CalendarAdapter$Holder_ViewBinding implements Unbinder {
  private MyScoreClockInCalendarActivity.CalendarAdapter.Holder target;

  @UiThread
  public MyScoreClockInCalendarActivity$CalendarAdapter$Holder_ViewBinding(
      MyScoreClockInCalendarActivity.CalendarAdapter.Holder target, View source) {
    this.target = target;

    // Each of the three views is required and must match its class, so every cell layout must
    // contain all of them.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.rlBGCalendarLack = Utils.findRequiredViewAsType(source, R.id.rl_bg_calendar_lack, "field 'rlBGCalendarLack'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreClockInCalendarActivity.CalendarAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.tvDay = null;
    target.rlBGCalendarLack = null;
  }
}
