/*
 * Binds the activity's title and tvText TextViews into its fields, and routes clicks on tvText to
 * onClickAll and clicks on ibBack to onBack. This object keeps references to both clickable views
 * so unbind can detach their listeners after it clears the activity's fields. unbind may run only
 * once.
 */
package com.qualevel.crmapp.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class AppointmentClassActivity_ViewBinding implements Unbinder {
  private AppointmentClassActivity target;

  /**
   * Kept only so unbind can remove the click listener from tvText.
   */
  private View mTvAllView;

  /**
   * ibBack has no field on the activity, so this reference is the only way unbind can reach it to
   * detach its listener.
   */
  private View mIbBackView;

  @UiThread
  public AppointmentClassActivity_ViewBinding(AppointmentClassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppointmentClassActivity_ViewBinding(final AppointmentClassActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both in the
    // error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.tvText, "field 'mTvAll' and method 'onClickAll'");
    target.mTvAll = Utils.castView(view, R.id.tvText, "field 'mTvAll'", TextView.class);
    mTvAllView = view;
    // The debouncing listener ignores a click that comes right after an earlier one, so a double
    // tap does not call onClickAll twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAll();
      }
    });
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    mIbBackView = view;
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
    AppointmentClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.mTvAll = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous listeners that point back at the activity.
    mTvAllView.setOnClickListener(null);
    mTvAllView = null;
    mIbBackView.setOnClickListener(null);
    mIbBackView = null;
  }
}
