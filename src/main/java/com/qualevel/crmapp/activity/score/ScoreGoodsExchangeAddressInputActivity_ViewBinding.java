/*
 * Connects the activity's annotated view fields to views found by id under a root view, and routes
 * the area row's clicks to the activity's OnClick method. The one-argument constructor uses the
 * window's decor view as the root. unbind clears every field and the click listener.
 */
package com.qualevel.crmapp.activity.score;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qualevel.crmapp.R;

public class ScoreGoodsExchangeAddressInputActivity_ViewBinding implements Unbinder {
    private ScoreGoodsExchangeAddressInputActivity target;

    /**
     * Kept separately so unbind can remove the listener after the target's field has been cleared.
     */
    private View llAreaView;

    @UiThread
    public ScoreGoodsExchangeAddressInputActivity_ViewBinding(ScoreGoodsExchangeAddressInputActivity target) {
        // The decor view tops the window's view tree, so this constructor only finds the views
        // after setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreGoodsExchangeAddressInputActivity_ViewBinding(final ScoreGoodsExchangeAddressInputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description when the layout lacks the id, so binding
        // stops here.
        view = Utils.findRequiredView(source, R.id.ll_area, "field 'llArea' and method 'OnClick'");
        target.llArea = Utils.castView(view, R.id.ll_area, "field 'llArea'", LinearLayout.class);
        llAreaView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, so a double tap opens the picker once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
        target.rlMobile = Utils.findRequiredViewAsType(source, R.id.rl_mobile, "field 'rlMobile'", RelativeLayout.class);
        target.rlTopUpAccount = Utils.findRequiredViewAsType(source, R.id.rl_top_up_account, "field 'rlTopUpAccount'", RelativeLayout.class);
        target.etReceiver = Utils.findRequiredViewAsType(source, R.id.et_receiver, "field 'etReceiver'", EditText.class);
        target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        target.etTopUpAccountNumber = Utils.findRequiredViewAsType(source, R.id.et_top_up_account_number, "field 'etTopUpAccountNumber'", EditText.class);
        target.etShippingAddress = Utils.findRequiredViewAsType(source, R.id.et_shipping_address, "field 'etShippingAddress'", EditText.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreGoodsExchangeAddressInputActivity target = this.target;
        // Clearing target first makes a second unbind call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llArea = null;
        target.rlAddress = null;
        target.rlMobile = null;
        target.rlTopUpAccount = null;
        target.etReceiver = null;
        target.etMobileNumber = null;
        target.etTopUpAccountNumber = null;
        target.etShippingAddress = null;
        target.tvTips = null;
        target.tvArea = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        llAreaView.setOnClickListener(null);
        llAreaView = null;
    }
}
