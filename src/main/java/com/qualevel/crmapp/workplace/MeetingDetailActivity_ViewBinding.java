/*
 * Finds the meeting detail screen's text views, schedule bar and booking button under a root view,
 * stores them in the activity's fields, and sends booking-button clicks to onSubmit. The
 * constructor keeps the button in btnBooking so that unbind can later remove its listener and null
 * every field; a second unbind throws.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.workplace.view.MeetingScheduleView;

public class MeetingDetailActivity_ViewBinding implements Unbinder {
  private MeetingDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener, because the activity has no field for
   * the button.
   */
  private View btnBooking;

  @UiThread
  public MeetingDetailActivity_ViewBinding(MeetingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingDetailActivity_ViewBinding(final MeetingDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in the error message.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_m_code, "field 'mTvCode'", TextView.class);
    target.mTvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity, "field 'mTvCapacity'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvprojection = Utils.findRequiredViewAsType(source, R.id.eq_tv_projection, "field 'mTvprojection'", TextView.class);
    target.mTvWhite_board = Utils.findRequiredViewAsType(source, R.id.eq_tv_white_board, "field 'mTvWhite_board'", TextView.class);
    target.mTvLaser = Utils.findRequiredViewAsType(source, R.id.eq_tv_laser, "field 'mTvLaser'", TextView.class);
    target.mTvVga = Utils.findRequiredViewAsType(source, R.id.eq_tv_vga, "field 'mTvVga'", TextView.class);
    target.scheduleViewBar = Utils.findRequiredViewAsType(source, R.id.schedule_view_bar, "field 'scheduleViewBar'", MeetingScheduleView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_booking, "method 'onSubmit'");
    btnBooking = view;
    // The debouncing listener ignores repeat clicks that arrive before it re-enables itself, so a
    // fast double tap does not call onSubmit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSubmit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvCode = null;
    target.mTvCapacity = null;
    target.mTvPrice = null;
    target.mTvprojection = null;
    target.mTvWhite_board = null;
    target.mTvLaser = null;
    target.mTvVga = null;
    target.scheduleViewBar = null;

    // Removing the listener drops the anonymous class's reference to the old activity, so the
    // button can no longer call onSubmit on it after unbind.
    btnBooking.setOnClickListener(null);
    btnBooking = null;
  }
}
