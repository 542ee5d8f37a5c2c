/*
 * Shows the last login's account read from SharedPreferences at creation and forwards clicks to
 * RecordLoginActivityPresenter with that stored phone and area code; the user types only the code.
 * The presenter drives the screen back through the public btnCode and timer and through showVoice,
 * toIndex and toRegInfo. Both code buttons disable btnCode before the request; the presenter's
 * failure path enables it again.
 */
package com.qualevel.crmapp.register;

import android.content.Intent;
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
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.DaggerRecordLoginActivityComponent;
import com.qualevel.crmapp.dagger.module.RecordLoginActivityModule;
import com.qualevel.crmapp.presenter.RecordLoginActivityPresenter;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.widget.CircleImageView;

import javax.inject.Inject;

/**
 * Login of a returning user: the phone, nick and avatar of the last login (SharedPreferences
 * "ATLAS_*") are shown, and a code sent to that phone logs in. Another account logs in through
 * RegisterActivity.
 */
public class RecordLoginActivity extends BaseStatusActivity {

    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.btnCode)
    public Button btnCode;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.ll_voice)
    LinearLayout llVoice;
    @BindView(R.id.tv_voice)
    TextView tvVoice;

    @Inject
    RecordLoginActivityPresenter presenter;

    /**
     * Built in onCreate by RegisterActivity.codeTimer around btnCode, started by the presenter
     * after a code is sent, cancelled in onDestroy.
     */
    public CountDownTimer timer;
    String phone;
    String zipCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_login);
        setTitle(getString(R.string.login));
        // Injection follows setContentView and comes before any click can reach presenter.
        DaggerRecordLoginActivityComponent.builder().appComponent(getAppComponent())
                .recordLoginActivityModule(new RecordLoginActivityModule(this)).build().inject(this);
        // Defaults: an empty phone, area "86", empty nick and icon; with an empty phone postCode
        // refuses with a toast.
        phone = SpUtil.getString(this, "ATLAS_PHONE", "");
        zipCode = SpUtil.getString(this, "ATLAS_AREA", "86");
        tvPhone.setText(getString(R.string.register_phone_shown, zipCode, mask(phone)));
        tvNick.setText(SpUtil.getString(this, "ATLAS_NICK", ""));
        GlideUtils.loadImageView(this, SpUtil.getString(this, "ATLAS_ICON", ""), ivIcon, R.drawable.register_avatar);
        timer = RegisterActivity.codeTimer(this, btnCode);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * 13812345678 is shown as 138****5678; shorter numbers as they are.
     */
    static String mask(String phone) {
        // Seven characters or fewer come back unchanged, e.g. "1234567"; from eight on, the first
        // three and last four are kept around "****".
        if (phone.length() < 8) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public void showVoice() {
        llVoice.setVisibility(View.VISIBLE);
    }

    public void toIndex() {
        // CLEAR_TOP together with finish keeps the login screen out of the back stack.
        startActivity(new Intent(this, IndexActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * The account's profile has no nick yet: it is completed first.
     */
    public void toRegInfo(long id) {
        startActivity(new Intent(this, RegInfoActivity_.class).putExtra("id", id));
        finish();
    }

    @OnClick(R.id.btnCode)
    void onPostCode() {
        btnCode.setEnabled(false);
        // The stored phone and area code are sent, never a typed number.
        presenter.postCode(phone, zipCode, false);
    }

    @OnClick(R.id.tv_voice)
    void onVoice() {
        btnCode.setEnabled(false);
        presenter.postCode(phone, zipCode, true);
    }

    @OnClick(R.id.btnSubmit)
    void onLogin() {
        hideKeyboard(etCode);
        // The code is trimmed; an empty code is still sent and left to the server to refuse.
        presenter.reg(phone, etCode.getText().toString().trim());
    }

    /**
     * Another account: the full login screen.
     */
    @OnClick(R.id.tv_other)
    void onOtherAccount() {
        startActivity(new Intent(this, RegisterActivity.class));
        finish();
    }
}
