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

/**
 * Edits the skills of the profile: tvText at the right of the top bar saves, iv_clear empties the
 * field.
 */
public class SkillActivity extends BaseStatusActivity {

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
        textViewTitle.setText(R.string.mt2_info_skill);
        etSkill.setHint(getString(R.string.profile_input, getString(R.string.mt2_info_skill)));
        etSkill.setText(getGlobalParams().getPersonInfoJson().skill);
    }

    @Override
    protected int setTopBar() {
        return R.layout.profile_titlebar;
    }

    @OnClick({R.id.tvText, R.id.iv_clear})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvText:
                hideKeyboard(etSkill);
                UserInfoActivity.save(this, "skill", etSkill.getText().toString().trim());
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
