/*
 * Wires the views of a CorporationInfoEditActivity's layout into its fields and sends taps on the
 * logo image to its chooseLogo method, then undoes both in unbind. The one-argument constructor
 * searches the activity's window decor view, while the two-argument one searches any given root.
 * Binding must happen after the layout is inflated, because every lookup is required and throws
 * when its id is absent.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CorporationInfoEditActivity_ViewBinding implements Unbinder {
  private CorporationInfoEditActivity target;

  /**
   * Kept so unbind can still detach the logo's click listener after it has cleared the activity's
   * mIvLogo field.
   */
  private View chooseLogoView;

  @UiThread
  public CorporationInfoEditActivity_ViewBinding(CorporationInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CorporationInfoEditActivity_ViewBinding(final CorporationInfoEditActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'chooseLogo'");
    target.mIvLogo = Utils.castView(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    chooseLogoView = view;
    // The listener is debounced: taps that arrive before it re-enables itself on the next
    // main-thread pass are ignored, so a fast double tap runs chooseLogo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseLogo();
      }
    });
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mTvName'", EditText.class);
    target.mTvDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'mTvDescription'", EditText.class);
    target.mTvContract = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'mTvContract'", EditText.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mTvPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CorporationInfoEditActivity target = this.target;
    // Clearing target first makes unbind one-shot, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.mTvName = null;
    target.mTvDescription = null;
    target.mTvContract = null;
    target.mTvPhone = null;

    chooseLogoView.setOnClickListener(null);
    chooseLogoView = null;
  }
}
