package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * 支付密码：the six-digit pay password, typed twice.
 */
public class PayPasswordActivity extends BaseStatusActivity {

    private static final int LENGTH = 6;

    private EditText etPassword;
    private EditText etPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        setTitle(getString(R.string.wallet_paw_manager));
        etPassword = (EditText) findViewById(R.id.et_pay_password);
        etPasswordAgain = (EditText) findViewById(R.id.et_pay_password_again);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
    }

    private void onConfirm() {
        String password = etPassword.getText().toString();
        if (!password.matches("\\d{" + LENGTH + "}")) {
            showToast(getString(R.string.closure_pay_psw_length));
            return;
        }
        if (!password.equals(etPasswordAgain.getText().toString())) {
            showToast(getString(R.string.closure_pay_psw_differ));
            return;
        }
        hideKeyboard(etPasswordAgain);
        // BizDataRequest has no request that sets the pay password, so nothing can be saved yet.
        showToast(getString(R.string.mt2_unavailable));
    }
}
