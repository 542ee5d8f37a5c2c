/*
 * Binds WPWorkActivity's more area, city label, title and fragment container, and wires two
 * debounced clicks: the more area to onClickView with the clicked view, and the back button to
 * onBack. The back button has no field on the activity, so only this binding holds it, in
 * ibBackView. unbind clears the four fields, detaches both listeners and throws if the bindings
 * were already cleared.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPWorkActivity_ViewBinding implements Unbinder {
  private WPWorkActivity target;

  /**
   * Views kept only so unbind can detach their listeners.
   */
  private View llMoreView;

  private View ibBackView;

  @UiThread
  public WPWorkActivity_ViewBinding(WPWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPWorkActivity_ViewBinding(final WPWorkActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onClickView'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view along because onClickView switches on its id.
        target.onClickView(p0);
      }
    });
    target.tvCityName = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvCityName'", TextView.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    // Looked up only to attach its listener; the error message names just the method.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPWorkActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMore = null;
    target.tvCityName = null;
    target.textViewTitle = null;
    target.container = null;

    // Listeners are removed after the fields are nulled, so late clicks no longer reach the
    // activity.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
