package com.qualevel.crmapp.usercenter;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.RegisterCommonUtils;

/**
 * Settings, opened by the mine tab's gear: about the app, and logout (shown only when logged in).
 * Logging out ends the session through RegisterCommonUtils.logout, whose Event.Logout turns the
 * mine tab back to the guest view, and closes this screen.
 */
public class MySettingActivity extends BaseStatusActivity {

    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_setting);
        setTitle(getString(R.string.mine_setting));
    }

    @Override
    protected void onResume() {
        super.onResume();
        tvLogout.setVisibility(getGlobalParams().isLogin() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.tv_about, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.tv_logout:
                new AlertDialog.Builder(this)
                        .setMessage(R.string.mine_logout_ask)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.mine_logout, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                RegisterCommonUtils.logout(MySettingActivity.this);
                                finish();
                            }
                        }).show();
                break;
        }
    }
}
