/*
 * Looks up the RelativeLayout with id rl_main in the source view and stores it in the fragment's
 * vMain field. unbind clears that field and the stored target, so calling unbind a second time
 * throws.
 */
package com.qualevel.crmapp.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyAppointmentFragment_ViewBinding implements Unbinder {
  private MyAppointmentFragment target;

  @UiThread
  public MyAppointmentFragment_ViewBinding(MyAppointmentFragment target, View source) {
    this.target = target;

    // Throws if rl_main is absent or is not a RelativeLayout.
    target.vMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'vMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAppointmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vMain = null;
  }
}
