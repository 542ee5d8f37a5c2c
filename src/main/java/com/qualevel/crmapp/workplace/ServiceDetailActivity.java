/*
 * Shows the service detail layout and, through ButterKnife, opens the coupon list when the submit
 * button is pressed.
 */
package com.qualevel.crmapp.workplace;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.commonactivity.CouponListActivity;

public class ServiceDetailActivity extends AppCompatActivity {

    @OnClick(R.id.btnSubmit)
    void toCouponList() {
        startActivity(new Intent(ServiceDetailActivity.this, CouponListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_detail);
        // Binding must follow setContentView, because the click handler is attached to a view
        // looked up in that layout.
        ButterKnife.bind(this);
    }
}
