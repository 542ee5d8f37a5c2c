/*
 * Connects SportAllClassActivity's springView and rvClass fields to the views with ids springview
 * and recyclerView, searched under the window's decor view unless a source view is passed. unbind
 * nulls both fields and drops its target reference.
 */
package com.qualevel.crmapp.activity.index.fragment.sport.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class SportAllClassActivity_ViewBinding implements Unbinder {
  private SportAllClassActivity target;

  @UiThread
  public SportAllClassActivity_ViewBinding(SportAllClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SportAllClassActivity_ViewBinding(SportAllClassActivity target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'rvClass'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportAllClassActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of touching the
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.rvClass = null;
  }
}
