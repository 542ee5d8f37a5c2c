/*
 * Connects LivingNoneActivity's two text views by id and sends clicks on tv_switch to its
 * onClickSwitch. The clickable view is kept in a field so that unbind can detach the listener as
 * well as null the activity's fields. The one-argument constructor searches the window's decor
 * view.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Binds the two texts of LivingNoneActivity and sends tv_switch clicks to onClickSwitch.
 */
public class LivingNoneActivity_ViewBinding implements Unbinder {
  private LivingNoneActivity target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor.
   */
  private View onClickSwitchView;

  @UiThread
  public LivingNoneActivity_ViewBinding(LivingNoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LivingNoneActivity_ViewBinding(final LivingNoneActivity target, View source) {
    this.target = target;

    View view;
    target.tvNoneTitle = Utils.findRequiredViewAsType(source, R.id.tv_none_title, "field 'tvNoneTitle'", TextView.class);
    target.tvNoneTip = Utils.findRequiredViewAsType(source, R.id.tv_none_tip, "field 'tvNoneTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onClickSwitch'");
    onClickSwitchView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap runs onClickSwitch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LivingNoneActivity target = this.target;
    // A second call throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoneTitle = null;
    target.tvNoneTip = null;

    // Clearing the listener drops the reference from the view to the anonymous listener, which
    // holds the activity.
    onClickSwitchView.setOnClickListener(null);
    onClickSwitchView = null;
  }
}
