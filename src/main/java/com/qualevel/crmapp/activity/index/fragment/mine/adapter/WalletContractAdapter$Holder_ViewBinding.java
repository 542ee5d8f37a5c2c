/*
 * Looks up the tv_name, tv_city and tv_time views by id inside a WalletContractAdapter row and
 * assigns them to the Holder's TextView fields. The constructor fills the fields, and unbind sets
 * them to null and drops the target, so the holder keeps no view references afterwards.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WalletContractAdapter$Holder_ViewBinding implements Unbinder {
  private WalletContractAdapter.Holder target;

  @UiThread
  public WalletContractAdapter$Holder_ViewBinding(WalletContractAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletContractAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCity = null;
    target.tvTime = null;
  }
}
