/*
 * Finds the SpringView and the RecyclerView by id under the fragment's inflated root and writes
 * them into its fields; unbind nulls both fields and forgets the target.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds the pull-to-refresh container and the thread list of AATagNewDetailFragment.
 */
public class AATagNewDetailFragment_ViewBinding implements Unbinder {
  private AATagNewDetailFragment target;

  /**
   * Fragments have no window to search, so only the form that takes the inflated root view exists.
   */
  @UiThread
  public AATagNewDetailFragment_ViewBinding(AATagNewDetailFragment target, View source) {
    this.target = target;

    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AATagNewDetailFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
