package com.qualevel.crmapp.register;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.IndexActivity;
import com.qualevel.crmapp.bean.RegionCodeBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.dagger.component.DaggerRegisterActivityComponent;
import com.qualevel.crmapp.dagger.module.RegisterActivityModule;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResourceJson;
import com.qualevel.crmapp.presenter.RegisterActivityPresenter;
import com.qualevel.crmapp.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Login and registration with the mobile and a code sent by SMS (or by voice once an SMS was
 * sent); a new mobile gets an account. The presenter runs the flow and calls back into the fields
 * and methods here. WeChat sign-in answers through WXEntryActivity's "com.qualevel.wx.login"
 * broadcast, which this screen hands to the presenter.
 */
public class RegisterActivity extends BaseStatusActivity {

    static final String ACTION_WX_LOGIN = "com.qualevel.wx.login";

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
    RegisterActivityPresenter presenter;

    /**
     * The profile of the login in progress; the presenter sets and reads it.
     */
    public PersonInfoJson mPersonInfoJson;
    /**
     * Started by the presenter once a code is sent: the code button waits 60 s.
     */
    public CountDownTimer timer;

    List<RegionCodeBean> regionCodes = new ArrayList<>();
    /**
     * The phone region code the codes are sent for; "86" until the list arrives.
     */
    String zipCode = "86";

    private final BroadcastReceiver wxLoginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            presenter.getWxInfo(intent.getStringExtra("wxLogin"));
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        setTitle(getString(R.string.register_title));
        DaggerRegisterActivityComponent.builder().appComponent(getAppComponent())
                .registerActivityModule(new RegisterActivityModule(this)).build().inject(this);
        timer = codeTimer(this, btnCode);
        registerReceiver(wxLoginReceiver, new IntentFilter(ACTION_WX_LOGIN));
        presenter.getRegionCode();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        unregisterReceiver(wxLoginReceiver);
    }

    /**
     * The 60 s wait of a code button after a code was sent: it shows the seconds left, then offers
     * a new code.
     */
    public static CountDownTimer codeTimer(final Context context, final Button btnCode) {
        return new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnCode.setEnabled(false);
                btnCode.setText(context.getString(R.string.register_code_wait, millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                btnCode.setEnabled(true);
                btnCode.setText(R.string.register_get_code);
            }
        };
    }

    interface OnRegionChosen {
        void onChosen(RegionCodeBean bean);
    }

    /**
     * Lets the user pick one of the phone region codes ("中国香港 +852").
     */
    static void chooseRegion(Context context, final List<RegionCodeBean> list, final OnRegionChosen chosen) {
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = list.get(i).getName() + " +" + list.get(i).getCode();
        }
        new AlertDialog.Builder(context).setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                chosen.onChosen(list.get(which));
            }
        }).show();
    }

    /**
     * Shows the region codes the server offers, the first one chosen.
     */
    public void setAreaCode(List<RegionCodeBean> list) {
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

    /**
     * Lets the user ask for the code by voice, once an SMS was sent.
     */
    public void showVoice() {
        llVoice.setVisibility(View.VISIBLE);
    }

    /**
     * The login is done: back to the home screen. unbound (no WeChat bound to the account) changes
     * nothing here, as WeChat sign-in is not on this host.
     */
    public void toIndex(boolean unbound) {
        startActivity(new Intent(this, IndexActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Shows the user agreement the server keeps under "app/user/agreement".
     */
    public void showRegisterAgreementActivity(ResourceJson resource) {
        StringBuilder text = new StringBuilder();
        if (resource != null && resource.rows != null) {
            for (ResourceJson.Row row : resource.rows) {
                if (row.resourceMedias == null) {
                    continue;
                }
                for (ResourceJson.ResourceMedia media : row.resourceMedias) {
                    if (StringUtils.isNotEmpty(media.content)) {
                        text.append(media.content);
                    }
                }
            }
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.register_agreement_title)
                .setMessage(Html.fromHtml(text.toString()))
                .setPositiveButton(R.string.register_know, null)
                .show();
    }

    @OnClick(R.id.ll_area)
    void onArea() {
        if (regionCodes.isEmpty()) {
            presenter.getRegionCode();
            return;
        }
        chooseRegion(this, regionCodes, new OnRegionChosen() {
            @Override
            public void onChosen(RegionCodeBean bean) {
                selectArea(bean);
            }
        });
    }

    /**
     * The button stays off while the code is on its way; the presenter turns it on again when
     * sending fails.
     */
    @OnClick(R.id.btnCode)
    void onPostCode() {
        String mobile = etMobile.getText().toString().trim();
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
        presenter.postCode(mobile, zipCode, "VOICE");
    }

    @OnClick(R.id.btnSubmit)
    void onReg() {
        hideKeyboard(etCode);
        presenter.reg(etMobile.getText().toString().trim(), etCode.getText().toString().trim());
    }

    /**
     * WeChat sign-in needs the WeChat app, which this host does not have.
     */
    @OnClick(R.id.tv_wechat)
    void onWechat() {
        showToast(getString(R.string.register_wx_not_installed));
    }

    @OnClick(R.id.tv_agreement)
    void onAgreement() {
        presenter.getRegisterAgreement();
    }
}
