/*
 * Binds a TalkFragment's recyclerView and springView fields from a root view and nulls them again
 * in unbind. No listeners are registered, so unbind only clears the fields. A second unbind throws
 * IllegalStateException.
 */
package com.qualevel.crmapp.ecosphere.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class TalkFragment_ViewBinding implements Unbinder {
  private TalkFragment target;

  /**
   * The source view must contain both ids, otherwise the lookup fails.
   */
  @UiThread
  public TalkFragment_ViewBinding(TalkFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TalkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
