/*
 * Binds MineNewFragment's fields to views in the given source view and attaches a Butter Knife
 * debouncing click listener to thirteen of them. Each listener calls onViewClicked, onViewClicked_
 * or changeMode on the fragment with the clicked view. Views that have a listener are also kept in
 * this object's own fields so unbind can detach them later. unbind clears every bound field on the
 * fragment and every listener, then forgets the fragment; a second call throws
 * IllegalStateException.
 */
package com.qualevel.crmapp.activity.index.fragment.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.view.ImageTextBtnView;
import com.qualevel.crmapp.view.SpreadView;
import com.qualevel.crmapp.widget.CircleImageView;

/**
 * Binds MineNewFragment's views from the mine tab layout (fragment_mine_v3) and routes its clicks:
 * the header, wallet, card, VIP switch, step, questionnaire and centre to onViewClicked, miles,
 * benefits, moments and coupons to onViewClicked_, the debug mode switch to changeMode.
 */
public class MineNewFragment_ViewBinding implements Unbinder {
    private MineNewFragment target;

    /**
     * One field per clickable view, kept only so unbind can remove the listener; wallet, card,
     * step, miles, friends, dynamic and coupon have no field on the fragment and are reachable
     * only through these.
     */
    private View viewIvMineSetting;
    private View viewTvLocation;
    private View viewIvUserIcon;
    private View viewSpreadView;
    private View viewLlChangeVipCard;
    private View viewTvChangeMode;
    private View viewLlWallet;
    private View viewLlCard;
    private View viewTvStep;
    private View viewTvMiles;
    private View viewTvFriends;
    private View viewTvDynamic;
    private View viewTvCoupon;

    /**
     * Only this two-argument form exists, so the caller must pass the fragment's inflated root
     * view; any required id missing from it makes construction throw before later fields are set.
     */
    @UiThread
    public MineNewFragment_ViewBinding(final MineNewFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView then castView, rather than findRequiredViewAsType, is used because the
        // untyped view is also needed to attach the listener; the description text is what appears
        // in the exception when the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_mine_setting, "field 'ivMineSetting' and method 'onViewClicked'");
        target.ivMineSetting = Utils.castView(view, R.id.iv_mine_setting, "field 'ivMineSetting'", ImageView.class);
        viewIvMineSetting = view;
        // Butter Knife's debouncing listener ignores a click that arrives before the main thread
        // has run its next posted task, so a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivHomepagePlus = Utils.findRequiredViewAsType(source, R.id.iv_homepage_plus, "field 'ivHomepagePlus'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivHomepage = Utils.findRequiredViewAsType(source, R.id.iv_homepage, "field 'ivHomepage'", ImageView.class);
        target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        // The view with id tv_location fills the field tvCentre, so a click on it reaches
        // onViewClicked with that view.
        view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvCentre' and method 'onViewClicked'");
        target.tvCentre = Utils.castView(view, R.id.tv_location, "field 'tvCentre'", TextView.class);
        viewTvLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_user_icon, "field 'ivUserIcon' and method 'onViewClicked'");
        // The user icon is cast to CircleImageView; a layout that puts another view type under
        // iv_user_icon makes castView throw.
        target.ivUserIcon = Utils.castView(view, R.id.iv_user_icon, "field 'ivUserIcon'", CircleImageView.class);
        viewIvUserIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The five button views and the two RecyclerViews are only bound as fields and get no
        // listener here.
        target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'btn1'", ImageTextBtnView.class);
        target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'btn2'", ImageTextBtnView.class);
        target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'btn3'", ImageTextBtnView.class);
        target.btn4 = Utils.findRequiredViewAsType(source, R.id.btn_4, "field 'btn4'", ImageTextBtnView.class);
        target.btn5 = Utils.findRequiredViewAsType(source, R.id.btn_5, "field 'btn5'", ImageTextBtnView.class);
        target.rvServices = Utils.findRequiredViewAsType(source, R.id.rv_services, "field 'rvServices'", RecyclerView.class);
        target.rvTools = Utils.findRequiredViewAsType(source, R.id.rv_tools, "field 'rvTools'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.spread_view, "field 'spreadView' and method 'onViewClicked'");
        target.spreadView = Utils.castView(view, R.id.spread_view, "field 'spreadView'", SpreadView.class);
        viewSpreadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id ll_vip must hold a RelativeLayout, and v_line_1 is bound as a plain View with no
        // cast.
        target.rlVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'rlVip'", RelativeLayout.class);
        target.vLineVip = Utils.findRequiredView(source, R.id.v_line_1, "field 'vLineVip'");
        target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
        target.tvVipType = Utils.findRequiredViewAsType(source, R.id.tv_vip_type, "field 'tvVipType'", TextView.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
        target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
        target.tvMilesCount = Utils.findRequiredViewAsType(source, R.id.tv_miles_count, "field 'tvMilesCount'", TextView.class);
        target.tvCouponCount = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tvCouponCount'", TextView.class);
        target.tvDynamicCount = Utils.findRequiredViewAsType(source, R.id.tv_dynamic_count, "field 'tvDynamicCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_change_vip_card, "field 'llChangeVipCard' and method 'onViewClicked'");
        target.llChangeVipCard = Utils.castView(view, R.id.ll_change_vip_card, "field 'llChangeVipCard'", LinearLayout.class);
        viewLlChangeVipCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVipTypeC = Utils.findRequiredViewAsType(source, R.id.tv_vip_type_c, "field 'tvVipTypeC'", TextView.class);
        target.ivArrowUp = Utils.findRequiredViewAsType(source, R.id.iv_arrow_up, "field 'ivArrowUp'", ImageView.class);
        // line_mode is bound as an ImageView at tv_change_mode_line, next to the mode switch bound
        // below.
        target.line_mode = Utils.findRequiredViewAsType(source, R.id.tv_change_mode_line, "field 'line_mode'", ImageView.class);
        // This one view routes to changeMode instead of onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_change_mode, "field 'tvChangeMode' and method 'changeMode'");
        target.tvChangeMode = Utils.castView(view, R.id.tv_change_mode, "field 'tvChangeMode'", TextView.class);
        viewTvChangeMode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeMode(p0);
            }
        });
        // Wallet, card and step are bound only for their click, with no field set on the fragment.
        view = Utils.findRequiredView(source, R.id.ll_wallet, "method 'onViewClicked'");
        viewLlWallet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_card, "method 'onViewClicked'");
        viewLlCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_step, "method 'onViewClicked'");
        viewTvStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Miles, friends, dynamic and coupon go to onViewClicked_, a separate handler from the one
        // used above.
        view = Utils.findRequiredView(source, R.id.tv_miles, "method 'onViewClicked_'");
        viewTvMiles = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_friends, "method 'onViewClicked_'");
        viewTvFriends = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dynamic, "method 'onViewClicked_'");
        viewTvDynamic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'onViewClicked_'");
        viewTvCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked_(p0);
            }
        });
    }

    /**
     * Must be called at most once per binding; it is the only place the listeners attached in the
     * constructor are removed.
     */
    @Override
    @CallSuper
    public void unbind() {
        MineNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Forgetting the fragment first makes a repeated unbind fail at the null check above
        // rather than clear the fields again.
        this.target = null;

        // Nulling the fields keeps the fragment from holding views of a view tree that is no
        // longer used.
        target.ivMineSetting = null;
        target.ivHomepagePlus = null;
        target.tvTitle = null;
        target.ivHomepage = null;
        target.tvUser = null;
        target.tvCompany = null;
        target.tvCentre = null;
        target.ivUserIcon = null;
        target.btn1 = null;
        target.btn2 = null;
        target.btn3 = null;
        target.btn4 = null;
        target.btn5 = null;
        target.rvServices = null;
        target.rvTools = null;
        target.spreadView = null;
        target.rlVip = null;
        target.vLineVip = null;
        target.ivVip = null;
        target.tvVipType = null;
        target.tvWallet = null;
        target.tvCard = null;
        target.tvMilesCount = null;
        target.tvCouponCount = null;
        target.tvDynamicCount = null;
        target.llChangeVipCard = null;
        target.tvVipTypeC = null;
        target.ivArrowUp = null;
        target.line_mode = null;
        target.tvChangeMode = null;

        // Removing each listener matters because every one holds the fragment through the captured
        // target; after this neither the views nor this object refer to it.
        viewIvMineSetting.setOnClickListener(null);
        viewIvMineSetting = null;
        viewTvLocation.setOnClickListener(null);
        viewTvLocation = null;
        viewIvUserIcon.setOnClickListener(null);
        viewIvUserIcon = null;
        viewSpreadView.setOnClickListener(null);
        viewSpreadView = null;
        viewLlChangeVipCard.setOnClickListener(null);
        viewLlChangeVipCard = null;
        viewTvChangeMode.setOnClickListener(null);
        viewTvChangeMode = null;
        viewLlWallet.setOnClickListener(null);
        viewLlWallet = null;
        viewLlCard.setOnClickListener(null);
        viewLlCard = null;
        viewTvStep.setOnClickListener(null);
        viewTvStep = null;
        viewTvMiles.setOnClickListener(null);
        viewTvMiles = null;
        viewTvFriends.setOnClickListener(null);
        viewTvFriends = null;
        viewTvDynamic.setOnClickListener(null);
        viewTvDynamic = null;
        viewTvCoupon.setOnClickListener(null);
        viewTvCoupon = null;
    }
}
