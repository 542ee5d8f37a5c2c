/*
 * Works out the member id from the launch extras, loads that member's card from the server, and
 * fills the member, coach and relation parts from it. The add, accept and refuse buttons each send
 * one request and reload the card on success, so the relation shown comes from the server's latest
 * answer. The loaded card is kept in a field that these buttons read for the member's user id.
 */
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
import com.qualevel.crmapp.model.CoachJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.UserCardJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.GlideUtils;
import com.qualevel.crmapp.util.StringUtils;

/**
 * 名片：a member's card (avatar, nick, sex, company; a coach's introduction and qualification). The
 * member comes as the "id" extra (an author in the community, a friend request) or inside a
 * scanned "/u/<id>" code ("code" extra). A member who is no friend yet can be asked ("加为好友");
 * one who asked the user can be accepted or refused.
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

    /**
     * Empty when neither extra names a member; the card request is still sent with it.
     */
    private String id;
    /**
     * Null until the first load succeeds. The relation buttons stay hidden until then, so
     * addFriend and answer only run with a loaded card.
     */
    private UserCardJson card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_card);
        activityTitle.setText(R.string.mt2_user_card);
        // A null relation matches no state, so every relation button starts hidden.
        showRelation(null);
        vTrainerIntro.setVisibility(View.GONE);
        vTrainerQualification.setVisibility(View.GONE);
        mBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addFriend();
            }
        });
        btnAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(true);
            }
        });
        btnRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                answer(false);
            }
        });
        id = memberId();
        loadCard();
    }

    /**
     * The "id" extra as text, or the part of the scanned code after "/u/" up to a "/" or "?".
     */
    private String memberId() {
        // The extra is read as a plain object, so an id passed as a number or as text both work:
        // 42 becomes "42".
        Object id = getIntent().getExtras() == null ? null : getIntent().getExtras().get("id");
        if (id != null) {
            return String.valueOf(id);
        }
        String code = getIntent().getStringExtra("code");
        if (code == null || !code.contains("/u/")) {
            return "";
        }
        // Worked example: a code ending in "/u/123?x=1" gives "123?x=1" after the marker, and the
        // split keeps "123". A code ending right at "/u/" gives "".
        return code.substring(code.indexOf("/u/") + 3).split("[/?]")[0];
    }

    private void loadCard() {
        BizDataRequest.requestUserCard(this, id, new BizDataRequest.CallBack<UserCardJson>() {
            @Override
            public void onSuccess(UserCardJson data) {
                // The card is stored before the views are filled, so a button made visible by
                // showRelation already has it.
                card = data;
                showMember(data.user);
                showCoach(data.coach);
                showRelation(data.friend);
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void showMember(PersonInfoJson member) {
        mTvNick.setText(member.getNick());
        GlideUtils.loadCustomImageView(this, R.drawable.mt2_avatar, member.getAvatar(), mTvAvatar);
        boolean male = "MALE".equals(member.getGender());
        // An empty gender hides both sex views; any other value that is not "MALE" is shown as
        // female.
        boolean unset = StringUtils.isEmpty(member.getGender());
        tvSex.setVisibility(unset ? View.GONE : View.VISIBLE);
        ivSex.setVisibility(unset ? View.GONE : View.VISIBLE);
        tvSex.setText(male ? R.string.mt2_sex_male : R.string.mt2_sex_female);
        ivSex.setImageResource(male ? R.drawable.mt2_sex_male : R.drawable.mt2_sex_female);
        mTvCompany.setText(member.getCompany());
        // The company row is hidden when the company is empty.
        vCompany.setVisibility(StringUtils.isEmpty(member.getCompany()) ? View.GONE : View.VISIBLE);
    }

    private void showCoach(CoachJson coach) {
        // A card without coach data hides both coach rows.
        vTrainerIntro.setVisibility(coach == null ? View.GONE : View.VISIBLE);
        vTrainerQualification.setVisibility(coach == null ? View.GONE : View.VISIBLE);
        if (coach != null) {
            tvTrainerIntro.setText(coach.description);
            // With a major, the text is the major and the aptitude on two lines, e.g. "Yoga" then
            // "Level 2"; without one, it is the aptitude alone.
            tvTrainerQualification.setText(StringUtils.isEmpty(coach.major) ? coach.aptitude : coach.major + "\n" + coach.aptitude);
        }
    }

    /**
     * NONE: ask him; SENT or FRIEND: the add button tells so and does nothing; RECEIVED: accept or
     * refuse; the user's own card (SELF) and an unread one: no buttons.
     */
    private void showRelation(String friend) {
        boolean received = UserCardJson.RECEIVED.equals(friend);
        // The add button is shown for three states but enabled only for NONE, so for SENT and
        // FRIEND it only serves as a label.
        boolean add = UserCardJson.NONE.equals(friend) || UserCardJson.SENT.equals(friend) || UserCardJson.FRIEND.equals(friend);
        mBtnAdd.setVisibility(add ? View.VISIBLE : View.GONE);
        mBtnAdd.setEnabled(UserCardJson.NONE.equals(friend));
        mBtnAdd.setText(UserCardJson.SENT.equals(friend) ? R.string.community_card_sent
                : UserCardJson.FRIEND.equals(friend) ? R.string.community_card_friend : R.string.mt2_card_add);
        btnAccept.setVisibility(received ? View.VISIBLE : View.GONE);
        btnRefuse.setVisibility(received ? View.VISIBLE : View.GONE);
    }

    private void addFriend() {
        // A guest is asked to log in instead of the request being sent.
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog();
            return;
        }
        BizDataRequest.requestAddFriend(this, card.user.getId(), new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                showToast(getString(R.string.community_card_sent));
                // Reloading shows whatever relation the server reports after the request, so the
                // button's label and state follow it.
                loadCard();
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    private void answer(boolean accept) {
        // accept chooses between accepting and refusing the pending request. The reload afterwards
        // lets showRelation set the buttons from the server's new answer.
        BizDataRequest.requestAnswerFriend(this, card.user.getId(), accept, new BizDataRequest.OnRequestResult() {
            @Override
            public void onSuccess() {
                loadCard();
            }

            @Override
            public void onError(DcnException e) {
                showToast(e.getDescription());
            }
        });
    }

    @OnClick(R.id.ibBack)
    void onBack() {
        finish();
    }
}
