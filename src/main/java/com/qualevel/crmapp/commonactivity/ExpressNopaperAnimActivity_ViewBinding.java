/*
 * Binds the single LottieAnimationView of an ExpressNopaperAnimActivity into its vAnim field by id
 * and clears it in unbind. The lookup throws if the layout has no v_anim view of that type. A
 * second unbind throws because target is already null.
 */
package com.qualevel.crmapp.commonactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.qualevel.crmapp.R;

public class ExpressNopaperAnimActivity_ViewBinding implements Unbinder {
  private ExpressNopaperAnimActivity target;

  @UiThread
  public ExpressNopaperAnimActivity_ViewBinding(ExpressNopaperAnimActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpressNopaperAnimActivity_ViewBinding(ExpressNopaperAnimActivity target, View source) {
    this.target = target;

    target.vAnim = Utils.findRequiredViewAsType(source, R.id.v_anim, "field 'vAnim'", LottieAnimationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressNopaperAnimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vAnim = null;
  }
}
