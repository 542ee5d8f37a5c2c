/*
 * On every onResume, fills the mine page's views from the global params. The centre name is shown,
 * and the print and company rows are toggled by centre id and by login and contract state; a guest
 * gets placeholder text and avatar. For a logged-in user, nick, company and avatar appear at once.
 * The account info and points are then requested, and the wallet total and points are written in
 * as each reply arrives. onClick lets anyone open settings but sends every other entry to its
 * screen only after login.
 */
package com.qualevel.crmapp.usercenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualevel.crmapp.R;
import com.qualevel.crmapp.activity.index.fragment.mine.CityCenterActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MineVipActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MyBookListActivity;
import com.qualevel.crmapp.activity.index.fragment.mine.MySecondNewWalletActivity;
import com.qualevel.crmapp.activity.score.MyScoreMainActivity;
import com.qualevel.crmapp.fragment.base.BaseFragment;
import com.qualevel.crmapp.model.MyScoreJson;
import com.qualevel.crmapp.model.PersonInfoJson;
import com.qualevel.crmapp.model.ResponseMyInfoJson;
import com.qualevel.crmapp.network.BizDataRequest;
import com.qualevel.crmapp.network.DcnException;
import com.qualevel.crmapp.util.StringUtils;

/**
 * The older mine page: centre, avatar, nick and company, the wallet balance and the points, and one
 * row per entry. Every entry but the settings asks a guest to log in first. Nothing in the app
 * shows this page (the mine tab is MineNewFragment).
 */
public class MyFragment extends BaseFragment {

    /**
     * These view fields are assigned outside this class, and showUser uses them without null
     * checks, so they must be set before onResume runs.
     */
    TextView mTvNick;
    TextView tvCenter;
    TextView mTvCompany;
    ImageView mTvAvatar;
    LinearLayout llCorporateAccount;
    TextView tvAmount;
    TextView tvCore;
    View ivCoupnRedDot;
    View lineAccount;
    View vSettringRedDot;
    View lineAccount1;
    LinearLayout llCorporateAccount1;
    View line_print;
    LinearLayout item_my_print;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initFragmentData(Bundle savedInstanceState) {
    }

    @Override
    protected void initFragmentViews(View view, Bundle savedInstanceState) {
        // BaseViewPagerFragment binds the views (MyFragment_ViewBinding) before this.
    }

    @Override
    public void onResume() {
        super.onResume();
        showUser();
    }

    private void showUser() {
        tvCenter.setText(getGlobalParams().getAtlasName());
        // The centre with id 4 has no cloud printing, as on the other mine pages.
        int print = getGlobalParams().getAtlasId() == 4 ? View.GONE : View.VISIBLE;
        item_my_print.setVisibility(print);
        line_print.setVisibility(print);
        // The four company views are shown only for a logged-in user with a contract; a guest or a
        // user without a contract hides all four.
        int company = getGlobalParams().isLogin() && getGlobalParams().isHasContract() ? View.VISIBLE : View.GONE;
        llCorporateAccount.setVisibility(company);
        lineAccount.setVisibility(company);
        llCorporateAccount1.setVisibility(company);
        lineAccount1.setVisibility(company);
        // A guest returns here after every user field is cleared, so values from an earlier login
        // don't remain when the page resumes after logout.
        if (!getGlobalParams().isLogin()) {
            mTvNick.setText(R.string.register_title);
            mTvCompany.setText("");
            tvAmount.setText("");
            tvCore.setText("");
            mTvAvatar.setImageResource(R.mipmap.icon_userface_man);
            return;
        }
        PersonInfoJson person = getGlobalParams().getPersonInfoJson();
        mTvNick.setText(person.getNick());
        mTvCompany.setText(person.getCompany());
        // Any gender other than "MALE", null included, picks the woman face. The chosen face is
        // used when the avatar is empty and also as the error image if loading the avatar URL
        // fails.
        int face = "MALE".equals(person.getGender()) ? R.mipmap.icon_userface_man : R.mipmap.icon_userface_woman;
        Glide.with(this).load(StringUtils.isEmpty(person.avatar) ? (Object) face : person.avatar)
                .apply(new RequestOptions().error(face)).into(mTvAvatar);
        BizDataRequest.requestMyInfo(getContext(), false, null, new BizDataRequest.OnResponseMyInfoJson() {
            @Override
            public void onSuccess(ResponseMyInfoJson json) {
                // The reply arrives later than this method returns, so the view and the reply are
                // both checked for null before use.
                if (tvAmount != null && json != null) {
                    // The wallet total is amount plus present amount, with an empty present amount
                    // counting as 0. For example, amount 100 and presentAmount "20.5" show
                    // formatMoney(120.5) followed by the yuan unit. A non-numeric present amount
                    // makes Double.valueOf throw.
                    double present = StringUtils.isEmpty(json.getPresentAmount()) ? 0 : Double.valueOf(json.getPresentAmount());
                    tvAmount.setText(formatMoney(json.getAmount() + present) + " " + getString(R.string.yuan));
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
        BizDataRequest.requestMyScore(getContext(), false, null, new BizDataRequest.OnResponseMyScoreJson() {
            @Override
            public void onSuccess(MyScoreJson json) {
                if (tvCore != null && json != null) {
                    tvCore.setText(json.getPoints() + " " + getString(R.string.score_unit));
                }
            }

            @Override
            public void onError(DcnException e) {
            }
        });
    }

    void onClickToChangerCenter() {
        skipToActivity(CityCenterActivity.class);
    }

    void onClick(View view) {
        // Settings is checked first because it is the only entry open to guests; every id after
        // the login check needs a logged-in user.
        if (view.getId() == R.id.item_setting) {
            skipToActivity(MySettingActivity.class);
            return;
        }
        if (!getGlobalParams().isLogin()) {
            showAskLoginDialog(getContext());
            return;
        }
        // An id with no case below does nothing once the login check has passed.
        switch (view.getId()) {
            case R.id.tv_nick:
            case R.id.iv_avatar:
            case R.id.item_user_info:
                skipToActivity(UserInfoActivity.class);
                break;
            case R.id.item_corporate_account:
            case R.id.item_my_company:
                skipToActivity(MyCompany_Activity.class);
                break;
            case R.id.item_my_print:
                skipToActivity(MyPrintActivity.class);
                break;
            case R.id.item_vip_benefit:
                skipToActivity(MineVipActivity.class);
                break;
            case R.id.item_my_order:
                skipToActivity(MyOrderActivity.class);
                break;
            case R.id.item_my_reservation:
            case R.id.item_my_act:
                // My bookings list meeting rooms, desks and the activities signed up for.
                skipToActivity(MyBookListActivity.class);
                break;
            case R.id.item_my_wallet:
                skipToActivity(MySecondNewWalletActivity.class);
                break;
            case R.id.item_my_coupon:
                skipToActivity(MyCouponActivity.class);
                break;
            case R.id.item_my_code:
                skipToActivity(MyCodeActivity.class);
                break;
            case R.id.item_my_score:
                skipToActivity(MyScoreMainActivity.class);
                break;
        }
    }
}
