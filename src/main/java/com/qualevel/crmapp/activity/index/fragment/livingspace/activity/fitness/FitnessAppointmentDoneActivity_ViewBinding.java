/*
 * Binds FitnessAppointmentDoneActivity's five view fields and three click handlers, and releases
 * them in unbind. btn_order and btn_complete are each looked up once and serve as both a field and
 * a click source, while ibBack is found only to attach onBack and is never stored on the activity.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class FitnessAppointmentDoneActivity_ViewBinding implements Unbinder {
  private FitnessAppointmentDoneActivity target;

  /**
   * These three keep the clicked views so unbind can detach their listeners even though the
   * activity's fields are set to null first.
   */
  private View btnOrderView;

  private View btnCompleteView;

  private View ibBackView;

  @UiThread
  public FitnessAppointmentDoneActivity_ViewBinding(FitnessAppointmentDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FitnessAppointmentDoneActivity_ViewBinding(final FitnessAppointmentDoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.mTvAount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onDone'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onComplate'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplate();
      }
    });
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    // Required like the other views, so a layout without ibBack makes binding throw.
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
    FitnessAppointmentDoneActivity target = this.target;
    // target is cleared on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.mTvAount = null;
    target.btnOrder = null;
    target.btnComplete = null;
    target.tvInfo = null;

    // Detaching the listeners stops the views holding the activity through their click callbacks.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
