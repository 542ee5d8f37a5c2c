/*
 * Connects InvoiceHistoryAdapter.Holder to its row. The constructor finds four text views in
 * source by id and stores them in the holder, and unbind clears them again. target is held between
 * the two calls and set to null on unbind.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class InvoiceHistoryAdapter$Holder_ViewBinding implements Unbinder {
  private InvoiceHistoryAdapter.Holder target;

  @UiThread
  public InvoiceHistoryAdapter$Holder_ViewBinding(InvoiceHistoryAdapter.Holder target,
      View source) {
    this.target = target;

    target.tvInvoiceStatus = Utils.findRequiredViewAsType(source, R.id.tv_invoice_status, "field 'tvInvoiceStatus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceHistoryAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInvoiceStatus = null;
    target.tvAmount = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
