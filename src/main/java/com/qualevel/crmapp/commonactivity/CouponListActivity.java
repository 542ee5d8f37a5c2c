/*
 * Only inflates the coupon list layout; this activity binds no views and sets no listeners.
 */
package com.qualevel.crmapp.commonactivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.qualevel.crmapp.R;

/**
 * 优惠券列表
 */
public class CouponListActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_list);
    }
}
