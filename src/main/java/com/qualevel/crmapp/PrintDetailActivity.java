package com.qualevel.crmapp;

import android.os.Bundle;

import butterknife.OnClick;

import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * 打印详情：shown after a scanned print code unlocked the printer; the user's jobs now print.
 */
public class PrintDetailActivity extends BaseStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_detail);
        setTitle(getString(R.string.mt2_print));
    }

    @OnClick(R.id.btn_done)
    void onDone() {
        finish();
    }
}
