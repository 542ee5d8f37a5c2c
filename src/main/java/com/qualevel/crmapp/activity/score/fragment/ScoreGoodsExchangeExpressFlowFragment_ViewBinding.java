/*
 * Binds the express flow fragment's list and its empty-state layout from the inflated root, then
 * nulls both in unbind. Only one unbind per binding succeeds.
 */
package com.qualevel.crmapp.activity.score.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Fills ScoreGoodsExchangeExpressFlowFragment's bound views (recyclerView, llNoData) from its root view, and clears them again in unbind.
 */
public class ScoreGoodsExchangeExpressFlowFragment_ViewBinding implements Unbinder {
  private ScoreGoodsExchangeExpressFlowFragment target;

  @UiThread
  public ScoreGoodsExchangeExpressFlowFragment_ViewBinding(ScoreGoodsExchangeExpressFlowFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The lookup is typed, so the layout's ll_no_data must really be a LinearLayout or binding
    // fails here.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreGoodsExchangeExpressFlowFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent, so any later call stops at the check
    // above.
    this.target = null;

    target.recyclerView = null;
    target.llNoData = null;
  }
}
