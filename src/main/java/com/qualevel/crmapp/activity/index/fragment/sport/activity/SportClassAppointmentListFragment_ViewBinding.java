/*
 * Binds SportClassAppointmentListFragment's view fields to views found under a source view, and
 * routes clicks on the centre, class and time rows to the fragment's onViewClicked. The three
 * clickable views are also kept in this object's own fields, so unbind can remove their listeners
 * after nulling every bound field on the fragment. unbind may run only once, because it clears its
 * target reference on the first call.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.DateScheduleView;
import com.liaoinstan.springview.widget.SpringView;

public class SportClassAppointmentListFragment_ViewBinding implements Unbinder {
  private SportClassAppointmentListFragment target;

  private View centreView;
  private View classView;
  private View timeView;

  @UiThread
  public SportClassAppointmentListFragment_ViewBinding(final SportClassAppointmentListFragment target,
                           View source) {
    this.target = target;

    // Reused for each clickable row: looked up first as a plain View so the listener can be
    // attached, then cast into the matching LinearLayout field.
    View view;
    target.tvTopMonth = Utils.findRequiredViewAsType(source, R.id.tv_top_month, "field 'tvTopMonth'", TextView.class);
    target.scheduleView = Utils.findRequiredViewAsType(source, R.id.v_date_schedule, "field 'scheduleView'", DateScheduleView.class);
    target.llNonResult = Utils.findRequiredViewAsType(source, R.id.ll_noresult, "field 'llNonResult'", LinearLayout.class);
    target.tvCentre = Utils.findRequiredViewAsType(source, R.id.tv_centre, "field 'tvCentre'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.rvSportClass = Utils.findRequiredViewAsType(source, R.id.rv_sport_class, "field 'rvSportClass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_centre, "field 'llCentre' and method 'onViewClicked'");
    target.llCentre = Utils.castView(view, R.id.ll_centre, "field 'llCentre'", LinearLayout.class);
    centreView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks; all three rows call the same
    // onViewClicked, which receives the tapped view so it can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_class, "field 'llClass' and method 'onViewClicked'");
    target.llClass = Utils.castView(view, R.id.ll_class, "field 'llClass'", LinearLayout.class);
    classView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onViewClicked'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    timeView = view;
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
    SportClassAppointmentListFragment target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // touching the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTopMonth = null;
    target.scheduleView = null;
    target.llNonResult = null;
    target.tvCentre = null;
    target.tvClass = null;
    target.tvTime = null;
    target.springView = null;
    target.rvSportClass = null;
    target.llCentre = null;
    target.llClass = null;
    target.llTime = null;

    // Listeners are removed through the saved views, since the fragment's fields were nulled just
    // above; this releases the anonymous listeners that hold the fragment.
    centreView.setOnClickListener(null);
    centreView = null;
    classView.setOnClickListener(null);
    classView = null;
    timeView.setOnClickListener(null);
    timeView = null;
  }
}
