/*
 * Binds the RecyclerView with id rv_fitness_coach into a PersonalCoachActivity's mRvView field and
 * sets it back to null in unbind. The one-argument constructor searches the activity window's
 * decor view, so the content view must be set before binding. A second unbind throws.
 */
package com.qualevel.crmapp.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class PersonalCoachActivity_ViewBinding implements Unbinder {
  private PersonalCoachActivity target;

  @UiThread
  public PersonalCoachActivity_ViewBinding(PersonalCoachActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalCoachActivity_ViewBinding(PersonalCoachActivity target, View source) {
    this.target = target;

    target.mRvView = Utils.findRequiredViewAsType(source, R.id.rv_fitness_coach, "field 'mRvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalCoachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvView = null;
  }
}
