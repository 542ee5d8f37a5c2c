/*
 * Binds FindDialog's RecyclerView field: the constructor finds rv_dialog_find in the source view
 * and casts it, failing if the view is absent. unbind clears the field and the target, and throws
 * if called a second time.
 */
package com.qualevel.crmapp.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class FindDialog_ViewBinding implements Unbinder {
  private FindDialog target;

  @UiThread
  public FindDialog_ViewBinding(FindDialog target, View source) {
    this.target = target;

    target.mRvDialogFind = Utils.findRequiredViewAsType(source, R.id.rv_dialog_find, "field 'mRvDialogFind'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvDialogFind = null;
  }
}
