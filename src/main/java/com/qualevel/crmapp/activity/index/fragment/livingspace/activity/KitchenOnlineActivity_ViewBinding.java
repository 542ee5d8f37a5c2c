/*
 * Connects KitchenOnlineActivity's layout views to its fields and click handler, and unbind
 * removes those links. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up both RecyclerViews and the tv_dialog view, failing if a view
 * is missing or of the wrong type. Taps on tv_dialog go through a debouncing listener to
 * onViewClicked.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class KitchenOnlineActivity_ViewBinding implements Unbinder {
  private KitchenOnlineActivity target;

  /**
   * The activity has no field for tv_dialog, so the view is kept here so that unbind can detach
   * its listener.
   */
  private View tvDialogView;

  @UiThread
  public KitchenOnlineActivity_ViewBinding(KitchenOnlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KitchenOnlineActivity_ViewBinding(final KitchenOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.rvCatalog = Utils.findRequiredViewAsType(source, R.id.rv_catalog, "field 'rvCatalog'", RecyclerView.class);
    target.rvProducts = Utils.findRequiredViewAsType(source, R.id.rv_products, "field 'rvProducts'", RecyclerView.class);
    // The description string only names the binding in the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_dialog, "method 'onViewClicked'");
    tvDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KitchenOnlineActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCatalog = null;
    target.rvProducts = null;

    // Removing the listener drops its reference to the activity.
    tvDialogView.setOnClickListener(null);
    tvDialogView = null;
  }
}
