/*
 * Binds the nine views of a WalletCardAdapter.Holder from a row view and releases them. The
 * constructor looks up each id in source and casts the view to the field's type, throwing when an
 * id or type does not match. unbind nulls all fields and may run only once: a second call finds
 * target null and throws IllegalStateException.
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

public class WalletCardAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null to mark the bindings as cleared.
   */
  private WalletCardAdapter.Holder target;

  @UiThread
  public WalletCardAdapter$Holder_ViewBinding(WalletCardAdapter.Holder target, View source) {
    this.target = target;

    target.tvCityBg = Utils.findRequiredViewAsType(source, R.id.tv_city_bg, "field 'tvCityBg'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    // vSpace is a plain View, so findRequiredView is used without the type cast applied to the
    // other fields.
    target.vSpace = Utils.findRequiredView(source, R.id.v_space, "field 'vSpace'");
    target.ttv = Utils.findRequiredViewAsType(source, R.id.ttv, "field 'ttv'", TextTriangleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletCardAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the null check above.
    this.target = null;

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
