/*
 * Connects an EditMobileActivity's layout views to its fields and sends clicks on three views to
 * its handlers, then undoes all of it on unbind. The two-argument constructor looks up each id
 * under the given root and assigns the typed field. It keeps each clicked view so unbind can later
 * detach that view's listener. unbind may run only once after construction, because a second call
 * throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class EditMobileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; once it is null, the binding counts as cleared.
   */
  private EditMobileActivity target;

  /**
   * Kept only so unbind can remove the listener attached to btnCode.
   */
  private View btnCodeClickView;

  private View btnSubmitClickView;

  private View ibBackClickView;

  @UiThread
  public EditMobileActivity_ViewBinding(EditMobileActivity target) {
    // The decor view lets lookups reach every view in the activity's window, so the content view
    // must already be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMobileActivity_ViewBinding(final EditMobileActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field when the id is absent
    // or the view has another type, so a layout change fails here instead of leaving a null field.
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    // btnCode is both a field and a click source, so the view is found once untyped, then cast for
    // the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onPostCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeClickView = view;
    // The debouncing base class drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onPostCode once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPostCode();
      }
    });
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onReg'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onReg();
      }
    });
    target.btnSubmitLast = Utils.findRequiredViewAsType(source, R.id.btnSubmitLast, "field 'btnSubmitLast'", Button.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvVoice = Utils.findRequiredViewAsType(source, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    // ibBack has a handler but no field, so the listener holder is the only reference kept.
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
    EditMobileActivity target = this.target;
    // Copying to a local and nulling the field first makes a repeated unbind throw rather than run
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnCode = null;
    target.etMobile = null;
    target.btnSubmit = null;
    target.btnSubmitLast = null;
    target.textViewTitle = null;
    target.tvArea = null;
    target.tvNumber = null;
    target.llArea = null;
    target.tvVoice = null;
    target.llVoice = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so a view
    // held elsewhere does not keep the activity reachable.
    btnCodeClickView.setOnClickListener(null);
    btnCodeClickView = null;
    btnSubmitClickView.setOnClickListener(null);
    btnSubmitClickView = null;
    ibBackClickView.setOnClickListener(null);
    ibBackClickView = null;
  }
}
