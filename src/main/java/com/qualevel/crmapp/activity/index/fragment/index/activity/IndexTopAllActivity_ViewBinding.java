/*
 * Looks up the activity's RecyclerView by id under a root view and stores it in the activity's
 * recyclerView field; unbind clears that field and forgets the stored target.
 */
package com.qualevel.crmapp.activity.index.fragment.index.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Binds the entry list of IndexTopAllActivity; unbind may run only once.
 */
public class IndexTopAllActivity_ViewBinding implements Unbinder {
  private IndexTopAllActivity target;

  @UiThread
  public IndexTopAllActivity_ViewBinding(IndexTopAllActivity target) {
    // The one-argument form searches the whole window's decor view, so setContentView must already
    // have run or the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexTopAllActivity_ViewBinding(IndexTopAllActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTopAllActivity target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
