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
import com.qualevel.crmapp.view.ActivitiesContactView;
import com.qualevel.crmapp.view.ActivitiesSimpleInfoView;

/**
 * Binds ActivitiesVerificationActivity's info, count and contact views into its fields and sends
 * clicks on the minus, plus and enter controls to one onViewClicked handler. Each clickable view
 * is looked up once, cast into its typed field and also kept untyped in a private field. That way
 * unbind can detach its listener after the activity fields are cleared. The binding is single-use:
 * unbind throws if called again.
 */
public class ActivitiesVerificationActivity_ViewBinding implements Unbinder {
    private ActivitiesVerificationActivity target;

    private View ivSubView;

    private View ivAddView;

    private View tvEnterView;

    /**
     * Uses the window's decor view as the search root, so setContentView must have run before this
     * constructor.
     */
    @UiThread
    public ActivitiesVerificationActivity_ViewBinding(ActivitiesVerificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivitiesVerificationActivity_ViewBinding(final ActivitiesVerificationActivity target, View source) {
        this.target = target;

        target.vSimpleInfo = Utils.findRequiredViewAsType(source, R.id.v_simple_info, "field 'vSimpleInfo'", ActivitiesSimpleInfoView.class);
        target.tvRemainUsedNum = Utils.findRequiredViewAsType(source, R.id.tv_remain_used_num, "field 'tvRemainUsedNum'", TextView.class);
        target.tvSetAvild = Utils.findRequiredViewAsType(source, R.id.tv_set_avild, "field 'tvSetAvild'", TextView.class);
        target.tvSetOrder = Utils.findRequiredViewAsType(source, R.id.tv_set_order, "field 'tvSetOrder'", TextView.class);
        target.tvSetCreate = Utils.findRequiredViewAsType(source, R.id.tv_set_create, "field 'tvSetCreate'", TextView.class);
        // The description names both the field and the handler so a missing id reports both uses,
        // and castView then checks the found view really is an ImageView.
        View view = Utils.findRequiredView(source, R.id.iv_sub, "field 'ivSub' and method 'onViewClicked'");
        target.ivSub = Utils.castView(view, R.id.iv_sub, "field 'ivSub'", ImageView.class);
        ivSubView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three controls call the same onViewClicked, passing the clicked view so the
                // handler can tell minus, plus and enter apart.
                target.onViewClicked(p0);
            }
        });
        target.tvCurrentNum = Utils.findRequiredViewAsType(source, R.id.tv_current_num, "field 'tvCurrentNum'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onViewClicked'");
        target.ivAdd = Utils.castView(view2, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        ivAddView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_enter, "field 'tvEnter' and method 'onViewClicked'");
        target.tvEnter = Utils.castView(view3, R.id.tv_enter, "field 'tvEnter'", TextView.class);
        tvEnterView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.vContact = Utils.findRequiredViewAsType(source, R.id.v_contact, "field 'vContact'", ActivitiesContactView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivitiesVerificationActivity target = this.target;
        // A null target marks a binding already cleared, so a repeated call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is reset, so the activity keeps no references to its
        // old views.
        target.vSimpleInfo = null;
        target.tvRemainUsedNum = null;
        target.tvSetAvild = null;
        target.tvSetOrder = null;
        target.tvSetCreate = null;
        target.ivSub = null;
        target.tvCurrentNum = null;
        target.ivAdd = null;
        target.tvEnter = null;
        target.vContact = null;

        // Detaching each listener breaks the path from these views back to target through the
        // anonymous handlers before the cached references are dropped.
        ivSubView.setOnClickListener(null);
        ivSubView = null;
        ivAddView.setOnClickListener(null);
        ivAddView = null;
        tvEnterView.setOnClickListener(null);
        tvEnterView = null;
    }
}
