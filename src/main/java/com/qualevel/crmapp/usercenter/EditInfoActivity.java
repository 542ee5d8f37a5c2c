/*
 * Edits a single profile field. start passes the field type, a string resource id for the label
 * and the current value; onCreate shows them. onEdit validates the value and hands the trimmed
 * text to UserInfoActivity.save along with the type. Only the nick is checked here; other types
 * are saved as typed, an empty value included.
 */
package com.qualevel.crmapp.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.StringUtils;

/**
 * Edits one text field of the profile (extra "type": nick, job, otherIndustry or hobby; "title",
 * the row's name; "value", what it holds now) and saves it. The nick may not be empty nor longer
 * than the registration allows.
 */
public class EditInfoActivity extends BaseStatusActivity {

    /**
     * Longest nick accepted, counted in chars; the same number is put into the too-long message.
     */
    static final int NICK_MAX = 20;

    @BindView(R.id.textViewTitle)
    TextView textViewTitle;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_type)
    TextView tvContent;

    private String type;

    static void start(BaseStatusActivity from, String type, int title, String value) {
        from.startActivity(new Intent(from, EditInfoActivity.class).putExtra("type", type)
                .putExtra("title", title).putExtra("value", value));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_info);
        type = getIntent().getStringExtra("type");
        // title is a string resource id; when the extra is missing, the nick label is used.
        String title = getString(getIntent().getIntExtra("title", R.string.profile_nick));
        textViewTitle.setText(title);
        tvContent.setText(title);
        // The hint is built from the label, so each field gets its own prompt.
        etInfo.setHint(getString(R.string.profile_input, title));
        etInfo.setText(getIntent().getStringExtra("value"));
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }

    @OnClick(R.id.btn_submit)
    void onEdit() {
        String value = etInfo.getText().toString().trim();
        if ("nick".equals(type)) {
            if (StringUtils.isEmpty(value)) {
                showToast(getString(R.string.register_nick_empty));
                return;
            }
            // Length is measured after trimming: 21 chars are refused and 20 pass, and surrounding
            // spaces don't count.
            if (value.length() > NICK_MAX) {
                showToast(getString(R.string.register_nick_long, NICK_MAX));
                return;
            }
        }
        hideKeyboard(etInfo);
        // The type serves as the field key of the save.
        UserInfoActivity.save(this, type, value);
    }
}
