/*
 * Finds the recyclerView and springview views by id under the given root and stores them in
 * WPWorkFragment's fields. unbind nulls those fields and throws IllegalStateException if called a
 * second time. No click listeners are attached, so there is nothing else to detach.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class WPWorkFragment_ViewBinding implements Unbinder {
  private WPWorkFragment target;

  @UiThread
  public WPWorkFragment_ViewBinding(WPWorkFragment target, View source) {
    this.target = target;

    // Throws if either id is missing under source or the view found has a different type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WPWorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
