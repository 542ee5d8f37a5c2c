/*
 * Binds seven profile rows of a UserInfoActivity: for each id it finds the view, casts it to
 * UserInfoItemView, stores it in the activity, keeps a private copy and attaches a debounced click
 * listener that forwards to onViewClicked. All seven share that handler, so the passed view is the
 * only sign of which row was tapped. unbind clears the fields and listeners once; a second call
 * throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.UserInfoItemView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind treats null as already released.
     */
    private UserInfoActivity target;

    /**
     * These seven private copies exist only so unbind can detach the listeners it attached.
     */
    private View viewHabit;

    private View viewBirthday;

    private View viewSkill;

    private View viewType;

    private View viewCrow;

    private View viewWechat;

    private View viewEmail;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the decor view as the search root, so the layout must already be set on the window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and castView throws if the view is not a
        // UserInfoItemView; both errors name the quoted field.
        view = Utils.findRequiredView(source, R.id.v_habit, "field 'vHabit' and method 'onViewClicked'");
        target.vHabit = Utils.castView(view, R.id.v_habit, "field 'vHabit'", UserInfoItemView.class);
        // Same object as vHabit, kept here because unbind detaches listeners through these copies,
        // not through the activity's fields.
        viewHabit = view;
        // Taps that arrive before the listener re-enables itself on the main thread are ignored,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Passes the tapped view, the same object as vHabit, so the shared handler can
                // compare it or its id.
                target.onViewClicked(v);
            }
        });
        // The same find, cast, store and listen steps repeat for each row. If a later lookup
        // fails, construction aborts with the earlier rows already wired.
        view = Utils.findRequiredView(source, R.id.v_birthday, "field 'vBirthday' and method 'onViewClicked'");
        target.vBirthday = Utils.castView(view, R.id.v_birthday, "field 'vBirthday'", UserInfoItemView.class);
        viewBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_skill, "field 'vSkill' and method 'onViewClicked'");
        target.vSkill = Utils.castView(view, R.id.v_skill, "field 'vSkill'", UserInfoItemView.class);
        viewSkill = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_type, "field 'vType' and method 'onViewClicked'");
        target.vType = Utils.castView(view, R.id.v_type, "field 'vType'", UserInfoItemView.class);
        viewType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_crow, "field 'vCrow' and method 'onViewClicked'");
        target.vCrow = Utils.castView(view, R.id.v_crow, "field 'vCrow'", UserInfoItemView.class);
        viewCrow = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_wechat, "field 'vWechat' and method 'onViewClicked'");
        target.vWechat = Utils.castView(view, R.id.v_wechat, "field 'vWechat'", UserInfoItemView.class);
        viewWechat = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.v_email, "field 'vEmail' and method 'onViewClicked'");
        target.vEmail = Utils.castView(view, R.id.v_email, "field 'vEmail'", UserInfoItemView.class);
        viewEmail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads target into a local so the fields can still be cleared after this.target is
        // nulled; the null check makes a repeat call fail.
        UserInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the row views be freed with the window even if the
        // activity object outlives it.
        target.vHabit = null;
        target.vBirthday = null;
        target.vSkill = null;
        target.vType = null;
        target.vCrow = null;
        target.vWechat = null;
        target.vEmail = null;

        // Each listener holds the activity, so detaching it stops the row views from keeping the
        // activity reachable.
        viewHabit.setOnClickListener(null);
        viewHabit = null;
        viewBirthday.setOnClickListener(null);
        viewBirthday = null;
        viewSkill.setOnClickListener(null);
        viewSkill = null;
        viewType.setOnClickListener(null);
        viewType = null;
        viewCrow.setOnClickListener(null);
        viewCrow = null;
        viewWechat.setOnClickListener(null);
        viewWechat = null;
        viewEmail.setOnClickListener(null);
        viewEmail = null;
    }
}
