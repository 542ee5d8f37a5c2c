/*
 * Looks up the about and logout rows in the given root and stores them in the activity's fields.
 * Both rows' clicks go to the same onViewClicked, which tells them apart by view id. unbind undoes
 * all of this and can run only once.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

/**
 * Binds the settings rows and routes their clicks to onViewClicked.
 */
public class MySettingActivity_ViewBinding implements Unbinder {
    private MySettingActivity target;

    private View viewTvAbout;
    private View viewTvLogout;

    @UiThread
    public MySettingActivity_ViewBinding(MySettingActivity target) {
        // The single-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySettingActivity_ViewBinding(final MySettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_about, "field 'tvAbout' and method 'onViewClicked'");
        // castView fails with the given field name if the row is not a TextView.
        target.tvAbout = Utils.castView(view, R.id.tv_about, "field 'tvAbout'", TextView.class);
        viewTvAbout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, which is what lets onViewClicked switch on its
                // id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
        target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
        viewTvLogout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MySettingActivity target = this.target;
        // Reading the target into a local before clearing the field lets the method mark the
        // binding as cleared and still null the activity's views; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAbout = null;
        target.tvLogout = null;

        // Removing the listeners drops the rows' references back to the activity.
        viewTvAbout.setOnClickListener(null);
        viewTvAbout = null;
        viewTvLogout.setOnClickListener(null);
        viewTvLogout = null;
    }
}
