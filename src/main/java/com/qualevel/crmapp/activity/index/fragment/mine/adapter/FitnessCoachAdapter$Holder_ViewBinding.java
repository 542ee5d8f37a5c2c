/*
 * Connects FitnessCoachAdapter.Holder to its row layout. The constructor looks up eight views in
 * the source view by id and stores each one in the matching holder field. unbind later drops those
 * references. The holder stays in target between the two calls, so unbind works once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class FitnessCoachAdapter$Holder_ViewBinding implements Unbinder {
  private FitnessCoachAdapter.Holder target;

  @UiThread
  public FitnessCoachAdapter$Holder_ViewBinding(FitnessCoachAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from source or the view is not of
    // the requested class, and the quoted field name appears in that error message. tvClassNum
    // uses the id tv_class_num_, trailing underscore included.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvClassNum = Utils.findRequiredViewAsType(source, R.id.tv_class_num_, "field 'tvClassNum'", TextView.class);
    target.tvDaysNum = Utils.findRequiredViewAsType(source, R.id.tv_days_num, "field 'tvDaysNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.ivBtn = Utils.findRequiredViewAsType(source, R.id.iv_btn, "field 'ivBtn'", ImageView.class);
    target.tvDesMore = Utils.findRequiredViewAsType(source, R.id.tv_des_more, "field 'tvDesMore'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessCoachAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvClassNum = null;
    target.tvDaysNum = null;
    target.tvName = null;
    target.tvDes = null;
    target.ivBtn = null;
    target.tvDesMore = null;
    target.tvTime = null;
  }
}
