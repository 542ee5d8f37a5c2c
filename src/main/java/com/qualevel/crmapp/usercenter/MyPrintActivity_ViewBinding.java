/*
 * Connects MyPrintActivity's scan button to onScan when the activity is bound, and disconnects it
 * on unbind.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyPrintActivity_ViewBinding implements Unbinder {
    private MyPrintActivity target;

    private View viewBtnScan;

    @UiThread
    public MyPrintActivity_ViewBinding(MyPrintActivity target) {
        // Without an explicit root, the lookup runs over the whole window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyPrintActivity_ViewBinding(final MyPrintActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time if the layout has no btn_scan; the text names the
        // method in that failure message.
        view = Utils.findRequiredView(source, R.id.btn_scan, "method 'onScan'");
        viewBtnScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScan();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws. Clearing the listener stops the button from holding the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBtnScan.setOnClickListener(null);
        viewBtnScan = null;
    }
}
