/*
 * Binds six views of WalletRestMoneyDetailActivity into its fields and wires two clicks: ibHome
 * calls onClick() and ibBack calls onBack(). ibBack has a click handler only, with no field. The
 * constructor throws, naming the field or method, if a view is missing or has the wrong type.
 * unbind nulls the fields, removes both listeners and clears target, so a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.WalletView;

public class WalletRestMoneyDetailActivity_ViewBinding implements Unbinder {
  private WalletRestMoneyDetailActivity target;

  /**
   * Both views are held here so that unbind can detach their listeners; ibBack has no field, and
   * ivMore is nulled before the listeners are removed.
   */
  private View ivMoreView;

  private View backView;

  @UiThread
  public WalletRestMoneyDetailActivity_ViewBinding(WalletRestMoneyDetailActivity target) {
    // Uses the decor view as the root, so the content view must exist first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletRestMoneyDetailActivity_ViewBinding(final WalletRestMoneyDetailActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.walletView = Utils.findRequiredViewAsType(source, R.id.wallet_view, "field 'walletView'", WalletView.class);
    View view;
    // The ibHome view is stored in the field named ivMore.
    view = Utils.findRequiredView(source, R.id.ibHome, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.ibHome, "field 'ivMore'", ImageButton.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, which opens the popup, not the onClick(View) used by the
        // popup's items.
        target.onClick();
      }
    });
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the click handler is bound for ibBack, so there is no cast and no field.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    backView = view;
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
    WalletRestMoneyDetailActivity target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.walletView = null;
    target.ivMore = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.recyclerView = null;

    // Removing both listeners drops their references to the activity.
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
