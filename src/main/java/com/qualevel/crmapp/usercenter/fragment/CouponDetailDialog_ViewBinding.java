/*
 * Binds a CouponDetailDialog's views from an inflated source view into its fields and sends taps
 * on the cancel button to onClickBack. unbind reverses all of it. The constructor needs a source
 * that contains every listed id. unbind may run only once, because it clears the stored target and
 * a second call then throws.
 */
package com.qualevel.crmapp.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CouponDetailDialog_ViewBinding implements Unbinder {
  private CouponDetailDialog target;

  /**
   * Kept so unbind can detach the click listener, since the dialog has no field for this button.
   */
  private View btnCouponDetailCancel;

  @UiThread
  public CouponDetailDialog_ViewBinding(final CouponDetailDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_subtitle, "field 'tvSubtitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_coupon_detail_date, "field 'tvDate'", TextView.class);
    target.mIvCode = Utils.findRequiredViewAsType(source, R.id.img_qrcode, "field 'mIvCode'", ImageView.class);
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.bg_coupon_detail, "field 'imgBg'", ImageView.class);
    // Throws if btn_coupon_detail_cancel is missing from source, even though no dialog field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btn_coupon_detail_cancel, "method 'onClickBack'");
    btnCouponDetailCancel = view;
    // The debouncing listener ignores a tap that arrives before the previous click has been
    // handled, so a double tap does not call onClickBack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponDetailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvSubtitle = null;
    target.tvDate = null;
    target.mIvCode = null;
    target.imgBg = null;

    btnCouponDetailCancel.setOnClickListener(null);
    btnCouponDetailCancel = null;
  }
}
