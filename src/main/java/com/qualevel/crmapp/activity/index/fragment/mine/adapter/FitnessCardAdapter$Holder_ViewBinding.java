/*
 * Connects the view fields of a FitnessCardAdapter row holder to its layout. The constructor looks
 * up each view by id in the row's root and stores it on the holder. unbind clears those fields and
 * the link to the holder, and it works only once.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.TextTriangleView;

public class FitnessCardAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets it to null and later uses this to detect a second call.
   */
  private FitnessCardAdapter.Holder target;

  @UiThread
  public FitnessCardAdapter$Holder_ViewBinding(FitnessCardAdapter.Holder target, View source) {
    this.target = target;

    // Throws if the id is missing from the row layout or the view has another type; the quoted
    // field name is used in the error message.
    target.tvCityBg = Utils.findRequiredViewAsType(source, R.id.tv_city_bg, "field 'tvCityBg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // vSpace is stored as a plain View, so no type check is made.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.ttv = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'ttv'", TextTriangleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessCardAdapter.Holder target = this.target;
    // Calling unbind a second time fails here, because the first call already set the target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvCityBg = null;
    target.tvName = null;
    target.tvName2 = null;
    target.tvCity = null;
    target.tvState = null;
    target.ivBg = null;
    target.rlBg = null;
    target.vSpace = null;
    target.ttv = null;
  }
}
