/*
 * Binds the rv_visit_record RecyclerView into VisitInviteRecordFragment's rvVisitRecord field and
 * clears it again on unbind.
 */
package com.qualevel.crmapp.workplace.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class VisitInviteRecordFragment_ViewBinding implements Unbinder {
  private VisitInviteRecordFragment target;

  @UiThread
  public VisitInviteRecordFragment_ViewBinding(VisitInviteRecordFragment target, View source) {
    this.target = target;

    // A missing view or a view that is not a RecyclerView throws here, and the message names
    // rvVisitRecord.
    target.rvVisitRecord = Utils.findRequiredViewAsType(source, R.id.rv_visit_record, "field 'rvVisitRecord'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitInviteRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Because target is cleared here, a second unbind call fails the null check.
    this.target = null;

    target.rvVisitRecord = null;
  }
}
