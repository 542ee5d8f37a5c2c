/*
 * Extends BaseStatusActivity with a setContentView override that only passes the layout id on to
 * the parent implementation.
 */
package com.qualevel.crmapp.workplace;

import android.support.annotation.LayoutRes;

import com.qualevel.crmapp.common.activity.BaseStatusActivity;

public class WebAddVipActivity extends BaseStatusActivity {
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);

    }
}
