/*
 * Changes the account's mobile using a verification code. onCreate fixes the region code from the
 * logged-in person (86 when there is none), shows it, and looks up its region name. sendCode asks
 * the server to send a code by SMS or by voice to the typed mobile, and on success starts the
 * resend timer. onReg passes the mobile, the region code and the typed code to
 * UserInfoActivity.save. The code button is disabled while a send is pending and is re-enabled
 * here only on error; on success the timer made by RegisterActivity.codeTimer for that button is
 * started.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.network.NetworkUtil;
import com.qualevel.crmapp.register.RegisterActivity;
import com.qualevel.crmapp.util.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Changes the mobile of the account: a code is sent to the new mobile (by SMS, or by voice once an
 * SMS was sent), and the mobile is saved with that code, which the server checks. The region is
 * the account's own.
 */
public class EditMobileActivity extends BaseStatusActivity {

    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnCode)
    Button btnCode;
    @BindView(R.id.etMobile)
    EditText etMobile;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnSubmitLast)
    Button btnSubmitLast;
    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_voice)
    TextView tvVoice;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;

    /**
     * Region dialing code without the plus sign, for example 86; it is used both in the send
     * request and in the save.
     */
    private String zipCode;
    /**
     * Countdown tied to btnCode; it starts after each successful send and is cancelled in
     * onDestroy so it does not keep running once the screen is gone.
     */
    private CountDownTimer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_mobile);
        textViewTitle.setText(R.string.profile_mobile_title);
        timer = RegisterActivity.codeTimer(this, btnCode);
        String own = getGlobalParams().getPersonInfoJson().getZipCode();
        // An empty own region falls back to 86, so zipCode always holds a value for the equals
        // call and the requests.
        zipCode = StringUtils.isEmpty(own) ? "86" : own;
        tvNumber.setText("+" + zipCode);
        BizDataRequest.getRegionCode(this, new BizDataRequest.OnRequestRegionCode() {
            @Override
            public void onSuccess(List<RegionCodeBean> list) {
                // Every entry whose code equals zipCode sets the name, and if none matches, tvArea
                // keeps its layout text; tvArea is checked because the answer may come after the
                // screen's views were released.
                for (RegionCodeBean bean : list) {
                    if (zipCode.equals(bean.getCode()) && tvArea != null) {
                        tvArea.setText(bean.getName());
                    }
                }
            }

            // A failed region lookup is ignored; only the area name stays unset.
            @Override
            public void onError(DcnException e) {
            }
        });
        tvVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The voice option takes the same path as SMS with type VOICE; its row is shown
                // only after a successful send.
                sendCode("VOICE");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @OnClick(R.id.btnCode)
    void onPostCode() {
        sendCode("SMS");
    }

    /**
     * type is SMS or VOICE and goes to the server as the delivery channel.
     */
    private void sendCode(String type) {
        String mobile = etMobile.getText().toString().trim();
        if (StringUtils.isEmpty(mobile)) {
            showToast(getString(R.string.input_phone_error));
            return;
        }
        // Disabling before the request keeps a second tap from sending another code while this one
        // is pending.
        btnCode.setEnabled(false);
        BizDataRequest.requestSendCode(this, zipCode, mobile, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                timer.start();
                showToast(getString(R.string.t32));
                llVoice.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(DcnException e) {
                btnCode.setEnabled(true);
                // A network failure gets a fixed message; any other error shows the server's
                // description.
                showToast(e.getCode() == NetworkUtil.NETWORK_ERROR ? getString(R.string.t33) : e.getDescription());
            }
        }, type);
    }

    @OnClick(R.id.btnSubmit)
    void onReg() {
        String mobile = etMobile.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        // Both fields are only checked for being non-empty; whether the code is right is decided
        // by the server when saving.
        if (StringUtils.isEmpty(mobile)) {
            showToast(getString(R.string.input_phone_error));
            return;
        }
        if (StringUtils.isEmpty(code)) {
            showToast(getString(R.string.register_code_hint));
            return;
        }
        hideKeyboard(etCode);
        // Keys mobile, zipCode and code go to UserInfoActivity.save as one update.
        Map<String, String> info = new HashMap<>();
        info.put("mobile", mobile);
        info.put("zipCode", zipCode);
        info.put("code", code);
        UserInfoActivity.save(this, info);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
