/*
 * Sends clicks on the success screen's back button to onBack. No fields are assigned. The button
 * view is kept only so unbind can remove its listener.
 */
package com.qualevel.crmapp.activity.questionnaire;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class SurveyQuestionnaireSubmitSuccessActivity_ViewBinding implements Unbinder {
  private SurveyQuestionnaireSubmitSuccessActivity target;

  private View btnBackView;

  @UiThread
  public SurveyQuestionnaireSubmitSuccessActivity_ViewBinding(
          SurveyQuestionnaireSubmitSuccessActivity target) {
    // Without an explicit source view, the button is searched for under the activity window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyQuestionnaireSubmitSuccessActivity_ViewBinding(
          final SurveyQuestionnaireSubmitSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The view is required even though no field stores it, so a layout without btn_back fails
    // here.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onBack'");
    btnBackView = view;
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
    SurveyQuestionnaireSubmitSuccessActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // Removing the listener stops later clicks from calling onBack on an unbound activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
