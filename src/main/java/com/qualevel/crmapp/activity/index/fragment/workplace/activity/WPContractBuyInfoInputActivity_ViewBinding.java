/*
 * Connects an activity's layout to its fields and click handlers. The constructor looks up each
 * view by id in a root view, stores the display and input views in the activity's fields, and
 * attaches listeners that call back into the activity. unbind() reverses this by nulling those
 * fields and detaching the listeners, and it may run only once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPContractBuyInfoInputActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as a state flag: unbind() sets it to null, which marks the bindings as cleared.
   */
  private WPContractBuyInfoInputActivity target;

  /**
   * Only views that carry listeners are kept, so unbind() can detach those listeners later.
   */
  private View ibBackView;

  private View tvNextView;

  private View llHeaderCloseView;

  @UiThread
  public WPContractBuyInfoInputActivity_ViewBinding(WPContractBuyInfoInputActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole window. The
    // content view must already be set, or the lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPContractBuyInfoInputActivity_ViewBinding(final WPContractBuyInfoInputActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView. The quoted
    // field name appears only in that error message.
    target.textViewTtile = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTtile'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvRebateNum = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num, "field 'tvRebateNum'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdentity = Utils.findRequiredViewAsType(source, R.id.et_identity, "field 'etIdentity'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etSales = Utils.findRequiredViewAsType(source, R.id.et_sales, "field 'etSales'", EditText.class);
    target.llHeaderToast = Utils.findRequiredViewAsType(source, R.id.ll_header_toast, "field 'llHeaderToast'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on back
    // triggers onBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClickView'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This button and the header close view share onClickView. Passing v lets that method
        // branch on the clicked view's id.
        target.onClickView(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_header_close, "method 'onClickView'");
    llHeaderCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickView(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPContractBuyInfoInputActivity target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTtile = null;
    target.tvContractName = null;
    target.tvSku = null;
    target.tvPrice = null;
    target.tvRebate = null;
    target.tvRebateNum = null;
    target.etName = null;
    target.etIdentity = null;
    target.etPhone = null;
    target.etEmail = null;
    target.etSales = null;
    target.llHeaderToast = null;
    target.svMain = null;

    // Clearing the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity reachable.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llHeaderCloseView.setOnClickListener(null);
    llHeaderCloseView = null;
  }
}
