/*
 * Connects WPContractBuyInfoConfirmActivity's annotated fields and click methods to views looked
 * up by id in a root view. The constructor fills every field and installs three click listeners.
 * unbind reverses this by nulling the fields and removing the listeners, and it may run only once.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPContractBuyInfoConfirmActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind clears it first; null here marks the bindings as
   * released.
   */
  private WPContractBuyInfoConfirmActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View view2131297543;

  private View view2131296618;

  private View view2131296950;

  @UiThread
  public WPContractBuyInfoConfirmActivity_ViewBinding(WPContractBuyInfoConfirmActivity target) {
    // Without an explicit root, lookups search the activity window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPContractBuyInfoConfirmActivity_ViewBinding(final WPContractBuyInfoConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the field if the id is missing or the view
    // has a different type.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tvContractName = Utils.findRequiredViewAsType(source, R.id.tv_contract_name, "field 'tvContractName'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvRebateNum = Utils.findRequiredViewAsType(source, R.id.tv_rebate_num, "field 'tvRebateNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdentity = Utils.findRequiredViewAsType(source, R.id.tv_identity, "field 'tvIdentity'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.trSales = Utils.findRequiredViewAsType(source, R.id.tr_sales, "field 'trSales'", TableRow.class);
    target.tvSignCentre = Utils.findRequiredViewAsType(source, R.id.tv_sign_centre, "field 'tvSignCentre'", TextView.class);
    target.tvSignTime = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tvSignTime'", TextView.class);
    // This view is both stored in a field and wired to onViewClick, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_confirm_info, "field 'tvConfirmInfo' and method 'onViewClick'");
    target.tvConfirmInfo = Utils.castView(view, R.id.tv_confirm_info, "field 'tvConfirmInfo'", TextView.class);
    view2131297543 = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched,
    // which limits duplicate onViewClick calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llHeaderToast = Utils.findRequiredViewAsType(source, R.id.ll_header_toast, "field 'llHeaderToast'", LinearLayout.class);
    target.svMain = Utils.findRequiredViewAsType(source, R.id.sv_main, "field 'svMain'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    view2131296618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // The close button shares onViewClick with the confirm view, and the target tells them apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.ll_header_close, "method 'onViewClick'");
    view2131296950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPContractBuyInfoConfirmActivity target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.textViewTitle = null;
    target.tvContractName = null;
    target.tvSku = null;
    target.tvPrice = null;
    target.tvRebate = null;
    target.tvRebateNum = null;
    target.tvName = null;
    target.tvIdentity = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvSales = null;
    target.trSales = null;
    target.tvSignCentre = null;
    target.tvSignTime = null;
    target.tvConfirmInfo = null;
    target.llHeaderToast = null;
    target.svMain = null;

    // Removing the listeners stops clicks on views that outlive the binding from reaching the
    // activity.
    view2131297543.setOnClickListener(null);
    view2131297543 = null;
    view2131296618.setOnClickListener(null);
    view2131296618 = null;
    view2131296950.setOnClickListener(null);
    view2131296950 = null;
  }
}
