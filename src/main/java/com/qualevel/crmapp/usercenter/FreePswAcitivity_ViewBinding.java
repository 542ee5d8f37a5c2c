/*
 * Binds FreePswAcitivity's switch, two containers and four ImageViews to its fields, and wires
 * four row views to one click handler. Each of rl_free_pay_0, rl_free_pay_50, rl_free_pay_100 and
 * rl_free_pay_200 passes the clicked view to onClickFreePay, which has to tell the rows apart by
 * that view. The row views get no fields and are kept only so unbind can detach their listeners.
 * The typed fields stay set until unbind nulls them.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class FreePswAcitivity_ViewBinding implements Unbinder {
  private FreePswAcitivity target;

  /**
   * One holder per clickable row, used only by unbind.
   */
  private View rlFreePay0ClickView;

  private View rlFreePay50ClickView;

  private View rlFreePay100ClickView;

  private View rlFreePay200ClickView;

  @UiThread
  public FreePswAcitivity_ViewBinding(FreePswAcitivity target) {
    // Binding against the decor view needs the activity's content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreePswAcitivity_ViewBinding(final FreePswAcitivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field name if the id is missing or the view has
    // another type, so the activity never receives a null or mistyped field from here.
    target.itemSetFreePws = Utils.findRequiredViewAsType(source, R.id.item_set_free_pws, "field 'itemSetFreePws'", LinearLayout.class);
    target.scFreePwsPay = Utils.findRequiredViewAsType(source, R.id.sc_free_pws_pay, "field 'scFreePwsPay'", SwitchCompat.class);
    target.llFreePayNum = Utils.findRequiredViewAsType(source, R.id.ll_free_pay_num, "field 'llFreePayNum'", LinearLayout.class);
    target.ivFree0 = Utils.findRequiredViewAsType(source, R.id.iv_free_0, "field 'ivFree0'", ImageView.class);
    target.ivFree50 = Utils.findRequiredViewAsType(source, R.id.iv_free_50, "field 'ivFree50'", ImageView.class);
    target.ivFree100 = Utils.findRequiredViewAsType(source, R.id.iv_free_100, "field 'ivFree100'", ImageView.class);
    target.ivFree200 = Utils.findRequiredViewAsType(source, R.id.iv_free_200, "field 'ivFree200'", ImageView.class);
    // The rows are looked up untyped because they are only click sources and are never assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.rl_free_pay_0, "method 'onClickFreePay'");
    rlFreePay0ClickView = view;
    // Four separate listener instances call the same handler, so adding a fifth row means adding
    // its own lookup, holder and matching cleanup in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFreePay(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_pay_50, "method 'onClickFreePay'");
    rlFreePay50ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFreePay(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_pay_100, "method 'onClickFreePay'");
    rlFreePay100ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFreePay(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_free_pay_200, "method 'onClickFreePay'");
    rlFreePay200ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickFreePay(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FreePswAcitivity target = this.target;
    // Reusing a binding after unbind fails here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSetFreePws = null;
    target.scFreePwsPay = null;
    target.llFreePayNum = null;
    target.ivFree0 = null;
    target.ivFree50 = null;
    target.ivFree100 = null;
    target.ivFree200 = null;

    // Each row's listener is removed before its holder is nulled; otherwise the row would keep a
    // listener still referring to the activity.
    rlFreePay0ClickView.setOnClickListener(null);
    rlFreePay0ClickView = null;
    rlFreePay50ClickView.setOnClickListener(null);
    rlFreePay50ClickView = null;
    rlFreePay100ClickView.setOnClickListener(null);
    rlFreePay100ClickView = null;
    rlFreePay200ClickView.setOnClickListener(null);
    rlFreePay200ClickView = null;
  }
}
