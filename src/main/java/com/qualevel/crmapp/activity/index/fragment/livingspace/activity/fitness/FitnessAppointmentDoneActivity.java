/*
 * Shows a completion screen using the activity_pay_succeed layout with its own info and button
 * texts. The back and order buttons only close it, while the complete button opens
 * MineFitnessActivity with the extra from set to "done" and then closes this screen.
 */
package com.qualevel.crmapp.activity.index.fragment.livingspace.activity.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.base.BaseActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineFitnessActivity;

public class FitnessAppointmentDoneActivity extends BaseActivity {

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @OnClick(R.id.btn_order)
    void onDone() {
        finish();
    }

    @OnClick(R.id.btn_complete)
    void onComplate() {
        // Finishing after the start leaves MineFitnessActivity in this screen's place, so going
        // back does not return here.
        startActivity(new Intent(this, MineFitnessActivity.class).putExtra("from", "done"));
        finish();
    }

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tv_amount)
    TextView mTvAount;
    @BindView(R.id.btn_order)
    Button btnOrder;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.tv_info)
    TextView tvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_succeed);
        initViews();
    }

    /**
     * Sets texts on bound fields, so the views must be bound before it runs.
     */
    private void initViews() {
        tvInfo.setText("预约成功");
        btnOrder.setText("完成");
        btnComplete.setText("查看我预约的私教");
    }


}
