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
import com.qualevel.crmapp.model.PersonInfoJson;

/**
 * Edits the skills of the profile: tvText at the right of the top bar saves, iv_clear empties the
 * field. EmailActivity edits the e-mail the same way.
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
        textViewTitle.setText(title());
        etSkill.setHint(getString(R.string.profile_input, getString(title())));
        etSkill.setText(value(getGlobalParams().getPersonInfoJson()));
    }

    @Override
    protected int setTopBar() {
        return R.layout.profile_titlebar;
    }

    int title() {
        return R.string.mt2_info_skill;
    }

    String value(PersonInfoJson person) {
        return person.skill;
    }

    /**
     * Saves the text as the profile's skills; a subclass may refuse it first.
     */
    void save(String text) {
        UserInfoActivity.save(this, "skill", text);
    }

    @OnClick({R.id.tvText, R.id.iv_clear})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvText:
                hideKeyboard(etSkill);
                save(etSkill.getText().toString().trim());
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
