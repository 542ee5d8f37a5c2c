/*
 * Binds WPWorkListFragment's four view fields to the date strip, month label, list and SpringView
 * found by id under the given root, and clears them again in unbind. Each lookup throws if its id
 * is missing or the view has another type. A second unbind throws IllegalStateException.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.DateScheduleView;
import com.liaoinstan.springview.widget.SpringView;

public class WPWorkListFragment_ViewBinding implements Unbinder {
  private WPWorkListFragment target;

  @UiThread
  public WPWorkListFragment_ViewBinding(WPWorkListFragment target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is not found under source or the view is
    // not a DateScheduleView.
    target.dateScheduleView = Utils.findRequiredViewAsType(source, R.id.v_date_schedule, "field 'dateScheduleView'", DateScheduleView.class);
    target.tvTopMonth = Utils.findRequiredViewAsType(source, R.id.tv_top_month, "field 'tvTopMonth'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPWorkListFragment target = this.target;
    // Clearing target first marks the binding as spent, so a repeated call fails here instead of
    // nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dateScheduleView = null;
    target.tvTopMonth = null;
    target.recyclerView = null;
    target.springView = null;
  }
}
