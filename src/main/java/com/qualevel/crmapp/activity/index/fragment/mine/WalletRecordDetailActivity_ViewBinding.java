/*
 * Copies three TextViews of the WalletRecordDetailActivity layout into its fields and clears them
 * again on unbind. A lookup throws, naming the field, if its view is missing or not a TextView.
 * There are no click bindings, so unbind only has to null the fields.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WalletRecordDetailActivity_ViewBinding implements Unbinder {
  private WalletRecordDetailActivity target;

  @UiThread
  public WalletRecordDetailActivity_ViewBinding(WalletRecordDetailActivity target) {
    // Searches from the decor view, so the content view must be set before this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRecordDetailActivity_ViewBinding(WalletRecordDetailActivity target, View source) {
    this.target = target;

    target.tvTypeUnit = Utils.findRequiredViewAsType(source, R.id.tv_type_unit, "field 'tvTypeUnit'", TextView.class);
    target.tvNameTime = Utils.findRequiredViewAsType(source, R.id.tv_name_time, "field 'tvNameTime'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletRecordDetailActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeUnit = null;
    target.tvNameTime = null;
    target.tvAccount = null;
  }
}
