/*
 * Sets MyBookListFragment.springView from id springview and recyclerView from id recyclerView,
 * both searched in the source view the fragment passes, since there is no activity-only
 * constructor. Either view missing or of the wrong type makes construction throw; unbind nulls
 * both fields once and throws IllegalStateException on a repeat call.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Fills MyBookListFragment's bound views (springView, recyclerView) from its root view, and clears them again in unbind.
 */
public class MyBookListFragment_ViewBinding implements Unbinder {
  private MyBookListFragment target;

  @UiThread
  public MyBookListFragment_ViewBinding(MyBookListFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBookListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
