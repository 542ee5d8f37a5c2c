/*
 * Binds AboutActivity's title text and image view into its fields and routes back-button clicks to
 * onBack; unbind reverses this and may run only once per binding.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class AboutActivity_ViewBinding implements Unbinder {
    private AboutActivity target;

    /**
     * Searches from the window's decor view, so the content view must already be set or the
     * required lookups throw.
     */
    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AboutActivity_ViewBinding(AboutActivity target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.ivAboutAtlas = Utils.findRequiredViewAsType(source, R.id.iv_about_atlas, "field 'ivAboutAtlas'", ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AboutActivity target = this.target;
        // Nulling target first makes any second unbind throw instead of repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewTitle = null;
        target.ivAboutAtlas = null;

        // Removing the listener drops the anonymous handler's reference to the old activity.
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }

    private View ibBackView;
}
