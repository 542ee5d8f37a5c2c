/*
 * Edits one profile field, the company: onCreate fills the input from the cached person info,
 * tapping the tvText button hides the keyboard and hands the trimmed text to UserInfoActivity.save
 * under the key "company", and back finishes without saving.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;

/**
 * Edits the company of the profile, which the mine tab shows under the nick; tvText at the right
 * of the top bar saves.
 */
public class CompanyActivity extends BaseStatusActivity {

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.etCompany)
    EditText etCompany;
    @BindView(R.id.tvText)
    TextView tvText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company);
        textViewTitle.setText(R.string.register_company_hint);
        etCompany.setText(getGlobalParams().getPersonInfoJson().getCompany());
    }

    @Override
    protected int setTopBar() {
        // Replaces the default top bar with the profile one, which holds the tvText button bound
        // above.
        return R.layout.profile_titlebar;
    }

    @OnClick(R.id.tvText)
    void onEdit() {
        hideKeyboard(etCompany);
        // Trimmed, so input of only spaces is sent as an empty string.
        UserInfoActivity.save(this, "company", etCompany.getText().toString().trim());
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
