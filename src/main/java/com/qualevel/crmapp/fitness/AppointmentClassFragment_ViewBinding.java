/*
 * Binds the fragment's date schedule view, top month label and RecyclerView from a view the caller
 * passes in, then nulls them in unbind. There is no one-argument constructor, so the caller must
 * supply the fragment's root view. The three fields keep that view reachable until unbind clears
 * them.
 */
package com.qualevel.crmapp.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.DateScheduleView;

public class AppointmentClassFragment_ViewBinding implements Unbinder {
  private AppointmentClassFragment target;

  @UiThread
  public AppointmentClassFragment_ViewBinding(AppointmentClassFragment target, View source) {
    this.target = target;

    target.dateScheduleView = Utils.findRequiredViewAsType(source, R.id.v_date_schedule, "field 'dateScheduleView'", DateScheduleView.class);
    target.tvTopMonth = Utils.findRequiredViewAsType(source, R.id.tv_top_month, "field 'tvTopMonth'", TextView.class);
    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_detail, "field 'mRvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppointmentClassFragment target = this.target;
    // Calling unbind a second time throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateScheduleView = null;
    target.tvTopMonth = null;
    target.mRvView = null;
  }
}
