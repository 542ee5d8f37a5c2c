/*
 * Fills a SexSelectActivity's title, home view, text view and two check-mark images into its
 * fields, and routes taps on the back button to its onBack method. The constructor fills the
 * fields and attaches the listener. Unbind nulls the fields and detaches that listener, and a
 * second unbind throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class SexSelectActivity_ViewBinding implements Unbinder {
  private SexSelectActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View ibBackView;

  @UiThread
  public SexSelectActivity_ViewBinding(SexSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SexSelectActivity_ViewBinding(final SexSelectActivity target, View source) {
    this.target = target;

    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
    // ibHome is stored as a plain View, with no type cast.
    target.ibHome = Utils.findRequiredView(source, R.id.ibHome, "field 'ibHome'");
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    target.ivWuManOk = Utils.findRequiredViewAsType(source, R.id.iv_wuman_ok, "field 'ivWuManOk'", ImageView.class);
    target.ivManOk = Utils.findRequiredViewAsType(source, R.id.iv_man_ok, "field 'ivManOk'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
    ibBackView = view;
    // The debouncing listener ignores a click that follows another before the first has been
    // handled, so a quick double tap does not run onBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SexSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.ibHome = null;
    target.tvText = null;
    target.ivWuManOk = null;
    target.ivManOk = null;

    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
