/*
 * Binds the child views of an ActivitiesContactView to its fields with Butter Knife, and clears
 * them again. The two-argument constructor looks up each id under source and casts it to TextView
 * or EditText where the field needs that. The one-argument form uses the target itself as the
 * source. unbind works once per binding: it drops the target reference first, so a second call
 * throws.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ActivitiesContactView_ViewBinding implements Unbinder {
  private ActivitiesContactView target;

  @UiThread
  public ActivitiesContactView_ViewBinding(ActivitiesContactView target) {
    // Passing the target as its own source means the ids are searched among the target's
    // descendants.
    this(target, target);
  }

  @UiThread
  public ActivitiesContactView_ViewBinding(ActivitiesContactView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source, and the quoted string names the field
    // in that error.
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLine1'");
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", TextView.class);
    target.etContact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'etContact'", EditText.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.etMoblie = Utils.findRequiredViewAsType(source, R.id.et_moblie, "field 'etMoblie'", EditText.class);
    target.vLine3 = Utils.findRequiredView(source, R.id.v_line_3, "field 'vLine3'");
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.vLine4 = Utils.findRequiredView(source, R.id.v_line_4, "field 'vLine4'");
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.vLine5 = Utils.findRequiredView(source, R.id.v_line_5, "field 'vLine5'");
    target.tvContactInfo = Utils.findRequiredViewAsType(source, R.id.tv_input_contat_info, "field 'tvContactInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesContactView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields are nulled is what makes a repeated unbind fail at
    // the check above.
    this.target = null;

    target.vLine1 = null;
    target.contact = null;
    target.etContact = null;
    target.vLine2 = null;
    target.etMoblie = null;
    target.vLine3 = null;
    target.etWx = null;
    target.vLine4 = null;
    target.etRemark = null;
    target.vLine5 = null;
    target.tvContactInfo = null;
  }
}
