/*
 * Keeps one flag, isSettingedPsw, that gates both the fingerprint switch and the password-free
 * entry. The flag starts from the launch extra and is replaced by the wallet's own answer each
 * time the screen resumes. The fingerprint switch is sent to the server at once and flips back if
 * the request fails. prepareActivityData overwrites the switch and the password-free text with the
 * wallet's state.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;

/**
 * 支付安全：the pay password, fingerprint pay (on phones with a fingerprint reader) and
 * password-free pay, as the server's wallet has them (read again each time the screen shows).
 * Fingerprint and password-free pay need a pay password first.
 */
public class PaySecurityActivity extends BaseStatusActivity {

    @BindView(R.id.item_set_pws)
    LinearLayout itemSetPws;
    @BindView(R.id.sc_finger_pay)
    SwitchCompat scFingerPay;
    @BindView(R.id.item_set_finger)
    LinearLayout itemSetFinger;
    @BindView(R.id.tv_is_opent_free_pay)
    TextView tvIsOpentFreePay;

    /**
     * Defaults to false when the screen is launched without the "setting" extra, so the gated
     * features refuse until the wallet has been read.
     */
    private boolean isSettingedPsw;

    /**
     * isSettingedPsw: whether the user has a pay password, until the wallet is loaded.
     */
    public static void newInstance(Context context, boolean isSettingedPsw) {
        context.startActivity(new Intent(context, PaySecurityActivity.class).putExtra("setting", isSettingedPsw));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_security);
        setTitle(getString(R.string.closure_pay_security));
        isSettingedPsw = getIntent().getBooleanExtra("setting", false);
        // Without a fingerprint reader, the whole fingerprint row is hidden.
        itemSetFinger.setVisibility(FingerprintManagerCompat.from(this).isHardwareDetected() ? View.VISIBLE : View.GONE);
        // The click listener runs after the switch has already toggled, so isChecked is the state
        // the user asked for.
        scFingerPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a pay password, the toggle is undone at once and nothing is sent.
                if (!isSettingedPsw) {
                    scFingerPay.setChecked(false);
                    showToast(getString(R.string.closure_pay_psw_first));
                    return;
                }
                final boolean on = scFingerPay.isChecked();
                BizDataRequest.requestSetFingerprintPay(PaySecurityActivity.this, on, new BizDataRequest.OnRequestResult() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError(DcnException e) {
                        // On failure the switch goes back to its state before the tap: a tap from
                        // off to on that fails leaves it off.
                        scFingerPay.setChecked(!on);
                        showToast(e.getDescription());
                    }
                });
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rereading on every resume means a password set in PayPasswordActivity unlocks the gated
        // features on return.
        prepareActivityData();
    }

    @Override
    protected void prepareActivityData() {
        BizDataRequest.requestMyInfo(this, false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                isSettingedPsw = !TextUtils.isEmpty(json.getPassword());
                scFingerPay.setChecked(json.isFingerprint());
                // When password-free pay is on, the text includes the free amount from the wallet.
                tvIsOpentFreePay.setText(json.isFreePay()
                        ? getString(R.string.wallet_free_pay_on, json.getFreeAmount())
                        : getString(R.string.wallet_free_pay_off));
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    void onClickSetPws() {
        startActivity(PayPasswordActivity.class);
    }

    void onClickToFreePws() {
        // Uses the same gate as the fingerprint switch.
        if (!isSettingedPsw) {
            showToast(getString(R.string.closure_pay_psw_first));
            return;
        }
        startActivity(FreePswAcitivity.class);
    }
}
