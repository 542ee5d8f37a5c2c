/*
 * Looks up the eight row views of an express-track item by resource id and stores them in the
 * fields of the adapter's ViewHolder. It then clears those fields again on unbind. The constructor
 * runs when a holder is bound to a row view. unbind may run only once, because it nulls the stored
 * target and a second call finds nothing left to clear.
 */
package com.qualevel.crmapp.activity.score.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ScoreGoodsExchangeExpressFlowFragment$ExpressDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it becomes null once unbind has run, which is how a repeated unbind
   * is detected.
   */
  private ScoreGoodsExchangeExpressFlowFragment.ExpressDetailAdapter.ViewHolder target;

  @UiThread
  public ScoreGoodsExchangeExpressFlowFragment$ExpressDetailAdapter$ViewHolder_ViewBinding(
      ScoreGoodsExchangeExpressFlowFragment.ExpressDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout, and the quoted field name goes
    // into the message; the typed lookups also check the view's class.
    target.vFlowLine = Utils.findRequiredView(source, R.id.v_flow_line, "field 'vFlowLine'");
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.vFlow = Utils.findRequiredView(source, R.id.v_flow, "field 'vFlow'");
    target.tvDetailPass = Utils.findRequiredViewAsType(source, R.id.tv_detail_pass, "field 'tvDetailPass'", TextView.class);
    target.rlDetail = Utils.findRequiredViewAsType(source, R.id.rl_detail, "field 'rlDetail'", RelativeLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the nulling below still reaches the
    // holder.
    ScoreGoodsExchangeExpressFlowFragment.ExpressDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vFlowLine = null;
    target.tvDate = null;
    target.tvTime = null;
    target.vFlow = null;
    target.tvDetailPass = null;
    target.rlDetail = null;
    target.tvStatus = null;
    target.tvDetail = null;
  }
}
