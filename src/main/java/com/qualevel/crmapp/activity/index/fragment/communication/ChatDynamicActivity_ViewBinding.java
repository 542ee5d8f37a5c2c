/*
 * Finds the activity's RecyclerView and SpringView by id under a root view and stores them in the
 * activity's fields, then nulls those fields again on unbind. Each binding is meant to be unbound
 * once: the first unbind clears target, so a second call throws.
 */
package com.qualevel.crmapp.activity.index.fragment.communication;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

public class ChatDynamicActivity_ViewBinding implements Unbinder {
  private ChatDynamicActivity target;

  @UiThread
  public ChatDynamicActivity_ViewBinding(ChatDynamicActivity target) {
    // The window's decor view is the search root, so setContentView must already have run, or the
    // required lookups throw because the ids are missing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatDynamicActivity_ViewBinding(ChatDynamicActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatDynamicActivity target = this.target;
    // The target field also marks whether the binding is live, which is how a repeated unbind is
    // caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
