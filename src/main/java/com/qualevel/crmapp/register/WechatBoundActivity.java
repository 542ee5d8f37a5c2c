/*
 * Screen where a WeChat profile is tied to a mobile: onCreate reads the profile extras, shows nick
 * and avatar, and asks the presenter for region codes. Public methods and fields such as
 * setAreaCode, showVoice, toRegInfo, mPersonInfoJson and timer are left for the presenter to call
 * and use. The code buttons and region picker reuse RegisterActivity's static codeTimer and
 * chooseRegion, and submit sends mobile, code and union id to presenter.checkMoblideBounded.
 * Unlike RegisterActivity it registers no broadcast receiver.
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
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.DaggerWechatBoundActivityComponent;
import com.qualevel.crmapp.dagger.module.WechatBoundActivityModule;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.presenter.WechatBoundActivityPresenter;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A WeChat account no one registered yet is bound to a mobile: the user proves the mobile with a
 * code, then the account of that mobile (a new one if needed) signs in with WeChat bound. The
 * extras are the WeChat profile: "unicode" (union id), "nick", "icon" and "sex".
 */
public class WechatBoundActivity extends BaseStatusActivity {

    @BindView(R.id.iv_icon)
    CircleImageView ivIcon;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.etMobile)
    EditText etMobile;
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
    WechatBoundActivityPresenter presenter;

    /**
     * The profile of the login in progress; the presenter sets and reads it.
     */
    public PersonInfoJson mPersonInfoJson;
    /**
     * Built in onCreate from RegisterActivity.codeTimer, so it counts 60 s on btnCode; onDestroy
     * cancels it so no tick touches the button after the screen is gone.
     */
    public CountDownTimer timer;

    List<RegionCodeBean> regionCodes = new ArrayList<>();
    /**
     * Region code sent with each code request; stays "86" until setAreaCode or a pick in onArea
     * replaces it.
     */
    String zipCode = "86";
    String unicode;
    String nick;
    String icon;
    /**
     * 0 when the starting intent carries no "sex" extra; passed on unchanged to RegInfoActivity_.
     */
    int sex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wechat_bound);
        setTitle(getString(R.string.register_wx_bound_title));
        DaggerWechatBoundActivityComponent.builder()
                .wechatBoundActivityModule(new WechatBoundActivityModule(this)).build().inject(this);
        Intent intent = getIntent();
        unicode = intent.getStringExtra("unicode");
        nick = intent.getStringExtra("nick");
        icon = intent.getStringExtra("icon");
        sex = intent.getIntExtra("sex", 0);
        tvNick.setText(nick);
        GlideUtils.loadImageView(this, icon, ivIcon, R.drawable.register_avatar);
        timer = RegisterActivity.codeTimer(this, btnCode);
        presenter.getRegionCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    public void setAreaCode(List<RegionCodeBean> list) {
        // A null list becomes empty, so onArea later requests codes again instead of opening an
        // empty picker; otherwise the first code is selected.
        regionCodes = list == null ? new ArrayList<RegionCodeBean>() : list;
        if (!regionCodes.isEmpty()) {
            selectArea(regionCodes.get(0));
        }
    }

    void selectArea(RegionCodeBean bean) {
        zipCode = bean.getCode();
        tvArea.setText(bean.getName());
        tvNumber.setText("+" + bean.getCode());
    }

    public void showVoice() {
        llVoice.setVisibility(View.VISIBLE);
    }

    /**
     * The account has no nick yet: its profile is completed with the WeChat one offered.
     */
    public void toRegInfo() {
        // Reads mPersonInfoJson.id, so the presenter must have set that profile first; the WeChat
        // extras go along so the next screen can fill in the profile.
        startActivity(new Intent(this, RegInfoActivity_.class)
                .putExtra("id", mPersonInfoJson.id)
                .putExtra("unicode", unicode)
                .putExtra("nick", nick)
                .putExtra("icon", icon)
                .putExtra("sex", sex));
        // Finishing removes this screen from the back stack, so back from the profile form does
        // not return to the binding step.
        finish();
    }

    @OnClick(R.id.ll_area)
    void onArea() {
        // No codes yet, for example after a failed or empty fetch: fetch again rather than show
        // the picker.
        if (regionCodes.isEmpty()) {
            presenter.getRegionCode();
            return;
        }
        RegisterActivity.chooseRegion(this, regionCodes, new RegisterActivity.OnRegionChosen() {
            @Override
            public void onChosen(RegionCodeBean bean) {
                selectArea(bean);
            }
        });
    }

    @OnClick(R.id.btnCode)
    void onPostCode() {
        String mobile = etMobile.getText().toString().trim();
        // The button is disabled only for a non-empty mobile; an empty one is still passed to the
        // presenter.
        if (StringUtils.isNotEmpty(mobile)) {
            btnCode.setEnabled(false);
        }
        presenter.postCode(mobile, zipCode);
    }

    @OnClick(R.id.tv_voice)
    void onVoice() {
        String mobile = etMobile.getText().toString().trim();
        if (StringUtils.isNotEmpty(mobile)) {
            btnCode.setEnabled(false);
        }
        // Same as onPostCode but with a third argument "VOICE".
        presenter.postCode(mobile, zipCode, "VOICE");
    }

    @OnClick(R.id.btnSubmit)
    void onBound() {
        hideKeyboard(etCode);
        // Mobile and code are trimmed; the union id read from the intent goes with them.
        presenter.checkMoblideBounded(etMobile.getText().toString().trim(), etCode.getText().toString().trim(), unicode);
    }
}
