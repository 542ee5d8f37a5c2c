package com.qualevel.crmapp.activity.base;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qualevel.crmapp.Atlas;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.GlobalParams;
import com.qualevel.crmapp.dagger.component.AppComponent;
import com.qualevel.crmapp.register.RecordLoginActivity;
import com.qualevel.crmapp.register.RegisterActivity;
import com.qualevel.crmapp.util.MTAUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;

/**
 * Root of the app's screens: binds the ButterKnife views of the layout set, and gives the
 * app-wide component, state and the ask-login dialog.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * The bound fields and clicks of the layout can be used right after this call.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
    }

    public AppComponent getAppComponent() {
        return ((Atlas) getApplication()).getAppComponent();
    }

    public GlobalParams getGlobalParams() {
        return GlobalParams.getInstance();
    }

    public void setMTA(String id) {
        MTAUtils.trackCustomEvent(this, id);
    }

    /**
     * Asks a guest to log in. "登录" opens registration when no phone was stored by an earlier
     * login ("ATLAS_PHONE"), the login with the stored phone otherwise.
     */
    public void showAskLoginDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.text_67)
                .setMessage(R.string.text_68)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.login, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (StringUtils.isEmpty(SpUtil.getString(BaseActivity.this, "ATLAS_PHONE", ""))) {
                            startActivity(new Intent(BaseActivity.this, RegisterActivity.class));
                        } else {
                            startActivity(new Intent(BaseActivity.this, RecordLoginActivity.class));
                        }
                    }
                }).show();
    }
}
