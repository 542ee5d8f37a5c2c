/*
 * Binds MeetingRoomAppointmentActivity's layout to its fields and event methods with Butter
 * Knife's lookup helpers, then undoes that binding in unbind. The two-argument constructor finds
 * each required view under source and assigns it to a field on target. Views that take input also
 * get a listener that forwards to target.onClick, onSelectedStart or onSelectedEnd, and each of
 * these views is also kept in a private field. unbind nulls the target's fields and removes every
 * stored listener, and it may run only once per binding.
 */
package com.qualevel.crmapp.workplace;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.TimeLineView;
import com.qualevel.crmapp.workplace.view.MeetingScheduleView;

public class MeetingRoomAppointmentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here is the marker that bindings are already cleared.
   */
  private MeetingRoomAppointmentActivity target;

  /**
   * Each of these private view fields keeps a view that received a listener, so unbind can detach
   * it later; for views with no target field, such as the booking button, this is the only
   * reference kept.
   */
  private View view2131231205;

  private View view2131231226;

  private View view2131230849;

  private View view2131230813;

  private View view2131230817;

  private View view2131230812;

  private View view2131231303;

  private View view2131231071;

  private View view2131231292;

  private View view2131231070;

  @UiThread
  public MeetingRoomAppointmentActivity_ViewBinding(MeetingRoomAppointmentActivity target) {
    // Uses the activity's decor view as the lookup root, so the content view must already be set
    // or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lint suppression covers the setOnTouchListener calls below, which attach touch handling
   * without a matching performClick.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public MeetingRoomAppointmentActivity_ViewBinding(final MeetingRoomAppointmentActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a lookup and a listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_person, "field 'tvPerson'", TextView.class);
    target.tvDeviceDetail = Utils.findRequiredViewAsType(source, R.id.tv_device_detail, "field 'tvDeviceDetail'", TextView.class);
    target.scheduleViewBar = Utils.findRequiredViewAsType(source, R.id.schedule_view_bar, "field 'scheduleViewBar'", MeetingScheduleView.class);
    target.time_line = Utils.findRequiredViewAsType(source, R.id.time_line, "field 'time_line'", TimeLineView.class);
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    // Looked up and cast in two steps because the same view fills a field and also gets a
    // listener; the description string names both uses for the error message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_added_value, "field 'tvAddedValue' and method 'onClick'");
    target.tvAddedValue = Utils.castView(view, R.id.tv_added_value, "field 'tvAddedValue'", TextView.class);
    view2131231205 = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etPeopleNum = Utils.findRequiredViewAsType(source, R.id.et_people, "field 'etPeopleNum'", EditText.class);
    target.etOtherRequire = Utils.findRequiredViewAsType(source, R.id.et_require, "field 'etOtherRequire'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_startdate, "field 'tvStartDate' and method 'onSelectedStart'");
    target.tvStartDate = Utils.castView(view, R.id.tv_startdate, "field 'tvStartDate'", TextView.class);
    view2131231226 = view;
    // The touch handler's boolean is returned as is; returning true consumes the event, so the
    // view's own click handling never sees it.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSelectedStart(v,event);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enddate, "field 'tvEndDate' and method 'onSelectedEnd'");
    target.tvEndDate = Utils.castView(view, R.id.tv_enddate, "field 'tvEndDate'", TextView.class);
    view2131230849 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSelectedEnd(v,event);
      }
    });
    target.tv_price_unit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tv_price_unit'", TextView.class);
    // The booking button has no target field; only the private view field keeps it, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_booking, "method 'onClick'");
    view2131230813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The onClick handler is shared by the added-value text, booking button, price table and back
    // button, so target must branch on the passed view.
    view = Utils.findRequiredView(source, R.id.tv_price_table, "method 'onClick'");
    view2131230817 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onClick'");
    view2131230812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The start-date text, this label and the start row all route touches to onSelectedStart, so a
    // touch anywhere in that area selects the start.
    view = Utils.findRequiredView(source, R.id.textView18, "method 'onSelectedStart'");
    view2131231303 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSelectedStart(v,event);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutStart, "method 'onSelectedStart'");
    view2131231071 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSelectedStart(v,event);
      }
    });
    // As with the start views, both this label and the end row share onSelectedEnd with the
    // end-date text.
    view = Utils.findRequiredView(source, R.id.textView8, "method 'onSelectedEnd'");
    view2131231292 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSelectedEnd(v,event);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayoutEnd, "method 'onSelectedEnd'");
    view2131231070 = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.onSelectedEnd(v,event);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingRoomAppointmentActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later call fails fast.
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvPerson = null;
    target.tvDeviceDetail = null;
    target.scheduleViewBar = null;
    target.time_line = null;
    target.ivBanner = null;
    target.tvAddedValue = null;
    target.etTitle = null;
    target.etPeopleNum = null;
    target.etOtherRequire = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tv_price_unit = null;

    // Listeners are removed through the stored views, because the target's fields were just
    // nulled; each listener captures target, so detaching it stops the views from keeping the
    // activity reachable.
    view2131231205.setOnClickListener(null);
    view2131231205 = null;
    view2131231226.setOnTouchListener(null);
    view2131231226 = null;
    view2131230849.setOnTouchListener(null);
    view2131230849 = null;
    view2131230813.setOnClickListener(null);
    view2131230813 = null;
    view2131230817.setOnClickListener(null);
    view2131230817 = null;
    view2131230812.setOnClickListener(null);
    view2131230812 = null;
    view2131231303.setOnTouchListener(null);
    view2131231303 = null;
    view2131231071.setOnTouchListener(null);
    view2131231071 = null;
    view2131231292.setOnTouchListener(null);
    view2131231292 = null;
    view2131231070.setOnTouchListener(null);
    view2131231070 = null;
  }
}
