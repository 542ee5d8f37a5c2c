/*
 * Fills every @BindView field of WPContractCreateActivity from its view tree, and sends tvText and
 * ll_switch clicks to onViewClick through debouncing listeners. The one-argument constructor uses
 * the window's decor view as the root, so setContentView must run before binding, as onCreate
 * does. unbind clears the fields, detaches both listeners and keeps the target null, so a second
 * unbind throws.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;

public class WPContractCreateActivity_ViewBinding implements Unbinder {
  private WPContractCreateActivity target;

  /**
   * Holds the tvText view so unbind can detach its click listener.
   */
  private View view2131297440;

  /**
   * Holds the ll_switch view so unbind can detach its click listener.
   */
  private View view2131296997;

  @UiThread
  public WPContractCreateActivity_ViewBinding(WPContractCreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPContractCreateActivity_ViewBinding(final WPContractCreateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or has another type, and
    // the quoted field name appears in the error.
    target.lottieLoading = Utils.findRequiredViewAsType(source, R.id.lottie_loading, "field 'lottieLoading'", LottieAnimationView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    target.llCreating = Utils.findRequiredViewAsType(source, R.id.ll_creating, "field 'llCreating'", LinearLayout.class);
    target.tvContractBody = Utils.findRequiredViewAsType(source, R.id.tv_contract_body, "field 'tvContractBody'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // tvText is both a field and a click target, so it is found once, cast for the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText' and method 'onViewClick'");
    target.tvText = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
    view2131297440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivText = Utils.findRequiredViewAsType(source, R.id.iv_text, "field 'ivText'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ibBack, "field 'ivBack'", ImageView.class);
    // ll_switch has no field in the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_switch, "method 'onViewClick'");
    view2131296997 = view;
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
    WPContractCreateActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieLoading = null;
    target.llLoading = null;
    target.textViewTitle = null;
    target.tvPay = null;
    target.tvSwitch = null;
    target.llCreating = null;
    target.tvContractBody = null;
    target.tvName = null;
    target.llMore = null;
    target.tvText = null;
    target.ivText = null;
    target.ivBack = null;

    view2131297440.setOnClickListener(null);
    view2131297440 = null;
    view2131296997.setOnClickListener(null);
    view2131296997 = null;
  }
}
