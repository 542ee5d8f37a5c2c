/*
 * Connects the activity's ButterKnife fields to views found by id in the source view, and attaches
 * debounced click listeners that forward to onViewClicked. Each clickable view is also kept in a
 * field of its own so that unbind can later remove its listener. unbind reverses everything: it
 * clears the target, nulls every bound field, then detaches and drops each stored listener view.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class MyNewWalletActivity_ViewBinding implements Unbinder {
  private MyNewWalletActivity target;

  private View ivMoreView;

  private View walletMainView;

  private View walletOtherView;

  private View couponMoreView;

  private View cardMoreView;

  @UiThread
  public MyNewWalletActivity_ViewBinding(MyNewWalletActivity target) {
    // With no source given, lookups use the activity window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyNewWalletActivity_ViewBinding(final MyNewWalletActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is absent or has the wrong type; the
    // quoted text names the field in that error.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.vp_wallet, "field 'viewpager'", ViewPager.class);
    target.vIndicator = Utils.findRequiredViewAsType(source, R.id.v_indicator, "field 'vIndicator'", FixedIndicatorView.class);
    // Click targets are looked up once as plain views, cast for the field, and remembered so that
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    // The debouncing wrapper drops a click that follows another too quickly, so a double tap does
    // not open a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_main, "field 'walletMain' and method 'onViewClicked'");
    target.walletMain = Utils.castView(view, R.id.wallet_main, "field 'walletMain'", TextView.class);
    walletMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wallet_other, "field 'walletOther' and method 'onViewClicked'");
    target.walletOther = Utils.castView(view, R.id.wallet_other, "field 'walletOther'", TextView.class);
    walletOtherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    target.llPrivate = Utils.findRequiredViewAsType(source, R.id.ll_private, "field 'llPrivate'", LinearLayout.class);
    target.rvContract = Utils.findRequiredViewAsType(source, R.id.rv_contract, "field 'rvContract'", RecyclerView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    // The coupon and card "more" views have no activity field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.tv_coupon_more, "method 'onViewClicked'");
    couponMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_more, "method 'onViewClicked'");
    cardMoreView = view;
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
    MyNewWalletActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.vIndicator = null;
    target.ivMore = null;
    target.walletMain = null;
    target.walletOther = null;
    target.rvCard = null;
    target.llPrivate = null;
    target.rvContract = null;
    target.llCompany = null;

    // Detaching the listeners stops the views from keeping a reference to the activity after
    // unbinding.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    walletMainView.setOnClickListener(null);
    walletMainView = null;
    walletOtherView.setOnClickListener(null);
    walletOtherView = null;
    couponMoreView.setOnClickListener(null);
    couponMoreView = null;
    cardMoreView.setOnClickListener(null);
    cardMoreView = null;
  }
}
