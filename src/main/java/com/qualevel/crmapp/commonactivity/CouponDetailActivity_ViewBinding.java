/*
 * Binds eight views of a CouponDetailActivity layout into its fields by id and casts each one to
 * the field's widget type. A required lookup throws if its id is missing, so the binding fails at
 * once on an incomplete layout. No click listeners are set, so unbind only has to null the fields.
 * The binding holds the activity until unbind, and a second unbind throws an
 * IllegalStateException.
 */
package com.qualevel.crmapp.commonactivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CouponDetailActivity_ViewBinding implements Unbinder {
    private CouponDetailActivity target;

    @UiThread
    public CouponDetailActivity_ViewBinding(CouponDetailActivity target) {
        // Searches the whole window, starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponDetailActivity_ViewBinding(CouponDetailActivity target, View source) {
        this.target = target;

        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvValidDate = Utils.findRequiredViewAsType(source, R.id.tv_valid_date, "field 'tvValidDate'", TextView.class);
        target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
        target.tvUseDesc = Utils.findRequiredViewAsType(source, R.id.tv_use_desc, "field 'tvUseDesc'", TextView.class);
        // This lookup uses no type, so rlCouponBg gets the view with id sv_bg as a plain View and
        // no widget class is checked.
        target.rlCouponBg = Utils.findRequiredView(source, R.id.sv_bg, "field 'rlCouponBg'");
        target.llDescInfo = Utils.findRequiredViewAsType(source, R.id.ll_desc_info, "field 'llDescInfo'", LinearLayout.class);
        target.ivAllowuser = Utils.findRequiredViewAsType(source, R.id.iv_coupon_allowuser, "field 'ivAllowuser'", ImageView.class);
        target.ivMaskCode = Utils.findRequiredViewAsType(source, R.id.iv_mask_code, "field 'ivMaskCode'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared before the fields, so any later unbind stops at the null check above.
        this.target = null;

        target.tvCouponName = null;
        target.tvValidDate = null;
        target.ivQrcode = null;
        target.tvUseDesc = null;
        target.rlCouponBg = null;
        target.llDescInfo = null;
        target.ivAllowuser = null;
        target.ivMaskCode = null;
    }
}
