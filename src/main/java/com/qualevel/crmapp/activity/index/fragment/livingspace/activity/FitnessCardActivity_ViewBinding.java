/*
 * Binds FitnessCardActivity's list and refresh container to views found by id, and clears both
 * fields on unbind. The one-argument constructor searches the activity's whole window decor view.
 * unbind may run only once, because a cleared target makes a second call throw.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class FitnessCardActivity_ViewBinding implements Unbinder {
  private FitnessCardActivity target;

  @UiThread
  public FitnessCardActivity_ViewBinding(FitnessCardActivity target) {
    // The decor view is the window root, so the content view must be set before this runs or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessCardActivity_ViewBinding(FitnessCardActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessCardActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
