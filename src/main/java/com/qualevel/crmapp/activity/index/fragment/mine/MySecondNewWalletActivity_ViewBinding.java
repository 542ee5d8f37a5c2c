/*
 * Wires the wallet activity to its layout: the constructor finds each view by id under a root
 * view, stores it in the activity's fields and attaches click listeners that call back into the
 * activity, and unbind undoes all of it. The constructor must run first, and unbind can run only
 * once, because it clears the target and a second call throws IllegalStateException. Butter
 * Knife's Utils lookups throw when an id is missing or the view has the wrong type, so any layout
 * change must keep these ids. The six view fields exist only so unbind can detach their listeners.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.WalletView;

public class MySecondNewWalletActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind, which marks the bindings as
   * cleared.
   */
  private MySecondNewWalletActivity target;

  /**
   * Holds the clickable views that have no field of their own or share one, so unbind can still
   * reach them to remove the listener.
   */
  private View viewIbHome;

  private View viewTvDetailed;

  private View viewIbBack;

  private View viewTvRecharge;

  private View viewTvCardMore;

  private View viewTvCommonProblem;

  @UiThread
  public MySecondNewWalletActivity_ViewBinding(MySecondNewWalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySecondNewWalletActivity_ViewBinding(final MySecondNewWalletActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.wallet_view, "field 'walletView'", WalletView.class);
    // A single lookup serves both the ivMore field and the click handler; that handler is the
    // no-argument onClick().
    view = Utils.findRequiredView(source, R.id.ibHome, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.ibHome, "field 'ivMore'", ImageButton.class);
    viewIbHome = view;
    // Butter Knife's debouncing listener lets a burst of quick taps reach doClick only once, so a
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvRechargeAmount = Utils.findRequiredViewAsType(source, R.id.tv_recharge_surplus, "field 'tvRechargeAmount'", TextView.class);
    target.tvPresentAmount = Utils.findRequiredViewAsType(source, R.id.tv_feedback, "field 'tvPresentAmount'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.tvRechargePresentAmount = Utils.findRequiredViewAsType(source, R.id.tv_give, "field 'tvRechargePresentAmount'", TextView.class);
    target.llWalletFeedback = Utils.findRequiredViewAsType(source, R.id.ll_wallet_feedback, "field 'llWalletFeedback'", LinearLayout.class);
    // This handler passes the clicked view on, and tv_recharge, tv_card_more and tv_common_problem
    // route to the same method, so onViewClicked must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_detailed, "field 'tvDetail' and method 'onViewClicked'");
    target.tvDetail = Utils.castView(view, R.id.tv_detailed, "field 'tvDetail'", TextView.class);
    viewTvDetailed = view;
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
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    // ibBack gets only a listener and no field; its reference is kept in viewIbBack for unbind.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    viewIbBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    viewTvRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_card_more, "method 'onViewClicked'");
    viewTvCardMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_problem, "method 'onViewClicked'");
    viewTvCommonProblem = view;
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
    // The target is read and nulled before any work, so a repeated call fails fast instead of
    // clearing the fields twice.
    MySecondNewWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.walletView = null;
    target.ivMore = null;
    target.tvRechargeAmount = null;
    target.tvPresentAmount = null;
    target.tvExpire = null;
    target.tvRechargePresentAmount = null;
    target.llWalletFeedback = null;
    target.tvDetail = null;
    target.rvCard = null;
    target.llPrivate = null;
    target.rvContract = null;
    target.llCompany = null;
    target.rg = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvAmount = null;
    target.tvRest = null;

    // Each anonymous listener captures the final target, so removing it stops the views from
    // keeping the activity reachable after unbind.
    viewIbHome.setOnClickListener(null);
    viewIbHome = null;
    viewTvDetailed.setOnClickListener(null);
    viewTvDetailed = null;
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewTvRecharge.setOnClickListener(null);
    viewTvRecharge = null;
    viewTvCardMore.setOnClickListener(null);
    viewTvCardMore = null;
    viewTvCommonProblem.setOnClickListener(null);
    viewTvCommonProblem = null;
  }
}
