/*
 * Assigns recyclerView and springview on a MyFitnessClassFragment from views found by id under
 * source, and throws if a view is absent or of another type. unbind sets both fields to null and
 * forgets the target.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class MyFitnessClassFragment_ViewBinding implements Unbinder {
  private MyFitnessClassFragment target;

  @UiThread
  public MyFitnessClassFragment_ViewBinding(MyFitnessClassFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFitnessClassFragment target = this.target;
    // The target is nulled on the first unbind, so a later call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springview = null;
  }
}
