/*
 * Connects an InvoiceInfoInputActivity to its layout: the constructor looks up each required view
 * under a root view, casts it and stores it in the activity's fields, then attaches click
 * listeners, and unbind reverses this. Three clickable views (tv_more_info, btn_submit,
 * ll_more_infos) all forward to the activity's single onViewClicked, which receives the clicked
 * view. The binding keeps its own references to those three views so unbind can detach their
 * listeners. unbind may run only once after the constructor; a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class InvoiceInfoInputActivity_ViewBinding implements Unbinder {
  private InvoiceInfoInputActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same view it was set on.
   */
  private View tvMoreInfoView;
  private View btnSubmitView;
  private View llMoreInfosView;

  @UiThread
  public InvoiceInfoInputActivity_ViewBinding(InvoiceInfoInputActivity target) {
    // The window's decor view is the search root, so the activity's content must already be set or
    // the required lookups fail.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoInputActivity_ViewBinding(final InvoiceInfoInputActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent under source or the view has another type.
    target.rgInvoiceTitleType =
        Utils.findRequiredViewAsType(source, R.id.rg_invoice_title_type, "field 'rgInvoiceTitleType'", RadioGroup.class);
    target.etInvoiceTitle =
        Utils.findRequiredViewAsType(source, R.id.et_invoice_title, "field 'etInvoiceTitle'", EditText.class);
    target.etTaxpayerId =
        Utils.findRequiredViewAsType(source, R.id.et_taxpayer_id, "field 'etTaxpayerId'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_more_info, "field 'tvMoreInfo' and method 'onViewClicked'");
    target.tvMoreInfo = Utils.castView(view, R.id.tv_more_info, "field 'tvMoreInfo'", TextView.class);
    tvMoreInfoView = view;
    // The debouncing listener ignores further clicks until a re-enable posted after the first
    // click has run, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent =
        Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etEmail =
        Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.llTaxpayerId =
        Utils.findRequiredViewAsType(source, R.id.ll_taxpayer_id, "field 'llTaxpayerId'", LinearLayout.class);
    target.tvTotalAmount =
        Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_more_infos gets a listener but no activity field, so its only reference here is
    // llMoreInfosView.
    view = Utils.findRequiredView(source, R.id.ll_more_infos, "method 'onViewClicked'");
    llMoreInfosView = view;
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
    InvoiceInfoInputActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgInvoiceTitleType = null;
    target.etInvoiceTitle = null;
    target.etTaxpayerId = null;
    target.tvMoreInfo = null;
    target.tvContent = null;
    target.etEmail = null;
    target.llTaxpayerId = null;
    target.tvTotalAmount = null;
    target.btnSubmit = null;

    // Removing the listeners drops the anonymous listener objects, each of which captures the
    // activity.
    tvMoreInfoView.setOnClickListener(null);
    tvMoreInfoView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    llMoreInfosView.setOnClickListener(null);
    llMoreInfosView = null;
  }
}
