/*
 * Looks up the tv_coin, tv_time and tv_company views by id inside a WalletRestMoneyDetailAdapter
 * row and assigns them to the Holder's TextView fields. unbind sets those fields to null and drops
 * the target, so a row holder stops referencing its views once released.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WalletRestMoneyDetailAdapter$Holder_ViewBinding implements Unbinder {
  private WalletRestMoneyDetailAdapter.Holder target;

  @UiThread
  public WalletRestMoneyDetailAdapter$Holder_ViewBinding(WalletRestMoneyDetailAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvCoin = Utils.findRequiredViewAsType(source, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRestMoneyDetailAdapter.Holder target = this.target;
    // Calling unbind again after target was cleared throws, so the binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCoin = null;
    target.tvTime = null;
    target.tvCompany = null;
  }
}
