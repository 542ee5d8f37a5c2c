/*
 * Wires PrintDetailActivity's done button to onDone at bind time and removes that wiring in
 * unbind. The one-argument constructor looks the button up in the window's decor view, and the
 * two-argument one takes any root view.
 */
package com.qualevel.crmapp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PrintDetailActivity_ViewBinding implements Unbinder {
    private PrintDetailActivity target;

    private View viewBtnDone;

    @UiThread
    public PrintDetailActivity_ViewBinding(PrintDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PrintDetailActivity_ViewBinding(final PrintDetailActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails at bind time when the layout has no btn_done, instead of leaving
        // a null field to fail later.
        view = Utils.findRequiredView(source, R.id.btn_done, "method 'onDone'");
        viewBtnDone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDone();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because the first unbind clears target, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewBtnDone.setOnClickListener(null);
        viewBtnDone = null;
    }
}
