/*
 * Connects ParticipantsActivity's recyclerView to its view. The one-argument constructor binds
 * against the window's decor view, and the two-argument one finds the view in the given source and
 * fails if it is missing. unbind() clears both the field and the held target.
 */
package com.qualevel.crmapp.ecosphere;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Binds the participant list of ParticipantsActivity.
 */
public class ParticipantsActivity_ViewBinding implements Unbinder {
  private ParticipantsActivity target;

  @UiThread
  public ParticipantsActivity_ViewBinding(ParticipantsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParticipantsActivity_ViewBinding(ParticipantsActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParticipantsActivity target = this.target;
    // A second unbind fails here because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
