/*
 * Binds tvDes in the coach detail layout. The constructor looks it up by id and fails if it is
 * missing or not a TextView; unbind nulls it, and a second unbind throws IllegalStateException.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CoachDetailFragment_ViewBinding implements Unbinder {
  private CoachDetailFragment target;

  @UiThread
  public CoachDetailFragment_ViewBinding(CoachDetailFragment target, View source) {
    this.target = target;

    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
  }
}
