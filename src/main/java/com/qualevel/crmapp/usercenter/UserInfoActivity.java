package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.UserInfoItemView;

/**
 * 个人资料：the logged-in user's profile, refreshed from the server on opening: job, industry and
 * whether WeChat is bound, and the rows for hobbies, birthday, skills and e-mail, which the profile
 * the app receives (PersonInfoJson) does not carry yet.
 */
public class UserInfoActivity extends BaseStatusActivity {

    @BindView(R.id.v_habit)
    UserInfoItemView vHabit;
    @BindView(R.id.v_birthday)
    UserInfoItemView vBirthday;
    @BindView(R.id.v_skill)
    UserInfoItemView vSkill;
    @BindView(R.id.v_type)
    UserInfoItemView vType;
    @BindView(R.id.v_crow)
    UserInfoItemView vCrow;
    @BindView(R.id.v_wechat)
    UserInfoItemView vWechat;
    @BindView(R.id.v_email)
    UserInfoItemView vEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle(getString(R.string.mt2_user_info));
        vHabit.setTitle(R.string.mt2_info_habit);
        vBirthday.setTitle(R.string.mt2_info_birthday);
        vSkill.setTitle(R.string.mt2_info_skill);
        vType.setTitle(R.string.mt2_info_job);
        vCrow.setTitle(R.string.mt2_info_industry);
        vWechat.setTitle(R.string.mt2_info_wechat);
        vEmail.setTitle(R.string.mt2_info_email);
        if (getGlobalParams().getPersonInfoJson() != null) {
            show(getGlobalParams().getPersonInfoJson());
        }
        BizDataRequest.requestLoginUserInfo(this, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(PersonInfoJson personInfoJson) {
                getGlobalParams().setPersonInfoJson(personInfoJson);
                // The answer can come after the screen closed.
                if (vType != null) {
                    show(personInfoJson);
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    private void show(PersonInfoJson person) {
        vType.setValue(StringUtils.isEmpty(person.getJob()) ? getString(R.string.mt2_info_unset) : person.getJob());
        // A free-text industry goes before the chosen one.
        String industry = StringUtils.isNotEmpty(person.getOtherIndustry()) ? person.getOtherIndustry()
                : person.getIndustry() == null ? "" : person.getIndustry().getName();
        vCrow.setValue(StringUtils.isEmpty(industry) ? getString(R.string.mt2_info_unset) : industry);
        vWechat.setValue(getString(StringUtils.isEmpty(person.getUnionId()) ? R.string.mt2_info_wechat_unbound
                : R.string.mt2_info_wechat_bound));
    }

    @OnClick({R.id.v_habit, R.id.v_birthday, R.id.v_skill, R.id.v_type, R.id.v_crow, R.id.v_wechat, R.id.v_email})
    void onViewClicked(View view) {
        // Changing any of these needs a profile update (or WeChat binding) request, which
        // bizdatarequest.md does not have.
        showToast(getString(R.string.mt2_unavailable));
    }
}
