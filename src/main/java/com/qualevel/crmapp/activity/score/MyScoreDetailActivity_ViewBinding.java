/*
 * Looks up the two views MyScoreDetailActivity uses and assigns them to its fields.
 * findRequiredViewAsType throws when an id is absent or of another type, and its message names the
 * field. unbind clears target before anything else, so a second call throws.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Fills MyScoreDetailActivity's bound views (recyclerView, springView) from its window, and clears them again in unbind.
 */
public class MyScoreDetailActivity_ViewBinding implements Unbinder {
  private MyScoreDetailActivity target;

  @UiThread
  public MyScoreDetailActivity_ViewBinding(MyScoreDetailActivity target) {
    // Searches the window's decor view, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyScoreDetailActivity_ViewBinding(MyScoreDetailActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScoreDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
