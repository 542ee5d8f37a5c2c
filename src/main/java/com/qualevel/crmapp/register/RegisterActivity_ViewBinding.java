/*
 * Connects RegisterActivity to its layout: the constructor looks up each required view by id,
 * stores the typed view in the activity's field, and for clickable views sets a debouncing
 * listener that calls the matching handler. The six clickable views are also kept here so unbind
 * can detach their listeners; unbind may run only once.
 */
package com.qualevel.crmapp.register;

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

/**
 * Binds the views and click handlers of RegisterActivity and clears them in unbind.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind finds null and throws.
   */
  private RegisterActivity target;

  /**
   * Clickable views are kept separately because tv_wechat and tv_agreement have no field in the
   * activity, yet their listeners still need clearing.
   */
  private View llAreaView;

  private View btnCodeView;

  private View btnSubmitView;

  private View tvVoiceView;

  private View tvWechatView;

  private View tvAgreementView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without a source view the whole window's decor view is searched, so this form needs
    // setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the view tree; the text names the field and
    // method for that error.
    view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'onArea'");
    target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    llAreaView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not, for example, ask for two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onArea();
      }
    });
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onPostCode'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPostCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onReg'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onReg();
      }
    });
    target.llVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'llVoice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_voice, "field 'tvVoice' and method 'onVoice'");
    target.tvVoice = Utils.castView(view, R.id.tv_voice, "field 'tvVoice'", TextView.class);
    tvVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onVoice();
      }
    });
    // Only the listener is bound here: onWechat and onAgreement need no view field.
    view = Utils.findRequiredView(source, R.id.tv_wechat, "method 'onWechat'");
    tvWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onAgreement'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAgreement();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as spent.
    this.target = null;

    target.llArea = null;
    target.tvArea = null;
    target.tvNumber = null;
    target.etMobile = null;
    target.etCode = null;
    target.btnCode = null;
    target.btnSubmit = null;
    target.llVoice = null;
    target.tvVoice = null;

    // Removing the listeners drops the references they hold to the activity through target.
    llAreaView.setOnClickListener(null);
    llAreaView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    tvVoiceView.setOnClickListener(null);
    tvVoiceView = null;
    tvWechatView.setOnClickListener(null);
    tvWechatView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
