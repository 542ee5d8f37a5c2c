/*
 * Copies the springview and recyclerView views from the inflated layout into IndexMainFragment's
 * fields, and sets those fields back to null on unbind.
 */
package com.qualevel.crmapp.activity.index.fragment.index;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Binds springView and recyclerView to the fragment. The fragment keeps the returned Unbinder and
 * releases it in onDestroy.
 */
public class IndexMainFragment_ViewBinding implements Unbinder {
  private IndexMainFragment target;

  @UiThread
  public IndexMainFragment_ViewBinding(IndexMainFragment target, View source) {
    this.target = target;

    // With Butterknife's findRequiredViewAsType a missing id or a view of another type throws, and
    // the error names the field.
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexMainFragment target = this.target;
    // Clearing target first makes unbind a one-time call; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.springView = null;
    target.recyclerView = null;
  }
}
