/*
 * Shows a visitor invite that has just been created and shares it. onCreate reads the serializable
 * "invite" extra into the field every other method reads, so the screen must be started with that
 * extra, as VisitInviteActivity does after a successful send. time() and centre() build the same
 * strings for the screen and for message(), so the shown and shared text agree; WeChat gets the
 * share URL as a separate argument, while SMS appends it to the text.
 */
package com.qualevel.crmapp.workplace;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qualevel.crmapp.R;
import com.qualevel.crmapp.bean.VisitInviteBean;
import com.qualevel.crmapp.common.activity.BaseStatusActivity;
import com.qualevel.crmapp.util.DateUtil;
import com.qualevel.crmapp.util.ShareHelper;

/**
 * A visitor invite just sent (extra "invite"): when, how many, where and why, to share with the
 * visitors by WeChat or by SMS; 完成 closes it.
 */
public class ToVisitInviteActivity extends BaseStatusActivity {

    @BindView(R.id.tv_visit_date_colon)
    TextView tvVisitDateColon;
    @BindView(R.id.tv_visit_num_colon)
    TextView tvVisitNumColon;
    @BindView(R.id.tv_visit_unit_colon)
    TextView tvVisitUnitColon;
    @BindView(R.id.tv_visit_purpose_colon)
    TextView tvVisitPurposeColon;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tvText)
    TextView tvRight;
    @BindView(R.id.textViewTitle)
    TextView tvTitle;

    /**
     * Set once in onCreate and only read after that.
     */
    private VisitInviteBean.Invite invite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_to_visit_invite);
        invite = (VisitInviteBean.Invite) getIntent().getSerializableExtra("invite");
        tvTitle.setText(R.string.index_top_invite);
        tvRight.setText(R.string.visit_done);
        tvVisitDateColon.setText(getString(R.string.visit_date_colon, time()));
        tvVisitNumColon.setText(getString(R.string.visit_num_colon, invite.getNum()));
        tvVisitUnitColon.setText(getString(R.string.visit_unit_colon, centre()));
        tvVisitPurposeColon.setText(getString(R.string.visit_purpose_colon, invite.getPurpose()));
    }

    @Override
    protected int setTopBar() {
        return -1;
    }

    private String time() {
        // A visit at half past two in the afternoon shows its time part as 14:30, after the
        // yyyy.MM.dd day.
        return DateUtil.formatTime(invite.getVisitTime(), "yyyy.MM.dd HH:mm");
    }

    private String centre() {
        return invite.getCityName() + "·" + invite.getUnitName();
    }

    private String message() {
        // The four values fill the visit_share_text placeholders in this order: time, centre,
        // address, purpose.
        return getString(R.string.visit_share_text, time(), centre(), invite.getAddress(), invite.getPurpose());
    }

    @OnClick(R.id.tvText)
    void onClickRight() {
        finish();
    }

    @OnClick(R.id.ibBack)
    void onClickBack() {
        finish();
    }

    @OnClick(R.id.ll_share_wx)
    void onClickToShareWx() {
        ShareHelper.shareToWX(this, "", invite.getShareUrl(), getString(R.string.visit_share_title), message(), null);
    }

    @OnClick(R.id.ll_share_msg)
    void onClickToShateMsg() {
        // "smsto:" with no number opens an SMS app with the recipient left blank; sms_body
        // prefills the share text followed by the URL.
        startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", message() + " " + invite.getShareUrl()));
    }
}
