package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * 免密支付：a switch, and when it is on the amount (0, 50, 100 or 200 元) up to which a payment needs
 * no pay password; the chosen amount is ticked.
 */
public class FreePswAcitivity extends BaseStatusActivity {

    @BindView(R.id.item_set_free_pws)
    LinearLayout itemSetFreePws;
    @BindView(R.id.sc_free_pws_pay)
    SwitchCompat scFreePwsPay;
    @BindView(R.id.ll_free_pay_num)
    LinearLayout llFreePayNum;
    @BindView(R.id.iv_free_0)
    ImageView ivFree0;
    @BindView(R.id.iv_free_50)
    ImageView ivFree50;
    @BindView(R.id.iv_free_100)
    ImageView ivFree100;
    @BindView(R.id.iv_free_200)
    ImageView ivFree200;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_psw);
        setTitle(getString(R.string.closure_free_pay));
        llFreePayNum.setVisibility(scFreePwsPay.isChecked() ? View.VISIBLE : View.GONE);
        scFreePwsPay.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                llFreePayNum.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    void onClickFreePay(View view) {
        ivFree0.setVisibility(view.getId() == R.id.rl_free_pay_0 ? View.VISIBLE : View.INVISIBLE);
        ivFree50.setVisibility(view.getId() == R.id.rl_free_pay_50 ? View.VISIBLE : View.INVISIBLE);
        ivFree100.setVisibility(view.getId() == R.id.rl_free_pay_100 ? View.VISIBLE : View.INVISIBLE);
        ivFree200.setVisibility(view.getId() == R.id.rl_free_pay_200 ? View.VISIBLE : View.INVISIBLE);
        // BizDataRequest has no request that saves the password-free amount, so the choice is not kept.
        showToast(getString(R.string.mt2_unavailable));
    }
}
