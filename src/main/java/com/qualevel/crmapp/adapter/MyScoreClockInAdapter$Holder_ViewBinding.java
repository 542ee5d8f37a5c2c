/*
 * Connects the six view fields of the check-in cell holder to views by id and clears them again on
 * unbind. The constructor fails at once if a view is missing or has the wrong class. Unbind throws
 * on a second call because it clears its target reference before touching the fields.
 */
package com.qualevel.crmapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyScoreClockInAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MyScoreClockInAdapter.Holder target;

  @UiThread
  public MyScoreClockInAdapter$Holder_ViewBinding(MyScoreClockInAdapter.Holder target,
      View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not of the expected class; the quoted
    // name appears in the error.
    target.llBgSel = Utils.findRequiredViewAsType(source, R.id.ll_bg_sel, "field 'llBgSel'", LinearLayout.class);
    target.rlBGUnsel = Utils.findRequiredViewAsType(source, R.id.rl_bg_unsel, "field 'rlBGUnsel'", RelativeLayout.class);
    target.ivUnsel = Utils.findRequiredViewAsType(source, R.id.iv_unsel, "field 'ivUnsel'", ImageView.class);
    target.llBGCalendar = Utils.findRequiredViewAsType(source, R.id.ll_bg_calendar, "field 'llBGCalendar'", LinearLayout.class);
    target.tvScoreSel = Utils.findRequiredViewAsType(source, R.id.tv_score_sel, "field 'tvScoreSel'", TextView.class);
    target.tvScoreUnsel = Utils.findRequiredViewAsType(source, R.id.tv_score_unsel, "field 'tvScoreUnsel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreClockInAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the cell's views be released even while the holder is still
    // referenced.
    target.llBgSel = null;
    target.rlBGUnsel = null;
    target.ivUnsel = null;
    target.llBGCalendar = null;
    target.tvScoreSel = null;
    target.tvScoreUnsel = null;
  }
}
