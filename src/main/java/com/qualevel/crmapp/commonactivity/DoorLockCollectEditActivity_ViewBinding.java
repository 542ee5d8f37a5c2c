/*
 * Binds a DoorLockCollectEditActivity to its views. The collect-door RecyclerView, the bottom
 * TextView and the rl_null layout are stored in its fields, and debounced clicks on the bottom
 * view call onClickToEnter. It has the same shape as the DoorLockCollectActivity binding except
 * for the click method it calls. unbind clears the fields and the listener, and it works only
 * once.
 */
package com.qualevel.crmapp.commonactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class DoorLockCollectEditActivity_ViewBinding implements Unbinder {
  private DoorLockCollectEditActivity target;

  private View tvBottomView;

  @UiThread
  public DoorLockCollectEditActivity_ViewBinding(DoorLockCollectEditActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockCollectEditActivity_ViewBinding(final DoorLockCollectEditActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvCollectDoor = Utils.findRequiredViewAsType(source, R.id.rv_collect_door, "field 'rvCollectDoor'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onClickToEnter'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    tvBottomView = view;
    // DebouncingOnClickListener ignores further clicks until a reset it posts has run, so a rapid
    // double tap calls onClickToEnter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToEnter();
      }
    });
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockCollectEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectDoor = null;
    target.tvBottom = null;
    target.rlNull = null;

    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
