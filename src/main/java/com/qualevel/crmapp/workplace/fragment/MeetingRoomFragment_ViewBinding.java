/*
 * Binds a MeetingRoomFragment's views from the inflated layout into its fields and wires two click
 * handlers to fragment methods, then undoes all of it in unbind. The constructor looks up each
 * required view in source, which fails if a view is missing or has the wrong type, and keeps the
 * two clickable views in fields so their listeners can be removed later.
 */
package com.qualevel.crmapp.workplace.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.DateScheduleView;

public class MeetingRoomFragment_ViewBinding implements Unbinder {
  private MeetingRoomFragment target;

  private View view2131296619;

  private View view2131296618;

  @UiThread
  public MeetingRoomFragment_ViewBinding(final MeetingRoomFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.tvTopMonth = Utils.findRequiredViewAsType(source, R.id.tv_top_month, "field 'tvTopMonth'", TextView.class);
    target.vDateSchedule = Utils.findRequiredViewAsType(source, R.id.v_date_schedule, "field 'vDateSchedule'", DateScheduleView.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvDetail'", RecyclerView.class);
    // The ibHome view is both the ibTop field and the onClick target, so it is found once and then
    // cast separately.
    view = Utils.findRequiredView(source, R.id.ibHome, "field 'ibTop' and method 'onClick'");
    target.ibTop = Utils.castView(view, R.id.ibHome, "field 'ibTop'", ImageButton.class);
    view2131296619 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The back button has no field on the fragment and is held here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBackClick'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingRoomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the cleanup makes any repeated unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvTopMonth = null;
    target.vDateSchedule = null;
    target.mRvDetail = null;
    target.ibTop = null;

    // Removing the listeners stops the anonymous classes, which capture target, from keeping the
    // fragment reachable through these views.
    view2131296619.setOnClickListener(null);
    view2131296619 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
  }
}
