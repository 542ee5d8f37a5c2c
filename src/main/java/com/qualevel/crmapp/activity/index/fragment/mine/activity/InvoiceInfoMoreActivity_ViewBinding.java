/*
 * Connects an InvoiceInfoMoreActivity to its layout: the constructor finds each required view
 * under a root view and stores it in the activity's fields. It wires tvText to onViewClicked and
 * ibBack to onBack, and unbind reverses this. The two clickable views are also kept here so their
 * listeners can be removed. unbind may run only once; a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class InvoiceInfoMoreActivity_ViewBinding implements Unbinder {
  private InvoiceInfoMoreActivity target;

  private View tvTextView;
  private View ibBackView;

  @UiThread
  public InvoiceInfoMoreActivity_ViewBinding(InvoiceInfoMoreActivity target) {
    // The decor view is the search root, so the content view must be set before this runs.
    this(target,target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceInfoMoreActivity_ViewBinding(final InvoiceInfoMoreActivity target, View source) {
    this.target = target;

    // Stored as a plain View, matching the field's declared type, so no cast check applies.
    target.ibHome =
        Utils.findRequiredView(source, R.id.ibHome, "field 'ibHome'");
    View view;
    view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
    tvTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textViewTitle =
        Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.etDescr =
        Utils.findRequiredViewAsType(source, R.id.et_descr, "field 'etDescr'", EditText.class);
    target.etAddressAndPhoneNumber =
        Utils.findRequiredViewAsType(source, R.id.et_address_and_phone_number, "field 'etAddressAndPhoneNumber'", EditText.class);
    target.etBankAndAccount =
        Utils.findRequiredViewAsType(source, R.id.et_bank_and_account, "field 'etBankAndAccount'", EditText.class);
    // onBack takes no argument, so the clicked view is dropped; ibBack has no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceInfoMoreActivity target = this.target;
    // target doubles as the bound flag: it is cleared first so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibHome = null;
    target.tvText = null;
    target.textViewTitle = null;
    target.etDescr = null;
    target.etAddressAndPhoneNumber = null;
    target.etBankAndAccount = null;

    tvTextView.setOnClickListener(null);
    tvTextView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
