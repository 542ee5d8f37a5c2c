/*
 * Connects a work schedule ViewHolder to the views in its item layout. The constructor looks up
 * the day text, the weekday text and the bottom tab by id under the source view. unbind clears the
 * same three fields, and calling it a second time throws.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPWorkScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WPWorkScheduleAdapter.ViewHolder target;

  @UiThread
  public WPWorkScheduleAdapter$ViewHolder_ViewBinding(WPWorkScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvWeekDay = Utils.findRequiredViewAsType(source, R.id.tv_week_day, "field 'tvWeekDay'", TextView.class);
    target.vBottomTab = Utils.findRequiredView(source, R.id.v_bottom_tab, "field 'vBottomTab'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WPWorkScheduleAdapter.ViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails loudly instead of passing
    // without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDay = null;
    target.tvWeekDay = null;
    target.vBottomTab = null;
  }
}
