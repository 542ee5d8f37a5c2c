/*
 * Reads the wallet once at start to decide whether to show the old password field. On confirm, it
 * checks the new password locally and then sends the old and new ones to the server. The old field
 * starts hidden and stays hidden if the wallet request fails or reports no password.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 支付密码：the six-digit pay password, typed twice, saved on the server. Changing a password that
 * is set needs the old one, whose field shows once the wallet says a password is set.
 */
public class PayPasswordActivity extends BaseStatusActivity {

    /**
     * Number of digits the new password must have.
     */
    private static final int LENGTH = 6;

    private EditText etOldPassword;
    private EditText etPassword;
    private EditText etPasswordAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password);
        setTitle(getString(R.string.wallet_paw_manager));
        etOldPassword = (EditText) findViewById(R.id.et_pay_password_old);
        etPassword = (EditText) findViewById(R.id.et_pay_password);
        etPasswordAgain = (EditText) findViewById(R.id.et_pay_password_again);
        etOldPassword.setVisibility(View.GONE);
        findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onConfirm();
            }
        });
        BizDataRequest.requestMyInfo(this, false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                // A null answer and an empty stored password both count as no password set.
                boolean set = json != null && !TextUtils.isEmpty(json.getPassword());
                etOldPassword.setVisibility(set ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void onConfirm() {
        String password = etPassword.getText().toString();
        // matches requires the whole text to be exactly LENGTH ASCII digits: "123456" passes,
        // while "12345" and "12345a" fail.
        if (!password.matches("\\d{" + LENGTH + "}")) {
            showToast(getString(R.string.closure_pay_psw_length));
            return;
        }
        // The repeat is compared only after the format check, so a mismatched pair of short
        // entries gets the length message.
        if (!password.equals(etPasswordAgain.getText().toString())) {
            showToast(getString(R.string.closure_pay_psw_differ));
            return;
        }
        hideKeyboard(etPasswordAgain);
        // The old field's text is sent whether or not the field is visible.
        BizDataRequest.requestSetPayPassword(this, etOldPassword.getText().toString(), password,
                new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                        showToast(getString(R.string.wallet_password_saved));
                        // The screen closes only on success; an error keeps the typed values for
                        // another try.
                        finish();
                    }

                    @Override
                    public void onError(DcnException e) {
                        showToast(e.getDescription());
                    }
                });
    }
}
