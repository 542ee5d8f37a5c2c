package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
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
}
