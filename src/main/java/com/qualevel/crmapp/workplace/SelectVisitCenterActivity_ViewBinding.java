/*
 * Binds the activity's RecyclerView field to its view in the layout through ButterKnife and clears
 * it again on unbind. The binding must be built after the layout is set, and unbind may run only
 * once.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class SelectVisitCenterActivity_ViewBinding implements Unbinder {
  private SelectVisitCenterActivity target;

  @UiThread
  public SelectVisitCenterActivity_ViewBinding(SelectVisitCenterActivity target) {
    // The search starts at the window's decor view, so it covers all the content the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectVisitCenterActivity_ViewBinding(SelectVisitCenterActivity target, View source) {
    this.target = target;

    target.rvSelectCenter = Utils.findRequiredViewAsType(source, R.id.rv_select_center, "field 'rvSelectCenter'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectVisitCenterActivity target = this.target;
    // target is nulled on the first call, so a second unbind lands here and throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSelectCenter = null;
  }
}
