/*
 * Shows the address screen by inflating activity_address after BaseActivity's onCreate, adding no
 * other behavior.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;

public class AddressActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
    }
}
