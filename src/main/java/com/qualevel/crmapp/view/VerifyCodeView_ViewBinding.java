/*
 * Binds the views of a VerifyCodeView to its fields and clears them again. The constructor looks
 * up one edit field, four text views and one plain view by resource id inside the source view, and
 * fails if one is missing. unbind later nulls the same six fields so the view tree can be
 * released.
 */
package com.qualevel.crmapp.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class VerifyCodeView_ViewBinding implements Unbinder {
  private VerifyCodeView target;

  @UiThread
  public VerifyCodeView_ViewBinding(VerifyCodeView target) {
    // With one argument the target view is its own source, so the children are searched for inside
    // the VerifyCodeView itself.
    this(target, target);
  }

  @UiThread
  public VerifyCodeView_ViewBinding(VerifyCodeView target, View source) {
    this.target = target;

    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", EditText.class);
    target.tvCode1 = Utils.findRequiredViewAsType(source, R.id.tv_code_1, "field 'tvCode1'", TextView.class);
    target.tvCode2 = Utils.findRequiredViewAsType(source, R.id.tv_code_2, "field 'tvCode2'", TextView.class);
    target.tvCode3 = Utils.findRequiredViewAsType(source, R.id.tv_code_3, "field 'tvCode3'", TextView.class);
    target.tvCode4 = Utils.findRequiredViewAsType(source, R.id.tv_code_4, "field 'tvCode4'", TextView.class);
    target.vLineBg = Utils.findRequiredView(source, R.id.v_line_bg, "field 'vLineBg'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyCodeView target = this.target;
    // Reading the target and then clearing it means a second unbind on the same binding throws
    // instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.tvCode1 = null;
    target.tvCode2 = null;
    target.tvCode3 = null;
    target.tvCode4 = null;
    target.vLineBg = null;
  }
}
