/*
 * Connects an InvoiceOpenConfirmActivity to its layout: the constructor looks up each required
 * view under a root view, casts it to the field's type and stores it in the activity. It also
 * attaches debouncing click listeners to four views, each of which calls the activity's
 * OnViewClicked with the clicked view. Two of these, the can-invoice and cannot-invoice headers,
 * are also activity fields; iv_close and btn_invoice are click-only. References to all four are
 * kept here so unbind can remove their listeners, and unbind may run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class InvoiceOpenConfirmActivity_ViewBinding implements Unbinder {
  private InvoiceOpenConfirmActivity target;

  private View tvInvoiceCanInvoiceView;
  private View tvInvoiceCantInvoiceView;
  private View ivCloseView;
  private View btnInvoiceView;

  @UiThread
  public InvoiceOpenConfirmActivity_ViewBinding(InvoiceOpenConfirmActivity target) {
    // Searches the window's decor view, so the layout must already be set.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceOpenConfirmActivity_ViewBinding(final InvoiceOpenConfirmActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted description when the id is missing
    // or the view has another type, so a layout lacking any of these ids fails at bind time rather
    // than at first use.
    target.tvAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvCompany =
        Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCanInvoiceAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_can_invoice_amount, "field 'tvCanInvoiceAmount'", TextView.class);
    target.tvCantInvoiceAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_cant_invoice_amount, "field 'tvCantInvoiceAmount'", TextView.class);
    target.tvRechargeAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_recharge_amount, "field 'tvRechargeAmount'", TextView.class);
    target.tvGiftAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_gift_amount, "field 'tvGiftAmount'", TextView.class);
    target.tvFeedbackAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_feedback_amount, "field 'tvFeedbackAmount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_invoice_can_invoice, "field 'tvInvoiceCanInvoice' and method 'OnViewClicked'");
    target.tvInvoiceCanInvoice = Utils.castView(view, R.id.tv_invoice_can_invoice, "field 'tvInvoiceCanInvoice'", TextView.class);
    tvInvoiceCanInvoiceView = view;
    // Debouncing ignores further clicks until a re-enable posted after the first click runs, so a
    // rapid double tap on a header reaches OnViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_cant_invoice, "field 'tvInvoiceCantInvoice' and method 'OnViewClicked'");
    target.tvInvoiceCantInvoice = Utils.castView(view, R.id.tv_invoice_cant_invoice, "field 'tvInvoiceCantInvoice'", TextView.class);
    tvInvoiceCantInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    target.llRechargeAmount =
        Utils.findRequiredViewAsType(source, R.id.ll_recharge_amount, "field 'llRechargeAmount'", LinearLayout.class);
    target.llGiftAmount =
        Utils.findRequiredViewAsType(source, R.id.ll_gift_amount, "field 'llGiftAmount'", LinearLayout.class);
    target.llFeedbackAmount =
        Utils.findRequiredViewAsType(source, R.id.ll_feedback_amount, "field 'llFeedbackAmount'", LinearLayout.class);
    // iv_close and btn_invoice exist here only as click sources; their views are kept solely for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'OnViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_invoice, "method 'OnViewClicked'");
    btnInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceOpenConfirmActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvCompany = null;
    target.tvCanInvoiceAmount = null;
    target.tvCantInvoiceAmount = null;
    target.tvRechargeAmount = null;
    target.tvGiftAmount = null;
    target.tvFeedbackAmount = null;
    target.tvInvoiceCanInvoice = null;
    target.tvInvoiceCantInvoice = null;
    target.llRechargeAmount = null;
    target.llGiftAmount = null;
    target.llFeedbackAmount = null;

    // Listeners are removed from the views captured at bind time; each anonymous listener holds
    // the final target, so this drops those references.
    tvInvoiceCanInvoiceView.setOnClickListener(null);
    tvInvoiceCanInvoiceView = null;
    tvInvoiceCantInvoiceView.setOnClickListener(null);
    tvInvoiceCantInvoiceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnInvoiceView.setOnClickListener(null);
    btnInvoiceView = null;
  }
}
