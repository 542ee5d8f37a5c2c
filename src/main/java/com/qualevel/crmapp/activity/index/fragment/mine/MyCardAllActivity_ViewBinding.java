/*
 * Sets MyCardAllActivity.rvCard to the RecyclerView with id rv_card, searched in the window decor
 * view when only the activity is passed, so it must run after the layout is set. unbind nulls
 * rvCard and throws IllegalStateException if called twice.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyCardAllActivity_ViewBinding implements Unbinder {
    private MyCardAllActivity target;

    @UiThread
    public MyCardAllActivity_ViewBinding(MyCardAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyCardAllActivity_ViewBinding(MyCardAllActivity target, View source) {
        this.target = target;

        target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCardAllActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvCard = null;
    }
}
