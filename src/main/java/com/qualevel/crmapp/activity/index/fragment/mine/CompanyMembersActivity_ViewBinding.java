/*
 * Sets CompanyMembersActivity.recyclerView to the view with id recyclerView, searched in the
 * window decor view when only the activity is passed, and sets it back to null in unbind. A
 * missing or wrongly typed view makes the constructor throw; calling unbind twice throws
 * IllegalStateException.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Binds the member list of CompanyMembersActivity.
 */
public class CompanyMembersActivity_ViewBinding implements Unbinder {
  private CompanyMembersActivity target;

  @UiThread
  public CompanyMembersActivity_ViewBinding(CompanyMembersActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMembersActivity_ViewBinding(CompanyMembersActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMembersActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
