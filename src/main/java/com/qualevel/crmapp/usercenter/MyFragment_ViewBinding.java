/*
 * Looks up every view this fragment's layout needs from a root view, stores most of them in fields
 * of MyFragment, and sends their clicks to the fragment's handlers through Butter Knife. The
 * constructor does all lookup and wiring in one pass, and unbind undoes it by clearing the
 * fragment's fields and detaching each click listener. The two share the target field and the
 * per-view holder fields. They must run in that order: unbind only works after construction, and a
 * second unbind call throws.
 */
package com.qualevel.crmapp.usercenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class MyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and doubles as the flag that tells unbind whether
     * the bindings are still live.
     */
    private MyFragment target;

    /**
     * Each holder below keeps a clickable view so unbind can remove its listener, including views
     * from item_vip_benefit onward that the fragment never stores in a field of its own.
     */
    private View tvNickView;
    private View tvCenterView;
    private View ivAvatarView;
    private View itemCorporateAccountView;
    private View itemMyCompanyView;
    private View itemMyPrintView;
    private View itemVipBenefitView;
    private View itemUserInfoView;
    private View itemMyOrderView;
    private View itemMyReservationView;
    private View itemMyWalletView;
    private View itemMyCouponView;
    private View itemSettingView;
    private View itemMyCodeView;
    private View itemMyScoreView;
    private View itemMyActView;

    @UiThread
    public MyFragment_ViewBinding(final MyFragment target, View source) {
        // The anonymous listeners below capture the target parameter, not this field, so nulling
        // the field in unbind does not reach them.
        this.target = target;

        View view;
        // Throws if the id is missing from source, using the quoted description in the error
        // message, so a layout that lacks this view fails here rather than on a later null access.
        view = Utils.findRequiredView(source, R.id.tv_nick, "field 'mTvNick' and method 'onClick'");
        // Throws if the found view is not a TextView, so a type mismatch in the layout surfaces at
        // bind time.
        target.mTvNick = Utils.castView(view, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        tvNickView = view;
        // The debouncing listener suppresses rapid repeat taps before they reach the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Many views share this one handler, so the fragment must tell them apart by the
                // id of the view it receives.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_center, "field 'tvCenter' and method 'onClickToChangerCenter'");
        target.tvCenter = Utils.castView(view, R.id.tv_center, "field 'tvCenter'", TextView.class);
        tvCenterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Unlike the other handlers, this one takes no argument, so the clicked view is
                // not passed on.
                target.onClickToChangerCenter();
            }
        });
        // Lookup and cast in one call, with no listener, so no holder field is needed for this
        // view.
        target.mTvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'mTvCompany'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mTvAvatar' and method 'onClick'");
        target.mTvAvatar = Utils.castView(view, R.id.iv_avatar, "field 'mTvAvatar'", ImageView.class);
        ivAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_corporate_account, "field 'llCorporateAccount' and method 'onClick'");
        target.llCorporateAccount = Utils.castView(view, R.id.item_corporate_account, "field 'llCorporateAccount'", LinearLayout.class);
        itemCorporateAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvCore = Utils.findRequiredViewAsType(source, R.id.tv_core, "field 'tvCore'", TextView.class);
        // Bound as a plain View with no cast, because only visibility-style access is needed from
        // the fragment.
        target.ivCoupnRedDot = Utils.findRequiredView(source, R.id.iv_coupn_red_dot, "field 'ivCoupnRedDot'");
        target.lineAccount = Utils.findRequiredView(source, R.id.v_line_corporate_account, "field 'lineAccount'");
        target.vSettringRedDot = Utils.findRequiredView(source, R.id.iv_setting_red_dot, "field 'vSettringRedDot'");
        target.lineAccount1 = Utils.findRequiredView(source, R.id.v_line_corporate_account1, "field 'lineAccount1'");
        view = Utils.findRequiredView(source, R.id.item_my_company, "field 'llCorporateAccount1' and method 'onClick'");
        target.llCorporateAccount1 = Utils.castView(view, R.id.item_my_company, "field 'llCorporateAccount1'", LinearLayout.class);
        itemMyCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // A plain View with no click handler, unlike the item_my_print row bound just after it.
        target.line_print = Utils.findRequiredView(source, R.id.line_print, "field 'line_print'");
        view = Utils.findRequiredView(source, R.id.item_my_print, "field 'item_my_print' and method 'onClick'");
        target.item_my_print = Utils.castView(view, R.id.item_my_print, "field 'item_my_print'", LinearLayout.class);
        itemMyPrintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The description names only a method, so the fragment gets no field for this row, and
        // itemVipBenefitView is the only reference kept for later cleanup.
        view = Utils.findRequiredView(source, R.id.item_vip_benefit, "method 'onClick'");
        itemVipBenefitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_user_info, "method 'onClick'");
        itemUserInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_order, "method 'onClick'");
        itemMyOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_reservation, "method 'onClick'");
        itemMyReservationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_wallet, "method 'onClick'");
        itemMyWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_coupon, "method 'onClick'");
        itemMyCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_setting, "method 'onClick'");
        itemSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_code, "method 'onClick'");
        itemMyCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_my_score, "method 'onClick'");
        itemMyScoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The last click binding, and it must stay paired with the itemMyActView cleanup at the
        // end of unbind.
        view = Utils.findRequiredView(source, R.id.item_my_act, "method 'onClick'");
        itemMyActView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclasses that override this must call it, because it alone clears the fields and listeners
     * set in the constructor.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets this.target be cleared before the fields are reset, while the
        // fragment can still be reached.
        MyFragment target = this.target;
        // A second call finds target null and throws, so unbind can run only once for each
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call fails at the check above, even if the steps
        // below throw partway through.
        this.target = null;

        // Only views that the constructor stored into the fragment are reset here, so the fragment
        // holds no views once unbind returns.
        target.mTvNick = null;
        target.tvCenter = null;
        target.mTvCompany = null;
        target.mTvAvatar = null;
        target.llCorporateAccount = null;
        target.tvAmount = null;
        target.tvCore = null;
        target.ivCoupnRedDot = null;
        target.lineAccount = null;
        target.vSettringRedDot = null;
        target.lineAccount1 = null;
        target.llCorporateAccount1 = null;
        target.line_print = null;
        target.item_my_print = null;

        // Removing each listener drops the view's reference to the anonymous listener, and with it
        // the captured fragment, and stops clicks reaching a fragment that may no longer have a
        // view.
        tvNickView.setOnClickListener(null);
        tvNickView = null;
        tvCenterView.setOnClickListener(null);
        tvCenterView = null;
        ivAvatarView.setOnClickListener(null);
        ivAvatarView = null;
        itemCorporateAccountView.setOnClickListener(null);
        itemCorporateAccountView = null;
        itemMyCompanyView.setOnClickListener(null);
        itemMyCompanyView = null;
        itemMyPrintView.setOnClickListener(null);
        itemMyPrintView = null;
        // From here on the views have no fragment field, so these holders are the only path this
        // class has for detaching their listeners.
        itemVipBenefitView.setOnClickListener(null);
        itemVipBenefitView = null;
        itemUserInfoView.setOnClickListener(null);
        itemUserInfoView = null;
        itemMyOrderView.setOnClickListener(null);
        itemMyOrderView = null;
        itemMyReservationView.setOnClickListener(null);
        itemMyReservationView = null;
        itemMyWalletView.setOnClickListener(null);
        itemMyWalletView = null;
        itemMyCouponView.setOnClickListener(null);
        itemMyCouponView = null;
        itemSettingView.setOnClickListener(null);
        itemSettingView = null;
        itemMyCodeView.setOnClickListener(null);
        itemMyCodeView = null;
        itemMyScoreView.setOnClickListener(null);
        itemMyScoreView = null;
        // Each holder added to the constructor needs a matching pair here, or its listener stays
        // attached after unbind.
        itemMyActView.setOnClickListener(null);
        itemMyActView = null;
    }
}
