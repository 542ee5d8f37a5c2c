/*
 * Binds ClassAppointmentDialogActivity's single ViewPager field. The assignment happens once, in
 * the two-argument constructor, and the binding holds the activity only until unbind.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Fills ClassAppointmentDialogActivity's bound views (viewpager) from its window, and clears them again in unbind.
 */
public class ClassAppointmentDialogActivity_ViewBinding implements Unbinder {
  private ClassAppointmentDialogActivity target;

  @UiThread
  public ClassAppointmentDialogActivity_ViewBinding(ClassAppointmentDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassAppointmentDialogActivity_ViewBinding(ClassAppointmentDialogActivity target, View source) {
    this.target = target;

    // Throws at bind time if the layout has no R.id.viewpager or that view is not a ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassAppointmentDialogActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
  }
}
