/*
 * Binds an EmailActivity's title, input, text and clear-icon views to its fields and sends their
 * clicks to the activity. tvText and ivClear share one handler, onViewClicked, which receives the
 * clicked view so it can tell them apart by id. ibBack goes to onBack. unbind clears the fields
 * and listeners once and throws if called again.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  private View tvTextClickView;

  private View ivClearClickView;

  private View ibBackClickView;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    // Looking up from the decor view requires the activity's layout to be in place before this
    // binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.etSkill = Utils.findRequiredViewAsType(source, R.id.etSkill, "field 'etSkill'", EditText.class);
    // The clicked view is passed through, so onViewClicked must branch on its id; ivClear below
    // reaches the same method.
    view = Utils.findRequiredView(source, R.id.tvText, "field 'tvText' and method 'onViewClicked'");
    target.tvText = Utils.castView(view, R.id.tvText, "field 'tvText'", TextView.class);
    tvTextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // No field exists for ibBack, so only the listener holder keeps the view, for unbind.
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.etSkill = null;
    target.tvText = null;
    target.ivClear = null;

    // Detaching each listener removes the anonymous class's hold on the activity before the view
    // reference is dropped.
    tvTextClickView.setOnClickListener(null);
    tvTextClickView = null;
    ivClearClickView.setOnClickListener(null);
    ivClearClickView = null;
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
  }
}
