package com.qualevel.crmapp.usercenter;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.util.StringUtils;

/**
 * Edits the e-mail of the profile as SkillActivity edits the skills (its fields are SkillActivity's,
 * which EmailActivity_ViewBinding binds): an address must look like one; empty removes it.
 */
public class EmailActivity extends SkillActivity {

    @Override
    int title() {
        return R.string.mt2_info_email;
    }

    @Override
    String value(PersonInfoJson person) {
        return person.email;
    }

    @Override
    void save(String email) {
        if (StringUtils.isNotEmpty(email) && !StringUtils.isEmail(email)) {
            showToast(getString(R.string.profile_email_error));
            return;
        }
        UserInfoActivity.save(this, "email", email);
    }
}
