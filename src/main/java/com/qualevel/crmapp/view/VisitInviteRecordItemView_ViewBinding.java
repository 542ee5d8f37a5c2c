/*
 * Wires a VisitInviteRecordItemView's fields to child views found by resource id, and clears them
 * again on unbind. The constructor looks up six views under a source view and casts each one to
 * its field's type. unbind nulls those same six fields and drops the target, so a second call
 * fails.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class VisitInviteRecordItemView_ViewBinding implements Unbinder {
  private VisitInviteRecordItemView target;

  /**
   * Uses the target itself as the root to search, for when the target view already holds the
   * inflated layout.
   */
  @UiThread
  public VisitInviteRecordItemView_ViewBinding(VisitInviteRecordItemView target) {
    this(target, target);
  }

  @UiThread
  public VisitInviteRecordItemView_ViewBinding(VisitInviteRecordItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the quoted field in the message.
    target.tvVisitDateColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_date_colon, "field 'tvVisitDateColon'", TextView.class);
    target.tvVisitNumColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_num_colon, "field 'tvVisitNumColon'", TextView.class);
    target.tvVisitUnitColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_unit_colon, "field 'tvVisitUnitColon'", TextView.class);
    target.tvVisitPurposeColon = Utils.findRequiredViewAsType(source, R.id.tv_visit_purpose_colon, "field 'tvVisitPurposeColon'", TextView.class);
    target.tvSendOrActualTime = Utils.findRequiredViewAsType(source, R.id.tv_send_or_actual_time, "field 'tvSendOrActualTime'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInviteRecordItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call hits the check above and throws
    // instead of nulling twice.
    this.target = null;

    target.tvVisitDateColon = null;
    target.tvVisitNumColon = null;
    target.tvVisitUnitColon = null;
    target.tvVisitPurposeColon = null;
    target.tvSendOrActualTime = null;
    target.rlBottom = null;
  }
}
