/*
 * Connects an ActivitiesApplyEnterActivity's view fields to the views in its layout, and sends
 * taps on the submit text to the activity, under Butter Knife's Unbinder contract. The constructor
 * looks up each required view by id under a source view. A missing view, or one of the wrong type,
 * fails with the quoted field description. It also attaches a debouncing click listener. unbind
 * later clears those fields and the listener, and it may succeed only once.
 */
package com.qualevel.crmapp.ecosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ActivitiesContactView;
import com.qualevel.crmapp.view.ActivitiesSimpleInfoView;
import com.qualevel.crmapp.view.flowlayout.TagFlowLayout;

public class ActivitiesApplyEnterActivity_ViewBinding implements Unbinder {
  private ActivitiesApplyEnterActivity target;

  /**
   * Keeps the submit view so that unbind can remove its click listener.
   */
  private View view2131297864;

  @UiThread
  public ActivitiesApplyEnterActivity_ViewBinding(ActivitiesApplyEnterActivity target) {
    // Views are searched under the window's decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitiesApplyEnterActivity_ViewBinding(final ActivitiesApplyEnterActivity target,
      View source) {
    this.target = target;

    View view;
    target.vSimpleInfo = Utils.findRequiredViewAsType(source, R.id.v_simple_info, "field 'vSimpleInfo'", ActivitiesSimpleInfoView.class);
    target.tvCombo = Utils.findRequiredViewAsType(source, R.id.tv_combo, "field 'tvCombo'", TextView.class);
    target.flCombo = Utils.findRequiredViewAsType(source, R.id.fl_combo, "field 'flCombo'", TagFlowLayout.class);
    // Fetched first as a plain View because it serves both as a typed field and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.tv_sumbit_oreder, "field 'tvSumbitOrder' and method 'onClickSubmit'");
    target.tvSumbitOrder = Utils.castView(view, R.id.tv_sumbit_oreder, "field 'tvSumbitOrder'", TextView.class);
    view2131297864 = view;
    // The debouncing listener ignores a quick repeat tap while one click is still being handled,
    // so a double tap calls onClickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    target.tvPayAcount = Utils.findRequiredViewAsType(source, R.id.tv_pay_acount, "field 'tvPayAcount'", TextView.class);
    target.vContactView = Utils.findRequiredViewAsType(source, R.id.v_activities_contact, "field 'vContactView'", ActivitiesContactView.class);
    target.scMain = Utils.findRequiredViewAsType(source, R.id.sv_activity_apply, "field 'scMain'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitiesApplyEnterActivity target = this.target;
    // A second unbind fails here instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSimpleInfo = null;
    target.tvCombo = null;
    target.flCombo = null;
    target.tvSumbitOrder = null;
    target.tvPayAcount = null;
    target.vContactView = null;
    target.scMain = null;

    // Removing the listener drops its captured reference to the activity, so the view no longer
    // holds it.
    view2131297864.setOnClickListener(null);
    view2131297864 = null;
  }
}
