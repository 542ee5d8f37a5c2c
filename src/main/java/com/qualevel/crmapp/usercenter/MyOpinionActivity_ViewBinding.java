/*
 * Binds MyOpinionActivity's etOpinion and tvCount to their views, and routes taps on the submit
 * button to onSubmit. The button uses a debouncing listener, which ignores further taps until the
 * main thread has moved on from the first. The button is kept in viewBtnSubmit so that unbind can
 * detach its listener as well as null the fields.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyOpinionActivity_ViewBinding implements Unbinder {
    private MyOpinionActivity target;

    private View viewBtnSubmit;

    @UiThread
    public MyOpinionActivity_ViewBinding(MyOpinionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyOpinionActivity_ViewBinding(final MyOpinionActivity target, View source) {
        this.target = target;

        View view;
        target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onSubmit'");
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSubmit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyOpinionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOpinion = null;
        target.tvCount = null;

        // The anonymous listener holds target, so removing it from the button keeps the button
        // from holding the activity after unbind.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
