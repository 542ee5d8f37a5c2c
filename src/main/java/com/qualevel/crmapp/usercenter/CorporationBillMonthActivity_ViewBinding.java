/*
 * Connects a CorporationBillMonthActivity's bill list and total text fields to views found by id,
 * and detaches them again. The one-argument constructor looks the views up in the activity
 * window's decor view. Calling unbind a second time throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class CorporationBillMonthActivity_ViewBinding implements Unbinder {
    private CorporationBillMonthActivity target;

    @UiThread
    public CorporationBillMonthActivity_ViewBinding(CorporationBillMonthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CorporationBillMonthActivity_ViewBinding(CorporationBillMonthActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, and the
        // quoted text names the field in that error.
        target.listViewBill = Utils.findRequiredViewAsType(source, R.id.listViewBill, "field 'listViewBill'", ListView.class);
        target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CorporationBillMonthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeated unbind reach the exception above.
        this.target = null;

        target.listViewBill = null;
        target.mTvTotal = null;
    }
}
