/*
 * Connects the activity's annotated fields and click handlers to views under a root view. The
 * constructor looks up each id, failing if a view is missing or has the wrong type, and routes
 * clicks on the date row, submit button and card-switch row to OnClickView and the back button to
 * onBack. Views that receive listeners are kept in fields so unbind can detach them. unbind
 * reverses every assignment and can succeed only once; the activity calls it from onDestroy
 * through its stored Unbinder.
 */
package com.qualevel.crmapp.activity.index.fragment.workplace.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ViewPagerIndicatorOnBottomView_;

public class WPWorkAppointmentActivity_ViewBinding implements Unbinder {
    private WPWorkAppointmentActivity target;

    /**
     * Each of these holds a view that got a click listener, so unbind can remove it again.
     */
    private View view2131296908;
    private View view2131296618;
    private View view2131297863;
    private View view2131296918;

    @UiThread
    public WPWorkAppointmentActivity_ViewBinding(WPWorkAppointmentActivity target) {
        // Uses the window's decor view as the root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WPWorkAppointmentActivity_ViewBinding(final WPWorkAppointmentActivity target, View source) {
        this.target = target;

        View view;
        target.textViewTtile = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTtile'", TextView.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPagerIndicatorOnBottomView_.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAppointmentDate = Utils.findRequiredViewAsType(source, R.id.tv_appointment_date, "field 'tvAppointmentDate'", TextView.class);
        target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
        target.tvVerficationName = Utils.findRequiredViewAsType(source, R.id.tv_verification_name, "field 'tvVerficationName'", TextView.class);
        target.tvVerification = Utils.findRequiredViewAsType(source, R.id.tv_verification, "field 'tvVerification'", TextView.class);
        target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
        // This row is both a bound field and a click target, so it is found once, then cast for
        // the field.
        view = Utils.findRequiredView(source, R.id.ll_card_changed, "field 'llCardChanged' and method 'OnClickView'");
        target.llCardChanged = Utils.castView(view, R.id.ll_card_changed, "field 'llCardChanged'", LinearLayout.class);
        view2131296918 = view;
        // DebouncingOnClickListener passes a click on to doClick only when it is not a rapid
        // repeat.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_appointment_date, "method 'OnClickView'");
        view2131296908 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'OnClickView'");
        view2131297863 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClickView(p0);
            }
        });
        // The back button has no field; only its listener is kept.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'onBack'");
        view2131296618 = view;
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
        WPWorkAppointmentActivity target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so unbind cannot run twice on the same binding.
        this.target = null;

        target.textViewTtile = null;
        target.viewpager = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvAppointmentDate = null;
        target.tvVipType = null;
        target.tvVerficationName = null;
        target.tvVerification = null;
        target.tvPrompt = null;
        target.llCardChanged = null;

        // Removing the listeners drops their references to the activity; after that the views are
        // released.
        view2131296918.setOnClickListener(null);
        view2131296918 = null;
        view2131296908.setOnClickListener(null);
        view2131296908 = null;
        view2131297863.setOnClickListener(null);
        view2131297863 = null;
        view2131296618.setOnClickListener(null);
        view2131296618 = null;
    }
}
