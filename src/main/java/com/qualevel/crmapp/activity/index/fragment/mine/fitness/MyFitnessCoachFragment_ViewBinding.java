/*
 * Wires MyFitnessCoachFragment's recyclerView and springview fields to views found under the given
 * root, and unbind nulls them again. Both lookups are required, so a missing id or a view of the
 * wrong type fails in the constructor with the quoted field name in the message.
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

public class MyFitnessCoachFragment_ViewBinding implements Unbinder {
  private MyFitnessCoachFragment target;

  @UiThread
  public MyFitnessCoachFragment_ViewBinding(MyFitnessCoachFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springview = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springview'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFitnessCoachFragment target = this.target;
    // target doubles as a once-only flag: a second unbind finds it null and throws instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springview = null;
  }
}
