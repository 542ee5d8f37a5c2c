/*
 * Binds a DoorLockCollectActivity to its views. The collect-door RecyclerView, the bottom TextView
 * and the rl_null layout go into its fields. Debounced clicks on the bottom view call
 * onClickToSelect. unbind nulls the three fields and detaches that listener, and a repeat call
 * throws because target is already cleared.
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

public class DoorLockCollectActivity_ViewBinding implements Unbinder {
  private DoorLockCollectActivity target;

  private View tvBottomView;

  @UiThread
  public DoorLockCollectActivity_ViewBinding(DoorLockCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorLockCollectActivity_ViewBinding(final DoorLockCollectActivity target, View source) {
    this.target = target;

    View view;
    target.rvCollectDoor = Utils.findRequiredViewAsType(source, R.id.rv_collect_door, "field 'rvCollectDoor'", RecyclerView.class);
    // The tv_bottom view is looked up once and used twice: it is cast into the tvBottom field and
    // it is given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom, "field 'tvBottom' and method 'onClickToSelect'");
    target.tvBottom = Utils.castView(view, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    // The binding keeps its own reference because unbind nulls target.tvBottom and still has to
    // reach the view to detach the listener.
    tvBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickToSelect();
      }
    });
    target.rlNull = Utils.findRequiredViewAsType(source, R.id.rl_null, "field 'rlNull'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorLockCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCollectDoor = null;
    target.tvBottom = null;
    target.rlNull = null;

    tvBottomView.setOnClickListener(null);
    tvBottomView = null;
  }
}
