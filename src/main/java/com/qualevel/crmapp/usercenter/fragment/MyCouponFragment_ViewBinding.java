/*
 * Binds a MyCouponFragment's RecyclerView and its root RelativeLayout from the source view into
 * its fields, and unbind nulls both along with the stored target.
 */
package com.qualevel.crmapp.usercenter.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyCouponFragment_ViewBinding implements Unbinder {
    private MyCouponFragment target;

    @UiThread
    public MyCouponFragment_ViewBinding(MyCouponFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_coupon_recyclerView, "field 'recyclerView'", RecyclerView.class);
        // vMain is bound from id ll_main but must be a RelativeLayout, so a view of any other type
        // there makes the lookup throw.
        target.vMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'vMain'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCouponFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any later unbind call hit the
        // IllegalStateException above.
        this.target = null;

        target.recyclerView = null;
        target.vMain = null;
    }
}
