/*
 * Connects the fragment's layout to its fields and clicks. The constructor finds each view by id,
 * stores it on the fragment, and routes taps on the start row, end row and booking button to
 * onViewClicked. References to those three views are kept here so unbind can detach their
 * listeners, and unbind clears every view field on the fragment.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.TimeLineView;

/**
 * 教练预约
 *
 */
public class CoachAppointmentFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private CoachAppointmentFragment target;

  private View linearLayoutStartView;

  private View tv_appointmentView;

  private View linearLayoutEndView;

  @UiThread
  public CoachAppointmentFragment_ViewBinding(final CoachAppointmentFragment target, View source) {
    this.target = target;

    View view;
    // Throws if an id is missing or the view has another type, naming the field in the message.
    target.rvTime = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rvTime'", RecyclerView.class);
    target.tvStartdate = Utils.findRequiredViewAsType(source, R.id.tv_startdate, "field 'tvStartdate'", TextView.class);
    target.tvEnddate = Utils.findRequiredViewAsType(source, R.id.tv_enddate, "field 'tvEnddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayoutStart, "field 'linearLayoutStart' and method 'onViewClicked'");
    target.linearLayoutStart = view;
    linearLayoutStartView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment, "field 'tv_appointment' and method 'onViewClicked'");
    target.tv_appointment = view;
    tv_appointmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timeLine = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'timeLine'", TimeLineView.class);
    // The end row only gets a listener; the fragment keeps no field for it.
    view = Utils.findRequiredView(source, R.id.linearLayoutEnd, "method 'onViewClicked'");
    linearLayoutEndView = view;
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
    CoachAppointmentFragment target = this.target;
    // Checking and clearing target first makes a second unbind fail at once instead of touching
    // already-cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTime = null;
    target.tvStartdate = null;
    target.tvEnddate = null;
    target.linearLayoutStart = null;
    target.tv_appointment = null;
    target.timeLine = null;

    // Detaching the listeners stops these views from calling back into the fragment after its view
    // is destroyed.
    linearLayoutStartView.setOnClickListener(null);
    linearLayoutStartView = null;
    tv_appointmentView.setOnClickListener(null);
    tv_appointmentView = null;
    linearLayoutEndView.setOnClickListener(null);
    linearLayoutEndView = null;
  }
}
