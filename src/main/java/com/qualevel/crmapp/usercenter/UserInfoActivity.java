package com.qualevel.crmapp.usercenter;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.RegisterCommonUtils;
import com.qualevel.crmapp.util.SpUtil;
import com.qualevel.crmapp.util.StringUtils;
import com.qualevel.crmapp.view.UserInfoItemView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 个人资料：the logged-in user's profile, refreshed from the server on opening and shown again
 * whenever the screen comes back. Each row opens its editor (nick, job, industry and hobbies in
 * EditInfoActivity; sex, company, skills, e-mail and mobile in their own screens), the birthday a
 * date picker; WeChat binding needs the WeChat app. The nick, sex, company and mobile rows are not
 * in the binding and are looked up here.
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

    private UserInfoItemView vNick;
    private UserInfoItemView vSex;
    private UserInfoItemView vCompany;
    private UserInfoItemView vMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        setTitle(getString(R.string.mt2_user_info));
        vNick = row(R.id.v_nick, R.string.profile_nick);
        vSex = row(R.id.v_sex, R.string.register_sex);
        vCompany = row(R.id.v_company, R.string.register_company_hint);
        vMobile = row(R.id.v_mobile, R.string.profile_mobile);
        vHabit.setTitle(R.string.mt2_info_habit);
        vBirthday.setTitle(R.string.mt2_info_birthday);
        vSkill.setTitle(R.string.mt2_info_skill);
        vType.setTitle(R.string.mt2_info_job);
        vCrow.setTitle(R.string.mt2_info_industry);
        vWechat.setTitle(R.string.mt2_info_wechat);
        vEmail.setTitle(R.string.mt2_info_email);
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

    /**
     * An editor saved into the session's person: show it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (getGlobalParams().getPersonInfoJson() != null) {
            show(getGlobalParams().getPersonInfoJson());
        }
    }

    private UserInfoItemView row(int id, int title) {
        UserInfoItemView row = (UserInfoItemView) findViewById(id);
        row.setTitle(title);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked(v);
            }
        });
        return row;
    }

    void show(PersonInfoJson person) {
        vNick.setValue(orUnset(person.getNick()));
        vSex.setValue("MALE".equals(person.getGender()) ? getString(R.string.register_male)
                : "FEMALE".equals(person.getGender()) ? getString(R.string.register_female) : getString(R.string.mt2_info_unset));
        vCompany.setValue(orUnset(person.getCompany()));
        vMobile.setValue(orUnset(person.getMobile()));
        vType.setValue(orUnset(person.getJob()));
        // A free-text industry goes before the chosen one.
        vCrow.setValue(orUnset(industry(person)));
        vSkill.setValue(orUnset(person.skill));
        vHabit.setValue(orUnset(person.hobby));
        vBirthday.setValue(orUnset(person.birthday));
        vEmail.setValue(orUnset(person.email));
        vWechat.setValue(getString(StringUtils.isEmpty(person.getUnionId()) ? R.string.mt2_info_wechat_unbound
                : R.string.mt2_info_wechat_bound));
    }

    private String orUnset(String value) {
        return StringUtils.isEmpty(value) ? getString(R.string.mt2_info_unset) : value;
    }

    private static String industry(PersonInfoJson person) {
        return StringUtils.isNotEmpty(person.getOtherIndustry()) ? person.getOtherIndustry()
                : person.getIndustry() == null ? "" : person.getIndustry().getName();
    }

    @OnClick({R.id.v_habit, R.id.v_birthday, R.id.v_skill, R.id.v_type, R.id.v_crow, R.id.v_wechat, R.id.v_email})
    void onViewClicked(View view) {
        PersonInfoJson person = getGlobalParams().getPersonInfoJson();
        switch (view.getId()) {
            case R.id.v_nick:
                EditInfoActivity.start(this, "nick", R.string.profile_nick, person.getNick());
                break;
            case R.id.v_type:
                EditInfoActivity.start(this, "job", R.string.mt2_info_job, person.getJob());
                break;
            case R.id.v_crow:
                EditInfoActivity.start(this, "otherIndustry", R.string.mt2_info_industry, industry(person));
                break;
            case R.id.v_habit:
                EditInfoActivity.start(this, "hobby", R.string.mt2_info_habit, person.hobby);
                break;
            case R.id.v_sex:
                startActivity(SexSelectActivity.class);
                break;
            case R.id.v_company:
                startActivity(CompanyActivity.class);
                break;
            case R.id.v_skill:
                startActivity(SkillActivity.class);
                break;
            case R.id.v_email:
                startActivity(EmailActivity.class);
                break;
            case R.id.v_mobile:
                startActivity(EditMobileActivity.class);
                break;
            case R.id.v_birthday:
                pickBirthday(person.birthday);
                break;
            case R.id.v_wechat:
                // Binding goes through the WeChat app, which this host does not have.
                showToast(getString(StringUtils.isEmpty(person.getUnionId()) ? R.string.register_wx_not_installed
                        : R.string.mt2_info_wechat_bound));
                break;
        }
    }

    private void pickBirthday(String birthday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.YEAR, -25);
        if (StringUtils.isNotEmpty(birthday)) {
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday));
            } catch (ParseException e) {
                // Starts from the default then.
            }
        }
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                save(UserInfoActivity.this, "birthday", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Saves one field of the profile. The saved profile becomes the session's person (kept for the
     * next start, and the phone and nick the quick re-login shows); an editor then closes, this
     * screen shows it. A refusal shows the server's reason.
     */
    static void save(final BaseStatusActivity screen, String field, String value) {
        Map<String, String> info = new HashMap<>();
        info.put(field, value);
        save(screen, info);
    }

    static void save(final BaseStatusActivity screen, Map<String, String> info) {
        BizDataRequest.requestUpdateUserInfo(screen, true, info, new BizDataRequest.OnLoginUserInfo() {
            @Override
            public void onSuccess(PersonInfoJson person) {
                SpUtil.putString(screen, "ATLAS_PHONE", person.mobile);
                SpUtil.putString(screen, "ATLAS_NICK", person.nick);
                SpUtil.putString(screen, "ATLAS_COMPANY", person.getCompany());
                RegisterCommonUtils.loginRegister(screen, person);
                if (screen instanceof UserInfoActivity) {
                    ((UserInfoActivity) screen).show(person);
                } else {
                    screen.finish();
                }
            }

            @Override
            public void onError(DcnException e) {
                screen.showToast(e.getDescription());
            }
        });
    }
}
