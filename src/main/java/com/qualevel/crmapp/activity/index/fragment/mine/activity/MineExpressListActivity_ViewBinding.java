/*
 * Sets MineExpressListActivity.recyclerView from id recyclerView and springView from id
 * springview, searched in the window decor view when only the activity is passed. Each lookup
 * throws when its id is missing or the view has the wrong type, so construction either fills both
 * fields or fails. unbind nulls both and throws IllegalStateException when run a second time.
 */
package com.qualevel.crmapp.activity.index.fragment.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.liaoinstan.springview.widget.SpringView;

/**
 * Fills MineExpressListActivity's bound views (recyclerView, springView) from its window, and clears them again in unbind.
 */
public class MineExpressListActivity_ViewBinding implements Unbinder {
  private MineExpressListActivity target;

  @UiThread
  public MineExpressListActivity_ViewBinding(MineExpressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineExpressListActivity_ViewBinding(MineExpressListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springview, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineExpressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.springView = null;
  }
}
