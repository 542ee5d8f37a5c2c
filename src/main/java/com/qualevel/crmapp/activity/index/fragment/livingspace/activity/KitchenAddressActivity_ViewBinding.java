/*
 * Ties KitchenAddressActivity's list and city label to their views by id, and sends taps on the
 * tv_btn view to onViewClicked, which takes no argument. unbind clears both fields and the
 * listener, and throws if run again once the target is cleared.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class KitchenAddressActivity_ViewBinding implements Unbinder {
  private KitchenAddressActivity target;

  /**
   * Kept so unbind can remove the listener, since the activity keeps no reference to this view.
   */
  private View tvBtnView;

  @UiThread
  public KitchenAddressActivity_ViewBinding(KitchenAddressActivity target) {
    // Searches from the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenAddressActivity_ViewBinding(final KitchenAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCenter = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn, "method 'onViewClicked'");
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is not passed on, because the activity's handler takes no parameter.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenAddressActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvCenter = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}
