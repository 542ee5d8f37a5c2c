/*
 * Connects the questionnaire detail screen to its recycler view, submit button and tips text, and
 * sends submit clicks to onSubmitClicked. unbind clears the three fields and removes the click
 * listener from the submit button.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class SurveyQuestionnaireDetailActivity_ViewBinding implements Unbinder {
  private SurveyQuestionnaireDetailActivity target;

  private View btnSubmitView;

  @UiThread
  public SurveyQuestionnaireDetailActivity_ViewBinding(
      SurveyQuestionnaireDetailActivity target) {
    // Without an explicit source view, ids are searched under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyQuestionnaireDetailActivity_ViewBinding(
          final SurveyQuestionnaireDetailActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the btnSubmit field and the click method. The view is cast to
    // Button only for the field.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onSubmitClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The view is kept so unbind can detach the click listener even after target.btnSubmit is
    // cleared.
    btnSubmitView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before its re-enable
    // runnable on the main thread has run. This cuts double submits before onSubmitClicked's own
    // flag is set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyQuestionnaireDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.btnSubmit = null;
    target.tvTips = null;

    // Detaching the listener stops it from calling an activity that has already been unbound.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
