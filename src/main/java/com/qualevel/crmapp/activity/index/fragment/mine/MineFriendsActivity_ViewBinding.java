/*
 * Attaches four views of the MineFriendsActivity layout to its fields and routes clicks on
 * iv_arrow_down and bt_invite to the activity's onViewClicked, passing the clicked view. Both
 * clickable views are also kept in fields of this class so unbind can remove their listeners.
 * unbind may run only once per instance; it nulls the four activity fields, detaches both
 * listeners and drops the stored views, and a second call throws IllegalStateException.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MineFriendsActivity_ViewBinding implements Unbinder {
    private MineFriendsActivity target;

    private View view2131296710;
    private View view2131296350;

    /**
     * Uses the window's decor view as the search root, so lookups cover the whole activity window,
     * including the toolbar area.
     */
    @UiThread
    public MineFriendsActivity_ViewBinding(MineFriendsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineFriendsActivity_ViewBinding(final MineFriendsActivity target, View source) {
        this.target = target;

        View view;
        target.tvNumberPerson = Utils.findRequiredViewAsType(source, R.id.tv_number_person, "field 'tvNumberPerson'", TextView.class);
        target.tvNumberCoupon = Utils.findRequiredViewAsType(source, R.id.tv_number_coupon, "field 'tvNumberCoupon'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        // ivArrowDown is both a typed field and a click source; bt_invite below has no field on
        // the activity and is reachable only through view2131296350.
        view = Utils.findRequiredView(source, R.id.iv_arrow_down, "field 'ivArrowDown' and method 'onViewClicked'");
        target.ivArrowDown = Utils.castView(view, R.id.iv_arrow_down, "field 'ivArrowDown'", ImageView.class);
        view2131296710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_invite, "method 'onViewClicked'");
        view2131296350 = view;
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
        MineFriendsActivity target = this.target;
        // A cleared target means unbind already ran, so a repeat call fails loudly instead of
        // touching the views again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumberPerson = null;
        target.tvNumberCoupon = null;
        target.recyclerView = null;
        target.ivArrowDown = null;

        // Both listeners capture the activity, so they are detached to keep a surviving view from
        // keeping the finished activity reachable.
        view2131296710.setOnClickListener(null);
        view2131296710 = null;
        view2131296350.setOnClickListener(null);
        view2131296350 = null;
    }
}
