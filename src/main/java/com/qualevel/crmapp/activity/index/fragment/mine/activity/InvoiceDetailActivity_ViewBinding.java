/*
 * Looks up the invoice detail screen's views under a root view and stores them in the activity's
 * fields. Clicks on the PDF link and the resend button go to the activity's onViewClicked through
 * debouncing listeners. unbind undoes this: it nulls the fields and detaches both listeners, and
 * it may run only once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; the null value is what makes a second unbind throw.
     */
    private InvoiceDetailActivity target;

    /**
     * Kept separately from the target's fields so unbind can still reach these views to detach
     * their listeners after it has nulled those fields.
     */
    private View viewTvShowPdf;
    private View viewBtnResend;

    @UiThread
    public InvoiceDetailActivity_ViewBinding(InvoiceDetailActivity target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is not under source or the view has a different
        // type, so a layout missing any of these views fails at bind time rather than later.
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
        target.llTaxpayerId = Utils.findRequiredViewAsType(source, R.id.ll_taxpayer_id, "field 'llTaxpayerId'", LinearLayout.class);
        target.tvInvoiceTaxpayerId = Utils.findRequiredViewAsType(source, R.id.tv_invoice_taxpayer_id, "field 'tvInvoiceTaxpayerId'", TextView.class);
        target.tvInvoiceContent = Utils.findRequiredViewAsType(source, R.id.tv_invoice_content, "field 'tvInvoiceContent'", TextView.class);
        target.tvInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.tv_invoice_amount, "field 'tvInvoiceAmount'", TextView.class);
        target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        // One lookup serves both the field and the click handler, so the error text names both.
        view = Utils.findRequiredView(source, R.id.tv_show_pdf, "field 'tvShowPdf' and method 'onViewClicked'");
        target.tvShowPdf = Utils.castView(view, R.id.tv_show_pdf, "field 'tvShowPdf'", TextView.class);
        viewTvShowPdf = view;
        // The debouncing listener ignores rapid repeat taps, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_resend, "field 'btnResend' and method 'onViewClicked'");
        target.btnResend = Utils.castView(view, R.id.btn_resend, "field 'btnResend'", Button.class);
        viewBtnResend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a repeated call hits the check above and throws
        // instead of clearing again.
        this.target = null;

        target.tvStatus = null;
        target.tvTime = null;
        target.tvInvoiceTitle = null;
        target.llTaxpayerId = null;
        target.tvInvoiceTaxpayerId = null;
        target.tvInvoiceContent = null;
        target.tvInvoiceAmount = null;
        target.tvApplyTime = null;
        target.tvEmail = null;
        target.tvShowPdf = null;
        target.btnResend = null;

        // The anonymous listeners hold the activity, so removing them lets the views stop
        // referencing it.
        viewTvShowPdf.setOnClickListener(null);
        viewTvShowPdf = null;
        viewBtnResend.setOnClickListener(null);
        viewBtnResend = null;
    }
}
