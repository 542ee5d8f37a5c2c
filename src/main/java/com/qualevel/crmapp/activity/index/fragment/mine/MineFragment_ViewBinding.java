/*
 * Attaches the views of a MineFragment's layout to the fragment's fields and routes their clicks
 * to the fragment, then undoes both in unbind. The constructor looks up each required view under
 * source, casts it when the field has a specific widget type, and writes it onto target. For each
 * clickable view it also keeps its own reference and installs a listener that forwards the clicked
 * view to onViewClicked, onViewClicked_ or changeMode on target. unbind may run only once per
 * instance: it nulls all 28 target fields, detaches all 25 listeners it installed and drops its
 * own view references.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private MineFragment target;

    /**
     * Each of these 25 fields holds one view that received a click listener, including views with
     * no field on target, so unbind can detach every listener after the target fields are already
     * gone.
     */
    private View view2131296769;
    private View view2131297724;
    private View view2131297504;
    private View view2131297789;
    private View view2131297537;
    private View view2131297539;
    private View view2131297690;
    private View view2131297668;
    private View view2131297072;
    private View view2131296806;
    private View view2131297633;
    private View view2131297538;
    private View view2131297506;
    private View view2131297755;
    private View view2131297919;
    private View view2131297628;
    private View view2131297858;
    private View view2131297838;
    private View view2131296753;
    private View view2131297499;
    private View view2131297557;
    private View view2131297709;
    private View view2131297612;
    private View view2131297929;
    private View view2131297643;

    /**
     * source is the root view to search; each findRequiredView call fails with an exception if the
     * id is not found under it, and the description string says which field or method needed it.
     */
    @UiThread
    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        View view;
        // The single local view is reused for every lookup; each value is copied into its own
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
        target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", CircleImageView.class);
        view2131296769 = view;
        // ButterKnife's debouncing listener ignores a click that arrives while a click from any
        // other such listener is still being handled, so quick repeated taps on these views do not
        // run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, so the single onViewClicked handler has to tell
                // its many sources apart, for example by their ids.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        view2131297724 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_centre, "field 'tvCentre' and method 'onViewClicked'");
        target.tvCentre = Utils.castView(view, R.id.tv_centre, "field 'tvCentre'", TextView.class);
        view2131297504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_print, "field 'tvPrint' and method 'onViewClicked'");
        target.tvPrint = Utils.castView(view, R.id.tv_print, "field 'tvPrint'", TextView.class);
        view2131297789 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no cast and no listener, so it can only be shown, hidden or
        // styled by the fragment.
        target.v_line_print = Utils.findRequiredView(source, R.id.v_line_print, "field 'v_line_print'");
        view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
        target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
        view2131297537 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_company_, "field 'tvCompany_' and method 'onViewClicked'");
        target.tvCompany_ = Utils.castView(view, R.id.tv_company_, "field 'tvCompany_'", TextView.class);
        view2131297539 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_job, "field 'tvJob' and method 'onViewClicked'");
        target.tvJob = Utils.castView(view, R.id.tv_job, "field 'tvJob'", TextView.class);
        view2131297690 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
        target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
        view2131297668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // findRequiredViewAsType combines the lookup and the cast in one call; this view is
        // display-only and gets no listener.
        target.tv_step_text = Utils.findRequiredViewAsType(source, R.id.tv_step_text, "field 'tv_step_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_login, "field 'no_login' and method 'onViewClicked'");
        target.no_login = Utils.castView(view, R.id.no_login, "field 'no_login'", TextView.class);
        view2131297072 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr, "field 'ivQr' and method 'onViewClicked'");
        target.ivQr = Utils.castView(view, R.id.iv_qr, "field 'ivQr'", ImageView.class);
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only count; taps on the coupon area are handled through tv_coupon further down,
        // which calls onViewClicked_.
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_fitness, "field 'tv_fitness' and method 'onViewClicked'");
        target.tv_fitness = Utils.castView(view, R.id.tv_fitness, "field 'tv_fitness'", TextView.class);
        view2131297633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These three counts are display-only as well; their matching tv_miles, tv_dynamic and
        // tv_wallet views carry the click listeners.
        target.tvMilesCount = Utils.findRequiredViewAsType(source, R.id.tv_miles_count, "field 'tvMilesCount'", TextView.class);
        target.tvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'tvDynamicCount'", TextView.class);
        target.tvWalletCount = Utils.findRequiredViewAsType(source, R.id.tv_wallet_count, "field 'tvWalletCount'", TextView.class);
        target.line_company = Utils.findRequiredView(source, R.id.line_above_company, "field 'line_company'");
        view = Utils.findRequiredView(source, R.id.tv_companyCount, "field 'tv_companyCount' and method 'onViewClicked'");
        // Stored without a cast, so the target field is used as a plain View even though this view
        // is clickable.
        target.tv_companyCount = view;
        view2131297538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // redPoint and line_mode are plain Views with no listener, bound only so the fragment can
        // change them.
        target.redPoint = Utils.findRequiredView(source, R.id.iv_red_point, "field 'redPoint'");
        target.line_mode = Utils.findRequiredView(source, R.id.tv_change_mode_line, "field 'line_mode'");
        // This view is the only one in the binding whose clicks go to changeMode instead of one of
        // the onViewClicked handlers.
        view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'tvChangeMode' and method 'changeMode'");
        target.tvChangeMode = Utils.castView(view, R.id.tv_change_mode, "field 'tvChangeMode'", TextView.class);
        view2131297506 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeMode(p0);
            }
        });
        // The list and the five middle layouts get no listeners, so unbind only has to null their
        // target fields.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.rlMiddle1 = Utils.findRequiredViewAsType(source, R.id.rl_middle_1, "field 'rlMiddle1'", RelativeLayout.class);
        target.rlMiddle2 = Utils.findRequiredViewAsType(source, R.id.rl_middle_2, "field 'rlMiddle2'", RelativeLayout.class);
        target.rlMiddle3 = Utils.findRequiredViewAsType(source, R.id.rl_middle_3, "field 'rlMiddle3'", RelativeLayout.class);
        target.rlMiddle4 = Utils.findRequiredViewAsType(source, R.id.rl_middle_4, "field 'rlMiddle4'", RelativeLayout.class);
        target.rlMiddle5 = Utils.findRequiredViewAsType(source, R.id.rl_middle_5, "field 'rlMiddle5'", RelativeLayout.class);
        // From here on the views have no field on target; the listener is their only link to the
        // fragment, and the viewNNN field is the only reference unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.tv_order, "method 'onViewClicked'");
        view2131297755 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
        view2131297919 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
        view2131297628 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step, "method 'onViewClicked'");
        view2131297858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
        view2131297838 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onViewClicked'");
        view2131296753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_card, "method 'onViewClicked'");
        view2131297499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Five views, tv_coupon, tv_miles, tv_dynamic, tv_wallet and tv_friends, share the second
        // handler onViewClicked_; all earlier clickable views except tv_change_mode go to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked_'");
        view2131297557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_miles, "method 'onViewClicked_'");
        view2131297709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dynamic, "method 'onViewClicked_'");
        view2131297612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_wallet, "method 'onViewClicked_'");
        view2131297929 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friends, "method 'onViewClicked_'");
        view2131297643 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
    }

    /**
     * Subclasses that override unbind must call this one. The target is read into a local and the
     * field cleared first, so a second call finds null and throws instead of running again.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fragment's fields stops it from holding on to views of a layout that is no
        // longer in use.
        target.ivIcon = null;
        target.tvName = null;
        target.tvCentre = null;
        target.tvPrint = null;
        target.v_line_print = null;
        target.tvCompany = null;
        target.tvCompany_ = null;
        target.tvJob = null;
        target.tvIndustry = null;
        target.tv_step_text = null;
        target.no_login = null;
        target.ivQr = null;
        target.tvCouponCount = null;
        target.tv_fitness = null;
        target.tvMilesCount = null;
        target.tvDynamicCount = null;
        target.tvWalletCount = null;
        target.line_company = null;
        target.tv_companyCount = null;
        target.redPoint = null;
        target.line_mode = null;
        target.tvChangeMode = null;
        target.recyclerView = null;
        target.rlMiddle1 = null;
        target.rlMiddle2 = null;
        target.rlMiddle3 = null;
        target.rlMiddle4 = null;
        target.rlMiddle5 = null;

        // Each listener is an anonymous class that captures target, so leaving it attached would
        // let a view that outlives the binding keep the fragment reachable; each listener is
        // removed and its reference dropped one pair at a time.
        view2131296769.setOnClickListener(null);
        view2131296769 = null;
        view2131297724.setOnClickListener(null);
        view2131297724 = null;
        view2131297504.setOnClickListener(null);
        view2131297504 = null;
        view2131297789.setOnClickListener(null);
        view2131297789 = null;
        view2131297537.setOnClickListener(null);
        view2131297537 = null;
        view2131297539.setOnClickListener(null);
        view2131297539 = null;
        view2131297690.setOnClickListener(null);
        view2131297690 = null;
        view2131297668.setOnClickListener(null);
        view2131297668 = null;
        view2131297072.setOnClickListener(null);
        view2131297072 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131297633.setOnClickListener(null);
        view2131297633 = null;
        view2131297538.setOnClickListener(null);
        view2131297538 = null;
        view2131297506.setOnClickListener(null);
        view2131297506 = null;
        view2131297755.setOnClickListener(null);
        view2131297755 = null;
        view2131297919.setOnClickListener(null);
        view2131297919 = null;
        view2131297628.setOnClickListener(null);
        view2131297628 = null;
        view2131297858.setOnClickListener(null);
        view2131297858 = null;
        view2131297838.setOnClickListener(null);
        view2131297838 = null;
        view2131296753.setOnClickListener(null);
        view2131296753 = null;
        view2131297499.setOnClickListener(null);
        view2131297499 = null;
        view2131297557.setOnClickListener(null);
        view2131297557 = null;
        view2131297709.setOnClickListener(null);
        view2131297709 = null;
        view2131297612.setOnClickListener(null);
        view2131297612 = null;
        view2131297929.setOnClickListener(null);
        view2131297929 = null;
        view2131297643.setOnClickListener(null);
        view2131297643 = null;
    }
}
