/*
 * Connects WPBookViewActivity's annotated fields and click methods to its layout. The constructor
 * finds each view by id, stores it in the activity, and routes taps on the submit and date views
 * to onViewClicked and onSelectTime through debouncing listeners; unbind reverses this and may run
 * once per binding.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class WPBookViewActivity_ViewBinding implements Unbinder {
  private WPBookViewActivity target;

  private View tvSubmitView;
  private View tvTimeView;

  @UiThread
  public WPBookViewActivity_ViewBinding(WPBookViewActivity target) {
    // The one-argument form searches the activity's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WPBookViewActivity_ViewBinding(final WPBookViewActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the quoted field, if the id is missing or the view has another type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", EditText.class);
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    // Kept so unbind can detach the listener later.
    tvSubmitView = view;
    // The debouncing listener drops rapid repeat taps, limiting double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onSelectTime'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WPBookViewActivity target = this.target;
    // A second call fails here because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvWay = null;
    target.tvSubmit = null;
    target.tvTime = null;

    // Clearing the listeners stops the views from holding the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
  }
}
