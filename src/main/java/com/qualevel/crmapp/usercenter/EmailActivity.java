package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

/**
 * Edits the e-mail of the profile: tvText at the right of the top bar saves (an address must look
 * like one; empty removes it), iv_clear empties the field.
 */
public class EmailActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.etSkill)
    EditText etSkill;
    @BindView(R.id.tvText)
    TextView tvText;
    @BindView(R.id.iv_clear)
    ImageView ivClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skill);
        textViewTitle.setText(R.string.mt2_info_email);
        etSkill.setHint(getString(R.string.profile_input, getString(R.string.mt2_info_email)));
        etSkill.setText(getGlobalParams().getPersonInfoJson().email);
    }

    @Override
    protected int setTopBar() {
        return R.layout.profile_titlebar;
    }

    @OnClick({R.id.tvText, R.id.iv_clear})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvText:
                String email = etSkill.getText().toString().trim();
                if (StringUtils.isNotEmpty(email) && !StringUtils.isEmail(email)) {
                    showToast(getString(R.string.profile_email_error));
                    return;
                }
                hideKeyboard(etSkill);
                UserInfoActivity.save(this, "email", email);
                break;
            case R.id.iv_clear:
                etSkill.setText("");
                break;
        }
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
