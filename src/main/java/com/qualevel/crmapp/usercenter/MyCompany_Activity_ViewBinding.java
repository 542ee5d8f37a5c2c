/*
 * Connects MyCompany_Activity's rvCompany field to the R.id.rv_company view, and clears it again
 * on unbind. The view is looked up in the activity's decor view unless another root is passed. The
 * lookup fails if the layout has no such view.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyCompany_Activity_ViewBinding implements Unbinder {
    private MyCompany_Activity target;

    @UiThread
    public MyCompany_Activity_ViewBinding(MyCompany_Activity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCompany_Activity_ViewBinding(MyCompany_Activity target, View source) {
        this.target = target;

        target.rvCompany = Utils.findRequiredViewAsType(source, R.id.rv_company, "field 'rvCompany'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCompany_Activity target = this.target;
        // Because the first call sets target to null, a second unbind throws instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCompany = null;
    }
}
