/*
 * Looks up the address text and the copy icon inside one express-number row and stores them in a
 * row holder's fields, failing at construction if either view is missing or has another type;
 * unbind later clears those fields.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ScoreGoodsExchangeDetailActivity$ExpressNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreGoodsExchangeDetailActivity.ExpressNumberAdapter.ViewHolder target;

  @UiThread
  public ScoreGoodsExchangeDetailActivity$ExpressNumberAdapter$ViewHolder_ViewBinding(ScoreGoodsExchangeDetailActivity.ExpressNumberAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can reach the same holder later.
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivCopy = Utils.findRequiredViewAsType(source, R.id.iv_copy, "field 'ivCopy'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsExchangeDetailActivity.ExpressNumberAdapter.ViewHolder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.ivCopy = null;
  }
}
