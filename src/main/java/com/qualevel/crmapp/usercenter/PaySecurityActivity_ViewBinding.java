/*
 * Connects a PaySecurityActivity's views to its fields and click handlers, and later disconnects
 * them. The constructor looks up each required view under a source view and writes the found views
 * into the activity's fields. It attaches debounced click listeners that forward to the activity's
 * handlers, and keeps the two clicked views here so unbind can detach their listeners. unbind
 * works once per instance; a second call throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class PaySecurityActivity_ViewBinding implements Unbinder {
  private PaySecurityActivity target;

  private View view2131296682;

  private View view2131296681;

  @UiThread
  public PaySecurityActivity_ViewBinding(PaySecurityActivity target) {
    // Using the window's decor view as the search root means the activity's content view must
    // already be set, or the required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaySecurityActivity_ViewBinding(final PaySecurityActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_set_pws, "field 'itemSetPws' and method 'onClickSetPws'");
    target.itemSetPws = Utils.castView(view, R.id.item_set_pws, "field 'itemSetPws'", LinearLayout.class);
    // Held here only so unbind can remove the listener, since the activity's itemSetPws field is
    // nulled separately.
    view2131296682 = view;
    // The debouncing listener drops a repeated click that arrives before it re-enables, so a quick
    // double tap runs onClickSetPws once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSetPws();
      }
    });
    target.scFingerPay = Utils.findRequiredViewAsType(source, R.id.sc_finger_pay, "field 'scFingerPay'", SwitchCompat.class);
    target.itemSetFinger = Utils.findRequiredViewAsType(source, R.id.item_set_finger, "field 'itemSetFinger'", LinearLayout.class);
    target.tvIsOpentFreePay = Utils.findRequiredViewAsType(source, R.id.tv_is_opent_free_pay, "field 'tvIsOpentFreePay'", TextView.class);
    // Looked up only for its click, so no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.item_set_free_pws, "method 'onClickToFreePws'");
    view2131296681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToFreePws();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySecurityActivity target = this.target;
    // A null target marks bindings as already cleared, so a second call fails here with a clear
    // message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSetPws = null;
    target.scFingerPay = null;
    target.itemSetFinger = null;
    target.tvIsOpentFreePay = null;

    // Clearing listeners stops these views from keeping the anonymous listeners, and through them
    // the activity, reachable.
    view2131296682.setOnClickListener(null);
    view2131296682 = null;
    view2131296681.setOnClickListener(null);
    view2131296681 = null;
  }
}
