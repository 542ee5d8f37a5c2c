package com.qualevel.crmapp.usercenter;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.UserCountBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 我的优惠券：how many coupons the user holds; they are chosen when an order is confirmed.
 */
public class MyCouponActivity extends BaseStatusActivity {

    @BindView(R.id.tv_coupon_count)
    TextView tvCouponCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_coupon);
        setTitle(getString(R.string.mt2_my_coupon));
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestUserCount(this, false, statusLayout, new BizDataRequest.OnResponseUserCountson() {
            @Override
            public void onSuccess(UserCountBean userCountBean) {
                tvCouponCount.setText(String.valueOf(userCountBean == null ? 0 : userCountBean.getCoupon()));
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    /**
     * Narrows the tabs' indicator: every tab of the strip gets an equal share of the width with
     * leftDip/rightDip margins (in dp). Call it after the tabs are added.
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
        if (tabs.getChildCount() == 0 || !(tabs.getChildAt(0) instanceof LinearLayout)) {
            return;
        }
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, context.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, context.getResources().getDisplayMetrics());
        LinearLayout strip = (LinearLayout) tabs.getChildAt(0);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View child = strip.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }
}
