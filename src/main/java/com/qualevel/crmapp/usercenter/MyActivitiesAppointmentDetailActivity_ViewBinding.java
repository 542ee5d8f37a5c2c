/*
 * Wires the detail screen's view fields to views in its layout and clears them again through
 * Butter Knife's Unbinder contract. The one-argument constructor uses the window's decor view as
 * the search root and passes it to the two-argument constructor. That constructor looks up each
 * view by id and expected type. unbind may run once only, because it nulls target before doing
 * anything else.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ActivitiesContactView;
import com.qualevel.crmapp.view.ActivitiesSimpleInfoView;
import com.qualevel.crmapp.view.CodeImageView;

public class MyActivitiesAppointmentDetailActivity_ViewBinding implements Unbinder {
  private MyActivitiesAppointmentDetailActivity target;

  @UiThread
  public MyActivitiesAppointmentDetailActivity_ViewBinding(MyActivitiesAppointmentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyActivitiesAppointmentDetailActivity_ViewBinding(MyActivitiesAppointmentDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all six ids before construction.
    target.vSimpleInfo = Utils.findRequiredViewAsType(source, R.id.v_simple_info, "field 'vSimpleInfo'", ActivitiesSimpleInfoView.class);
    target.validTime = Utils.findRequiredViewAsType(source, R.id.valid_time, "field 'validTime'", TextView.class);
    target.vCode = Utils.findRequiredViewAsType(source, R.id.v_code, "field 'vCode'", CodeImageView.class);
    target.tvActivtiesNum = Utils.findRequiredViewAsType(source, R.id.tv_activties_num, "field 'tvActivtiesNum'", TextView.class);
    target.rlCode = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rlCode'", RelativeLayout.class);
    target.vContact = Utils.findRequiredViewAsType(source, R.id.v_contact, "field 'vContact'", ActivitiesContactView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivitiesAppointmentDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind call fail at the check above.
    this.target = null;

    target.vSimpleInfo = null;
    target.validTime = null;
    target.vCode = null;
    target.tvActivtiesNum = null;
    target.rlCode = null;
    target.vContact = null;
  }
}
