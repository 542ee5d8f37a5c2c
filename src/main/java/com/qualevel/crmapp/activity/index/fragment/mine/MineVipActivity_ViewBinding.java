/*
 * Sets MineVipActivity.recyclerView to the view with id recyclerView, searched in the window decor
 * view when only the activity is passed, and nulls it in unbind. A missing or non-RecyclerView
 * view makes the constructor throw; unbind throws IllegalStateException when called a second time.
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
 * Fills MineVipActivity's bound views (recyclerView) from its window, and clears them again in unbind.
 */
public class MineVipActivity_ViewBinding implements Unbinder {
  private MineVipActivity target;

  @UiThread
  public MineVipActivity_ViewBinding(MineVipActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineVipActivity_ViewBinding(MineVipActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineVipActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
