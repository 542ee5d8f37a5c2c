package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 名片：a member's card (avatar, nick, sex, company). The member comes as the "id" extra (an
 * author in the community) or inside a scanned "/u/<id>" code ("code" extra). Only the user's own
 * card can be shown: no request reads another member, a coach's introduction and qualification or
 * a friend request, so those items and the add/accept/refuse buttons stay hidden.
 */
public class UserCardActivity extends BaseStatusActivity {

    @BindView(R.id.tv_user_card_title)
    TextView activityTitle;
    @BindView(R.id.tv_nick)
    TextView mTvNick;
    @BindView(R.id.item_user_info)
    View vCompany;
    @BindView(R.id.tv_company)
    TextView mTvCompany;
    @BindView(R.id.iv_avatar)
    ImageView mTvAvatar;
    @BindView(R.id.item_trainer_intro)
    View vTrainerIntro;
    @BindView(R.id.tv_trainer_intro)
    TextView tvTrainerIntro;
    @BindView(R.id.item_trainer_qualification)
    View vTrainerQualification;
    @BindView(R.id.tv_trainer_qualification)
    TextView tvTrainerQualification;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.btn_accept)
    Button btnAccept;
    @BindView(R.id.btn_refuse)
    Button btnRefuse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_card);
        activityTitle.setText(R.string.mt2_user_card);
        vTrainerIntro.setVisibility(View.GONE);
        vTrainerQualification.setVisibility(View.GONE);
        mBtnAdd.setVisibility(View.GONE);
        btnAccept.setVisibility(View.GONE);
        btnRefuse.setVisibility(View.GONE);

        String id = memberId();
        PersonInfoJson me = getGlobalParams().getPersonInfoJson();
        if (me != null && !id.isEmpty() && (String.valueOf(me.getId()).equals(id) || id.equals(me.getUid()))) {
            showMember(me);
        } else {
            vCompany.setVisibility(View.GONE);
            // bizdatarequest.md has no request for another member's card.
            showToast(getString(R.string.mt2_unavailable));
        }
    }

    /**
     * The "id" extra as text, or the part of the scanned code after "/u/" up to a "/" or "?".
     */
    private String memberId() {
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        if (id != null) {
            return String.valueOf(id);
        }
        String code = getIntent().getStringExtra("code");
        if (code == null || !code.contains("/u/")) {
            return "";
        }
        return code.substring(code.indexOf("/u/") + 3).split("[/?]")[0];
    }

    private void showMember(PersonInfoJson member) {
        mTvNick.setText(member.getNick());
        GlideUtils.loadCustomImageView(this, R.drawable.mt2_avatar, member.getAvatar(), mTvAvatar);
        boolean male = "MALE".equals(member.getGender());
        tvSex.setText(male ? R.string.mt2_sex_male : R.string.mt2_sex_female);
        ivSex.setImageResource(male ? R.drawable.mt2_sex_male : R.drawable.mt2_sex_female);
        mTvCompany.setText(member.getCompany());
        vCompany.setVisibility(StringUtils.isEmpty(member.getCompany()) ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
