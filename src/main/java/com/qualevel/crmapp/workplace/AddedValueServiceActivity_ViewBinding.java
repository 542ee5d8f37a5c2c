/*
 * Fills the activity's rvAddedValue field with the RecyclerView found under a root view, and
 * clears the field in unbind. The one-argument constructor searches the window's decor view, so
 * the content view must already be set or the required lookup throws.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class AddedValueServiceActivity_ViewBinding implements Unbinder {
  private AddedValueServiceActivity target;

  @UiThread
  public AddedValueServiceActivity_ViewBinding(AddedValueServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddedValueServiceActivity_ViewBinding(AddedValueServiceActivity target, View source) {
    this.target = target;

    target.rvAddedValue = Utils.findRequiredViewAsType(source, R.id.rv_added_value, "field 'rvAddedValue'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddedValueServiceActivity target = this.target;
    // Nulling target before clearing fields makes a second unbind call fail here instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddedValue = null;
  }
}
